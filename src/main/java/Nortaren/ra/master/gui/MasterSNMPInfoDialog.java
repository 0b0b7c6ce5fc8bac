/*
 * Builds a fixed-layout AWT dialog for editing three SNMP settings: timeout, retries and community
 * string. Every widget event comes back into the dialog through small listener objects, each keyed
 * by an integer ID. Show Default fills the fields from a stored default through doNoAnnexQuery.
 * Show RAC refreshes and reads the selected item's variables through doMakeVariableStale and
 * doGetVariable. Apply writes the fields to the default, to the selection, or to both, depending
 * on the two checkboxes. Typing is filtered as it happens, and activateUI must be called to set
 * the enabled states and show the dialog.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

//--------------------------------------------------------------------------------
//
// Class MasterSNMPInfoDialog
//
//--------------------------------------------------------------------------------

public class MasterSNMPInfoDialog extends MasterDialogMethods implements MasterConstants,MasterDialogTemplate,MasterQueryConstants
{

	/**
	 * Owner used for centring and for message boxes, and the source of the tree view that
	 * doInitComponents consults.
	 */
	private MasterMainFrameView	parentFrame;

	private JCTextField	bTimeout;
	private Label	label1;
	private JCTextField	bRetries;
	private Label	label2;
	private JCTextField	bCommunityString;
	private Label	label3;
	private Checkbox	bUseSelected;
	private Checkbox	bUseDefault;
	private Button	bApply;
	private Button	bShowDefault;
	private Button	bShowAnnex;
	private Button	bHelp;
	private Button	bClose;
        
        /**
         * IDs handed to the listeners and switched on in onActionRequest and onTextfieldEdit. Both
         * checkboxes share IDS_CHECKBOX.
         */
        static final int	IDS_CLOSE_BUTTON     = 1;
	static final int	IDS_APPLY_BUTTON     = 2;
	static final int	IDS_HELP_BUTTON      = 3;
	static final int	IDS_SHOW_DEFAULT     = 4;
        static final int	IDS_SHOW_ANNEX       = 5;
        static final int	IDS_COMM_STRING      = 6;
        static final int	IDS_RETRIES          = 7;
        static final int	IDS_TIMEOUT          = 8;
        static final int	IDS_CHECKBOX          = 9;
        
        /**
         * Per-variable failure flags for onShowAnnex: 1 means the variable could not be refreshed
         * or read. Because they are static, every instance of the dialog shares them.
         */
        static int eCommString;
        static int eRetries;
        static int eTimeout;

        /**
         * Holds the reply to the latest query or set, and each call overwrites it. Because it is
         * static, it is shared across instances.
         */
        static CstringSlaveResponse SNMPInfoResponse=null;
                

	/**
	 * Places every widget at absolute coordinates and wires its listener. The enabled states are
	 * set later by doInitComponents, not here.
	 */
	public MasterSNMPInfoDialog(MasterMainFrameView parentFrame, String title)
	{
		super(parentFrame, title);


		this.parentFrame = parentFrame;

		setLayout(null);	// no layout manager

		// Creating the peer first makes insets() return the real border sizes, so the sizes and
		// positions below clear the window border.
		addNotify();
		// The client area is 455 by 206 pixels plus the border. For example, borders of 4 on the
		// left and right give a width of 463.
		setSize(insets().left + insets().right + 455, insets().top + insets().bottom + 206);
		setBackground(new Color(12632256));

		label1 = new Label("Timeout");
                label1.setBounds(insets().left + 24, insets().top + 24, 60, 24);
                label1.setBackground(new Color(12632256));
                add(label1);
  
                bTimeout = new JCTextField();
                bTimeout.setBounds(insets().left + 84, insets().top + 24, 48, 20);
                bTimeout.setBackground(java.awt.Color.white);
                bTimeout.setInsets(new java.awt.Insets(0, 0, 0, 0));
                bTimeout.setHighlightThickness(1);
                // Four characters caps the timeout at 9999, which matches the range named in
                // onOK's message.
                bTimeout.setMaximumLength(4);
                MasterSNMPJCTextListener timeoutListener = new MasterSNMPJCTextListener(this, IDS_TIMEOUT);
                bTimeout.addTextListener(timeoutListener);
                add(bTimeout);
  
                bRetries = new JCTextField();
                bRetries.setBounds(insets().left + 228, insets().top + 24, 48, 20);
                bRetries.setBackground(java.awt.Color.white);
                bRetries.setInsets(new java.awt.Insets(0, 0, 0, 0));
                bRetries.setHighlightThickness(1);
                // Two characters caps retries at 99.
                bRetries.setMaximumLength(2);
                MasterSNMPJCTextListener retriesListener = new MasterSNMPJCTextListener(this, IDS_RETRIES);
                bRetries.addTextListener(retriesListener);
                add(bRetries);
  
                label2 = new Label("Retries");
                label2.setBounds(insets().left + 168, insets().top + 24, 45, 24);
                add(label2);
  
                label3 = new Label("Community String");
                label3.setBounds(insets().left + 24, insets().top + 72, 115, 24);
                add(label3);
  
                bCommunityString = new JCTextField();
                bCommunityString.setBounds(insets().left + 150, insets().top + 72, 180, 20);
                bCommunityString.setBackground(java.awt.Color.white);
                bCommunityString.setInsets(new java.awt.Insets(0, 0, 0, 0));
                bCommunityString.setHighlightThickness(1);
                // All three text fields use the same listener class and are told apart only by the
                // ID.
                MasterSNMPJCTextListener communityListener = new MasterSNMPJCTextListener(this, IDS_COMM_STRING);
                bCommunityString.addTextListener(communityListener);
                add(bCommunityString);

                bUseSelected = new Checkbox("Use for Selected RAC(s)");
                bUseSelected.setBounds(insets().left + 24, insets().top + 120, 180, 24);
                // Both boxes register with the same ID. onItemStateChangedRequest reads both
                // states, so it does not need to know which box fired.
                SNMPInfoItemListener useSelectedListener = new SNMPInfoItemListener(this, IDS_CHECKBOX);
                bUseSelected.addItemListener(useSelectedListener);
                add(bUseSelected);

                bUseDefault = new Checkbox("Use as Default    ");
                bUseDefault.setBounds(insets().left + 216, insets().top + 120, 168, 24);
                SNMPInfoItemListener useDefaultListener = new SNMPInfoItemListener(this, IDS_CHECKBOX);
                bUseDefault.addItemListener(useDefaultListener);
                add(bUseDefault);

                bApply = new Button();
                bApply.setActionCommand("button");
                bApply.setLabel("Apply");
                // The buttons sit at x = 4, 94, 185, 276 and 367, each 88 wide, so the last one
                // ends at 455, the client width.
                bApply.setBounds(insets().left + 4, insets().top + 168, 88, 28);
                bApply.setBackground(new java.awt.Color(12632256));
                MasterSNMPInfoDialogActionListener applyListener = new MasterSNMPInfoDialogActionListener(this, IDS_APPLY_BUTTON);
                bApply.addActionListener(applyListener);
                add(bApply);

                bShowDefault = new Button();
                bShowDefault.setActionCommand("button");
                bShowDefault.setLabel("Show Default");
                bShowDefault.setBounds(insets().left + 94, insets().top + 168, 88, 28);
                bShowDefault.setBackground(new java.awt.Color(12632256));
                MasterSNMPInfoDialogActionListener showDefaultListener = new MasterSNMPInfoDialogActionListener(this, IDS_SHOW_DEFAULT);
                bShowDefault.addActionListener(showDefaultListener);
                add(bShowDefault);

                bShowAnnex = new Button();
                bShowAnnex.setActionCommand("button");
                bShowAnnex.setLabel("Show RAC");
                bShowAnnex.setBounds(insets().left + 185, insets().top + 168, 88, 28);
                bShowAnnex.setBackground(new java.awt.Color(12632256));
                MasterSNMPInfoDialogActionListener showAnnexListener = new MasterSNMPInfoDialogActionListener(this, IDS_SHOW_ANNEX);
                bShowAnnex.addActionListener(showAnnexListener);
                add(bShowAnnex);

                bHelp = new Button();
                bHelp.setActionCommand("button");
                bHelp.setLabel("Help");
                bHelp.setBounds(insets().left + 276, insets().top + 168, 88, 28);
                bHelp.setBackground(new java.awt.Color(12632256));
                MasterSNMPInfoDialogActionListener helpListener = new MasterSNMPInfoDialogActionListener(this, IDS_HELP_BUTTON);
                bHelp.addActionListener(helpListener);
                add(bHelp);

                bClose = new Button();
                bClose.setActionCommand("button");
                bClose.setLabel("Close");
                bClose.setBounds(insets().left + 367, insets().top + 168, 88, 28);
                bClose.setBackground(new java.awt.Color(12632256));
                MasterSNMPInfoDialogActionListener closeListener = new MasterSNMPInfoDialogActionListener(this, IDS_CLOSE_BUTTON);
                bClose.addActionListener(closeListener);
		add(bClose);

		setResizable(false);
                
                setBackground(java.awt.Color.lightGray);

                setResizable(false);
                
                // Closing from the title bar goes through onClose, the same as the Close button.
                addWindowListener( new MasterSNMPInfoDialogWindowListener(this) );      
                
	}

	/**
	 * Centre the dialog on the parent frame, then show
	 */

	public int activateUI()
	{
		// Always stays 0. Failures are reported through onError, not through the return value.
		int result = 0;

		try
		{
			// Centring and doInitComponents share one try block, so if centring throws, the
			// enabled states are not set, yet the dialog is still shown below.
			new CenterDialogView().doCenterDialog(parentFrame, this);
                        doInitComponents();
		}
		catch (Exception e)
		{
			onError(3101, 2, 0, "Error occurred in activateUI", e.toString(), null);
		}

		show();

		return result;
	}

	/**
	 * Close the dialog
	 */

	public void onClose()
	{
		try
		{
			// Reached from the Close button, the window close box and the end of a successful
			// Apply.
			dispose();
		}
		catch (Exception e)
		{
			onError(3020, 2, 0, "Error occurred in dialog closing", e.toString(), null);
		}
	}
        
        /**
	 * Validate the fields, apply the SNMP settings, then close the dialog
	 */

	public void onOK() {
            // Set to 1 by any empty field. Each empty field shows its own message box, so three
            // blank fields give three boxes in turn.
            int invalid=0;
            
            // Only emptiness is checked here. The digit and letter rules are enforced while
            // typing, by onTextfieldEdit.
            if(bCommunityString.getText().length()==0){
                new MasterAppMsgBox(parentFrame,1,"WebQ2C","You must enter a Community String.",0).activateUI();
                invalid=1;
            }
            if(bTimeout.getText().length()==0){
                new MasterAppMsgBox(parentFrame,1,"WebQ2C","You must enter an integer between 0 and 9999.",0).activateUI();
                invalid=1;
            }
            if(bRetries.getText().length()==0){
                new MasterAppMsgBox(parentFrame,1,"WebQ2C","You must enter an integer between 0 and 99.",0).activateUI();
                invalid=1;
            }
                        
            if(invalid==0) {
                // Writes the stored default with mode "13", using the same names and type codes (1
                // for timeout and retries, 5 for the community string) that onShowDefault reads
                // with mode "12".
                if(bUseDefault.getState()) {
                    SNMPInfoResponse=doNoAnnexQuerySet("timeout", 1, "13", bTimeout.getText());
                    SNMPInfoResponse=doNoAnnexQuerySet("retries", 1, "13", bRetries.getText());
                    SNMPInfoResponse=doNoAnnexQuerySet("CommunityString", 5, "13", bCommunityString.getText());
                 }       
                 // A checked but disabled box is ignored. doInitComponents disables it when there
                 // is no single-item selection or when that selection is read-only.
                 if(bUseSelected.getState() && bUseSelected.isEnabled()) {
                    // Each set is checked for an "F" status and passed to doProcessSNMPErrors, but
                    // the later sets still run after a failure.
                    SNMPInfoResponse=doSetVariable("snmp_community", 5, bCommunityString.getText());
                    if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {
                        doProcessSNMPErrors();
                    }
                    SNMPInfoResponse=doSetVariable("snmp_timeout", 1, bTimeout.getText());
                    if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {
                        doProcessSNMPErrors();
                    }                 
                    SNMPInfoResponse=doSetVariable("snmp_retries", 1, bRetries.getText());
                    if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {
                        doProcessSNMPErrors();
                    } 
                    // doViewFlush runs after the three sets whatever their outcome, and its status
                    // is checked the same way.
                    SNMPInfoResponse=doViewFlush();
                    if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {
                        doProcessSNMPErrors();
                    } 
		}
                // Reached only when all three fields were non-empty, even if some sets failed. On
                // a validation failure the dialog stays open with the entered values.
                onClose(); 
               }                                     
	}


        //will only get here if there is some user entering data
        public void onTextfieldEdit(int textEventID, JCTextEvent event){
            // Starts true, so an insertion with no characters is accepted.
            boolean allowChange = true;
            
            if( (textEventID == IDS_RETRIES  || textEventID == IDS_TIMEOUT) ) {
                // Every character of the inserted text is checked.
                for (int i = 0; i < event.getText().length(); i++) {
                    char c = event.getText().charAt(i);
                    if (!Character.isDigit(c) && c != 8) {  //is the new character a number or backspace?
			allowChange = false;                         //no - don't allow change
                        }
                }                                                             
                // The whole insertion is accepted or rejected at once. For example, pasting "12a"
                // into Retries rejects all three characters and beeps.
                event.setAllowChange(allowChange);        //set the changes that you determined above
                if (!allowChange) {                      //if you didn't allow a change then beep as well
                     if(textEventID == IDS_RETRIES)
                        bRetries.beep();
                     else
                        bTimeout.beep();
                 }  
            }
            // The length guard skips the check for an empty insertion and leaves allowChange true.
            if( textEventID == IDS_COMM_STRING  && (event.getText().length() >= 1) ) {
                for (int i = 0; i < event.getText().length(); i++) {
                char c = event.getText().charAt(i);
                // Character.isLetterOrDigit also accepts non-ASCII letters and digits, so those
                // pass, while spaces and punctuation are refused.
                if (!Character.isLetterOrDigit(c) && c != 8)   //is the new character a number, letter or backspace?
                        allowChange = false;                  //NO - don't allow change
                }
                event.setAllowChange(allowChange);   
                if (!allowChange)
                        bCommunityString.beep();
            }
               
        }
        
        //will only get here if user checks/unchecks the boxes
        public void onItemStateChangedRequest() {
            boolean enableIt=false;    //by default, set to false
            
            if( bUseDefault.getState() || bUseSelected.getState() ) //if either checkbox is checked, then....
                enableIt=true;
            
            bApply.setEnabled(enableIt);    //Apply is only enabled while a checkbox is checked
        }

        /**
         * Each field is filled from its own default read, and a failed read blanks only that
         * field. For example, if only the retries read fails, Timeout and Community String still
         * load.
         */
        public void onShowDefault() {
            // Gives the inherited query helpers the parent frame before the first query is made.
            setParentFrame(parentFrame);
            SNMPInfoResponse=doNoAnnexQuery("timeout", 1, "12");
            if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {//error
                bTimeout.setText("");
            }
            else { //success
                bTimeout.setText(SNMPInfoResponse.getValue());
            }
            
            SNMPInfoResponse=doNoAnnexQuery("retries", 1, "12");
            if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {//error
                bRetries.setText("");
            }
            else { //success
                bRetries.setText(SNMPInfoResponse.getValue());
            }    
            
            SNMPInfoResponse=doNoAnnexQuery("CommunityString", 5, "12");
            if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {//error
                bCommunityString.setText("");
            }
            else { //success
                bCommunityString.setText(SNMPInfoResponse.getValue());
            }    
        }
        
        /**
         * Each variable is first marked stale; if that fails, its flag is set and its field is
         * left untouched. Otherwise the variable is read and its field enabled. On success the
         * field shows the value when getIsTriVal is "F" and is blanked otherwise.
         */
        public void onShowAnnex() {
            // Reset on every press, so a failure from an earlier press does not cause a variable
            // to be skipped now.
            eCommString = 0;
            eRetries = 0;
            eTimeout = 0;
            SNMPInfoResponse=doMakeVariableStale("snmp_community", 5);
            if(SNMPInfoResponse.getReturnStatus().compareTo("F")==0) //remember the failure so the variable is not queried
                eCommString=1;
            
            SNMPInfoResponse=doMakeVariableStale("snmp_retries", 1);
            if(SNMPInfoResponse.getReturnStatus().compareTo("F")==0)
                eRetries=1;
            
            SNMPInfoResponse=doMakeVariableStale("snmp_timeout", 1);
            if(SNMPInfoResponse.getReturnStatus().compareTo("F")==0)
                eTimeout=1;
            
            if(eCommString!=1)  {                               //if no error was recorded for it
                SNMPInfoResponse=doGetVariable("snmp_community", 5); //query for snmp_community
                // Enabled before the status is checked, so the field stays enabled even when this
                // read fails.
                bCommunityString.setEnabled(true);                               //enable the box
                if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {//error
                    eCommString=1;              //set to error since the variable cannot be found
                    doProcessSNMPErrors();
                }
                else { //success
                     if(SNMPInfoResponse.getIsTriVal().compareTo("F")==0)  //is it false?
                         bCommunityString.setText(SNMPInfoResponse.getValue());    //yeah so set textfield to that
                     else
                         bCommunityString.setText("");      //set it as blank 
                    }  
            }
            if(eTimeout!=1)  {                              //if no error was recorded for it
                SNMPInfoResponse=doGetVariable("snmp_timeout", 1);
                bTimeout.setEnabled(true);                  //enable the box
                if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {   //error
                    eTimeout=1;                                 //set to error since variable does not exist
                    doProcessSNMPErrors();
                    }
                else { //success
                     if(SNMPInfoResponse.getIsTriVal().compareTo("F")==0)  //is it false?
                         bTimeout.setText(SNMPInfoResponse.getValue());    //yeah so set textfield to that
                     else
                         bTimeout.setText("");      //set blank 
                    }                         
            }   
            // For example, if marking snmp_retries stale failed, eRetries is 1 here and Retries
            // keeps whatever it showed before, while the other two fields are still read.
            if(eRetries!=1)  {                              //if no error was recorded for it
                SNMPInfoResponse=doGetVariable("snmp_retries", 1);
                bRetries.setEnabled(true);                  //enable the box
                if (SNMPInfoResponse.getReturnStatus().compareTo("F") == 0) {   //error
                    eRetries=1;                             //set because the variable does not exist
                    doProcessSNMPErrors();
                    }
                else { //success
                     if(SNMPInfoResponse.getIsTriVal().compareTo("F")==0)  //is it false?
                         bRetries.setText(SNMPInfoResponse.getValue());    //yeah so set textfield to that
                     else
                         bRetries.setText("");      //set blank 
                    }                         
            }            
            }
                 
        /**
	 * Initialise the components
	 */

	public void doInitComponents()
	{
		// Called from activateUI before the dialog is shown.
		MasterAnnexTreeView masterAnnexTreeViewObject = parentFrame.getMasterAnnexTreeViewObject();

		// Only a selection of the single-item type can use the selection-based controls. Any other
		// selection disables both Use for Selected RAC(s) and Show RAC.
		if (masterAnnexTreeViewObject.isSelectionTypeAnnex())
		{
			if (masterAnnexTreeViewObject.isSelectedAnnexReadOnly())
			{
				// A read-only selection can still be read with Show RAC, subject to the
				// reachability test, but it cannot be written by Apply.
				bUseSelected.setEnabled(false);
			}
			else
			{
				bUseSelected.setEnabled(true);
			}
                        if (masterAnnexTreeViewObject.checkReachableStatus())
			{
				bShowAnnex.setEnabled(false);
			}
			else
			{
				bShowAnnex.setEnabled(true);
			}
		}
		else
		{
			bUseSelected.setEnabled(false);
                        bShowAnnex.setEnabled(false); 
		}
                bApply.setEnabled(false);       //since nothing is checked by default here
	}
        
        public void doProcessSNMPErrors() {
        
        }

	/**
	 * Joins the message parts with single spaces and passes the result to MasterErrorReport with
	 * the number, class and subclass. Parts are used only as a leading run: with parts 1 and 3 but
	 * no part 2, only part 1 is reported.
	 */
	private void onError(int errorNumber, int errorClass, int errorSubclass, String messageString1, String messageString2, String messageString3)
	{
		String errorMessage = null;
		Object erh = null;

		try
		{
			if ((messageString1 != null) && (messageString2 != null) && (messageString3 != null))
			{
				// 5 different cases to take care of (but only have to set errorMessage when not nulls):
				//  1. all nulls
				//  2. none nulls
				//  3. some nulls
				//  4. 2 nulls
				//  5. 1 null

				// errorNumber will always have a value
				errorMessage = new StringBuffer(String.valueOf(messageString1)).append(" ").append(messageString2).append(" ").append(messageString3).toString();

			}
			else if ((messageString1 != null) && (messageString2 != null))
			{
				// For example, ("Error occurred in dialog closing",
				// "java.lang.IllegalStateException", null) yields "Error occurred in dialog
				// closing java.lang.IllegalStateException".
				errorMessage = new StringBuffer(String.valueOf(messageString1)).append(" ").append(messageString2).toString();
			}
			else if (messageString1 != null)
			{
				errorMessage = messageString1;
			}
			else
			{
				// no first message, nothing to report
				return;			// can't report null error message
			}

			MasterErrorReport.reportErrorStatus(errorNumber, errorClass, errorSubclass, errorMessage);
		}
		catch (Exception e)
		{
			// A failed report is reported once more under 3017. A failure while reporting 3017
			// itself stops here, so the recursion goes at most one level deep.
			if (errorNumber != 3017)
			onError(3017, 2, 0, "Error occurred in reporting error", e.toString(), null);
		}
	}		// onError()


	/**
	 * Respond to when the help button is pressed from the UI of this dialog
	 */

	public void onHelp(int helpID)
	{
		int page;

		// Every ID, whether from the Help button or from F1, falls to the default and opens page
		// 1061.
		switch (helpID)
		{
				default:
				page = 1061;
		}

		try
		{
			new MasterAppHelp().doHelp(page);
		}
		catch (Exception e)
		{
			onError(3016, 2, 0, "Error occurred in activateUI", e.toString(), null);
		}

	}

	public void finalize()
	{
	}

	/**
	 * Dispatch a button action to its handler.
	 * @param actionEventID int
	 */

	public void onActionRequest(int actionEventID, ActionEvent event)
	{
		// IDs come from the button listeners built in the constructor, and any unknown ID is
		// ignored.
		switch (actionEventID)
		{
				case IDS_CLOSE_BUTTON:
				onClose();
				break;
                                
                                case IDS_APPLY_BUTTON:
				onOK();
				break;

				case IDS_HELP_BUTTON:
				// Passes its own ID, which onHelp maps to the same page as any other.
				onHelp(actionEventID);
				break;

                                case IDS_SHOW_DEFAULT:
				onShowDefault();
				break;

                                case IDS_SHOW_ANNEX:
				onShowAnnex();
				break;

				default:
				break;
		}
	}

	/**
	 * Show help when F1 is pressed.
	 * @param keyEventID int
	 */

	public void onKeyTypeRequest(int keyEventID, KeyEvent event)
	{

		// Matches on the key's name, so only a key whose text is "F1" opens help and all other
		// keys are ignored.
		String keyText = KeyEvent.getKeyText(event.getKeyCode());

		if (keyText.compareTo("F1") == 0)
		{
			onHelp(keyEventID);
		}
	}
}
