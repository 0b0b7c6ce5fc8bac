/*
 * Adapter that forwards action, key, AWT item, focus and text-edit-start events to a
 * GeneralTabPageView. Each call is tagged with the EventID given at construction, so the view can
 * tell which control fired. It has no widget-library item handler, and its end-of-edit callback
 * does nothing.
 */
package Nortaren.ra.master.gui;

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
 * Event Wrapper for the GeneralTabPageView.
 */
class GeneralTabPageViewListener extends KeyAdapter implements ActionListener, ItemListener, JCTextListener, FocusListener {
	GeneralTabPageView parent;
	/**
	 * The constructor always overwrites this default with the caller's ID.
	 */
	int EventID = -1;

	public GeneralTabPageViewListener(GeneralTabPageView _parent, int EventID) {
		parent = _parent;
		this.EventID = EventID;
	}

	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(EventID, evt);
	}

	/**
	 * keyPressed and keyTyped both reach onKeyTypeRequest, so the view may see one keystroke
	 * twice.
	 */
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

	/**
	 * Left empty, so the view is notified only when an edit begins.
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
