/*
 * Forwards user events from a network tab page's components to the matching handler methods on
 * NetworkTabPageView. Each call carries the EventID fixed at construction, so one parent can tell
 * which component fired. One instance is attached per component, and it keeps no state beyond the
 * parent, the ID and an optional checkbox.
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
class NetworkTabPageViewListener extends KeyAdapter implements ActionListener,
																ItemListener,
																JCTextListener,
																FocusListener,
																JCItemListener{

    NetworkTabPageView parent;
    int EventID = -1;
    JCCheckbox item;

    public NetworkTabPageViewListener(NetworkTabPageView parent, int EventID)
	{
        this.parent=parent;
        this.EventID=EventID;
    }

    public NetworkTabPageViewListener(NetworkTabPageView parent,
										JCCheckbox item,
										int EventID)
	{
        this.parent=parent;
        this.item=item;
        this.EventID=EventID;
    }

    public void actionPerformed(ActionEvent ae)
	{
        parent.onActionRequest(EventID, ae);
    }



    /**
     * A character key fires both keyPressed and keyTyped, so onKeyTypeRequest can run twice for
     * one keystroke and must cope with that.
     */
    public void keyPressed(KeyEvent ke)
	{
        parent.onKeyTypeRequest(EventID, ke);
    }



    public void keyTyped(KeyEvent ke)
	{
        parent.onKeyTypeRequest(EventID, ke);
    }



    public void itemStateChanged(ItemEvent itemEvt)
	{
        parent.onItemStateChangedRequest(EventID,itemEvt);
    }



	/**
	 * The end of a text edit is ignored; only its start reaches the parent, through
	 * onTextfieldEdit.
	 */
	public void textValueChangeEnd(JCTextEvent evt){}



    public void textValueChangeBegin(JCTextEvent evt)
	{
        parent.onTextfieldEdit(EventID, evt);
    }



    public void focusGained(FocusEvent evt)
	{
        parent.onTextfieldFocusGained(EventID,evt);
    }



    public void focusLost(FocusEvent evt)
	{
        parent.onTextfieldFocusLost(EventID,evt);
    }



	/**
	 * This overload handles the widget library's item events. AWT and widget item events both go
	 * to the same parent method name with the same EventID.
	 */
	public void itemStateChanged(JCItemEvent itemEvt)
	{
        parent.onItemStateChangedRequest(EventID,itemEvt);
    }
}
