/*
 * Lets the user view and set the status of WAN internal modems across the RACs held by the parent
 * frame's query objects. Opening the dialog centres it and fills a monospaced list with one row
 * per modem, by asking each RAC for its modem count and then for every modem's status. Apply reads
 * the selected rows back and sends one status-set request per run of rows from the same RAC. It
 * then asks for confirmation: confirming flushes the changes and offers reset or reboot, and
 * declining reverts them. Close and window closing revert pending changes first when the dirty
 * flag is set, and button clicks arrive through listener objects that call onActionRequest with
 * one of the IDS_ codes.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCCheckboxGroup;
import Nortaren.ra.master.common.widget.JCList;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;
import java.util.Vector;

public class WanInternalModemDialog extends MasterDialogMethods
		implements MasterConstants, MasterQueryConstants {

	/**
	 * Owner frame; it supplies the serializer and the RAC query objects, and it parents every
	 * message box.
	 */
	private MasterMainFrameView parentFrame;

	static final int IDS_CLOSE_BUTTON = 1;
	static final int IDS_APPLY_BUTTON = 2;
	static final int IDS_UPDATE_BUTTON = 3;
	static final int IDS_HELP_BUTTON = 4;
	static final int IDS_MODEM_STATS = 5;
	/**
	 * Static, so it is shared by every instance of this dialog; it is set only when a revert after
	 * Apply fails, which makes performClose try the revert again.
	 */
	static boolean dirtyFlag = false;
	/**
	 * While true, onUpdate skips the refresh; each refresh clears it, whether the refresh ends
	 * normally or by exception.
	 */
	static boolean updateFlag = false;
	/**
	 * Error flags for the last operation; onOK clears all three, and refreshes set eMdmStatus per
	 * RAC.
	 */
	static int eAvailable = 0;
	static int eBusyout = 0;
	static int eMdmStatus = 0;
	static int numIntMdms = 0;
	/**
	 * Holds the response to the latest request; each helper call overwrites it, so read it right
	 * after the call that set it.
	 */
	CstringSlaveResponse WanIntMdmResponse;
	MasterSerializer ms;
	/**
	 * RAC query strings from the parent; doGetModemStatusList parses each element into one or more
	 * RAC names.
	 */
	Vector vecObj;
	Vector mdmVecList = new Vector();

	private JCTextField statusText;
	private JCList list1;
	private Label label1;	// RAC 
	private Label label2;	// Modem#
	private Label label3;	// Status
	private Button bApply;
	private Button bUpdate;
	private Button bHelp;
	private Button bClose;
	private JCCheckbox bAvailable;
	private JCCheckboxGroup Group1;
	private JCCheckbox bBusy;
	private Label label4;
	private Label label5;
	private Panel panel2;

	/**
	 * Builds the whole layout with absolute positions but loads no data; activateUI must be called
	 * to centre, fill and show the dialog.
	 */
	public WanInternalModemDialog(MasterMainFrameView parent, String title) {
		super(parent, title);
		parentFrame = parent;

		// get master serialzer object
		ms = parentFrame.getMasterSerializerObject();

		// get the RAC query objects
		vecObj = parentFrame.getMasterQueryObjects();

		setLayout(null);
		// Creates the native peer first so insets() returns real border sizes; every position
		// below is offset by them.
		addNotify();

		// Set the dimensions - start by reserving space for insets
		setSize(insets().left + insets().right + 460, insets().top + insets().bottom + 314);
		setBackground(new Color(0xc0c0c0));
		Label tempLabel;
		tempLabel = new Label("Modem List");
		tempLabel.reshape(insets().left + 36, insets().top + 12, 72, 24);
		add(tempLabel);
	
		list1 = new JCList();
		list1.setVisibleRows(60);
		list1.setAllowMultipleSelections(true);
		// A fixed-width font keeps the space-padded columns built in doGetModemStatusList aligned
		// under the RAC, Modem # and Status labels.
		Font f = new Font("Courier", Font.PLAIN, 12);
		list1.setFont(f);
		add(list1);
		list1.setBounds(insets().left + 36, insets().top + 72, 384, 143);

		label1 = new Label("RAC");
		label1.setBounds(insets().left + 75, insets().top + 48, 67, 24);
		add(label1);


		label2 = new Label("Modem #");
		label2.setBounds(insets().left + 173, insets().top + 48, 67, 24);
		add(label2);

		label3 = new Label("Status");
		label3.setBounds(insets().left + 345, insets().top + 48, 67, 24);
		add(label3);

		// Both checkboxes share Group1, and its current member tells onOK which status to send;
		// item changes are forwarded but ignored.
		Group1 = new JCCheckboxGroup();
		bAvailable = new JCCheckbox("Available", 0, Group1);
		bAvailable.setBounds(insets().left + 144, insets().top + 216, 100, 24);
		// F1 on either checkbox opens the modem status help topic.
		WanInternalModemDialogKeyListener availablekeyListener = new WanInternalModemDialogKeyListener(this, IDS_MODEM_STATS);
		bAvailable.addKeyListener(availablekeyListener);
		WanInternalModemDialogJCItemListener availableitemListener = new WanInternalModemDialogJCItemListener(this, IDS_MODEM_STATS);
		bAvailable.addItemListener(availableitemListener);
		add(bAvailable);

        bBusy = new JCCheckbox("Busy", 0, Group1);
		bBusy.setBounds(insets().left + 252, insets().top + 216, 100, 24);
		WanInternalModemDialogKeyListener busykeyListener = new WanInternalModemDialogKeyListener(this, IDS_MODEM_STATS);
		bBusy.addKeyListener(busykeyListener);
		WanInternalModemDialogJCItemListener busyitemListener = new WanInternalModemDialogJCItemListener(this, IDS_MODEM_STATS);
		bBusy.addItemListener(busyitemListener);
		add(bBusy);

		bApply = new Button();
		bApply.setActionCommand("button");
		bApply.setLabel("Apply");
		bApply.setBounds(insets().left + 48, insets().top + 264, 66, 28);
		bApply.setBackground(new Color(0xc0c0c0));
		// Each button's listener carries its IDS_ code, which onActionRequest switches on.
		WanInternalModemDialogActionListener applyActionListener = new WanInternalModemDialogActionListener(this, IDS_APPLY_BUTTON);
		bApply.addActionListener(applyActionListener);
		add(bApply);

		bUpdate = new Button();
		bUpdate.setActionCommand("button");
		bUpdate.setLabel("Update");
		bUpdate.setBounds(insets().left + 144, insets().top + 264, 66, 28);
		bUpdate.setBackground(new Color(0xc0c0c0));
		WanInternalModemDialogActionListener updateActionListener = new WanInternalModemDialogActionListener(this, IDS_UPDATE_BUTTON);
		bUpdate.addActionListener(updateActionListener);
		add(bUpdate);
		
		bHelp = new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(insets().left + 240, insets().top + 264, 66, 28);
		bHelp.setBackground(new Color(0xc0c0c0));
		WanInternalModemDialogActionListener helpActionListener = new WanInternalModemDialogActionListener(this, IDS_HELP_BUTTON);
		bHelp.addActionListener(helpActionListener);
		add(bHelp);

		bClose = new Button();
		bClose.setActionCommand("button");
		bClose.setLabel("Close");
		bClose.setBounds(insets().left + 336, insets().top + 264, 66, 28);
		bClose.setBackground(new Color(0xc0c0c0));
		WanInternalModemDialogActionListener closeActionListener = new WanInternalModemDialogActionListener(this, IDS_CLOSE_BUTTON);
		bClose.addActionListener(closeActionListener);
		add(bClose);

		label4 = new Label("Modem Status");
		label4.setBounds(insets().left + 48, insets().top + 216, 100, 24);
		add(label4);


		setTitle("Set Wan Internal Modems");
		setBackground(Color.lightGray);
		setResizable(false);

		// Closing from the window frame goes through performClose, the same path the Close button
		// takes.
		WanInternalModemDialogWindowListener windowListener = new WanInternalModemDialogWindowListener(this);
		addWindowListener(windowListener);
	} 
	public void finalize() {
	} 
    /**
     * Centres the dialog over the parent and loads the modem list; a failure there is reported,
     * but the dialog is still shown and 0 is always returned.
     */
    public int activateUI() {
	try{
		CenterDialogView centerDialog  = new CenterDialogView();
		centerDialog.doCenterDialog(parentFrame,this);
	    	doInitComponents();
	}
	    catch (Exception e) {
		onError(3101, 2, 0, "Error occurred in activateUI",  e.toString(),
		 		null);
	    }

	    show();
	    return 0;
	}

	/**
	 * Disposes the dialog; any exception is reported as error 3020 rather than thrown.
	 */
	public void onClose() {
           try{
 	      dispose(); 
           }
             catch(Exception e) {
 	      onError(3020, 2, 0, "Error occurred in dialog closing", e.toString(), null);
             }
        }

	/**
	 * Disabling Apply also turns onOK into a no-op, since onOK acts only while the button is
	 * enabled.
	 */
	public void setApplyButtonMode(boolean value) {
		bApply.setEnabled(value);
		if (bApply.isEnabled() == false) {
			MasterAppMsgBox msgBox = new MasterAppMsgBox(parentFrame, 1,
 			    "Versalr Config Utility",
			    "one or more of the selected RAC's does not permit setting configuration values", 
			    0);
		}
	}
	
	/**
	 * With pending changes, reverts before closing; if the revert reports "F", an error list is
	 * shown and the dialog stays open, otherwise it is disposed.
	 */
	public void performClose() {
		// check for dirty flag
		if (dirtyFlag) {
			// revert the data
			WanIntMdmResponse = doViewRevert();
			// check for error
			if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0) {
    	                	// error occured in revert operation
				// creating error_list object
				MasterErrListMsg errlist = new MasterErrListMsg(parentFrame, "Revert operation has failed.");
			     	errlist.activateUI();                                       
				return;
			}
			// close the document
			this.onClose();

		} else 
			// just close the document
			this.onClose();
	}

	/**
	 * Sends the chosen status to the selected modems. Rows are read in list order and grouped by
	 * their first token, the RAC, and each change of RAC sends the previous group as one request.
	 * For example, with rows "[r1] 1", "[r1] 3" and "[r2] 2" selected and Available checked, it
	 * sends status "1" for "[r1]" with "wan_int_modems[1,3]", then for "[r2]" with
	 * "wan_int_modems[2]". Any exception is swallowed after the default cursor is restored.
	 */
	public void onOK() {
		String modem_number;
		String previous_rac = null;
		String rac_number;
		String rac_temp = "";
		String rac_modems = "";
		String master_rac = "";
		String status = null;
		String temp_string1 = "";
		int array = 0;

		// setting the initial value of error flags
		eAvailable = 0;
		eBusyout = 0;
		eMdmStatus = 0; 
		try 
		{       
			// Status is "1" for Available and "2" for Busy; with neither checked, nothing is sent.
			if (bApply.isEnabled()) 
			{                   
				// get the button status
				if (Group1.getCurrent() == bAvailable) 
					status = "1";
				else if (Group1.getCurrent() == bBusy) 
					status = "2";
				// check for status 
				if (status != null) 
				{
					// get the number of items present
					int numItems = list1.countItems();
					// return if not present
					if( numItems <= 0)
						return;	  

					// take the each item from the list
					for (int i = 1; i <= numItems; i++) 
					{ 
						// List indices are zero-based while i counts from 1, hence i - 1.
						if (list1.isSelected(i - 1)) 
						{ 
							String item = (String)list1.getItem(i-1);
							// forming a string tokenizer
							StringTokenizer tokens = new StringTokenizer(item, " ");
							// Rows are space-padded, so tokenizing on spaces yields the RAC, the
							// modem number and the status text; a row without a modem token gives
							// an empty modem number.
							if (tokens.hasMoreTokens())
							{
								// seting RAC variable					
								rac_number = tokens.nextToken();

								// taking modem variable
								modem_number = "";
								if (tokens.hasMoreTokens())
									modem_number = tokens.nextToken();
								// first Time assignment 
								if (previous_rac == null) {
									master_rac = rac_number;
									rac_modems = "wan_int_modems[" + modem_number;
									previous_rac = rac_number;
									rac_temp = rac_temp + previous_rac;
								} 
								else 
								{
									// if the RAC has changed
									if (previous_rac.compareTo(rac_number) != 0)
									{  
										// rac_temp collects every RAC seen, comma-separated, for
										// the confirmation prompt.
										rac_temp = rac_temp + "," + rac_number;
										// set the modem status of the previous RAC by calling doSetWanIntMdmVariable
										WanIntMdmResponse = doSetWanIntMdmVariable(master_rac, "wan_modem_status", 4, status, rac_modems + "]");
										// check the response
										if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0)
										{
											// A failed group is reported, but the loop carries on
											// with the next RAC.
											eMdmStatus = 1;
											// process the errors
											doProcessWanIntModemErrors(); 
										}
										// resetting the values
										master_rac = rac_number;
										// taking the value of rac_modem
										rac_modems = "wan_int_modems[" + modem_number;
										previous_rac = rac_number;
									}
									else 
									{
										// appending rac_modem to the list
										rac_modems = rac_modems + "," + modem_number;
									}
								}
							}
						}
					}

					// The closing bracket is added only when a group is sent, so an open list here
					// is the last group; an empty value means no row was selected.
					int index = rac_modems.indexOf("]");
					if (index == -1)
					{	    
						if (rac_modems == "")
							return;                             
						else
						{
							// The loop never sends the final group, so it is sent here.
							rac_modems = rac_modems + "]";
							// set the modem status of the last RAC by calling doSetWanIntMdmVariable
							WanIntMdmResponse = doSetWanIntMdmVariable(master_rac, "wan_modem_status", 4, status, rac_modems);   
							// check the response
							if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0)   
							{
								eMdmStatus = 1;
								// process the errors
								doProcessWanIntModemErrors();
								// On failure the confirmation prompt is not shown.
								return;
							}
							// display the message
							MasterAppMsgBox msgBox = new MasterAppMsgBox(parentFrame, 2,
			 					    "Versalar Config Utility",
			 					    "The selected reset option(s) will take place on selected RAC(s) " + rac_temp + " Do you want to continue?",
								    0);
							int Button_ID = msgBox.activateUI();
							// Button 1 confirms and commits through doModemFlush; button 2 reverts
							// the pending changes.
							if (Button_ID == 1) 
							{
								this.doModemFlush();

							} else if (Button_ID == 2) {
										// call doViewRevert
									WanIntMdmResponse = doViewRevert();
									if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0)                        
								        {
												
									   // A failed revert leaves the changes pending, so the dirty
									   // flag makes a later close retry the revert.
									   dirtyFlag = true;
                              				            // process the errors
                          				            doProcessWanIntModemErrors();

									   return;
									}
								     }
							return;
						}
					}
				}
			}

			return;      
		}
		catch (Exception e) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Commits pending changes, then handles any reset or reboot the RACs report as needed, and
	 * finally reloads the list. A failed flush is reported, but the reset and reboot checks still
	 * run.
	 */
	public void doModemFlush() { 

		String modem_id = "";
		// call doViewFlush
		WanIntMdmResponse = doViewFlush();
		// check the status 
		if( WanIntMdmResponse.getReturnStatus().compareTo("F") == 0) 
		{
			// process the errors
			doProcessWanIntModemErrors();
		}
		// check whether resets are needed by calling doGetResetsNeeded
		WanIntMdmResponse = doGetResetsNeeded();
		// check the status
		if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0) 
		{
			// display the message
			MasterErrListMsg msg = new MasterErrListMsg(parentFrame, "Get ResetsNeeded has failed.");
			msg.activateUI();
		}
		// if TRUE 
		else if (WanIntMdmResponse.getValue().compareTo("T") == 0)
		{
			// ask the reset prompt
			MasterAppMsgBox errBox = new MasterAppMsgBox(parentFrame, 2,
                                    "Versalar Config Utility",
                                    "The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?", 0);
                       	// The reset runs only when the user picks button 1.
                       	int rep = errBox.activateUI();
			if(rep == 1)
			{
				int j = 0;
				// get the number of Items
				int numItems = list1.countItems();
				// form modem_id string
				if( numItems > 0)
				{
					// Uses the 1-based list positions of the selected rows, counted across all
					// RACs, not the modem numbers shown in the rows; with rows 0 and 2 selected,
					// the string is "modems[1,3,]". With an empty list, modem_id stays empty.
					modem_id = "modems[";
					for (int i = 1; i <= numItems; i++)
					{
						if (list1.isSelected(i - 1))
							modem_id = modem_id + i + ",";
					}
					modem_id = modem_id + "]";
				} 
				WanIntMdmResponse = doReset(modem_id);
				// check the status
				if( WanIntMdmResponse.getReturnStatus().compareTo("F") == 0)
				{
					// process the errors
					doProcessWanIntModemErrors();
				}
				else
				{
					// dispaly the message box
					MasterAppMsgBox msgBox = new MasterAppMsgBox(parentFrame, 1,
 			    "Versalar Config Utility",
			    "The Reset operation is successful.", 
			    0);
				msgBox.activateUI();

				// The reset list is cleared only after a reset has succeeded.
				WanIntMdmResponse = doClearResetsList();
				// check the status
				if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0)
					{
					// display the message
					MasterErrListMsg msg = new MasterErrListMsg(parentFrame, "ClearResetsList operation has failed.");
					msg.activateUI();
				}
				}
			}
		}

		// if the reboot is needed			
		if (this.doWANIntMdmDialogCheckReboots() == true)
		{
			MasterAppMsgBox msgBox = new MasterAppMsgBox(parentFrame, 1,
 			    "Versalar Config Utility",
			    "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect.", 
			    0);
			msgBox.activateUI();
		}
		
		// Reloads the statuses so the list shows the effect of the changes.
		this.doGetModemStatusList();
	}

	//  returns true if the RACs need to be rebooted

	public boolean doWANIntMdmDialogCheckReboots() {

		// Returns true only when the query succeeds with value "T"; a failed query shows an error
		// and counts as no reboot needed.
		boolean status = false;
		WanIntMdmResponse = doGetRebootsNeeded();	
		if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0) 
		{
			MasterErrListMsg msg = new MasterErrListMsg(parentFrame, "IsRebootsNeeded operation has failed.");
			msg.activateUI();
		} 
		else 
			if (WanIntMdmResponse.getValue().compareTo("T") == 0)
				status = true;
			else
				status = false;
		return status;
	}

	/**
	 * Skips the refresh while updateFlag is set.
	 */
	public void onUpdate() {
		if  (updateFlag == false)
			// refresh the modem status list
			this.doGetModemStatusList();
	}

	/**
	 * Registers the parent frame with the base class before the first list load.
	 */
	public void doInitComponents() {
		setParentFrame(parentFrame);
		// get the modem status
		this.doGetModemStatusList();
	}

	/**
	 * Rebuilds the list from scratch. Each vecObj element is trimmed to its RAC names and split on
	 * commas. Each RAC is queried for its modem count, refreshed, and then asked for all its modem
	 * statuses in one request. A failing RAC is reported and skipped, an empty vecObj element ends
	 * the whole refresh, and any exception is reported in an error list.
	 */
	public void doGetModemStatusList() {
		int num_mdm = 0;
		String rac_modem = "";
		String value = "";
		try {
			// remove all the items from the list
			list1.removeAll();
			// loop the action - for all the rac names in the vector object
			for (int i = 0; i < vecObj.size(); i++) {
				String racList = "";
				try {
					// converting the object to string form
					racList = (String) vecObj.elementAt(i);
					}
				catch (ArrayIndexOutOfBoundsException e) {
					return;				
				}
				// if it is empty - return
				if (racList.length() == 0)
					return;
				// finding the special character
				int specialChar = racList.indexOf("wan");
				// Drops the first character and either the last one or everything from the
				// character before "wan"; for "[r1,r2]" this gives "r1,r2".
				if (specialChar == -1)
					racList = racList.substring(1, racList.length()-1);				
				else
					racList = racList.substring(1, specialChar - 1);				
				// forming the string tokenizer 
				StringTokenizer racTokens = new StringTokenizer(racList, ",");
				// loop the actin- for each of the tokens
				while (racTokens.hasMoreTokens()) {
					// get the raclist
					racList = "[" + racTokens.nextToken() + "]";
					// if racList is empty - return
					if (racList.length() == 0)
						return;
					// resetting the error flag
					eMdmStatus = 0;
					// get the number of wan internal modems
					WanIntMdmResponse = doMakeWanIntMdmVariableStale(racList, "wan_int_modems", 1);
					// chedk the response status
					if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0) {
						// set the error flag
						eMdmStatus = 1;
						// process the errors
						doProcessWanIntModemErrors();
						// A RAC whose count query fails gets no rows.
						continue;
					} else {
						// A non-numeric count throws. The outer catch then reports it and ends the refresh.
						num_mdm = new Integer(WanIntMdmResponse.getValue()).intValue();
						// check for number of modems and return the error
						if ((num_mdm <= 0) || (eMdmStatus == 1)) {                      
							// A count of zero or less is reported as an error, and the RAC gets no
							// rows.
							eMdmStatus = 1;
							// process errors
							doProcessWanIntModemErrors();
						} else {
							// refresh rac
							WanIntMdmResponse = doIntWanRefresh(racList);
							// check the response
							if (WanIntMdmResponse.getReturnStatus().compareTo("F") == 0) 
							{
								eMdmStatus = 1;
								// display the message
								MasterErrListMsg msg = new MasterErrListMsg(parentFrame, "Failed to refresh RAC(s) " + racList);
								msg.activateUI();
								continue;
							}
							// get the modem status
							rac_modem = racList + "wan_int_modems[1";
							for (int j = 2; j <= num_mdm;j++)
								rac_modem = rac_modem + "," + j;
							rac_modem = rac_modem + "]";
							// calling doGetWanIntMdmVariable function
							WanIntMdmResponse = doGetWanIntMdmVariable(rac_modem, "", 5);
							// enabling the list
							list1.setEnabled(true);
							// get the response status
							if (WanIntMdmResponse.getReturnStatus().compareTo("T") == 0) 
							{
								// get the status value
								if (WanIntMdmResponse.getValue().length() > 0) 
								{
									// A reply marked not enabled disables the whole list, though
									// its rows are still added.
									if (WanIntMdmResponse.getIsEnable().compareTo("F") == 0)
										list1.setEnabled(false);
									// calling string tokenizer for the body 
									StringTokenizer status_value = new StringTokenizer(WanIntMdmResponse.getValue(), ",");
									// list entry for a modem
									String listItems = "";
									// loop for each modem list
									for (int j = 1; j <= num_mdm; j++) {
										// forming the modem list with spaces between modems list
										listItems = racList;
										// Pads the RAC to 21 characters and the modem number to a
										// fixed width, with one more space for single digits, so
										// columns line up in Courier; a RAC longer than 21
										// characters gets no padding.
										for (int space = 0; space < (21 - racList.length()); space++)
											listItems = listItems + " ";
										listItems = listItems + j;
										// add space characters
										if( j < 10)
											listItems = listItems + "                     ";
										else
											listItems = listItems + "                    ";
										// getting to the status value
										value = status_value.nextToken();
										// One comma-separated token is consumed per modem, in
										// modem order; if the reply has fewer tokens than the
										// count, nextToken throws and the outer catch ends the
										// refresh. Codes 1 to 6 map to status text, and any other
										// code leaves the status column blank.
										if (value.length() > 0) 
										{
											if (value.compareTo("1") == 0) 
												listItems = listItems + "Available"; 
											else 
												if (value.compareTo("2") == 0) 
													listItems = listItems + "Busy"; 
												else 
													if (value.compareTo("3") == 0) 
														listItems = listItems + "BusyOut"; 
													else if ( value.compareTo("4") ==0) 
														listItems = listItems + "Failed"; 
													else if( value.compareTo("5") ==0) 
														listItems = listItems + "Crashed"; 
													else if ( value.compareTo("6")==0) 
														listItems = listItems + "OutOfServices";
											// adding the items to the list
											list1.addItem(listItems);
										}
									}
								}
							} 
							else 
							{
								eMdmStatus = 1;
								// process the errors
								doProcessWanIntModemErrors();
							}
						}
					}
				}
			}

			// Radio behaviour is turned on unless both eAvailable and eBusyout are 1.
			if (eAvailable != 1 || eBusyout != 1) 
			Group1.setRadioBehavior(true);
			updateFlag = false;
		} catch (Exception e) {
			// Clears updateFlag on failure too, so Update stays usable.
			updateFlag = false;
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			MasterErrListMsg msg = new MasterErrListMsg(parentFrame, "Error occurred in getting the modem status list " + e.toString());
			msg.activateUI();
		}

	}

	/**
	 * The modem status checkboxes open topic 1215; every other source, including the Help button,
	 * opens 1216.
	 */
	public void onHelp(int id) {
		int help = 0;
		switch (id) {
			case IDS_MODEM_STATS:
				help = 1215;
				break;
			default:
				help = 1216;
				break; 
		}
		try {
			MasterAppHelp appHelp = new MasterAppHelp();
			appHelp.doHelp(help);
		} catch (Exception e )  {
			onError(3016, 2, 0, "Error occurred in activateUI",  e.toString(), null);
		}

	}

	/**
	 * Each gated case clears the listener's static beenClicked once handled, so the next click is
	 * accepted. Update also holds cursorStatus at 3 while it runs, so further Update clicks are
	 * dropped. Help is neither gated nor cleared.
	 */
	public void onActionRequest(int id, ActionEvent ev) {
		switch (id) {
			case IDS_CLOSE_BUTTON :
				this.performClose();
				WanInternalModemDialogActionListener.beenClicked = false;
				break;
			case IDS_APPLY_BUTTON :
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				this.onOK();
				WanInternalModemDialogActionListener.beenClicked = false;
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				break;
			case IDS_UPDATE_BUTTON :
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				WanInternalModemDialogActionListener.cursorStatus = 3;
				this.onUpdate();
				WanInternalModemDialogActionListener.beenClicked = false;
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				WanInternalModemDialogActionListener.cursorStatus = 0;
				break;
			case IDS_HELP_BUTTON :
				this.onHelp(id);
				break;
		}
	}

	public void onKeyTypeRequest(int id, KeyEvent kev) {
		// Only F1 is acted on; keyTyped events carry an undefined key code, so in practice the
		// key-pressed event is the one that opens help.
		String keyPressed = KeyEvent.getKeyText(kev.getKeyCode());
		if (keyPressed.compareTo("F1") == 0) {
			this.onHelp(id);
		}
	}

	public void onItemStateChangedRequest() {
		// do nothing
	}


	/**
	 * Fetches the accumulated error list and shows it; if that fetch itself fails, nothing is
	 * shown.
	 */
	public void doProcessWanIntModemErrors() {
		// get the error list by calling doGetErrlist
		WanIntMdmResponse = doGetErrlist();
		// check the response status
		if (WanIntMdmResponse.getReturnStatus().compareTo("T") == 0) {
	    	        // create the Error list object
	    	        MasterErrListMsg errlist = new MasterErrListMsg(parentFrame, WanIntMdmResponse.getValue());
	    	        // activateUI error list dialog
	    	        errlist.activateUI();			 	
		}
	}

	/**
	 * Joins up to three message parts with spaces, using only the leading non-null ones, and
	 * reports them; with errMsgRec1 null, nothing is reported. If reporting throws, it reports
	 * once more as 3017, and a failure of that report is dropped, so the recursion stops.
	 */
	private void onError(int lastError, int type, int flags, String errMsgRec1, String errMsgRec2, String errMsgRec3)
			{
		String outErrorMsg = null;
	    	try {
			if (errMsgRec1 != null && errMsgRec2 != null && errMsgRec3 != null )
				outErrorMsg = errMsgRec1 + " " + errMsgRec2 + " " + errMsgRec3;
			else if (errMsgRec1 != null && errMsgRec2 != null )
				outErrorMsg = errMsgRec1 + " " + errMsgRec2;
		        else if (errMsgRec1 != null)
				outErrorMsg = errMsgRec1;
			else
				return;

		 	MasterErrorReport.reportErrorStatus(lastError, type, flags, outErrorMsg);
			} 
			catch (Exception e) {
				if (lastError != 3017)
				onError(3017, 2, 0, "Error occurred in reporting error", e.toString(), null);
			}
	}
}
