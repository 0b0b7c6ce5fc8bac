/*
 * Relays action, checkbox, key and focus events from an options tab page's components to
 * OptionsTabPageView, each tagged with the EventID given at construction.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class  OptionsTabPageViewListener extends KeyAdapter implements ActionListener,
						      JCItemListener,
						      FocusListener{

	 OptionsTabPageView parent;
	 int EventID = -1;
	 JCCheckbox item;

	 public OptionsTabPageViewListener(OptionsTabPageView parent, int EventID){
	    this.parent =parent;
	    this.EventID = EventID ;


	 }
	 public OptionsTabPageViewListener(OptionsTabPageView parent,JCCheckbox item,int EventID){
	    this.parent =parent;
	    this.item =item;
	    this.EventID = EventID ;
	 }


	 public void actionPerformed(ActionEvent ae){
			parent.onActionRequest(EventID,ae);
	 }
	 /**
	  * The checkbox is reported first, then the ID and event. If the two-argument constructor
	  * built this listener, item is null, so the first call receives null.
	  */
	 public void itemStateChanged(JCItemEvent ie){
	    parent.onItemStateChangedRequest(item);
	    parent.onItemStateChangedRequest(EventID,ie);
	 }

	 /**
	  * Both key callbacks land in onKeyTypeRequest, so a character key can reach it twice.
	  */
	 public void keyPressed(KeyEvent ke){
			 parent.onKeyTypeRequest(EventID,ke);
	 }


	 public void keyTyped(KeyEvent ke){
			 parent.onKeyTypeRequest(EventID,ke);
	 }

	 public void focusGained(FocusEvent fe) {
	     parent.onTextfieldFocusGained(EventID, fe);
	 }

	 public void focusLost(FocusEvent fe) {
	     parent.onTextfieldFocusLost(EventID, fe);
	 }
}
