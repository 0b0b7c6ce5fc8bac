/*
 * Builds a settings tab for RADIUS compatibility, accounting, accounting servers and login
 * prompts, and moves each setting between its controls and a named configuration variable through
 * the inherited query calls. Changes go in two stages: a checkbox click, or a text field losing
 * focus after an accepted edit, stores that variable at once with doSetVariable, raises its set
 * flag and marks the parent frame dirty; Apply then flushes the stored changes and may offer a
 * reset or report a reboot, while Restore reverts them. Static error, edit and set flags and one
 * shared response object carry state between the listener callbacks, the focus handling and
 * wakeUp. initializeView must run before use to clear the flags, refresh the data and load the
 * controls, and doRadiusTabPageViewGetValue reloads every control after each store.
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
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCCheckboxGroup;
import Nortaren.ra.master.common.widget.JCGroupBox;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * The inherited MasterQueryMethods supply the variable calls (doGetVariable, doSetVariable,
 * doMakeVariableStale, doViewFlush and the rest), each returning a CstringSlaveResponse; a return
 * status of "F" is treated as failure throughout this class. wakeUp, required by Timed, is also
 * called directly by the Apply and Restore handlers right after they set activeTask.
 */
public class RadiusTabPageView extends MasterQueryMethods
    implements MasterConstants, MasterQueryConstants, Timed {

  /**
   * Owning frame, used for the page dirty flag, the status bar, the toolbar animator, the tab
   * container tabp, the promptReset setting and the inProcessFocus guard. Most handlers
   * dereference it without a null test, so it must be set before any event arrives.
   */
  MasterMainFrameView parentFrame;

  private Label label1;
  private Label label2;
  private Label label3;
  private Label label4;
  private Label label5;
  private Label label6;
  private Label label7;
  private Label label8;
  /**
   * Given three states in the constructor, so doRadiusTabPageViewGetValue can show state 2 when
   * enable_acct comes back with getIsTriVal not "F". When clicked, state 1 writes enable_acct "1"
   * and any other state writes "2".
   */
  private JCCheckbox bAcctEnab;
  /**
   * The two server fields take only digits, dots or backspace as the first character of a typed
   * change and are checked as IP addresses before being stored; the two port fields take digits or
   * backspace and are parsed and range-checked before being stored.
   */
  private JCTextField bPrimaryServer;
  private JCTextField bSecondaryServer;
  private JCTextField bPrimaryServerPort;
  private JCTextField bSecondaryServerPort;
  private JCTextField bPrimaryServerSecret;
  private JCTextField bSecondaryServerSecret;
  /**
   * Holds the two compatibility boxes. Its radio behavior is switched off when the loaded value is
   * not a single one, so both boxes can be shown unset, and switched back on before a value is
   * loaded or chosen.
   */
  private JCCheckboxGroup bCompatibilityGroup;
  private JCCheckbox  bCompatibilityBay;
  private JCCheckbox  bCompatibilityUsr;
  /**
   * The level boxes map to acct_level values as Standard "1", Advanced "2" and Basic "3", the same
   * way when loading in doRadiusTabPageViewGetValue and when storing in onItemStateChangedRequest.
   */
  private JCCheckboxGroup bAcctLevelGroup;
  private JCCheckbox  bAcctBasic;
  private JCCheckbox  bAcctStandard;
  private JCCheckbox  bAcctAdv;

  /**
   * The prompt fields take letters, '%', '"' or backspace as the first character of a typed change
   * and are stored as typed, up to 64 characters.
   */
  private JCTextField bRadiusUserPrompt;
  private JCTextField bRadiusPasswordPrompt;

  private Button bApply;
  private Button bRestore;
  private Button bHelp;

  /**
   * Horizontal base offset for controls placed directly on the panel or in the group boxes.
   */
  private int leftSide = 10;
  /**
   * Never assigned, so Java gives it 0 and every topSide + n position below is simply n.
   */
  private int topSide;
  /**
   * Passed unchanged to each doMakeVariableStale call; "F" until setForceStaleFlag replaces it.
   */
  private String forceFlag = "F";

 /**
  * Control ids handed to each listener at construction; the handlers switch on them and
  * onRadiusTabPageViewSelectbHelp maps them to help items. They must stay distinct, since a switch
  * with two equal case constants does not compile.
  */
 final static int IDS_PRIMARY_SERVER       =  1;
 final static int IDS_SECONDARY_SERVER     =  2; 
 final static int IDS_PRIMARY_SERVER_PORT  =  3;
 final static int IDS_SECONDARY_SERVER_PORT  = 4;
 final static int IDS_PRIMARY_SERVER_SECRET  = 5;
 final static int IDS_SECONDARY_SERVER_SECRET  = 6;
 final static int IDS_ACCT_ENAB           = 7;
 final static int IDS_ACCT_PORT           = 8;
 final static int IDS_ACCT_ADV             = 9;
 final static int IDS_ACCT_STANDARD       = 10;
 final static int IDS_ACCT_BASIC          = 11;
 final static int IDS_ACCT_SERVER         = 12;
 final static int IDS_COMPATIBILITY_BAY   = 13;
 final static int IDS_COMPATIBILITY_USR   = 14;
 final static int IDS_RADIUS_USER_PROMPT  = 15;
 final static int IDS_RADIUS_PASSWORD_PROMPT = 16;
 final static int IDS_APPLY_BUTTON         = 17;
 final static int IDS_RESTORE_BUTTON       = 18;
 final static int IDS_HELP_BUTTON          = 19;

//error flags, set to 1 when an operation on the variable failed
  static int eCompatibility = 0;
  /**
   * These error flags are static, so every instance of this class shares them. Only initializeView
   * sets them back to 0; while a flag is 1, doRadiusTabPageViewGetValue skips that variable's read
   * and keeps its controls disabled.
   */
  static int eEnableAccounting = 0;
  static int ePrimaryServer = 0;
  static int eSecondaryServer = 0;
  static int ePrimaryServerPort = 0;
  static int eSecondaryServerPort = 0;
  static int ePrimaryServerSecret = 0;
  static int eSecondaryServerSecret = 0;
  static int eAccountingLevel = 0;
  static int eLoginUserPrompt = 0;
  static int eLoginPasswordPrompt = 0;

  /**
   * Edit flags: set by onTextfieldEdit when a change to that field is accepted, meaning the text
   * has not yet been stored. processFocusLostEvent stores the text only while the flag is true,
   * and doRadiusTabPageViewGetValue clears all of them.
   */
  static boolean editPrimaryServer = false;
  static boolean editSecondaryServer = false;
  static boolean editPrimaryServerPort = false;
  static boolean editSecondaryServerPort = false;
  static boolean editPrimaryServerSecret = false;
  static boolean editSecondaryServerSecret = false;
  static boolean editLoginUserPrompt = false;
  static boolean editLoginPasswordPrompt = false;

  /**
   * Set flags: true once doSetVariable has stored that variable without failure since the last
   * flush. wakeUp flushes only when at least one is true and clears them afterwards unless the
   * flush failed or an exception occurred.
   */
  static boolean setCompatibility = false;
  static boolean setEnableAccounting = false;
  static boolean setAccountingLevel = false;
  static boolean setPrimaryServer = false;
  static boolean setSecondaryServer = false;
  static boolean setPrimaryServerPort = false;
  static boolean setSecondaryServerPort = false;
  static boolean setPrimaryServerSecret = false;
  static boolean setSecondaryServerSecret = false;
  static boolean setLoginUserPrompt = false;
  static boolean setLoginPasswordPrompt = false;

  /**
   * While false, the checkbox and text handlers skip marking the parent frame dirty;
   * doRadiusTabPageViewGetValue holds it false while it writes values into the controls.
   */
  static boolean dirtyMask = true;

  /**
   * One static response object shared by every query in the class; each call overwrites it, so its
   * status and value must be read right after the call that filled it.
   */
  static CstringSlaveResponse RadiusTabPageResponse = null;

  Nortaren.ra.master.common.util.Timer localTimer;

  /**
   * Which button's work wakeUp performs, IDS_APPLY_BUTTON or IDS_RESTORE_BUTTON; other values make
   * wakeUp do only its closing steps.
   */
  int activeTask;
  /**
   * Id of the last control recorded by onTextfieldFocusGained, or -1 when none is tracked; used to
   * store that field's edit when focus moves to Apply or Restore.
   */
  int focusEventId = -1;

  /**
   * True when the last key reported to onKeyTypeRequest had code 9, so onTextfieldFocusGained can
   * tell that focus reached a button by Tab and run no action.
   */
  boolean  tabKey =  false;
  /**
   * Id of the control that most recently gained focus; processFocusLostEvent stores nothing while
   * it is IDS_RESTORE_BUTTON.
   */
  int curFocusEvent;

  /**
   * Each control gets its own listener instance for each kind of event it reports, and every
   * listener carries the control's IDS id so the handler methods below can tell the sources apart.
   * The panel uses absolute positions, and every child is placed in the coordinates of the
   * container it is added to.
   */
  public RadiusTabPageView(MasterMainFrameView frame)
  {
/*------------------------------------------------------------------------------
Method:    RadiusTabPageView
Purpose:   initialize GUI components and register listeners for the RADIUS tab
Input:     mainframe class instance
Output:    none
-------------------------------------------------------------------------------*/
    RadiusTabPageViewListener aRadiusTabPageViewListener;

//MainFrame class object
    parentFrame = frame;
    // With no layout manager, components keep the bounds given to them; a child that skipped
    // setBounds or reshape would have zero size.
    setLayout(null);
    setBackground( new Color( 12632256 ) );


  /* **** Begin GROUP BOX INITIALIZATION **** */
    // Group box for RADIUS Compatibility
    JCGroupBox GroupCompat = new JCGroupBox("RADIUS Compatibility");
    GroupCompat.setLayout(null);
    // Positions are in panel coordinates; the check boxes added to this group box use group-box
    // coordinates.
    GroupCompat.reshape(leftSide, 20 , 225, 50 );
    GroupCompat.setTitle("RADIUS Compatibility",0);
    add(GroupCompat);

    bCompatibilityGroup = new JCCheckboxGroup();
    bCompatibilityBay = new JCCheckbox("Bay Networks", 0, bCompatibilityGroup);
    bCompatibilityBay.setBounds(leftSide + 12, topSide + 15, 100, 24);
    bCompatibilityBay.setBackground( new Color( 12632256 ) );
    // The item listener also receives the checkbox itself; the key listener added next gets only
    // the id.
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, bCompatibilityBay, IDS_COMPATIBILITY_BAY);
    bCompatibilityBay.addItemListener( aRadiusTabPageViewListener );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, IDS_COMPATIBILITY_BAY);
    bCompatibilityBay.addKeyListener(aRadiusTabPageViewListener);
    GroupCompat.add(bCompatibilityBay);


    bCompatibilityUsr = new JCCheckbox("USR", 0, bCompatibilityGroup);
    bCompatibilityUsr.setBounds(leftSide + 125, topSide + 15, 75, 24);
    bCompatibilityUsr.setBackground( new Color( 12632256 ) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, bCompatibilityUsr, IDS_COMPATIBILITY_USR);
    bCompatibilityUsr.addItemListener( aRadiusTabPageViewListener );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, IDS_COMPATIBILITY_USR);
    bCompatibilityUsr.addKeyListener(aRadiusTabPageViewListener);
    GroupCompat.add(bCompatibilityUsr);

// Group box for RADIUS Accounting  
    JCGroupBox GroupAccounting = new JCGroupBox("RADIUS Accounting");
    GroupAccounting.setLayout(null);
    GroupAccounting.reshape(leftSide, topSide + 80 , 500, 190 );
    GroupAccounting.setTitle("RADIUS Accounting",0);
    add(GroupAccounting);

    bAcctEnab = new JCCheckbox("Accounting");
    bAcctEnab.setBounds(leftSide + 12, topSide + 20, 100, 25);
    bAcctEnab.setIndicator(1);
    // A third state lets doRadiusTabPageViewGetValue show state 2 for accounting;
    // onItemStateChangedRequest(JCCheckbox) turns state 2 back into 0.
    bAcctEnab.setNumStates(3);
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, bAcctEnab, IDS_ACCT_ENAB);
    bAcctEnab.addItemListener( aRadiusTabPageViewListener );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, IDS_ACCT_ENAB);
    bAcctEnab.addKeyListener(aRadiusTabPageViewListener);
    GroupAccounting.add(bAcctEnab);

    JCGroupBox GroupAcctLevel = new JCGroupBox("Accounting Level");
    GroupAcctLevel.setLayout(null);
    // Nested inside the accounting group box, so 5, 50 are offsets from that box's corner.
    GroupAcctLevel.reshape(5, 50, 265, 48 );
    GroupAcctLevel.setTitle("Accounting Level",0);
    GroupAccounting.add(GroupAcctLevel);

    bAcctLevelGroup = new JCCheckboxGroup();
    bAcctBasic = new JCCheckbox("Basic", 0, bAcctLevelGroup);
    bAcctBasic.setBounds(7, 15, 60, 24);
    bAcctBasic.setBackground( new Color( 12632256 ) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,bAcctBasic, IDS_ACCT_BASIC);
    bAcctBasic.addItemListener( aRadiusTabPageViewListener );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, IDS_ACCT_BASIC);
    bAcctBasic.addKeyListener(aRadiusTabPageViewListener);
    GroupAcctLevel.add(bAcctBasic);

    bAcctStandard = new JCCheckbox("Standard", 0, bAcctLevelGroup );
    bAcctStandard.setBounds(79, 15, 86, 24);
    bAcctStandard.setBackground( new Color( 12632256 ) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,bAcctStandard, IDS_ACCT_STANDARD);
    bAcctStandard.addItemListener( aRadiusTabPageViewListener );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, IDS_ACCT_STANDARD);
    bAcctStandard.addKeyListener(aRadiusTabPageViewListener);
    GroupAcctLevel.add(bAcctStandard);

    bAcctAdv = new JCCheckbox("Advanced", 0, bAcctLevelGroup);
    bAcctAdv.setBounds(165, 15, 91, 24);
    bAcctAdv.setBackground( new Color( 12632256 ) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,bAcctAdv, IDS_ACCT_ADV);
    bAcctAdv.addItemListener( aRadiusTabPageViewListener );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this, IDS_ACCT_ADV);
    bAcctAdv.addKeyListener(aRadiusTabPageViewListener);
    GroupAcctLevel.add(bAcctAdv);

// create labels
    label1 = new Label("Preferred Server");
    // Relative to the accounting group box: leftSide + 270 places the label at x = 280 inside it.
    label1.setBounds(leftSide + 270, topSide + 20, 83, 24);
    GroupAccounting.add(label1);

    label2 = new Label("Alternate Server");
    label2.setBounds(leftSide + 270, topSide + 65, 88, 24);
    GroupAccounting.add(label2);

    label3 = new Label("Preferred Server Port");
    label3.setBounds(leftSide + 12, topSide + 110, 103, 24);
    GroupAccounting.add(label3);

    label4 = new Label("Alternate Server Port");
    label4.setBounds(leftSide + 12, topSide + 140, 120, 24);
    GroupAccounting.add(label4);

    label5 = new Label("Preferred Server Secret");
    label5.setBounds(leftSide + 225, topSide + 110, 120, 24);
    GroupAccounting.add(label5);

    label6 = new Label("Alternate Server Secret");
    label6.setBounds(leftSide + 225, topSide + 140, 125, 24);
    GroupAccounting.add(label6);

    bPrimaryServer = new JCTextField();
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER);
    // The accounting text fields use literal positions inside the group box rather than leftSide
    // offsets.
    bPrimaryServer.setBounds(380, 20, 100, 20);
    bPrimaryServer.setBackground( Color.white );
    bPrimaryServer.setInsets(new Insets(0,0,0,0));
    bPrimaryServer.setHighlightThickness(1);
    // The text, key and focus listeners of this field all carry IDS_PRIMARY_SERVER, the id the
    // edit, focus and help handlers switch on.
    bPrimaryServer.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER);
    bPrimaryServer.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER);
    bPrimaryServer.addFocusListener(aRadiusTabPageViewListener);
    // 15 characters is the length of the longest dotted IPv4 address, 255.255.255.255.
    bPrimaryServer.setMaximumLength(15);
    GroupAccounting.add(bPrimaryServer);

    bSecondaryServer = new JCTextField();
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER);
    bSecondaryServer.setBounds(380, 65, 100, 20);
    bSecondaryServer.setBackground( Color.white );
    bSecondaryServer.setInsets(new Insets(0,0,0,0));
    bSecondaryServer.setHighlightThickness(1);
    bSecondaryServer.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER);
    bSecondaryServer.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER);
    bSecondaryServer.addFocusListener(aRadiusTabPageViewListener);
    bSecondaryServer.setMaximumLength(15);
    GroupAccounting.add(bSecondaryServer);

  
    bPrimaryServerPort = new JCTextField();
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER_PORT);
    bPrimaryServerPort.setBounds(140, 110, 70, 20);
    bPrimaryServerPort.setBackground( Color.white );
    bPrimaryServerPort.setInsets(new Insets(0,0,0,0));
    bPrimaryServerPort.setHighlightThickness(1);
    bPrimaryServerPort.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER_PORT);
    bPrimaryServerPort.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER_PORT);
    bPrimaryServerPort.addFocusListener(aRadiusTabPageViewListener);
    // Five characters fit the largest accepted port, 65535; processFocusLostEvent rejects larger
    // five-digit values such as 99999.
    bPrimaryServerPort.setMaximumLength(5);
    GroupAccounting.add(bPrimaryServerPort);


    bSecondaryServerPort = new JCTextField();
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER_PORT);
    bSecondaryServerPort.setBounds(140, 140, 70, 20);
    bSecondaryServerPort.setBackground( Color.white );
    bSecondaryServerPort.setInsets(new Insets(0,0,0,0));
    bSecondaryServerPort.setHighlightThickness(1);
    bSecondaryServerPort.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER_PORT);
    bSecondaryServerPort.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER_PORT);
    bSecondaryServerPort.addFocusListener(aRadiusTabPageViewListener);
    bSecondaryServerPort.setMaximumLength(5);
    GroupAccounting.add(bSecondaryServerPort);

    bPrimaryServerSecret = new JCTextField();
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER_SECRET);
    bPrimaryServerSecret.setBounds(365, 110, 84, 20);
    bPrimaryServerSecret.setBackground( Color.white );
    bPrimaryServerSecret.setInsets(new Insets(0,0,0,0));
    bPrimaryServerSecret.setHighlightThickness(1);
    bPrimaryServerSecret.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER_SECRET);
    bPrimaryServerSecret.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener = 
      new RadiusTabPageViewListener(this,IDS_PRIMARY_SERVER_SECRET);
    bPrimaryServerSecret.addFocusListener(aRadiusTabPageViewListener);
    bPrimaryServerSecret.setMaximumLength(98);
    // The secret is shown as '*' characters while it is typed and when doRadiusTabPageViewGetValue
    // loads it.
    bPrimaryServerSecret.setEchoChar('*');
    GroupAccounting.add(bPrimaryServerSecret);

    bSecondaryServerSecret = new JCTextField();
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER_SECRET);
    bSecondaryServerSecret.setBounds(365, 140, 84, 20);
    bSecondaryServerSecret.setBackground( Color.white );
    bSecondaryServerSecret.setInsets(new Insets(0,0,0,0));
    bSecondaryServerSecret.setHighlightThickness(1);
    bSecondaryServerSecret.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER_SECRET);
    bSecondaryServerSecret.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_SECONDARY_SERVER_SECRET);
    bSecondaryServerSecret.addFocusListener(aRadiusTabPageViewListener);
    bSecondaryServerSecret.setMaximumLength(98);
    bSecondaryServerSecret.setEchoChar('*');
    GroupAccounting.add(bSecondaryServerSecret);

  /* **** Begin GROUP BOX INITIALIZATION **** */
    JCGroupBox GroupPrompts = new JCGroupBox("CLI Login Prompts");
    GroupPrompts.setLayout(null);
    GroupPrompts.reshape(leftSide, topSide + 270 , 500, 50 );
    GroupPrompts.setTitle("RADIUS Login Prompts",0);
    add(GroupPrompts);

    label7 = new Label("Username");
    label7.setBounds(leftSide + 8, topSide +  20, 55, 20);
    GroupPrompts.add(label7);

    label8 = new Label("Password");
    label8.setBounds(leftSide + 270, topSide +  20, 55, 20);
    GroupPrompts.add(label8);

    bRadiusUserPrompt = new JCTextField();
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_RADIUS_USER_PROMPT);
    bRadiusUserPrompt.setBounds(leftSide + 75, topSide + 20, 130, 20);
    bRadiusUserPrompt.setBackground( Color.white );
    bRadiusUserPrompt.setInsets(new Insets(0,0,0,0));
    bRadiusUserPrompt.setHighlightThickness(1);
    bRadiusUserPrompt.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,IDS_RADIUS_USER_PROMPT);
    bRadiusUserPrompt.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener = 
      new RadiusTabPageViewListener(this,IDS_RADIUS_USER_PROMPT);
    bRadiusUserPrompt.addFocusListener(aRadiusTabPageViewListener);
    bRadiusUserPrompt.setMaximumLength(64);
    GroupPrompts.add(bRadiusUserPrompt);

    bRadiusPasswordPrompt = new JCTextField();
    aRadiusTabPageViewListener =new RadiusTabPageViewListener(this,IDS_RADIUS_PASSWORD_PROMPT);
    bRadiusPasswordPrompt.setBounds(leftSide + 340, topSide + 20, 130, 20);
    bRadiusPasswordPrompt.setBackground( Color.white );
    bRadiusPasswordPrompt.setInsets(new Insets(0,0,0,0));
    bRadiusPasswordPrompt.setHighlightThickness(1);
    bRadiusPasswordPrompt.addTextListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this, IDS_RADIUS_PASSWORD_PROMPT);
    bRadiusPasswordPrompt.addKeyListener(aRadiusTabPageViewListener);
    aRadiusTabPageViewListener = 
      new RadiusTabPageViewListener(this,IDS_RADIUS_PASSWORD_PROMPT);
    bRadiusPasswordPrompt.addFocusListener(aRadiusTabPageViewListener);
    bRadiusPasswordPrompt.setMaximumLength(64);
    GroupPrompts.add(bRadiusPasswordPrompt);
  /* **** End GROUP BOX INITIALIZATION **** */

    bApply = new Button();
    // All three buttons share this action command; onActionRequest tells them apart by the id
    // given to each listener.
    bApply.setActionCommand("button");
    bApply.setLabel("Apply");
    bApply.setBounds(leftSide + 2, topSide + 330, 84, 28);
    bApply.setBackground( new Color( 12632256) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_APPLY_BUTTON);
    bApply.addActionListener( aRadiusTabPageViewListener );
    // With this focus listener, Apply gaining focus passes through onTextfieldFocusGained, which
    // may store the last edited field and run Apply at once.
    bApply.addFocusListener(aRadiusTabPageViewListener);
    add(bApply);

    bRestore = new Button();
    bRestore.setActionCommand("button");
    bRestore.setLabel("Restore");
    bRestore.setBounds(leftSide + 203, topSide + 330, 84, 28);
    bRestore.setBackground( new Color( 12632256 ) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_RESTORE_BUTTON);
    bRestore.addActionListener( aRadiusTabPageViewListener );
    bRestore.addFocusListener(aRadiusTabPageViewListener);
    add(bRestore);

    // Panel-level key listener with id 0; F1 handled through it reaches
    // onRadiusTabPageViewSelectbHelp with 0, which maps to the default help item 2012.
    aRadiusTabPageViewListener =
      new RadiusTabPageViewListener(this,0);
    addKeyListener(aRadiusTabPageViewListener);

    bHelp = new Button();
    bHelp.setActionCommand("button");
    bHelp.setLabel("Help");
    bHelp.setBounds(leftSide + 398, topSide + 330, 84, 28);
    bHelp.setBackground( new Color( 12632256) );
    aRadiusTabPageViewListener = new RadiusTabPageViewListener(this,IDS_HELP_BUTTON);
    bHelp.addActionListener( aRadiusTabPageViewListener );
    // Help gets no focus listener, so focusing it never passes through onTextfieldFocusGained and
    // never triggers the stored-field logic there.
    add(bHelp);
  } // RadiusTabPageView

  public void finalize()
  {
  } // finalize

  /**
   * The flag takes effect only at the next initializeView, which passes it to every
   * doMakeVariableStale call.
   */
  public void setForceStaleFlag(String flag)
  {
/*------------------------------------------------------------------------------
Method:    setForceStaleFlag
Purpose:   store the flag value
Input:     new flag value S/F
Output:    no return value 
------------------------------------------------------------------------------*/
    forceFlag = flag;
  }

  /**
   * Order matters: error and set flags are cleared first so no variable is skipped or counted as
   * pending, variables are made stale before the refresh, and the controls are loaded only after
   * the refresh. A refresh failure is reported but the controls are still loaded, and the dirty
   * flag is cleared last.
   */
  public void initializeView()
  {
/*------------------------------------------------------------------------------
Method:     initializeView
Purpose:    handle refresh operation as well as stale operation, display the 
            values
Input:      none
Output:     no return value
------------------------------------------------------------------------------*/
    eCompatibility = 0;
    eEnableAccounting = 0;
    ePrimaryServer = 0;
    eSecondaryServer = 0;
    ePrimaryServerPort = 0;
    eSecondaryServerPort = 0;
    ePrimaryServerSecret = 0;
    eSecondaryServerSecret = 0;
    eAccountingLevel = 0;
    eLoginUserPrompt = 0;
    eLoginPasswordPrompt = 0;


    // With every set flag false, a following Apply flushes nothing until a new change is stored.
    setPrimaryServer = false;
    setSecondaryServer = false;
    setPrimaryServerPort = false;
    setSecondaryServerPort = false;
    setPrimaryServerSecret = false;
    setSecondaryServerSecret = false;
    setLoginUserPrompt = false;
    setLoginPasswordPrompt = false;
    setCompatibility = false;
    setEnableAccounting = false;
    setAccountingLevel = false;

    // Hands the frame to the inherited query methods before the first query is made.
    setParentFrame(parentFrame);   

    // A stale call that fails sets that variable's error flag, so doRadiusTabPageViewGetValue
    // disables it instead of reading it.
    doRadiusTabPageViewMakeStale();

    boolean status = doRadiusTabPageViewRefresh();

    // Runs even when the refresh failed, so variables that can still be read are shown and the
    // others end up disabled.
    doRadiusTabPageViewGetValue();


 if (!status) 
  {
    new MasterErrListMsg(parentFrame, "Errors occurred with refresh operation.").activateUI();
  }

  // Cleared after loading, so the page starts clean even if earlier events had marked it dirty.
  parentFrame.setPageViewDirtyFlag(false);

  } // intializeView

  public void paint( Graphics g ) 
  { 
/*------------------------------------------------------------------------------
Method:        paint
Purpose:       no custom painting
Input:         graphics context
Output:        No return value 
------------------------------------------------------------------------------*/
  } // paint

  public void setApplyButtonMode(  boolean  enable )
  {
/*------------------------------------------------------------------------------
Method:     setApplyButtonMode()
Purpose:   Method used to enable/disable the apply button
Input:     boolean to enable or disable the button
Output:    no return value (void)
------------------------------------------------------------------------------*/
    bApply.setEnabled(enable);
    // The message is shown on every call with false, not only when the button was previously
    // enabled.
    if ( bApply.isEnabled() == false )
    {
      MasterAppMsgBox masterMsg = new MasterAppMsgBox(parentFrame, 1,
                                            "WebQ2C",
          "One or more of the selected RAC's does not permit setting configuration values", 0);
      masterMsg.activateUI();
    }
  } // setApplyButtonMode

  /**
   * Runs the whole apply synchronously through wakeUp: the busy state is set up here and wakeUp
   * restores the cursor, tabs, animator and status text before returning.
   */
  public void onRadiusTabPageViewSelectbApply()
  {
/*------------------------------------------------------------------------------
Method:     onRadiusTabPageViewSelectbApply
Purpose:    handle the apply button operation 
Input:      none
Output:     no return value
------------------------------------------------------------------------------*/
    boolean isDirty = parentFrame.getPageViewDirtyFlag();

    // A clean page returns before any animation or cursor change, so there is nothing to undo.
    if ( !isDirty ) {
      return;
    }
    // -----------------------------------------------------------------
    // Start animation, show busy state and run the apply task.
    // -----------------------------------------------------------------

    parentFrame.masterToolbar.getAnimator().start();

    parentFrame.setFrameCursor( Cursor.WAIT_CURSOR );

    // Must be set before wakeUp, which chooses its work from this value.
    activeTask = IDS_APPLY_BUTTON;

    MasterMainFrameStatusBarView statusBarView = parentFrame.getStatusBarView();
    // wakeUp sets this back to true when it finishes.
    parentFrame.setByMainFrame = false;
    statusBarView.setStatusText("Please Wait, Applying Updates...");
    statusBarView.start();

    // Tabs are hidden during the work; wakeUp shows them again in every path, including after an
    // exception, because those lines follow its catch block.
    parentFrame.tabp.setVisible( false );

    this.wakeUp();

    // Pauses the calling thread for 250 ms after wakeUp returns; an interruption is ignored.
    try {
      Thread.sleep( 250 );
    } catch ( Exception e ) {
   }

  // Stops the status bar view that wakeUp restarted at its end.
  statusBarView.stop();

  } // onRadiusTabPageViewSelectbApply

  /**
   * Apply path: pending typed edits are stored first, then, if any variable is stored, the changes
   * are flushed; on success the controls are reloaded and resets and reboots are handled. Restore
   * path: the changes are reverted and the controls reloaded. The closing steps after the catch
   * run on every path, and the set flags are cleared only when nothing asked to keep them.
   */
  public void wakeUp()
  {
/*------------------------------------------------------------------------------
Method:     wakeUp
Purpose:    timed thread support
Input:      no input 
Output:     no return value
------------------------------------------------------------------------------*/
  boolean keepSet = false;
  try {

  boolean status;
  boolean rebootsRequired;
  boolean resetsRequired;

if (activeTask == IDS_APPLY_BUTTON) {
  // Checked again here because wakeUp can also be reached without the dirty test in
  // onRadiusTabPageViewSelectbApply.
  if ( parentFrame.getPageViewDirtyFlag() ) {
    // Each field with an accepted edit not yet stored is stored now, as if it had lost focus, so
    // the flush includes it.
    if ( editPrimaryServer == true && setPrimaryServer == false )
      processFocusLostEvent(IDS_PRIMARY_SERVER);  

    if ( editSecondaryServer == true && setSecondaryServer == false )
      processFocusLostEvent(IDS_SECONDARY_SERVER);  

    if ( editPrimaryServerPort == true && setPrimaryServerPort == false )
      processFocusLostEvent(IDS_PRIMARY_SERVER_PORT);  

    if ( editSecondaryServerPort == true && setSecondaryServerPort == false )
      processFocusLostEvent(IDS_SECONDARY_SERVER_PORT);  

    if ( editPrimaryServerSecret == true && setPrimaryServerSecret == false )
      processFocusLostEvent(IDS_PRIMARY_SERVER_SECRET);  

    if ( editSecondaryServerSecret == true && setSecondaryServerSecret == false )
      processFocusLostEvent(IDS_SECONDARY_SERVER_SECRET);  

    if ( editLoginUserPrompt == true && setLoginUserPrompt == false )
      processFocusLostEvent(IDS_RADIUS_USER_PROMPT);  

    if ( editLoginPasswordPrompt == true && setLoginPasswordPrompt == false )
      processFocusLostEvent(IDS_RADIUS_PASSWORD_PROMPT);  


// When nothing is stored, no flush happens and the dirty flag stays true; the closing steps below
// still run.
if (setPrimaryServer || setSecondaryServer || setPrimaryServerPort ||
    setSecondaryServerPort || setPrimaryServerSecret || setSecondaryServerSecret ||
    setLoginUserPrompt || setLoginPasswordPrompt || setCompatibility ||
    setEnableAccounting ||setAccountingLevel ) { 

    status = doRadiusTabPageViewFlush();
    if ( status  )
    {
    // Reloads the controls from the variables after a successful flush before the page is marked
    // clean.
    doRadiusTabPageViewGetValue();

    parentFrame.setPageViewDirtyFlag(false);
    // Both checks always run, so a failure in either shows its own error message and counts as
    // false.
    resetsRequired = doRadiusTabPageViewCheckResets();
    rebootsRequired = doRadiusTabPageViewCheckReboots();
if ( resetsRequired) {
  // A promptReset of "F" skips the question: the resets list is cleared without a reset, and only
  // a failed clear is reported.
  if (parentFrame.promptReset.compareTo("F") == 0) {
        RadiusTabPageResponse = doClearResetsList();      
        if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
        }
    } else {
      // Tabs are made visible before the question is shown.
      parentFrame.tabp.setVisible(true);

      MasterAppMsgBox errMsg;
      // Only the wording differs: the second message adds that a reboot is also required.
      if ( !rebootsRequired ) {
           errMsg = new MasterAppMsgBox(parentFrame, 2,
                                   "WebQ2C", "The Configuration "
                                + "parameters have been successfully updated. The RAC's you have selected "
                      + "need to be reset for the changes to take effect. Do you wish to proceed with the reset?", 0);
      } else {
         errMsg = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been "
                                 + "successfully updated.  The RAC's you have selected need to be reset and "
                                 + "rebooted for the changes to take effect.  Do you wish to proceed with the "
                                 + "reset?", 0);
      }

      // A return of 1 from activateUI means the user agreed. The changes are flushed again before
      // doReset, and the result of that second flush is assigned but not tested.
      if ( errMsg.activateUI() == 1 ) {
        status = doRadiusTabPageViewFlush();
        RadiusTabPageResponse = doReset();
        // A failed reset shows the error list; a successful one is announced and the resets list
        // is then cleared.
        if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0) { 
            doProcessRadiusTabPageViewErrors();
        } else {
            errMsg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0);
             errMsg.activateUI();
            RadiusTabPageResponse = doClearResetsList();
            if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
            }
        }
      } else {
        // Declining the reset still clears the resets list.
        RadiusTabPageResponse = doClearResetsList();
        if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
        }
      }
    } //resets prompt
  } else if (rebootsRequired && !resetsRequired) {
    new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Configuration "
                       + "parameters have been successfully updated.  The RAC's you have selected "
                       + "need to be rebooted for the changes to take effect.", 0).activateUI();
  }
 } else {
    // A failed flush keeps the set flags so the next Apply flushes the same changes again; the
    // controls affected by error flags are disabled and the error list is shown.
    keepSet = true;
    doProcessRadiusTabPageViewErrors();
 }
 } // if ( setPrimary......
 } // if
} // if (activeTask == IDS_APPLY_BUTTON)

// Runs only for Restore, and only when the page is dirty.
if ( activeTask == IDS_RESTORE_BUTTON ) {
    if ( parentFrame.getPageViewDirtyFlag() ) {
    // On a failed revert doRadiusTabPageViewRevert shows its message, the controls are not
    // reloaded and the page stays dirty.
    status  = doRadiusTabPageViewRevert();
    if ( status  ) { doRadiusTabPageViewGetValue();
    parentFrame.setPageViewDirtyFlag(false);
    } // if
  }
 }
 }
  catch (Exception exc)
  {
    // Any exception from either path keeps the set flags and is reported with its text.
    keepSet = true;
    new MasterErrListMsg(parentFrame, "Errors occurred with apply or restore operation. " + exc.toString()).activateUI();
  }

// The closing steps run after both paths and after an exception, returning the frame to its normal
// state.
MasterMainFrameStatusBarView statusBarView = parentFrame.getStatusBarView();
parentFrame.setByMainFrame = true;
parentFrame.setStatusText(null);
statusBarView.start();

    // Undoes the wait cursor, hidden tabs and running animator set by the Apply or Restore
    // handler.
    parentFrame.setFrameCursor( Cursor.DEFAULT_CURSOR );
    parentFrame.tabp.setVisible(true);
    parentFrame.masterToolbar.getAnimator().stop();

// Set flags are cleared unless the flush failed or an exception occurred, so the next Apply
// flushes only what is set after this point, or flushes the kept values again. A field whose edit
// flag is still true is stored again by the loop above.
if (!keepSet) {
setPrimaryServer = false;
setSecondaryServer = false;
setPrimaryServerPort = false; 
setSecondaryServerPort = false;
 setPrimaryServerSecret = false;
setSecondaryServerSecret = false; 
setLoginUserPrompt = false; 
setLoginPasswordPrompt = false; 
setCompatibility = false;
setEnableAccounting = false;
setAccountingLevel = false;
}
  } // wakeUp

  /**
   * Mirrors the Apply handler, with activeTask set to IDS_RESTORE_BUTTON so wakeUp reverts instead
   * of flushing. Since wakeUp clears the set flags after a Restore that raised no exception,
   * reverted changes are no longer counted as pending.
   */
  public void onRadiusTabPageViewSelectbRestore()
  {
/*------------------------------------------------------------------------------
Method:     onRadiusTabPageViewSelectbRestore
Purpose:    handle restore operation
Input:      none
Output:     none
------------------------------------------------------------------------------*/
    boolean isDirty = parentFrame.getPageViewDirtyFlag();

    // A clean page returns at once, with no busy state to undo.
    if (!isDirty)
    {
    return;
     }

    parentFrame.masterToolbar.getAnimator().start();

    parentFrame.setFrameCursor( Cursor.WAIT_CURSOR );

    MasterMainFrameStatusBarView statusBarView = parentFrame.getStatusBarView();
    parentFrame.setByMainFrame = false;
    statusBarView.setStatusText("Please Wait, Restoring Values...");
    statusBarView.start();

    activeTask = IDS_RESTORE_BUTTON;

    // Hidden while wakeUp works; wakeUp makes the tabs visible again.
    parentFrame.tabp.setVisible(false);

    this.wakeUp();

    // Same 250 ms pause and ignored interruption as in the Apply handler.
    try {
      Thread.sleep(250);
    } catch ( Exception e ) {
    }

  statusBarView.stop();

  } // onRadiusTabPageViewSelectbRestore
 
  public void onClose()
  {
  } // onClose

  public void onHelp(int helpEventId)
  {
/*------------------------------------------------------------------------------
Method:     onHelp
Purpose:    no action, help is handled by onRadiusTabPageViewSelectbHelp
Input:      help button object id
Output:     none
------------------------------------------------------------------------------*/
  } // onHelp

  /**
   * Reads every variable whose error flag is 0 and writes its value into the controls, each block
   * following one pattern: enable the controls, read, disable them and set the error flag on
   * failure, otherwise enable them per getIsEnable and show the value only when getIsTriVal is
   * "F". dirtyMask is held false throughout, and all edit flags are cleared at the end, so any
   * unstored typed text counts as no longer pending.
   */
  public void doRadiusTabPageViewGetValue()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewGetValue
Purpose:    load the current variable values into the controls
Input:      none
Output:     no return value (void)
------------------------------------------------------------------------------*/
    dirtyMask = false;

    if (eCompatibility != 1)
    {
      bCompatibilityBay.setEnabled( true );
      bCompatibilityUsr.setEnabled( true );
      // Radio behavior is restored before loading so the choice below can hold one box at most.
      bCompatibilityGroup.setRadioBehavior(true);
      // The type argument 4 is the same one used for this variable in the stale and set calls; the
      // three calls must agree for each variable.
      RadiusTabPageResponse = doGetVariable("radius_compatibility", 4 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        // From here on the variable is skipped on later loads until initializeView clears the
        // flag.
        eCompatibility = 1;
        bCompatibilityBay.setEnabled(false);
        bCompatibilityUsr.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
          bCompatibilityBay.setEnabled(false);
          bCompatibilityUsr.setEnabled(false);
        }

        else if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
        {
          // "1" checks bCompatibilityBay and "2" checks bCompatibilityUsr, the values that
          // onItemStateChangedRequest stores for them; any other value leaves both boxes as they
          // were.
          if (RadiusTabPageResponse.getValue().compareTo("1") == 0)
            bCompatibilityBay.setState(1);

          if (RadiusTabPageResponse.getValue().compareTo("2") == 0)
            bCompatibilityUsr.setState(1);
        } else {
          // Radio behavior is turned off first so both boxes can be cleared together.
          bCompatibilityGroup.setRadioBehavior(false);
          bCompatibilityBay.setState(0);
          bCompatibilityUsr.setState(0);
        }
      }
    } else {
      bCompatibilityBay.setEnabled(false);
      bCompatibilityUsr.setEnabled(false);
    }

// Set only when enable_acct reads "2"; the acct_level block below uses it to keep the level boxes
// disabled.
boolean acctOff = false;
if (eEnableAccounting != 1)
{
  bAcctEnab.setEnabled( true );
  RadiusTabPageResponse = doGetVariable("enable_acct", 4);
  if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
  {
    eEnableAccounting = 1;
    bAcctEnab.setEnabled(false);
  }
  else
  {
    if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
      bAcctEnab.setEnabled(false);

    else if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
    {
      // Accounting on: the level boxes are enabled here and again by the acct_level block below.
      if (RadiusTabPageResponse.getValue().compareTo("1") == 0)
      {
  
        bAcctEnab.setState(1);
        bAcctBasic.setEnabled(true);
        bAcctStandard.setEnabled(true);
        bAcctAdv.setEnabled(true);
        bAcctLevelGroup.setRadioBehavior(true);
     }

     if (RadiusTabPageResponse.getValue().compareTo("2") == 0)
     {
        // Accounting off: for example, enable_acct "2" makes acctOff true, so the acct_level block
        // still reads and shows the level but leaves its boxes disabled.
        acctOff = true;
        bAcctEnab.setState(0);
        bAcctBasic.setEnabled(false);
        bAcctStandard.setEnabled(false);
        bAcctAdv.setEnabled(false);
     }
   }
   else {
     // State 2 is the third state allowed by setNumStates(3).
     bAcctEnab.setState(2);
   }
  }
} else {
  bAcctEnab.setEnabled( false );
}

if (eAccountingLevel != 1)
{
  // Enabled only when accounting is not off; a failed read or a getIsEnable of "F" below disables
  // them again regardless.
  bAcctBasic.setEnabled(!acctOff);
  bAcctStandard.setEnabled(!acctOff);
  bAcctAdv.setEnabled(!acctOff);
  bAcctLevelGroup.setRadioBehavior(true);
 RadiusTabPageResponse
     = doGetVariable("acct_level", 4);
  if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
  {
    eAccountingLevel = 1;
    bAcctBasic.setEnabled(false);
    bAcctStandard.setEnabled(false);
    bAcctAdv.setEnabled(false);
  }
  else
  {
    if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
    {
      bAcctBasic.setEnabled(false);
      bAcctStandard.setEnabled(false);
      bAcctAdv.setEnabled(false);
    }

    else if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
    {
      // "1" checks Standard, "2" Advanced and "3" Basic; any other value changes no box.
      if (RadiusTabPageResponse.getValue().compareTo("1") == 0)
        bAcctStandard.setState(1);

      if (RadiusTabPageResponse.getValue().compareTo("2") == 0)
        bAcctAdv.setState(1);

      if (RadiusTabPageResponse.getValue().compareTo("3") == 0)
        bAcctBasic.setState(1);
    } else {
      // Radio behavior off first, so all three boxes can be shown unset.
      bAcctLevelGroup.setRadioBehavior(false);
      bAcctBasic.setState(0);
      bAcctStandard.setState(0);
      bAcctAdv.setState(0);
    }
  }
} else {  
    bAcctBasic.setEnabled(false);
    bAcctStandard.setEnabled(false);
    bAcctAdv.setEnabled(false);
}

    // Each text field below follows the pattern of this block, with its label enabled and disabled
    // along with it; the field text is set whether the field ends up enabled or not.
    if (ePrimaryServer != 1)
    {
      bPrimaryServer.setEnabled(true);
      label1.setEnabled(true);
      // Server addresses use type 5, like the secrets and prompts; the ports use type 1.
      RadiusTabPageResponse = doGetVariable("radius_acct1_host", 5 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        ePrimaryServer = 1;
          bPrimaryServer.setEnabled(false);
          label1.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
          bPrimaryServer.setEnabled(false);
          label1.setEnabled(false);
        } else {
          bPrimaryServer.setEnabled(true);
          label1.setEnabled(true);
        }

      // When getIsTriVal is not "F" the field is emptied rather than left with older text.
      if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
        bPrimaryServer.setText(RadiusTabPageResponse.getValue());
      else
      bPrimaryServer.setText("");

      }
    }
    else {
      bPrimaryServer.setEnabled(false);
      label1.setEnabled(false);
    }

    // Alternate server, stored in radius_acct2_host with the same pattern.
    if (eSecondaryServer != 1)
    {
      bSecondaryServer.setEnabled(true);
      label2.setEnabled(true);
      RadiusTabPageResponse = doGetVariable("radius_acct2_host", 5 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        eSecondaryServer = 1;
          bSecondaryServer.setEnabled(false);
          label2.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
          bSecondaryServer.setEnabled(false);
          label2.setEnabled(false);
        } else {
          bSecondaryServer.setEnabled(true);
          label2.setEnabled(true);
        }

        if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
          bSecondaryServer.setText(RadiusTabPageResponse.getValue());
        else {
           bSecondaryServer.setText("");

        }
      }
    } else {
      bSecondaryServer.setEnabled(false);
      label2.setEnabled(false);
    }


    // Preferred port, read as a type 1 variable and shown as returned.
    if (ePrimaryServerPort != 1)
    {
      bPrimaryServerPort.setEnabled(true);
      label3.setEnabled(true);
      RadiusTabPageResponse = doGetVariable("radius_acct1_port", 1 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        ePrimaryServerPort = 1;
          bPrimaryServerPort.setEnabled(false);
          label3.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
          bPrimaryServerPort.setEnabled(false);
          label3.setEnabled(false);
        } else {
          bPrimaryServerPort.setEnabled(true);
          label3.setEnabled(true);
        }

      if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
        bPrimaryServerPort.setText(RadiusTabPageResponse.getValue());
      else
      bPrimaryServerPort.setText("");

      }
    } else {
      bPrimaryServerPort.setEnabled(false);
      label3.setEnabled(false);
    }

    // Alternate port, same pattern as the preferred port.
    if (eSecondaryServerPort != 1)
    {
      bSecondaryServerPort.setEnabled(true);
      label4.setEnabled(true);
      RadiusTabPageResponse = doGetVariable("radius_acct2_port", 1 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        eSecondaryServerPort = 1;
        bSecondaryServerPort.setEnabled(false);
        label4.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
          bSecondaryServerPort.setEnabled(false);
          label4.setEnabled(false);
        } else {
          bSecondaryServerPort.setEnabled(true);
          label4.setEnabled(true);
        }

        if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
          bSecondaryServerPort.setText(RadiusTabPageResponse.getValue());
        else 
          bSecondaryServerPort.setText("");

        }
      }  else {
        bSecondaryServerPort.setEnabled(false);
        label4.setEnabled(false);
      }

    // Preferred secret; the text is loaded into the field, which shows it as '*' characters.
    if (ePrimaryServerSecret != 1)
    {
      bPrimaryServerSecret.setEnabled(true);
      label5.setEnabled(true);
      RadiusTabPageResponse = doGetVariable("radius_acct1_secret", 5 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        ePrimaryServerSecret = 1;
        bPrimaryServerSecret.setEnabled(false);
        label5.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
          bPrimaryServerSecret.setEnabled(false);
          label5.setEnabled(false);
        } else {
          bPrimaryServerSecret.setEnabled(true);
          label5.setEnabled(true);
        }

        if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
          bPrimaryServerSecret.setText(RadiusTabPageResponse.getValue());
        else 
          bPrimaryServerSecret.setText("");
        }
   }  else {
        bPrimaryServerSecret.setEnabled(false);
        label5.setEnabled(false);
  }

    // Alternate secret, same pattern as the preferred secret.
    if (eSecondaryServerSecret != 1)
   {
      bSecondaryServerSecret.setEnabled(true);
      label6.setEnabled(true);
      RadiusTabPageResponse = doGetVariable("radius_acct2_secret", 5 );
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
      {
        eSecondaryServerSecret = 1;
        bSecondaryServerSecret.setEnabled(false);
        label6.setEnabled(false);
      }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
           bSecondaryServerSecret.setEnabled(false);
           label6.setEnabled(false);
        } else {
           bSecondaryServerSecret.setEnabled(true);
           label6.setEnabled(true);
        }

        if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
          bSecondaryServerSecret.setText(RadiusTabPageResponse.getValue());
        else 
             bSecondaryServerSecret.setText("");
        }
       } else {
           bSecondaryServerSecret.setEnabled(false);
           label6.setEnabled(false);
    }


    // Username prompt, same pattern as the other text variables.
    if (eLoginUserPrompt != 1)
    {
     bRadiusUserPrompt.setEnabled(true);
     label7.setEnabled(true);
     RadiusTabPageResponse = doGetVariable("radius_user_prompt", 5 );
     if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
     {
        eLoginUserPrompt = 1;
        bRadiusUserPrompt.setEnabled(false);
        label7.setEnabled(false);
     }
      else
      {
        if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
        {
           bRadiusUserPrompt.setEnabled(false);
           label7.setEnabled(false);
        } else {
           bRadiusUserPrompt.setEnabled(true);
           label7.setEnabled(true);
        }

        if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
          bRadiusUserPrompt.setText(RadiusTabPageResponse.getValue());
        else 
             bRadiusUserPrompt.setText("");
        }
       } else {
           bRadiusUserPrompt.setEnabled(false);
           label7.setEnabled(false);
    }

  // Password prompt, the last variable loaded.
  if (eLoginPasswordPrompt != 1)
  {
    bRadiusPasswordPrompt.setEnabled(true);
    label8.setEnabled(true);
    RadiusTabPageResponse = doGetVariable("radius_password_prompt", 5 );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eLoginPasswordPrompt = 1;
      bRadiusPasswordPrompt.setEnabled(false);
      label8.setEnabled(false);
   }
    else
    {
      if (RadiusTabPageResponse.getIsEnable().compareTo("F") == 0)
      {
        bRadiusPasswordPrompt.setEnabled(false);
        label8.setEnabled(false);
      }
      else
      {
        bRadiusPasswordPrompt.setEnabled(true);
        label8.setEnabled(true);
      }

      if (RadiusTabPageResponse.getIsTriVal().compareTo("F") == 0)
        bRadiusPasswordPrompt.setText(RadiusTabPageResponse.getValue());
      else 
        bRadiusPasswordPrompt.setText("");

      }
    }
    else
    {
      bRadiusPasswordPrompt.setEnabled(false);
       label8.setEnabled(false);
    }

   // Clears every edit flag, including fields other than the one just stored, and the fields now
   // show the values just read.
   editPrimaryServer = false;
   editSecondaryServer = false;
   editPrimaryServerPort = false;
   editSecondaryServerPort = false;
   editPrimaryServerSecret = false;
   editSecondaryServerSecret = false;
   editLoginUserPrompt = false;
   editLoginPasswordPrompt = false;

   // From here on, user edits mark the page dirty again.
   dirtyMask = true;

  } // doRadiusTabPageViewGetValue

  /**
   * Called by initializeView before the refresh. Each failed stale call sets that variable's error
   * flag, which makes doRadiusTabPageViewGetValue skip and disable the variable until the next
   * initializeView; the type argument for each variable matches the one used in its get and set
   * calls.
   */
  public void doRadiusTabPageViewMakeStale()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewMakeStale
Purpose:    mark the variables of this view stale so that current data is read
Input:      no input
Output:     no return value
------------------------------------------------------------------------------*/
    RadiusTabPageResponse = doMakeVariableStale("radius_compatibility", 4, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eCompatibility = 1;
    }

    // Accounting on/off uses type 4, like compatibility and acct_level.
    RadiusTabPageResponse = doMakeVariableStale("enable_acct", 4, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eEnableAccounting = 1;
    }

    RadiusTabPageResponse = doMakeVariableStale("radius_acct1_host", 5, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      ePrimaryServer = 1;
    }

    RadiusTabPageResponse = doMakeVariableStale("radius_acct2_host", 5, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eSecondaryServer = 1;
    }

    RadiusTabPageResponse = doMakeVariableStale("acct_level", 4, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eAccountingLevel = 1;
    }

    // The ports use type 1 here, as in their get and set calls.
    RadiusTabPageResponse = doMakeVariableStale("radius_acct1_port", 1, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      ePrimaryServerPort = 1;
    }

    RadiusTabPageResponse = doMakeVariableStale("radius_acct2_port", 1, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eSecondaryServerPort = 1;
    }


    RadiusTabPageResponse = doMakeVariableStale("radius_acct1_secret", 5, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      ePrimaryServerSecret = 1;
    }

    RadiusTabPageResponse = doMakeVariableStale("radius_acct2_secret", 5, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eSecondaryServerSecret = 1;
    }


    RadiusTabPageResponse = doMakeVariableStale("radius_user_prompt", 5, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eLoginUserPrompt = 1;
    }


    RadiusTabPageResponse = doMakeVariableStale("radius_password_prompt", 5, forceFlag );
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      eLoginPasswordPrompt = 1;
    }

  } // doRadiusTabPageViewMakeStale

  /**
   * On failure the error list is shown here, and initializeView then shows its own refresh message
   * as well.
   */
  public boolean doRadiusTabPageViewRefresh()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewRefresh
Purpose:    perform refresh operation on the active RACs
Input:      none
Output:     boolean indicating result of refresh operation
------------------------------------------------------------------------------*/
    boolean refreshStatus = true;

    RadiusTabPageResponse = doViewRefresh();
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      // Disables the controls whose error flags are set and shows the error list before false is
      // returned.
      doProcessRadiusTabPageViewErrors();
      refreshStatus = false;
    }
    return refreshStatus;


  } // doRadiusTabPageViewRefresh

  /**
   * Returns false after showing its own message; wakeUp then leaves the page dirty and the
   * controls not reloaded.
   */
  public boolean doRadiusTabPageViewRevert()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewRevert
Purpose:   perform revert operation to undo any changes
Input:     none
Output:    boolean indicating succesful revert operation
------------------------------------------------------------------------------*/
    boolean revertStatus = true;

    RadiusTabPageResponse = doViewRevert();
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      new MasterErrListMsg(parentFrame, "Errors occurred with revert operation.").activateUI();
      revertStatus = false;
    }
    return revertStatus;
  } // doRadiusTabPageViewRevert()

  /**
   * Shows no message itself; wakeUp reports a failed flush through
   * doProcessRadiusTabPageViewErrors.
   */
  public boolean doRadiusTabPageViewFlush()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewFlush
Purpose:    perform flush operation to write the pending changes
Input:      no input
Output:     boolean value indicating succesful flush operation
------------------------------------------------------------------------------*/
    boolean flushStatus = true;

    RadiusTabPageResponse = doViewFlush();
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      flushStatus = false;
    }
    return flushStatus;
  } // doRadiusTabPageViewFlush

  /**
   * True only when the query succeeds and returns the value "T"; a failed query shows a message
   * and counts as no reboot needed.
   */
  public boolean doRadiusTabPageViewCheckReboots()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewCheckReboots
Purpose:    indicate whether any active RACs require a reboot for any changes to take effect
Input:      no input
Output:     true indicates that reboot is required, false denotes no reboot required
------------------------------------------------------------------------------*/
    boolean oneNeeded = false;

    RadiusTabPageResponse = doGetRebootsNeeded();
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      new MasterErrListMsg(parentFrame, "Errors occurred with check reboots operation.").activateUI();
    } else {
      if (RadiusTabPageResponse.getValue().compareTo("T") == 0)
        oneNeeded = true;
   }
   return oneNeeded;
  }

  /**
   * Same rule as the reboot check: only a successful query returning "T" gives true.
   */
  public boolean doRadiusTabPageViewCheckResets()
  {
/*------------------------------------------------------------------------------
Method:     doRadiusTabPageViewCheckResets
Purpose:    indicate whether any active RACs require a reset for any changes to take effect
Input:      no input
Output:     true indicates that reset is required, false denotes no reset required
-------------------------------------------------------------------------------*/
    boolean oneNeeded = false;

    RadiusTabPageResponse = doGetResetsNeeded();
    if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
    {
      new MasterErrListMsg(parentFrame, "Errors occurred with check resets operation.").activateUI();
    } else {
      if (RadiusTabPageResponse.getValue().compareTo("T") == 0)
        oneNeeded = true;
      }
      
      return oneNeeded;
      
  } // doRadiusTabPageViewCheckResets

  /**
   * Disables each control whose error flag is 1 (the labels keep their state), then fetches the
   * error list and shows its value in one message.
   */
  public void doProcessRadiusTabPageViewErrors()
  {
/*------------------------------------------------------------------------------
Method:      doProcessRadiusTabPageViewErrors
Purpose:     process any errors that may have been reported returning from proxy
Input:       no input
Output:      no return value (void)
------------------------------------------------------------------------------*/
    if (eCompatibility == 1)
    {
      bCompatibilityBay.setEnabled(false);
      bCompatibilityUsr.setEnabled(false);
    }

    if (eEnableAccounting == 1)
      bAcctEnab.setEnabled(false);

    if (ePrimaryServer == 1)
       bPrimaryServer.setEnabled(false);

    if (eSecondaryServer == 1)
       bSecondaryServer.setEnabled(false);

    if (ePrimaryServerPort == 1)
        bPrimaryServerPort.setEnabled(false);

    if (eSecondaryServerPort == 1)
        bSecondaryServerPort.setEnabled(false);

    if (ePrimaryServerSecret == 1)
        bPrimaryServerSecret.setEnabled(false);

    if (eSecondaryServerSecret == 1)
       bSecondaryServerSecret.setEnabled(false);

    if (eAccountingLevel == 1)
    {
      bAcctBasic.setEnabled(false);
      bAcctAdv.setEnabled(false);
      bAcctStandard.setEnabled(false);
    }

    if (eLoginUserPrompt == 1)
       bRadiusUserPrompt.setEnabled(false);

    if (eLoginPasswordPrompt == 1)
      bRadiusPasswordPrompt.setEnabled(false);

    // The error list comes back as the response value and is shown as given.
    RadiusTabPageResponse = doGetErrlist();
    new MasterErrListMsg(parentFrame, RadiusTabPageResponse.getValue()).activateUI();

  } // doProcessRadiusTabPageViewErrors

  /**
   * Joins the non-null text parts with single spaces and passes the result to MasterErrorReport.
   * For example ("Error occurred in activateUI", "java.io.IOException", null) gives "Error
   * occurred in activateUI java.io.IOException". When value0 is null nothing is reported.
   */
  private void onError(int msgId, int type, int severity, String value0, String value1, 
                       String value2)
  {
/*------------------------------------------------------------------------------
Method:     onError
Purpose:    method used for error reporting after invoking the error reporting class
Input:      messaged id, type, severity and associated related messages strings
Output:     no return value (void)
------------------------------------------------------------------------------*/
    try {

    String msg = null;

    // Parts are tested in order, so a null value1 drops value2 even when value2 is set.
    if ((value0 != null) && (value1 != null) && (value2 != null))
      msg = new StringBuffer( value0 ).append(" ").append( value1 ).append(" ")
                                      .append( value2 ).toString();
    else if ((value0 != null) && (value1 != null))
      msg = new StringBuffer( value0 ).append(" ").append( value1 ).toString();
    else if (value0 != null)
      msg = value0; 
    else
      return;

    MasterErrorReport.reportErrorStatus( msgId, type, severity, msg);
    } catch ( Exception e ) {
      // A failure while reporting is reported once more with id 3017; a failure in that second
      // report stops here, because its id is 3017.
      if (msgId != 3017)
      onError( 3017, 2, 0,
               "Error occurred in reporting error", e.toString(), null );
    }
  } // onError

  /**
   * Maps a control id to a help item and opens it. For example IDS_PRIMARY_SERVER (1) gives item
   * 2000 and IDS_ACCT_BASIC (11) gives 2009; ids with no case, such as the compatibility boxes,
   * the buttons or 0, give 2012.
   */
  public void onRadiusTabPageViewSelectbHelp(int helpEventId)
  {
/*------------------------------------------------------------------------------
Method:     onRadiusTabPageViewSelectbHelp
Purpose:    handle invocation of help
Input:      help id
Output:     no return value (void) 
------------------------------------------------------------------------------*/
  int item;

  switch (helpEventId)
  {
    case IDS_PRIMARY_SERVER:
      item  = 2000;
      break;
    case IDS_SECONDARY_SERVER:
      item  = 2001;
      break;
    case IDS_PRIMARY_SERVER_PORT:
      item  = 2002;
      break;
    case IDS_SECONDARY_SERVER_PORT:
      item  = 2003;
      break;
    case IDS_PRIMARY_SERVER_SECRET:
      item  = 2004;
      break;
    case IDS_SECONDARY_SERVER_SECRET:
      item  = 2005;
      break;
    case IDS_ACCT_ENAB:
      item = 2006;
      break;
    case IDS_ACCT_ADV:
      item = 2007;
      break;
    case IDS_ACCT_BASIC:
      item = 2009;
      break;
    case IDS_ACCT_STANDARD:
      item = 2008;
      break;
    case IDS_RADIUS_USER_PROMPT:
      item = 2010;
      break;
    case IDS_RADIUS_PASSWORD_PROMPT:
      item = 2011;
      break;
    default:
      item = 2012;
      break;
     }

    // A help failure is passed to onError rather than thrown to the caller.
    try {
    MasterAppHelp help = new MasterAppHelp();
    help.doHelp(item);
    } catch ( Exception e ) {
      onError( 3016, 2, 0,
               "Error occurred in activateUI", e.toString(), null );
    }
  } // onRadiusTabPageViewSelectbHelp()

  /**
   * Turns the third, indeterminate state into unchecked, so the box leaves state 2 as soon as it
   * is reached.
   */
  public void onItemStateChangedRequest(JCCheckbox checkbox)
  {
/*------------------------------------------------------------------------------
Method:     onItemStateChangedRequest()
Purpose:    reset an indeterminate checkbox state to unchecked
Input:      object representing check box
Output:     no ouput returned from method (void)
------------------------------------------------------------------------------*/
    if (checkbox.getState() == 2)
      checkbox.setState( 0 );

  } // onItemStateChangedREquest()    

 /**
  * Stores the variable for the clicked box with doSetVariable, sets its error flag on failure or
  * its set flag on success, and marks the page dirty unless dirtyMask is false. Afterwards it
  * stores at most one pending text edit, or, when none is pending, reloads every control.
  */
 public void onItemStateChangedRequest(int checkboxId, ItemEvent itemEvent)
 {
/*------------------------------------------------------------------------------
Method:     onItemStateChangedRequest()
Purpose:    handle change in state for checkbox related to ID
Input:      checkbox id related to the state change
Output:     no return value
------------------------------------------------------------------------------*/
    String retVal;

    switch (checkboxId)
    {
      case IDS_COMPATIBILITY_BAY:
        // Radio behavior is turned back on, since loading may have turned it off for a value that
        // was not a single one.
        bCompatibilityGroup.setRadioBehavior(true);
        RadiusTabPageResponse = doSetVariable("radius_compatibility", 4, "1");
          if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
            eCompatibility = 1;
         else
            setCompatibility = true;
          if (dirtyMask)
            parentFrame.setPageViewDirtyFlag(true);
         break;

    case IDS_COMPATIBILITY_USR:
      bCompatibilityGroup.setRadioBehavior(true);
      RadiusTabPageResponse = doSetVariable("radius_compatibility", 4, "2");
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
        eCompatibility = 1;
      else
        setCompatibility = true;
        if (dirtyMask)
          parentFrame.setPageViewDirtyFlag(true);
      break;

    case IDS_ACCT_ENAB:
      // State 1 writes "1"; states 0 and 2 both write "2".
      if (bAcctEnab.getState() == 1)
        retVal = "1";
      else
        retVal = "2";

      RadiusTabPageResponse = doSetVariable("enable_acct", 4, retVal);
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
        eEnableAccounting = 1;
      else
        setEnableAccounting = true;
        if (dirtyMask)
         parentFrame.setPageViewDirtyFlag(true);
      break;

    case IDS_ACCT_ADV:
      bAcctLevelGroup.setRadioBehavior(true);
      RadiusTabPageResponse = doSetVariable("acct_level", 4, "2");
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
        eAccountingLevel = 1;
      else
        setAccountingLevel = true;
        if (dirtyMask)
          parentFrame.setPageViewDirtyFlag(true);
       break;

    case IDS_ACCT_STANDARD:
      bAcctLevelGroup.setRadioBehavior(true);
      RadiusTabPageResponse = doSetVariable("acct_level", 4, "1");
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
        eAccountingLevel = 1;
      else
        setAccountingLevel = true;
        if (dirtyMask)
          parentFrame.setPageViewDirtyFlag(true);
      break;

    case IDS_ACCT_BASIC:
      bAcctLevelGroup.setRadioBehavior(true);
      RadiusTabPageResponse = doSetVariable("acct_level", 4, "3");
      if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
        eAccountingLevel = 1;
      else
        setAccountingLevel = true;
        if (dirtyMask)
          parentFrame.setPageViewDirtyFlag(true);
      break;
    }

    // The else chain stores only the first pending field in this order. For example, with both
    // server fields edited, only the preferred server is stored; processFocusLostEvent then
    // reloads the controls, which clears the other edit flag. With no pending field, the final
    // else reloads the controls directly.
    if ( editPrimaryServer == true && setPrimaryServer == false )
      processFocusLostEvent(IDS_PRIMARY_SERVER);  
    else {

      if ( editSecondaryServer == true && setSecondaryServer == false )
        processFocusLostEvent(IDS_SECONDARY_SERVER);  
      else 
        if ( editPrimaryServerPort == true && setPrimaryServerPort == false )
          processFocusLostEvent(IDS_PRIMARY_SERVER_PORT);  
        else
     
          if ( editSecondaryServerPort == true && setSecondaryServerPort == false )
             processFocusLostEvent(IDS_SECONDARY_SERVER_PORT);  
          else 

              if ( editPrimaryServerSecret == true && setPrimaryServerSecret == false )
                processFocusLostEvent(IDS_PRIMARY_SERVER_SECRET);  
              else 

                if ( editSecondaryServerSecret == true && setSecondaryServerSecret == false )
                  processFocusLostEvent(IDS_SECONDARY_SERVER_SECRET);  
                else 

                  if ( editLoginUserPrompt == true && setLoginUserPrompt == false )
                    processFocusLostEvent(IDS_RADIUS_USER_PROMPT);  
                  else 
                    if ( editLoginPasswordPrompt == true && setLoginPasswordPrompt == false )
                      processFocusLostEvent(IDS_RADIUS_PASSWORD_PROMPT);  

       
                else
                    doRadiusTabPageViewGetValue();

                  }

 } // onItemStateChangedRequest(int )

  /**
   * Filters a typed change by testing only its first character against a per-field set, then
   * allows or refuses it through setAllowChange. An accepted change sets the field's edit flag and
   * marks the page dirty unless dirtyMask is false; a refused one beeps.
   */
  public void onTextfieldEdit( int typeId, JCTextEvent textEvent)
  {
/*------------------------------------------------------------------------------
Method:     onTextfieldEdit()
Purpose:    handle edit textfield related to the id
Input:      textfield id
Output:     no return value (void)
------------------------------------------------------------------------------*/
  boolean accepted = true;
  char charAt;

  switch ( typeId )
    {
      case  IDS_PRIMARY_SERVER:
        // An empty insertion is skipped entirely, without setAllowChange; a deletion skips the
        // character test and is always accepted and counted as an edit.
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {
        if (false == textEvent.isDeletion())
        {
           // Only the first character is tested, so a pasted string is judged by its first
           // character; processFocusLostEvent checks the whole text for the servers and ports.
           charAt = textEvent.getText().charAt(0);
           // Digits, dots and backspace pass: typing '7' or '.' is accepted, typing 'a' is refused
           // with a beep.
           if (!(Character.isDigit(charAt)) &&
               !(charAt == '\b')  && (charAt != '.') )
           accepted = false;
        }
        textEvent.setAllowChange(accepted);
        if (accepted == false)
        {
           bPrimaryServer.beep();
        } else
        {
          editPrimaryServer = true;
          if (dirtyMask)
            parentFrame.setPageViewDirtyFlag(true);
        } 
        } // if text 
        break;

      case  IDS_SECONDARY_SERVER:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {
        if (false == textEvent.isDeletion())
        {    
           charAt = textEvent.getText().charAt(0);
           if (!(Character.isDigit(charAt)) &&
               !(charAt == '\b') && (charAt != '.') )
           accepted = false;
        }
        textEvent.setAllowChange(accepted);
        if (accepted == false)
        {
           bSecondaryServer.beep();
        } else
        {
          editSecondaryServer = true;
          if (dirtyMask)
            parentFrame.setPageViewDirtyFlag(true);
        }
       } // if text
       break;

      // Ports accept only digits or backspace, so a dot or minus sign is refused.
      case  IDS_PRIMARY_SERVER_PORT:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {
        if (false == textEvent.isDeletion())
        {
           charAt = textEvent.getText().charAt(0);
           if (!(Character.isDigit(charAt)) &&
               !(charAt == '\b'))
           accepted = false;
        }
        textEvent.setAllowChange(accepted);    
        if (accepted == false)
        {
           bPrimaryServerPort.beep();
        } else
        {
          editPrimaryServerPort = true;
          if (dirtyMask)
            parentFrame.setPageViewDirtyFlag(true);
        }
       } // if text
       break;

      case  IDS_SECONDARY_SERVER_PORT:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {
        if (false == textEvent.isDeletion())
        {
           
           charAt = textEvent.getText().charAt(0);
           if (!(Character.isDigit(charAt)) &&
               !(charAt == '\b'))
          accepted = false;
        }

        textEvent.setAllowChange(accepted);
        if (accepted == false)
        {
           bSecondaryServerPort.beep();
        } else
        {
          editSecondaryServerPort = true;
          if (dirtyMask)
            parentFrame.setPageViewDirtyFlag(true);
        }
       } // if text
       break;

      // Letters, digits, space, backspace and the listed punctuation pass; any other character,
      // such as a tab, is refused.
      case IDS_PRIMARY_SERVER_SECRET:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {
        if (false == textEvent.isDeletion())
        {

           charAt = textEvent.getText().charAt(0);

           if (!(Character.isLetterOrDigit(charAt)) && !(charAt == '\b') && 
             (charAt != '<') && (charAt != '>') && (charAt != '~') &&
             (charAt != '`') && (charAt != '!') && (charAt != '@') &&
             (charAt != '#') && (charAt != '$') && (charAt != '%') &&
             (charAt != '^') && (charAt != '&') && (charAt != '*') &&
             (charAt != '(') && (charAt != ')') && (charAt != '_') &&
             (charAt != '-') && (charAt != '+') && (charAt != '=') &&
             (charAt != '|') && (charAt != '\\') && (charAt != '}') &&
             (charAt != ']') && (charAt != '{') && (charAt != '[') &&
             (charAt != ':') && (charAt != ';') && (charAt != '"') &&
             (charAt != '\'') && (charAt != '/') && (charAt != '?') &&
             (charAt != '.') && (charAt != ',') && (charAt != ' '))
           accepted = false;
        }
        textEvent.setAllowChange(accepted);
        if (accepted == false)
        {
          bPrimaryServerSecret.beep();
        } else
        {
           editPrimaryServerSecret = true;
           if (dirtyMask)
              parentFrame.setPageViewDirtyFlag(true);
        }
        } // if text
        break;

      case IDS_SECONDARY_SERVER_SECRET:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {

        if (false == textEvent.isDeletion())
        {

           charAt = textEvent.getText().charAt(0);

           if (!(Character.isLetterOrDigit(charAt)) && !(charAt == '\b') &&
              (charAt != '<') && (charAt != '>') && (charAt != '~') &&
              (charAt != '`') && (charAt != '!') && (charAt != '@') &&
              (charAt != '#') && (charAt != '$') && (charAt != '%') &&
              (charAt != '^') && (charAt != '&') && (charAt != '*') &&
              (charAt != '(') && (charAt != ')') && (charAt != '_') &&
              (charAt != '-') && (charAt != '+') && (charAt != '=') &&
              (charAt != '|') && (charAt != '\\') && (charAt != '}') &&
              (charAt != ']') && (charAt != '{') && (charAt != '[') &&
              (charAt != ':') && (charAt != ';') && (charAt != '"') &&
              (charAt != '\'') && (charAt != '/') && (charAt != '?') &&
              (charAt != '.') && (charAt != ',') && (charAt != ' '))
            accepted = false;
         }
         textEvent.setAllowChange(accepted);
         if (accepted == false)
         {
           bSecondaryServerSecret.beep();
         } else
         {
            editSecondaryServerSecret = true;
            if (dirtyMask)
              parentFrame.setPageViewDirtyFlag(true);
          }
        } // if text
        break;

      // The prompts accept letters, '%', '"' and backspace only, so digits and spaces are refused.
      case IDS_RADIUS_USER_PROMPT:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))
        {
        if (false == textEvent.isDeletion())
        {

            charAt = textEvent.getText().charAt(0);

            if (!(Character.isLetter(charAt)) && !(charAt == '\b')  &&
                (charAt != '%') && (charAt != '"'))
                 accepted = false;
         }
         textEvent.setAllowChange(accepted);
         if (accepted == false)
         {
            bRadiusUserPrompt.beep();
         } else
         {
            editLoginUserPrompt = true;
            if (dirtyMask)
              parentFrame.setPageViewDirtyFlag(true);
         }
       } // if text
       break;

      case IDS_RADIUS_PASSWORD_PROMPT:
        if (!((textEvent.getText().length() < 1) && (false == textEvent.isDeletion())))       
        {
        if (false == textEvent.isDeletion())
        {

          charAt = textEvent.getText().charAt(0);

         if (!(Character.isLetter(charAt)) && !(charAt == '\b')  &&
             (charAt != '%') && (charAt != '"'))
           accepted = false;
         }
         textEvent.setAllowChange(accepted);
         if (accepted == false)
         {
            bRadiusPasswordPrompt.beep();
         } else
         {
          editLoginPasswordPrompt = true;
            if (dirtyMask)
              parentFrame.setPageViewDirtyFlag(true);
         }
      } // if text
      break;

 } // switch
 } // onTextfieldEdit

  /**
   * The listener's id is the field that lost focus; processFocusLostEvent decides whether anything
   * is stored.
   */
  public void onTextfieldFocusLost( int curFocusEvent, FocusEvent focusEvent)
  {
/*------------------------------------------------------------------------------
Method:     onTextfieldFocusLost
Purpose:    handle focus lost for textfields
Input:      textfield id
Output:     no return value (void)
------------------------------------------------------------------------------*/
    processFocusLostEvent(curFocusEvent);
  } // onTextfieldFocusLost

  /**
   * Tracks which control gained focus. When focus moves from a tracked control onto Apply or
   * Restore, the page is dirty and Tab was not the last key, it stores that control's edit and
   * runs the button's action at once. For example, after editing the preferred server and clicking
   * Apply, focusEventId is 1, so the address is stored and Apply runs. If the field's own
   * focus-lost call already stored the edit, its edit flag is false and nothing is stored twice.
   */
  public void onTextfieldFocusGained( int curFocusEvent, FocusEvent focusEvent)
  {
/*------------------------------------------------------------------------------
Method:     onTextfieldFocusGained
Purpose:    handle focus gained for textfields and buttons
Input:      textfield id
Output:     no return value (void)
------------------------------------------------------------------------------*/
  try {
   // Assigned before anything else because processFocusLostEvent reads this field; while it is
   // IDS_RESTORE_BUTTON, the store call below returns without storing.
   this.curFocusEvent = curFocusEvent;

   if ((curFocusEvent == IDS_APPLY_BUTTON || curFocusEvent == IDS_RESTORE_BUTTON) &&
      focusEventId != -1)
    {
      if ( (parentFrame.getPageViewDirtyFlag()) && (tabKey != true) )
      {

      parentFrame.tabp.setVisible( false );
      processFocusLostEvent(focusEventId);
      onActionRequest(curFocusEvent, null);

      } else {
        // Focus reached by Tab, or a clean page: no action runs, and tracking restarts from no
        // control.
        tabKey = false;
        focusEventId = -1; 
      }
    } else {
      // Records the new control, except that after Apply was recorded the next field resets
      // tracking to -1. For example, with focusEventId -1, Apply gaining focus records 17; a field
      // gaining focus next gives -1, and the field after that is recorded.
      if ((focusEventId != IDS_APPLY_BUTTON) || (curFocusEvent == IDS_RESTORE_BUTTON)) {
          focusEventId = curFocusEvent;
      } else {
         focusEventId = -1;  // reset focus lost event
      }
    }
    } catch (Exception exc) {
      // An exception makes the tabs visible again, since they may have just been hidden above.
      parentFrame.tabp.setVisible( true );
    }
 

  } // onTextfieldFocusGained

  /**
   * Stores the text of the given field when its edit flag is true: servers must pass the IP check
   * and ports must parse as an integer no larger than 65535; a rejected value shows a message and
   * clears the edit flag. Each stored or rejected edit ends with a reload of all controls, which
   * puts the stored value back in a rejected field.
   */
  public void processFocusLostEvent(int typeId)
  {

/*------------------------------------------------------------------------------
Method:     processFocusLostEvent
Purpose:    handle focus lost for textfields
Input:      textfield id
Output:     no return value (void)
------------------------------------------------------------------------------*/
 // nothing is stored while the Restore button has the focus
 if (curFocusEvent == IDS_RESTORE_BUTTON)
   return;

 // The frame-wide guard makes a call made while another is running return at once; it is released
 // at the end of this method.
 if (parentFrame.inProcessFocus)
   return; 

  parentFrame.inProcessFocus = true;

   switch ( typeId )
    {
      case IDS_PRIMARY_SERVER:
        if ( (editPrimaryServer == true) )
        {
                
          checkaddressvalid valid = new checkaddressvalid();

          // A rejected address is not stored, and the reload below replaces the typed text with
          // the stored value.
          if (valid.IsIpAddressInvalid(bPrimaryServer.getText()) == true ) {
              MasterAppMsgBox errMsg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  errMsg.activateUI();
               editPrimaryServer = false;
        } else {
 
             RadiusTabPageResponse = doSetVariable("radius_acct1_host", 5, bPrimaryServer.getText());

             // A failed store sets the error flag, so the reload disables the field; a successful
             // one sets the flag that makes Apply flush.
             if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
               ePrimaryServer = 1;
             else
               setPrimaryServer = true;
          }
          doRadiusTabPageViewGetValue();
        }
        break;
 
       case IDS_SECONDARY_SERVER:
         if ((editSecondaryServer == true) )
         {
        
          checkaddressvalid valid = new checkaddressvalid();

          if (valid.IsIpAddressInvalid(bSecondaryServer.getText()) == true ) {
              MasterAppMsgBox errMsg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  errMsg.activateUI();
               editSecondaryServer = false;
          } else {
             RadiusTabPageResponse = doSetVariable("radius_acct2_host", 5, bSecondaryServer.getText());
          
             if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
               eSecondaryServer = 1;
             else 
               setSecondaryServer = true;
          }
          doRadiusTabPageViewGetValue();
        }
        break;
 
       case IDS_PRIMARY_SERVER_PORT:
         if ((editPrimaryServerPort == true) )
         {

          // onTextfieldEdit tests only the first character of a change, so the text may be empty
          // or, when pasted, hold non-digits; such text is refused here, as are values from 65536
          // up to 99999, for example "70000". A minus sign cannot be typed, so the lower bound
          // never needs checking.
          String  serial = bPrimaryServerPort.getText();
          Integer value = null;
          try { value = new Integer( serial ); } catch ( NumberFormatException nfe ) { }

          if ( value == null || value.intValue() > 65535 ) {
              MasterAppMsgBox errMsg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C",
                                   "Please Enter an integer between 0 and 65535.", 0);
                  errMsg.activateUI();
               editPrimaryServerPort = false;
          } else {

             RadiusTabPageResponse = doSetVariable("radius_acct1_port", 1, serial);
             if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
               ePrimaryServerPort = 1;
             else
               setPrimaryServerPort = true;
           }

           doRadiusTabPageViewGetValue();
         }
         break;
 
       case IDS_SECONDARY_SERVER_PORT:
         if ((editSecondaryServerPort == true) )
         {
 
          // Same parse and range test as the preferred port: empty text or a value above 65535 is
          // refused with a message.
          String  serial = bSecondaryServerPort.getText();
          Integer value = null;
          try { value = new Integer( serial ); } catch ( NumberFormatException nfe ) { }

          if ( value == null || value.intValue() > 65535 ) {
              MasterAppMsgBox errMsg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C",
                                         "Please Enter an integer between 0 and 65535.", 0);
                  errMsg.activateUI();
              editSecondaryServerPort = false;
           } else {

             RadiusTabPageResponse = doSetVariable("radius_acct2_port", 1, serial);
             if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
                eSecondaryServerPort = 1;
             else
               setSecondaryServerPort = true;
           }
           doRadiusTabPageViewGetValue();
        }
        break;
 
      // Secrets are stored as typed, with no check beyond the first-character filter in
      // onTextfieldEdit.
      case IDS_PRIMARY_SERVER_SECRET:
        if ((editPrimaryServerSecret == true))
         {

          RadiusTabPageResponse =  doSetVariable("radius_acct1_secret", 5, bPrimaryServerSecret.getText());
          if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
            ePrimaryServerSecret = 1;
          else
            setPrimaryServerSecret = true;

          doRadiusTabPageViewGetValue();
         }
         break;
 
      case IDS_SECONDARY_SERVER_SECRET:
        if ((editSecondaryServerSecret == true) )
        {

          RadiusTabPageResponse =  doSetVariable("radius_acct2_secret", 5, bSecondaryServerSecret.getText());
          if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
            eSecondaryServerSecret = 1;
          else
            setSecondaryServerSecret = true;

          doRadiusTabPageViewGetValue();
        }
        break;

      // Prompts are stored as typed, like the secrets.
      case IDS_RADIUS_USER_PROMPT:
        if ((editLoginUserPrompt == true) )
        {

          RadiusTabPageResponse = doSetVariable("radius_user_prompt", 5, bRadiusUserPrompt.getText());
          if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
             eLoginUserPrompt = 1;
          else
             setLoginUserPrompt = true;

          doRadiusTabPageViewGetValue();
        }
        break;
 
      case IDS_RADIUS_PASSWORD_PROMPT:
        if ((editLoginPasswordPrompt == true) )
        {

          RadiusTabPageResponse = doSetVariable("radius_password_prompt", 5, bRadiusPasswordPrompt.getText());
          if (RadiusTabPageResponse.getReturnStatus().compareTo("F") == 0)
            eLoginPasswordPrompt = 1;
          else
            setLoginPasswordPrompt = true;

          doRadiusTabPageViewGetValue();
        }
        break;
 
      }
    
      // Releases the guard taken above so the next focus-lost call can store its field.
      parentFrame.inProcessFocus = false;
  } // processFocusLostEvent


  /**
   * Runs the handler for the given button id; any other id is ignored, and actionEvent is not
   * used, which is why onTextfieldFocusGained can pass null.
   */
  public void onActionRequest(int ActionEventId, ActionEvent actionEvent)
    {
      switch ( ActionEventId )
        {
         case  IDS_APPLY_BUTTON:
          onRadiusTabPageViewSelectbApply();
          break;

        case IDS_RESTORE_BUTTON:
          onRadiusTabPageViewSelectbRestore();
          break;
 
        case IDS_HELP_BUTTON:
          // Passes IDS_HELP_BUTTON, which has no case in the help switch and so opens item 2012.
          onRadiusTabPageViewSelectbHelp( ActionEventId );
          break;
 
        } // switch
    } // onActionRequest

    /**
     * The first argument is handed to onRadiusTabPageViewSelectbHelp as the help id when F1 is
     * pressed. The Tab flag follows the last key: code 9 (KeyEvent.VK_TAB) sets it, other nonzero
     * codes clear it.
     */
    public void onKeyTypeRequest( int keyCode, KeyEvent keyEvent )
    { 
      int keyVirtual = keyEvent.getKeyCode();

      String keyStr;

      keyStr = KeyEvent.getKeyText(keyVirtual);
      
      // F1 is recognized by the key text that KeyEvent.getKeyText returns for the key code.
      if (keyStr.compareTo("F1") == 0)
        onRadiusTabPageViewSelectbHelp( keyCode );

      if (keyVirtual == 9)
        tabKey = true;

      // A code of 0, KeyEvent.VK_UNDEFINED, leaves tabKey as it was.
      if (keyVirtual != 0 && keyVirtual != 9)
        tabKey = false;


    } // onKeyTypeRequest

} // class
