package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.AppCommon.MasterQueryMethods;
import Nortaren.ra.master.common.util.Timed;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCGroupBox;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * <p>Description: Displays the PRI timers tab page view.
 */

public class PRITimersTabPageView extends MasterQueryMethods
 implements MasterConstants, MasterQueryConstants, Timed {
 
  private Label label1;
  private JCCheckbox bOutputIsActivity;
  MasterMainFrameView parentFrame;

  private JCTextField bCLIInactivity;
  private JCTextField bCallInactivity;
  private Button bApply;
  private Button bRestore;
  private Button bHelp;
  private JCCheckbox bInputIsActivity;
  private int leftSide = 10;

  private Label label2;

  private int topSide = 0;
  private String forceFlag = "F";
  final static int IDS_INPUT_ACTIVITY =1;
  final static int IDS_OUTPUT_ACTIVITY =2;
  final static int IDS_APPLY_BUTTON = 3;
  final static int IDS_RESTORE_BUTTON = 4;
  final static int IDS_HELP_BUTTON = 5;
  final static int IDS_CLI_INACTIVITY = 6;
  final static int IDS_CALL_INACTIVITY = 7;

  /**
   * A value of 1 marks the variable in error. These fields are static, so they are shared by every
   * instance of this page.
   */
  static int eCLIInactivity = 0;
  static int eCallInactivity = 0;
  static int eInputIsActivity = 0;
  static int eOutputIsActivity = 0;


  /**
   * The edit flags mean a field was typed in since the last load. The set flags mean a value was
   * sent since the last Apply.
   */
  static boolean editCliTextfield = false;
  static boolean editCallTextfield = false;
  static boolean setCliTextfield = false;
  static boolean setCallTextfield = false;
  static boolean setInputIsActivity = false;
  static boolean setOutputIsActivity = false;
  /**
   * While false, typing and checkbox changes do not mark the page dirty.
   */
  static boolean dirtyMask = false;

  /** PART 2: local data structure to store the return values
   * */
  static CstringSlaveResponse PRITimersTabPageResponse = null;

/**
 * ********************************************************************************************************************
 */  
  /** Timer and task state used with the Timed interface.
   */

  Nortaren.ra.master.common.util.Timer localTimer;
  /**
   * Selects the task that wakeUp performs.
   */
  int activeTask;
/**
 * ********************************************************************************************************************
 */  
/** PART 1: Initialization section.
 */
  int focusEventId = -1;
  /**
   * Set by the Tab key so a keyboard move onto Apply or Restore does not run the action.
   */
  boolean tabKey = false;
  int curFocusEvent;
  public PRITimersTabPageView( MasterMainFrameView parent) {
  /** Builds the timer fields, the activity indicator checkboxes and the action buttons.
   */
    // Initialization

    this.parentFrame = parent;

    // With no layout manager, every child needs explicit bounds.
    setLayout( null);

    setBackground( Color.lightGray);


  // Timers
    JCGroupBox GroupBox1 = new JCGroupBox("Timers");
    GroupBox1.setLayout(null);
    GroupBox1.reshape( leftSide+10, topSide + 20, 284, 107);
    GroupBox1.setTitle("Timers", Label.LEFT);
    add(GroupBox1);

    bCLIInactivity = new JCTextField();
	bCLIInactivity.setBounds( leftSide + 150, topSide + 30, 60, 20);
	bCLIInactivity.setBackground(java.awt.Color.white);
	bCLIInactivity.setInsets(new Insets( 0,  0, 0,  0));
	bCLIInactivity.setHighlightThickness(1);
	// Three characters allow up to 999. The limit of 255 is checked when focus is lost.
	bCLIInactivity.setMaximumLength(3);
	PRITimersListener bCLIInactivityListener = new PRITimersListener( this, IDS_CLI_INACTIVITY);
	bCLIInactivity.addTextListener(bCLIInactivityListener);
	PRITimersListener bCLIInactivityKeyListener = new PRITimersListener( this, IDS_CLI_INACTIVITY);
	bCLIInactivity.addKeyListener( bCLIInactivityKeyListener);
	PRITimersListener bCLIInactivityFocusListener = new PRITimersListener( this, IDS_CLI_INACTIVITY);
	bCLIInactivity.addFocusListener( bCLIInactivityFocusListener);
	GroupBox1.add(bCLIInactivity);


     bCallInactivity = new JCTextField();
	bCallInactivity.setBounds( leftSide + 150, topSide + 60, 60, 20);
	bCallInactivity.setBackground(java.awt.Color.white);
	bCallInactivity.setInsets(new Insets( 0,  0, 0,  0));
	bCallInactivity.setHighlightThickness(1);
	bCallInactivity.setMaximumLength(3);
	PRITimersListener bCallInactivityListener = new PRITimersListener( this, IDS_CALL_INACTIVITY);
	bCallInactivity.addTextListener(bCallInactivityListener);
	PRITimersListener bCallInactivityKeyListener = new PRITimersListener( this, IDS_CALL_INACTIVITY);
	bCallInactivity.addKeyListener( bCallInactivityKeyListener);
	PRITimersListener bCallInactivityFocusListener = new PRITimersListener( this, IDS_CALL_INACTIVITY);
	bCallInactivity.addFocusListener( bCallInactivityFocusListener);
	GroupBox1.add(bCallInactivity);

    label1 = new Label( "CLI Inactivity Timer");
	label1.setBounds( leftSide + 12, topSide + 30, 120, 24);
	GroupBox1.add(label1);


    label2 = new Label( "Call Inactivity Timer");
	label2.setBounds( leftSide + 12, topSide + 60, 132, 24);
	GroupBox1.add(label2);

    // Activity Indicators
    JCGroupBox GroupBox2 = new JCGroupBox("Activity Indicators");
    GroupBox2.setLayout(null);
    GroupBox2.reshape( leftSide + 10, topSide + 147, 285, 111);
    GroupBox2.setTitle("Activity Indicators", Label.LEFT);
    add(GroupBox2);

    bInputIsActivity = new JCCheckbox("Input is Activity");
	bInputIsActivity.setBounds( 12, 30, 132, 24);
	bInputIsActivity.setIndicator( 1);
	// States 0 and 1 show the loaded value, and state 2 is used when getIsTriVal is not "F".
	bInputIsActivity.setNumStates( 3);
	PRITimersListener bInputIsActivityListener = new PRITimersListener( this,
	                        bInputIsActivity, IDS_INPUT_ACTIVITY);
	bInputIsActivity.addItemListener( bInputIsActivityListener);
	PRITimersListener bInputIsActivityKeyListener = new PRITimersListener( this, IDS_INPUT_ACTIVITY);
	bInputIsActivity.addKeyListener( bInputIsActivityKeyListener);
	GroupBox2.add(bInputIsActivity);

     bOutputIsActivity = new JCCheckbox("Output is Activity");
	bOutputIsActivity.setBounds( 12, 60, 140, 24);
	bOutputIsActivity.setIndicator( 1);
	bOutputIsActivity.setNumStates( 3);
	PRITimersListener bOutputIsActivityListener = new PRITimersListener( this,
	                        bOutputIsActivity, IDS_OUTPUT_ACTIVITY);
	bOutputIsActivity.addItemListener( bOutputIsActivityListener);
	PRITimersListener bOutputIsActivityKeyListener = new PRITimersListener( this, IDS_OUTPUT_ACTIVITY);
	bOutputIsActivity.addKeyListener( bOutputIsActivityKeyListener);
	GroupBox2.add(bOutputIsActivity);

  // Action Buttons

    bApply = new Button();
    bApply.setActionCommand("button");
	bApply.setLabel("Apply");
	bApply.setBounds( leftSide + 2, topSide + 328, 84, 28);
	bApply.setBackground(new Color( 12632256));
	PRITimersListener bApplyListener = new PRITimersListener( this, IDS_APPLY_BUTTON);
	bApply.addActionListener( bApplyListener);
	// Also registered for focus so onTextfieldFocusGained sees focus arriving on this button. Help
	// has no focus listener.
	bApply.addFocusListener( bApplyListener);
	add( bApply);

    bRestore = new Button();
    bRestore.setActionCommand("button");
	bRestore.setLabel("Restore");
	bRestore.setBounds( leftSide + 203, topSide + 328, 84, 28);
	bRestore.setBackground(new Color( 12632256));
	PRITimersListener bRestoreListener = new PRITimersListener( this, IDS_RESTORE_BUTTON);
	bRestore.addActionListener( bRestoreListener);
	bRestore.addFocusListener( bRestoreListener);

	add( bRestore);
	// Id 0 matches no control, so F1 on the panel itself shows the default help.
	addKeyListener(new PRITimersListener(this, 0));


    bHelp = new Button();
    bHelp.setActionCommand("button");
	bHelp.setLabel("Help");
	bHelp.setBounds( leftSide + 398,  topSide + 328, 84, 28);
	bHelp.setBackground(new Color( 12632256));
	PRITimersListener bHelpListener = new PRITimersListener( this, IDS_HELP_BUTTON);
	bHelp.addActionListener( bHelpListener);
	add( bHelp);

} // End of PRITimersTabPageView()
/**
 * ********************************************************************************************************************
 */  
/** PART 3 (a): The initialization of parent and varaible on selection of the frame.
 */
  public void initializeView() {
  /** This has four calls:
   * <li>SetparentFrame is called to make a local copy of MainFramView again.
   * <li>Make stale if any are already set.
   * <li>Perform refresh if any already existing data.
   * <li>Get and fillup data structures with value.
   */

    eCLIInactivity = 0;
    // Error marks are cleared so every variable is tried again each time the page is initialized.
    eCallInactivity = 0;
    eInputIsActivity = 0;
    eOutputIsActivity = 0;

    setCliTextfield = false;
    setCallTextfield = false;
    setInputIsActivity = false;
    setOutputIsActivity = false;


    setParentFrame(parentFrame);

    doPRITimersTabPageViewMakeStale();

    // A failed refresh is reported, but loading still goes on.
    if (!doPRITimersTabPageViewRefresh())
      new MasterErrListMsg(parentFrame, "Errors occurred in Refresh operation.").activateUI();

    doPRITimersTabPageViewGetValue();

    // The page starts clean, and only edits after this point make it dirty.
    parentFrame.setPageViewDirtyFlag(false);
    dirtyMask = true;

  } // End of initializeView()
/** 
 * ********************************************************************************************************************
 */  
/** PART 3(b): Painting is left to the child components.
 */
  public void paint( Graphics g) {

  }
/**
 * ********************************************************************************************************************
 */  
  public void setApplyButtonMode(boolean mode) {
    bApply.setEnabled(mode);

    // Each call with false shows the message box, even if Apply was already disabled.
    if (bApply.isEnabled() == false)
      new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "one or more of the selected RAC's does not permit setting configuration values", 0).activateUI();
   }
/** 
 * ********************************************************************************************************************
 */  
/** PART 4: Action Events section.
 */
/** (a) Onselection of Apply button(standard).
 */
  public void onPRITimersTabPageViewSelectbApply() {
  /** (a) Start the animator and set the wait cursor.
   * <li>(b) Set the status line.
   * <li>(c) Use wakeUp to perform the apply task.
   * <li>(d) Sleep and stop the status line.
   */
    if (!parentFrame.getPageViewDirtyFlag())
      return;
    parentFrame.masterToolbar.getAnimator().start();
    parentFrame.setFrameCursor(java.awt.Frame.WAIT_CURSOR);

    activeTask = IDS_APPLY_BUTTON;

    MasterMainFrameStatusBarView sb = parentFrame.getStatusBarView();

    parentFrame.setByMainFrame = false;
    sb.setStatusText( "Please Wait, Applying Updates...");

    sb.start();

    // The tab panel stays hidden while the task runs, and wakeUp shows it again.
    parentFrame.tabp.setVisible( false);

    // wakeUp runs the task on this thread and returns when it is done. The status bar is stopped
    // 250 ms later.
    wakeUp();

    try {
       Thread.sleep(250);
    }
    catch(Exception e) {}

    sb.stop();

  } // End of onPRITimersTabPageViewSelectbApply()
/** 
 * ********************************************************************************************************************
 */  
  public void wakeUp() {
  /** Performs the apply or restore task selected in activeTask,
   * then restores the status bar, cursor and tab panel.
   */
    int oldTask = 0;
    int activeTaskIn = 0;
    boolean keepSet = false;

    try {
      if ( (activeTask == IDS_APPLY_BUTTON) && parentFrame.getPageViewDirtyFlag()) {

	// An edit that never lost focus is validated and set now, so typing a value and pressing Apply
	// still sends it.
	if (editCliTextfield) {
	  if (!setCliTextfield) {
	    processFocusLostEvent( IDS_CLI_INACTIVITY);
	  }
	}
	if (editCallTextfield) {
	 if (!setCallTextfield) {
	   processFocusLostEvent( IDS_CALL_INACTIVITY);
          }
	}


	// Nothing is flushed unless at least one value was set since the last Apply.
	if (setCliTextfield  || setCallTextfield ||
		setInputIsActivity  || setOutputIsActivity) {

         if (doPRITimersTabPageViewFlush()) {
          // After a good flush the page is reloaded and marked clean before resets and reboots are
          // checked.
          doPRITimersTabPageViewGetValue();
          parentFrame.setPageViewDirtyFlag(false);
          boolean callResets = doPRITimersTabPageViewCheckResets();
          boolean callReboots = doPRITImersTabPageViewCheckReboots();
	  MasterAppMsgBox choiceReset;
          if (callResets) {

	    // A promptReset of "F" skips the question and clears the resets list without resetting.
	    if (parentFrame.promptReset.compareTo("F") == 0) {
	     PRITimersTabPageResponse = doClearResetsList();

	     if ( PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
	       new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
	   }
	   else { // ask the user whether to reset

             parentFrame.tabp.setVisible( true);

	     if ( callReboots) {
              choiceReset = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?", 0);
            }
            else {

              choiceReset = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?", 0);
             }


            // Only a return of 1 runs the reset. Any other answer just clears the resets list.
            if (choiceReset.activateUI() == 1) {
                PRITimersTabPageResponse = doReset();
                if ( PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
                  doProcessPRITimersTabPageViewErrors();
                else {
                  new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0).activateUI();

                  PRITimersTabPageResponse = doClearResetsList();
                  if ( PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
		    new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();

                }
            }
            else {
	      PRITimersTabPageResponse = doClearResetsList();
              if ( PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
                new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
            }
	  } // promptReset
        } // callResets
        else {

          // Changes that need only a reboot are reported without a reset prompt.
          if (!callResets && callReboots) {
            new  MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect.", 0).activateUI();
          } // callReboots

        }

	 } // doPRITimersTabPageViewFlush()
	 else {

           // On a failed flush the errors are shown first, then the values are reverted and
           // reloaded. If the revert fails too, the set flags are kept so Apply can flush again.
           doProcessPRITimersTabPageViewErrors();
	   if (doPRITimersTabPageViewRevert()) {
	    doPRITimersTabPageViewGetValue();
	    parentFrame.setPageViewDirtyFlag(false);
  	   }
	   else keepSet = true;

	  }

	}

      }

      // Restore reverts only a dirty page. A failed revert leaves the fields as they are after its
      // error message.
      if ( (activeTask == IDS_RESTORE_BUTTON) && parentFrame.getPageViewDirtyFlag()) {

	if (doPRITimersTabPageViewRevert()) {
	  doPRITimersTabPageViewGetValue();
	  parentFrame.setPageViewDirtyFlag(false);
	}
      }

    }
    catch (Exception e) {
      keepSet = true;
      new MasterErrListMsg(parentFrame, "Errors occurred with apply or restore operation. " + e.toString()).activateUI();
    }
    // Stop the status bar

    MasterMainFrameStatusBarView sb = parentFrame.getStatusBarView();
    // Every exception above is caught and reported, so this cleanup always runs and the tab panel
    // hidden by the caller is shown again.
    parentFrame.setByMainFrame = true;
    parentFrame.setStatusText(null);
    sb.start();

    parentFrame.setFrameCursor(java.awt.Frame.DEFAULT_CURSOR); // Set MainFrame cursor


    parentFrame.tabp.setVisible( true);

     parentFrame.masterToolbar.getAnimator().stop();

    // The set flags are cleared unless a failed flush could not be reverted or an exception
    // occurred, so the next Apply flushes only what is set after this, or the kept values again.
    if (!keepSet) {
    setCliTextfield = false;
     setCallTextfield = false;
     setInputIsActivity = false;
     setOutputIsActivity = false;
    }

  } // End of wakeUp()
/** 
 * ********************************************************************************************************************
 */  
/** (b) Selectbrestore.
 */
  public void onPRITimersTabPageViewSelectbRestore() {
  /* <li>(a) Start the animator and set the wait cursor.
   * <li>(b) Set status line.
   * <li>(c) Use wakeUp to perform the restore task.
   * <li>(d) Sleep and stop the status.
   */
    if (!parentFrame.getPageViewDirtyFlag())
      return;
    parentFrame.masterToolbar.getAnimator().start();
    parentFrame.setFrameCursor(java.awt.Frame.WAIT_CURSOR);

    MasterMainFrameStatusBarView sb = parentFrame.getStatusBarView();
    parentFrame.setByMainFrame = false;
    sb.setStatusText( "Please Wait, Restoring Values...");
    sb.start();
    activeTask = IDS_RESTORE_BUTTON;

    parentFrame.tabp.setVisible( false);

    wakeUp();
    try {
      Thread.sleep(250);
    }
    catch(Exception e) {}

    sb.stop();

  } // End of onPRITimersTabPageViewSelectbRestore()
/** 
 * ********************************************************************************************************************
 */  
/** (c) OnClose Standard.
 */
  public void onClose() {
  /** Nothing to do on close.
   */

  } // End of onClose()
/** 
 * ********************************************************************************************************************
 */  
/** (d) onhelp Standard.
 */
  public void onHelp ( int helpId) {
  /** Help is handled by onPRITimersTabPageViewSelectbHelp.
   */

  } // End of onHelp()
/**
 * ********************************************************************************************************************
 */  
  /** PART5: Application specific section.
   */
  /** 5(a) Get value for the present present of all the varaiables.
   */
    public void doPRITimersTabPageViewGetValue() {
        /** For each timer and activity indicator not marked in error:
         * <li> Call doGetVariable to get the CstringSlaveResponse object.
         * <li> Enable or disable the control using getReturnStatus() and getIsEnable().
         * <li> Set the text or checkbox state from getIsTriVal() and getValue().
         */
        dirtyMask = false;
    // A variable marked in error (value 1) is neither read nor enabled again until initializeView
    // clears the marks.
    if (eCallInactivity != 1) {
     bCallInactivity.setEnabled( true);
     label2.setEnabled( true);

       PRITimersTabPageResponse = doGetVariable("call_defaults[0].pri_inactivity_timer", 1);

       if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
          eCallInactivity = 1;
          bCallInactivity.setEnabled( false);
          label2.setEnabled( false);
        }
        else {
          if (PRITimersTabPageResponse.getIsEnable().compareTo("F") == 0) {
            bCallInactivity.setEnabled( false);
            label2.setEnabled( false);
          }
          else {

            bCallInactivity.setEnabled( true);
            label2.setEnabled( true);
          }
          if (PRITimersTabPageResponse.getIsTriVal().compareTo("F") == 0)
            bCallInactivity.setText( PRITimersTabPageResponse.getValue());
          else
            bCallInactivity.setText( "");
        }

    }
    else {

      bCallInactivity.setEnabled( false);
      label2.setEnabled( false);
    }

    if (eCLIInactivity != 1) {
     bCLIInactivity.setEnabled( true);
     label1.setEnabled( true);


      PRITimersTabPageResponse = doGetVariable("call_defaults[0].pri_cli_inactivity", 1);

       if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
          eCLIInactivity = 1;

          bCLIInactivity.setEnabled( false);
          label1.setEnabled( false);
        }
        else {
          if (PRITimersTabPageResponse.getIsEnable().compareTo("F") == 0) {

            bCLIInactivity.setEnabled( false);
            label1.setEnabled( false);
          }
          else {

            bCLIInactivity.setEnabled( true);
            label1.setEnabled( true);
          }
          if (PRITimersTabPageResponse.getIsTriVal().compareTo("F") == 0)
            bCLIInactivity.setText( PRITimersTabPageResponse.getValue());
          else
            bCLIInactivity.setText( "");
        }
    }
    else {

      bCLIInactivity.setEnabled( false);
      label1.setEnabled( false);
    }

    if (eInputIsActivity != 1) {
     bInputIsActivity.setEnabled( true);


      PRITimersTabPageResponse = doGetVariable("call_defaults[0].pri_input_is_activity", 4);

       if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
          eInputIsActivity = 1;

          bInputIsActivity.setEnabled( false);
        }
        else {
          if (PRITimersTabPageResponse.getIsEnable().compareTo("F") == 0) {

            bInputIsActivity.setEnabled( false);
          }
          else {
             if (PRITimersTabPageResponse.getIsTriVal().compareTo("F") == 0) {
	      // Value "0" shows as state 1 and "1" as state 0. Any other value leaves the state as it
	      // was.
	      if (PRITimersTabPageResponse.getValue().compareTo("0") == 0) {
                 bInputIsActivity.setState( 1);
               }
              else if (PRITimersTabPageResponse.getValue().compareTo("1") == 0) {
                 bInputIsActivity.setState( 0);
               }

             }
	   else
              bInputIsActivity.setState( 2);
          }

        }
    }
    else {

      bInputIsActivity.setEnabled( false);
    }

    if (eOutputIsActivity != 1) {
     bOutputIsActivity.setEnabled( true);


      PRITimersTabPageResponse = doGetVariable("call_defaults[0].pri_output_is_activity", 4);

       if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
          eOutputIsActivity = 1;

          bOutputIsActivity.setEnabled( false);
        }
        else {
          if (PRITimersTabPageResponse.getIsEnable().compareTo("F") == 0) {

            bOutputIsActivity.setEnabled( false);
          }
          else {
            if (PRITimersTabPageResponse.getIsTriVal().compareTo("F") == 0) {
	      if (PRITimersTabPageResponse.getValue().compareTo("0") == 0) {
                 bOutputIsActivity.setState( 1);
               }
              else if (PRITimersTabPageResponse.getValue().compareTo("1") == 0) {
                 bOutputIsActivity.setState( 0);
               }

             }
	    else
              bOutputIsActivity.setState( 2);
          }

        }
    }
    else {

      bOutputIsActivity.setEnabled( false);
    }
// Re-armed only after every field is filled, because setText above fires the text listener and
// would otherwise mark the page dirty. The edit flags set by those same calls are cleared below
// for the same reason.
dirtyMask = true;
editCliTextfield  = false;
editCallTextfield = false;

   } // End of doPRITimersTabPageViewGetValue()
/** 
 * ********************************************************************************************************************
 */  
    /** 5(b) Make stale all the present values.
     */
  public void doPRITimersTabPageViewMakeStale() {
    /** For each variable, call doMakeVariableStale with the variable, its type and the
     *  force flag, and mark the variable in error if the call fails.
     */
    PRITimersTabPageResponse = doMakeVariableStale("call_defaults[0].pri_inactivity_timer", 1, forceFlag);
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
    eCallInactivity = 1;

    PRITimersTabPageResponse = doMakeVariableStale("call_defaults[0].pri_cli_inactivity", 1, forceFlag);
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
    eCLIInactivity = 1;

    PRITimersTabPageResponse = doMakeVariableStale("call_defaults[0].pri_input_is_activity", 4, forceFlag);
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
    eInputIsActivity = 1;

    PRITimersTabPageResponse = doMakeVariableStale("call_defaults[0].pri_output_is_activity", 4, forceFlag);
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
    eOutputIsActivity = 1;

  } // End of doPRITimersTabPageViewMakeStale()
/**
 * ********************************************************************************************************************
 */  
    /** 5(c) Flush out the values set.
     */
    public boolean doPRITimersTabPageViewFlush() {
    /** (a) Only one task: call doViewFlush and retrive the CstringResponse.
     * <li>(b) Return the value depending on the value of ReturnStatus object.
     */
    boolean retVal = true;

    PRITimersTabPageResponse = doViewFlush();
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
      retVal = false;
    else
      retVal = true;

    return (retVal);
  } // End of doPRITimersTabPageViewFlush()
    /** 5(d) Make the views fresh again
      */
  public boolean doPRITimersTabPageViewRefresh() {
    /** (a) Only one task: call doViewRefresh and retrive the CstringResponse.
     * <li>(b) Return the value depending on the value of ReturnStatus object.
     */
    boolean retVal = true;

    PRITimersTabPageResponse = doViewRefresh();
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0)
      retVal = false;
    else
      retVal = true;

    return (retVal);
  }
/**
 * ********************************************************************************************************************
 */  
    /** 5(e) Cancel the values entered during session.
      */
    public boolean doPRITimersTabPageViewRevert() {
    /** (a) Only one task: call doViewRevert and retrive the CstringResponse.
     * <li>(b) Return the value depending on the value of ReturnStatus object.
     * <li>(c) Call errListMsg to display the error.
     */
    boolean retVal = true;

    // A failed revert shows its own error message, so callers reload only on success.
    PRITimersTabPageResponse = doViewRevert();
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
      retVal = false;
      new MasterErrListMsg(parentFrame, "Errors occurred with revert operation.").activateUI();
    }
    else
      retVal = true;

    return (retVal);
  }

  public boolean doPRITImersTabPageViewCheckReboots() {
    /** (a) Only one task: call doGetRebootsNeeded and retrive the CstringResponse.
     * <li>(b) Return the value depending on the value of ReturnStatus object.
     */
    boolean retVal = false;


    // A failed query shows an error and counts as no reboot needed. Only a value of "T" means a
    // reboot is needed.
    PRITimersTabPageResponse = doGetRebootsNeeded();
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
      retVal = false;
      new MasterErrListMsg(parentFrame, "Errors occurred with check reboots operation.").activateUI();
    }
    else
      if ( (PRITimersTabPageResponse.getValue().compareTo("T") == 0))
        retVal = true;
        else
          retVal = false;

    return (retVal);
  }

  public boolean doPRITimersTabPageViewCheckResets() {
    /** (a) Only one task: call doGetResetsNeeded and retrive the CstringResponse.
     * <li>(b) Return the value depending on the value of ReturnStatus object.
     */
    boolean retVal = false;


    // Same rules as doPRITImersTabPageViewCheckReboots, applied to resets.
    PRITimersTabPageResponse = doGetResetsNeeded();
    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
      retVal = false;
      new MasterErrListMsg(parentFrame, "Errors occurred with check resets operation.").activateUI();
    }
    else
      if ( (PRITimersTabPageResponse.getValue().compareTo("T") == 0))
        retVal = true;
        else
          retVal = false;

    return (retVal);
  }

/**
 * ********************************************************************************************************************
 */  
   /**5(f) Get the list of errors set and display as an error message window.
      */
    public void doProcessPRITimersTabPageViewErrors() {
     /** (a) First disable those fields that caused errors.
      * <li>(b) Call doGetErrlist to get the error list and display it.
      */

     if (eCLIInactivity == 1)
      bCLIInactivity.setEnabled( false);
     if (eCallInactivity == 1)
      bCallInactivity.setEnabled( false);
     if (eInputIsActivity == 1)
      bInputIsActivity.setEnabled( false);
     if (eOutputIsActivity == 1)
      bOutputIsActivity.setEnabled( false);

         PRITimersTabPageResponse =doGetErrlist();
          // The error list is shown only when fetching it returns "T".
          if (PRITimersTabPageResponse.getReturnStatus().compareTo("T") == 0)
            new MasterErrListMsg( parentFrame, PRITimersTabPageResponse.getValue()).activateUI();


   } // End of doProcessPRITimersTabPageViewErrors()

/**
 * ********************************************************************************************************************
 */  
  /** 5(h) Report an error status built from the non-null message parts.
   */
   private void onError(int icode,int typeStatus,int superCode,String errArg1,String errArg2,String errArg3){

        CstringSlaveResponse Response = null;
        String message = null;

        try{

            // Arguments are joined with single spaces up to the first null. A null errArg1 reports
            // nothing.
            if((errArg1 != null) && (errArg2 != null) && (errArg3 != null))
                message = errArg1+" "+errArg2+" "+errArg3;
            else if((errArg1 != null) && (errArg2 != null))
                message = errArg1+" "+errArg2;
                else if(errArg1 != null)
                    message = errArg1;
                    else
                        return;

           MasterErrorReport.reportErrorStatus(icode,typeStatus,superCode,message);

        }
        catch(Exception e){
           if (icode != 3017)
           onError(3017, 2, 0, "Error occurred in reporting error", e.toString(), null);
        }

    }




/** PART 6: Window Event Listener Section
 */

/** 6(a) on the select of the helpbutton.
 */
  public void onPRITimersTabPageViewSelectbHelp(int buttonNumber) {
 /** (a) Accept the param as the control to show help for.
   * <li>(b) Map it to a help object id.
   * <li>(c) Call the help method to show the help window.
   * */

    int helpObjectId;


    switch (buttonNumber) {
      case IDS_INPUT_ACTIVITY:
         helpObjectId = 1752;
         break;

      case IDS_OUTPUT_ACTIVITY:
         helpObjectId = 1753;
         break;
      case IDS_CLI_INACTIVITY:
         helpObjectId = 1750;
         break;
      case IDS_CALL_INACTIVITY:
         helpObjectId = 1751;
         break;
    // Reached by the Help button itself and by id 0 from the panel's key listener.
    default:
         helpObjectId = 1754;
         break;
    }



   try {

     new MasterAppHelp().doHelp( helpObjectId);

   }
   catch(Exception e){
           onError(3016, 2,0,
         "Error occurred in activateUI",e.toString(),null);
   }

}

/**
 * ********************************************************************************************************************
 */  
/** 6(b) Textfieldpart.
  */
  public void onTextfieldEdit(int fieldno, JCTextEvent e) {
  /** Only digits, spaces and backspace are accepted.   */

    boolean passCheck = true;
    // The test reduces to non-empty text that is not a deletion, so deletions always pass. Only
    // the first character of an insertion is checked here; the whole value is parsed again when
    // focus is lost.
    if ( ((e.getText().length() >= 1) || e.isDeletion()) && !(e.isDeletion())) {
        char inchar = e.getText().charAt(0);
        if ((inchar != ' ') && !(Character.isDigit(inchar)) && (inchar != (char)KeyEvent.VK_BACK_SPACE)) {
            passCheck = false;
        }
    }
    e.setAllowChange(passCheck);
    switch (fieldno) {
       case IDS_CLI_INACTIVITY:
    if (passCheck) {

       editCliTextfield = true;
       // Typing marks the page dirty only while no load is in progress.
       if (dirtyMask)
         parentFrame.setPageViewDirtyFlag(true);
        }
       else
         bCLIInactivity.beep();
        break;

      case IDS_CALL_INACTIVITY:
    if (passCheck) {
      editCallTextfield = true;
      if (dirtyMask)
        parentFrame.setPageViewDirtyFlag(true);
        }
       else
         bCallInactivity.beep();
        break;


      default:
      break;
     }
    }

/*
 * ********************************************************************************************************************
 */  
  /** 6(c) Focus lost part.
   */

  public void onTextfieldFocusLost(int fieldno, FocusEvent e) {

        processFocusLostEvent( fieldno);

  }

/*
 * ********************************************************************************************************************
 */  
  public void onTextfieldFocusGained(int fieldno, FocusEvent e) {

    try {
      curFocusEvent = fieldno;
      // A non-Tab move from a field onto Apply or Restore while the page is dirty commits the last
      // field and runs the button action from here. A Tab move only resets the tracking.
      if (((fieldno == IDS_APPLY_BUTTON) ||
	  (fieldno == IDS_RESTORE_BUTTON)) &&
	  (focusEventId != -1)) {
     if (parentFrame.getPageViewDirtyFlag() && (!tabKey)) {
       // wakeUp shows the panel again, as does the catch below.
       parentFrame.tabp.setVisible( false);
     processFocusLostEvent( focusEventId);
     onActionRequest(fieldno, null);
      }
     else {
         tabKey = false;
       focusEventId = -1;
      }

	return;
      }
       // After Apply had focus, moving anywhere but Restore drops the tracked field, so nothing is
       // committed for it.
       if ((focusEventId == IDS_APPLY_BUTTON) &&
	   !(fieldno == IDS_RESTORE_BUTTON)) {
	focusEventId = -1;
	return;
      }
      // Remembers the last focused control so a later button focus can commit it.
      focusEventId = fieldno;

    }
    catch(Exception exp) {
      parentFrame.tabp.setVisible( true);

    }
}

  public void processFocusLostEvent( int fieldno) {
  /** Validates and sets the edited timer value.   */

   int maxTimerValue = 255;
   boolean inRange;


    // When focus has moved to Restore, validation is skipped, so the pending edit is discarded by
    // the restore instead of being set.
    if (curFocusEvent ==  IDS_RESTORE_BUTTON) {
      return;
    }
    // Prevents a nested call from running while one is in progress. The flag is cleared at the end
    // of this method.
    if (parentFrame.inProcessFocus) {
     return;
    }
    parentFrame.inProcessFocus = true;
    // Nothing is set while Apply is disabled, which setApplyButtonMode does for RACs that do not
    // permit setting values.
    if (bApply.isEnabled()) {
    switch (fieldno) {
	case IDS_CLI_INACTIVITY:
	if (editCliTextfield) {
	  try {
	    // Parsing rejects empty text and embedded spaces with NumberFormatException, and a minus
	    // sign cannot be typed, so only the upper bound is tested. With at most 3 digits, "300"
	    // fails and "255" passes.
	    inRange = new Integer( bCLIInactivity.getText()).intValue() <= maxTimerValue;
	  }
	  catch (NumberFormatException nfe) {
	    inRange = false;
	  }
	  if (!inRange) {
              new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "Please Enter an integer between 0 and 255.", 0).activateUI();
             // Clearing the edit flag stops wakeUp from retrying the bad value. The reload below
             // puts the stored value back in the field.
             editCliTextfield = false;
          }
          else {
	    PRITimersTabPageResponse = doSetVariable(
								"call_defaults[0].pri_cli_inactivity", 1, bCLIInactivity.getText());
	    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
	      eCLIInactivity = 1;
              doProcessPRITimersTabPageViewErrors();
	    }
	    else {
	      setCliTextfield = true;
	    }
        }
          // Runs after success and failure alike, replacing the field text with the stored value.
          doPRITimersTabPageViewGetValue();
	}

	break;


	case IDS_CALL_INACTIVITY:
	if (editCallTextfield) {
	  try {
	    inRange = new Integer( bCallInactivity.getText()).intValue() <= maxTimerValue;
	  }
	  catch (NumberFormatException nfe) {
	    inRange = false;
	  }
            if (!inRange) {
              new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "Please Enter an integer between 0 and 255.", 0).activateUI();
             editCallTextfield = false;
          }

          else {
	    PRITimersTabPageResponse = doSetVariable(
								"call_defaults[0].pri_inactivity_timer", 1,  bCallInactivity.getText());
	    if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
	      eCallInactivity = 1;
              doProcessPRITimersTabPageViewErrors();
	    }
	    else {
	      setCallTextfield = true;
	    }
          }
          doPRITimersTabPageViewGetValue();
	}

	break;

	default:
	break;

	}
// A failed set leaves a timer marked in error, and reloading disables it.
if ((eCallInactivity == 1) || (eCLIInactivity == 1) ) {
 doPRITimersTabPageViewGetValue();
}
   }

     parentFrame.inProcessFocus = false;
  }

/**
 * ********************************************************************************************************************
 */  
/** 6(d) Checkbox state change part.
 */
 public void onItemStateChangedRequest(JCCheckbox checkbox) {

  // State 2 is only set from loaded values. A user change that lands on state 2 is moved to state
  // 0.
  if (checkbox.getState() == 2) {
    checkbox.setState(0);
  }
 }

  public void onItemStateChangedRequest(int obj,  ItemEvent e) {
  /**    */

   if (bApply.isEnabled()) {
    switch(obj) {

      case IDS_INPUT_ACTIVITY:
        // Unchecked state 0 sends "1" and checked state 1 sends "0". This is the reverse of what
        // doPRITimersTabPageViewGetValue reads back, so change both places together.
        String inputActivitySet = (bInputIsActivity.getState()== 0) ? "1" : "0";
    	PRITimersTabPageResponse = doSetVariable(
								"call_defaults[0].pri_input_is_activity", 4, inputActivitySet);
	// A failed set marks the box in error so it stays disabled after the reload below.
	if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
	   eInputIsActivity = 1;
           doProcessPRITimersTabPageViewErrors();
	 }
	else {
	 setInputIsActivity = true;
	}

   	if (dirtyMask)
     	  parentFrame.setPageViewDirtyFlag(true);
    break;

     case IDS_OUTPUT_ACTIVITY:
        String outputActivitySet = (bOutputIsActivity.getState() == 0) ? "1" : "0";
    	PRITimersTabPageResponse = doSetVariable(
								"call_defaults[0].pri_output_is_activity", 4, outputActivitySet);
	if (PRITimersTabPageResponse.getReturnStatus().compareTo("F") == 0) {
	 eOutputIsActivity = 1;
           doProcessPRITimersTabPageViewErrors();
	}
	else {
	  setOutputIsActivity = true;
	}

   	if (dirtyMask)
     	  parentFrame.setPageViewDirtyFlag(true);
    break;

    default:
    break;

    }

     // After a checkbox change, a pending timer edit is committed first. That path reloads the
     // page itself, so the return skips a second reload.
     if (editCliTextfield && !setCliTextfield) {
	    processFocusLostEvent( IDS_CLI_INACTIVITY);
	    return;
	}
     if (editCallTextfield && !setCallTextfield) {
	    processFocusLostEvent( IDS_CALL_INACTIVITY);
	    return;
	}
	  doPRITimersTabPageViewGetValue();
   }
 
 }
/**
 * ********************************************************************************************************************
 */  
/** 6(e) Dispatches the apply, restore and help button actions.
 */
  public void onActionRequest(int obj, ActionEvent e) {
  /**    */

    switch(obj) {
    case IDS_APPLY_BUTTON:
     onPRITimersTabPageViewSelectbApply();
     break;
    case IDS_RESTORE_BUTTON:
      onPRITimersTabPageViewSelectbRestore();
      break;
    case IDS_HELP_BUTTON:
      onPRITimersTabPageViewSelectbHelp(obj);
       break;
   default:
   break;
   }
 }
/** 
 * ********************************************************************************************************************
 */  
/** 6(h) KeyType request method.
 * <li>(a) F1 shows help for the control.
 * <li>(b) Track whether the Tab key was pressed.
 */
 public void onKeyTypeRequest(int obj, KeyEvent e) {

    int keyCode = e.getKeyCode();

    // F1 is matched by key text and shows help for the control that owns this listener.
    if (KeyEvent.getKeyText(keyCode).compareTo("F1") == 0) {
	onPRITimersTabPageViewSelectbHelp(obj);
          }

    // Tab sets the flag and any other key with a non-zero code clears it. Key-typed events carry
    // VK_UNDEFINED (0) and leave it unchanged.
    if (keyCode == KeyEvent.VK_TAB) {
      tabKey  = true;
    }
    if (!((keyCode == 0) || (keyCode == KeyEvent.VK_TAB))) {
        tabKey  = false;
    }

 }

/**
 * ********************************************************************************************************************
 */  
  public void finalize ()
  {
  /** Nothing here.
   */
  }
  public void setForceStaleFlag( String flag) {

       // Passed as the force argument to every doMakeVariableStale call.
       forceFlag = flag;


  }


} // End of class
