/*
 * Shows four address settings read from a remote slave through the inherited do* query calls, and
 * lets the user edit, validate and apply them or restore them. initializeView marks each variable
 * stale, refreshes the view and then loads the fields. A field edit raises that field's edit flag
 * and the frame's dirty flag. Losing focus validates the text and writes it to the slave, which
 * raises the field's set flag. Apply flushes the set values, checks whether resets or reboots are
 * needed and may offer a reset. Restore reverts the view. Both Apply and Restore run through
 * wakeUp, and the static error, edit and set flags link these steps.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.AppCommon.MasterQueryMethods;
import Nortaren.ra.master.common.AppCommon.checkaddressvalid;
import Nortaren.ra.master.common.util.Timed;
import Nortaren.ra.master.common.widget.JCGroupBox;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * The do* methods called without a receiver are not defined here. Each returns a
 * CstringSlaveResponse, and every caller in this class treats a return status of "F" as failure.
 */
public class AddressInfoPageView extends MasterQueryMethods
implements MasterConstants, MasterQueryConstants, Timed {
	
	// references to other elements
	
	MasterMainFrameView parentFrame;
	
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private JCTextField bFirstAddr;
	private JCTextField bSubnetMask;
	private JCTextField bLastAddr;
	private JCTextField bLocalAddr;
	private Button bApply;
	private Button bRestore;
	private Button b_Help;
	/**
	 * Neither field is assigned in this class, so both stay 0 and every bounds value below is in
	 * effect an absolute position.
	 */
	private int leftSide;
	private int topSide;
	
	// control ids
	
	static final int IDS_FIRST_ADDR   = 1;
	/**
	 * Each listener is built with one of these ids, so the shared callbacks below can switch on
	 * which control fired. The panel-level key listener uses 0 instead.
	 */
	static final int IDS_SUBNET_MASK  = 2;
	static final int IDS_LAST_ADDR    = 3;
	static final int IDS_LOCAL_ADDR   = 4;
    static final int IDS_APPLY_BUTTON = 5;
    static final int IDS_RESTORE_BUTTON = 6;
    static final int IDS_HELP_BUTTON = 7;
    
    /**
     * This is passed as the third argument of every doMakeVariableStale call. setForceStaleFlag
     * replaces it, and the change takes effect at the next doAddressInfoPageViewMakeStale.
     */
    private String forceFlag = "F";
	
       // --------------------------------------------------------------------------------
	// error management flags -- raised by on View Make Stale method
	// --------------------------------------------------------------------------------
	   
	// error flags set when a slave operation on a variable fails
	
	static int    eFirstAddr = 0;
    /**
     * A flag is set to 1 when a stale, get or set call for its variable returns "F". While it is
     * 1, doAddressInfoPageViewGetValue skips the slave read and keeps the field disabled. Only
     * initializeView puts the flags back to 0. Being static, they are shared by every instance of
     * this page.
     */
    static int    eLastAddr = 0;
    static int    eSubnetMask = 0;
    static int    eLocalAddr = 0;
    
	/**
	 * Each flag is raised by onTextfieldEdit on any text event in its field.
	 * doAddressInfoPageViewGetValue clears all of them, and processFocusLostEvent clears one after
	 * handling it.
	 */
	static boolean  editFirstAddr;
	static boolean  editLastAddr;
	static boolean  editSubnetMask;
	static boolean  editLocalAddr;
	/**
	 * A flag becomes true only after doSetVariable succeeds for that field. wakeUp flushes only if
	 * at least one flag is true, then clears them all unless the flush failed.
	 */
	static boolean  setFirstAddr;
	static boolean  setLastAddr;
	static boolean  setSubnetMask;
	static boolean  setLocalAddr;
	
	/**
	 * This is held false while doAddressInfoPageViewGetValue writes into the fields, so the text
	 * events those writes cause do not mark the page dirty.
	 */
	static boolean dirtyMask  = true;

	/**
	 * Every slave call overwrites this one shared response, so each caller must read its status
	 * before making the next call.
	 */
	static CstringSlaveResponse AddressInfoTabPageResponse = null;
	
	Nortaren.ra.master.common.util.Timer localTimer;
	/**
	 * Apply or Restore sets this before calling wakeUp. wakeUp picks its branch from it.
	 */
	int activeTask ;
	
	/**
	 * Holds the id of the last focused control that onTextfieldFocusGained tracks, or -1 for none.
	 */
	int focusEventId = -1;
	boolean tabKey = false;
	/**
	 * Holds the id of the most recent focus-gained event. processFocusLostEvent does nothing while
	 * this is the Restore button.
	 */
	int curFocusEvent ;
	
	/**
	 * Builds the controls with null layout at fixed coordinates. Each editable field gets three
	 * separate listener objects with the same id, one each for text, key and focus events. The
	 * last-address field gets no focus listener.
	 */
	public AddressInfoPageView(MasterMainFrameView frame) {
		
		parentFrame = frame;

		// layout manager

		setLayout(null);
		setBackground(new Color(12632256));
	
		// create controls
		
		// this JCGroupBox contains the remote address controls
		
		JCGroupBox bGroup = new JCGroupBox("Remote Address");
		bGroup.setLayout(null);
		// The labels and fields added to this group use coordinates relative to the group. Label4
		// and bLocalAddr are added to the panel itself, below the group at y 20*9+10 = 190.
		bGroup.reshape(leftSide+12, topSide + 20, 375, 150);
		bGroup.setTitle("Remote Address",0);
		add(bGroup);
		
		label1 = new Label("First Remote Address");
		label1.setBounds(leftSide+12, topSide + 20, 132, 20);
		bGroup.add(label1);
		
		label2 = new Label("Subnet Mask");
	    label2.setBounds(leftSide+12, topSide + (20*3), 132, 20);
	    bGroup.add(label2);
	    
		label3 = new Label("Last Remote Address");
		label3.setBounds(leftSide+12, topSide + (20*5), 132, 20);
		bGroup.add(label3);
		
		label4 = new Label("Local Address");
	    label4.setBounds(leftSide+12, topSide + (20*9+10), 100, 20);
	    add(label4);

	    //First remote address field
	    bFirstAddr = new JCTextField();
	    bFirstAddr.setBounds(leftSide+156, topSide + 20, 108, 20);
	    bFirstAddr.setBackground(Color.white);
	    bFirstAddr.setInsets(new Insets(0, 0, 0, 0));
	    bFirstAddr.setHighlightThickness(1);
		AddressInfoPageViewListener listener = new AddressInfoPageViewListener(this,IDS_FIRST_ADDR);
	    bFirstAddr.addTextListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_FIRST_ADDR);
	    bFirstAddr.addKeyListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_FIRST_ADDR);
	    bFirstAddr.addFocusListener(listener);
	    // Fifteen characters is the length of the longest dotted IPv4 address, such as
	    // 255.255.255.255.
	    bFirstAddr.setMaximumLength(15);
	    bGroup.add(bFirstAddr);
    
	    //Subnet mask field
	    bSubnetMask = new JCTextField();
	    bSubnetMask.setBounds(leftSide+156, topSide + (20*3), 108, 20);
	    bSubnetMask.setBackground(Color.white);
	    bSubnetMask.setInsets(new Insets(0, 0, 0, 0));
	    bSubnetMask.setHighlightThickness(1);
		listener = new AddressInfoPageViewListener(this,IDS_SUBNET_MASK);
	    bSubnetMask.addTextListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_SUBNET_MASK);
	    bSubnetMask.addKeyListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_SUBNET_MASK);
	    bSubnetMask.addFocusListener(listener);
	    bSubnetMask.setMaximumLength(15);
	    bGroup.add(bSubnetMask);
    
	    //Last remote address field (read-only)
	    bLastAddr = new JCTextField();
	    // This field cannot be typed into, but it still gets text and key listeners. It also keeps
	    // the default background, not white.
	    bLastAddr.setEditable(false);
	    bLastAddr.setBounds(leftSide+156, topSide + (20*5), 108, 20);
	    bLastAddr.setInsets(new Insets(0, 0, 0, 0));
	    bLastAddr.setHighlightThickness(1);
		listener = new AddressInfoPageViewListener(this,IDS_LAST_ADDR);
	    bLastAddr.addTextListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_LAST_ADDR);
	    bLastAddr.addKeyListener(listener);
	    bLastAddr.setMaximumLength(15);
	    bGroup.add(bLastAddr);
    
	    //Local address field
	    bLocalAddr = new JCTextField();
	    bLocalAddr.setBounds(leftSide+156, topSide + (20*9+10), 108, 20);
	    bLocalAddr.setBackground(Color.white);
	    bLocalAddr.setInsets(new Insets(0, 0, 0, 0));
	    bLocalAddr.setHighlightThickness(1);
	    listener = new AddressInfoPageViewListener(this,IDS_LOCAL_ADDR);
	    bLocalAddr.addTextListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_LOCAL_ADDR);
	    bLocalAddr.addKeyListener(listener);
		listener = new AddressInfoPageViewListener(this,IDS_LOCAL_ADDR);
	    bLocalAddr.addFocusListener(listener);
	    bLocalAddr.setMaximumLength(15);
	    add(bLocalAddr);
    
	    // the Apply Button
	    
	    bApply = new Button();
	    bApply.setActionCommand("button");
	    bApply.setLabel("Apply");
	    // All three buttons share the row at y 20*16+10 = 330. Only their x positions differ: 12,
	    // 213 and 408.
	    bApply.setBounds(leftSide + 12, topSide + (20*16+10), 84, 28);
	    bApply.setBackground(new Color(12632256));
		AddressInfoPageViewListener listener1 = new AddressInfoPageViewListener(this,IDS_APPLY_BUTTON);
	    bApply.addFocusListener(listener1);
	    bApply.addActionListener(listener1);
	    add(bApply);
	    
	    // the Restore Button
	    
		bRestore = new Button();
	    bRestore.setActionCommand("button");
	    bRestore.setLabel("Restore");
	    bRestore.setBounds(leftSide + 213, topSide + (20*16+10), 84, 28);
	    bRestore.setBackground(new Color(12632256));
	    AddressInfoPageViewListener listener2 = new AddressInfoPageViewListener(this,IDS_RESTORE_BUTTON);
	    bRestore.addFocusListener(listener2);
	    bRestore.addActionListener(listener2);
	    add(bRestore);
	    // With id 0, F1 pressed on the panel itself reaches onKeyTypeRequest. The help switch then
	    // falls to its default id.
	    listener = new AddressInfoPageViewListener(this,0); // 0 is for NULL controlId
	    addKeyListener(listener);

		 //The Help Button
		 
		 b_Help = new Button();
		 b_Help.setActionCommand("button");
		 b_Help.setLabel("Help");
		 b_Help.setBounds(leftSide + 408, topSide + (20*16+10), 84, 28);
		 b_Help.setBackground(new Color(12632256));
		 AddressInfoPageViewListener listener3 = new AddressInfoPageViewListener(this,IDS_HELP_BUTTON);
		 // The Help button has only an action listener, so focusing it never enters the
		 // Apply/Restore logic in onTextfieldFocusGained.
		 b_Help.addActionListener(listener3);
		 add(b_Help);
	}
	
	// --------------------------------------------------------------------------------
	// initialize view. called externally.
	// --------------------------------------------------------------------------------
	
	public void initializeView() {
		// Clears the error and set flags before the stale and read calls so that every field gets
		// a fresh read. The sequence is: make stale, refresh, load values, report a failed
		// refresh, clear dirty. Values are loaded even when the refresh fails. The edit flags are
		// cleared inside doAddressInfoPageViewGetValue.
		eFirstAddr = 0;
		eLastAddr = 0;
		eLocalAddr = 0;
		eSubnetMask = 0;
		setFirstAddr = false;
		setLastAddr = false;
		setSubnetMask = false;
		setLocalAddr = false;
		
		// send parent frame
		
		setParentFrame(parentFrame);
		
		// flag all variables as stale
		
		doAddressInfoPageViewMakeStale();
		
		// try to refresh the view
		
		boolean result = doAddressInfoPageViewRefresh();
		
		// get current values
		
		doAddressInfoPageViewGetValue();
		
		// if no success, show an error message
		
		if (!result) {
			new MasterErrListMsg(parentFrame,"Error occurred " +
				"with refresh operation.").activateUI(); }
		
		// set the page dirty flag to false
		
		parentFrame.setPageViewDirtyFlag(false);
	}
	
	/**
	 * Only the next doAddressInfoPageViewMakeStale uses the new value.
	 */
	public void setForceStaleFlag(String aF){
		forceFlag = aF;
	}	
	
	// --------------------------------------------------------------------------------
	// overrides
	// --------------------------------------------------------------------------------
	
	public void paint(Graphics g) {
	}
	
	// enable/disable apply button; warn the user when it is disabled
	
	public void setApplyButtonMode(boolean flag) {
		
		// The message box appears on every call that disables the button, including repeated calls
		// with false.
		bApply.setEnabled(flag);
		if(bApply.isEnabled() == false)	{
			new MasterAppMsgBox(parentFrame,1,"WebQ2C","One or more of the " +
			"selected RAC's does not permit setting configuration values",0).activateUI() ;
		}
	}
	
	// --------------------------------------------------------------------------------
	// protected runtime event management methods
	// --------------------------------------------------------------------------------
	
	public void onAddressInfoPageViewSelectbApply() {
		// start the animation
		if(!parentFrame.getPageViewDirtyFlag()) return;
		// Returns before any busy state is shown when nothing has changed. Otherwise it shows the
		// animator, wait cursor and status text, hides the tab pane and runs wakeUp on the calling
		// thread. wakeUp itself restores the cursor, tab pane and animator, and the status timer
		// is stopped afterwards.
		parentFrame.masterToolbar.getAnimator().start();
		
		// get the status bar view
		MasterMainFrameStatusBarView sbv = parentFrame.getStatusBarView(); 
		
		// set the cursor to the hourglass and the status bar text
		parentFrame.setFrameCursor(Frame.WAIT_CURSOR);
		activeTask = IDS_APPLY_BUTTON;
		// start the timer
		sbv.start();

		// do the work of calling wakeUp
		
		parentFrame.setByMainFrame=false;
		sbv.setStatusText("Please Wait, Applying Updates...");
		parentFrame.tabp.setVisible(false);
		
		this.wakeUp();
			
		// sleep to let animation catch up
		
		try { Thread.sleep(250L); }
		catch (Exception e) { }
			
		// reset the status bar timer
		
		sbv.stop(); 
	}
	
	// runs the active task (apply or restore)
	// if error, display alert msg and return, else continue.

	public void wakeUp() {
		
		// Runs the task named by activeTask, and only while the page is dirty. For Apply, fields
		// that were edited but not yet written are first pushed through processFocusLostEvent,
		// then a flush and the reset/reboot handling follow. In every case it ends by restoring
		// the frame state and, unless a flush failed, clearing the set flags.
		boolean result = true;
	
		// This becomes true only when the flush fails, so the set flags survive and a later Apply
		// can flush the same pending values again.
		boolean keepSet = false;
		try {
			// The last-address field is not pushed here, so only the first address, local address
			// and subnet mask can reach doSetVariable from Apply.
			if(activeTask==IDS_APPLY_BUTTON && parentFrame.getPageViewDirtyFlag()) {
			boolean rebootFlag = false;
			
			// if first Addr edit and not set 
			if(editFirstAddr && !setFirstAddr)
				processFocusLostEvent(IDS_FIRST_ADDR);
			
			// if local Addr edit and not set 
			if(editLocalAddr && !setLocalAddr)
				processFocusLostEvent(IDS_LOCAL_ADDR);
			
			//if Subnet Mask edit and not set 
			if(editSubnetMask && !setSubnetMask)
				processFocusLostEvent(IDS_SUBNET_MASK);
				
			// If no field was written successfully, nothing is flushed and the task only runs the
			// final cleanup.
			if(setFirstAddr || setLocalAddr || setSubnetMask) {
				result = doAddressInfoPageViewFlush();
				if(result) {
					doAddressInfoPageViewGetValue();
					parentFrame.setPageViewDirtyFlag(false);
					// From here, result holds whether resets are needed rather than whether the
					// flush worked. A failed resets check also yields false and takes the
					// reboot-only branch below.
					result = doAddressInfoPageViewCheckResets();
					rebootFlag = doAddressInfoPageViewCheckReboots();
					if(result) {
						// When the frame's promptReset is "F", no reset question is asked and the
						// resets list is just cleared.
						if(parentFrame.promptReset.compareTo("F") == 0) {
							AddressInfoTabPageResponse = doClearResetsList();
							if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
							new MasterErrListMsg(parentFrame,"ClearResetsList operation has " +
							"failed.").activateUI(); } } 
						else {
							parentFrame.tabp.setVisible(true);
							MasterAppMsgBox dialog;
							if(!rebootFlag) {
							dialog = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", 
								"The Configuration parameters have been successfully " +
								"updated. The RAC's you have selected need to be reset for " +
								"the changes to take effect. Do you wish to proceed with the reset?",0);
							} else {
							dialog = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", 
								"The Configuration parameters have been successfully " +
								"updated.  The RAC's you have selected need to be reset and " +
								"rebooted for the changes to take effect.  " +
								"Do you wish to proceed with the reset?",0); }						
							// A dialog return of 1 counts as consent to reset. Any other value
							// takes the branch that clears the resets list without resetting.
							boolean resetResponse = (dialog.activateUI() == 1) ?  true : false;
							if(resetResponse) {
								resetResponse = doAddressInfoPageViewFlush();
								AddressInfoTabPageResponse = doReset();
								// If the reset fails, the error flags disable the affected fields
								// and the slave's error list is shown.
								if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
									doProcessAddressInfoPageViewErrors();
								} 
								else {		
									new MasterAppMsgBox(parentFrame,1,"WebQ2C","The Reset operation is " +
									"successful.",0).activateUI();
									AddressInfoTabPageResponse = doClearResetsList();		
									if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
									new MasterErrListMsg(parentFrame,"ClearResetsList operation has " +
									"failed.").activateUI(); } } }
							else {
								AddressInfoTabPageResponse = doClearResetsList();
								if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
								new MasterErrListMsg(parentFrame,"ClearResetsList operation has " +
								"failed.").activateUI(); } } } }
					else {
						// No reset is needed here. If a reboot is, the user only gets an
						// informational box.
						if (rebootFlag) {
							new MasterAppMsgBox(parentFrame,1,"WebQ2C","The Configuration parameters " +
							"have been successfully updated.  The RAC's you have selected need to be " +
							"rebooted for the changes to take effect.",0).activateUI(); } } } 
				else { keepSet = true; doProcessAddressInfoPageViewErrors(); } } }				
			
			// handle Restore case
			if(activeTask==IDS_RESTORE_BUTTON && parentFrame.getPageViewDirtyFlag()){
				// A successful revert reloads the fields from the slave and clears the dirty flag.
				// A failed revert leaves both unchanged.
				result = doAddressInfoPageViewRevert();
				if(result){doAddressInfoPageViewGetValue();
					parentFrame.setPageViewDirtyFlag(false);
				}
			} // for Restore
			
		} catch (Exception ex) {
			// This also catches the RuntimeException that processFocusLostEvent rethrows when the
			// channel count cannot be parsed. The cleanup below still runs afterwards.
			new MasterErrListMsg(parentFrame,"Error occurred " +
				"with apply or restore operation.").activateUI(); }
		
		// restore the frame state and clear the set flags
		parentFrame.getStatusBarView().start();
		parentFrame.setByMainFrame=true;
		parentFrame.setStatusText(null);
		parentFrame.setFrameCursor(Frame.DEFAULT_CURSOR);
		parentFrame.tabp.setVisible(true);
		parentFrame.masterToolbar.getAnimator().stop();
		// The set flags are cleared after every run unless the flush failed, so a later Apply
		// can flush the pending values again.
		if(!keepSet) {
		setFirstAddr = false;
		setLastAddr = false;
		setSubnetMask = false;
		setLocalAddr = false;
		}
		return;
	}
	
	/**
	 * Mirrors the Apply handler with activeTask set to Restore. Like Apply, it returns at once
	 * when the page is not dirty.
	 */
	public void onAddressInfoPageViewSelectbRestore() {
		// start the animation
		if(!parentFrame.getPageViewDirtyFlag()) return;
		// get the status bar view
		MasterMainFrameStatusBarView sbv = parentFrame.getStatusBarView(); 
		
		// set the status bar text
		activeTask = IDS_RESTORE_BUTTON;
		parentFrame.masterToolbar.getAnimator().start();
		parentFrame.setFrameCursor(Frame.WAIT_CURSOR);
		parentFrame.setByMainFrame=false;
		sbv.setStatusText("Please Wait, Restoring Values...");
		sbv.start();

		// do the work of calling wakeUp
			parentFrame.tabp.setVisible(false);
			wakeUp();
		// sleep to let animation catch up
		
		try { Thread.sleep(250L); }
		catch (Exception ex) { }
			
		// reset the status bar timer
		
		sbv.stop(); 
	}
	
    public void onClose() {; }
    public void onHelp(int location) {; }

	// --------------------------------------------------------------------------------
	// protected do slave control methods 
	// --------------------------------------------------------------------------------
	
	public void doAddressInfoPageViewMakeStale() {
		
		// make all variables on this page stale
		
		// first remote address
		
		AddressInfoTabPageResponse = doMakeVariableStale("remote_address_table[1]",5, forceFlag);
		
		// Each variable is marked stale on its own. A failure only raises that variable's error
		// flag, and the remaining calls still run.
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
			{ eFirstAddr = 1; } 
		
		// last remote address
		
		AddressInfoTabPageResponse = doMakeVariableStale("remote_address_table[9999]",5, forceFlag);

		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
			{ eLastAddr = 1; }
		
		// subnet mask
		
		AddressInfoTabPageResponse = doMakeVariableStale("subnet_mask_var",5, forceFlag);
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
			{ eSubnetMask = 1; }

		// local address
		
		AddressInfoTabPageResponse = doMakeVariableStale("local_address",5, forceFlag);
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
			{ eLocalAddr = 1; }
	}
	
	/**
	 * For each field whose error flag is clear, it enables the field and label and reads the
	 * variable. A read returning "F" raises the error flag and disables the field. Otherwise the
	 * response's isEnable sets enabled state and isTriVal sets the text. For example, isEnable "F"
	 * with isTriVal "F" leaves the field disabled but showing the slave's value.
	 */
	public void doAddressInfoPageViewGetValue() {
		
		// get and set all variables on this page
		
		dirtyMask = false;	// ignore all events
		
		// first remote address
		
		if (eFirstAddr != 1) {
			bFirstAddr.setEnabled (true);
			label1.setEnabled(true);
			AddressInfoTabPageResponse = doGetVariable("remote_address_table[1]",5);
			if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
				{ eFirstAddr = 1; 
				  bFirstAddr.setEnabled(false);
				  label1.setEnabled(false);
				}
			else {
				if(AddressInfoTabPageResponse.getIsEnable().compareTo("F")==0)	{
					bFirstAddr.setEnabled(false); 
					label1.setEnabled(false);
					} else {
					bFirstAddr.setEnabled(true); 
					label1.setEnabled(true);
					}
				// Any isTriVal other than "F" blanks the field instead of showing the returned
				// value.
				if(AddressInfoTabPageResponse.getIsTriVal().compareTo("F")==0) 
					bFirstAddr.setText(AddressInfoTabPageResponse.getValue());
				else 
					bFirstAddr.setText(""); }
		} else { 
			bFirstAddr.setEnabled(false);
			label1.setEnabled(false); }
		
		// last remote address
		
		if (eLastAddr != 1) {
			bLastAddr.setEnabled(true);
			label3.setEnabled(true);
			AddressInfoTabPageResponse = doGetVariable("remote_address_table[9999]",5);
			if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
				{ eLastAddr = 1; 
				  bLastAddr.setEnabled(false);
				  label3.setEnabled(false);
				}
			else {
				if(AddressInfoTabPageResponse.getIsEnable().compareTo("F")==0)  {
					bLastAddr.setEnabled(false);
					label3.setEnabled(false);
					} else {
					bLastAddr.setEnabled(true);
					label3.setEnabled(true);
					}
				if(AddressInfoTabPageResponse.getIsTriVal().compareTo("F")==0) 
					bLastAddr.setText(AddressInfoTabPageResponse.getValue());
				else 
					bLastAddr.setText(""); }
		} else { 
			bLastAddr.setEnabled(false); 
			label3.setEnabled(false); }
		
		
		// subnet mask
		if (eSubnetMask != 1) {
			bSubnetMask.setEnabled(true);
			label2.setEnabled(true);
			AddressInfoTabPageResponse = doGetVariable("subnet_mask_var",5);
			if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0)
				{ eSubnetMask = 1;
				  bSubnetMask.setEnabled(false); 
				  label2.setEnabled(false); }
			else {
				if(AddressInfoTabPageResponse.getIsEnable().compareTo("F")==0)	{
					bSubnetMask.setEnabled(false); 
					label2.setEnabled(false); } 
				else {
					bSubnetMask.setEnabled(true); 
					label2.setEnabled(true); }
				if(AddressInfoTabPageResponse.getIsTriVal().compareTo("F")==0) 
					bSubnetMask.setText(AddressInfoTabPageResponse.getValue());
				else 
					bSubnetMask.setText(""); }
		} else { 
			bSubnetMask.setEnabled(false); 
			label2.setEnabled(false); }
		
		// local address
		
		if (eLocalAddr != 1) {
			bLocalAddr.setEnabled(true);
			label4.setEnabled(true);
			AddressInfoTabPageResponse = doGetVariable("local_address",5);
			if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eLocalAddr = 1; 
				bLocalAddr.setEnabled(false); 
				label4.setEnabled(false);
			} else {
				if(AddressInfoTabPageResponse.getIsEnable().compareTo("F")==0) {
					bLocalAddr.setEnabled(false); 
					label4.setEnabled(false); 
				} else { 
					bLocalAddr.setEnabled(true); 
					label4.setEnabled(true); 
				}
				if(AddressInfoTabPageResponse.getIsTriVal().compareTo("F")==0) {
					bLocalAddr.setText(AddressInfoTabPageResponse.getValue()); 
				} else {
					bLocalAddr.setText("");
				}
			}
		} else { 
			bLocalAddr.setEnabled(false); 
			label4.setEnabled(false); 
		}
		
		// The fields now match the slave, so pending edits in all four fields are forgotten, not
		// just the one being processed.
		editFirstAddr = false;
		editLastAddr = false;
		editSubnetMask = false;
		editLocalAddr = false;
		dirtyMask = true;	// re-enable events
	}
	
	/**
	 * Maps a refresh status of "F" to false and anything else to true. Revert and flush below
	 * follow the same pattern.
	 */
	public boolean doAddressInfoPageViewRefresh() {
		boolean retVal = true;
		
		// refresh the view
		
		AddressInfoTabPageResponse = doViewRefresh();
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
			retVal = false; }
		return retVal;
	}
	
	public boolean doAddressInfoPageViewRevert() {
		boolean retVal = true;
		
		// revert the view
		
		AddressInfoTabPageResponse = doViewRevert();
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
			retVal = false; }
		return retVal;
	}

	public boolean doAddressInfoPageViewFlush() {
		boolean retVal = true;
		
		// flush the view
		
		AddressInfoTabPageResponse = doViewFlush();
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
			retVal = false; }
		return retVal;
	}
	
	/**
	 * A failed query shows an error and returns false, the same as "no reboot". Only a value of
	 * exactly "T" yields true.
	 */
	public boolean doAddressInfoPageViewCheckReboots() {
		boolean rebootFlag = false;

		// check whether reboots needed

		AddressInfoTabPageResponse = doGetRebootsNeeded();
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
			new MasterErrListMsg(parentFrame,"CheckReboots operation has " +
				"failed.").activateUI();
		} else {
			if(AddressInfoTabPageResponse.getValue().compareTo("T")==0) {
				rebootFlag = true; } }
		return rebootFlag;
	}
	
	/**
	 * Works like doAddressInfoPageViewCheckReboots. A failed query shows its own message and
	 * reports that no reset is needed.
	 */
	public boolean doAddressInfoPageViewCheckResets() {
		boolean resetFlag = false;
	
		// check whether resets needed
	
		AddressInfoTabPageResponse = doGetResetsNeeded();
		if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
			new MasterErrListMsg(parentFrame,"ResetsNeeded operation has failed.")
			.activateUI();
		} else {
			if(AddressInfoTabPageResponse.getValue().compareTo("T")==0) {
				resetFlag = true; } }
		return resetFlag;
	}
	
	/**
	 * Disables only the fields, not their labels, for variables flagged in error. It then shows
	 * the value of the slave's error list as the message text.
	 */
	public void doProcessAddressInfoPageViewErrors() {
		
		// disable all controls flagged with errors
		
		if(eFirstAddr == 1) { bFirstAddr.setEnabled(false); }
		if(eLastAddr == 1) { bLastAddr.setEnabled(false); }
		if(eSubnetMask == 1) { bSubnetMask.setEnabled(false); }
		if(eLocalAddr == 1) { bLocalAddr.setEnabled(false); }
		
		// get error list and display
		
		AddressInfoTabPageResponse = doGetErrlist();
		new MasterErrListMsg(parentFrame,AddressInfoTabPageResponse.getValue()).activateUI();
	}
	
	// --------------------------------------------------------------------------------
	// error management
	// --------------------------------------------------------------------------------
	
	private void onError(int errNo, int sevCode, int action, String name,
		String addInfo, String where) {
		
		// Joins only the leading non-null parts. With name "x", addInfo null and where "w", the
		// report text is just "x". A null name returns without reporting anything.
		String errStr = null;
		
		try {
			
			// get err no & addl info as string
			
			if (name != null && addInfo != null && where != null)
				errStr = name + " " + addInfo + " " + where;
			else if (name != null && addInfo != null)
				errStr = name + " " + addInfo;
			else 
				if (name != null)
					errStr = name;
				else
					return;
			
			MasterErrorReport.reportErrorStatus(errNo, sevCode, action, errStr);
		} catch (Exception ex) {
			// A failure while reporting error 3017 is not reported again, which ends the recursion
			// after one retry.
			if (errNo != 3017)
			onError(3017,2,
			0,"Error occurred in reporting error",ex.toString(),null);
		}
	}
	
	// --------------------------------------------------------------------------------
	// protected utility methods
	// --------------------------------------------------------------------------------
	
	// external event handling methods
	
	public void onAddressInfoPageViewSelectbHelp(int controlId) {
		
		// get help id, fire up help

		int helpId;
		
		// Maps a field id to its help id. The Help button passes its own id 7, and the panel's F1
		// passes 0. Both fall to the default, 2303.
		switch (controlId) {
			case IDS_FIRST_ADDR:
				helpId = 2300;
				break;
			case IDS_SUBNET_MASK:
				helpId = 2301;
				break;
			case IDS_LAST_ADDR:
				helpId = 2302;
				break;
			case IDS_LOCAL_ADDR:
				helpId = 2303;
				break;
			default:
				helpId = 2303; break;
		}
		try { new MasterAppHelp().doHelp(helpId); }
		catch (Exception ex) {
			onError(3016,2,0,
				"Error occurred in activateUI",ex.toString(),null);			
		}
	}
	
	public void finalize() { ; }
	
	/**
	 * No specific cases exist, so every item-state request reloads all four fields from the slave.
	 */
	public void onItemStateChangedRequest(int requestId, ItemEvent event) {
		// determine the calling source
		
		switch (requestId) {
			
			// add additional cases here
			
			default:
				doAddressInfoPageViewGetValue();
				break;
		}
	} 
	
	// process changes
	
	public void onTextfieldEdit(int sourceId, JCTextEvent event) {
		// only acceptable characters: digits, period
		
		boolean result = true;
		
		// The condition reduces to: not a deletion and at least one character inserted. Only the
		// first inserted character is checked. For example, typing "7" or "." is allowed, while
		// "a" is refused.
		if((event.getText().length() >= 1 || event.isDeletion()) && !event.isDeletion())	{
			char x = event.getText().charAt(0);
			if (!(x == '.' || Character.isDigit(x) || x == KeyEvent.VK_BACK_SPACE)) {
				result=false; }
		}
	
		// The allow/refuse decision is applied before the switch, so it holds for any source id,
		// including ids with no case below.
		event.setAllowChange(result);

		switch (sourceId) {
			
	//	 first remote address
		
			case IDS_FIRST_ADDR:
				// set edit flag to true
				editFirstAddr = true;
			
				// The edit flag is already raised even for a refused character. A refused
				// keystroke beeps and returns before the dirty flag is touched.
				if(result == false) {
					bFirstAddr.beep();
					return;}  
				
				if(dirtyMask) { parentFrame.setPageViewDirtyFlag(true);}
				
				break;
			
			// subnet mask
		
			case    IDS_SUBNET_MASK:
				
				editSubnetMask = true;
				
				if (result == false)
					{
						bSubnetMask.beep();
						return;
					}
					
				if(dirtyMask)
					{parentFrame.setPageViewDirtyFlag(true);}
					break;
		// last remote address
		
			case IDS_LAST_ADDR:
				// This case has no beep or early return, but a refused change was still blocked by
				// setAllowChange above.
				editLastAddr = true;
					if(dirtyMask)
						{parentFrame.setPageViewDirtyFlag(true);}
					break;
		// local address
		
			case IDS_LOCAL_ADDR:
				
				editLocalAddr = true;
				
				if (result == false)
					{
						bLocalAddr.beep();
						return;
					}
				
				if(dirtyMask)
					{parentFrame.setPageViewDirtyFlag(true);}
					break;
		
			// add more controls here
		}
		
	}
	/**
	 * Focus loss is validated and written through the same routine that wakeUp uses for unsaved
	 * edits.
	 */
	public void onTextfieldFocusLost(int controlId, FocusEvent event) {processFocusLostEvent(controlId); }
	
	/**
	 * Tracks where focus came from so that a mouse move from an edited field to Apply or Restore
	 * fires that button at once. For example: focus on the first address gives focusEventId 1.
	 * Clicking Apply on a dirty page without Tab then processes field 1 and calls
	 * onActionRequest(5). Arriving by Tab, or on a clean page, only resets the tracking.
	 */
	public void onTextfieldFocusGained(int controlId,FocusEvent  event) {
		
		try	{			
			curFocusEvent = controlId ;
			if((controlId == IDS_APPLY_BUTTON) || (controlId == IDS_RESTORE_BUTTON)){
				if((focusEventId != -1)){
					if(parentFrame.getPageViewDirtyFlag() && (!tabKey)) {
						parentFrame.tabp.setVisible(false);
						processFocusLostEvent(focusEventId);
						onActionRequest(controlId, null);
					} else {
						tabKey = false;
						focusEventId = -1;
					}
				} else {
					focusEventId = controlId;
				}
			} else if((focusEventId == IDS_APPLY_BUTTON) && (controlId != IDS_RESTORE_BUTTON)){
				focusEventId = -1;
			} else{
				focusEventId = controlId;
			}
		}catch(Exception ex){ parentFrame.tabp.setVisible(true);;}
		
	}
	
	/**
	 * Validates and writes the field named by controlId, then reloads all fields. A field is
	 * processed only when its edit flag is raised, so a repeat call after success does nothing.
	 */
	public void processFocusLostEvent(int controlId){
		
		String addr = null;
		int iLastAddr  , iFirstAddr ;
		
		// While Restore was the last control to gain focus, pending edits are neither validated
		// nor written.
		if(!(curFocusEvent == IDS_RESTORE_BUTTON)){
			
			// The frame-wide inProcessFocus flag makes a call arriving while another is in
			// progress return at once. The flag is released at the end of this block.
			if (parentFrame.inProcessFocus){
				return;
			}
			
			parentFrame.inProcessFocus = true;
			
	/* switch on the field that lost focus */
			
			switch (controlId) {
				case IDS_FIRST_ADDR:	
				
					if (editFirstAddr) {
												
						// A true result from IsIpAddressInvalid is treated as an invalid address
						// here, and false lets the value through to the slave.
						checkaddressvalid validate = new checkaddressvalid() ;
						// A true result from IsIpAddressInvalid is treated as an invalid address
						// here, and false lets the value through to the slave.
						boolean response = validate.IsIpAddressInvalid(bFirstAddr.getText());
						
						if ( response == true)  {
							
							//invalid IP Address
							new MasterAppMsgBox(parentFrame,1,"WebQ2C","The IP address is invalid",
							0).activateUI() ;
							editFirstAddr = false ;

						} else {

							//	check out of range value
							
							addr = bFirstAddr.getText() ;
							Integer intLastAddr = new Integer(addr.substring(addr.lastIndexOf(".") + 1));
							iFirstAddr = intLastAddr.intValue() ;
							try {
							AddressInfoTabPageResponse = doGetNumChannels();
							iLastAddr = Integer.parseInt(AddressInfoTabPageResponse.getValue()); 
							} catch (RuntimeException ex) {
								// The guard must be released before rethrowing, or every later
								// focus-lost call would return early.
								parentFrame.inProcessFocus = false;
								throw ex;
							}
							
							// The first address's last number plus the slave's channel count must
							// not exceed 256. For example, 250 + 6 = 256 is accepted, but 250 + 8
							// = 258 is refused.
							if( (iFirstAddr + iLastAddr) > 256){
								
								//  out of range value
								
								new MasterAppMsgBox (parentFrame,1,"WebQ2C","The IP addresses are out of "+ 
								"range",0).activateUI();
								editFirstAddr = false;

							} else {
								
								//  valid addr
								
								AddressInfoTabPageResponse = doSetVariable("remote_address_table[1]",
								5,bFirstAddr.getText());
								// A failed write raises the error flag, so the reload below
								// disables the field.
								if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0){
									eFirstAddr = 1;
								} else {
									editFirstAddr = false;
									setFirstAddr = true;
								}
							}
						}
					// Runs whatever the outcome, so refused or failed text is replaced by the
					// slave's current value.
					doAddressInfoPageViewGetValue();
					} break;
			
	// subnet mask
			
				case    IDS_SUBNET_MASK:
					
					if (editSubnetMask) {
						
						checkaddressvalid validate = new checkaddressvalid() ;
						boolean response = validate.IsIpAddressInvalid(bSubnetMask.getText());
						
						if (response == true) {
							
							new MasterAppMsgBox(parentFrame,1,"WebQ2C","The IP address is invalid",
							0).activateUI();
							editSubnetMask = false ;
						} else {
							
							AddressInfoTabPageResponse = doSetVariable("subnet_mask_var",5,
							bSubnetMask.getText());
							if(AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
								eSubnetMask = 1; 
							} else {
								editSubnetMask = false;
								setSubnetMask = true;
							}
						}
					doAddressInfoPageViewGetValue();
					} break;
			
	// last remote address
			
				case IDS_LAST_ADDR:
					
					// Unlike the other fields, this value is written without any address check.
					if (editLastAddr) {
						AddressInfoTabPageResponse = doSetVariable("remote_address_table[9999]",5,
						bLastAddr.getText());
						
						if (AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
							eLastAddr = 1; 
						} else {
							editLastAddr = false;
							setLastAddr = true;
						}
						
					doAddressInfoPageViewGetValue(); }
					break;
				
	// local address
			
				case IDS_LOCAL_ADDR:
					
					
					if (editLocalAddr) {
						checkaddressvalid validate = new checkaddressvalid() ;
						
						boolean response = validate.IsIpAddressInvalid(bLocalAddr.getText());
						if ( response == true) {
							
							new MasterAppMsgBox(parentFrame,1,"WebQ2C","The IP address is invalid",
							0).activateUI();
							editLocalAddr = false ;
						} else { 
							
							AddressInfoTabPageResponse = doSetVariable("local_address",5,
							bLocalAddr.getText());
							
							if (AddressInfoTabPageResponse.getReturnStatus().compareTo("F")==0) {
								eLocalAddr = 1; 
							} else {
								editLocalAddr = false;
								setLocalAddr = true;
							}
						}
					// The local-address case has no break but falls only into the empty default.
					doAddressInfoPageViewGetValue(); }
				
	// add more controls here
				default:break; }
					// Runs after every case, so the next focus-lost call is no longer blocked.
					parentFrame.inProcessFocus = false;
		}
	}  
	
	
	public void onActionRequest(int requestId, ActionEvent event) {
		
		switch (requestId) {
			case IDS_APPLY_BUTTON: onAddressInfoPageViewSelectbApply(); break;
			case IDS_RESTORE_BUTTON: onAddressInfoPageViewSelectbRestore(); break;
			// The help case falls through into the empty default. It passes id 7, which selects
			// the default help id.
			case IDS_HELP_BUTTON: onAddressInfoPageViewSelectbHelp(requestId);
			default: break;
		}
	}
	
	/**
	 * Tab sets tabKey, and any other key with a nonzero code clears it. A code of 0, which
	 * KeyEvent uses for undefined keys, leaves it as it was. onTextfieldFocusGained reads tabKey
	 * to tell Tab navigation from a mouse click.
	 */
	public void onKeyTypeRequest(int requestId, KeyEvent event) {
		int keyCode;
		
		keyCode = event.getKeyCode();
		if((event.getKeyText(keyCode)).compareTo("F1") == 0)
			onAddressInfoPageViewSelectbHelp(requestId);
		if(keyCode == KeyEvent.VK_TAB )
			tabKey = true;
		if((keyCode!=0) && (keyCode != KeyEvent.VK_TAB))
			tabKey = false;
	}
	
} // end of class
