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
 *  Helper class responsible for processing the different type events
 *  arise in WanInterfaceTabPageView Class such as Action, Item, and Text type events,
 */
class WanInterfaceTabPageViewListener extends KeyAdapter implements ActionListener,ItemListener, JCItemListener,
																JCTextListener,FocusListener  {
	/**
	 * One listener per control; EventID tells the view which control raised the event.
	 */
	WanInterfaceTabPageView parent;
	int EventID = -1 ;
	/**
	 * Stays null when the listener is built with the two-argument constructor.
	 */
	JCCheckbox item;
   	/**
   	 * Registers the specified window as the WanInterfaceTabPageViewListener's
     * parent window
	 * 
	 * @param parent  Reference to the parent of the WanInterfaceTabPageViewListener
	 * @param Event   Specifies the integer event 	
	 */
   
	public WanInterfaceTabPageViewListener(WanInterfaceTabPageView parent , int Event){
		this.parent = parent;
		EventID = Event;
	}

	/**
	 *	Constructor to enable handeling of JCCheckboxes 
	 * @param parent Reference to the parent of the WanInterfaceTabPageViewListener
	 * @param item The JCCheckbox item generating the Event
	 * @param Event specifies the integer event	
	 */
	public WanInterfaceTabPageViewListener(WanInterfaceTabPageView parent ,JCCheckbox item, int Event){
		this.parent = parent;
		this.item = item;
		EventID = Event;
	}

	/*
	** Method to receive ActionEvent and passing to
	** "WanInterfaceTabPageView" for processing
	*/	
	public void actionPerformed(ActionEvent e)
	{
		parent.onActionRequest(EventID,e);
	}

	public void keyPressed(KeyEvent e){
		parent.onKeyTypeRequest(EventID,e);
	}

	/**
	 * Both keyPressed and keyTyped are forwarded, so the view can see a single keystroke twice.
	 */
	public void keyTyped(KeyEvent e){
	  	parent.onKeyTypeRequest(EventID,e);
	}
	/*
	** Method to receive ItemEvent and passing to
	** "WanInterfaceTabPageView" for processing
	*/		
	public void itemStateChanged(ItemEvent e)
	{
		parent.onItemStateChangedRequest(EventID,e);
	}

	/**
		Receives JCItemEvent from the specified (JCCheckbox)component
	*/

	public void itemStateChanged(JCItemEvent e)
	{
		// For any id other than 4, the view first receives the checkbox itself, then the id-based
		// call. With the two-argument constructor, item is passed as null.
		if(EventID != 4 )
			parent.onItemStateChangedRequest(item);
		parent.onItemStateChangedRequest(EventID,e);
	}

	/*
	** Receives JCTextEvent from the specifed (JCTextfield)component
	*/	
	public void textValueChangeEnd(JCTextEvent e)
	{
	}

	/**
	 * Forwarded before the change is applied, so the view can veto it.
	 */
	public void textValueChangeBegin(JCTextEvent e)
	{
		parent.onTextfieldEdit(EventID,e);
	}
	/*
	** Receives FocusEvent from the specifed (JCTextfield)component
	*/
	public void focusGained(FocusEvent e)
	{
	}
	/**
	 * Only the id is forwarded, not the event. Focus gain is ignored.
	 */
	public void focusLost(FocusEvent e)
	{
	parent.onTextfieldFocusLost(EventID);
	}

}
