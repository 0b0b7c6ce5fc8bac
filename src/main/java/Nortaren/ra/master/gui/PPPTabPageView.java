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
import Nortaren.ra.master.common.util.Timer;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCCheckboxGroup;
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
import java.util.Vector;

/**
 * Configuration page for the PPP dial-in defaults. Each control mirrors one "call_defaults[0]"
 * variable. A change is sent with doSetVariable as soon as it is made, and Apply later flushes the
 * pending sets as one batch. Error flags mark variables whose last operation failed. Set flags
 * mark variables with a successful pending set.
 */
public class PPPTabPageView extends MasterQueryMethods implements MasterConstants, MasterQueryConstants, Timed {

	MasterMainFrameView parentFrame;

	// Components attached to the form
	private JCCheckbox	bSecServer;
	private JCCheckboxGroup Group1;
	private JCCheckbox	bAssignLocal;
	private JCCheckbox	bDHCP;
	private JCCheckbox	bATCP;
	private JCCheckbox	bIPCP;
	private JCCheckbox	bIPXCP;
	private JCCheckbox	bCBCP;
	private JCCheckbox	bMP;
	private JCCheckbox	bMMP;
	private JCCheckbox	bNull;
	private JCCheckboxGroup Group2;
	private JCCheckbox	bLocal;
	private JCCheckbox	bIpAddr;
	private JCCheckbox	bMacAddr;
	private JCCheckbox	bPsndn;
	private Label	label1;
	private Label	label2;
	private JCTextField     bEndpointAddr;
	private Label	label3;
	private JCTextField     bUsername;
	private JCTextField     bPassword;
	private JCCheckbox	bCCP;
	private Button		bApply;
	private Button		bRestore;
	private Button		bHelp;

	// Offsets for child view arrangement
	private int leftSide;
	private int topSide;

        /**
         * Passed to every doMakeVariableStale call. It is "F" until setForceStaleFlag replaces it.
         */
        private String forceFlag = "F";

	// Enumerated field Ids
	static final int	IDS_SECURITY_SERVER	= 1;
	static final int	IDS_ASSIGNMENT_LOCAL	= 2;
	static final int	IDS_DHCP		= 3;
	static final int	IDS_ATCP		= 4;
	static final int	IDS_IPCP		= 5;
	static final int	IDS_IPXCP		= 6;
	static final int	IDS_CCP			= 7;
	static final int	IDS_MP			= 8;
	static final int	IDS_MMP			= 9;
	static final int	IDS_ENDPOINT_ADDR	= 10;
	static final int	IDS_NULL		= 11;
	static final int	IDS_LOCAL		= 12;
	static final int	IDS_IP_ADDR		= 13;
	static final int	IDS_MAC_ADDR		= 14;
	static final int	IDS_PSNDN		= 15;
	static final int	IDS_USERNAME		= 16;
	static final int	IDS_PASSWORD		= 17;
	static final int	IDS_APPLY_BUTTON	= 18;
	static final int	IDS_RESTORE_BUTTON	= 19;
	static final int	IDS_HELP_BUTTON		= 20;
	static final int	IDS_CBCP		= 21;

	// Error flags
	static int	eAssignment;
	/**
	 * Error flags, eAssignment included: 1 means the last make-stale, get or set of that variable
	 * failed. The field then stays disabled until initializeView clears the flag. They are static,
	 * so every instance of this page shares them.
	 */
	static int	ePPPNcpAtcp;
	static int	ePPPNcpIpcp;
	static int	ePPPNcpIpxcp;
	static int	ePPPNcpCbcp;
	static int	ePPPNcpCcp;
	static int	ePPPNcpMp;
	static int	ePPPMmp;
	static int	eEndptClass;
	static int	eEndptAddr;
	static int	eRACUserName;
	static int	eRACPassword;

	// Edited and set flags per field
	static boolean editEndptAddr   = false;
	/**
	 * Edit flags, editEndptAddr included, mean text was typed but not yet sent. They are cleared
	 * whenever doPPPTabPageViewGetValue reloads the controls.
	 */
	static boolean editRACUserName = false;
	static boolean editRACPassword = false;

	/**
	 * A set flag is true after a successful doSetVariable since the last Apply or Restore. wakeUp
	 * flushes only if at least one is true, and clears them all afterwards unless the flush failed
	 * or an exception was caught.
	 */
	static boolean setEndptAddr    = false;
	static boolean setRACUserName  = false;
	static boolean setRACPassword  = false;
	static boolean setAssignment   = false;
	static boolean setPPPNcpAtcp   = false;
	static boolean setPPPNcpIpcp   = false;
	static boolean setPPPNcpIpxcp  = false;
	static boolean setPPPNcpCbcp   = false;
	static boolean setPPPNcpCcp    = false;
	static boolean setPPPNcpMp     = false;
	static boolean setPPPMmp       = false;
	static boolean setEndptClass   = false;

	/**
	 * False while doPPPTabPageViewGetValue fills the controls, so the listener events caused by
	 * that filling do not mark the page as modified.
	 */
	static boolean dirtyMask      = true;

	/**
	 * Holds only the most recent response. Every query overwrites it, so read it right after the
	 * call that produced it.
	 */
	static		CstringSlaveResponse	PPPTabPageResponse	= null;
	Timer           localTimer;
	int		activeTask;
	/**
	 * Id of the control that last gained focus, or -1 when none is tracked. Used to commit that
	 * field when Apply or Restore gains focus.
	 */
	int             focusEventId    = -1;
        /**
         * True after a Tab key press, so that focus reaching a button by tabbing does not trigger
         * the button.
         */
        boolean tabKey = false;
        /**
         * Id of the control that currently has focus. processFocusLostEvent does nothing while
         * this is the Restore button.
         */
        int curFocusEvent;

	//Constructor
	public PPPTabPageView(MasterMainFrameView newFrame) {
		super();
		parentFrame = newFrame;
		setLayout(null);
		// 12632256 is 0xC0C0C0, i.e. RGB 192,192,192.
		setBackground(new Color(12632256));		// Light Gray

			// Assignment group
			Group1 = new JCCheckboxGroup();
			// Group1 makes the three assignment boxes exclusive. doPPPTabPageViewGetValue turns
			// radio behaviour off so that none is selected when the value is trivalent.
			JCGroupBox Assignment = new JCGroupBox("Assignment");
			Assignment.setLayout(null);
			Assignment.reshape((leftSide+19), (topSide+12), 295, 44);
			Assignment.setTitle("Assignment", 0);
			add(Assignment);

			bSecServer = new JCCheckbox("Security Server", 0, Group1);
			bSecServer.setBounds(leftSide+12, topSide+12, 108, 24);
				// Each control gets two listeners. The first carries the box, for item events. The
				// second carries only the field id, for key events. The id selects the case in the
				// on...Request handlers.
				PPPTabPageViewListener secServerListener = new PPPTabPageViewListener (this, bSecServer, IDS_SECURITY_SERVER);
				bSecServer.addItemListener(secServerListener);
				PPPTabPageViewListener secServerKeyListener = new PPPTabPageViewListener (this, IDS_SECURITY_SERVER);
				bSecServer.addKeyListener (secServerKeyListener);
			Assignment.add(bSecServer);

			bAssignLocal = new JCCheckbox("Local", 0, Group1);
			bAssignLocal.setBounds(leftSide+140, topSide+12, 60, 24);
			PPPTabPageViewListener assignLocalListener = new PPPTabPageViewListener (this, bAssignLocal, IDS_ASSIGNMENT_LOCAL);
			bAssignLocal.addItemListener(assignLocalListener);
			PPPTabPageViewListener assignLocalKeyListener = new PPPTabPageViewListener (this, IDS_ASSIGNMENT_LOCAL);
			bAssignLocal.addKeyListener (assignLocalKeyListener);
			Assignment.add(bAssignLocal);

			bDHCP = new JCCheckbox("dhcp", 0, Group1);
			bDHCP.setBounds(leftSide+220, topSide+12, 60, 24);
			PPPTabPageViewListener dhcpListener = new PPPTabPageViewListener (this, bDHCP, IDS_DHCP);
			bDHCP.addItemListener(dhcpListener);
			PPPTabPageViewListener dhcpKeyListener = new PPPTabPageViewListener (this, IDS_DHCP);
			bDHCP.addKeyListener (dhcpKeyListener);
			Assignment.add(bDHCP);

		// PPP interface protocols group
		JCGroupBox PPP = new JCGroupBox("PPP Interface Protocols");
		PPP.setLayout(null);
		PPP.reshape((leftSide+19), (topSide+67), 314, 43);
		PPP.setTitle("PPP Interface Protocols", 0);
		add(PPP);

		bATCP = new JCCheckbox("atcp");
		bATCP.setBounds(leftSide+7, topSide+12, 60, 24);
		bATCP.setIndicator(1);
		// Three states: 0 off, 1 on, 2 indeterminate. State 2 is shown only when the loaded
		// response is trivalent.
		bATCP.setNumStates(3);
		PPPTabPageViewListener atcpListener = new PPPTabPageViewListener (this, bATCP, IDS_ATCP);
		bATCP.addItemListener(atcpListener);
		PPPTabPageViewListener atcpKeyListener = new PPPTabPageViewListener (this, IDS_ATCP);
		bATCP.addKeyListener (atcpKeyListener);
		PPP.add(bATCP);

		bIPCP = new JCCheckbox("ipcp");
		bIPCP.setBounds(leftSide+79, topSide+12, 60, 24);
		bIPCP.setIndicator(1);
		bIPCP.setNumStates(3);
		PPPTabPageViewListener ipcpListener = new PPPTabPageViewListener (this, bIPCP, IDS_IPCP);
		bIPCP.addItemListener(ipcpListener);
		PPPTabPageViewListener ipcpKeyListener = new PPPTabPageViewListener (this, IDS_IPCP);
		bIPCP.addKeyListener (ipcpKeyListener);
		PPP.add(bIPCP);

		bIPXCP = new JCCheckbox("ipxcp");
		bIPXCP.setBounds(leftSide+151, topSide+12, 70, 24);
		bIPXCP.setIndicator(1);
		bIPXCP.setNumStates(3);
		PPPTabPageViewListener ipxcpListener = new PPPTabPageViewListener (this, bIPXCP, IDS_IPXCP);
		bIPXCP.addItemListener(ipxcpListener);
		PPPTabPageViewListener ipxcpKeyListener = new PPPTabPageViewListener (this, IDS_IPXCP);
		bIPXCP.addKeyListener (ipxcpKeyListener);
		PPP.add(bIPXCP);

		bCBCP = new JCCheckbox("cbcp");
		bCBCP.setBounds(leftSide+228, topSide+12, 60, 24);
		bCBCP.setIndicator(1);
		bCBCP.setNumStates(3);
		PPPTabPageViewListener cbcpListener = new PPPTabPageViewListener (this, bCBCP, IDS_CBCP);
		bCBCP.addItemListener(cbcpListener);
		PPPTabPageViewListener cbcpKeyListener = new PPPTabPageViewListener (this, IDS_CBCP);
		bCBCP.addKeyListener (cbcpKeyListener);
		PPP.add(bCBCP);

		// Compression group
		JCGroupBox Compression = new JCGroupBox("Compression");
		Compression.setLayout(null);
		Compression.reshape((leftSide+343), (topSide+67), 155, 43);
		Compression.setTitle("Compression", 0);
		add(Compression);

		bCCP = new JCCheckbox("ccp");
		bCCP.setBounds(55, 12, 60, 24);
		bCCP.setIndicator(1);
		bCCP.setNumStates(3);
		PPPTabPageViewListener ccpListener = new PPPTabPageViewListener (this, bCCP, IDS_CCP);
		bCCP.addItemListener(ccpListener);
		PPPTabPageViewListener ccpKeyListener = new PPPTabPageViewListener (this, IDS_CCP);
		bCCP.addKeyListener (ccpKeyListener);
		Compression.add(bCCP);

		// Multilink group
		JCGroupBox MMP = new JCGroupBox("Multisystem MultiLink PPP(MMP)");
		MMP.setLayout(null);
		MMP.reshape((leftSide+19), (topSide+122), 478, 126);
		MMP.setTitle("Multisystem Multilink PPP(MMP)", 0);
		add(MMP);

		bMP = new JCCheckbox("mp");
		bMP.setBounds(leftSide+12, topSide+32, 60, 24);
		bMP.setIndicator(1);
		bMP.setNumStates(3);
		PPPTabPageViewListener mpListener = new PPPTabPageViewListener (this, bMP, IDS_MP);
		bMP.addItemListener(mpListener);
		PPPTabPageViewListener mpKeyListener = new PPPTabPageViewListener (this, IDS_MP);
		bMP.addKeyListener (mpKeyListener);
		MMP.add(bMP);

		// The checked state is the inverse of the stored value, both when loading and when
		// setting.
		bMMP = new JCCheckbox("mmp");
		bMMP.setBounds(leftSide+12, topSide+58, 60, 24);
		bMMP.setIndicator(1);
		bMMP.setNumStates(3);
		PPPTabPageViewListener mmpListener = new PPPTabPageViewListener (this, bMMP, IDS_MMP);
		bMMP.addItemListener(mmpListener);
		PPPTabPageViewListener mmpKeyListener = new PPPTabPageViewListener (this, IDS_MMP);
		bMMP.addKeyListener (mmpKeyListener);
		MMP.add(bMMP);

		// Endpoint Class group inside the multilink group
		JCGroupBox EndpointClass = new JCGroupBox("Endpoint Class");
		EndpointClass.setLayout(null);
		EndpointClass.reshape((leftSide+145), (topSide+16), 254, 73);
		EndpointClass.setTitle("Endpoint Class", 0);
		MMP.add(EndpointClass);

		// Group2 makes the endpoint class boxes exclusive, with the same trivalent handling as
		// Group1.
		Group2 = new JCCheckboxGroup();
		bNull = new JCCheckbox("null", 0, Group2);
		bNull.setBounds(leftSide+7, topSide+16, 60, 24);
		PPPTabPageViewListener nullListener = new PPPTabPageViewListener (this, bNull, IDS_NULL);
		bNull.addItemListener(nullListener);
		PPPTabPageViewListener nullKeyListener = new PPPTabPageViewListener (this, IDS_NULL);
		bNull.addKeyListener (nullKeyListener);
		EndpointClass.add(bNull);

		bIpAddr = new JCCheckbox("ipaddr", 0, Group2);
		bIpAddr.setBounds(leftSide+7, topSide+42, 62, 24);
		PPPTabPageViewListener ipAddrListener = new PPPTabPageViewListener (this, bIpAddr, IDS_IP_ADDR);
		bIpAddr.addItemListener(ipAddrListener);
		PPPTabPageViewListener ipAddrKeyListener = new PPPTabPageViewListener (this, IDS_IP_ADDR);
		bIpAddr.addKeyListener (ipAddrKeyListener);
		EndpointClass.add(bIpAddr);

		bLocal = new JCCheckbox("local", 0, Group2);
		bLocal.setBounds(leftSide+73, topSide+16, 60, 24);
		PPPTabPageViewListener localListener = new PPPTabPageViewListener (this, bLocal, IDS_LOCAL);
		bLocal.addItemListener(localListener);
		PPPTabPageViewListener localKeyListener = new PPPTabPageViewListener (this, IDS_LOCAL);
		bLocal.addKeyListener (localKeyListener);
		EndpointClass.add(bLocal);

		bMacAddr = new JCCheckbox("macaddr", 0, Group2);
		bMacAddr.setBounds(leftSide+73, topSide+42, 84, 24);
		PPPTabPageViewListener macAddrListener = new PPPTabPageViewListener (this, bMacAddr, IDS_MAC_ADDR);
		bMacAddr.addItemListener(macAddrListener);
		PPPTabPageViewListener macAddrKeyListener = new PPPTabPageViewListener (this, IDS_MAC_ADDR);
		bMacAddr.addKeyListener (macAddrKeyListener);
		EndpointClass.add(bMacAddr);

		bPsndn = new JCCheckbox("psndn", 0, Group2);
		bPsndn.setBounds(leftSide+133, topSide+16, 72, 24);
		PPPTabPageViewListener psndnListener = new PPPTabPageViewListener (this, bPsndn, IDS_PSNDN);
		bPsndn.addItemListener(psndnListener);
		PPPTabPageViewListener psndnKeyListener = new PPPTabPageViewListener (this, IDS_PSNDN);
		bPsndn.addKeyListener (psndnKeyListener);
		EndpointClass.add(bPsndn);

		label1 = new Label("Endpoint Address");
		label1.setBounds(leftSide+7, topSide+94, 104, 24);
		MMP.add(label1);

		bEndpointAddr = new JCTextField();
		bEndpointAddr.setBounds(leftSide+132, topSide+94, 108, 20);
		bEndpointAddr.setBackground(Color.white);
		bEndpointAddr.setInsets(new Insets(0,0,0,0));
		bEndpointAddr.setHighlightThickness(1);
		// Losing focus is what sends the typed text with doSetVariable. The text listener only
		// filters input and records the edit.
		PPPTabPageViewListener endpointAddrListener = new PPPTabPageViewListener(this, IDS_ENDPOINT_ADDR);
		bEndpointAddr.addTextListener(endpointAddrListener);
		PPPTabPageViewListener endpointAddrKeyListener = new PPPTabPageViewListener (this, IDS_ENDPOINT_ADDR);
		bEndpointAddr.addKeyListener (endpointAddrKeyListener);
		PPPTabPageViewListener endpointAddrFocusListener = new PPPTabPageViewListener(this, IDS_ENDPOINT_ADDR);
		bEndpointAddr.addFocusListener (endpointAddrFocusListener);
		// 16 is the limit used for the local class. Selecting psndn lowers it to 15.
		bEndpointAddr.setMaximumLength(16);
		MMP.add(bEndpointAddr);


		// Remote PPP authentication group
		JCGroupBox RemotePPP = new JCGroupBox("Remote PPP Authentication");
		RemotePPP.setLayout(null);
		RemotePPP.reshape((leftSide+19), (topSide+261), 478, 46);
		RemotePPP.setTitle("Remote PPP Authentication", 0);
		add(RemotePPP);

		label2 = new Label("RAC Username");
		label2.setBounds(leftSide+12, topSide+14, 91, 24);
		RemotePPP.add(label2);

		label3 = new Label("RAC Password");
		label3.setBounds(leftSide+264, topSide+14, 91, 24);
		RemotePPP.add(label3);

		bUsername = new JCTextField();
		bUsername.setBounds(leftSide+102, topSide+14, 108, 20);
		bUsername.setBackground(Color.white);
		bUsername.setInsets(new Insets(0,0,0,0));
		bUsername.setHighlightThickness(1);
		PPPTabPageViewListener usernameListener = new PPPTabPageViewListener(this, IDS_USERNAME);
		bUsername.addTextListener(usernameListener);
		PPPTabPageViewListener usernameKeyListener = new PPPTabPageViewListener (this, IDS_USERNAME);
		bUsername.addKeyListener (usernameKeyListener);
		PPPTabPageViewListener usernameFocusListener = new PPPTabPageViewListener(this, IDS_USERNAME);
		bUsername.addFocusListener (usernameFocusListener);
		bUsername.setMaximumLength(15);
		RemotePPP.add(bUsername);

		bPassword = new JCTextField();
		bPassword.setBounds(leftSide+355, topSide+14, 108, 20);
		bPassword.setBackground(Color.white);
		bPassword.setInsets(new Insets(0,0,0,0));
		bPassword.setHighlightThickness(1);
		PPPTabPageViewListener passwordListener = new PPPTabPageViewListener(this, IDS_PASSWORD);
		bPassword.addTextListener(passwordListener);
		PPPTabPageViewListener passwordKeyListener = new PPPTabPageViewListener (this, IDS_PASSWORD);
		bPassword.addKeyListener (passwordKeyListener);
		// The typed text is shown as '*'. getText still returns the real characters that get sent.
		bPassword.setEchoChar('*');
		PPPTabPageViewListener passwordFocusListener = new PPPTabPageViewListener(this, IDS_PASSWORD);
		bPassword.addFocusListener (passwordFocusListener);
		bPassword.setMaximumLength(15);
		RemotePPP.add(bPassword);

		bApply = new Button();
		bApply.setActionCommand("button");
		bApply.setLabel("Apply");
		bApply.setBounds(leftSide+12, topSide+334, 84, 28);
		bApply.setBackground(new Color(12632256));
		PPPTabPageViewListener applyButtonListener = new PPPTabPageViewListener(this, IDS_APPLY_BUTTON);
		bApply.addActionListener(applyButtonListener);
		bApply.addFocusListener (applyButtonListener);
		add(bApply);

		bRestore = new Button();
		bRestore.setActionCommand("button");
		bRestore.setLabel("Restore");
		bRestore.setBounds(leftSide+213, topSide+334, 84, 28);
		bRestore.setBackground(new Color(12632256));
		PPPTabPageViewListener restoreButtonListener = new PPPTabPageViewListener(this, IDS_RESTORE_BUTTON);
		bRestore.addActionListener(restoreButtonListener);
		bRestore.addFocusListener (restoreButtonListener);
		add(bRestore);

		// Id 0 matches no case in the help switch, so F1 on the page itself opens the default
		// topic 2217.
		PPPTabPageViewListener bckgndKeyListener = new PPPTabPageViewListener (this, 0);
		addKeyListener (bckgndKeyListener);

		bHelp = new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(leftSide+408, topSide+334, 84, 28);
		bHelp.setBackground(new Color(12632256));
		PPPTabPageViewListener helpButtonListener = new PPPTabPageViewListener(this, IDS_HELP_BUTTON);
		bHelp.addActionListener(helpButtonListener);
		add(bHelp);

	} //end public PPPTabPageView

	//Finalize method
	public void finalize() {
	} //end finalize method

        /**
         * Takes effect at the next doPPPTabPageViewMakeStale, which only initializeView calls
         * here.
         */
        public void setForceStaleFlag(String force) {
          this.forceFlag = force;
        }

	// Initialize view at first display
	public void initializeView() {

	// Error flags
		eAssignment    = 0;
		ePPPNcpAtcp    = 0;
		ePPPNcpIpcp    = 0;
		ePPPNcpIpxcp   = 0;
		ePPPNcpCbcp    = 0;
		ePPPNcpCcp     = 0;
		ePPPNcpMp      = 0;
		ePPPMmp        = 0;
		eEndptClass    = 0;
		eEndptAddr     = 0;
		eRACUserName   = 0;
		eRACPassword   = 0;

	// Set flags
		setEndptAddr    = false;
		setRACUserName  = false;
		setRACPassword  = false;
		setAssignment   = false;
		setPPPNcpAtcp   = false;
		setPPPNcpIpcp   = false;
		setPPPNcpIpxcp  = false;
		setPPPNcpCbcp   = false;
		setPPPNcpCcp    = false;
		setPPPNcpMp     = false;
		setPPPMmp       = false;
		setEndptClass   = false;

		// The order matters: mark variables stale, refresh the view, then read the values, so the
		// controls show freshly fetched data. The error flags cleared above give every field
		// another try.
		setParentFrame(parentFrame);
		doPPPTabPageViewMakeStale();
		boolean ret=doPPPTabPageViewRefresh();
		doPPPTabPageViewGetValue();

		// A refresh failure is reported only after the values are loaded. Fields whose own get
		// failed are already disabled by then.
		if (ret==false) {
			new MasterErrListMsg(parentFrame, "Errors occurred with refresh operation.").activateUI();
		}

		// Loading does not mark the page dirty, because dirtyMask is false during it. This line
		// also clears any earlier dirty state.
		parentFrame.setPageViewDirtyFlag(false);
	}

	public void paint(Graphics g) {

	} //end paint method

	/**
	 * Enables or disables Apply. Disabling always pops a notice box.
	 */
	public void setApplyButtonMode(boolean enable) {
		bApply.setEnabled(enable);
		// If push-buttons are being disabled, notify user
		if (bApply.isEnabled()==false) {
			MasterAppMsgBox msg = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "One or more of the selected RAC's does not permit setting configuration values", 0);
			msg.activateUI();
		}
	}

	/**
	 * Returns early when nothing changed. The work runs synchronously in wakeUp on the calling
	 * thread. The tab panel is hidden meanwhile, and wakeUp shows it again.
	 */
	public void onPPPTabPageViewSelectbApply() {

        // Nothing to apply if the page is unchanged
        if (parentFrame.getPageViewDirtyFlag() == false) return;

		// 1)  Start the ToolBar Animator  2) Set hour-glass cursor.
		(parentFrame.masterToolbar.getAnimator()).start();
		parentFrame.setFrameCursor(Frame.WAIT_CURSOR);

		activeTask = IDS_APPLY_BUTTON;
		MasterMainFrameStatusBarView sb = parentFrame.getStatusBarView();
		parentFrame.setByMainFrame = false;
		sb.setStatusText("Please Wait, Applyng Updates...");
		sb.start();
		parentFrame.tabp.setVisible(false);
		wakeUp();
		try{
			Thread.sleep(250);	// let the status be seen
		}catch(Exception e){
		}
		sb.stop();
	}

	/**
	 * Runs the task stored in activeTask, Apply or Restore. Afterwards it always restores cursor,
	 * animator, status text and tab panel, and clears every set flag unless the flush failed or an
	 * exception was caught. Exceptions are shown in an error list. activeTask keeps its value after
	 * this returns.
	 */
	public void wakeUp(){							// overriden

		int j = 0;
		int k = 0;
		boolean keepSet = false;

		try {
			if (activeTask == IDS_APPLY_BUTTON && parentFrame.getPageViewDirtyFlag()) {

				// Text that was typed but never committed, because focus never left the field, is
				// sent first so the flush includes it.
				if (editEndptAddr && (setEndptAddr==false)) {
					processFocusLostEvent (IDS_ENDPOINT_ADDR);
				}
				if (editRACUserName && (setRACUserName==false)) {
					processFocusLostEvent (IDS_USERNAME);
				}
				if (editRACPassword && (setRACPassword==false)) {
					processFocusLostEvent (IDS_PASSWORD);
				}
				if (!setEndptAddr && !setRACUserName && !setRACPassword &&
				    !setAssignment && !setPPPNcpAtcp && !setPPPNcpIpcp &&
				    !setPPPNcpIpxcp && !setPPPNcpCbcp && !setPPPNcpCcp &&
				    !setPPPNcpMp && !setPPPMmp && !setEndptClass) {
					// Nothing has been set, so there is nothing to flush
				} else {

				// The flush sends all pending sets. On success the view is reread and the page
				// marked clean before the reset and reboot checks.
				boolean ret=doPPPTabPageViewFlush();
				//If successful
				if (ret) {
					//Update view after set
					doPPPTabPageViewGetValue();
					//Set dirty mask to false state
					parentFrame.setPageViewDirtyFlag(false);
					// Both checks always run. A failed check shows its own error and counts as not
					// needed.
					boolean resetNeeded = doPPPTabPageViewCheckResets();
					boolean rebootNeeded = doPPPTabPageViewCheckReboots();
					if (resetNeeded) {
						 // promptReset "F" means no prompt: the resets list is just cleared and no
						 // reset is performed.
						 if (parentFrame.promptReset.compareTo("F") == 0) {
							PPPTabPageResponse = doClearResetsList();
							if(PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
								new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
							}
						} else {
							parentFrame.tabp.setVisible(true);
							MasterAppMsgBox msg;
							if (rebootNeeded == false) {
								// tell user changes applied but must be reset.
								msg = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated. "+
									"The RAC's you have selected need to be reset for the " +
										"changes to take effect. Do you wish to proceed with the reset?", 0);
							}else {
								//	tell user changes applied but must be reset and rebooted
								 msg = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated.  "+
									"The RAC's you have selected need to be reset and rebooted for the " +
										"changes to take effect.  Do you wish to proceed with the reset?", 0);
							}
							// 1 is the affirmative answer. Any other answer clears the resets list
							// without resetting.
							int i = msg.activateUI();

							if(i == 1) {
								PPPTabPageResponse = doReset();
								if(PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
									// A failed reset shows the error list and leaves the resets
									// list as it is.
									doProcessPPPTabPageViewErrors();
								} else {
									new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0).activateUI();
									PPPTabPageResponse = doClearResetsList();
									if(PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
										new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
									}
								}
							} else {
								PPPTabPageResponse = doClearResetsList();
								if(PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
									new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.").activateUI();
								}
							}
						}
					} else if ((rebootNeeded == true) && (resetNeeded == false)) {
							// Just tell user to reboot since no reset needed.
							 new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Configuration parameters have been successfully updated.  "+
								"The RAC's you have selected need to be rebooted for the " +
									"changes to take effect.", 0).activateUI();
					}

				//Unsuccessful set call
				} else {
					//Process errors
					keepSet = true;
					doProcessPPPTabPageViewErrors();
				}

				} //else   Nothing changed

			} //end if active task = apply button

			// Revert discards the pending sets. The view is reread only on success; otherwise the
			// page stays dirty. doPPPTabPageViewRevert shows its own error.
			if (activeTask == IDS_RESTORE_BUTTON &&
			    parentFrame.getPageViewDirtyFlag()) {

				boolean ret=doPPPTabPageViewRevert();

				//If successful
				if(ret) {
					//Update view after set
					doPPPTabPageViewGetValue();
					//Set dirty mask to false state
					parentFrame.setPageViewDirtyFlag(false);
				}
			}				//end restore button active task
		}					//end try
		catch(Exception except) {
			keepSet = true;
			new MasterErrListMsg(parentFrame, "Errors occurred with apply or restore operation. " + except.toString()).activateUI();
		}					// end catch

		// 1)  Stop the ToolBar Animator  2) Set defaut cursor.
		MasterMainFrameStatusBarView sb = parentFrame.getStatusBarView();
		parentFrame.setByMainFrame = true;
		parentFrame.setStatusText(null);
		sb.start();
		parentFrame.setFrameCursor(Frame.DEFAULT_CURSOR);
		parentFrame.tabp.setVisible(true);
		(parentFrame.masterToolbar.getAnimator()).stop();

		// Cleared unless the flush failed or an exception was caught, so the next Apply flushes
		// only if new sets are made, or flushes the kept ones again.
		if (!keepSet) {
		setEndptAddr    = false;
		setRACUserName  = false;
		setRACPassword  = false;
		setAssignment   = false;
		setPPPNcpAtcp   = false;
		setPPPNcpIpcp   = false;
		setPPPNcpIpxcp  = false;
		setPPPNcpCbcp   = false;
		setPPPNcpCcp    = false;
		setPPPNcpMp     = false;
		setPPPMmp       = false;
		setEndptClass   = false;
		}

	} //end wakeUp method


	public void onPPPTabPageViewSelectbRestore() {

        // Nothing to restore if the page is unchanged
        if (parentFrame.getPageViewDirtyFlag() == false) return;

		// 1)  Start the ToolBar Animator  2) Set hour-glass cursor.
		(parentFrame.masterToolbar.getAnimator()).start();
		parentFrame.setFrameCursor(Frame.WAIT_CURSOR);
		MasterMainFrameStatusBarView sb = parentFrame.getStatusBarView();
		parentFrame.setByMainFrame = false;
		sb.setStatusText("Please Wait, Restoring Values...");
		sb.start();

		activeTask = IDS_RESTORE_BUTTON;
		parentFrame.tabp.setVisible(false);
		wakeUp();
		try{
			Thread.sleep(250);
		}catch(Exception e){
		}
		sb.stop();
	} //end onPPPTabPageViewSelectbRestore method

	public void onClose() {
	} //end onClose method

	public void onHelp(int instance) {
	} // end onHelp

	/**
	 * Marks each variable stale with forceFlag. The second argument matches the one the get and
	 * set calls use for the same variable. A failure only sets that variable's error flag, and the
	 * remaining variables are still processed.
	 */
	public void doPPPTabPageViewMakeStale() {
		//Variable doPPPTabPageViewMakeStale call for Assignment
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dialup_addresses", 4, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eAssignment = 1;
		}

		//Variable doPPPTabPageViewMakeStale call for PPP Ncp Atcp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_ncp_atcp", 1, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPNcpAtcp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for PPP Ncp Ipcp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_ncp_ipcp", 1, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPNcpIpcp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Ncp Ipxcp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_ncp_ipxcp", 1, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPNcpIpxcp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Ncp Cbcp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_ncp_cbcp", 1, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPNcpCbcp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Ncp Ccp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_ncp_ccp", 1, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPNcpCcp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Ncp Mp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_ncp_mp", 1, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPNcpMp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Ncp Mmp
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_mmp", 4, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPPMmp = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Ncp Endpoint Class
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_endpt_class", 4, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eEndptClass = 1;
		}

		//Variable doPPPTabPageViewMakeStale for Ppp Endpoint Address
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_endpt_value", 5, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eEndptAddr = 1;
		}

		//Variable doPPPTabPageViewMakeStale for RAC User Name
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_remote_username", 5, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eRACUserName = 1;
		}

		//Variable doPPPTabPageViewMakeStale for RAC Password
		PPPTabPageResponse = doMakeVariableStale("call_defaults[0].ppp_dial_remote_password", 5, forceFlag);
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eRACPassword = 1;
		}
	}				//end doPPPTabPageViewMakeStale method

	/**
	 * Reloads every control from the variables. A variable whose error flag is 1 is skipped and
	 * its controls are disabled, and a failed get sets that flag. "Not enabled" disables the
	 * controls. A trivalent response shows state 2 for tri-state boxes, no selection for radio
	 * groups and empty text for text fields. A non-trivalent value that matches no case leaves the
	 * control as it was.
	 */
	public void doPPPTabPageViewGetValue() {

		dirtyMask = false;

		//Variable doPPPTabPageViewGetValue call for Assignment
		if (!(eAssignment == 1)) {
			bSecServer.setEnabled(true);
			bAssignLocal.setEnabled(true);
			bDHCP.setEnabled(true);
			Group1.setRadioBehavior(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dialup_addresses", 4);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eAssignment = 1;
				bSecServer.setEnabled(false);
				bAssignLocal.setEnabled(false);
				bDHCP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bSecServer.setEnabled(false);
					bAssignLocal.setEnabled(false);
					bDHCP.setEnabled(false);
				} else {
					// The enable vector is in value-code order: 1 Local, 2 Security Server,
					// 3 dhcp. The vector needs at least three Boolean elements, or
					// elementAt or the cast throws.
					Vector tempVector = PPPTabPageResponse.getEnumEnable();
					bAssignLocal.setEnabled((Boolean)tempVector.elementAt(0));
					bSecServer.setEnabled((Boolean)tempVector.elementAt(1));
					bDHCP.setEnabled((Boolean)tempVector.elementAt(2));
				}

				//If response is NOT trivalent
				if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					//If response is '1'
					if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
						bAssignLocal.setState(1);
					}

					//If response is '2'
					if (PPPTabPageResponse.getValue().compareTo("2") == 0) {
						bSecServer.setState(1);
					}

					//If response is '3'
					if (PPPTabPageResponse.getValue().compareTo("3") == 0) {
						bDHCP.setState(1);
					}
				} else {
					// With radio behaviour off, all three boxes can be cleared at once to show
					// mixed values.
					Group1.setRadioBehavior(false);
					bSecServer.setState(0);
					bAssignLocal.setState(0);
					bDHCP.setState(0);
				}		//end if response is NOT trivalent
			}			//end if init value unavailable
		} else {
			bSecServer.setEnabled(false);
			bAssignLocal.setEnabled(false);
			bDHCP.setEnabled(false);
		}				//end if assignment unavaliable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Atcp
		if (!(ePPPNcpAtcp == 1)) {
			bATCP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_ncp_atcp", 1);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPNcpAtcp = 1;
				bATCP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					// Unlike Assignment, the checked state is left untouched when the variable is
					// not enabled.
					bATCP.setEnabled(false);
				} else {
					//If response is NOT trivalent
					if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
						//If response is '0'
						if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
							bATCP.setState(0);
						}

						//If response is '1'
						if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
							bATCP.setState(1);
						}
					} else {
						bATCP.setState(2);
					}	//end if response is NOT trivalent
				}		//end if not enabled
			}			//end if initial value unavailable
		} else {
			bATCP.setEnabled(false);
		}				//end if atcp unavailable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Ipcp
		if (!(ePPPNcpIpcp == 1)) {
			bIPCP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_ncp_ipcp", 1);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPNcpIpcp = 1;
				bIPCP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bIPCP.setEnabled(false);
				} else {
					//If response is NOT trivalent
					if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
						//If response is '0'
						if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
							bIPCP.setState(0);
						}

						//If response is '1'
						if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
							bIPCP.setState(1);
						}
					} else {
						bIPCP.setState(2);
					}	//end if NOT trivalent
				}		//end if not enabled
			}			//end if initial value unavailable
		} else {
			bIPCP.setEnabled(false);
		}				//end if ipcp unavailable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Ipxcp
		if (!(ePPPNcpIpxcp == 1)) {
			bIPXCP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_ncp_ipxcp", 1);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPNcpIpxcp = 1;
				bIPXCP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bIPXCP.setEnabled(false);
				} else {
					//If response is NOT trivalent
					if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
						//If response is '0'
						if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
							bIPXCP.setState(0);
						}

						//If response is '1'
						if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
							bIPXCP.setState(1);
						}
					} else {
						bIPXCP.setState(2);
					}	//end if NOT trivalent
				}		//end if not enabled
			}			//end if initial value unavailable
		} else {
			bIPXCP.setEnabled(false);
		}				//end if ipxcp unavailable

		//Variable doPPPTabPageViewGetValue Call for PPP Ncp Cbcp
		if (!(ePPPNcpCbcp == 1)) {
			bCBCP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_ncp_cbcp", 1);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPNcpCbcp = 1;
				bCBCP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bCBCP.setEnabled(false);
				} else {
					//If response is NOT trivalent
					if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
						//If response is '0'
						if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
							bCBCP.setState(0);
						}

						//If response is '1'
						if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
							bCBCP.setState(1);
						}
					} else {
						bCBCP.setState(2);
					}	//end if NOT trivalent
				}		//end if not enabled
			}			//end if init value unavailable
		} else {
			bCBCP.setEnabled(false);
		}				//end if cbcp unavailable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Ccp
		if (!(ePPPNcpCcp == 1)) {
			bCCP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_ncp_ccp", 1);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPNcpCcp = 1;
				bCCP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bCCP.setEnabled(false);
				} else {
					//If response is NOT trivalent
					if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
						//If response is '0'
						if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
							bCCP.setState(0);
						}

						//If response is '1'
						if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
							bCCP.setState(1);
						}
					} else {
						bCCP.setState(2);
					}	//end if NOT trivalent
				}		//end if not enabled
			}			//end if init value unavailable
		} else {
			bCCP.setEnabled(false);
		}				//end if ccp unavailable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Mp
		if (!(ePPPNcpMp == 1)) {
			bMP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_ncp_mp", 1);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPNcpMp = 1;
				bMP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bMP.setEnabled(false);
				} else {
					//If response is NOT trivalent
					if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
						//If response = '0'
						if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
							bMP.setState(0);
						}

						//If response = '1'
						if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
							bMP.setState(1);
						}
					} else {
						bMP.setState(2);
					}	//end if response is NOT trivalent
				}		//end if not enabled
			}			//end if init value unavailable
		} else {
			bMP.setEnabled(false);
		}				//end if mp unavalable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Mmp
		if (!(ePPPMmp == 1)) {
			bMMP.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_mmp", 4);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				ePPPMmp = 1;
				bMMP.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					// Only the enable state depends on this. The checked state below is loaded
					// either way.
					bMMP.setEnabled(false);
				}

				//If response is NOT trivalent; the checkbox shows the inverse of the value
				if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					//If response = '0'
					if (PPPTabPageResponse.getValue().compareTo("0") == 0) {
						bMMP.setState(1);
					}

					//If response = '1'
					if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
						bMMP.setState(0);
					}
				} else {
					bMMP.setState(2);
				}
			}			//end if init value unavailable
		} else {
			bMMP.setEnabled(false);
		}				//end if mmp unavalable

		//Variable doPPPTabPageViewGetValue call for PPP Ncp Endpoint Class
		if (!(eEndptClass == 1)) {
			bNull.setEnabled(true);
			bLocal.setEnabled(true);
			bPsndn.setEnabled(true);
			bIpAddr.setEnabled(true);
			bMacAddr.setEnabled(true);
			Group2.setRadioBehavior(true);

			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_endpt_class", 4);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eEndptClass = 1;
				bNull.setEnabled(false);
				bLocal.setEnabled(false);
				bPsndn.setEnabled(false);
				bIpAddr.setEnabled(false);
				bMacAddr.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bNull.setEnabled(false);
					bLocal.setEnabled(false);
					bPsndn.setEnabled(false);
					bIpAddr.setEnabled(false);
					bMacAddr.setEnabled(false);
				} else {
					// Here the enable vector order matches the value codes 1, 2, 3, 4 and 6. It
					// needs five Boolean elements.
					Vector tempVector = PPPTabPageResponse.getEnumEnable();
					bNull.setEnabled((Boolean)tempVector.elementAt(0));
					bLocal.setEnabled((Boolean)tempVector.elementAt(1));
					bIpAddr.setEnabled((Boolean)tempVector.elementAt(2));
					bMacAddr.setEnabled((Boolean)tempVector.elementAt(3));
					bPsndn.setEnabled((Boolean)tempVector.elementAt(4));
				}

				//If response NOT trivalent
				if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					//If response = '1'
					if (PPPTabPageResponse.getValue().compareTo("1") == 0) {
						bNull.setState(1);
					}

					//If response = '2'
					if (PPPTabPageResponse.getValue().compareTo("2") == 0) {
						bLocal.setState(1);
					}

					//If  '3'
					if (PPPTabPageResponse.getValue().compareTo("3") == 0) {
						bIpAddr.setState(1);
					}

					//If response = '4'
					if (PPPTabPageResponse.getValue().compareTo("4") == 0) {
						bMacAddr.setState(1);
					}

					//If response = '6'
					if (PPPTabPageResponse.getValue().compareTo("6") == 0) {
						// No box exists for value 5, so that value leaves every box unchanged.
						bPsndn.setState(1);
					}
				} else {
					Group2.setRadioBehavior(false);
					bNull.setState(0);
					bLocal.setState(0);
					bIpAddr.setState(0);
					bMacAddr.setState(0);
					bPsndn.setState(0);
				}		//end if response NOT trivalent
			}			//end if init value unavailable
		} else {
			bNull.setEnabled(false);
			bLocal.setEnabled(false);
			bPsndn.setEnabled(false);
			bIpAddr.setEnabled(false);
			bMacAddr.setEnabled(false);
		}				//end if endpoint class unavailable

		//Variable doPPPTabPageViewGetValue call for Ppp Endpoint Address
		if (!(eEndptAddr == 1)) {
			bEndpointAddr.setEnabled(true);
			label1.setEnabled(true);

			// Maximum length depends on the endpoint class
			if (bPsndn.getState()==1) {
				bEndpointAddr.setMaximumLength(15);
			}else {
				if (bLocal.getState()==1) {
					bEndpointAddr.setMaximumLength(16);
				}
			}

			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_endpt_value", 5);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eEndptAddr = 1;
				bEndpointAddr.setEnabled(false);
				label1.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bEndpointAddr.setEnabled(false);
					label1.setEnabled(false);
				} else {
					bEndpointAddr.setEnabled(true);
					label1.setEnabled(true);
				}
				//If NOT trivalent
				if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bEndpointAddr.setText(PPPTabPageResponse.getValue());
				} else {
					bEndpointAddr.setText("");
				}
			}			//end if init value unavailable
		} else {
			bEndpointAddr.setEnabled(false);
			label1.setEnabled(false);
		}				//end if endpoint address unavailable

		//Variable doPPPTabPageViewGetValue call for RAC User Name
		if (!(eRACUserName == 1)) {
			bUsername.setEnabled(true);
			label2.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_remote_username", 5);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eRACUserName = 1;
				bUsername.setEnabled(false);
				label2.setEnabled(false);
			} else {
				//If not enabled
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0) {
					bUsername.setEnabled(false);
					label2.setEnabled(false);
				} else {
					bUsername.setEnabled(true);
					label2.setEnabled(true);
				}

				//If NOT trivalent
				if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bUsername.setText(PPPTabPageResponse.getValue());
				} else {
					bUsername.setText("");
				}
			}			//end if init value unavailable
		} else {
			bUsername.setEnabled(false);
			label2.setEnabled(false);
		}				//end if user name unavailable

		//Variable doPPPTabPageViewGetValue call for RAC Password
		if (!(eRACPassword == 1)) {
			bPassword.setEnabled(true);
			label3.setEnabled(true);
			PPPTabPageResponse = doGetVariable("call_defaults[0].ppp_dial_remote_password", 5);
			//If unsuccessful
			if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
				eRACPassword = 1;
				bPassword.setEnabled(false);
				label3.setEnabled(false);
			} else {
				// Read only when the get succeeded. An empty selection also leaves the field
				// editable, since only more than one selected RAC disables it.
				int selectedIndex [] = ((parentFrame.getMasterAnnexTreeViewObject()).getSelectedIndexes ());

				// Password is editable only when a single RAC is selected
				if (PPPTabPageResponse.getIsEnable().compareTo("F") == 0 || selectedIndex.length>1) {
					 bPassword.setEnabled(false);
					 label3.setEnabled(false);
				}
				else {
					bPassword.setEnabled(true);
					label3.setEnabled(true);
				}

				//If NOT trivalent
				if (PPPTabPageResponse.getIsTriVal().compareTo("F") == 0) {
					bPassword.setText(PPPTabPageResponse.getValue());
				} else {
					bPassword.setText("");
				}
			}			//end if init value unavailable
		} else {
			bPassword.setEnabled(false);
			label3.setEnabled(false);
		}				//end if password unavailable
		// The controls now match the loaded values, so no text edit is pending. Later listener
		// events count as user changes again.
		editEndptAddr   = false;
		editRACUserName = false;
		editRACPassword = false;
		dirtyMask=true;
	}//end doPPPTabPageViewGetValue method

	/**
	 * True unless the refresh status is "F". It shows no message itself; the caller reports a
	 * failure.
	 */
	public boolean doPPPTabPageViewRefresh() {

		boolean result;
		PPPTabPageResponse = doViewRefresh();
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			result = false;
		} else {
			result = true;
		}
		return result;
	} //end doPPPTabPageViewRefresh method

	/**
	 * Unlike refresh and flush, a failure is reported here with its own message before returning
	 * false.
	 */
	public boolean doPPPTabPageViewRevert() {

		boolean result;
		PPPTabPageResponse = doViewRevert();
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			new MasterErrListMsg(parentFrame, "Errors occurred with revert operation.").activateUI();

			result = false;
		} else {
			result = true;
		}
		return result;
	} //end doPPPTabPageViewRevert method

	/**
	 * Shows no message itself; wakeUp shows the error list on failure.
	 */
	public boolean doPPPTabPageViewFlush() {

		boolean result;
		PPPTabPageResponse = doViewFlush();
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			result = false;
		} else {
			result = true;
		}
		return result;
	} //end doPPPTabPageViewFlush method

	/**
	 * True only when the query succeeds and its value is "T". A failed query shows a message and
	 * returns false.
	 */
	public boolean doPPPTabPageViewCheckReboots() {

		boolean result=false;
		PPPTabPageResponse = doGetRebootsNeeded();
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			new MasterErrListMsg(parentFrame, "Errors occurred with check reboots operation.").activateUI();

		} else {
			if (PPPTabPageResponse.getValue().compareTo("T") == 0) {
				result = true;
			}
		}
		return result;
	} //end doPPPTabPageViewCheckReboots method

	 /**
	  * Same rules as doPPPTabPageViewCheckReboots: true only for a successful query with value
	  * "T".
	  */
	 public boolean doPPPTabPageViewCheckResets() {

		boolean result=false;
		PPPTabPageResponse = doGetResetsNeeded();
		//If unsuccessful
		if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			new MasterErrListMsg(parentFrame, "Errors occurred with check resets operation.").activateUI();

				} else {
			if (PPPTabPageResponse.getValue().compareTo("T") == 0) {
				result = true;
			}
		}
		return result;
	} //end doPPPTabPageViewCheckResets method

	/**
	 * Disables the controls of variables flagged as failed, then shows the error list text fetched
	 * with doGetErrlist. Labels keep their enable state.
	 */
	public void doProcessPPPTabPageViewErrors() {

			// Disable the fields whose operations failed
			if (eAssignment == 1) {
				bSecServer.setEnabled(false);
				bAssignLocal.setEnabled(false);
				bDHCP.setEnabled(false);
			}

			if (ePPPNcpAtcp == 1) {
				bATCP.setEnabled(false);
			}

			if (ePPPNcpIpcp == 1) {
				bIPCP.setEnabled(false);
			}

			if (ePPPNcpIpxcp == 1) {
				bIPXCP.setEnabled(false);
			}

			if (ePPPNcpCbcp == 1) {
				bCBCP.setEnabled(false);
			}

			if (ePPPNcpCcp == 1) {
				bCCP.setEnabled(false);
			}

			if (ePPPNcpMp == 1) {
				bMP.setEnabled(false);
			}

			if (ePPPMmp == 1) {
				bMMP.setEnabled(false);
			}

			if (eEndptClass == 1) {
				bNull.setEnabled(false);
				bIpAddr.setEnabled(false);
				bMacAddr.setEnabled(false);
				bPsndn.setEnabled(false);
				bLocal.setEnabled(false);
			}

			if (eEndptAddr == 1) {
				bEndpointAddr.setEnabled(false);
			}

			if (eRACUserName == 1) {
				bUsername.setEnabled(false);
			}

			if (eRACPassword == 1) {
				bPassword.setEnabled(false);
			}

		//Display error message via call to error list method
		PPPTabPageResponse = doGetErrlist();
		new MasterErrListMsg(parentFrame, PPPTabPageResponse.getValue()).activateUI();
	} // end doProcessPPPTabPageViewErrors method

	/*******************************************************************************************/
	/* General methods											   */
	/*******************************************************************************************/

	private void onError(int msgNum, int type, int errNum, String arg1, String arg2, String arg3){

	Object	dummy = null;

		// Joins the non-null leading arguments with single spaces; e.g. "a", "b", null gives "a
		// b". A null arg1 reports nothing. A failure while reporting calls this method again with
		// message 3017.
		String s = null;
		try{
			if(arg1 != null && arg2 != null && arg3 != null){
				s = new StringBuffer(arg1).append(" ").append(arg2).append(" ").append(arg3).toString();
			} else if(arg1 != null && arg2 != null){
				s		 = new StringBuffer(arg1).append(" ").append(arg2).toString();
			} else if(arg1 != null){
				s		 = arg1;
			} else {
				return;
			}
			MasterErrorReport.reportErrorStatus(msgNum, type, errNum, s);
		}catch(Exception errMsgExcpt){
			if (msgNum != 3017)
			onError(3017, 2, 0, "Error occurred in reporting error", errMsgExcpt.toString(), null);
		}
	} //end onError method

	/**
	 * The topic number is 2000 plus 200 plus the field's slot; e.g. IDS_PSNDN gives 2214.
	 * IDS_CBCP, the Help button and id 0 fall to the default, 2217. A help failure is reported
	 * with message 3016 and not rethrown.
	 */
	public void onPPPTabPageViewSelectbHelp(int fieldId) {
		int MASTER_HELP_BASE_PH = 2000;
		int helpNum  = MASTER_HELP_BASE_PH;

		//Switch on the field help identifier
		switch (fieldId) {
			//case for IDS_SECURITY_SERVER
			case IDS_SECURITY_SERVER:
				helpNum = MASTER_HELP_BASE_PH + 200;
				break;

			//case for IDS_ASSIGNMENT_LOCAL
			case IDS_ASSIGNMENT_LOCAL:
				helpNum = MASTER_HELP_BASE_PH + 201;
				break;

			//case for IDS_DHCP
			case IDS_DHCP:
				helpNum = MASTER_HELP_BASE_PH + 202;
				break;

			//case for IDS_ATCP
			case IDS_ATCP:
				helpNum = MASTER_HELP_BASE_PH + 203;
				break;

			//case for IDS_IPCP
			case IDS_IPCP:
				helpNum = MASTER_HELP_BASE_PH + 204;
				break;

			//case for IDS_IPXCP
			case IDS_IPXCP:
				helpNum = MASTER_HELP_BASE_PH + 205;
				break;

			//case for IDS_CCP
			case IDS_CCP:
				helpNum = MASTER_HELP_BASE_PH + 206;
				break;

			//case for IDS_MP
			case IDS_MP:
				helpNum = MASTER_HELP_BASE_PH + 207;
				break;

			//case for IDS_MMP
			case IDS_MMP:
				helpNum = MASTER_HELP_BASE_PH + 208;
				break;

			//case for IDS_ENDPOINT_ADDR
			case IDS_ENDPOINT_ADDR:
				helpNum = MASTER_HELP_BASE_PH + 209;
				break;

			//case for IDS_NULL
			case IDS_NULL:
				helpNum = MASTER_HELP_BASE_PH + 210;
				break;

			//case for IDS_LOCAL
			case IDS_LOCAL:
				helpNum = MASTER_HELP_BASE_PH + 211;
				break;

			//case for IDS_IP_ADDR
			case IDS_IP_ADDR:
				helpNum = MASTER_HELP_BASE_PH + 212;
				break;

			//case for IDS_MAC_ADDR
			case IDS_MAC_ADDR:
				helpNum = MASTER_HELP_BASE_PH + 213;
				break;

			//case for IDS_PSNDN
			case IDS_PSNDN:
				helpNum = MASTER_HELP_BASE_PH + 214;
				break;

			//case for IDS_USERNAME
			case IDS_USERNAME:
				helpNum = MASTER_HELP_BASE_PH + 215;
				break;

			//case for IDS_PASSWORD
			case IDS_PASSWORD:
				helpNum = MASTER_HELP_BASE_PH + 216;
				break;

			//all other fields, including IDS_CBCP and the page itself
			default:
				helpNum = MASTER_HELP_BASE_PH + 217;
				break;
		}				//end switch

		//Call the help
		try{
			(new MasterAppHelp()).doHelp(helpNum);
		}catch(Exception exp){
			onError(3016, 2, 0, "Error occurred in activateUI", exp.toString(), null);
		}
	} // end onPPPTabPageViewSelectbHelp method

	public void onItemStateChangedRequest(JCCheckbox cb) {
		// Indeterminate state is not selectable by the user
		if(cb.getState() == 2) {
			cb.setState(0);
		}
	}

	/**
	 * Sends the new value of the clicked control at once. It only becomes pending until Apply
	 * flushes it. A failed set sets the error flag, so the reload at the end disables the control.
	 * The page is marked dirty even when the set failed.
	 */
	public void onItemStateChangedRequest(int fieldId, ItemEvent e){

		switch(fieldId){
			//case for IDS_ASSIGNMENT_LOCAL
			case IDS_ASSIGNMENT_LOCAL:
				// Radio behaviour is off after a trivalent value was loaded. Turning it on keeps
				// the group exclusive from this choice on.
				Group1.setRadioBehavior(true);
				// Assignment value codes are 1 Local, 2 Security Server and 3 dhcp, matching
				// doPPPTabPageViewGetValue.
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dialup_addresses", 4, "1");
				 //	If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					 eAssignment = 1;
				} else {
					setAssignment = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_SECURITY_SERVER
			case IDS_SECURITY_SERVER:
				Group1.setRadioBehavior(true);
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dialup_addresses", 4, "2");
				//If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eAssignment = 1;
				} else {
					setAssignment = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_DHCP
			case IDS_DHCP:
				Group1.setRadioBehavior(true);
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dialup_addresses", 4, "3");
                                //If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eAssignment = 1;
				} else {
					setAssignment = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_ATCP
			case IDS_ATCP:
				String atcpruby;
				// Any state other than 0, state 2 included, is sent as "1".
				if (bATCP.getState()==0) atcpruby = "0";
				else atcpruby = "1";
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_ncp_atcp", 1, atcpruby);
				//If unsuccessfull
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPNcpAtcp = 1;
				} else {
					setPPPNcpAtcp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_IPCP
			case IDS_IPCP:
				String ipcpruby;
				if (bIPCP.getState()==0) ipcpruby = "0";
				else ipcpruby = "1";

				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_ncp_ipcp", 1, ipcpruby);
				//If unsuccessfull
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPNcpIpcp = 1;
				} else {
					 setPPPNcpIpcp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_IPXCP
			case IDS_IPXCP:
				String ipxcpruby;
				if (bIPXCP.getState()==0) ipxcpruby = "0";
				else ipxcpruby = "1";
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_ncp_ipxcp", 1, ipxcpruby);
				//If unsuccessfull
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPNcpIpxcp = 1;
				} else {
					 setPPPNcpIpxcp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case FOR IDS_CBCP
			case IDS_CBCP:
				String cbcpruby;
				if (bCBCP.getState()==0) cbcpruby = "0";
				else cbcpruby = "1";
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_ncp_cbcp", 1, cbcpruby);
				//If unsuccessfull
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPNcpCbcp = 1;
				} else {
					setPPPNcpCbcp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_CCP
			case IDS_CCP:
				String ccpruby;
				if (bCCP.getState()==0) ccpruby = "0";
				else ccpruby = "1";
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_ncp_ccp", 1, ccpruby);
				//If unsuccessfull
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPNcpCcp = 1;
				} else {
					setPPPNcpCcp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_MP
			case IDS_MP:
				String mpruby;
				if (bMP.getState()==0) mpruby = "0";
				else mpruby = "1";
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_ncp_mp", 1, mpruby);
				//If unsuccessfull
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPNcpMp = 1;
				} else {
					setPPPNcpMp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_MMP
			case IDS_MMP:
				String mmpruby;
				// Inverted: unchecked sends "1", while checked or state 2 sends "0".
				if (bMMP.getState()==0) mmpruby = "1";
				else mmpruby = "0";
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_mmp", 4, mmpruby);
				 //	If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					ePPPMmp = 1;
				} else {
					setPPPMmp = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_NULL
			case IDS_NULL:
				Group2.setRadioBehavior(true);
				// Endpoint class value codes are 1 null, 2 local, 3 ipaddr, 4 macaddr and 6 psndn,
				// matching doPPPTabPageViewGetValue.
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_endpt_class", 4, "1");
				//If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eEndptClass = 1;
				} else {
					setEndptClass = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_LOCAL
			case IDS_LOCAL:
				// Same limit doPPPTabPageViewGetValue applies for the local class.
				bEndpointAddr.setMaximumLength(16);
				Group2.setRadioBehavior(true);
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_endpt_class", 4, "2");
				//If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eEndptClass = 1;
				} else {
					setEndptClass = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_IP_ADDR
			case IDS_IP_ADDR:
				Group2.setRadioBehavior(true);
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_endpt_class", 4, "3");
				//If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eEndptClass = 1;
				} else {
					setEndptClass = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_MAC_ADDR
			case IDS_MAC_ADDR:
				Group2.setRadioBehavior(true);
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_endpt_class", 4, "4");
				//If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eEndptClass = 1;
				} else {
					setEndptClass = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
				}
				break;

			//case for IDS_PSNDN
			case IDS_PSNDN:
				bEndpointAddr.setMaximumLength(15);
				Group2.setRadioBehavior(true);
				PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_endpt_class", 4, "6");
				//If unsuccessful
				if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eEndptClass = 1;
				} else {
					setEndptClass = true;
				}
				//	Set page view flag to true (modified)
				if (dirtyMask) {
					parentFrame.setPageViewDirtyFlag(true);
			    }
				break;
		}

		// A pending text edit is committed before reloading. processFocusLostEvent reloads the
		// view itself, hence the return. Only the first pending field in this order is committed.
		if (editEndptAddr && (setEndptAddr==false)) {
			processFocusLostEvent (IDS_ENDPOINT_ADDR);
			return;
		}
		if (editRACUserName && (setRACUserName==false)) {
			processFocusLostEvent (IDS_USERNAME);
			return;
		}
		if (editRACPassword && (setRACPassword==false)) {
			processFocusLostEvent (IDS_PASSWORD);
			return;
		}
		// Reload so the controls reflect the stored values, including disabling one whose set just
		// failed.
		doPPPTabPageViewGetValue ();

	}//end onItemStateChangedRequest method

	/**
	 * Filters typed input per field. Only the first character of the inserted text is checked, so
	 * a multi-character insert is judged by its first character. An accepted change marks the
	 * field edited; nothing is sent until focus is lost or Apply runs.
	 */
	public void onTextfieldEdit(int fieldId, JCTextEvent e) {
		//Switch on the field identifier
		boolean allowEdit   = true;
		boolean textZeroLen = (e.getText().length()<1);

		switch (fieldId) {
			//	Case for Ppp Endpoint Address
			case IDS_ENDPOINT_ADDR:
				// Local class accepts letters, digits, space, backspace, '<' and '>'. psndn
				// accepts digits, space, backspace, '-', '.', ',' and '*'. Any other class accepts
				// every character.
				if (bLocal.getState()==1) {				//	Local endpoint class selected
					if (!e.isDeletion() && (!textZeroLen)) {
						char nChar = (e.getText()).charAt(0);

						switch (nChar) {
							case ' ':
							case '\b':
							case '>':
							case '<':
								allowEdit = true;
								break;
							default:
								allowEdit = (Character.isLetterOrDigit(nChar));
						}
					}
				} else if (bPsndn.getState()==1) {
						if (!e.isDeletion() && (!textZeroLen)) {
							char nChar = (e.getText()).charAt(0);

							switch (nChar) {
								case ' ':
								case '\b':
								case '-':
								case '.':
								case ',':
								case '*':
									allowEdit = true;
									break;
								default:
									allowEdit = (Character.isDigit(nChar));
							}
						}
					}
				e.setAllowChange(allowEdit);
				//Set the text modified for this field to true
				if (allowEdit) {
					editEndptAddr = true;
					//If dirty mask set to true
					if (dirtyMask) {
						//Notify main frame page view is modified
						parentFrame.setPageViewDirtyFlag(true);
					}
				} else {
					bEndpointAddr.beep();
				}
				break;

			//Case for RAC Username
			case IDS_USERNAME:
				// Accepts letters, digits, space and backspace.
				if (!e.isDeletion() && (!textZeroLen)) {
					//	Get the next input character
					char nChar = (e.getText()).charAt(0);
					switch (nChar) {
						case ' ':
						case '\b':
							allowEdit = true;
							break;
						default:
							allowEdit = (Character.isLetterOrDigit(nChar));
					}
				}
				e.setAllowChange(allowEdit);
				//Set the text modified for this field to true
				if (allowEdit) {
					editRACUserName = true;
					//If dirty mask set to true
					if (dirtyMask) {
						//Notify main frame page view is modified
						parentFrame.setPageViewDirtyFlag(true);
					}
				} else {
					bUsername.beep();
				}
				break;

			//Case for Rac Password
			case IDS_PASSWORD:
				// Deletions always pass. Accepts letters, digits, space, backspace, '<' and '>'.
				if (!e.isDeletion() && !textZeroLen) {
				   //	 Get the next input character
				   char nChar = (e.getText()).charAt(0);
					switch (nChar) {
						case '>':
						case '<':
						case ' ':
						case '\b':
							allowEdit = true;
							break;
						default:
							allowEdit = (Character.isLetterOrDigit(nChar));
					}
				}
				e.setAllowChange(allowEdit);
				//Set the text modified for this field to true
				if (allowEdit) {
					editRACPassword = true;
					//If dirty mask set to true
					if (dirtyMask) {
						//Notify main frame page view is modified
						parentFrame.setPageViewDirtyFlag(true);
					}
				} else {
					bPassword.beep();
				}
				break;
		}
	}				//end onTextfieldEdit method

	public void onTextfieldFocusLost(int id, FocusEvent e) {
		processFocusLostEvent(id);
	}

	public void onTextfieldFocusGained(int id, FocusEvent e) {
		try {
		  curFocusEvent = id;
		  // When Apply or Restore gains focus other than by Tab while the page is dirty, the last
		  // focused field is committed and the button's action runs at once, with the tab panel
		  // hidden. Otherwise the tracking is reset.
		  if ((id == IDS_APPLY_BUTTON || id == IDS_RESTORE_BUTTON) && focusEventId != -1) {
		      if (parentFrame.getPageViewDirtyFlag() && tabKey == false) {
			  parentFrame.tabp.setVisible(false);
			  processFocusLostEvent (focusEventId);
			  onActionRequest(id, null);
		      }
		      else {
			  tabKey = false;
			  focusEventId = -1;
		      }
		  }
		  else if (focusEventId == IDS_APPLY_BUTTON && id != IDS_RESTORE_BUTTON)
		      focusEventId = -1;
		  else
		      focusEventId = id;
		}
		catch (Exception exc) {
		  // The branch above hides the tab panel, so any exception shows it again.
		  parentFrame.tabp.setVisible(true);
		}
	}

	/**
	 * Sends a field's typed text if it was edited, then reloads the view. Skipped while Restore
	 * has focus, so an edit is not written just before it is reverted. The frame's inProcessFocus
	 * flag blocks nested calls until the end of this method.
	 */
	public void processFocusLostEvent (int id) {
		if (curFocusEvent == IDS_RESTORE_BUTTON) return;
		if (parentFrame.inProcessFocus) {
			return;
		}else {
			parentFrame.inProcessFocus = true;
		}
		//Switch on the field id
		switch (id) {
			//Case for Ppp Endpoint Address
			case IDS_ENDPOINT_ADDR:
				//If field has been modified
				if (editEndptAddr) {
					//Variable doSetValue for ppp Endpoint Address
					PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_endpt_value", 5, bEndpointAddr.getText());
					//If unsuccessful
					if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
						eEndptAddr = 1;
					} else {
						setEndptAddr = true;
					}
					doPPPTabPageViewGetValue ();
				}			//end if endpoint address modified
				break;

			//Case for RAC User name
			case IDS_USERNAME:
				//If field has been modified
				if (editRACUserName) {
					//Variable doSetValue for RAC User name
					PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_remote_username", 5, bUsername.getText());
					//If unsuccessful
					if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
						eRACUserName = 1;
					} else {
						setRACUserName = true;
					}

					doPPPTabPageViewGetValue ();
				} 		//end if RAC username modified
				break;

			//Case for RAC password
			case IDS_PASSWORD:
				//If field has been modified
				if (editRACPassword) {
					//Variable doSetValue for RAC Password
					PPPTabPageResponse = doSetVariable("call_defaults[0].ppp_dial_remote_password", 5, bPassword.getText());
					//If unsuccessful
					if (PPPTabPageResponse.getReturnStatus().compareTo("F") == 0) {
						eRACPassword = 1;
					} else {
						setRACPassword = true;
					}
					doPPPTabPageViewGetValue ();
				} 		//end if RAC password modified
				break;
		}
		// Released only here, after the set and the reload.
		parentFrame.inProcessFocus = false;
	}

	/**
	 * Help uses IDS_HELP_BUTTON as the field id, which opens the default topic.
	 */
	public void onActionRequest(int fieldId, ActionEvent e) {
		switch (fieldId) {
			case IDS_APPLY_BUTTON:
				onPPPTabPageViewSelectbApply();
				break;
			case IDS_RESTORE_BUTTON:
				onPPPTabPageViewSelectbRestore();
				break;
			case IDS_HELP_BUTTON:
				onPPPTabPageViewSelectbHelp (fieldId);
				break;
		}
	} //end onActionRequest method

		/**
		 * F1 is matched by its key text and opens help for the control whose listener fired. Any
		 * defined key other than Tab clears tabKey; VK_UNDEFINED, as in key-typed events, leaves
		 * it unchanged.
		 */
		public void onKeyTypeRequest (int fieldId, KeyEvent e)  {
		int keyType = e.getKeyCode();

		if (KeyEvent.getKeyText(keyType).compareTo("F1") == 0) {
			onPPPTabPageViewSelectbHelp (fieldId);
		}
		if (keyType == KeyEvent.VK_TAB)
		    tabKey = true;
		else if (keyType != KeyEvent.VK_UNDEFINED)
		    tabKey = false;
	}

} //end PPPTabPageView class
