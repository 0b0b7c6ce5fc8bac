/*
 * Dispatches events from the PRI timers tab page's components to PRITimersTabPageView, passing the
 * EventID that names the source component. It listens to AWT and widget-library action events,
 * text-edit starts, focus changes, checkbox changes and keys, all sharing one ID per instance.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCActionEvent;
import Nortaren.ra.master.common.widget.JCActionListener;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Listener class for the events of the components on the PRI timers tab page.
 */



class PRITimersListener extends KeyAdapter implements JCItemListener,
															JCTextListener,
															FocusListener, 
															ActionListener, 
															JCActionListener{



	PRITimersTabPageView parent;
	JCCheckbox item;
	int EventID = -1;

	/**
	 * Use this constructor for checkboxes, so that itemStateChanged can hand the checkbox itself
	 * to the parent.
	 */
	public PRITimersListener(PRITimersTabPageView parent,JCCheckbox item,int EventID){
		this.parent=parent;
		this.item=item;
		this.EventID=EventID;
	}

	public PRITimersListener(PRITimersTabPageView parent,int EventID){
		this.parent=parent;
		this.EventID=EventID;
	}
	/**
	 * AWT and widget action events share onActionRequest, so the parent tells them apart only by
	 * argument type.
	 */
	public void actionPerformed(ActionEvent ae){
		parent.onActionRequest(EventID,ae);
	}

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



	public void itemStateChanged(JCItemEvent itemEvt) {

        // Runs before the ID-based call; item is null when the two-argument constructor built this
        // listener.
        parent.onItemStateChangedRequest(item);
        parent.onItemStateChangedRequest(EventID,itemEvt);

    }//end of itemStateChanged(JCItemEvent)

	public void actionPerformed(JCActionEvent evt) {

        parent.onActionRequest(EventID, evt);

    }//end of actionPerformed(JCActionEvent)



	/**
	 * Pressed and typed events both go to onKeyTypeRequest, so one character key may arrive twice.
	 */
	public void keyPressed(KeyEvent ke) {

        parent.onKeyTypeRequest(EventID, ke);
    } //end of keyPressed(KeyEvent)



    public void keyTyped(KeyEvent ke) {

        parent.onKeyTypeRequest(EventID, ke);

    }//end of keyTyped(KeyEvent)
}
