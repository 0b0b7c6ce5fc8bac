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
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 //**
 //**	NetworkTabPageView
 //**	The " Network " tab page (absolute tab index 3): IP address, subnet mask, RIP versions,
 //**	AppleTalk zone and node id, IPX frame type, IGMP version and proxy ARP of the selected
 //**	RACs. It lives like its sibling pages: field edits are sent on focus loss, choices and
 //**	boxes when they change, Apply flushes them (with the reset question), Restore reverts.
 //**
 //**	@see	NetworkTabPageViewListener
 //**	@see	MasterAnnexTabView
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class NetworkTabPageView extends MasterQueryMethods implements MasterConstants, MasterQueryConstants, Timed {
	MasterMainFrameView		parentFrame;
	private JCTextField		bIpAddress;
	private JCTextField		bSubnetMask;
	private Choice			bAcceptRip;
	private Choice			bSendRip;
	private JCTextField		bDefZone;
	private JCTextField		bNodeId;
	private JCCheckbox		bIpx3;
	private JCCheckbox		bIpx2;
	private JCCheckbox		bSnap;
	private JCCheckbox		bEth;
	private JCCheckbox		bIgmpNone;
	private JCCheckbox		bIgmpVer1;
	private JCCheckbox		bIgmpVer2;
	private JCCheckbox		bProxyArp;
	private JCCheckboxGroup	ipxGroup;
	private JCCheckboxGroup	igmpGroup;
	private Button			bApply;
	private Button			bRestore;
	private Button			bHelp;
	private int				leftSide = 10;
	private int				topSide = 0;
	private String			forceFlag = "F";

	/**
	 * Control ids, in the order of the help ids 1950 to 1963, so control id n has help id 1949 + n.
	 * Every listener of a control carries its id; the panel's own key listener carries 0.
	 */
	static final int IDS_IP_ADDRESS = 1;
	static final int IDS_SUBNET_MASK = 2;
	static final int IDS_ACCEPT_RIP = 3;
	static final int IDS_SEND_RIP = 4;
	static final int IDS_DEF_ZONE = 5;
	static final int IDS_NODE_ID = 6;
	static final int IDS_IPX3 = 7;
	static final int IDS_IPX2 = 8;
	static final int IDS_SNAP = 9;
	static final int IDS_ETH = 10;
	static final int IDS_IGMP_NONE = 11;
	static final int IDS_IGMP_VER1 = 12;
	static final int IDS_IGMP_VER2 = 13;
	static final int IDS_PROXY_ARP = 14;
	static final int IDS_APPLY_BUTTON = 15;
	static final int IDS_RESTORE_BUTTON = 16;
	static final int IDS_HELP_BUTTON = 17;

	/**
	 * The page's variables, with the numeric types the get, set and stale calls pass for them
	 * (5 text, 4 enum). Variable v is shown by the controls in varControls[v].
	 */
	static final String[] varName = {"inet_addr", "subnet_mask", "rip_recv_version", "rip_send_version",
		"appletalk_zone", "call_defaults[0].pri_at_nodeid", "ipx_frame_type", "igmp_version", "proxy_arp"};
	static final int[] varType = {5, 5, 4, 4, 5, 5, 4, 4, 4};
	/**
	 * Variable index of each control id. Ids 1 to 6 are one variable each, the four IPX boxes
	 * share variable 6, the three IGMP boxes variable 7, and proxy ARP is variable 8.
	 */
	static final int[] varOfId = {-1, 0, 1, 2, 3, 4, 5, 6, 6, 6, 6, 7, 7, 7, 8, -1, -1, -1};
	static final String[] acceptRipItems = {"none", "RIP-1", "RIP-2", "both"};
	static final String[] sendRipItems = {"none", "RIP-1", "RIP-1 compatible", "RIP-2"};

	/**
	 * Per-variable flags, static like the siblings' and so shared by every instance. eVar 1 marks a
	 * failed server operation and keeps the controls disabled until initializeView; editVar marks
	 * typing not yet sent; setVar marks a value sent since the last Apply or Restore.
	 */
	static int[] eVar = new int[9];
	static boolean[] editVar = new boolean[9];
	static boolean[] setVar = new boolean[9];
	/**
	 * False only while the controls are being loaded, so that load events do not mark the page
	 * dirty.
	 */
	static boolean dirtyMask = true;
	static CstringSlaveResponse NetworkTabPageResponse = null;
	Component[][] varControls = new Component[9][];
	int activeTask;
	int focusEventId = -1;
	boolean tabKey = false;
	int curFocusEvent;

public NetworkTabPageView(MasterMainFrameView parentFrame) {
	this.parentFrame = parentFrame;
	setLayout(null);
	setBackground(new Color(12632256));

	JCGroupBox ipBox = new JCGroupBox("IP");
	ipBox.setLayout(null);
	ipBox.reshape(leftSide, topSide + 5, 500, 110);
	ipBox.setTitle("IP", 0);
	add(ipBox);
	Label label1 = addLabel(ipBox, "Internet Address", 12, 18, 110);
	bIpAddress = addTextField(ipBox, IDS_IP_ADDRESS, 125, 18, 108, 15);
	Label label2 = addLabel(ipBox, "Subnet Mask", 12, 48, 110);
	bSubnetMask = addTextField(ipBox, IDS_SUBNET_MASK, 125, 48, 108, 15);
	Label label3 = addLabel(ipBox, "Accept RIP", 260, 18, 90);
	bAcceptRip = addChoice(ipBox, IDS_ACCEPT_RIP, 355, 18);
	Label label4 = addLabel(ipBox, "Send RIP", 260, 48, 90);
	bSendRip = addChoice(ipBox, IDS_SEND_RIP, 355, 48);
	bProxyArp = new JCCheckbox("Proxy ARP");
	bProxyArp.setBounds(12, 78, 100, 24);
	bProxyArp.setIndicator(1);
	// The third state shows differing values across the selected RACs.
	bProxyArp.setNumStates(3);
	bProxyArp.addItemListener(new NetworkTabPageViewListener(this, bProxyArp, IDS_PROXY_ARP));
	bProxyArp.addKeyListener(new NetworkTabPageViewListener(this, IDS_PROXY_ARP));
	ipBox.add(bProxyArp);

	JCGroupBox atalkBox = new JCGroupBox("AppleTalk");
	atalkBox.setLayout(null);
	atalkBox.reshape(leftSide, topSide + 120, 245, 85);
	atalkBox.setTitle("AppleTalk", 0);
	add(atalkBox);
	Label label5 = addLabel(atalkBox, "Default Zone", 12, 20, 85);
	bDefZone = addTextField(atalkBox, IDS_DEF_ZONE, 100, 20, 130, 32);
	Label label6 = addLabel(atalkBox, "Node ID", 12, 50, 85);
	bNodeId = addTextField(atalkBox, IDS_NODE_ID, 100, 50, 130, 15);

	ipxGroup = new JCCheckboxGroup();
	JCGroupBox ipxBox = new JCGroupBox("IPX Frame Type");
	ipxBox.setLayout(null);
	ipxBox.reshape(leftSide + 255, topSide + 120, 245, 85);
	ipxBox.setTitle("IPX Frame Type", 0);
	add(ipxBox);
	bIpx3 = addRadioBox(ipxBox, "802.3", ipxGroup, IDS_IPX3, 12, 20);
	bIpx2 = addRadioBox(ipxBox, "802.2", ipxGroup, IDS_IPX2, 12, 50);
	bSnap = addRadioBox(ipxBox, "SNAP", ipxGroup, IDS_SNAP, 125, 20);
	bEth = addRadioBox(ipxBox, "Ethernet II", ipxGroup, IDS_ETH, 125, 50);

	igmpGroup = new JCCheckboxGroup();
	JCGroupBox igmpBox = new JCGroupBox("IGMP");
	igmpBox.setLayout(null);
	igmpBox.reshape(leftSide, topSide + 210, 500, 55);
	igmpBox.setTitle("IGMP", 0);
	add(igmpBox);
	bIgmpNone = addRadioBox(igmpBox, "None", igmpGroup, IDS_IGMP_NONE, 12, 20);
	bIgmpVer1 = addRadioBox(igmpBox, "Version 1", igmpGroup, IDS_IGMP_VER1, 180, 20);
	bIgmpVer2 = addRadioBox(igmpBox, "Version 2", igmpGroup, IDS_IGMP_VER2, 350, 20);

	varControls[0] = new Component[] {label1, bIpAddress};
	varControls[1] = new Component[] {label2, bSubnetMask};
	varControls[2] = new Component[] {label3, bAcceptRip};
	varControls[3] = new Component[] {label4, bSendRip};
	varControls[4] = new Component[] {label5, bDefZone};
	varControls[5] = new Component[] {label6, bNodeId};
	varControls[6] = new Component[] {bIpx3, bIpx2, bSnap, bEth};
	varControls[7] = new Component[] {bIgmpNone, bIgmpVer1, bIgmpVer2};
	varControls[8] = new Component[] {bProxyArp};

	bApply = new Button();
	bApply.setActionCommand("button");
	bApply.setLabel("Apply");
	bApply.setBounds(leftSide + 2, topSide + 333, 84, 28);
	bApply.setBackground(new Color(12632256));
	NetworkTabPageViewListener lApply = new NetworkTabPageViewListener(this, IDS_APPLY_BUTTON);
	bApply.addActionListener(lApply);
	// Apply and Restore also listen for focus, which feeds onTextfieldFocusGained.
	bApply.addFocusListener(lApply);
	add(bApply);

	bRestore = new Button();
	bRestore.setActionCommand("button");
	bRestore.setLabel("Restore");
	bRestore.setBounds(leftSide + 203, topSide + 333, 84, 28);
	bRestore.setBackground(new Color(12632256));
	NetworkTabPageViewListener lRestore = new NetworkTabPageViewListener(this, IDS_RESTORE_BUTTON);
	bRestore.addFocusListener(lRestore);
	bRestore.addActionListener(lRestore);
	add(bRestore);

	// Id 0 falls to the page's help topic, so F1 on the panel opens it.
	addKeyListener(new NetworkTabPageViewListener(this, 0));

	bHelp = new Button();
	bHelp.setActionCommand("button");
	bHelp.setLabel("Help");
	bHelp.setBounds(leftSide + 398, topSide + 333, 84, 28);
	bHelp.setBackground(new Color(12632256));
	bHelp.addActionListener(new NetworkTabPageViewListener(this, IDS_HELP_BUTTON));
	add(bHelp);
}

private Label addLabel(Container box, String text, int x, int y, int width) {
	Label label = new Label(text);
	label.setBounds(x, y, width, 24);
	box.add(label);
	return label;
}

/**
 * A text field with the siblings' look and their three listeners (text, key, focus).
 */
private JCTextField addTextField(Container box, int id, int x, int y, int width, int maxLength) {
	JCTextField field = new JCTextField();
	field.setBounds(x, y, width, 20);
	field.setBackground(Color.white);
	field.setInsets(new Insets(0, 0, 0, 0));
	field.setHighlightThickness(1);
	field.addTextListener(new NetworkTabPageViewListener(this, id));
	field.addKeyListener(new NetworkTabPageViewListener(this, id));
	field.addFocusListener(new NetworkTabPageViewListener(this, id));
	field.setMaximumLength(maxLength);
	box.add(field);
	return field;
}

private Choice addChoice(Container box, int id, int x, int y) {
	Choice choice = new Choice();
	choice.setBounds(x, y, 130, 28);
	choice.setBackground(new Color(16777215));
	choice.addItemListener(new NetworkTabPageViewListener(this, id));
	choice.addKeyListener(new NetworkTabPageViewListener(this, id));
	box.add(choice);
	return choice;
}

private JCCheckbox addRadioBox(Container box, String text, JCCheckboxGroup group, int id, int x, int y) {
	JCCheckbox radio = new JCCheckbox(text, 0, group);
	radio.setBounds(x, y, 110, 24);
	radio.addItemListener(new NetworkTabPageViewListener(this, id));
	radio.addKeyListener(new NetworkTabPageViewListener(this, id));
	radio.setIndicator(2);
	box.add(radio);
	return radio;
}

public void setForceStaleFlag(String forceFlag) {
	this.forceFlag = forceFlag;
}

/**
 * Full reload: clear the error and set flags, mark every variable stale, refresh, fill the
 * controls even if the refresh failed, report the failure, and mark the page clean last.
 */
public void initializeView() {
	for (int v = 0; v < varName.length; v++) {
		eVar[v] = 0;
		setVar[v] = false;
	}
	setParentFrame(parentFrame);
	doNetworkTabPageViewMakeStale();
	boolean okayFlag = doNetworkTabPageViewRefresh();
	doNetworkTabPageViewGetValue();
	if (!okayFlag) {
		new MasterErrListMsg(parentFrame, "Errors occurred in Refresh operation.").activateUI();
	}
	parentFrame.setPageViewDirtyFlag(false);
	dirtyMask = true;
}

public void paint(Graphics graphics) {
}

/**
 * A false value (read-only RAC or user) disables Apply and tells the user why.
 */
public void setApplyButtonMode(boolean enableFlag) {
	bApply.setEnabled(enableFlag);
	if (bApply.isEnabled() == false) {
		new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "One or more of the selected RAC's does not permit setting configuration values", 0).activateUI();
	}
}

public void onNetworkTabPageViewSelectbApply() {
	if (!parentFrame.getPageViewDirtyFlag()) {
		return;
	}
	parentFrame.masterToolbar.getAnimator().start();
	parentFrame.setFrameCursor(3);
	// wakeUp reads the active task to choose between apply and restore.
	activeTask = IDS_APPLY_BUTTON;
	MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();
	parentFrame.setByMainFrame = false;
	statusBar.setStatusText("Please Wait, Applying Updates...");
	statusBar.start();
	parentFrame.tabp.setVisible(false);
	wakeUp();
	try {
		Thread.sleep(250);
	}
	catch (Exception te) { }
	statusBar.stop();
}

/**
 * Runs the Apply or Restore chosen by activeTask, only on a dirty page, and always ends by
 * restoring the frame. The set flags are cleared unless the flush failed or an exception occurred.
 */
public void wakeUp() {
	boolean keepSet = false;
	try {
	if ((activeTask == IDS_APPLY_BUTTON) && parentFrame.getPageViewDirtyFlag()) {
		// Typing whose field never lost focus is sent first, so the flush includes it.
		for (int id = IDS_IP_ADDRESS; id <= IDS_NODE_ID; id++) {
			if (editVar[varOfId[id]] && !setVar[varOfId[id]]) {
				processFocusLostEvent(id);
			}
		}
		boolean anySet = false;
		for (int v = 0; v < varName.length; v++) {
			anySet = anySet || setVar[v];
		}
		// Flush only when a set succeeded since the last Apply.
		if (anySet) {
			if (doNetworkTabPageViewFlush()) {
				doNetworkTabPageViewGetValue();
				parentFrame.setPageViewDirtyFlag(false);
				boolean resetsFlag = doNetworkTabPageViewCheckResets();
				boolean rebootsFlag = doNetworkTabPageViewCheckReboots();
				if (resetsFlag) {
					// A promptReset of "F" clears the resets list without asking.
					if (parentFrame.promptReset.compareTo("F") == 0) {
						doNetworkTabPageViewClearResets();
					}
					else {
						parentFrame.tabp.setVisible(true);
						MasterAppMsgBox msgBox;
						if (!rebootsFlag) {
							msgBox = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?", 0);
						}
						else {
							msgBox = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?", 0);
						}
						// 1 confirms the reset; any other answer only clears the resets list.
						if (msgBox.activateUI() == 1) {
							NetworkTabPageResponse = doReset();
							if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
								doProcessNetworkTabPageViewErrors();
							}
							else {
								new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0).activateUI();
								doNetworkTabPageViewClearResets();
							}
						}
						else {
							doNetworkTabPageViewClearResets();
						}
					}
				}
				else if (rebootsFlag) {
					new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect.", 0).activateUI();
				}
			}
			else {
				keepSet = true;
				doProcessNetworkTabPageViewErrors();
			}
		}
	}
	// On a failed revert the page stays dirty and keeps the user's values.
	if ((activeTask == IDS_RESTORE_BUTTON) && parentFrame.getPageViewDirtyFlag()) {
		if (doNetworkTabPageViewRevert()) {
			doNetworkTabPageViewGetValue();
			parentFrame.setPageViewDirtyFlag(false);
		}
	}
	} catch (Exception e) {
		keepSet = true;
		new MasterErrListMsg(parentFrame, "Errors occurred in Apply or Restore operation. " + e.toString()).activateUI();
	}
	MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();
	parentFrame.setByMainFrame = true;
	parentFrame.setStatusText(null);
	statusBar.start();
	parentFrame.setFrameCursor(0);
	parentFrame.tabp.setVisible(true);
	parentFrame.masterToolbar.getAnimator().stop();
	if (!keepSet) {
		for (int v = 0; v < varName.length; v++) {
			setVar[v] = false;
		}
	}
}

public void onNetworkTabPageViewSelectbRestore() {
	if (!parentFrame.getPageViewDirtyFlag()) {
		return;
	}
	parentFrame.masterToolbar.getAnimator().start();
	parentFrame.setFrameCursor(3);
	MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();
	parentFrame.setByMainFrame = false;
	statusBar.setStatusText("Please Wait, Restoring Values...");
	statusBar.start();
	activeTask = IDS_RESTORE_BUTTON;
	parentFrame.tabp.setVisible(false);
	wakeUp();
	try {
		Thread.sleep(250);
	}
	catch (Exception te) { }
	statusBar.stop();
}

/**
 * A failure marks the variable, so the load below skips it and disables its controls.
 */
public void doNetworkTabPageViewMakeStale() {
	for (int v = 0; v < varName.length; v++) {
		NetworkTabPageResponse = doMakeVariableStale(varName[v], varType[v], forceFlag);
		if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eVar[v] = 1;
		}
	}
}

private void enableVariable(int v, boolean enableFlag) {
	for (int i = 0; i < varControls[v].length; i++) {
		varControls[v][i].setEnabled(enableFlag);
	}
}

/**
 * Reads variable v, enabling its controls as the reply allows. Returns false when there is no
 * value to show: a marked or failed variable, whose controls are then disabled.
 */
private boolean getVariable(int v) {
	if (eVar[v] == 1) {
		enableVariable(v, false);
		return false;
	}
	enableVariable(v, true);
	NetworkTabPageResponse = doGetVariable(varName[v], varType[v]);
	if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eVar[v] = 1;
		enableVariable(v, false);
		return false;
	}
	if (NetworkTabPageResponse.getIsEnable().compareTo("F") == 0) {
		enableVariable(v, false);
	}
	return true;
}

/**
 * A text value that is the same on every selected RAC is shown; differing values show as empty.
 */
private void getTextValue(int v, JCTextField field) {
	if (getVariable(v)) {
		if (NetworkTabPageResponse.getIsTriVal().compareTo("F") == 0) {
			field.setText(NetworkTabPageResponse.getValue());
		}
		else {
			field.setText("");
		}
	}
}

/**
 * Enum codes count from 1 in item order (code n is item n - 1). Differing values get a blank
 * last item, which onItemStateChangedRequest removes again.
 */
private void getChoiceValue(int v, Choice choice, String[] items) {
	if (eVar[v] != 1) {
		choice.removeAll();
		for (int i = 0; i < items.length; i++) {
			choice.addItem(items[i]);
		}
	}
	if (getVariable(v) && (NetworkTabPageResponse.getIsEnable().compareTo("F") != 0)) {
		if (NetworkTabPageResponse.getIsTriVal().compareTo("T") == 0) {
			choice.addItem("   ");
			choice.select(choice.getItemCount() - 1);
		}
		else {
			choice.select(new Integer(NetworkTabPageResponse.getValue()).intValue() - 1);
		}
	}
}

/**
 * Enum codes count from 1 in box order, which is the help-id order. Differing values clear every
 * box, with radio behavior off until the user picks one.
 */
private void getRadioValue(int v, JCCheckboxGroup group) {
	group.setRadioBehavior(true);
	if (getVariable(v) && (NetworkTabPageResponse.getIsEnable().compareTo("F") != 0)) {
		if (NetworkTabPageResponse.getIsTriVal().compareTo("F") == 0) {
			for (int i = 0; i < varControls[v].length; i++) {
				if (NetworkTabPageResponse.getValue().compareTo(Integer.toString(i + 1)) == 0) {
					((JCCheckbox)varControls[v][i]).setState(1);
				}
			}
		}
		else {
			group.setRadioBehavior(false);
			for (int i = 0; i < varControls[v].length; i++) {
				((JCCheckbox)varControls[v][i]).setState(0);
			}
		}
	}
}

public void doNetworkTabPageViewGetValue() {
	// Load events must not mark the page dirty.
	dirtyMask = false;
	getTextValue(0, bIpAddress);
	getTextValue(1, bSubnetMask);
	getChoiceValue(2, bAcceptRip, acceptRipItems);
	getChoiceValue(3, bSendRip, sendRipItems);
	getTextValue(4, bDefZone);
	getTextValue(5, bNodeId);
	getRadioValue(6, ipxGroup);
	getRadioValue(7, igmpGroup);
	if (getVariable(8) && (NetworkTabPageResponse.getIsEnable().compareTo("F") != 0)) {
		// As on the siblings' enum boxes: "0" is checked, "1" unchecked, differing values state 2.
		if (NetworkTabPageResponse.getIsTriVal().compareTo("T") == 0) {
			bProxyArp.setState(2);
		}
		else if (NetworkTabPageResponse.getValue().compareTo("0") == 0) {
			bProxyArp.setState(1);
		}
		else if (NetworkTabPageResponse.getValue().compareTo("1") == 0) {
			bProxyArp.setState(0);
		}
	}
	dirtyMask = true;
	// Setting the text fires the text listener, so the edit flags are cleared afterwards.
	for (int v = 0; v < varName.length; v++) {
		editVar[v] = false;
	}
}

public boolean doNetworkTabPageViewRefresh() {
	NetworkTabPageResponse = doViewRefresh();
	return (NetworkTabPageResponse.getReturnStatus().compareTo("F") != 0);
}

public boolean doNetworkTabPageViewRevert() {
	NetworkTabPageResponse = doViewRevert();
	if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		new MasterErrListMsg(parentFrame, "Errors occurred with Revert operation.").activateUI();
		return false;
	}
	return true;
}

public boolean doNetworkTabPageViewFlush() {
	NetworkTabPageResponse = doViewFlush();
	return (NetworkTabPageResponse.getReturnStatus().compareTo("F") != 0);
}

/**
 * Only a value of "T" means a reset is needed; a failed check shows its error and returns false.
 */
public boolean doNetworkTabPageViewCheckResets() {
	NetworkTabPageResponse = doGetResetsNeeded();
	if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		new MasterErrListMsg(parentFrame, "Errors occurred with Check Resets operation.").activateUI();
		return false;
	}
	return (NetworkTabPageResponse.getValue().compareTo("T") == 0);
}

public boolean doNetworkTabPageViewCheckReboots() {
	NetworkTabPageResponse = doGetRebootsNeeded();
	if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		new MasterErrListMsg(parentFrame, "Errors occurred with Check Reboot operation.").activateUI();
		return false;
	}
	return (NetworkTabPageResponse.getValue().compareTo("T") == 0);
}

private void doNetworkTabPageViewClearResets() {
	NetworkTabPageResponse = doClearResetsList();
	if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		new MasterErrListMsg(parentFrame, "Errors occurred in Clear ResetsList operation.").activateUI();
	}
}

/**
 * Disables the controls of every failed variable, then shows the RACs' error list.
 */
public void doProcessNetworkTabPageViewErrors() {
	for (int v = 0; v < varName.length; v++) {
		if (eVar[v] == 1) {
			enableVariable(v, false);
		}
	}
	NetworkTabPageResponse = doGetErrlist();
	new MasterErrListMsg(parentFrame, NetworkTabPageResponse.getValue()).activateUI();
}

/**
 * The address fields take only digits and '.', judged by the first inserted character;
 * deletions always pass. A refused change beeps. An accepted one marks the field edited and,
 * outside loads, the page dirty.
 */
public void onTextfieldEdit(int id, JCTextEvent event) {
	if ((id < IDS_IP_ADDRESS) || (id > IDS_NODE_ID) || (id == IDS_ACCEPT_RIP) || (id == IDS_SEND_RIP)) {
		return;
	}
	if ((id == IDS_IP_ADDRESS) || (id == IDS_SUBNET_MASK)) {
		if ((event.getText().length() < 1) && !event.isDeletion()) {
			return;
		}
		boolean allowed = true;
		if (!event.isDeletion()) {
			char c = event.getText().charAt(0);
			if (!Character.isDigit(c) && (c != '.')) {
				allowed = false;
			}
		}
		event.setAllowChange(allowed);
		if (!allowed) {
			((JCTextField)varControls[varOfId[id]][1]).beep();
			return;
		}
	}
	editVar[varOfId[id]] = true;
	if (dirtyMask) {
		parentFrame.setPageViewDirtyFlag(true);
	}
}

public void onTextfieldFocusLost(int id, FocusEvent event) {
	processFocusLostEvent(id);
}

public void onTextfieldFocusGained(int id, FocusEvent event) {
	try {
		curFocusEvent = id;
		// Focus moving onto Apply or Restore on a dirty page commits the field it came from and
		// runs the button; focus that arrived by the Tab key only resets the tracking.
		if (((id == IDS_APPLY_BUTTON) || (id == IDS_RESTORE_BUTTON)) && (focusEventId != -1)) {
			if (!parentFrame.getPageViewDirtyFlag() || tabKey) {
				tabKey = false;
				focusEventId = -1;
				return;
			}
			parentFrame.tabp.setVisible(false);
			processFocusLostEvent(focusEventId);
			onActionRequest(id, null);
			return;
		}
		else if ((focusEventId == IDS_APPLY_BUTTON) && (id != IDS_RESTORE_BUTTON)) {
			focusEventId = -1;
			return;
		}
		focusEventId = id;
	} catch (Exception e) {
		parentFrame.tabp.setVisible(true);
	}
}

/**
 * Sends one text field's edit to its variable, then reloads the page. A malformed address is
 * refused with a message and the stored value comes back. Nothing is sent while Restore has
 * focus, since Restore is about to throw the edit away.
 */
public void processFocusLostEvent(int id) {
	if (curFocusEvent == IDS_RESTORE_BUTTON) {
		return;
	}
	// Re-entry guard shared through the parent frame: dialogs and reloads raise focus events.
	if (parentFrame.inProcessFocus) {
		return;
	}
	parentFrame.inProcessFocus = true;
	if ((id >= IDS_IP_ADDRESS) && (id <= IDS_NODE_ID) && (id != IDS_ACCEPT_RIP) && (id != IDS_SEND_RIP)) {
		int v = varOfId[id];
		if (editVar[v]) {
			String text = ((JCTextField)varControls[v][1]).getText();
			if (((id == IDS_IP_ADDRESS) || (id == IDS_SUBNET_MASK)) && new checkaddressvalid().IsIpAddressInvalid(text)) {
				new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The IP address is invalid", 0).activateUI();
				editVar[v] = false;
			}
			else {
				NetworkTabPageResponse = doSetVariable(varName[v], 5, text);
				if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
					eVar[v] = 1;
				}
				else {
					editVar[v] = false;
					setVar[v] = true;
				}
			}
			doNetworkTabPageViewGetValue();
		}
	}
	parentFrame.inProcessFocus = false;
}

private void onError(int code, int severity, int flags,
		String message1, String message2, String message3) {
	String str;
	try {
		if ((message1 != null) && (message2 != null) && (message3 != null)) {
			str = message1 + " " + message2 + " " + message3;
		}
		else if ((message1 != null) && (message2 != null)) {
			str = message1 + " " + message2;
		}
		else if (message1 != null) {
			str = message1;
		}
		else {
			return;
		}
		MasterErrorReport.reportErrorStatus(code, severity, flags, str);
	}
	catch (Exception ex) {
		if (code != 3017)
		onError(3017, 2, 0, "Error occurred in reporting error", ex.toString(), null);
	}
}

/**
 * Control id n (1 to 14) opens help id IDS_HLP_NET_IPADDR + n - 1; the buttons, the panel and
 * anything else open the page's topic.
 */
public void onNetworkTabPageViewSelectbHelp(int id) {
	int help_id = IDS_HLP_NET_TAB_PAGE;
	if ((id >= IDS_IP_ADDRESS) && (id <= IDS_PROXY_ARP)) {
		help_id = IDS_HLP_NET_IPADDR + id - IDS_IP_ADDRESS;
	}
	try {
		new MasterAppHelp().doHelp(help_id);
	} catch (Exception e) {
		onError(3016, 2, 0, "Error occurred in activateUI", e.toString(), null);
	}
}

/**
 * Choices and boxes are sent as soon as they change, with enum codes counted from 1 in item and
 * box order. A failed set marks the variable; a good one marks it for the next flush.
 */
public void onItemStateChangedRequest(int id, ItemEvent event) {
	String value = null;
	if ((id == IDS_ACCEPT_RIP) || (id == IDS_SEND_RIP)) {
		Choice choice = (Choice)varControls[varOfId[id]][1];
		// The blank entry for differing values is always last; it goes before reading the index.
		if (choice.getItem(choice.getItemCount() - 1).compareTo("   ") == 0) {
			choice.remove(choice.getItemCount() - 1);
		}
		value = Integer.toString(choice.getSelectedIndex() + 1);
	}
	else if ((id >= IDS_IPX3) && (id <= IDS_IGMP_VER2)) {
		// Radio behavior comes back on, since a load of differing values turns it off.
		int first = (id <= IDS_ETH) ? IDS_IPX3 : IDS_IGMP_NONE;
		((id <= IDS_ETH) ? ipxGroup : igmpGroup).setRadioBehavior(true);
		((JCCheckbox)varControls[varOfId[id]][id - first]).setState(1);
		value = Integer.toString(id - first + 1);
	}
	else if (id == IDS_PROXY_ARP) {
		// A click that reaches the differing-values state 2 counts as unchecked.
		if (bProxyArp.getState() == 2) {
			bProxyArp.setState(0);
		}
		value = (bProxyArp.getState() == 0) ? "1" : "0";
	}
	if (value != null) {
		int v = varOfId[id];
		NetworkTabPageResponse = doSetVariable(varName[v], 4, value);
		if (NetworkTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eVar[v] = 1;
		}
		else {
			setVar[v] = true;
		}
		if (dirtyMask) {
			parentFrame.setPageViewDirtyFlag(true);
		}
	}
	// The first pending text edit is sent next; that path reloads the page itself.
	for (int f = IDS_IP_ADDRESS; f <= IDS_NODE_ID; f++) {
		if (editVar[varOfId[f]] && !setVar[varOfId[f]]) {
			processFocusLostEvent(f);
			return;
		}
	}
	doNetworkTabPageViewGetValue();
}

public void onActionRequest(int id, ActionEvent event) {
	switch (id) {
		case IDS_APPLY_BUTTON:
			onNetworkTabPageViewSelectbApply();
			break;
		case IDS_RESTORE_BUTTON:
			onNetworkTabPageViewSelectbRestore();
			break;
		case IDS_HELP_BUTTON:
			onNetworkTabPageViewSelectbHelp(id);
			break;
		default:
			break;
	}
}

/**
 * F1 opens help for the control with the key focus. The Tab flag tells onTextfieldFocusGained
 * that a button was reached by the keyboard; any other defined key clears it.
 */
public void onKeyTypeRequest(int id, KeyEvent event) {
	int keyCode = event.getKeyCode();
	if (KeyEvent.getKeyText(keyCode).compareTo("F1") == 0) {
		onNetworkTabPageViewSelectbHelp(id);
	}
	if (keyCode == KeyEvent.VK_TAB) {
		tabKey = true;
	}
	if ((keyCode != KeyEvent.VK_UNDEFINED) && (keyCode != KeyEvent.VK_TAB)) {
		tabKey = false;
	}
}
}
