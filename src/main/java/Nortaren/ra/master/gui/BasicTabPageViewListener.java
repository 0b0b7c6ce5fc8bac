/*
 * Adapter that forwards action, key, focus, text-edit-start and widget-library item events to a
 * BasicTabPageView, each tagged with the constructor's EventID. Unlike the other tab listeners, it
 * has no AWT ItemListener and no stored checkbox.
 */
package Nortaren.ra.master.gui;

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
 * Event Wrapper for the BasicTabPageView.
 */
class BasicTabPageViewListener extends KeyAdapter implements ActionListener, FocusListener, JCTextListener, JCItemListener {
	BasicTabPageView parent;
	/**
	 * The constructor always overwrites this default.
	 */
	int EventID = -1;

	public BasicTabPageViewListener(BasicTabPageView parent, int EventID) {
		this.parent = parent;
		this.EventID = EventID;
	}

	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(EventID, evt);
	}
    public void itemStateChanged(JCItemEvent evt) {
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
	/**
	 * keyPressed and keyTyped both go to onKeyTypeRequest, so the view can see one keystroke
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
	public void focusGained(FocusEvent evt) {
		parent.onTextfieldFocusGained(EventID, evt);
	}
	public void focusLost(FocusEvent evt) {
		parent.onTextfieldFocusLost(EventID, evt);
	}
}
