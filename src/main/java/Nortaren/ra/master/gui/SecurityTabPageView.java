/*
 * Builds a settings panel that reads, edits and writes a fixed set of named security variables
 * through the inherited query methods. initializeView marks every variable stale and refreshes
 * them. doSecurityTabPageViewGetValue then loads each value into its widget and disables any
 * widget whose variable has failed. User changes arrive through SecurityTabPageViewListener at
 * onItemStateChangedRequest, onTextfieldEdit and the focus methods, which send each value with
 * doSetVariable and record a set flag. Apply flushes the set values and then handles resets,
 * reboots and the tree type, while Restore reverts. The error, edit and set flags and the last
 * response are static, so every instance shares them.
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
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

public class SecurityTabPageView extends MasterQueryMethods implements MasterConstants, MasterQueryConstants, Timed {

	/**
	 * The owning frame. It supplies the dirty flag, status bar, cursor, tab panel, tree view,
	 * promptReset and the inProcessFocus guard, all of which the methods here read and write.
	 */
	MasterMainFrameView parentFrame;
	/**
	 * Set in initializeView from the frame. doSecurityTabPageViewGetValue uses it to enable the
	 * RADIUS tab when security_protocol reads "2" and disable it on "1", so initializeView must
	 * run before any load.
	 */
	MasterAnnexTabView av;

	// Widgets
    private JCCheckbox 	bIncomingWAN;
    private JCCheckbox 	bOutgoingWAN;
    private JCCheckbox 	bVCLI;
    private JCCheckbox 	bRestrict;
    private JCCheckbox 	bACP;
    private JCCheckboxGroup Group1;
    private JCCheckbox 	bNone;
    private JCCheckboxGroup Group2;
    private JCCheckbox 	bPAP;
    private JCCheckbox 	bCHAP;
    private JCCheckbox 	bCHAPPAP;
    private Label  	label1;
    private Label  	label2;
    private JCTextField 	bPrefHost;
    private JCTextField 	bAltHost;
    private JCCheckbox 	bBroadcast;
    private Label  	label3;
    private Label  	label4;
    private Label  	label5;
    private Label  	label6;
    private Label  	label7;
    private JCTextField 	bPrefServerPort;
    private JCTextField 	bAltServerPort;
    private JCTextField 	bPrefServerSecret;
    private JCTextField 	bAltServerSecret;
    private JCTextField 	bPassword;
    private JCCheckbox 	bRADIUS;
    private Button 	bApply;
    private Button 	bRestore;
    private Button 	bHelp;

    /**
     * Added to each x coordinate of the absolute layout, and topSide does the same for y. Controls
     * inside group boxes also add it, so changing it shifts both the boxes and their contents.
     */
    private int leftSide = 10;
    private int topSide = 0;
	/**
	 * Passed as the third argument of each doMakeVariableStale call. It starts as "F", and only
	 * setForceStaleFlag changes it, so it must be set before initializeView to take effect.
	 */
	private String forceFlag = "F";

    // IDS resources
    static final int   	IDS_SEC_ACP 	=       1;
    /**
     * Control ids, given to each SecurityTabPageViewListener and switched on in the request
     * handlers. The three button ids also select the task in wakeUp and drive the focus handling.
     * Id 0, used by the panel's own key listener, matches no case and falls to the default help
     * topic.
     */
    static final int   	IDS_SEC_RADIUS 	=       2;
    static final int   	IDS_SEC_NONE 	=       3;
    static final int   	IDS_SEC_PAP    =       4;
    static final int   	IDS_SEC_CHAP   =       5;
    static final int   	IDS_SEC_CHAPPAP	=       6;
    static final int   	IDS_SEC_INCOMINGWAN =   7;
    static final int   	IDS_SEC_OUTGOINGWAN =   8;
    static final int   	IDS_SEC_VCLI      =     9;
    static final int   	IDS_SEC_RESTRICT   =    10;
    static final int   	IDS_SEC_PREFHOST   =    11;
    static final int   	IDS_SEC_ALTHOST    =    12;
    static final int   	IDS_SEC_PREFSERVERPORT =  13;
    static final int	IDS_SEC_ALTSERVERPORT  = 14;
    static final int   	IDS_SEC_PREFSERVERSECRET =  15;
    static final int   	IDS_SEC_ALTSERVERSECRET = 16;
    static final int   	IDS_SEC_BROADCAST  =  17;
    static final int	IDS_SEC_PASSWORD   =  18;
    static final int	IDS_APPLY_BUTTON = 19;
	static final int 	IDS_RESTORE_BUTTON = 20;
	static final int 	IDS_HELP_BUTTON = 21;

    // Attributes
    static int eSecProto = 0;
    /**
     * One error flag per variable, including eSecProto above. 0 means usable, and 1 means a stale,
     * get or set call for that variable returned status "F". Once a flag is 1 the widget stays
     * disabled and is no longer queried; only initializeView sets the flags back to 0.
     */
    static int ePPPProto = 0;
    static int eIncoming = 0;
    static int eOutgoing = 0;
    static int eVCLI = 0;
    static int eRestrict = 0;
    static int ePrefHost = 0;
    static int eAltHost = 0;
    static int eBroadcast =0;
    static int ePrefServerPort = 0;
    static int eAltServerPort = 0;
    static int ePrefServerSecret =0;
    static int eAltServerSecret = 0;
    static int ePassword = 0;


    /**
     * False only while doSecurityTabPageViewGetValue writes values into widgets. The item and text
     * handlers check it before setting the frame's dirty flag, so loading values does not make the
     * page look edited. The password text case does not check it.
     */
    static boolean dirtyMask = true;

    /**
     * Holds the latest response from any query call. Every method overwrites it and reads it
     * straight after, so its content is only meaningful right after the call that filled it.
     */
    static CstringSlaveResponse SecurityTabPageResponse = null;
    Nortaren.ra.master.common.util.Timer localTimer;
    /**
     * Selects the task wakeUp runs, IDS_APPLY_BUTTON or IDS_RESTORE_BUTTON. The Apply and Restore
     * handlers set it just before they call wakeUp.
     */
    int activeTask;
    /**
     * Id of the last focus gain recorded by onTextfieldFocusGained, or -1 when none is recorded.
     * If Apply gains focus while a field id is held here, that field is sent first and the
     * button's action runs.
     */
    int focusEventId = -1;
	/**
	 * Becomes true after a Tab key reaches onKeyTypeRequest and false after any other key with a
	 * nonzero code. onTextfieldFocusGained reads it so that reaching a button by Tab does not run
	 * Apply or Restore.
	 */
	boolean tabKey = false;
	/**
	 * Id of the control that most recently gained focus. processFocusLostEvent returns at once
	 * when it is IDS_RESTORE_BUTTON, so moving to Restore does not send the field being left.
	 */
	int curFocusEvent;
    // edit and set flags
    static boolean editPrefHost = false;
    /**
     * Edit flags, including editPrefHost above. A flag becomes true once an accepted change alters
     * the field after the last load, and false again at the end of each
     * doSecurityTabPageViewGetValue or when an invalid host or port is refused. An edit flag that
     * is true while its set flag is false marks typed text that has not been sent yet.
     */
    static boolean editAltHost = false;
    static boolean editPrefServerPort = false;
    static boolean editAltServerPort = false;
    static boolean editPrefServerSecret = false;
    static boolean editAltServerSecret =false;
    static boolean editPassword = false;

    /**
     * Set flags. Each becomes true once doSetVariable for its variable returned a status other
     * than "F". wakeUp flushes only if at least one is true, then clears them all unless the flush
     * failed or threw, so a later Apply can try again. initializeView also clears them.
     */
    static boolean setPrefHost = false;
    static boolean setAltHost = false;
    static boolean setPrefServerPort = false;
    static boolean setAltServerPort = false;
    static boolean setPrefServerSecret = false;
    static boolean setAltServerSecret =false;
    static boolean setPassword = false;
    static boolean setSecProto = false;
    static boolean setPPPProto = false;
    static boolean setIncoming = false;
    static boolean setOutgoing = false;
    static boolean setVCLI = false;
    static boolean setRestrict = false;
    static boolean setBroadcast =false;

    // Constructors
    public SecurityTabPageView(MasterMainFrameView parentFrame) {

		// The constructor only builds widgets; no variable is read until initializeView runs.
		// Every interactive control gets one SecurityTabPageViewListener per event kind, each
		// built with the control's id so the shared handlers can tell the sources apart.
		this.parentFrame = parentFrame;
		// With a null layout every control is placed in pixels by setBounds or reshape, and
		// children of a group box are positioned relative to that box.
		setLayout(null);
		setBackground(new Color(0xc0c0c0));

		/*
		 *	Create controls
		 */
		JCGroupBox cg1 = new JCGroupBox("User Security Protocol");
		cg1.setLayout(null);
		// The group boxes are stacked by hand: the protocol box spans y 8 to 53, the PPP box
		// starts at 64 and the host box at 154. Moving or resizing one means adjusting the others.
		cg1.reshape(leftSide+12,topSide+8,205,45);
		cg1.setTitle("Security Protocol", 0);
		add(cg1);



	// ACP
		Group1 = new JCCheckboxGroup();
		// Group1 holds the ACP and RADIUS choices, which map to security_protocol values "1" and
		// "2". Item listeners get the checkbox as well as the id, while key listeners get only the
		// id.
		bACP = new JCCheckbox("ACP",0,Group1);
		bACP.setBounds(leftSide+12,topSide+15,72,25);
		SecurityTabPageViewListener listenerACP = new SecurityTabPageViewListener(this, bACP, IDS_SEC_ACP);
		bACP.addItemListener(listenerACP);
		SecurityTabPageViewListener keylistenerACP = new SecurityTabPageViewListener(this,IDS_SEC_ACP);
	        bACP.addKeyListener(keylistenerACP);

		bACP.setIndicator(2);
		cg1.add(bACP);

		//RADIUS
		Group1.setRadioBehavior(true);
		bRADIUS = new JCCheckbox("RADIUS",0,Group1);
		bRADIUS.setBounds(leftSide+108,15,72,25);
                SecurityTabPageViewListener  listenerRADIUS= new SecurityTabPageViewListener(this, bRADIUS, IDS_SEC_RADIUS);
                bRADIUS.addItemListener(listenerRADIUS);
                SecurityTabPageViewListener keylistenerRADIUS = new SecurityTabPageViewListener(this,IDS_SEC_RADIUS);
                bRADIUS.addKeyListener(keylistenerRADIUS);

		bRADIUS.setIndicator(2);
		cg1.add(bRADIUS);

		//Security
		JCGroupBox cg2 = new JCGroupBox("Connection Security");
		cg2.setLayout(null);
		cg2.reshape(leftSide+216+12,topSide+8,178,140);
		cg2.setTitle("Security", 0);
		add(cg2);

		//Incoming WAN Calls
		bIncomingWAN = new JCCheckbox("Incoming WAN calls");
		bIncomingWAN.setBounds(leftSide+12,topSide+17,145,30);
		bIncomingWAN.setIndicator(1);
		// Three states are used. 0 and 1 stand for the values "1" and "0" of pri_incoming_calls,
		// and 2 only displays a tri-value read, which the single-argument
		// onItemStateChangedRequest turns back to 0. The other three-state boxes follow the same
		// scheme.
		bIncomingWAN.setNumStates(3);
		SecurityTabPageViewListener  listenerIncomingWANCallsCheck = new SecurityTabPageViewListener(this, bIncomingWAN, IDS_SEC_INCOMINGWAN);
		bIncomingWAN.addItemListener(listenerIncomingWANCallsCheck);
		SecurityTabPageViewListener keylistenerIncomingWANCalls = new SecurityTabPageViewListener(this,IDS_SEC_INCOMINGWAN);
                bIncomingWAN.addKeyListener(keylistenerIncomingWANCalls);
		cg2.add(bIncomingWAN);

		//Outgoing WAN Calls
		bOutgoingWAN = new JCCheckbox("Outgoing WAN calls");
		bOutgoingWAN.setBounds(leftSide+12,topSide+47,145,30);
		bOutgoingWAN.setIndicator(1);
		bOutgoingWAN.setNumStates(3);
		SecurityTabPageViewListener  listenerOutgoingWANCallsCheck = new SecurityTabPageViewListener(this, bOutgoingWAN, IDS_SEC_OUTGOINGWAN);
		bOutgoingWAN.addItemListener(listenerOutgoingWANCallsCheck);
		SecurityTabPageViewListener keylistenerOutgoingWANCalls = new SecurityTabPageViewListener(this,IDS_SEC_OUTGOINGWAN);
		bOutgoingWAN.addKeyListener(keylistenerOutgoingWANCalls);
		cg2.add(bOutgoingWAN);

		//VCLI
		bVCLI = new JCCheckbox("VCLI");
		bVCLI.setBounds(leftSide+12,topSide+80,144,20);
		bVCLI.setIndicator(1);
		bVCLI.setNumStates(3);
		SecurityTabPageViewListener  listenerVCLICheck = new SecurityTabPageViewListener(this, bVCLI, IDS_SEC_VCLI);
		bVCLI.addItemListener(listenerVCLICheck);
		SecurityTabPageViewListener keylistenerVCLI = new SecurityTabPageViewListener(this,IDS_SEC_VCLI);
                bVCLI.addKeyListener(keylistenerVCLI);
		cg2.add(bVCLI);

		//Restrict Host Access
		bRestrict = new JCCheckbox("Restrict Host Access");
		bRestrict.setBounds(leftSide+12,topSide+107,144,20);
		bRestrict.setIndicator(1);
		bRestrict.setNumStates(3);
		SecurityTabPageViewListener  listenerRestrictHostAccessCheck = new SecurityTabPageViewListener(this, bRestrict, IDS_SEC_RESTRICT);
		bRestrict.addItemListener(listenerRestrictHostAccessCheck);
		SecurityTabPageViewListener keylistenerRestrictHostAccess = new SecurityTabPageViewListener(this,IDS_SEC_RESTRICT);
                bRestrict.addKeyListener(keylistenerRestrictHostAccess);
		cg2.add(bRestrict);


		//PPP Security Protocol
		JCGroupBox ppp = new JCGroupBox("PPP Security Protocol");
		ppp.setLayout(null);
		ppp.reshape(leftSide+12,topSide+64,205,80);
		ppp.setTitle("PPP Security Protocol", 0);
		add(ppp);

		//None
		Group2 = new JCCheckboxGroup();
		bNone = new JCCheckbox("None",0,Group2);
		bNone.setBounds(leftSide+12,topSide+20,70,20);
		SecurityTabPageViewListener listenerNone = new SecurityTabPageViewListener(this, bNone, IDS_SEC_NONE);
                bNone.addItemListener(listenerNone);
		SecurityTabPageViewListener keylistenerNone = new SecurityTabPageViewListener(this,IDS_SEC_NONE);
                bNone.addKeyListener(keylistenerNone);
		bNone.setIndicator(2);
		ppp.add(bNone);

		bPAP = new JCCheckbox("PAP",0,Group2);
		bPAP.setBounds(leftSide+12,topSide+50,72,20);
		SecurityTabPageViewListener listenerPAP = new SecurityTabPageViewListener(this, bPAP, IDS_SEC_PAP);
                bPAP.addItemListener(listenerPAP);
		SecurityTabPageViewListener keylistenerPAP = new SecurityTabPageViewListener(this,IDS_SEC_PAP);
                bPAP.addKeyListener(keylistenerPAP);
		bPAP.setIndicator(2);
		ppp.add(bPAP);

		bCHAP = new JCCheckbox("CHAP",0,Group2);
		bCHAP.setBounds(leftSide+86,topSide+20,72,20);
		SecurityTabPageViewListener listenerCHAP = new SecurityTabPageViewListener(this, bCHAP, IDS_SEC_CHAP);
                bCHAP.addItemListener(listenerCHAP);
		SecurityTabPageViewListener keylistenerCHAP = new SecurityTabPageViewListener(this,IDS_SEC_CHAP);
               bCHAP.addKeyListener(keylistenerCHAP);
		bCHAP.setIndicator(2);
		ppp.add(bCHAP);

		bCHAPPAP = new JCCheckbox("CHAP/PAP",0,Group2);
		bCHAPPAP.setBounds(leftSide+86,topSide+50,100,20);
		SecurityTabPageViewListener listenerCHAPPAP = new SecurityTabPageViewListener(this, bCHAPPAP, IDS_SEC_CHAPPAP);
		bCHAPPAP.addItemListener(listenerCHAPPAP);
		SecurityTabPageViewListener keylistenerCHAPPAP = new SecurityTabPageViewListener(this,IDS_SEC_CHAPPAP);
                bCHAPPAP.addKeyListener(keylistenerCHAPPAP);

		bCHAPPAP.setIndicator(2);
		ppp.add(bCHAPPAP);

		//Security Host Settings
		JCGroupBox sec = new JCGroupBox("Security Host Settings");
		sec.setLayout(null);
		sec.reshape(leftSide+12,topSide+154,470,150);
		sec.setTitle("Security Host Settings", 0);
		add(sec);

		//Preferred Host
		label1=new Label("Preferred Host");
		label1.setBounds(leftSide+12,topSide+20,120,20);
		sec.add(label1);

		//Alternate Host
		label2=new Label("Alternate Host");
		label2.setBounds(leftSide+12,topSide+52,120,20);
		sec.add(label2);

		//Preferred Server Port
		label3=new Label("Preferred Server Port");
		label3.setBounds(leftSide+12,topSide+84,120,20);
		sec.add(label3);

		label4=new Label("Alternate Server Port");
		label4.setBounds(leftSide+12,topSide+116,120,20);
		sec.add(label4);

		label5=new Label("Preferred Server Secret");
		label5.setBounds(leftSide+220,topSide+84,120,20);
		sec.add(label5);

		label6=new Label("Alternate Server Secret");
		label6.setBounds(leftSide+220,topSide+116,120,20);
		sec.add(label6);

		// Each text field gets a text listener, a key listener and a focus listener, all carrying
		// the same id, so edits, F1 and Tab keys, and focus changes for one field meet in the
		// handlers under one id.
		bPrefHost = new JCTextField();
		bPrefHost.setBounds(leftSide+136,topSide+20,96,20);
		bPrefHost.setBackground(Color.white);
		bPrefHost.setInsets( new Insets(0,0,0,0));
		bPrefHost.setHighlightThickness(1);
		SecurityTabPageViewListener listenerEditbPrefHost = new SecurityTabPageViewListener(this, IDS_SEC_PREFHOST);
                bPrefHost.addTextListener(listenerEditbPrefHost);
		SecurityTabPageViewListener keylistenerPrefHost = new SecurityTabPageViewListener(this,IDS_SEC_PREFHOST);
                bPrefHost.addKeyListener(keylistenerPrefHost);
		SecurityTabPageViewListener focuslistenerPrefHost = new SecurityTabPageViewListener(this,IDS_SEC_PREFHOST);
		bPrefHost.addFocusListener(focuslistenerPrefHost);

		// Host fields take up to 15 characters, the length of the longest dotted address such as
		// 255.255.255.255.
		bPrefHost.setMaximumLength(15);
		sec.add(bPrefHost);

		bAltHost = new JCTextField();
		bAltHost.setBounds(leftSide+136,topSide+52,96,20);
		bAltHost.setBackground(Color.white);
                bAltHost.setInsets( new Insets(0,0,0,0));
		bAltHost.setHighlightThickness(1);
		SecurityTabPageViewListener listenerEditbAltHost = new SecurityTabPageViewListener(this, IDS_SEC_ALTHOST);
                bAltHost.addTextListener(listenerEditbAltHost);
		SecurityTabPageViewListener keylistenerAltHost = new SecurityTabPageViewListener(this,IDS_SEC_ALTHOST);
                bAltHost.addKeyListener(keylistenerAltHost);
		SecurityTabPageViewListener focuslistenerAltHost = new SecurityTabPageViewListener(this,IDS_SEC_ALTHOST);
                bAltHost.addFocusListener(focuslistenerAltHost);

		bAltHost.setMaximumLength(15);
		sec.add(bAltHost);

		bBroadcast = new JCCheckbox("Broadcast");
		bBroadcast.setBounds(leftSide+280,topSide+30,84,20);
		bBroadcast.setIndicator(1);
		bBroadcast.setNumStates(3);
		SecurityTabPageViewListener  listenerBroadcastCheck = new SecurityTabPageViewListener(this, bBroadcast, IDS_SEC_BROADCAST);
		bBroadcast.addItemListener(listenerBroadcastCheck);
		SecurityTabPageViewListener keylistenerBroadcast = new SecurityTabPageViewListener(this,IDS_SEC_BROADCAST);
		bBroadcast.addKeyListener(keylistenerBroadcast);

		sec.add(bBroadcast);


		bPrefServerPort = new JCTextField();
		bPrefServerPort.setBounds(leftSide+136,topSide+84,72,20);
		bPrefServerPort.setBackground(Color.white);
		bPrefServerPort.setInsets( new Insets(0,0,0,0));
		bPrefServerPort.setHighlightThickness(1);
                SecurityTabPageViewListener listenerEditbPrefServerPort = new SecurityTabPageViewListener(this, IDS_SEC_PREFSERVERPORT);
                bPrefServerPort.addTextListener(listenerEditbPrefServerPort);
		SecurityTabPageViewListener keylistenerPrefServerPort = new SecurityTabPageViewListener(this,IDS_SEC_PREFSERVERPORT);
                bPrefServerPort.addKeyListener(keylistenerPrefServerPort);
		SecurityTabPageViewListener focuslistenerPrefServerPort = new SecurityTabPageViewListener(this,IDS_SEC_PREFSERVERPORT);
		bPrefServerPort.addFocusListener(focuslistenerPrefServerPort);
		// Five characters cover 65535, the largest port processFocusLostEvent accepts. A
		// five-digit value such as 70000 still fits here and is refused there.
		bPrefServerPort.setMaximumLength(5);
		sec.add(bPrefServerPort);

		bAltServerPort = new JCTextField();
		bAltServerPort.setBounds(leftSide+136,topSide+116,72,20);
		bAltServerPort.setBackground(Color.white);
		bAltServerPort.setInsets( new Insets(0,0,0,0));
		bAltServerPort.setHighlightThickness(1);
                SecurityTabPageViewListener listenerEditbAltServerPort = new SecurityTabPageViewListener(this, IDS_SEC_ALTSERVERPORT);
                bAltServerPort.addTextListener(listenerEditbAltServerPort);
		SecurityTabPageViewListener keylistenerAltServerPort = new SecurityTabPageViewListener(this,IDS_SEC_ALTSERVERPORT);
                bAltServerPort.addKeyListener(keylistenerAltServerPort);
		SecurityTabPageViewListener focuslistenerAltServerPort = new SecurityTabPageViewListener(this,IDS_SEC_ALTSERVERPORT);
                bAltServerPort.addFocusListener(focuslistenerAltServerPort);

		bAltServerPort.setMaximumLength(5);
		sec.add(bAltServerPort);

		bPrefServerSecret = new JCTextField();
		bPrefServerSecret.setBounds(leftSide+360,topSide+84,84,20);
		bPrefServerSecret.setBackground(Color.white);
		bPrefServerSecret.setInsets( new Insets(0,0,0,0));
		bPrefServerSecret.setHighlightThickness(1);
		SecurityTabPageViewListener listenerEditbPrefServerSecret = new SecurityTabPageViewListener(this, IDS_SEC_PREFSERVERSECRET);
                bPrefServerSecret.addTextListener(listenerEditbPrefServerSecret);
		SecurityTabPageViewListener keylistenerPrefServerSecret = new SecurityTabPageViewListener(this,IDS_SEC_PREFSERVERSECRET);
                bPrefServerSecret.addKeyListener(keylistenerPrefServerSecret);
		SecurityTabPageViewListener focuslistenerPrefServerSecret = new SecurityTabPageViewListener(this,IDS_SEC_PREFSERVERSECRET);
                bPrefServerSecret.addFocusListener(focuslistenerPrefServerSecret);

		// Secrets allow up to 98 characters and show '*' for each one.
		bPrefServerSecret.setMaximumLength(98);
		bPrefServerSecret.setEchoChar('*');
		sec.add(bPrefServerSecret);

		bAltServerSecret = new JCTextField();
		bAltServerSecret.setBounds(leftSide+360,topSide+116,84,20);
		bAltServerSecret.setBackground(Color.white);
		bAltServerSecret.setInsets( new Insets(0,0,0,0));
		bAltServerSecret.setHighlightThickness(1);
		SecurityTabPageViewListener listenerEditbAltServerSecret = new SecurityTabPageViewListener(this, IDS_SEC_ALTSERVERSECRET);
                bAltServerSecret.addTextListener(listenerEditbAltServerSecret);
		SecurityTabPageViewListener keylistenerAltServerSecret = new SecurityTabPageViewListener(this,IDS_SEC_ALTSERVERSECRET);
                bAltServerSecret.addKeyListener(keylistenerAltServerSecret);
		SecurityTabPageViewListener focuslistenerAltServerSecret = new SecurityTabPageViewListener(this,IDS_SEC_ALTSERVERSECRET);
                bAltServerSecret.addFocusListener(focuslistenerAltServerSecret);

		bAltServerSecret.setMaximumLength(98);
		bAltServerSecret.setEchoChar('*');
		sec.add(bAltServerSecret);


		//Password
		label7=new Label("Superuser Password");
		// The password label and field sit on the panel itself, below the host box, rather than
		// inside a group box.
		label7.setBounds(leftSide+79,topSide+309,110,20);
		add(label7);

		bPassword = new JCTextField();
		bPassword.setBounds(leftSide+194,topSide+309,120,20);
		bPassword.setBackground(Color.white);
		bPassword.setInsets( new Insets(0,0,0,0));
		bPassword.setHighlightThickness(1);
		SecurityTabPageViewListener listenerEditbPassword = new SecurityTabPageViewListener(this, IDS_SEC_PASSWORD);
		bPassword.addTextListener(listenerEditbPassword);
		SecurityTabPageViewListener keylistenerbPassword = new SecurityTabPageViewListener(this,IDS_SEC_PASSWORD);
                bPassword.addKeyListener(keylistenerbPassword);
		SecurityTabPageViewListener focuslistenerPassword = new SecurityTabPageViewListener(this,IDS_SEC_PASSWORD);
                bPassword.addFocusListener(focuslistenerPassword);

		// The password shows '*' for each character, and its text handler applies no character
		// filter.
		bPassword.setEchoChar('*');
		bPassword.setMaximumLength(15);
		add(bPassword);

		//Add Apply
		bApply = new Button();
		// All three buttons share the action command "button", so the listener id, not the
		// command, tells them apart in onActionRequest.
		bApply.setActionCommand("button");
		bApply.setLabel("Apply");
		bApply.setBounds(leftSide+2,topSide+333,84,28);
		bApply.setBackground(new Color(0xc0c0c0));
		SecurityTabPageViewListener listenerApply = new SecurityTabPageViewListener(this, IDS_APPLY_BUTTON);
		bApply.addActionListener(listenerApply);
		// Apply and Restore also get focus listeners so that onTextfieldFocusGained sees focus
		// reaching them. Help has none.
		bApply.addFocusListener(listenerApply);
		add(bApply);

		//Add Restore
                bRestore = new Button();
                bRestore.setActionCommand("button");
                bRestore.setLabel("Restore");
                bRestore.setBounds(leftSide+203,topSide+333,84,28);
                bRestore.setBackground(new Color(0xc0c0c0));
		SecurityTabPageViewListener listenerRestore = new SecurityTabPageViewListener(this, IDS_RESTORE_BUTTON);
		bRestore.addActionListener(listenerRestore);
		bRestore.addFocusListener(listenerRestore);
                add(bRestore);

		// The panel's own key listener uses id 0, so F1 pressed on the panel opens the default
		// help topic.
		SecurityTabPageViewListener keyListen= new SecurityTabPageViewListener(this,0);
		addKeyListener(keyListen);

		//Add Help
		bHelp= new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(leftSide+398,topSide+333,84,28);
		bHelp.setBackground(new Color(0xc0c0c0));
		SecurityTabPageViewListener listenerHelp = new SecurityTabPageViewListener(this, IDS_HELP_BUTTON);
		bHelp.addActionListener(listenerHelp);
		add(bHelp);
    }

	// Destructor
	public void finalize() {
	}

	/**
	 * Stores the third argument for later doMakeVariableStale calls and has no effect on values
	 * already loaded.
	 */
	public void setForceStaleFlag(String flag){
		forceFlag = flag;
	}

	/**
	 * Loads the page from scratch. It clears every error and set flag, fetches the annex tab view,
	 * marks all variables stale, refreshes them, writes the values into the widgets and clears the
	 * dirty flag. A failed refresh shows an error list, but loading continues. Variables whose
	 * stale or get call fails end up disabled.
	 */
	public void initializeView() {

		// Reset the error and set flags
		eSecProto = 0;
		ePPPProto = 0;
		eIncoming = 0;
		eOutgoing = 0;
		eVCLI = 0;
		eRestrict = 0;
		ePrefHost = 0;
		eAltHost = 0;
		eBroadcast =0;
		ePrefServerPort = 0;
		eAltServerPort = 0;
		ePrefServerSecret =0;
		eAltServerSecret = 0;
		ePassword = 0;

		setPrefHost = false;
		setAltHost = false;
		setPrefServerPort = false;
		setAltServerPort = false;
		setPrefServerSecret = false;
		setAltServerSecret = false;
		setPassword = false;

		setSecProto = false;
		setPPPProto = false;
		setIncoming = false;
		setOutgoing = false;
		setVCLI = false;
		setRestrict = false;
		setBroadcast = false;


		// Runs before the first query call below.
		setParentFrame(parentFrame);

		av = parentFrame.getAnnexTabObject();

		// Call for slave to make all page variables stale.
		doSecurityTabPageViewMakeStale();

		// Refresh all variables from slave
		if (!doSecurityTabPageViewRefresh()) {
			MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in refresh operation.");
			me.activateUI();
		}
		// Display  all variables.
		doSecurityTabPageViewGetValue();
		// Cleared after loading so the values just shown count as unedited. Apply and Restore both
		// return at once while the flag is false.
		parentFrame.setPageViewDirtyFlag(false);
	}

	// System Methods
	public void paint(Graphics g) {
	}

	/**
	 * Enables or disables Apply. Whenever this leaves the button disabled a message box is shown,
	 * so every call with false shows it again.
	 */
	public void setApplyButtonMode(boolean enableflag) {
                bApply.setEnabled(enableflag);
                if (bApply.isEnabled() == false) {
		   MasterAppMsgBox msg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C","One or more of the selected RAC's does not permit setting configuration values",0);
                   msg.activateUI();
                }
        }

	/**
	 * Starts an Apply. Unless the page is dirty it returns at once. Otherwise it starts the
	 * toolbar animator, sets cursor 3, puts the status bar in wait mode, hides the tab panel and
	 * runs wakeUp on this same thread. wakeUp restores the cursor, panel, status text and
	 * animator, and the status bar is stopped here after a 250 ms pause.
	 */
	public void onSecurityTabPageViewSelectbApply() {

		if (!parentFrame.getPageViewDirtyFlag())
			return;

		parentFrame.masterToolbar.getAnimator().start();

		// Just like the wait cursor
		parentFrame.setFrameCursor(3);

		// Must be set before wakeUp, which picks its task from this field.
		activeTask = IDS_APPLY_BUTTON;

		// Set the StatusBar to the Wait Mode
		MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();
		parentFrame.setByMainFrame = false;
		statusBar.setStatusText("Please Wait, Applying Updates...");
		statusBar.start();

		// Invisible parentFrame tabp
		parentFrame.tabp.setVisible(false);

		// Run the pending task
		wakeUp();

		try {
			// Waits 250 ms on the calling thread before stopping the status bar, and ignores an
			// interrupt.
			Thread.sleep(250);
		} catch (Exception e) {
			// ignored
		}

                statusBar.stop();
	 }

	 /**
	  * Runs the task in activeTask (Apply or Restore) synchronously on the caller's thread. Any
	  * exception is caught and shown in an error list. This ensures the status bar, cursor, tab
	  * panel and animator are always restored. Every set flag is cleared unless the flush failed
	  * or an exception occurred, so a later Apply can flush the pending values again.
	  */
	 public void wakeUp() {
		boolean morer, morereb;
		int i = 0, size = 0;
		// Becomes true when the flush fails or an exception is thrown, so that the set flags are
		// kept for another try.
		boolean keepSet = false;

		try {
			// Apply does work only while the page is dirty.
			if ((activeTask == IDS_APPLY_BUTTON) && (parentFrame.getPageViewDirtyFlag() == true)) {


				// Any field that was edited but not yet set goes through processFocusLostEvent,
				// the same path as leaving the field. Its validation, set and reload run there
				// before the set flags are tested below.
				if (editPrefHost == true && setPrefHost == false)
				    processFocusLostEvent(IDS_SEC_PREFHOST);
				if (editAltHost == true && setAltHost == false)
                                    processFocusLostEvent(IDS_SEC_ALTHOST);
				if (editPrefServerPort == true && setPrefServerPort  == false)
                                    processFocusLostEvent(IDS_SEC_PREFSERVERPORT);
				if (editAltServerPort == true && setAltServerPort == false)
                                    processFocusLostEvent(IDS_SEC_ALTSERVERPORT);
				if (editPrefServerSecret  == true && setPrefServerSecret == false)
                                    processFocusLostEvent(IDS_SEC_PREFSERVERSECRET);
				if (editAltServerSecret  == true && setAltServerSecret == false)
                                    processFocusLostEvent(IDS_SEC_ALTSERVERSECRET);
                                if (editPassword == true && setPassword == false)
                                    processFocusLostEvent(IDS_SEC_PASSWORD);


			    // A flush happens only when at least one variable was set. If the page is dirty
			    // but no set flag is true, for example when only an invalid host was typed,
			    // nothing is flushed and the dirty flag stays true.
			    if (setPrefHost == true || setAltHost == true || setPrefServerPort == true || setAltServerPort == true
				|| setPrefServerSecret  ==true || setAltServerSecret  ==true  || setPassword == true || setSecProto == true
				|| setPPPProto == true || setIncoming == true || setOutgoing == true || setVCLI ==true || setRestrict == true
				|| setBroadcast  ==true) {

					// When the flush fails, the set flags are kept, and
					// doProcessSecurityTabPageViewErrors disables the failed widgets and shows the
					// error list.
					if (!doSecurityTabPageViewFlush()) {	// Flush all variables on the page.
						keepSet = true;
						doProcessSecurityTabPageViewErrors();
					}
					else {
						// After a successful flush the widgets are reloaded and the page is marked
						// clean before resets and reboots are checked.
						doSecurityTabPageViewGetValue();
						parentFrame.setPageViewDirtyFlag(false);

						// Both checks run before any message, so the reset prompt can also mention
						// a reboot. Each check shows its own error list on failure and then counts
						// as false.
						morer   = doSecurityTabPageViewCheckResets();
						morereb = doSecurityTabPageViewCheckReboots();

						// Have resets
						if(morer == true) {

							// The flag that manages whether to prompt user or not
							if (parentFrame.promptReset.compareTo("F") == 0) {
								// Clear the resets list.

								SecurityTabPageResponse = doClearResetsList();
								if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
									MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in clear resets operation.");
									me.activateUI();
								}
							}
							else {
								// Prompt user
								parentFrame.tabp.setVisible(true);
								int result;
								MasterAppMsgBox msg;

								// Two wordings of the same yes/no box, reset only or reset and
								// reboot, chosen by morereb.
								if (morereb == false) {
									// Send reset message only

                                                                	msg = new MasterAppMsgBox(parentFrame, 2, "WebQ2C","The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?",0);
								}
								else {
									// Send reboot and reset message
                                                                	msg = new MasterAppMsgBox(parentFrame, 2, "WebQ2C","The Configuration parameters have been successfully updated.  The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?",0);
								}
                                                                result = msg.activateUI();

								// A result of 1 means the user agreed, and only then does doReset
								// run. The resets list is cleared after a successful reset or when
								// the user declines, but not after a failed reset, which goes to
								// the error list instead.
								if (result == 1) {
									SecurityTabPageResponse =doReset();
									if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
										doProcessSecurityTabPageViewErrors();
									else {
				                            MasterAppMsgBox masterAppMsgBox = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0);
       		        					    masterAppMsgBox.activateUI();

											// Clear the resets list.
											SecurityTabPageResponse = doClearResetsList();
											if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
												MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in clear resets operation.");
												me.activateUI();
											}
				                        }
								}
								else {
									// Clear the resets list.
									SecurityTabPageResponse = doClearResetsList();
									if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
										MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in clear resets operation.");
										me.activateUI();
									}
								}
							} // else dont prompt
						} // morer == true
						else if (morereb == true && morer == false) {
				                     MasterAppMsgBox masterAppMsgBox = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect.",0);
       		        		     masterAppMsgBox.activateUI();
                		        }

						// Get the Tree and Set it Accordingly...
						MasterAnnexTreeView masterAnnexTreeViewObject = parentFrame.getMasterAnnexTreeViewObject();
						if(bRADIUS.getState()==1)
							masterAnnexTreeViewObject.setAnnexToRadiusType();
						else
							masterAnnexTreeViewObject.setAnnexToACPType();

					}
				}	// Set an attribute, therefore need to flush
			}	// IDS_APPLY_BUTTON
			// Restore reverts the variables and then reloads them. If the revert fails, the
			// widgets keep the user's edits and the page stays dirty.
			if ((activeTask == IDS_RESTORE_BUTTON) && (parentFrame.getPageViewDirtyFlag() == true)) {

				if (doSecurityTabPageViewRevert()) {
					doSecurityTabPageViewGetValue();
					parentFrame.setPageViewDirtyFlag(false);
				}
			} // IDS_RESTORE_BUTTON
		} catch (Exception e) {
			// Every exception lands here, so the cleanup steps below always run, and the set flags
			// are kept.
			keepSet = true;
			new MasterErrListMsg(parentFrame,"Errors occurred in apply or restore operation. " + e.toString()).activateUI();
		}

		// Reset the StatusBar to the Ready Mode
		MasterMainFrameStatusBarView sv = parentFrame.getStatusBarView();
                parentFrame.setByMainFrame = true;
		parentFrame.setStatusText(null);
		sv.start();

		// Restore the cursor
		parentFrame.setFrameCursor(0);

		parentFrame.tabp.setVisible(true);

		// Stop
		parentFrame.masterToolbar.getAnimator().stop();
		// Initialize set flags, unless the flush failed or an exception occurred
		if (!keepSet) {
                     // Restore also reaches this point with keepSet false, so both a successful
                     // and a failed revert clear the set flags.
                     setPrefHost = false;
             setAltHost = false;
             setPrefServerPort = false;
             setAltServerPort = false;
             setPrefServerSecret  = false;
             setAltServerSecret  = false;
             setPassword = false;
             setSecProto = false;
             setPPPProto = false;
             setIncoming = false;
             setOutgoing = false;
             setVCLI = false;
             setRestrict = false;
             setBroadcast = false;
		}

	}

	/**
	 * The Restore counterpart of the Apply handler. It has the same dirty check, wait display and
	 * 250 ms pause, and sets activeTask to IDS_RESTORE_BUTTON before wakeUp.
	 */
	public void onSecurityTabPageViewSelectbRestore() {

		if (!parentFrame.getPageViewDirtyFlag())
			return;

	        parentFrame.masterToolbar.getAnimator().start();
	        //Just like Wait Cursor
		parentFrame.setFrameCursor(3);

		// Set the StatusBar to the Wait Mode
		MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();

	        parentFrame.setByMainFrame = false;
		statusBar.setStatusText("Please Wait, Restoring Values...");
		statusBar.start();

		activeTask = IDS_RESTORE_BUTTON;

		// Invisible parentFrame tabp
		parentFrame.tabp.setVisible(false);

		// Run the pending task
		wakeUp();

		try {
			Thread.sleep(250);
		} catch (Exception e) {
			// ignored
		}

        statusBar.stop();
	}

	public void onClose() {
	}

	public void onHelp(int ctrlID) {
	}

	// Initialize all page variables
	public void doSecurityTabPageViewMakeStale() {

		// Each variable is marked stale with the same name and numeric kind later used to get and
		// set it: 4 for the choice and checkbox variables, 5 for hosts, secrets and the password,
		// and 1 for ports. A status "F" sets that variable's error flag, and the remaining calls
		// still run.
		SecurityTabPageResponse = doMakeVariableStale("security_protocol",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eSecProto = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("ppp_sec_proto",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPProto = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("pref_secure1_host",5,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePrefHost= 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("pref_secure2_host",5,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0){
			eAltHost = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("radius_auth1_port",1,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePrefServerPort = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("radius_auth2_port",1,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eAltServerPort = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("radius_auth1_secret",5,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePrefServerSecret = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("radius_auth2_secret",5,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eAltServerSecret = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("anx_secur_bcast",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eBroadcast = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("password",5,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePassword = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("pri_incoming_calls",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eIncoming = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("pri_outgoing_calls",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eOutgoing = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("vcli_security",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eVCLI = 1;
		}

		SecurityTabPageResponse = doMakeVariableStale("connect_security",4,forceFlag);
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eRestrict = 1;
		}
	}

	/**
	 * Loads each variable whose error flag is 0 into its widget, one get per variable. Each block
	 * enables its widgets and gets the value. On status "F" it sets the error flag and disables
	 * the widgets. On isEnable "F" it disables them. On isTriVal "F" it shows the value, and
	 * otherwise it shows the mixed display: an unchecked group, checkbox state 2 or empty text.
	 * The method ends by clearing every edit flag.
	 */
	public void doSecurityTabPageViewGetValue() {

		// Kept false during the whole load so that the widget changes below do not mark the page
		// dirty.
		dirtyMask = false;
		if (eSecProto == 1) {
			bACP.setEnabled(false); 		// turn off
			bRADIUS.setEnabled(false);
		}
		else {
			bACP.setEnabled(true); 		// On
			bRADIUS.setEnabled(true);
			// Security Protocol
        		Group1.setRadioBehavior(true);

			SecurityTabPageResponse = doGetVariable("security_protocol",4);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eSecProto = 1;
				bACP.setEnabled(false); 		// turn off
				bRADIUS.setEnabled(false);
			}
			else {
				// For security_protocol a disabled answer skips the value entirely, so the two
				// boxes keep whatever state they had.
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bACP.setEnabled(false);
					bRADIUS.setEnabled(false);
			    }
			    else if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
				// "1" checks ACP and disables the RADIUS tab, and "2" checks RADIUS and enables
				// it. Any other value changes neither the boxes nor the tab.
				if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
					bACP.setState(1);
					av.setRadiusTabEnabled(false);
            			}
				if (SecurityTabPageResponse.getValue().compareTo("2") == 0) {
					bRADIUS.setState(1);
					av.setRadiusTabEnabled(true);
                        	}
		 	    }
			    else
                             {
                               // For a tri-value, radio behavior is turned off so that both boxes
                               // can show unchecked at once.
                               Group1.setRadioBehavior(false);
                               bRADIUS.setState(0);
                               bACP.setState(0);
			     }

			}
		}

		if (ePPPProto == 1) {
			bNone.setEnabled(false);
			bPAP.setEnabled(false);
			bCHAP.setEnabled(false);
			bCHAPPAP.setEnabled(false);
		}
		else {
			bNone.setEnabled(true);
			bPAP.setEnabled(true);
			bCHAP.setEnabled(true);
			bCHAPPAP.setEnabled(true);

        		Group2.setRadioBehavior(true);
			SecurityTabPageResponse = doGetVariable("ppp_sec_proto",4);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPProto = 1;
				bNone.setEnabled(false);
				bPAP.setEnabled(false);
				bCHAP.setEnabled(false);
				bCHAPPAP.setEnabled(false);
			}
			else {
				// Unlike security_protocol, a disabled ppp_sec_proto still has its value shown,
				// because the tri-value check below is a separate if.
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
				    bNone.setEnabled(false);
				    bPAP.setEnabled(false);
                                    bCHAPPAP.setEnabled(false);
                                    bCHAP.setEnabled(false);
				}

				// For example, value "2" checks CHAP. A value outside "0" to "3" checks nothing,
				// so the previous states remain.
				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					if (SecurityTabPageResponse.getValue().compareTo("0") == 0) {
                                          bNone.setState(1);
					}

					if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
                                          bPAP.setState(1);
					}

					if (SecurityTabPageResponse.getValue().compareTo("2") == 0) {
                                          bCHAP.setState(1);
                                        }

					if (SecurityTabPageResponse.getValue().compareTo("3") == 0) {
                                          bCHAPPAP.setState(1);
                                        }
				}
				else
				{
			       	Group2.setRadioBehavior(false);
				bNone.setState(0);
				bPAP.setState(0);
                                bCHAP.setState(0);
				bCHAPPAP.setState(0);
                                }
			       }
		}

		if (eIncoming == 1)
			bIncomingWAN.setEnabled(false);
		else {
			bIncomingWAN.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("pri_incoming_calls",4);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eIncoming = 1;
				bIncomingWAN.setEnabled(false); 		// turn off
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bIncomingWAN.setEnabled(false);
				}
				else if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					// The mapping is inverted: value "0" shows checked (state 1) and "1" shows
					// unchecked (state 0). onItemStateChangedRequest sends the reverse. Any other
					// value leaves the box as it was.
					if (SecurityTabPageResponse.getValue().compareTo("0") == 0) {
						bIncomingWAN.setState(1);
					}
					if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
						bIncomingWAN.setState(0);
					}
				}
				else {
					bIncomingWAN.setState(2);
				}
			}
		}

		if (eOutgoing == 1) {
			bOutgoingWAN.setEnabled(false);
		}
		else {
			bOutgoingWAN.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("pri_outgoing_calls",4);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eOutgoing = 1;
				bOutgoingWAN.setEnabled(false); 		// turn off
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bOutgoingWAN.setEnabled(false);
				}
				else if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					// Same inverted mapping as the incoming calls box: "0" is checked.
					if (SecurityTabPageResponse.getValue().compareTo("0") == 0) {
						bOutgoingWAN.setState(1);
					}

					if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
						bOutgoingWAN.setState(0);
					}
				}
				else {
					bOutgoingWAN.setState(2);
				}
			}
		}

		if (eVCLI == 1)
			bVCLI.setEnabled(false);
		else {
			bVCLI.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("vcli_security",4);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eVCLI = 1;
				bVCLI.setEnabled(false); 		// turn off
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bVCLI.setEnabled(false);
				}

				else if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					// Same inverted mapping: "0" is checked and "1" is unchecked.
					if (SecurityTabPageResponse.getValue().compareTo("0") == 0) {
						bVCLI.setState(1);
					}
					if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
						bVCLI.setState(0);
					}

				}
				else {
					bVCLI.setState(2);
				}
			}
		}

		if (eRestrict == 1)
			bRestrict.setEnabled(false);
		else {
			bRestrict.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("connect_security",4);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eRestrict = 1;
				bRestrict.setEnabled(false); 		// turn off
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bRestrict.setEnabled(false);
				}

				else if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					// Same inverted mapping for connect_security.
					if (SecurityTabPageResponse.getValue().compareTo("0") == 0) {
						bRestrict.setState(1);
					}

					if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
						bRestrict.setState(0);
					}
				}
				else {
					bRestrict.setState(2);
				}
			}
		}
		if (eBroadcast == 1)
			bBroadcast.setEnabled(false);
		else {
			bBroadcast.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("anx_secur_bcast",4);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eBroadcast = 1;
				bBroadcast.setEnabled(false); 		// turn off
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bBroadcast.setEnabled(false);
				}

				else if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					// Same inverted mapping for anx_secur_bcast.
					if (SecurityTabPageResponse.getValue().compareTo("0") == 0) {
						bBroadcast.setState(1);
					}

					if (SecurityTabPageResponse.getValue().compareTo("1") == 0) {
						bBroadcast.setState(0);
					}
				}
				else {
					bBroadcast.setState(2);
				}
			}
		}

		// For the text fields the value is written even when isEnable is "F", so a disabled field
		// still shows it. A tri-value shows empty text, and each label is enabled and disabled
		// together with its field.
		if (ePrefHost == 1) {
                        bPrefHost.setEnabled(false);
			label1.setEnabled(false);
		}
		else {
			bPrefHost.setEnabled(true);
			label1.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("pref_secure1_host",5);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                                ePrefHost = 1;
                                bPrefHost.setEnabled(false);
				label1.setEnabled(false);
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bPrefHost.setEnabled(false);
					label1.setEnabled(false);
				}
				else {
					bPrefHost.setEnabled(true);
					label1.setEnabled(true);
				}

				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bPrefHost.setText(SecurityTabPageResponse.getValue());
				}
				else {
					bPrefHost.setText("");
				}
			}
		}

		if (eAltHost == 1) {
			bAltHost.setEnabled(false);
			label2.setEnabled(false);
		}
		else {
			bAltHost.setEnabled(true);
			label2.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("pref_secure2_host",5);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eAltHost = 1;
                                bAltHost.setEnabled(false);
				label2.setEnabled(false);
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bAltHost.setEnabled(false);
					label2.setEnabled(false);
				}
				else {
					bAltHost.setEnabled(true);
					label2.setEnabled(true);
				}

				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bAltHost.setText(SecurityTabPageResponse.getValue());
				}
				else {
					bAltHost.setText("");
				}
			}
		}

		if (ePrefServerPort == 1){
			bPrefServerPort.setEnabled(false);
			label3.setEnabled(false);
		}
		else {
			bPrefServerPort.setEnabled(true);
			label3.setEnabled(true);

			// Ports use numeric kind 1, while hosts, secrets and the password use kind 5.
			SecurityTabPageResponse = doGetVariable("radius_auth1_port",1);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePrefServerPort = 1;
				bPrefServerPort.setEnabled(false);
				label3.setEnabled(false);
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bPrefServerPort.setEnabled(false);
					label3.setEnabled(false);
				}
				else {
					bPrefServerPort.setEnabled(true);
					label3.setEnabled(true);
				}

				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bPrefServerPort.setText(SecurityTabPageResponse.getValue());
				}
				else {
					bPrefServerPort.setText("");
				}
			}
		}

		if (eAltServerPort == 1) {
			bAltServerPort.setEnabled(false);
			label4.setEnabled(false);
		}
		else {
			bAltServerPort.setEnabled(true);
			label4.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("radius_auth2_port",1);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eAltServerPort = 1;
				bAltServerPort.setEnabled(false);
				label4.setEnabled(false);
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bAltServerPort.setEnabled(false);
					label4.setEnabled(false);
				}
				else {
					bAltServerPort.setEnabled(true);
					label4.setEnabled(true);
				}

				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bAltServerPort.setText(SecurityTabPageResponse.getValue());
				}
				else {
					bAltServerPort.setText("");
				}
			}
		}

		if (ePrefServerSecret == 1) {
			bPrefServerSecret.setEnabled(false);
			label5.setEnabled(false);
		}
		else {
			bPrefServerSecret.setEnabled(true);
			label5.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("radius_auth1_secret",5);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePrefServerSecret = 1;
				bPrefServerSecret.setEnabled(false);
				label5.setEnabled(false);
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bPrefServerSecret.setEnabled(false);
					label5.setEnabled(false);
				}
				else {
					bPrefServerSecret.setEnabled(true);
					label5.setEnabled(true);
				}

				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bPrefServerSecret.setText(SecurityTabPageResponse.getValue());
				}
				else {
					bPrefServerSecret.setText("");
				}
			}
		}

		if (eAltServerSecret == 1) {
			bAltServerSecret.setEnabled(false);
			label6.setEnabled(false);
		}
		else {
			bAltServerSecret.setEnabled(true);
			label6.setEnabled(true);
			SecurityTabPageResponse = doGetVariable("radius_auth2_secret",5);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eAltServerSecret = 1;
				bAltServerSecret.setEnabled(false);
				label6.setEnabled(false);
			}
			else {
				if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bAltServerSecret.setEnabled(false);
					label6.setEnabled(false);
				}
				else {
					bAltServerSecret.setEnabled(true);
					label6.setEnabled(true);
				}

				if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bAltServerSecret.setText(SecurityTabPageResponse.getValue());
				} else {
					bAltServerSecret.setText("");
				}
			}
		}

		if (ePassword == 1) {
			bPassword.setEnabled(false);
			label7.setEnabled(false);
		}
		else {
			bPassword.setEnabled(true);
			label7.setEnabled(true);
			// The password is read back into its field, where the '*' echo hides it.
			SecurityTabPageResponse = doGetVariable("password",5);

			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePassword = 1;
				bPassword.setEnabled(false);
				label7.setEnabled(false);
			}
			else {
			        if (SecurityTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bPassword.setEnabled(false);
					label7.setEnabled(false);
				}
				else {
					bPassword.setEnabled(true);
					label7.setEnabled(true);
				}
                                if (SecurityTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bPassword.setText(SecurityTabPageResponse.getValue());
				} else {
					bPassword.setText("");
				}
			}
		}

		// Every field text has just been overwritten by the last read, so typed text that was
		// never set is gone, and its edit flag is cleared with it.
		editPrefHost = false;
		editAltHost  = false;
		editPrefServerPort = false;
		editAltServerPort = false;
		editPrefServerSecret = false;
		editAltServerSecret = false;
		editPassword = false;

		// Dirty marking is turned back on only after all widgets have been written.
		dirtyMask = true;
	}

	/**
	 * Asks for a refresh of the page variables and returns true unless the status is "F". No
	 * message is shown here; initializeView shows it.
	 */
	public boolean doSecurityTabPageViewRefresh() {

		SecurityTabPageResponse = doViewRefresh();
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
			return (false);
		else
			return (true);
	}

	/**
	 * Reverts with its own error list on failure. wakeUp reloads the widgets only when this
	 * returns true.
	 */
	public boolean doSecurityTabPageViewRevert() {

		SecurityTabPageResponse = doViewRevert();

		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in revert operation.");
			me.activateUI();
			return (false);
		}
		else
			return (true);
	}

	/**
	 * Flushes and returns false on status "F" without a message, so the caller reports errors
	 * through doProcessSecurityTabPageViewErrors.
	 */
	public boolean doSecurityTabPageViewFlush() {

		SecurityTabPageResponse = doViewFlush();
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
			return (false);
		else
			return (true);
	}

	/**
	 * Returns true only when the call succeeds and its value is exactly "T". A failed call shows
	 * an error list and returns false, so no reboot message follows.
	 */
	public boolean doSecurityTabPageViewCheckReboots() {

		boolean rtn = false;
		SecurityTabPageResponse = doGetRebootsNeeded();
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in check reboots operation.");
			me.activateUI();
		} else {
			if (SecurityTabPageResponse.getValue().compareTo("T") == 0) {
				rtn = true;
			}
		}
		return (rtn);
	}

	/**
	 * Resets follow the same rule: "T" means resets are needed, while a failed call shows an error
	 * list and counts as none needed, which skips the reset prompt.
	 */
	public boolean doSecurityTabPageViewCheckResets() {

		boolean rtn = false;
		SecurityTabPageResponse = doGetResetsNeeded();
		if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			MasterErrListMsg me = new MasterErrListMsg(parentFrame,"Errors occurred in check resets operation.");
			me.activateUI();
		} else {
			if (SecurityTabPageResponse.getValue().compareTo("T") == 0)
				rtn = true;
		}
		return (rtn);
	}

	/**
	 * Disables each text field, checkbox and radio box whose error flag is 1, leaving the labels
	 * as they are. It then fetches the error list and shows its text in one dialog.
	 */
	public void doProcessSecurityTabPageViewErrors() {
		if (eSecProto == 1) {
			bACP.setEnabled(false);
			bRADIUS.setEnabled(false);
		}

		if (ePPPProto == 1) {
                    bNone.setEnabled(false);
			bPAP.setEnabled(false);
			bCHAP.setEnabled(false);
			bCHAPPAP.setEnabled(false);
		}

		if (eIncoming == 1) {
			bIncomingWAN.setEnabled(false);
		}
		if (eOutgoing == 1) {
			bOutgoingWAN.setEnabled(false);
		}
		if (eVCLI == 1) {
			bVCLI.setEnabled(false);
		}
		if (eRestrict == 1) {
			bRestrict.setEnabled(false);
		}

		if (ePrefHost == 1) {
			bPrefHost.setEnabled(false);
		}

		if (eAltHost == 1) {
			bAltHost.setEnabled(false);
		}
		if (eBroadcast == 1) {
			bBroadcast.setEnabled(false);
		}
		if (ePrefServerPort == 1) {
			bPrefServerPort.setEnabled(false);
		}

		if (eAltServerPort == 1) {
			bAltServerPort.setEnabled(false);
		}

		if (ePrefServerSecret == 1) {
			bPrefServerSecret.setEnabled(false);
		}

		if (eAltServerSecret == 1) {
			bAltServerSecret.setEnabled(false);
		}

		if (ePassword == 1) {
			bPassword.setEnabled(false);
		}

		// Error list processing
		SecurityTabPageResponse = doGetErrlist();
		MasterErrListMsg me = new MasterErrListMsg(parentFrame,SecurityTabPageResponse.getValue());
		me.activateUI();
	}

	/**
	 * Joins up to three message parts with spaces and reports them. For example, ("A", "B", null)
	 * reports "A B". A null strF reports nothing. If reporting throws, the failure is reported
	 * once under code 3017, and the check on 3017 stops a failing report from calling itself
	 * without end.
	 */
	private void onError(int nPrimaryError, int nSecondaryError, int nReserved, String strF, String strF2, String strF3 ) {

		String strOut = null;
		try {
			if (strF != null & strF2 != null && strF3 != null )
				strOut = strF + " " + strF2 + " " + strF3;
			else if (strF != null & strF2 != null)
				strOut = strF + " " + strF2;
			else if (strF == null)
                    return;
			else
				strOut = strF;
            MasterErrorReport.reportErrorStatus(nPrimaryError, nSecondaryError, nReserved, strOut);

		} catch (Exception e) {
			if (nPrimaryError != 3017)
			onError(3017, 2, 0, "Error occurred in reporting error", e.toString(), null);
		}
	}

	/**
	 * Maps a control id to a help topic id and opens that topic. Ids without a case, such as the
	 * panel's 0 or the Help button's own id, get the default topic. A failure to open help is
	 * passed to onError with code 3016.
	 */
	public void onSecurityTabPageViewSelectbHelp(int ctrlID) {

		int helpID;

		switch(ctrlID) {

		case IDS_SEC_ACP:
			helpID = 2050;
			break;
		case IDS_SEC_RADIUS:
			helpID = 2051;
			break;
		case IDS_SEC_NONE:
			helpID = 2052;
			break;
		case IDS_SEC_PAP:
			helpID = 2053;
			break;
		case IDS_SEC_CHAP:
			helpID = 2054;
			break;
		case IDS_SEC_CHAPPAP:
			helpID = 2055;
			break;
		case IDS_SEC_INCOMINGWAN:
			helpID = 2056;
			break;
		case IDS_SEC_OUTGOINGWAN:
			helpID = 2057;
			break;
		case IDS_SEC_VCLI:
			helpID = 2058;
			break;
		case IDS_SEC_RESTRICT:
			helpID = 2059;
			break;
		case IDS_SEC_PREFHOST:
			helpID = 2060;
			break;
		case IDS_SEC_ALTHOST:
			helpID = 2061;
			break;
		case IDS_SEC_BROADCAST:
			helpID = 2062;
			break;
		case IDS_SEC_PASSWORD:
			helpID = 2063;
			break;
		case IDS_SEC_PREFSERVERPORT:
		    	helpID = 2064;
			break;
                case IDS_SEC_ALTSERVERPORT:
			helpID = 2065;
			break;
		case IDS_SEC_PREFSERVERSECRET:
			helpID = 2066;
			break;
		case IDS_SEC_ALTSERVERSECRET:
			helpID = 2067;
			break;
		default:
			helpID = 2068;
			break;
		}

		try {
			MasterAppHelp help = new MasterAppHelp();
			help.doHelp(helpID);
		} catch (Exception e) {
			onError(3016, 2, 0, "Error occurred in activateUI", e.toString(), null);
		}
	}


	/**
	 * Keeps a three-state box out of state 2, the tri-value display state, by setting it to 0.
	 */
	public void onItemStateChangedRequest(JCCheckbox source) {

		if (source.getState() == 2)
			source.setState(0);
	}

	/**
	 * Handles a checkbox or radio selection. It sets the matching variable at once, records either
	 * the error flag on status "F" or the set flag, and marks the page dirty unless values are
	 * loading. Afterwards the first field that was edited but not yet set is sent, which reloads
	 * the page; if there is none, the page is reloaded directly.
	 */
	public void onItemStateChangedRequest(int nIDC,  ItemEvent e) {

		String curState;
		MasterAnnexTreeView masterAnnexTreeViewObject;

		switch(nIDC) {

		case IDS_SEC_ACP:

			// A radio choice sets its own box to 1 before setting the variable, so the group shows
			// the choice even if the set fails. The reload at the end decides the final display.
			Group1.setRadioBehavior(true);
		    bACP.setState(1);
			SecurityTabPageResponse = doSetVariable("security_protocol",4,"1");
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eSecProto = 1;
                        else {
                              setSecProto = true;

			      masterAnnexTreeViewObject = parentFrame.getMasterAnnexTreeViewObject();
			      // The tree view's RADIUS and ACP flags follow a successful set right away. The
			      // tree type itself changes only after Apply flushes.
			      masterAnnexTreeViewObject.setSecRadiusFlag(false);
		              masterAnnexTreeViewObject.setSecACPFlag(true);
			}


			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_RADIUS:

		       Group1.setRadioBehavior(true);
		        bRADIUS.setState(1);
			SecurityTabPageResponse = doSetVariable("security_protocol",4,"2");
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eSecProto = 1;
			else {
			       setSecProto = true;

			       masterAnnexTreeViewObject = parentFrame.getMasterAnnexTreeViewObject();
			       masterAnnexTreeViewObject.setSecRadiusFlag(true);
		               masterAnnexTreeViewObject.setSecACPFlag(false);
			}
						if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_NONE:
			Group2.setRadioBehavior(true);
			bNone.setState(1);
			SecurityTabPageResponse = doSetVariable("ppp_sec_proto",4,"0");
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				ePPPProto = 1;
			else
			       setPPPProto = true;
			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_PAP:
			Group2.setRadioBehavior(true);
		    	bPAP.setState(1);

			SecurityTabPageResponse = doSetVariable("ppp_sec_proto",4,"1");
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				ePPPProto = 1;
			else
                               setPPPProto = true;


			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_CHAP:
			Group2.setRadioBehavior(true);
		    bCHAP.setState(1);
			SecurityTabPageResponse = doSetVariable("ppp_sec_proto",4,"2");
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				ePPPProto = 1;
			else
			       setPPPProto = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_CHAPPAP:
			Group2.setRadioBehavior(true);
		    bCHAPPAP.setState(1);

			SecurityTabPageResponse = doSetVariable("ppp_sec_proto",4,"3");
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				ePPPProto = 1;
			else
			       setPPPProto = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_INCOMINGWAN:	// Incoming WAN calls check box changed

			// The new state is mapped inversely: state 0 sends "1" and any other state sends "0".
			// For example, checking Incoming WAN calls (state 1) sends "0", which the load maps
			// back to checked.
			if (bIncomingWAN.getState() == 0)
				curState = "1";
			else
				curState = "0";

			SecurityTabPageResponse = doSetVariable("pri_incoming_calls",4,curState);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eIncoming = 1;
			else
			       setIncoming = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_OUTGOINGWAN:	// Outgoing WAN calls check box changed

			if (bOutgoingWAN.getState() == 0)
				curState = "1";
			else
				curState = "0";

			SecurityTabPageResponse = doSetVariable("pri_outgoing_calls",4,curState);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eOutgoing = 1;
			else
			       setOutgoing = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_VCLI:	// VCLI check box changed

			if (bVCLI.getState() == 0)
				curState = "1";
			else
				curState = "0";

			SecurityTabPageResponse = doSetVariable("vcli_security",4,curState);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eVCLI = 1;
			else
			       setVCLI = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_RESTRICT:	// Restrict Host Access check box changed
			if (bRestrict.getState() == 0)
				curState = "1";
			else
				curState = "0";

			SecurityTabPageResponse = doSetVariable("connect_security",4,curState);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eRestrict = 1;
			else
			       setRestrict = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;

		case IDS_SEC_BROADCAST:	// Broadcast check box changed
			if (bBroadcast.getState() == 0)
				curState = "1";
			else
				curState = "0";

			SecurityTabPageResponse = doSetVariable("anx_secur_bcast",4,curState);
			if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				eBroadcast = 1;
			else
			       setBroadcast = true;

			if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			break;
		}

		// The else-if chain sends at most one pending field. The reload inside it, or the direct
		// reload in the final else, clears every edit flag.
		if (editPrefHost == true && setPrefHost == false) processFocusLostEvent(IDS_SEC_PREFHOST);
                else if (editAltHost == true && setAltHost == false) processFocusLostEvent(IDS_SEC_ALTHOST);
                else if (editPrefServerPort == true && setPrefServerPort  == false)processFocusLostEvent(IDS_SEC_PREFSERVERPORT);
                else if (editAltServerPort == true && setAltServerPort == false) processFocusLostEvent(IDS_SEC_ALTSERVERPORT);
                else if (editPrefServerSecret  == true && setPrefServerSecret == false) processFocusLostEvent(IDS_SEC_PREFSERVERSECRET);
                else if (editAltServerSecret  == true && setAltServerSecret == false) processFocusLostEvent(IDS_SEC_ALTSERVERSECRET);
                else if (editPassword == true && setPassword == false) processFocusLostEvent(IDS_SEC_PASSWORD);
	      else
                               doSecurityTabPageViewGetValue();

	}

	/**
	 * Filters each text change by its first inserted character (port fields check every character), and deletions always pass.
	 * Host fields take digits, '.' and backspace; port fields digits and backspace. Secret fields take letters, digits,
	 * space and the listed punctuation. A refused change beeps and leaves the flags untouched. An
	 * accepted change marks the field edited and the page dirty, unless values are being loaded.
	 * The edited field is sent later, on focus loss, on a checkbox or radio change, or on Apply.
	 */
	public void onTextfieldEdit(int nIDC, JCTextEvent e) {

		// Stays true for deletions. Passing false to setAllowChange blocks the change.
		boolean result = true;
                char c;

		switch (nIDC) {

		case IDS_SEC_PREFHOST:
			// An insertion with empty text that is not a deletion does nothing: it is neither
			// refused nor counted as an edit.
			if(e.getText().length() >= 1|| e.isDeletion()) {
			     if (!e.isDeletion()){
                                c = e.getText().charAt(0);
                                // For example, '7' and '.' pass, while 'a' is refused with a beep.
                                // Backspace passes when it arrives as inserted text.
                                if (!Character.isDigit(c) && c!= '\b' && c != '.')
                                        result = false;
                             }
                             e.setAllowChange(result);
                             if (!result)
                             {
                                bPrefHost.beep();
                                return;
                              }
                             else
                             {
                                 editPrefHost = true;
                                 if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
                             }
			}
			break;

		case IDS_SEC_ALTHOST:
			if(e.getText().length() >= 1|| e.isDeletion()) {
			     if (!e.isDeletion()){
                                c = e.getText().charAt(0);
                                if (!Character.isDigit(c) && c!= '\b' && c != '.')
                                        result = false;
                             }
                             e.setAllowChange(result);
			    if (!result )
                             {
                                bAltHost.beep();
                                return;
                              }
                             else
                             {
			         editAltHost = true;
			         if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			     }
	                 }
			 break;

		case IDS_SEC_PREFSERVERPORT:
			if(e.getText().length() >= 1|| e.isDeletion()) {
			     if (!e.isDeletion()){
                                // Port fields test every character, so a pasted "80a" is refused
                                // as a whole.
                                for (int i = 0; i < e.getText().length(); i++) {
                                c = e.getText().charAt(i);
                                if (!Character.isDigit(c) && c!= '\b')
                                        result = false;
                                }
                             }
			     e.setAllowChange(result);
			     if (!result )
                             {
                                bPrefServerPort.beep();
                                return;
                              }
                             else
                             {
			          editPrefServerPort = true;
			          if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
				}
			 }
			 break;

		case IDS_SEC_ALTSERVERPORT:
			if(e.getText().length() >= 1|| e.isDeletion()) {
			     if (!e.isDeletion()){
                                for (int i = 0; i < e.getText().length(); i++) {
                                c = e.getText().charAt(i);
                                if (!Character.isDigit(c) && c!= '\b')
                                        result = false;
                                }
                             }
			     e.setAllowChange(result);
			     if (!result )
                             {
                                bAltServerPort.beep();
                                return;
                              }
                             else
                             {
			         editAltServerPort = true;
			         if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
		             }
			 }
			 break;

		case IDS_SEC_PREFSERVERSECRET:
			if(e.getText().length() >= 1|| e.isDeletion()) {
			     if (!e.isDeletion()){
                                c = e.getText().charAt(0);
                                // Accepts letters, digits, space and every printable ASCII
                                // punctuation mark in the list. Tabs and other control characters
                                // are refused with a beep.
                                if (!Character.isLetterOrDigit(c) && c!= '\b' && c != '<' && c!= '>' && c != '~'
				    && c!= '`' && c != '!' && c!= '@' && c != '#' && c!= '$' && c != '%' && c!= '^'
				    && c != '&' && c!= '*' && c != '(' && c!= ')' && c != '_' && c!= '-' && c != '+'
				    && c!= '=' && c != '|' && c!= '\\' && c != '}' && c!= ']' && c != '{' && c!= '['
				    && c!= ':' && c!= ';' && c!= '\"' && c != '\'' && c!= '/' && c!= '?' && c!= '.'
				    && c!= ',' && c!= ' ')
                                       result = false;
                             }
			     e.setAllowChange(result);
			     if (!result )
                             {
                                bPrefServerSecret.beep();
                                return;
                              }
                            else
                             {
			          editPrefServerSecret = true;
			          if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
			     }
			}
			break;

		case IDS_SEC_ALTSERVERSECRET:
			if(e.getText().length() >= 1|| e.isDeletion()) {
			     if (!e.isDeletion()){
				c = e.getText().charAt(0);
                                if (!Character.isLetterOrDigit(c) && c!= '\b' && c != '<' && c!= '>' && c != '~'
                                    && c!= '`' && c != '!' && c!= '@' && c != '#' && c!= '$' && c != '%' && c!= '^'
                                    && c != '&' && c!= '*' && c != '(' && c!= ')' && c != '_' && c!= '-' && c != '+'
                                    && c!= '=' && c != '|' && c!= '\\' && c != '}' && c!= ']' && c != '{' && c!= '['
                                    && c!= ':' && c!= ';' && c!= '\"' && c != '\'' && c!= '/' && c!= '?' && c!= '.'
                                    && c!= ',' && c!= ' ')
                                       result = false;
                             }
                             e.setAllowChange(result);
                             if (!result )
                             {
                                bAltServerSecret.beep();
                                return;
                              }
                             else
                             {
                                  editAltServerSecret = true;
                                  if (dirtyMask) parentFrame.setPageViewDirtyFlag(true);
                             }
			}
			break;

		case IDS_SEC_PASSWORD:
		    // The password accepts any change, records the edit and marks the page dirty even
		    // while values are loading, because this case does not test dirtyMask.
		    editPassword = true;
		    parentFrame.setPageViewDirtyFlag(true);
			break;
		}
        }

	/**
	 * Leaving a text field sends its value through processFocusLostEvent.
	 */
	public void onTextfieldFocusLost(int nIDC, FocusEvent e) {
            processFocusLostEvent(nIDC);
        }

	/**
	 * Tracks focus between the fields and the Apply and Restore buttons. When a button gains focus
	 * with an id already recorded, a dirty page and a last key other than Tab, the recorded field
	 * is sent and the button's action runs straight from the focus event. For Restore the field is
	 * not sent, because curFocusEvent already holds the Restore id. Tab or a clean page clears the
	 * recorded id instead.
	 */
	public void onTextfieldFocusGained(int nIDC, FocusEvent e) {

                try {
                        curFocusEvent = nIDC;
				if (nIDC ==  IDS_APPLY_BUTTON || nIDC == IDS_RESTORE_BUTTON) {
					if (focusEventId != -1 ) {
						if (parentFrame.getPageViewDirtyFlag() == true  && tabKey == false) {
							parentFrame.tabp.setVisible(false);
							processFocusLostEvent(focusEventId);
							onActionRequest(nIDC,null);
						} else {
							tabKey = false;
							focusEventId  = -1;
						}
						} else
							focusEventId = nIDC;
			} else {
					// After Apply held focus, moving to any control other than Restore clears the
					// recorded id. Every other focus gain records the new id.
					if  ((focusEventId == IDS_APPLY_BUTTON ) && (nIDC != IDS_RESTORE_BUTTON)) {
							focusEventId = -1;
					} else {
					focusEventId = nIDC;
			}
		}
                } catch (Exception exec) {
                         // An exception only makes the tab panel visible again, since the branch
                         // above may have hidden it.
                         parentFrame.tabp.setVisible(true);
                }
        }

        /**
         * Validates and sends one text field if it was edited, then reloads the page. Nothing
         * happens while Restore holds focus. The frame's inProcessFocus flag blocks a nested call
         * while one is running and is cleared at the end.
         */
        public void processFocusLostEvent(int nIDC) {
		int maxport=65535;
		int port;
                Integer intPort;

		if (curFocusEvent == IDS_RESTORE_BUTTON) return;
		if (parentFrame.inProcessFocus == true)  return;
		parentFrame.inProcessFocus = true;
		switch (nIDC) {

		case IDS_SEC_PREFHOST:
			if (editPrefHost) {
                            // check for valid IP Address
                            String IpAddress = bPrefHost.getText();
                            // A true result from checkaddressvalid means the address is invalid.
                            // In that case nothing is sent, the edit flag is dropped, and the
                            // reload below restores the last value read.
                            checkaddressvalid checkaddress = new checkaddressvalid();
                            boolean check = checkaddress.IsIpAddressInvalid(IpAddress);

                            if (check) {
			        MasterAppMsgBox msg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C","The IP address is invalid",0);
                                msg.activateUI();
                                editPrefHost = false;
                            } else {
				// Only a valid address is set. Status "F" marks the variable as failed; otherwise
				// the set flag queues it for the next flush.
				SecurityTabPageResponse = doSetVariable("pref_secure1_host",5,bPrefHost.getText());
				if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				    ePrefHost = 1;
		        	else
			    	   setPrefHost = true;
                            }

                            doSecurityTabPageViewGetValue();
			}
			break;

		case IDS_SEC_ALTHOST:
			if (editAltHost) {
	                     // check for valid IP Address
                            String IpAddress = bAltHost.getText();
                            checkaddressvalid checkaddress = new checkaddressvalid();
                            boolean check = checkaddress.IsIpAddressInvalid(IpAddress);

                            if (check) {
			        MasterAppMsgBox msg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C","The IP address is invalid",0);
                                msg.activateUI();
				editAltHost = false;
                             } else {
                                SecurityTabPageResponse = doSetVariable("pref_secure2_host",5,bAltHost.getText());
       		                    if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
	         	       		 eAltHost = 1;
                                    else
		                        setAltHost = true;
                               }

           			       doSecurityTabPageViewGetValue();

			}
			break;

		case IDS_SEC_PREFSERVERPORT:
		      if(editPrefServerPort) {
				// Text that does not parse, including an empty field, becomes 65536 so that it
				// fails the range check. For example, "" and "99999" both show the range message,
				// while "1812" is sent as typed.
				try {
				    intPort= new Integer(bPrefServerPort.getText());
				} catch (NumberFormatException nfe) {
				    intPort= new Integer(maxport + 1);
				}
                                port=bPrefServerPort.getText().length();

                                // Only the upper bound is tested; the port fields accept digits
                                // only, so typed text cannot carry a minus sign.
                                if (intPort.intValue() > maxport) {
				   MasterAppMsgBox msg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C","Please Enter an integer between 0 and 65535.",0);
                                   msg.activateUI();
                                   editPrefServerPort = false;
				} else
                                {
			           SecurityTabPageResponse = doSetVariable("radius_auth1_port",1,bPrefServerPort.getText());

			           if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
			              ePrefServerPort = 1;
				   else
			             setPrefServerPort = true;
			       }

                               doSecurityTabPageViewGetValue();

                        }
			break;

		case IDS_SEC_ALTSERVERPORT:

			if(editAltServerPort ) {

				try {
				    intPort= new Integer(bAltServerPort.getText());
				} catch (NumberFormatException nfe) {
				    intPort= new Integer(maxport + 1);
				}
                                port=bAltServerPort.getText().length();

                                if (intPort.intValue() > maxport) {
				   MasterAppMsgBox msg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C","Please Enter an integer between 0 and 65535.",0);
                                   msg.activateUI();
                                   editAltServerPort = false;
				} else
                                {
			           SecurityTabPageResponse = doSetVariable("radius_auth2_port",1,bAltServerPort.getText());

			           if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
			              eAltServerPort = 1;
				   else

			             setAltServerPort = true;

			       }

			       doSecurityTabPageViewGetValue();

			}
			break;

		case IDS_SEC_PREFSERVERSECRET:
			if (editPrefServerSecret ) {
                                // Secrets are sent with no check beyond the character filter in
                                // onTextfieldEdit.
                                SecurityTabPageResponse = doSetVariable("radius_auth1_secret",5,bPrefServerSecret.getText());
				if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
                                      ePrefServerSecret = 1;
				else
			        setPrefServerSecret = true;

			doSecurityTabPageViewGetValue();
			}
			break;

		case IDS_SEC_ALTSERVERSECRET:
			if (editAltServerSecret) {
                                SecurityTabPageResponse = doSetVariable("radius_auth2_secret",5,bAltServerSecret.getText());

				if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eAltServerSecret = 1;
				else
			        	setAltServerSecret = true;

				doSecurityTabPageViewGetValue();
			}
			break;

		case IDS_SEC_PASSWORD:
			if (editPassword) {
		            // The password is sent exactly as typed, with no filter or length check beyond
		            // the field's maximum of 15.
		            SecurityTabPageResponse = doSetVariable("password",5,bPassword.getText());

			    if (SecurityTabPageResponse.getReturnStatus().compareTo("F") == 0)
				ePassword = 1;
			    else
			        setPassword = true;

			    doSecurityTabPageViewGetValue();
			}
			break;
		}
                // Cleared once the switch ends so that the next focus loss is handled.
                parentFrame.inProcessFocus = false;
	}

	/**
	 * Dispatches button actions by listener id. Help passes its own id, which has no case in the
	 * help switch and so opens the default topic.
	 */
	public void onActionRequest(int nID, ActionEvent e) {

		switch (nID) {
			//Apply
			case IDS_APPLY_BUTTON:
				onSecurityTabPageViewSelectbApply();
				break;
			case IDS_RESTORE_BUTTON:
				onSecurityTabPageViewSelectbRestore();
				break;
			case IDS_HELP_BUTTON:
				onSecurityTabPageViewSelectbHelp(nID);
				break;
		}
	}

	/**
	 * F1 is recognised by its key text and opens help for the control that owns the key listener.
	 * Key code 9 is Tab and sets tabKey for onTextfieldFocusGained. A zero code, as in key-typed
	 * events, leaves tabKey unchanged.
	 */
	public void onKeyTypeRequest(int nID, KeyEvent e) {

		int keyCode=0;

                 keyCode=e.getKeyCode();
		 if ( KeyEvent.getKeyText(keyCode).compareTo("F1") == 0 )  onSecurityTabPageViewSelectbHelp(nID);
		 if (keyCode == 9) tabKey = true;
		 if (keyCode != 0  && keyCode != 9) tabKey = false;
	}

}
