/*
 * Adapter that forwards AWT and widget-library events from a control to an AddressInfoPageView.
 * Every call carries the EventID fixed at construction, so the view can tell which control fired.
 * Key presses and typed keys share one view handler, and focus changes go to the focus handlers.
 * Text edits are reported only when they begin, because the end-of-edit callback is empty.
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
 * Event Wrapper for the AddressInfoPageView.
 */
class AddressInfoPageViewListener extends KeyAdapter implements ActionListener, ItemListener, JCItemListener, JCTextListener, FocusListener {
	AddressInfoPageView parent;
	/**
	 * Both constructors overwrite this, so -1 remains only as the declared default.
	 */
	int EventID = -1;
	/**
	 * Set only by the three-argument constructor and null otherwise; no method here reads it.
	 */
	JCCheckbox item;

	public AddressInfoPageViewListener(AddressInfoPageView parent, int EventID) {
		this.parent = parent;
		this.EventID = EventID;
	}

	public AddressInfoPageViewListener(AddressInfoPageView parent, JCCheckbox item, int EventID) {
		this.parent = parent;
		this.item = item;
		this.EventID = EventID;
	}

	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(EventID, evt);
	}

	public void itemStateChanged(ItemEvent evt) {
		parent.onItemStateChangedRequest(EventID, evt);
	}


	/**
	 * Widget-library overload of the AWT item handler; the view's matching overload is chosen by
	 * the event type.
	 */
	public void itemStateChanged(JCItemEvent evt) {
		parent.onItemStateChangedRequest(EventID, evt);
	}

	/**
	 * Left empty, so the view hears nothing when an edit finishes.
	 */
	public void textValueChangeEnd(JCTextEvent evt) {
	}

	public void textValueChangeBegin(JCTextEvent evt) {
	    parent.onTextfieldEdit(EventID, evt);
	}

	public void focusGained(FocusEvent evt) {
		parent.onTextfieldFocusGained(EventID, evt);
	}
	public void focusLost(FocusEvent evt) {
		parent.onTextfieldFocusLost(EventID, evt);
	}

	/**
	 * keyPressed and keyTyped both call onKeyTypeRequest, so a single keystroke can reach the view
	 * twice, once for each event kind.
	 */
	public void keyPressed(KeyEvent evt)
	{
		parent.onKeyTypeRequest(EventID, evt);
	}
	public void keyTyped(KeyEvent evt)
	{
		parent.onKeyTypeRequest(EventID, evt);
	}
}
