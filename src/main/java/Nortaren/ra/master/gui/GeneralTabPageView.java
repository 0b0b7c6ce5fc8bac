/*
 * Shows and edits six configuration variables for the selected targets: a default server address,
 * a load sequence, a config file, a default boot image, and the preferred and alternate name
 * services. It does this through the query methods inherited from MasterQueryMethods.
 * initializeView marks the variables stale, refreshes them and loads them into the widgets through
 * doGeneralTabPageViewGetValue. Typing only raises edit flags and the frame's dirty flag; a
 * field's value is checked and sent with doSetVariable when the field loses focus, while a choice
 * change is sent at once. Apply and Restore hide the tab panel and run wakeUp, which flushes or
 * reverts the pending sets and then handles any reset or reboot the server reports back. The
 * per-field failure, edit and set flags and the last response are static, so all instances of this
 * class share them.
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
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * Each inherited do* query returns a CstringSlaveResponse, and every caller here treats a return
 * status of "F" as failure. No other status value is checked.
 */
public class GeneralTabPageView extends MasterQueryMethods	implements MasterConstants, 
				MasterQueryConstants, Timed
{
	/**
	 * The owning frame supplies the page dirty flag, the status bar, the toolbar animator, the
	 * tabp panel that is hidden while an operation runs, and the inProcessFocus guard used by
	 * processFocusLostEvent.
	 */
	MasterMainFrameView parentFrame;
	//components
	private Label	   		label1;	
	private Label	   		label2;	
	private Label	   		label3;	
	private Label	   		label4;	
	private Label	   		label5;	
	private Label	   		label6;	
	private JCTextField  		bDefServer;	
	private JCTextField  		bLoadSeq;	
	private JCTextField  		bConfigFile;	
	private JCTextField  		bBootImage;	
	private Choice		   	bPrefService;	
	private Choice	   		bAltService;	
	private Button	   		bApply;	
	private Button			bRestore;	
	private Button			bHelp;	
	/**
	 * Every bounds call in the constructor adds these offsets, because the panel uses a null
	 * layout. Components placed inside the group box are offset relative to the box, not the
	 * panel.
	 */
	private int leftSide =10;
	private  int topSide = 0;
	/**
	 * This value is passed to every doMakeVariableStale call. setForceStaleFlag must run before
	 * initializeView for a new value to take effect.
	 */
	private String forceFlag = "F";

	/**
	 * These values are the index each GeneralTabPageViewListener is built with, so callbacks can
	 * tell which widget fired. Values 1 to 4 are the text fields, 5 and 6 the choices, and 7 to 9
	 * the buttons. The same values select the help topic in onGeneralTabPageViewSelectbHelp.
	 */
	static final int IDS_DEF_SERVER = 1;
	static final int IDS_LOAD_SEQUENCE = 2;
	static final int IDS_CONFIG_FILE = 3;
	static final int IDS_BOOT_IMAGE = 4;
	static final int IDS_NAME_PREF = 5;
	static final int IDS_NAME_ALT = 6;
	static final int IDS_APPLY_BUTTON  = 7;
	static final int IDS_RESTORE_BUTTON  = 8;
	static final int IDS_HELP_BUTTON  = 9;

 	/**
 	 * Per-field failure flags: 0 means usable and 1 means a query on that variable returned "F".
 	 * eDefServer is set to IDS_DEF_SERVER, which is also 1. Once a flag is set,
 	 * doGeneralTabPageViewGetValue keeps the field disabled and stops querying it until
 	 * initializeView resets the flags to 0.
 	 */
 	static int eDefServer ; 
	static int eLoadSequence;
	static int eConfigFile;  
 	static int eBootImage;  
 	static int eNamePrefServices;  
 	static int eNameAltServices;  	 
	/**
	 * These flags are set by onTextfieldEdit when the user types into a field whose text has not
	 * yet been checked and sent. doGeneralTabPageViewGetValue clears all of them, because
	 * reloading replaces the typed text.
	 */
	static boolean editDefServer ;          
	static boolean editLoadSequence;        
	static boolean editConfigFile;          
	static boolean editBootImage;         
        /**
         * These flags are true when a doSetVariable for that field has succeeded since the last
         * Apply. wakeUp flushes only if at least one of them is set.
         */
        static boolean setDefServer	;
        static boolean setLoadSequence	;      
        static boolean setConfigFile	;        
        static boolean setBootImage	;        
        static boolean setNamePrefServices	; 
        static boolean setNameAltServices	;
	/**
	 * doGeneralTabPageViewGetValue sets this false while it writes the widgets and true when it
	 * finishes. Listener callbacks reached during a reload therefore do not set the page dirty
	 * flag.
	 */
	static boolean dirtyMask = true;
	
	/**
	 * Holds the most recent response. Every query overwrites it, so each caller reads it right
	 * after its own call.
	 */
	static CstringSlaveResponse  GeneralTabPageResponse = null;
	
	Nortaren.ra.master.common.util.Timer	localTimer;
	/**
	 * Set to 7 by Apply and 8 by Restore before wakeUp runs; wakeUp reads it to choose its branch.
	 */
	int	activeTask; 
	/**
	 * focusEventId is the index of the widget that last gained focus, or -1 for none. tabKey is
	 * true when the most recent key with a defined code was Tab. onTextfieldFocusGained uses both
	 * to tell a mouse press on Apply or Restore from tabbing onto it.
	 */
	int focusEventId = -1;
	boolean tabKey = false;

        //  Used by Asynch Operations
        boolean processingWakeup = false;
	/**
	 * processFocusLostEvent returns at once while this is IDS_RESTORE_BUTTON. Moving focus to
	 * Restore therefore does not send the text still pending in the field that lost focus.
	 */
	int curFocusEvent;

    /**
     * Builds every widget at a fixed position and gives each one listeners carrying its IDS index.
     * Only onTextfieldFocusGained and the action listeners start operations; the constructor
     * itself sends no queries.
     */
    public GeneralTabPageView(MasterMainFrameView parent)
    {
	parentFrame = parent;
	int c = 0;

	setLayout(null);
        setBackground(new Color(12632256));

	JCGroupBox cgroupbox1 = new JCGroupBox("Name Service");
	cgroupbox1.setLayout(null);
	cgroupbox1.reshape(leftSide + 113, topSide + 144, 268, 142);
	cgroupbox1.setTitle("Name Service", c);
	add(cgroupbox1);

	label1 = new Label("Default Server");
	label1.setBounds(leftSide + 9, topSide + 48, 96, 24);
	add(label1);

	label2 = new Label("Config File");
	label2.setBounds(leftSide + 260, topSide + 48, 96, 24);
	add(label2);

	label3 = new Label("Default Boot Image");
	label3.setBounds(leftSide + 260, topSide + 96, 106, 24);
	add(label3);

	label4 = new Label("Load Sequence");
	label4.setBounds(leftSide + 9, topSide + 96, 96, 24);
	add(label4);

	label5 = new Label("Preferred Service");
	label5.setBounds(leftSide + 25, topSide + 24, 96, 40);
	// Added to the group box, so these bounds are relative to the box rather than to the panel.
	cgroupbox1.add(label5);

	label6 = new Label("Alternate Service");
	label6.setBounds(leftSide + 25, topSide + 72, 96, 40);
	cgroupbox1.add(label6);

	bDefServer = new JCTextField();
	bDefServer.setBounds(leftSide + 115, topSide + 48, 119, 20);
	bDefServer.setBackground(Color.white);
	bDefServer.setInsets(new Insets(0, 0, 0, 0));
	bDefServer.setHighlightThickness(1);
        // Each field gets three listener objects built with the same index, one each for text, key
        // and focus events.
        GeneralTabPageViewListener listener1 = new GeneralTabPageViewListener(this, 1);
	bDefServer.addTextListener(listener1);
        GeneralTabPageViewListener listener12 = new GeneralTabPageViewListener(this, 1);
	bDefServer.addKeyListener(listener12);
        GeneralTabPageViewListener listener13 = new GeneralTabPageViewListener(this, 1);
	bDefServer.addFocusListener(listener13);
	// A limit of 15 characters fits the longest dotted IPv4 address, for example 255.255.255.255.
	bDefServer.setMaximumLength(15);
	add(bDefServer);

	bLoadSeq = new JCTextField();
	bLoadSeq.setBounds(leftSide + 115, topSide + 96, 119, 20);
	bLoadSeq.setBackground(Color.white);
	bLoadSeq.setInsets(new Insets(0, 0, 0, 0));
	bLoadSeq.setHighlightThickness(1);
        GeneralTabPageViewListener listener2 = new GeneralTabPageViewListener(this, 2);
	bLoadSeq.addTextListener(listener2);
        GeneralTabPageViewListener listener22 = new GeneralTabPageViewListener(this, 2);
	bLoadSeq.addKeyListener(listener22);
        GeneralTabPageViewListener listener23 = new GeneralTabPageViewListener(this, 2);
	bLoadSeq.addFocusListener(listener23);
	bLoadSeq.setMaximumLength(16);
	add(bLoadSeq);

	bConfigFile = new JCTextField();
	bConfigFile.setBounds(leftSide + 367, topSide + 48, 119, 20);
	bConfigFile.setBackground(Color.white);
	bConfigFile.setInsets(new Insets(0, 0, 0, 0));
	bConfigFile.setHighlightThickness(1);
        GeneralTabPageViewListener listener3 = new GeneralTabPageViewListener(this, 3);
	bConfigFile.addTextListener(listener3);
        GeneralTabPageViewListener listener32 = new GeneralTabPageViewListener(this, 3);
	bConfigFile.addKeyListener(listener32);
        GeneralTabPageViewListener listener33 = new GeneralTabPageViewListener(this, 3);
	bConfigFile.addFocusListener(listener33);
	bConfigFile.setMaximumLength(16);
	add(bConfigFile);

	bBootImage = new JCTextField();
	bBootImage.setBounds(leftSide + 367, topSide + 96, 119, 20);
	bBootImage.setBackground(Color.white);
	bBootImage.setInsets(new Insets(0, 0, 0, 0));
	bBootImage.setHighlightThickness(1);
        GeneralTabPageViewListener listener4 = new GeneralTabPageViewListener(this, 4);
	bBootImage.addTextListener(listener4);
        GeneralTabPageViewListener listener42 = new GeneralTabPageViewListener(this, 4);
	bBootImage.addKeyListener(listener42);
        GeneralTabPageViewListener listener43 = new GeneralTabPageViewListener(this, 4);
	bBootImage.addFocusListener(listener43);
	bBootImage.setMaximumLength(100);
	add(bBootImage);

	bPrefService = new Choice();
	bPrefService.setBounds(leftSide + 133, topSide + 29, 96, 40);
	bPrefService.setBackground(new Color(16777215));
        // The choices get item and key listeners but no focus listener. Their values are therefore
        // sent from onItemStateChangedRequest, never from processFocusLostEvent.
        GeneralTabPageViewListener listener5 = new GeneralTabPageViewListener(this, 5);
	bPrefService.addItemListener(listener5);
        GeneralTabPageViewListener listener52 = new GeneralTabPageViewListener(this, 5);
	bPrefService.addKeyListener(listener52);
	cgroupbox1.add(bPrefService);

	bAltService = new Choice();
	bAltService.setBounds(leftSide + 133, topSide + 77, 96, 40);
	bAltService.setBackground(new Color(16777215));
        GeneralTabPageViewListener listener6 = new GeneralTabPageViewListener(this, 6);
	bAltService.addItemListener(listener6);
        GeneralTabPageViewListener listener62 = new GeneralTabPageViewListener(this, 6);
	bAltService.addKeyListener(listener62);
	cgroupbox1.add(bAltService);

	bApply = new Button();
	bApply.setActionCommand("button");
	bApply.setLabel("Apply");
	bApply.setBounds(leftSide + 2, topSide + 328, 84, 28);
	bApply.setBackground(new Color(12632256));
        GeneralTabPageViewListener listener7 = new GeneralTabPageViewListener(this, 7);
	bApply.addActionListener(listener7);
	// Apply and Restore also listen for focus gain. onTextfieldFocusGained can then send a pending
	// edit and run the button's action as soon as the button takes focus.
	bApply.addFocusListener(listener7);
	add(bApply);

	bRestore = new Button();
	bRestore.setActionCommand("button");
	bRestore.setLabel("Restore");
	bRestore.setBounds(leftSide + 203, topSide + 328, 84, 28);
	bRestore.setBackground(new Color(12632256));
        GeneralTabPageViewListener listener8 = new GeneralTabPageViewListener(this, 8);
	bRestore.addFocusListener(listener8);
	bRestore.addActionListener(listener8);
	add(bRestore);

	bHelp = new Button();
	bHelp.setActionCommand("button");
	bHelp.setLabel("Help");
	bHelp.setBounds(leftSide + 398, topSide + 328, 84, 28);
	bHelp.setBackground(new Color(12632256));
        // Help has no focus listener, so focusing it never starts an Apply or Restore through
        // onTextfieldFocusGained.
        GeneralTabPageViewListener listener9 = new GeneralTabPageViewListener(this, 9);
	bHelp.addActionListener(listener9);
	add(bHelp);

	// Index 0 matches no IDS constant, so F1 pressed on the panel itself opens the default help
	// topic 2106.
	GeneralTabPageViewListener listener0 = new GeneralTabPageViewListener(this, 0);
	addKeyListener(listener0);

    }

    public void finalize()
    {
    }

    public void setForceStaleFlag (String flag)
    {
	forceFlag = flag;
    }

    /**
     * Reloads the page from scratch. Clearing the failure flags first lets fields that failed
     * earlier be queried again. The stale and refresh steps come before
     * doGeneralTabPageViewGetValue so it reads fresh values. The values are loaded even when the
     * refresh fails, and the error is shown afterwards.
     */
    public void initializeView()
    {

	eDefServer      = 0; 
	eLoadSequence   = 0;
	eConfigFile     = 0;  
 	eBootImage 	= 0;  
 	eNamePrefServices= 0;
 	eNameAltServices= 0;  	 
	setDefServer	= false;
        setLoadSequence	= false;        
        setConfigFile	= false;        
        setBootImage	= false;        
	setNamePrefServices	= false;        
	setNameAltServices 	= false;        

	//  Select this as the active panel viewed by the user
	setParentFrame(parentFrame);	

	//  Notify all RAC's that this panel is stale
	doGeneralTabPageViewMakeStale();

	//  Get values from server
	boolean status = doGeneralTabPageViewRefresh(); 
	// Runs whatever the refresh status was, so widgets still show the values that can be read.
	doGeneralTabPageViewGetValue();

	//  If errors occurred, display it
	if(status != true)
		new MasterErrListMsg(parentFrame,
			"Errors occurred with Refresh operation.").activateUI();

	//  Turn off the dirty flag
	parentFrame.setPageViewDirtyFlag(false);
	dirtyMask = true;

    }
    
    public void paint(Graphics g)
    {
	
    }

    /**
     * Despite the parameter name, true enables the Apply button. A message box is shown whenever
     * the button ends up disabled.
     */
    public void setApplyButtonMode(boolean isLocked)
    {
	bApply.setEnabled(isLocked);
	if(!bApply.isEnabled())
		new MasterAppMsgBox(parentFrame, 1,"WebQ2C",
			"One or more of the selected RAC's does not permit setting configuration values",
			0).activateUI();
    }


    /**
     * Returns at once when the page is not dirty. Otherwise it sets activeTask to 7 and hides the
     * tab panel so no edit can happen during the operation. It then runs wakeUp synchronously on
     * the calling thread. wakeUp restores the cursor, animator, status text and panel itself, so
     * this method only has to stop the status bar afterwards.
     */
    public void onGeneralTabPageViewSelectbApply()
    {
	//  Irrelevent if nothing changed
	if(!parentFrame.getPageViewDirtyFlag())
		return;

	parentFrame.masterToolbar.getAnimator().start();

	parentFrame.setFrameCursor(3);
	
	//  Set active task so wakeup knows what to do
	activeTask = 7;	

	// Set status bar
	MasterMainFrameStatusBarView status = parentFrame.getStatusBarView();
	status.start();
	parentFrame.setByMainFrame = false;
	status.setStatusText("Please Wait, Applying Updates...");

	//  Hide visible panel so that keyboard edits blocked
	parentFrame.tabp.setVisible(false);

	//  Wake up helper object
	wakeUp();

	//  Give 250 ms of time to get out static page
	try { Thread.sleep(250); }
	catch(Exception e) {}

	//  Clear status
	status.stop();

  	
    }

    /**
     * Performs the Apply or Restore chosen by activeTask, and only when the page is dirty. It
     * always ends by restoring the frame; the set* flags are cleared unless the flush failed or an
     * exception was thrown.
     */
    public void wakeUp()
    {

	// changesok and applyok move together and fall only when the flush fails. failed is also
	// raised by an exception, and it decides at the end whether the set flags are kept.
	boolean changesok = true;
	boolean applyok = true;
	boolean failed = false;

	try {

	//  If apply box selected, process it
	if(activeTask == 7 && parentFrame.getPageViewDirtyFlag()) { 

		//  Check out all items, call focus lost if forgot to
		if(editDefServer && !setDefServer)
			processFocusLostEvent(1);
		if(editLoadSequence && !setLoadSequence)
			processFocusLostEvent(2);
		if(editConfigFile && !setConfigFile)
			processFocusLostEvent(3);
		if(editBootImage && !setBootImage)
			processFocusLostEvent(4);

		// If the page is dirty but no set flag is up, for example because every edit failed its
		// check, nothing is flushed and the dirty flag stays on.
		if(setDefServer ||
		   setLoadSequence ||
                   setConfigFile ||        
                   setBootImage ||        
                   setNamePrefServices ||       
                   setNameAltServices) { 

		    //   Update context
		    if(!doGeneralTabPageViewFlush()) {
			// On a failed flush the widgets are not reloaded and the dirty flag stays on. No reset
			// or reboot check is made, and the error list is shown at the end of this branch.
			applyok = false;	
			changesok = false;	
			failed = true;
		    }

		    //  Refresh panel
		    if(changesok)
			doGeneralTabPageViewGetValue();

		    //  Turn off the dirty flag
		    if(changesok)
			parentFrame.setPageViewDirtyFlag(false);

		    //  Get reboot and resets needed flag
		    boolean rebootneeded = false;
		    boolean resetneeded = false;
		    // Resets and reboots are only queried after a successful flush. When the flush fails,
		    // both stay false and no prompt appears.
		    if(changesok) {
			    resetneeded = doGeneralTabPageViewCheckResets();
			    rebootneeded = doGeneralTabPageViewCheckReboots();
		    }

		    //  Reset if specified
		    if(resetneeded) { 

    			// A promptReset of "F" means the reset is not offered: the server's reset list is
    			// cleared without asking. Any other value brings up the confirmation box.
    			String mode = parentFrame.promptReset;
			//  reset not desired 
			if(mode.compareTo("F") == 0) {
			    	//  Clear Resets list
			    	GeneralTabPageResponse = doClearResetsList();
			    	//  Did clear resets op work ?
			    	if(GeneralTabPageResponse.getReturnStatus().
								compareTo("F") == 0)
					new MasterErrListMsg(parentFrame,
				"Errors occurred with Clear Resets operation.").activateUI();

			} else {

				//  reset desired
				parentFrame.tabp.setVisible(true);
			    	//  Bring up Reset message box 
				MasterAppMsgBox m;
			   	// The reboot query only changes the wording of the reset prompt. The reboot-only
			   	// message further down is shown only when no reset is needed.
			   	if(!rebootneeded)
				    m = new MasterAppMsgBox(parentFrame, 2, "WebQ2C",
		 "The Configuration parameters have been successfully updated. " +
		 "The RAC's you have selected need to be reset for the changes to take effect. " +
		 "Do you wish to proceed with the reset?", 0);

			    else	
				    m = new MasterAppMsgBox(parentFrame, 2, "WebQ2C",
		 "The Configuration parameters have been successfully updated.  " +
		 "The RAC's you have selected need to be reset and rebooted for the changes to take effect.  " +
		 "Do you wish to proceed with the reset?", 0);

			    // A return of 1 is taken as consent. Any other answer clears the reset list
			    // without resetting.
			    if(m.activateUI() == 1) {

			    	    //  Reset RAC's
			    	    GeneralTabPageResponse = doReset();
			    	    //  Did reset op  work ?
			    	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
					doProcessGeneralTabPageViewErrors();
				    else {

				    //  Notify user of success
				     new MasterAppMsgBox(parentFrame, 1,"WebQ2C", 
						"The Reset operation is successful.",
						0).activateUI();

				    //  Clear Resets list
			    	    GeneralTabPageResponse = doClearResetsList();
			    	    //  Did clear resets op work ?
			    	    if(GeneralTabPageResponse.getReturnStatus().
							    compareTo("F") == 0)
					new MasterErrListMsg(parentFrame,
			    		"Errors occurred with clear resets operation.").activateUI();

			    	    } } else {
			    	    	//  Clear Resets list
			    	    	GeneralTabPageResponse = doClearResetsList();
			    	    	//  Did clear resets op work ?
			    	    	if(GeneralTabPageResponse.getReturnStatus().
							    compareTo("F") == 0)
						new MasterErrListMsg(parentFrame,
			    			"Errors occurred with clear resets operation.").activateUI();
			    } }

		     //  proceed with reboot only 
		     }
		     else if(rebootneeded == true && resetneeded == false)
			new MasterAppMsgBox(parentFrame, 1,"WebQ2C",
		"The Configuration parameters have been successfully updated.  " +
		"The RAC's you have selected need to be rebooted for the changes to take effect.",
				0).activateUI();

		    // Reached only after a failed flush. It shows the server's error list and disables the
		    // fields whose failure flags are set.
		    if(!applyok)
			doProcessGeneralTabPageViewErrors();
		}
		}

         //  restore cond
	if(activeTask == 8 && parentFrame.getPageViewDirtyFlag()) { 
		// If the revert fails, doGeneralTabPageViewRevert has already shown its message, and the
		// widgets and dirty flag are left as they were.
		if(doGeneralTabPageViewRevert()) { 

		    //  Refresh panel
		    doGeneralTabPageViewGetValue();

		    //  Turn off the dirty flag
		    parentFrame.setPageViewDirtyFlag(false);
	}
	    }
	} catch(Exception e) {
		// Makes the set flags survive, so the next Apply tries to flush the same changes again.
		failed = true;
		new MasterErrListMsg(parentFrame,
			"Errors occurred with " + (activeTask == 7 ? "Apply" : "Restore") +
			" operation. " + e.toString()).activateUI();
	}

	// Runs after every outcome, so the frame always returns to its idle state. The 500 ms pause
	// gives the last dialog time to close before the panel is shown again.
	MasterMainFrameStatusBarView status = parentFrame.getStatusBarView();
	status.start();

	//  Give 500 ms of time to get out action box
	try { Thread.sleep(500); }
	catch(Exception e) {}

	parentFrame.setByMainFrame = false;
 	status.setStatusText(null);
	parentFrame.setFrameCursor(0);
	parentFrame.masterToolbar.getAnimator().stop();
	parentFrame.tabp.setVisible(true);
	// The set* flags are cleared unless the flush failed or the work above threw, so the next
	// Apply only sees fields changed after this point, or flushes the kept ones again.
	if(!failed) {
	setDefServer	= false;
        setLoadSequence	= false;      
        setConfigFile	= false;        
        setBootImage	= false;        
	setNamePrefServices = false;        
        setNameAltServices = false;        
	}

    }
    
    /**
     * Mirrors the Apply path with activeTask 8. wakeUp then reverts the pending sets instead of
     * flushing them, if the page is dirty.
     */
    public void onGeneralTabPageViewSelectbRestore()
    {
	    //  Irrelevent if nothing changed
	    if(!parentFrame.getPageViewDirtyFlag())
		return;

	    parentFrame.masterToolbar.getAnimator().start();
	    parentFrame.setFrameCursor(3);

	    // Set status bar
	    MasterMainFrameStatusBarView status = 
						parentFrame.getStatusBarView();

	    status.start();
	    parentFrame.setByMainFrame = false;
	    status.setStatusText("Please Wait, Restoring Values...");

	    //  Set active task so wakeup knows what to do
	    activeTask = 8;

	    //  Hide visible panel so that keyboard edits blocked
	    parentFrame.tabp.setVisible(false);

	    //  Wake up helper object
	    wakeUp();

	    //  Give 250 ms of time to get out static page	
	    try { Thread.sleep(250); }
	    catch(Exception e) {}

	    //  Clear status
	    status.stop();
	   
    }

    public void onClose()
    {
    }
    
    public void onHelp(int i) {}


    /**
     * Marks each of the six variables stale, passing forceFlag each time. A variable whose call
     * returns "F" gets its failure flag set, so doGeneralTabPageViewGetValue disables that field
     * without querying it. The text variables are called with 5 and the name servers with 4, and
     * the same values are used in every get and set of those variables.
     */
    public void doGeneralTabPageViewMakeStale()
    {
	    GeneralTabPageResponse = doMakeVariableStale("default_image_name", 5, forceFlag);
	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
	    	eBootImage = 1;
	    
            GeneralTabPageResponse = doMakeVariableStale("load_sequence", 5, forceFlag);
            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		eLoadSequence = 1;	

            GeneralTabPageResponse = doMakeVariableStale("config_file", 5, forceFlag);
            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		eConfigFile = 1;	

	    GeneralTabPageResponse = doMakeVariableStale("pref_load_addr", 5, forceFlag);
	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
		eDefServer = IDS_DEF_SERVER;
	    
            GeneralTabPageResponse = doMakeVariableStale("name_server_1", 4, forceFlag);
            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		eNamePrefServices  = 1;
		
            GeneralTabPageResponse = doMakeVariableStale("name_server_2", 4, forceFlag);
            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		eNameAltServices = 1;	
    }


    /**
     * For each field that has not failed, it enables the field and queries its variable. A failed
     * query sets the failure flag and disables the field. Otherwise getIsEnable of "F" disables
     * the field. For text fields, a getIsTriVal of "F" shows the value, and any other value leaves
     * the field blank. Fields that already failed are only disabled. dirtyMask is held false
     * throughout, so the reload does not mark the page dirty.
     */
    public void doGeneralTabPageViewGetValue()
    {
	// Must come before any setText or select below, so listener callbacks do not treat the reload
	// as a user edit.
	dirtyMask = false;
	if(eDefServer != IDS_DEF_SERVER)
	   {
	   bDefServer.setEnabled(true);
	   label1.setEnabled(true);
	   GeneralTabPageResponse = doGetVariable("pref_load_addr", 5);
	   if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
	      {
	      eDefServer = IDS_DEF_SERVER;
	      bDefServer.setEnabled(false);
	      label1.setEnabled(false);
	      }
	   else 
	       {
	       if(GeneralTabPageResponse.getIsEnable().compareTo("F")== 0)
	          {
	          bDefServer.setEnabled(false);
	          label1.setEnabled(false);
	          }
	       else
	          {
		  bDefServer.setEnabled(true);
	          label1.setEnabled(true);
		  }
	       if(GeneralTabPageResponse.getIsTriVal().compareTo("F") == 0)
	          {
	          bDefServer.setText(
				GeneralTabPageResponse.getValue());
	          }
	      else
	          bDefServer.setText("");
	          }
	    }
         else
            {
            bDefServer.setEnabled(false);	
            label1.setEnabled(false);
            }

        if(eLoadSequence != 1)
           {
           bLoadSeq.setEnabled(true);
           label4.setEnabled(true);
           GeneralTabPageResponse = doGetVariable("load_sequence", 5);
           if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
              {
	      eLoadSequence = 1;
              bLoadSeq.setEnabled(false);
              label4.setEnabled(false);
              }
	   else
	       {
	       if(GeneralTabPageResponse.getIsEnable().compareTo("F")== 0)
	          {
	          bLoadSeq.setEnabled(false);
	          label4.setEnabled(false);
	          }
	       else
	          {
	          bLoadSeq.setEnabled(true);
	          label4.setEnabled(true);
		  }
	       if(GeneralTabPageResponse.getIsTriVal().compareTo("F") == 0)
	          {
	          bLoadSeq.setText(
				GeneralTabPageResponse.getValue());
	          }
	      else
	          bLoadSeq.setText("");
	          }
	    }
         else
            {
            bLoadSeq.setEnabled(false);	
            label4.setEnabled(false);	
            }


        if(eConfigFile != 1)
           {
	   bConfigFile.setEnabled(true);
	   label2.setEnabled(true);
           GeneralTabPageResponse = doGetVariable("config_file", 5);
           if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
              {
	      eConfigFile = 1;
	      bConfigFile.setEnabled(false);
	      label2.setEnabled(false);
              }
           else 
	       {
	       if(GeneralTabPageResponse.getIsEnable().compareTo("F")== 0)
	          {
	          bConfigFile.setEnabled(false);
	          label2.setEnabled(false);
	          }
	       else
	          {
		  bConfigFile.setEnabled(true);
	          label2.setEnabled(true);
		  }
	       if(GeneralTabPageResponse.getIsTriVal().compareTo("F") == 0)
	          {
	          bConfigFile.setText(
				GeneralTabPageResponse.getValue());
	          }
	      else
	          bConfigFile.setText("");
	          }
	    }
        else
	   {
	   bConfigFile.setEnabled(false);	
	   label2.setEnabled(false);	
           }

                if(eBootImage != 1)
	           {
	   		bBootImage.setEnabled(true);
	   		label3.setEnabled(true);
           		GeneralTabPageResponse = doGetVariable("default_image_name", 5);
           		if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
			    {
			    eBootImage = 1;
	      		    bBootImage.setEnabled(false);
	      		    label3.setEnabled(false);
			    }

           		else 
	       			{
	       			if(GeneralTabPageResponse.getIsEnable().compareTo("F")== 0)
	          			{
	          			bBootImage.setEnabled(false);
	          			label3.setEnabled(false);
	          			}
	       			else
	          			{
		  			bBootImage.setEnabled(true);
	          			label3.setEnabled(true);
		  			}
	       			if(GeneralTabPageResponse.getIsTriVal().compareTo("F") == 0)
	          			{
	          			bBootImage.setText(
						GeneralTabPageResponse.getValue());
	          			}
		      		else
		          		bBootImage.setText("");
	          		}
			}
        	else
			{
	   		bBootImage.setEnabled(false);	
	   		label3.setEnabled(false);	
			}

        if(eNamePrefServices != 1)
           {
	   bPrefService.setEnabled(true);
	   label5.setEnabled(true);
	   // The choice is rebuilt on every reload, so the three fixed items are always at indexes 0
	   // to 2.
	   bPrefService.removeAll();
	   bPrefService.addItem("none");
    	   bPrefService.addItem("ien_116");
	   bPrefService.addItem("dns");
           GeneralTabPageResponse = doGetVariable("name_server_1", 4);
           if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
              {
	      eNamePrefServices = 1;
	      bPrefService.setEnabled(false);
	      label5.setEnabled(false);
              }
           else 
	       {
	       if(GeneralTabPageResponse.getIsEnable().compareTo("F")== 0)
	          {
	          bPrefService.setEnabled(false);
	          label5.setEnabled(false);
	          }
	       else
	       	  {
	       	  // A getIsTriVal of "T" adds a blank fourth item and selects it, index 3. Otherwise
	       	  // the value is parsed as an integer n and index n-1 is selected; for example "3"
	       	  // selects "dns". When getIsEnable is "F", no select call is made.
	       	  if(GeneralTabPageResponse.getIsTriVal().compareTo("T") == 0)
		  {
            	  bPrefService.addItem("   ");
            	  bPrefService.select(3);
		  }
	          else
		  {
		  // new Integer parses the server value and throws NumberFormatException if it is not
		  // numeric.
		  Integer i = 
                    new Integer(GeneralTabPageResponse.getValue());
            	  bPrefService.select(i.intValue()-1);
	          }
	       	  }
	       }
            }
         else
	    {
	    bPrefService.setEnabled(false);	
	    label5.setEnabled(false);
	    }



        if(eNameAltServices != 1)
           {
	   bAltService.setEnabled(true);
	   label6.setEnabled(true);
	   bAltService.removeAll();
	   bAltService.addItem("none");
	   bAltService.addItem("ien_116");
	   bAltService.addItem("dns");
           GeneralTabPageResponse = doGetVariable("name_server_2", 4);
           if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
              {
	      eNameAltServices = 1;
	      bAltService.setEnabled(false);
	      label6.setEnabled(false);
              }
           else 
	       {
	       if(GeneralTabPageResponse.getIsEnable().compareTo("F")== 0)
	          {
	          bAltService.setEnabled(false);
	          label6.setEnabled(false);
	          }
	       else	
	       	  {
	       	  if(GeneralTabPageResponse.getIsTriVal().compareTo("T") == 0)
		  {
            	  bAltService.addItem("   ");
            	  bAltService.select(3);
		  }
	          else
		  {
		  Integer i = 
                    new Integer(GeneralTabPageResponse.getValue());
            	  bAltService.select(i.intValue()-1);
	          }
	       	  }
	       }
	    }
         else	
	    {
	    bAltService.setEnabled(false);	
	    label6.setEnabled(false);	
	    }

	// Typed text has just been replaced by the server's values, so no field has a pending edit
	// after a reload.
	editDefServer = false;
	editLoadSequence = false;
	editConfigFile = false;
	editBootImage = false;
	dirtyMask = true;

    }

    /**
     * Returns false only when the refresh returns "F" and shows no message. initializeView reports
     * the failure after loading the values.
     */
    public boolean doGeneralTabPageViewRefresh()
    {
	    GeneralTabPageResponse = doViewRefresh();
	    boolean ok;
    	    //  Did refresh op work ?
    	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		   ok = false;
	    else
		    ok = true;
	    return(ok);

    }

    /**
     * Unlike flush and refresh, a revert failure shows its own error message before returning
     * false.
     */
    public boolean doGeneralTabPageViewRevert()
    {
	    GeneralTabPageResponse = doViewRevert();
	    boolean ok;
    	    //  Did revert op work ?
    	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		    {
		   new MasterErrListMsg(parentFrame,
			"Errors occurred with Revert operation.").activateUI();
		   ok = false;
		   }
	    else
		    ok = true;
	    return(ok);

    }


    /**
     * Shows no message on failure; wakeUp reports it through doProcessGeneralTabPageViewErrors.
     */
    public boolean doGeneralTabPageViewFlush()
    {
	    GeneralTabPageResponse = doViewFlush();
	    boolean ok;
    	    //  Did flush op work ?
    	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		   ok = false;
	    else
		    ok = true;
	    return(ok);
    }
	
    /**
     * Returns true only when the query succeeds and its value is exactly "T". A failed query shows
     * an error and returns false, so no reboot is announced.
     */
    public boolean doGeneralTabPageViewCheckReboots()
    {
    	    boolean rebootneeded = false;

	    GeneralTabPageResponse = doGetRebootsNeeded();

    	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
		   new MasterErrListMsg(parentFrame,
			"Errors occurred with Check Reboot operation.").activateUI();
	    else
	    if(GeneralTabPageResponse.getValue().compareTo("T") == 0)
		    rebootneeded = true;

	    return(rebootneeded);
    }	

    /**
     * Same rule as the reboot check: true only for a successful query whose value is "T". A
     * failure shows an error and returns false.
     */
    public boolean doGeneralTabPageViewCheckResets()
    {
    	    boolean resetneeded = false;

	    GeneralTabPageResponse = doGetResetsNeeded();

    	    if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
		   new MasterErrListMsg(parentFrame,
			"Errors occurred with Check Resets operation.").activateUI();
	    else
	    if(GeneralTabPageResponse.getValue().compareTo("T") == 0)
		    resetneeded = true;

	    return(resetneeded);
    }	

    /**
     * Disables each field whose failure flag is set, then shows the server's error list text.
     */
    public void doProcessGeneralTabPageViewErrors()
    {
	//  Disable failed fields 
	if(eDefServer == IDS_DEF_SERVER)
	   bDefServer.setEnabled(false);
	if(eLoadSequence == 1)
	   bLoadSeq.setEnabled(false);
	if(eConfigFile == 1)
	   bConfigFile.setEnabled(false);
 	if(eBootImage == 1)
	   bBootImage.setEnabled(false);
 	if(eNamePrefServices == 1)
	   bPrefService.setEnabled(false);
 	if(eNameAltServices == 1)
	   bAltService.setEnabled(false);

	//  Display errlist
        GeneralTabPageResponse = doGetErrlist();
	new MasterErrListMsg(parentFrame, 
		GeneralTabPageResponse.getValue()).activateUI();

    }	

    /**
     * Joins the conditions with single spaces, stopping at the first null: ("a", "b", null) gives
     * "a b". If cond1 is null, nothing is reported. If reporting throws, the error is reported
     * once more as operation 3017. A failure while reporting 3017 is not reported again, which
     * ends the recursion.
     */
    private void onError(int opernum, int severity, int form, 
                String cond1, String cond2, String cond3)
    {
	String errcond = null;

        try {

        if(cond1 != null && cond2 != null && cond3 != null) 
        	errcond = new StringBuffer(cond1).append(" ").append(cond2) 
			.append(" ").append(cond3).toString();
        else if(cond1 != null && cond2 != null) 
        	errcond = new StringBuffer(cond1).append(" ").append(cond2) 
				   .toString();
		else if(cond1 != null)
			errcond = cond1;
	else	
		return;
		
     	   MasterErrorReport.reportErrorStatus(opernum, severity, form, errcond);

        }
         catch(Exception e) {
			if(opernum != 3017)
			onError(3017, 2, 0, 
			  "Error occurred in reporting error", e.toString(), null);
         	    }


    }

    /**
     * Maps IDS 1 to 6 to help topics 2100 to 2105, and any other index to 2106. For example, F1 in
     * the load sequence field passes 2 and opens 2101; the Help button passes 9 and opens 2106.
     */
    public void onGeneralTabPageViewSelectbHelp(int topic)
    {

	int helptopic;
 	    switch(topic)
		{
		case IDS_DEF_SERVER:
		    helptopic = 2100;
		    break;
		case IDS_LOAD_SEQUENCE:
		     helptopic = 2101;
		     break;
		case IDS_CONFIG_FILE:
		    helptopic = 2102;
		    break;
		case IDS_BOOT_IMAGE:
		    helptopic = 2103;
		    break;
		case IDS_NAME_PREF:
		    helptopic = 2104;
		    break;
		case IDS_NAME_ALT:
		    helptopic = 2105;
		    break;
		default:
		    helptopic = 2106;	 
		    break;  
		}

	try { (new MasterAppHelp()).doHelp(helptopic); }
        catch(Exception sb) {
                onError(3016, 2, 0,
                "Error occurred in activateUI", sb.toString(), null);
                        }

    }
	
    /**
     * Sends the chosen name service at once. The blank placeholder is removed first if it is the
     * last item, so the selected index refers to the three fixed items. The value sent is index+1
     * ("none" is 1, "ien_116" 2, "dns" 3), matching the n-1 used when loading. A successful send
     * sets the set flag; a failed send sets the failure flag.
     */
    public void onItemStateChangedRequest(int index, ItemEvent event)
    {
	switch (index)
	{
	    case IDS_NAME_PREF:	           
	    {
		int count = bPrefService.getItemCount();
		String item = bPrefService.getItem(count-1);
		// An item has been inserted, remove the item
		if(item.compareTo("   ") ==  0)
		      bPrefService.remove(count-1);
		int item2 = bPrefService.getSelectedIndex();
	        GeneralTabPageResponse = 
		doSetVariable("name_server_1", 4,
	                       new Integer(item2+1).toString());
       	       if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
		       eNamePrefServices = 1;
	        else
		       setNamePrefServices = true;
               if(dirtyMask)
		parentFrame.setPageViewDirtyFlag(true);
	       }
	    break;

	    case IDS_NAME_ALT:
	    {
		
		int count = bAltService.getItemCount();
		String item = bAltService.getItem(count-1);
		if(item.compareTo("   ") ==  0)
		     bAltService.remove(count-1);
		int item2 = bAltService.getSelectedIndex();
	        GeneralTabPageResponse = 
		    doSetVariable("name_server_2", 4,
					new Integer(item2+1).toString());
       	       if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0) 
		       eNameAltServices = 1;
	        else
	               setNameAltServices = true;
               if(dirtyMask)
		parentFrame.setPageViewDirtyFlag(true);
	       }
	    break;
	
	    default: break;
	}

	// If a text field still has unsent text, only the first such field in this order is processed,
	// and that call reloads all widgets itself. Otherwise the page is reloaded directly, which
	// also rebuilds both choices.
	if(editDefServer && !setDefServer)
		processFocusLostEvent(IDS_DEF_SERVER);
	else if(editLoadSequence && !setLoadSequence)
		processFocusLostEvent(IDS_LOAD_SEQUENCE);
	else if(editConfigFile && !setConfigFile)
		processFocusLostEvent(IDS_CONFIG_FILE);
	else if(editBootImage && !setBootImage)
		processFocusLostEvent(IDS_BOOT_IMAGE);
	else doGeneralTabPageViewGetValue();
    }

    /**
     * Checks keystrokes as they arrive. For the default server field, an empty insertion is
     * ignored, and an insertion is allowed only if its first character is a digit or a period. A
     * rejected edit beeps and sets no flag. The other fields accept any text and only record that
     * they were edited. Every accepted edit marks the page dirty unless a reload is in progress.
     */
    public void onTextfieldEdit(int index, JCTextEvent event)
    {
	//  ignore empty insertions in the server field
        if(index == IDS_DEF_SERVER)
           if(event.getText().length() < 1 && !event.isDeletion())
	      return;

	boolean b = true;
	switch(index)
	{
	    case IDS_DEF_SERVER:
	    {
		//  only digits and periods allowed
                 if(!event.isDeletion())
                 {
                    char c = event.getText().charAt(0);
                    if(!Character.isDigit(c) && c != '.')
		       b = false;
                 }
		//  allow edit
		event.setAllowChange(b);
		if(!b)
		{
		    //  disallow edit
		    bDefServer.beep();
		    break;
		}
		editDefServer = true;
                if(dirtyMask)
	          parentFrame.setPageViewDirtyFlag(true);
		break;
	    }
	    
	    case IDS_LOAD_SEQUENCE:
	    {
	        editLoadSequence = true;
                if(dirtyMask)
		  parentFrame.setPageViewDirtyFlag(true);
	        break;
	    }

	    case IDS_CONFIG_FILE:
	    {
	        editConfigFile =  true;
                if(dirtyMask)
	          parentFrame.setPageViewDirtyFlag(true);
		break;
	    }

	    case IDS_BOOT_IMAGE:
	    {
		editBootImage = true;
                if(dirtyMask)
		  parentFrame.setPageViewDirtyFlag(true);
		break;
	    }
		
	    default: break;
	}
    }
		
    /**
     * Losing focus is the point where typed text is checked and sent.
     */
    public void onTextfieldFocusLost(int index, FocusEvent event)
    {

        processFocusLostEvent(index);
    }

    /**
     * When Apply or Restore gains focus and another widget had focus before, two cases follow. If
     * the page is dirty and focus did not arrive by Tab, the pending edit of the previous widget
     * is sent and the button's action runs at once. A later action event for the same click then
     * finds the dirty flag cleared if the operation succeeded, and returns early. If focus arrived
     * by Tab, the focus tracking is reset instead. Any exception shows the tab panel again.
     */
    public void onTextfieldFocusGained(int index, FocusEvent event)
    {
	try {

	curFocusEvent = index;

	//  If Apply or Restore button, check for lost focus reset
	if(index == IDS_APPLY_BUTTON || index == IDS_RESTORE_BUTTON) 
	    if(focusEventId != -1) {
		 if(parentFrame.getPageViewDirtyFlag() && !tabKey) {
			//  Add hide so that keyboard edits blocked
			parentFrame.tabp.setVisible(false);
		 	processFocusLostEvent(focusEventId);
	         	onActionRequest(index, null);
	         	return;
		 	}
		 else { tabKey = false; focusEventId = -1; return; }
		 }

	// A widget other than Restore taking focus right after Apply clears the tracking; any other
	// focus change records the new widget.
	if(focusEventId == IDS_APPLY_BUTTON && index != IDS_RESTORE_BUTTON) 
	   focusEventId = -1;
	else focusEventId = index;


	} catch (Exception e) {
			//  Add unhide visible panel so that keyboard edits OK
			parentFrame.tabp.setVisible(true);
	}
    }

    /**
     * Checks and sends the pending text of one field, then reloads every widget. The
     * inProcessFocus guard stops nested calls, for example from focus changes caused by a message
     * box or by the reload. An invalid address or load sequence shows a message and clears the
     * edit flag. The reload then puts back the server's value in place of the rejected text.
     */
    public void processFocusLostEvent(int id)
    {

	    if(curFocusEvent == IDS_RESTORE_BUTTON)
		    return;

    	    if(parentFrame.inProcessFocus)
		return;
	    parentFrame.inProcessFocus = true;

	    switch(id)
	       {
	    case IDS_DEF_SERVER:
	    {
		if(editDefServer)
		{
		    //  Check entry
		   if((new checkaddressvalid()).IsIpAddressInvalid(bDefServer.getText()))	{
			new MasterAppMsgBox(parentFrame, 1,"WebQ2C",
			"The IP address is invalid",
			    0).activateUI();
			editDefServer = false;	
			}
		   else {
	            GeneralTabPageResponse = doSetVariable("pref_load_addr", 5,
				    bDefServer.getText());
	            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
	                  eDefServer = IDS_DEF_SERVER;
		    else
		          setDefServer = true;
		   }
		   doGeneralTabPageViewGetValue();
		}
		break;
	    }

	    case IDS_LOAD_SEQUENCE:
	    {
		if(editLoadSequence)
		{
           	    // Only four exact strings are accepted: "net", "self", "net,self" and "self,net".
           	    // A space after the comma is rejected.
           	    if((bLoadSeq.getText().compareTo("net") != 0) && 
		     (bLoadSeq.getText().compareTo("self") != 0) &&
		     (bLoadSeq.getText().compareTo("net,self") != 0) &&
		     (bLoadSeq.getText().compareTo("self,net") != 0))
		   {
		   	new MasterAppMsgBox(parentFrame, 1,"WebQ2C",
			    "Incorrect syntax.  Please re-enter Load Sequence field.  " +
    			   "For more information, see Load Sequence Options in Help.",
			    	0).activateUI();
			editLoadSequence= false;
		    }
		    else {
			GeneralTabPageResponse = doSetVariable("load_sequence", 5,
				bLoadSeq.getText());
			if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
			     eLoadSequence= 1;
		    	else
		             setLoadSequence = true;
		    }
		    doGeneralTabPageViewGetValue();
		 }
		break;
	    }

	case IDS_CONFIG_FILE:
	{
		if(editConfigFile)
		{
	            // The config file and boot image have no check beyond the field length limit, and
	            // are sent as typed.
	            GeneralTabPageResponse = doSetVariable("config_file", 5,
				    bConfigFile.getText());
	            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		          eConfigFile = 1;
		    else
                          setConfigFile = true;
		   doGeneralTabPageViewGetValue();	
		}	
		break;
	      }

	    case IDS_BOOT_IMAGE:
	    {
		if(editBootImage)
		{
	            GeneralTabPageResponse = doSetVariable("default_image_name", 5,
				    bBootImage.getText());
	            if(GeneralTabPageResponse.getReturnStatus().compareTo("F") == 0)
		          eBootImage = 1;
	    	    else
                          setBootImage = true;
		   doGeneralTabPageViewGetValue();	
		}	
		break;
	    }
		
	    default: break;
		}
    	    parentFrame.inProcessFocus = false;
    }

    /**
     * Apply and Restore start their operations. Help passes its own index 9, which opens the
     * default topic 2106.
     */
    public void onActionRequest(int index, ActionEvent event)
    {
	switch(index)
	{
	    case IDS_APPLY_BUTTON:
	    {
		onGeneralTabPageViewSelectbApply();
		break;
	    }

	    case IDS_RESTORE_BUTTON:
	    {
		onGeneralTabPageViewSelectbRestore();
		break;
	    }

	    case IDS_HELP_BUTTON:
	    {
		onGeneralTabPageViewSelectbHelp(index);
		break;
	    }

	default: break;
	}
    }

    /**
     * F1 opens help for the widget that received the key. Tab sets tabKey. Any other key with a
     * defined code clears it, while key-typed events, whose code is VK_UNDEFINED, leave it
     * unchanged.
     */
    public void onKeyTypeRequest(int index, KeyEvent event)
    {
	int keycode = event.getKeyCode();
	String key = KeyEvent.getKeyText(keycode);
	if(key.compareTo("F1") == 0)
		onGeneralTabPageViewSelectbHelp(index);
	if(keycode == event.VK_TAB)
		tabKey = true;
	if(keycode != event.VK_UNDEFINED && keycode != event.VK_TAB)
		tabKey = false;
     }

}
