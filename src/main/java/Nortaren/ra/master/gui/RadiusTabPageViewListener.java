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
 * This class manages event processing for the UI elements of the
 * corresponding class. One instance of this class is added to the UI
 * element as a listener and forwards its events, tagged with an event id.
 */
class RadiusTabPageViewListener extends KeyAdapter implements  ActionListener
		, ItemListener
		, JCItemListener
		, JCTextListener
		, FocusListener
{

	
	RadiusTabPageView parent;
	int EventID = -1;
	/**
	 * Stays null when the two-argument constructor is used, and is then passed as null to
	 * onItemStateChangedRequest(item).
	 */
	JCCheckbox item;
	
	public RadiusTabPageViewListener(RadiusTabPageView dr, int evtId){
		parent = dr;
		EventID = evtId;
	}

  /**
   * This constructor is the one that is used for anything that is
   * of the JCCheckbox class, radio or otherwise.
   */
	public RadiusTabPageViewListener(RadiusTabPageView dr, JCCheckbox dri, int evtID){
		parent = dr;
		item = dri;
		EventID = evtID;
	}
	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(EventID, evt);
	}
	public void itemStateChanged(ItemEvent e) {
		parent.onItemStateChangedRequest(EventID, e);
	}
	public void itemStateChanged(JCItemEvent e) {
		// For every JCItemEvent the checkbox-only handler runs first, then the id-tagged one.
		parent.onItemStateChangedRequest(item);
		parent.onItemStateChangedRequest( EventID, e);
	}
	public void textValueChangeEnd(JCTextEvent te)
	{
		parent.onTextfieldEdit(EventID,te);
	}
	/**
	 * Begin and end both call onTextfieldEdit with the same id, so one edit reaches the parent
	 * twice and it must tell them apart by the event.
	 */
	public void textValueChangeBegin(JCTextEvent te)
	{
		parent.onTextfieldEdit(EventID,te);
	}
	
	public void focusGained(FocusEvent e) {
		parent.onTextfieldFocusGained(EventID,e);	
	}
	public void focusLost( FocusEvent e) {
		parent.onTextfieldFocusLost(EventID,e);		
	}
	
	
	/**
   * Override the key event handlers of the parent 
   * class so that we can capture key events
   * for the text fields.
   */
	public void keyPressed(KeyEvent k) {
		parent.onKeyTypeRequest(EventID,k);
	}
	/**
	 * Pressed and typed both forward, so one keystroke reaches onKeyTypeRequest twice; released is
	 * ignored.
	 */
	public void keyTyped(KeyEvent k) {
		parent.onKeyTypeRequest(EventID,k);
	}
	

}
