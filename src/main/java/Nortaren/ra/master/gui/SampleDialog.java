/*
 * Builds a modal AWT dialog with one of each standard control at fixed positions and a read-only
 * status field along the bottom. Each control is wired to small listener objects tagged with its
 * IDS_ constant, and those listeners call back into onActionRequest, onItemStateChangedRequest,
 * onKeyTypeRequest and onTextValueToChange here. Callers construct it and then call activateUI,
 * which centers it, fills the list and choice, and shows it. Close, the window close box, Help and
 * F1 drive onClose and onHelp, and failures in these steps go through onError to
 * MasterErrorReport.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.CenterDialogView;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;

/**
 * The SampleDialog is a sample dialog showing the standard controls
 * and the listeners attached to them.
 */

public class SampleDialog extends Dialog implements MasterConstants, MasterDialogTemplate
{
/**
 * Owner frame, kept so activateUI can center the dialog over it.
 */
private Frame parentFrame;		
// windows member variables

private	Button          bCloseButton;
private	TextField       textSample;
private	Checkbox        checkSample;
private	List            listSample;
private	Choice          comboBoxSample;
private	Checkbox        radioSample;
private	Button          bHelpButton;
/**
 * Gray field at the bottom that showStatus overwrites with the latest event message.
 */
private TextField statusText;
	
/**
 * These constants are for use in specifying controls in the dialog.
*/

static final int IDS_CLOSE_BUTTON = 1;
static final int IDS_TEXT_SAMPLE = 2;
static final int IDS_CHECKBOX_SAMPLE = 3;
static final int IDS_LIST_SAMPLE = 4;
static final int IDS_COMBOBOX_SAMPLE = 5;
static final int IDS_RADIO_SAMPLE = 6;
static final int IDS_HELP_BUTTON = 7;
static final int IDS_SAMPLEDIALOG =8;


/**
 * Passing true to super makes the dialog modal, so the show() call in activateUI blocks until the
 * dialog is hidden or disposed.
 */
public SampleDialog(Frame parent, String title)
  {
  super(parent, title, true);
  parentFrame = parent;
  setLayout(null);
	  // Creates the native peer before any insets() call; until then the insets are zero and the
	  // hand-placed controls would not clear the title bar and borders.
	  addNotify();
	 	// Asks for a 419 by 250 pixel client area; the insets are added so the borders do not eat
	 	// into it.
	 	resize(insets().left + insets().right + 419,
		insets().top + insets().bottom + 250);
	
	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	bCloseButton = new Button("Close");
	add(bCloseButton);
	// With a null layout every position is offset by the insets, so the Close button sits 161 px
	// right of the left inset and 220 px below the top inset.
	bCloseButton.reshape(insets().left + 161, insets().top + 220, 70, 25);
	// Every listener carries the control's IDS_ constant, which is how the shared handlers below
	// tell which control fired.
	SampleDialogActionListener bCloseButtonActionListener = new SampleDialogActionListener(this,IDS_CLOSE_BUTTON);
	bCloseButton.addActionListener(bCloseButtonActionListener);


	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	textSample = new TextField("");
	add(textSample);
	textSample.reshape(insets().left + 119, insets().top + 26, 49, 24);
	// Enter in the text field fires an action event, which onActionRequest only reports in the
	// status field.
	SampleDialogActionListener textSampleActionListener = new SampleDialogActionListener(this,IDS_TEXT_SAMPLE);
	textSample.addActionListener(textSampleActionListener);
	SampleDialogTextListener textSampleTextListener = new SampleDialogTextListener(this,IDS_TEXT_SAMPLE);
	textSample.addTextListener(textSampleTextListener);
	// Key listeners let F1 on the focused control open the help topic mapped to that control's id.
	SampleDialogKeyListener textSampleKeyListener = new SampleDialogKeyListener(this ,IDS_TEXT_SAMPLE);
	textSample.addKeyListener(textSampleKeyListener);

	   Component textSampleLabel = new Label("Text Field Sample");
	add(textSampleLabel);
	textSampleLabel.reshape(insets().left + 7, insets().top + 26, 105, 20);

	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	checkSample = new Checkbox("Check Box Sample");
	add(checkSample);
	checkSample.reshape(insets().left + 7, insets().top + 80, 140, 26);
	SampleDialogItemListener checkSampleItemListener = new SampleDialogItemListener(this,IDS_CHECKBOX_SAMPLE);
	checkSample.addItemListener(checkSampleItemListener);
	SampleDialogKeyListener checkSampleKeyListener = new SampleDialogKeyListener(this ,IDS_CHECKBOX_SAMPLE);
	checkSample.addKeyListener(checkSampleKeyListener);

	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	listSample = new List();
	add(listSample);
	listSample.reshape(insets().left + 224, insets().top + 110, 175, 52);
	// A double-click on a list entry fires an action event; selection changes arrive separately
	// through the item listener.
	SampleDialogActionListener listSampleActionListener = new SampleDialogActionListener(this,IDS_LIST_SAMPLE);
	listSample.addActionListener(listSampleActionListener);
	SampleDialogItemListener listSampleItemListener = new SampleDialogItemListener(this,IDS_LIST_SAMPLE);
	listSample.addItemListener(listSampleItemListener);
	SampleDialogKeyListener listSampleKeyListener = new SampleDialogKeyListener(this ,IDS_LIST_SAMPLE);
	listSample.addKeyListener(listSampleKeyListener);
	listSample.setFont(new Font("Helvetica", Font.PLAIN, 12));

	   Component listSampleLabel = new Label("ListBox Sample");
	add(listSampleLabel);
	listSampleLabel.reshape(insets().left + 226, insets().top + 91, 105, 13);

	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	comboBoxSample = new Choice();
	add(comboBoxSample);
	comboBoxSample.reshape(insets().left + 224, insets().top + 26, 175, 24);
	SampleDialogItemListener comboBoxSampleItemListener = new SampleDialogItemListener(this,IDS_COMBOBOX_SAMPLE);
	comboBoxSample.addItemListener(comboBoxSampleItemListener);
	SampleDialogKeyListener comboBoxSampleKeyListener = new SampleDialogKeyListener(this ,IDS_COMBOBOX_SAMPLE);
	comboBoxSample.addKeyListener(comboBoxSampleKeyListener);
	comboBoxSample.setFont(new Font("Helvetica", Font.PLAIN, 12));

	   Component comboBoxSampleLabel = new Label("ComboBox Sample");
	add(comboBoxSampleLabel);
	comboBoxSampleLabel.reshape(insets().left + 224, insets().top + 6, 112, 13);

	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	CheckboxGroup tmpGroup = new CheckboxGroup ();
	radioSample = new Checkbox("Radio Button Sample", tmpGroup, false);
	add(radioSample);
	radioSample.reshape(insets().left + 7, insets().top + 135, 140, 24);
	// No key listener is added here, so F1 on the radio button does not reach onHelp, although
	// onHelp maps its id.
	SampleDialogItemListener radioSampleItemListener = new SampleDialogItemListener(this,IDS_RADIO_SAMPLE);
	radioSample.addItemListener(radioSampleItemListener);
	// Create if-add-reshape-and-attach newly created component to parent. 
	   
	bHelpButton = new Button("Help");
	add(bHelpButton);
	bHelpButton.reshape(insets().left + 322, insets().top + 220, 70, 26);
	SampleDialogActionListener bHelpButtonActionListener = new SampleDialogActionListener(this,IDS_HELP_BUTTON);
	bHelpButton.addActionListener(bHelpButtonActionListener);
	
	statusText = new TextField("");
	add(statusText);
	statusText.setBackground(Color.lightGray);
	statusText.setEditable(false);
	statusText.reshape(insets().left + 6, insets().top + 190, 414, 28);
	
	
	// Closing the window from its frame takes the same onClose path as the Close button.
	addWindowListener(new SampleDialogWindowListener(this));
	setResizable(false);	
 }  	



  public void finalize() {
	}
   // UI Activation member functions

public int activateUI() {
	try
	{
		CenterDialogView dc = new CenterDialogView(); 
		dc.doCenterDialog((Frame)parentFrame,(Dialog)this);
	    // Each call appends the two sample entries again, so a second activateUI lists them twice.
	    doInitComponents();
	   	showStatus("ready to show");	
	}
	catch(Exception e)
	{
		onError(3101, 2
		, 0, "Error occurred in activateUI",e.toString(),null);		
	}
	show();
	return 0;
}


public void onClose(){
	try {
		// Releases the dialog and its peer; for this modal dialog that also ends the pending
		// show() in activateUI.
		dispose();
	}
	catch(Exception e) {
	onError(3020, 2, 0, 
	"Error occurred in dialog closing", e.toString(), null);
	}
}


/**
 * Maps a control id to a help context id and opens that help topic. For example IDS_LIST_SAMPLE
 * (4) gives 1054; the help button and any id not listed, such as IDS_CLOSE_BUTTON, fall back to
 * 1050. A help failure is reported as error 3016.
 */
public void onHelp(int helpEvtId){
	
	int ctxId;
	switch (helpEvtId) {
		case IDS_TEXT_SAMPLE:
			ctxId = 1052;
		break;
		case IDS_CHECKBOX_SAMPLE:
			ctxId = 1053;
		break;
		case IDS_LIST_SAMPLE:
			ctxId = 1054;
		break;
		case IDS_COMBOBOX_SAMPLE:
			ctxId = 1051;	
		break;
		case IDS_RADIO_SAMPLE:
			ctxId = 1055;
		break;
		case IDS_HELP_BUTTON:
			ctxId = 1050;
		break;
		default:
			ctxId = 1050;
	}
	try {
		new MasterAppHelp().doHelp(ctxId);
	}
	catch(Exception e) {
	onError(3016, 2,
				   0, "Error occurred in activateUI",
				   e.toString(), null);
	}
}	

/**
 * The status message is written before acting, so for Close it is set just before the dialog is
 * disposed. Only the Close and Help buttons trigger further work; text field and list actions end
 * at the status update.
 */
public void onActionRequest(int actionEventID,	ActionEvent evt){
	showStatus("Action Request Received");
	switch(actionEventID){
		case IDS_CLOSE_BUTTON:
			onClose();
			break;
		case IDS_HELP_BUTTON:
			onHelp(actionEventID);
			break;
		default:
			break;
	}
}

/**
 * Called by SampleDialogTextListener on every change to textSample; no dialog state is updated.
 */
public void onTextValueToChange(int evt, TextEvent tevt){
}
public void onTextValueChanged(int evt,TextEvent tevt) {
}

/**
 * Checkbox, radio, list and choice changes all land here and only update the status line, whatever
 * the id.
 */
public void onItemStateChangedRequest(int evt,ItemEvent ievt){
	showStatus("item event received");
}

/**
 * Compares the key's text with "F1" and opens help for the control this key listener was tagged
 * with. Key-typed events carry an undefined key code, so the match happens on the key press.
 */
public void onKeyTypeRequest(int keyEventId, KeyEvent k){
	if(k.getKeyText(k.getKeyCode()).compareTo("F1") == 0 )
		onHelp(keyEventId);	
}

/**
 * Joins the non-null messages with single spaces and passes the result to MasterErrorReport. Every
 * caller here passes a null str3, so the text is str, a space, then str2; if str2 is null only str
 * is used even when str3 is set, and a null str reports nothing.
 */
private void onError(int errId, int severity, int view, String str, String str2, String str3)
{
	String appendedStr = null;
	try
	{
		if(str != null && str2 != null && str3 != null)
			appendedStr = new StringBuffer(str).append(" ").append(str2).append(" ").append(str3).toString();
		else if(str != null && str2 != null)
			appendedStr = new StringBuffer(str).append(" ").append(str2).toString();
		else {
			if(str == null)
				return;
			appendedStr = str;
		}
		
		MasterErrorReport.reportErrorStatus(errId,severity,view,appendedStr);
	}
	catch(Exception e)
	{
		// A failed report is retried once under id 3017; if that report fails too, its id is 3017,
		// so the recursion stops here.
		if (errId != 3017)
		onError(3017,2,0,"Error occurred in reporting error",e.toString(),null);
	}
}

/**
 * Failures while filling the controls are reported as error 3018 and do not stop activateUI from
 * showing the dialog.
 */
private void doInitComponents() {
	try
	{
		comboBoxSample.add("ComboBox Entry one");
		comboBoxSample.add("ComboBox Entry two");
		listSample.add("Listbox Entry one");
		listSample.add("Listbox Entry two");
	}
	catch(Exception e)
	{
		onError(3018,2,0,"Error occurred in intialize dialog",e.toString(),null);
	}
}	

/**
 * Relies on the constructor having created statusText.
 */
private void showStatus(String msg){
	statusText.setText(msg);
}
}
