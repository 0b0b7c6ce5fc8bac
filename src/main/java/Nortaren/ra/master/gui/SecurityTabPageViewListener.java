/*
 * Routes action, key, item, text and focus events from controls of a SecurityTabPageView back to
 * that view, tagging each with the event id fixed at construction so one view method can tell its
 * sources apart. One instance can serve a control as several listener types at once. The checkbox
 * constructor also records the JCCheckbox, which is passed to the view on JC item events.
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

class SecurityTabPageViewListener extends KeyAdapter implements  ActionListener
		, ItemListener
		, JCItemListener
		, JCTextListener
		, FocusListener
{

	
	SecurityTabPageView parent;
	int EventID = -1;
	/**
	 * Null when built with the two-argument constructor, yet still passed to the view on JC item
	 * events.
	 */
	JCCheckbox item;
	
	public SecurityTabPageViewListener(SecurityTabPageView dr, int evtId){
		parent = dr;
		EventID = evtId;
	}

	public SecurityTabPageViewListener(SecurityTabPageView dr, JCCheckbox dri, int evtID){
		parent = dr;
		item = dri;
		EventID = evtID;
	}
	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(EventID, evt);
	}
	
	public void keyPressed(KeyEvent k) {
		parent.onKeyTypeRequest(EventID,k);
	}
	
	public void keyTyped(KeyEvent k) {
		parent.onKeyTypeRequest(EventID,k);
	}
	
	public void itemStateChanged(ItemEvent e) {
		parent.onItemStateChangedRequest(EventID, e);
	}
	public void itemStateChanged(JCItemEvent e) {
		// The recorded checkbox reaches the view first, then the tagged event.
		parent.onItemStateChangedRequest(item);
		parent.onItemStateChangedRequest( EventID, e);
	}
	public void textValueChangeEnd(JCTextEvent te)
	{
	}
	public void textValueChangeBegin(JCTextEvent te)
	{
		// Edits reach the view on the begin event only; the end event is ignored.
		parent.onTextfieldEdit(EventID,te);
	}
	
	public void focusGained(FocusEvent e) {
		parent.onTextfieldFocusGained(EventID,e);	
	}
	public void focusLost( FocusEvent e) {
		parent.onTextfieldFocusLost(EventID,e);		
	}
}
