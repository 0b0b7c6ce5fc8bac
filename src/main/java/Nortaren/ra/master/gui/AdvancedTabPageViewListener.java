/*
 * Adapter that forwards events from a control to an AdvancedTabPageView, tagged with the EventID
 * given at construction. Keys, AWT item changes, focus changes and the start of text edits each
 * map to one view handler. A widget-library item change also reports the stored checkbox before
 * the tagged event. The end-of-edit callback is empty.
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
 * Event Wrapper for the AdvancedTabPageView.
 */
class AdvancedTabPageViewListener extends KeyAdapter implements ActionListener, ItemListener, JCItemListener, JCTextListener, FocusListener {

	AdvancedTabPageView parent;

	/**
	 * Both constructors overwrite this default with the caller's ID.
	 */
	int EventID = -1;
	
	/**
	 * Set only by the three-argument constructor and null otherwise; itemStateChanged passes it to
	 * the view as it stands.
	 */
	JCCheckbox item;
	
	public AdvancedTabPageViewListener(AdvancedTabPageView parent, int EventID) {
		this.parent = parent;
		this.EventID = EventID;
	}

	public AdvancedTabPageViewListener(AdvancedTabPageView parent, JCCheckbox item, int EventID) {
		this.parent = parent;
		this.item = item;
		this.EventID = EventID;
	}

	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(EventID, evt);
	}

	public void keyPressed(KeyEvent evt)
	{
		parent.onKeyTypeRequest(EventID, evt);
	}

	public void keyTyped(KeyEvent evt)
	{
		parent.onKeyTypeRequest(EventID, evt);
	}

	public void itemStateChanged(ItemEvent evt) {
		parent.onItemStateChangedRequest(EventID, evt);
	}

	public void itemStateChanged(JCItemEvent evt) {
		// The stored checkbox goes to the view before the tagged event. After the two-argument
		// constructor, null is passed here.
		parent.onItemStateChangedRequest(item);
		parent.onItemStateChangedRequest(EventID, evt);
	}

	/**
	 * Left empty, so the view hears only the start of an edit.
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

}
