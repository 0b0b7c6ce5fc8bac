/*
 * Routes events from the PPP tab page's components to PPPTabPageView, each call carrying the
 * EventID of the component this instance is attached to. Build it with a checkbox when the parent
 * also needs the JCCheckbox that changed.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
  *Listener class to monitor the actions performed by the user on various
  *components of the tab window
  */

class PPPTabPageViewListener extends KeyAdapter implements ActionListener,
                          ItemListener,
                          JCItemListener,
                          JCTextListener,
                          FocusListener{


 PPPTabPageView parent;
 int EventID = -1;
 JCCheckbox item;

 public PPPTabPageViewListener(PPPTabPageView parent, int EventID){
	this.parent =parent;
	this.EventID = EventID ;

 }

  public PPPTabPageViewListener(PPPTabPageView parent,JCCheckbox item,int EventID){
	this.parent =parent;
	this.item =item;
	this.EventID = EventID ;
 }


 public void actionPerformed(ActionEvent ae){
	parent.onActionRequest(EventID,ae);
 }
 /**
  * Plain AWT item events carry no checkbox reference, so only the ID and event are forwarded.
  */
 public void itemStateChanged(ItemEvent ie){
	parent.onItemStateChangedRequest(EventID,ie);
 }

 /**
  * Widget item events first report the stored checkbox, which is null if the two-argument
  * constructor was used, and then the ID and event, in that order.
  */
 public void itemStateChanged(JCItemEvent ie){
	 parent.onItemStateChangedRequest(item);
	 parent.onItemStateChangedRequest(EventID,ie);
 }


 /**
  * Ignored: only the start of a text change is reported, through onTextfieldEdit.
  */
 public void textValueChangeEnd(JCTextEvent evt) {

    }

    public void textValueChangeBegin(JCTextEvent evt) {

        parent.onTextfieldEdit(EventID, evt);

    }



    public void focusGained(FocusEvent fe) {

        parent.onTextfieldFocusGained(EventID, fe);
    }



    public void focusLost(FocusEvent fe) {

        parent.onTextfieldFocusLost(EventID, fe);
    }



 public void keyPressed(KeyEvent ke){
		 parent.onKeyTypeRequest(EventID,ke);
 }


 public void keyTyped(KeyEvent ke){
		 parent.onKeyTypeRequest(EventID,ke);
 }
}
