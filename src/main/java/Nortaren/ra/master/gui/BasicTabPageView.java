/*
 * Builds and drives one configuration tab: a Mode radio group of seven checkboxes and an Argument
 * text field, each bound to one remote variable through the inherited query methods
 * (doGetVariable, doSetVariable, doViewFlush and the like). initializeView marks both variables
 * stale, refreshes them and loads them into the widgets. Each checkbox click or committed text
 * edit writes its variable at once and then reloads the widgets. Apply flushes those writes, asks
 * whether to reset, and reloads; Restore reverts and reloads. The static flags
 * eMode/eRloginArgument (1 = the variable failed, so its controls stay disabled),
 * setMode/setRloginArgument (a write is pending) and dirtyMask hold the state that these paths
 * share.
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
import Nortaren.ra.master.common.util.Timed;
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

/*
 * This is the Basic Tab Page View class file.
 */

public class BasicTabPageView extends MasterQueryMethods implements MasterConstants, MasterQueryConstants, Timed {
	/**
	 * Owning frame; it supplies the status bar, toolbar animator, tab panel, page dirty flag,
	 * promptReset and the inProcessFocus guard that this view reads and writes.
	 */
	MasterMainFrameView 				parentFrame;
	MasterAnnexTabView 					av;
	private JCCheckbox					bAutoDetect;
	private JCCheckbox					bCLI;
	private JCCheckbox					bPPP;
	private JCCheckbox					bSLIP;
	private JCCheckbox					bRlogin;
	private JCCheckbox					bTelnet;
	private JCCheckbox					bOther;
	private JCTextField					bRloginArgument;
	private Button 						bApply;
	private Button 						bRestore;
	private Button 						bHelp;
	private Label						label1;
	/**
	 * Radio group shared by all seven Mode checkboxes; doBasicTabPageViewGetValue turns its radio
	 * behavior off when no single mode can be shown.
	 */
	private JCCheckboxGroup 			Group2;
	/**
	 * Offsets added to every setBounds/reshape call in the constructor, so changing them moves the
	 * whole absolute layout.
	 */
	private int 						leftSide = 10;
	private int 						topSide = 0; 
	/**
	 * Passed as the force argument to doMakeVariableStale; setForceStaleFlag replaces it before
	 * the next initializeView.
	 */
	private String 						forceFlag = "F";

	/**
	 * Control ids given to each listener; the handler methods below switch on these same values,
	 * and the help lookup maps most of them to a topic.
	 */
	static final int IDS_APPLY_BUTTON = 1;
	static final int IDS_RESTORE_BUTTON = 2;
	static final int IDS_HELP_BUTTON = 3;
	static final int IDS_AUTO_DETECT = 7;
	static final int IDS_CLI = 8;
	static final int IDS_PPP = 9;
	static final int IDS_SLIP = 10;
	static final int IDS_RLOGIN = 12;
	static final int IDS_TELNET = 13;
	static final int IDS_OTHER = 14;
	static final int IDS_RLOGIN_ARG = 15;

	/**
	 * Set to 1 when reading or writing the mode variable fails; while it is 1,
	 * doBasicTabPageViewGetValue skips the read and leaves all mode boxes disabled.
	 */
	static int eMode = 0;
	/**
	 * Same failure marker as eMode, but for the argument variable and its text field.
	 */
	static int eRloginArgument = 0;

	/**
	 * True once the user has typed in the argument field and the text has not yet been committed
	 * through processFocusLostEvent.
	 */
	static boolean editRloginArgument = false;
	/**
	 * setRloginArgument and setMode record a successful doSetVariable that is not yet flushed;
	 * wakeUp flushes only when one of them is true.
	 */
	static boolean setRloginArgument = false;
	static boolean setMode = false;
	/**
	 * Kept false while doBasicTabPageViewGetValue fills the widgets, so edits and item changes
	 * that arrive then do not mark the page dirty.
	 */
	static boolean dirtyMask = true;
	/**
	 * Holds the last response from any query call; each method overwrites it and reads its status
	 * right away, so it stays valid only until the next call.
	 */
	static CstringSlaveResponse BasicTabPageResponse = null;
	Nortaren.ra.master.common.util.Timer localTimer;
	/**
	 * Records which button started the current wakeUp run, so wakeUp knows whether to flush or to
	 * revert.
	 */
	int activeTask;
	/**
	 * Id of the control that last gained focus, or -1 when none is recorded;
	 * onTextfieldFocusGained uses it to commit that control when focus moves to Apply or Restore.
	 */
	int focusEventId = -1;
	/**
	 * Set by a Tab key press and cleared by any other defined key, so focus that reaches Apply or
	 * Restore by tabbing does not fire the button.
	 */
	boolean tabKey = false;
	int curFocusEvent;

/**
 * Lays out every widget by absolute coordinates, because the layout is null, and attaches a
 * listener to each one that carries its control id.
 */
public BasicTabPageView(MasterMainFrameView parentFrame) {
	this.parentFrame = parentFrame;
	setLayout(null);

	setBackground(new Color(12632256));

	Group2=new JCCheckboxGroup();
	JCGroupBox Group3 = new JCGroupBox("Mode");
	Group3.setLayout(null);
	Group3.reshape(leftSide+67,topSide+36,360,122);
	Group3.setTitle("Mode",0);
	add(Group3);
	
	// Each Mode checkbox starts unchecked in Group2 and gets separate item and key listeners; the
	// key listener is what lets F1 open help for that box.
	bAutoDetect = new JCCheckbox("AutoDetect",0,Group2);
	bAutoDetect.setBounds(leftSide+12,topSide+20,96,24);
	BasicTabPageViewListener lAutoDetect = new BasicTabPageViewListener(this,IDS_AUTO_DETECT);
	bAutoDetect.addItemListener(lAutoDetect);
	BasicTabPageViewListener taAutoDetect = new BasicTabPageViewListener(this,IDS_AUTO_DETECT);
	bAutoDetect.addKeyListener(taAutoDetect);
	bAutoDetect.setIndicator(2);
	Group3.add(bAutoDetect);
	
	bPPP = new JCCheckbox("PPP",0,Group2);
	bPPP.setBounds(leftSide+12,topSide+50,96,24);
	BasicTabPageViewListener lPPP = new BasicTabPageViewListener(this,IDS_PPP);
	bPPP.addItemListener(lPPP);
	BasicTabPageViewListener taPPP = new BasicTabPageViewListener(this,IDS_PPP);
	bPPP.addKeyListener(taPPP);
	bPPP.setIndicator(2);
	Group3.add(bPPP);
	
	bCLI = new JCCheckbox("CLI",0,Group2);
	bCLI.setBounds(leftSide+12,topSide+80,96,24);
	BasicTabPageViewListener lCLI = new BasicTabPageViewListener(this,IDS_CLI);
	bCLI.addItemListener(lCLI);
	BasicTabPageViewListener taCLI = new BasicTabPageViewListener(this,IDS_CLI);
	bCLI.addKeyListener(taCLI);
	bCLI.setIndicator(2);
	Group3.add(bCLI);
	
	bSLIP = new JCCheckbox("SLIP",0,Group2);
	bSLIP.setBounds(leftSide+132,topSide+20,96,24);
	BasicTabPageViewListener lSLIP = new BasicTabPageViewListener(this,IDS_SLIP);
	bSLIP.addItemListener(lSLIP);
	BasicTabPageViewListener taSLIP = new BasicTabPageViewListener(this,IDS_SLIP);
	bSLIP.addKeyListener(taSLIP);
	bSLIP.setIndicator(2);
	Group3.add(bSLIP);
	
	bRlogin = new JCCheckbox("Rlogin",0,Group2);
	bRlogin.setBounds(leftSide+132,topSide+50,96,24);
	BasicTabPageViewListener lRlogin = new BasicTabPageViewListener(this,IDS_RLOGIN);
	bRlogin.addItemListener(lRlogin);
	BasicTabPageViewListener taRlogin = new BasicTabPageViewListener(this,IDS_RLOGIN);
	bRlogin.addKeyListener(taRlogin);
	bRlogin.setIndicator(2);
	Group3.add(bRlogin);
	
	bTelnet = new JCCheckbox("Telnet",0,Group2);
	bTelnet.setBounds(leftSide+132,topSide+80,84,24);
	BasicTabPageViewListener lTelnet = new BasicTabPageViewListener(this,IDS_TELNET);
	bTelnet.addItemListener(lTelnet);
	BasicTabPageViewListener taTelnet = new BasicTabPageViewListener(this,IDS_TELNET);
	bTelnet.addKeyListener(taTelnet);
	bTelnet.setIndicator(2);
	Group3.add(bTelnet);
	
	bOther = new JCCheckbox("Other",0,Group2);
	bOther.setBounds(leftSide+252,topSide+20,84,24);
	BasicTabPageViewListener lOther = new BasicTabPageViewListener(this,IDS_OTHER);
	bOther.addItemListener(lOther);
	BasicTabPageViewListener taOther = new BasicTabPageViewListener(this,IDS_OTHER);
	bOther.addKeyListener(taOther);
	bOther.setIndicator(2);
	Group3.add(bOther);
	
	JCGroupBox Group4 = new JCGroupBox("Rlogin/Telnet");
	Group4.setLayout(null);
	Group4.reshape(leftSide+127,topSide+175,228,60);
	Group4.setTitle("Rlogin/Telnet",0);
	add(Group4);
	
	label1 = new java.awt.Label("Argument");
	label1.setBounds(leftSide+12,topSide+20,72,24);
	Group4.add(label1);
	
	// Key, focus and text listeners all carry IDS_RLOGIN_ARG, so typing marks the page dirty and
	// losing focus commits the text.
	bRloginArgument = new JCTextField();
	bRloginArgument.setBackground(Color.white);
	bRloginArgument.setInsets(new java.awt.Insets(0,0,0,0));
	bRloginArgument.setHighlightThickness(1);
	bRloginArgument.setBounds(leftSide+88,topSide+20,108,20);
	BasicTabPageViewListener teRloginArgument = new BasicTabPageViewListener(this,IDS_RLOGIN_ARG);
	bRloginArgument.addKeyListener(teRloginArgument);
	BasicTabPageViewListener feRloginArgument = new BasicTabPageViewListener(this,IDS_RLOGIN_ARG);
	bRloginArgument.addFocusListener(feRloginArgument);
	BasicTabPageViewListener etRloginArgument = new BasicTabPageViewListener(this,IDS_RLOGIN_ARG);
	bRloginArgument.addTextListener(etRloginArgument);
	// Limits the argument text to 100 characters before it is sent through doSetVariable.
	bRloginArgument.setMaximumLength(100);
	Group4.add(bRloginArgument);
	
	bApply = new java.awt.Button();
	bApply.setActionCommand("button");
	bApply.setLabel("Apply");
	bApply.setBounds(leftSide+2,topSide+333,84,28);
	bApply.setBackground(new Color(12632256));
	BasicTabPageViewListener lApply = new BasicTabPageViewListener(this,IDS_APPLY_BUTTON);
	bApply.addActionListener(lApply);
	// Apply and Restore also get focus listeners, which drive onTextfieldFocusGained; Help has
	// none.
	bApply.addFocusListener(lApply);
	
	add(bApply);
	
	bRestore = new java.awt.Button();
	bRestore.setActionCommand("button");
	bRestore.setLabel("Restore");
	bRestore.setBounds(leftSide+203,topSide+333,84,28);
	bRestore.setBackground(new Color(12632256));
	BasicTabPageViewListener lRestore = new BasicTabPageViewListener(this,IDS_RESTORE_BUTTON);
	bRestore.addFocusListener(lRestore);
	bRestore.addActionListener(lRestore);
	
	add(bRestore);
	
	// Panel-level key listener with id 0, which matches no case in the switches, so F1 pressed
	// here opens the default help topic.
	BasicTabPageViewListener layoutListener = new BasicTabPageViewListener(this,0);
	addKeyListener(layoutListener);
	
	bHelp = new java.awt.Button();
	bHelp.setActionCommand("button");
	bHelp.setLabel("Help");
	bHelp.setBounds(leftSide+398,topSide+333,84,28);
	bHelp.setBackground(new Color(12632256));
	BasicTabPageViewListener lHelp = new BasicTabPageViewListener(this,IDS_HELP_BUTTON);
	bHelp.addActionListener(lHelp);
	
	add(bHelp);
}

public void finalize() {
}

public void setForceStaleFlag(String forceFlag) {
	this.forceFlag = forceFlag;
}

/**
 * The order matters: flags are cleared first so the stale and read steps can mark failures fresh,
 * and the widgets are loaded before a refresh error is shown. The dirty flag is cleared last,
 * after the load.
 */
public void initializeView() {
	eMode = 0;
	eRloginArgument = 0;
	setRloginArgument = false;
	setMode = false;
	setParentFrame(parentFrame);
	av = parentFrame.getAnnexTabObject();
	
	doBasicTabPageViewMakeStale();
	boolean okayFlag = doBasicTabPageViewRefresh();
	doBasicTabPageViewGetValue();
	if (!okayFlag) {
		new MasterErrListMsg(parentFrame, "Errors occurred in Refresh operation.").activateUI();
	}
	parentFrame.setPageViewDirtyFlag(false);
}

public void paint(Graphics graphics) {
	}

/**
 * Disabling Apply also tells the user that writes are not allowed; enabling it shows nothing.
 */
public void setApplyButtonMode(boolean enableFlag) {
	bApply.setEnabled(enableFlag);
	if (bApply.isEnabled() == false) {
		new MasterAppMsgBox(parentFrame,1,"WebQ2C","One or more of the selected RAC's does not permit setting configuration values",0).activateUI();
	}
}

/**
 * Does nothing unless the page is dirty. Otherwise it shows busy feedback and hides the tab panel,
 * then runs wakeUp on the same thread. The 250 ms sleep keeps the status text visible briefly
 * before the status bar stops.
 */
public void onBasicTabPageViewSelectbApply() {
	if (!parentFrame.getPageViewDirtyFlag()) {
		return;
	}
	parentFrame.masterToolbar.getAnimator().start();
	parentFrame.setFrameCursor(Frame.WAIT_CURSOR);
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
	return;
}

/**
 * Does the Apply or Restore work chosen by activeTask, then always restores the cursor, status
 * bar, animator and tab panel, even after an exception.
 */
public void wakeUp() {
	boolean keepSet = false;
	try {

	if ((activeTask == IDS_APPLY_BUTTON) && parentFrame.getPageViewDirtyFlag()) {
		// Text that is typed but not yet committed is written first, so Apply includes an edit
		// whose field never lost focus.
		if ((editRloginArgument == true) && (setRloginArgument == false)) {
			processFocusLostEvent(IDS_RLOGIN_ARG);
		}
		if ((setRloginArgument == true) || (setMode == true)) {
			// The page is reloaded and marked clean only when the flush succeeds; on failure
			// keepSet keeps the pending flags so a later Apply can flush them again.
			boolean flushFlag = doBasicTabPageViewFlush();
			if (flushFlag == true) {
				doBasicTabPageViewGetValue();
				parentFrame.setPageViewDirtyFlag(false);
				boolean resetsFlag = doBasicTabPageViewCheckResets();
				if (resetsFlag == true) {
					// If promptReset is "F", the reset prompt is skipped and the resets list is
					// cleared without a reset. Otherwise the user is asked, and only answer 1 runs
					// doReset.
					if (parentFrame.promptReset.compareTo("F") == 0) {
						BasicTabPageResponse = doClearResetsList();
						if (BasicTabPageResponse.getReturnStatus().compareTo("F") == 0) {
						new MasterErrListMsg(parentFrame, "Errors occurred in Clear ResetsList operation.").activateUI();
						}
					}
					else {
						parentFrame.tabp.setVisible(true);
						// The tab panel is shown again before the modal prompt so the page is
						// visible behind the dialog.
						int returnID = new MasterAppMsgBox(parentFrame,2,"WebQ2C","The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?", 0).activateUI();
						if (returnID == 1) {
							BasicTabPageResponse = doReset();
							if (BasicTabPageResponse.getReturnStatus().compareTo("F") == 0) {
								doProcessBasicTabPageViewErrors();
							}
							else {
							new MasterAppMsgBox(parentFrame,1,"WebQ2C","The Reset operation is successful.",0).activateUI();
							BasicTabPageResponse = doClearResetsList();
							if (BasicTabPageResponse.getReturnStatus().compareTo("F") == 0) {
							new MasterErrListMsg(parentFrame, "Errors occurred in Clear ResetsList operation.").activateUI();
							}
							}
						}
						else {
							BasicTabPageResponse = doClearResetsList();
							if (BasicTabPageResponse.getReturnStatus().compareTo("F") == 0) {
							new MasterErrListMsg(parentFrame, "Errors occurred in Clear ResetsList operation.").activateUI();
							}
						}
					}
				}
			}
			else {
				keepSet = true;
				doProcessBasicTabPageViewErrors();
			}
		}
	}
	// Restore discards the unflushed writes on the remote side; the page is reloaded and cleaned
	// only when the revert succeeds.
	if ((activeTask == IDS_RESTORE_BUTTON) && parentFrame.getPageViewDirtyFlag()) {
		boolean revertFlag = doBasicTabPageViewRevert();
		if (revertFlag == true) {
			doBasicTabPageViewGetValue();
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
	parentFrame.setFrameCursor(Frame.DEFAULT_CURSOR);
	parentFrame.tabp.setVisible(true);
	parentFrame.masterToolbar.getAnimator().stop();
	// Pending-write flags are cleared after a completed run, but kept after a flush failure or
	// exception so the writes are not forgotten.
	if (!keepSet) {
	setRloginArgument = false;
	setMode = false;
	}
} // end wakeUp

/**
 * Same busy and hide sequence as Apply, with activeTask set to Restore before wakeUp reads it.
 */
public void onBasicTabPageViewSelectbRestore() {
	if (!parentFrame.getPageViewDirtyFlag()) {
		return;
	}
	parentFrame.masterToolbar.getAnimator().start();
	parentFrame.setFrameCursor(Frame.WAIT_CURSOR);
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
	return;
}

public void onClose() {
}

public void onHelp(int controlID) {
}

/**
 * Marks the mode variable (type code 4) and the argument variable (type code 5) stale, using
 * forceFlag; a failure on either marks it failed so the later read is skipped.
 */
public void doBasicTabPageViewMakeStale() {
	BasicTabPageResponse = doMakeVariableStale("call_defaults[0].pri_mode",4,forceFlag);
	if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
		// eMode and eRloginArgument are cleared again by initializeView.
		eMode = 1;
		}
	BasicTabPageResponse = doMakeVariableStale("call_defaults[0].pri_dedicated_arguments",5,forceFlag);
	if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
		eRloginArgument = 1;
		}
	}

/**
 * Loads both variables into the widgets and enables or disables each control from the response.
 * Every branch ends with the editing flag cleared, because the shown text now matches the remote
 * value.
 */
public void doBasicTabPageViewGetValue() {
	Vector retvec;
	dirtyMask = false;
	if (eMode != 1) {
		bAutoDetect.setEnabled(true);
		bPPP.setEnabled(true);
		bCLI.setEnabled(true);
		bSLIP.setEnabled(true);
		bRlogin.setEnabled(true);
		bTelnet.setEnabled(true);
		// Other is disabled here and never re-enabled below, because the enable vector is read
		// only for the other six boxes.
		bOther.setEnabled(false);
		Group2.setRadioBehavior(true);
		BasicTabPageResponse = doGetVariable("call_defaults[0].pri_mode",4);
		if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
			eMode = 1;
			bAutoDetect.setEnabled(false);
			bPPP.setEnabled(false);
			bCLI.setEnabled(false);
			bSLIP.setEnabled(false);
			bRlogin.setEnabled(false);
			bTelnet.setEnabled(false);
			bOther.setEnabled(false);
			}
		else {
			if (BasicTabPageResponse.getIsEnable().compareTo("F")==0) {
				bAutoDetect.setEnabled(false);
				bPPP.setEnabled(false);
				bCLI.setEnabled(false);
				bSLIP.setEnabled(false);
				bRlogin.setEnabled(false);
				bTelnet.setEnabled(false);
				bOther.setEnabled(false);
				}
			else {
				// Enable vector indices match the mode codes: 0 AutoDetect, 1 CLI, 2 PPP, 3 SLIP,
				// 5 Rlogin, 6 Telnet; index 4 is not read.
				retvec = BasicTabPageResponse.getEnumEnable();
				bAutoDetect.setEnabled(((Boolean)retvec.elementAt(0)).booleanValue());
				bCLI.setEnabled(((Boolean)retvec.elementAt(1)).booleanValue());
				bPPP.setEnabled(((Boolean)retvec.elementAt(2)).booleanValue());
				bSLIP.setEnabled(((Boolean)retvec.elementAt(3)).booleanValue());
				bRlogin.setEnabled(((Boolean)retvec.elementAt(5)).booleanValue());
				bTelnet.setEnabled(((Boolean)retvec.elementAt(6)).booleanValue());
				}
			// When getIsTriVal is "F", the value string picks the box to check. For example, "2"
			// checks PPP, and a code outside the seven listed leaves every box unchanged.
			if (BasicTabPageResponse.getIsTriVal().compareTo("F")==0) {
				if (BasicTabPageResponse.getValue().compareTo("0")==0) bAutoDetect.setState(1);
					else if (BasicTabPageResponse.getValue().compareTo("1")==0) bCLI.setState(1);
					else if (BasicTabPageResponse.getValue().compareTo("2")==0) bPPP.setState(1);
					else if (BasicTabPageResponse.getValue().compareTo("3")==0) bSLIP.setState(1);
					else if (BasicTabPageResponse.getValue().compareTo("5")==0) bRlogin.setState(1);
					else if (BasicTabPageResponse.getValue().compareTo("6")==0) bTelnet.setState(1);
					else if (BasicTabPageResponse.getValue().compareTo("9")==0) bOther.setState(1);
				}
			else {
				// Otherwise no single mode is shown: radio behavior is dropped so every box can be
				// cleared together.
				Group2.setRadioBehavior(false);
				bAutoDetect.setState(0);
				bPPP.setState(0);
				bCLI.setState(0);
				bSLIP.setState(0);
				bRlogin.setState(0);
				bTelnet.setState(0);
				bOther.setState(0);
				}
			}
		}
	else {
		bAutoDetect.setEnabled(false);
		bPPP.setEnabled(false);
		bCLI.setEnabled(false);
		bSLIP.setEnabled(false);
		bRlogin.setEnabled(false);
		bTelnet.setEnabled(false);
		bOther.setEnabled(false);
		}
	if (eRloginArgument != 1) {
		bRloginArgument.setEnabled(true);
		label1.setEnabled(true);
		BasicTabPageResponse = doGetVariable("call_defaults[0].pri_dedicated_arguments",5);
		if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
			eRloginArgument = 1;
			bRloginArgument.setEnabled(false);
			label1.setEnabled(false);
			// The field shows a single space rather than an empty string whenever there is no
			// usable value: on read failure, when disabled, when the value is null or empty, or
			// when getIsTriVal is not "F".
			bRloginArgument.setText(" ");
			}
		else {
			if (BasicTabPageResponse.getIsEnable().compareTo("F")==0) {
				bRloginArgument.setEnabled(false);
				label1.setEnabled(false);
				bRloginArgument.setText(" ");
				}
			else {
				if (BasicTabPageResponse.getIsTriVal().compareTo("F")==0) {
					if (BasicTabPageResponse.getValue() != null) {
					if (BasicTabPageResponse.getValue().length() == 0) {
						bRloginArgument.setText(" ");
					}
					else {
					bRloginArgument.setText(BasicTabPageResponse.getValue());
					}
					}
					else {
						bRloginArgument.setText(" ");
					}
					}
					else {
						bRloginArgument.setText(" ");
					}
					}
				}
		}
	else {
		bRloginArgument.setEnabled(false);
		label1.setEnabled(false);
		}
	// Re-arms dirty tracking only after every widget update above is done.
	dirtyMask = true;
	editRloginArgument = false;
	}

/**
 * Returns false only when the refresh reports "F"; the caller shows the error.
 */
public boolean doBasicTabPageViewRefresh() {
	BasicTabPageResponse = doViewRefresh();
	boolean retval;
	if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
		retval = false;
		}
	else {
		retval = true;
		}
	return retval;
	}

/**
 * Unlike refresh and flush, it reports its own failure before it returns false.
 */
public boolean doBasicTabPageViewRevert() {
	BasicTabPageResponse = doViewRevert();
	boolean retval;
	if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
		new MasterErrListMsg(parentFrame, "Errors occurred with Revert operation.").activateUI();
		retval = false;
		}
	else {
		retval = true;
		}
	return retval;
	}

public boolean doBasicTabPageViewFlush() {
	BasicTabPageResponse = doViewFlush();
	boolean retval;
	if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
		retval = false;
		}
	else {
		retval = true;
		}
	return retval;
	}

/**
 * Returns true only on success with value "T"; a failed check is reported and treated as needing
 * no reset.
 */
public boolean doBasicTabPageViewCheckResets() {
	boolean retval = false;
	BasicTabPageResponse = doGetResetsNeeded();
	if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
		new MasterErrListMsg(parentFrame, "Errors occurred with Check Resets operation.").activateUI();
		}
	else {
		if (BasicTabPageResponse.getValue().compareTo("T")==0) {
			retval = true;
			}
		}
	return retval;
	}

/**
 * Disables the controls of any variable marked failed, then shows the error list fetched from the
 * remote side.
 */
public void doProcessBasicTabPageViewErrors() {
		if (eMode == 1) {
			bAutoDetect.setEnabled(false);
			bPPP.setEnabled(false);
			bCLI.setEnabled(false);
			bSLIP.setEnabled(false);
			bRlogin.setEnabled(false);
			bTelnet.setEnabled(false);
			bOther.setEnabled(false);
			}
		if (eRloginArgument == 1) {
			bRloginArgument.setEnabled(false);
			}
		BasicTabPageResponse=doGetErrlist();
		new MasterErrListMsg(parentFrame, BasicTabPageResponse.getValue()).activateUI();
	}

/**
 * Any typed change marks the argument as edited, but marks the page dirty only when dirtyMask is
 * on.
 */
public void onTextfieldEdit(int id, JCTextEvent event) {
	editRloginArgument = true;
	if (dirtyMask) {
		parentFrame.setPageViewDirtyFlag(true);
		}
}

public void onTextfieldFocusLost(int id,FocusEvent event) {
  processFocusLostEvent(id);
}

/**
 * When focus moves to Apply or Restore from a recorded control, the page is dirty and the move was
 * not a Tab, that control is committed and the button's action runs as though clicked. For
 * Restore, curFocusEvent is already the Restore id, so processFocusLostEvent returns at once and
 * the commit is skipped.
 */
public void onTextfieldFocusGained(int id,FocusEvent event) {
	try {
		curFocusEvent = id;
		if(((id == IDS_APPLY_BUTTON) || (id == IDS_RESTORE_BUTTON)) && (focusEventId != -1)) {
			if (!parentFrame.getPageViewDirtyFlag() || tabKey) {
				tabKey = false;
				focusEventId = -1;
				return;
			}
			parentFrame.tabp.setVisible(false);
			processFocusLostEvent(focusEventId);
			onActionRequest(id,null);
			return;
		}
		else if(focusEventId == IDS_APPLY_BUTTON && (id != IDS_RESTORE_BUTTON)) {
			focusEventId = -1;
			return;
		}
		focusEventId = id;
		
	} catch (Exception e) {
		// On any exception the hidden tab panel is shown again so the page is not left invisible.
		parentFrame.tabp.setVisible(true);
		return;
	}
}

/**
 * Commits the argument text if it was edited, then reloads the widgets. It is skipped while
 * Restore holds focus, so a revert does not first write the text, and it is skipped while the
 * frame's inProcessFocus guard is set, which blocks reentry.
 */
public void processFocusLostEvent(int id) {
	System.out.println("BasicTab: processFocusLostEvent = "+id);
    if(curFocusEvent == IDS_RESTORE_BUTTON)
      return;

 	if(parentFrame.inProcessFocus)
 		return;

 	parentFrame.inProcessFocus = true;
	if (editRloginArgument == true) {
		BasicTabPageResponse = doSetVariable("call_defaults[0].pri_dedicated_arguments",5,bRloginArgument.getText());
		// On failure the field is marked failed, and the reload then disables it; on success the
		// write is recorded as pending for Apply.
		if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
			eRloginArgument = 1;
			}
		else {
			editRloginArgument = false;
			setRloginArgument = true;
		}
	doBasicTabPageViewGetValue();
	}
 	parentFrame.inProcessFocus = false;
}
/**
 * Joins up to three message parts with spaces, but only as a leading run: if message2 is null,
 * only message1 is used, even when message3 is set. It returns without reporting if message1 is
 * null.
 */
private void onError(int code, int severity, int flags,
         String message1, String message2, String message3) {
        
      Object obj = null;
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
         // A failure to report triggers one more report under code 3017; the check stops that
         // second report from recursing again.
         if (code != 3017)
         onError(3017,2,0, "Error occurred in reporting error", ex.toString(), null);
      }
}

/**
 * Maps a control id to a help topic number. The Help button passes its own id, IDS_HELP_BUTTON,
 * which has no case, so it opens the default topic.
 */
public void onBasicTabPageViewSelectbHelp(int id) {
	  
	int help_id;
	switch (id) {case 
		IDS_AUTO_DETECT : help_id = 1853; 
		break;
		case IDS_CLI : help_id = 1854; 
		break;
		case IDS_PPP : help_id = 1855; 
		break;
		case IDS_SLIP : help_id = 1856; 
		break;
		case IDS_RLOGIN : help_id = 1859; 
		break;
		case IDS_TELNET : help_id = 1860; 
		break;
		case IDS_OTHER : help_id = 1861; 
		break;
		case IDS_RLOGIN_ARG : help_id = 1862; 
		break;
		default : help_id = 1863;
		}

	try {
		
		new MasterAppHelp().doHelp(help_id);
		
	} catch (Exception e) {
		onError(3016,2,0,"Error occurred in activateUI", e.toString(), null);
		return;
		}
	}

/**
 * Each mode box writes its code at once: AutoDetect 0, CLI 1, PPP 2, SLIP 3, Rlogin 5, Telnet 6,
 * Other 9. A failed write marks the mode failed, and a successful one records a pending write for
 * Apply.
 */
public void onItemStateChangedRequest(int id,ItemEvent event) {
	switch (id) {
		case IDS_AUTO_DETECT:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"0");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		case IDS_CLI:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"1");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		case IDS_PPP:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"2");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		case IDS_SLIP:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"3");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		case IDS_RLOGIN:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"5");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		case IDS_TELNET:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"6");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		case IDS_OTHER:
			Group2.setRadioBehavior(true);
			BasicTabPageResponse = doSetVariable("call_defaults[0].pri_mode",4,"9");
			if (BasicTabPageResponse.getReturnStatus().compareTo("F")==0) {
				eMode = 1;
				}
			else {
				setMode = true;
			}
			if (dirtyMask) {
				parentFrame.setPageViewDirtyFlag(true);
				}
			break;
		default:
			break;
		}
	// A pending argument edit is committed first, and that commit already reloads the widgets, so
	// the reload below runs only when there is no such edit.
	if ((editRloginArgument == true) && (setRloginArgument == false)) {
		processFocusLostEvent(IDS_RLOGIN_ARG);
		return;
	}
	doBasicTabPageViewGetValue();
}

/**
 * Dispatches button actions; onTextfieldFocusGained also calls it with a null event when focus
 * moves onto Apply or Restore.
 */
public void onActionRequest(int id,ActionEvent event) {
	switch (id) {
		case IDS_APPLY_BUTTON:
			onBasicTabPageViewSelectbApply();
			break;
		case IDS_RESTORE_BUTTON:
			onBasicTabPageViewSelectbRestore();
			break;
		case IDS_HELP_BUTTON:
			onBasicTabPageViewSelectbHelp(id);
			break;
		default:
			break;
		}
	}

/**
 * F1 opens help for the control that owns the listener. Tab sets tabKey, any other defined key
 * clears it, and undefined key codes leave it unchanged.
 */
public void onKeyTypeRequest(int id,KeyEvent event) {
	int keyCode = event.getKeyCode();
	
	if(KeyEvent.getKeyText(keyCode).compareTo("F1")==0)
		onBasicTabPageViewSelectbHelp(id);//call the help on pressing the "F1" key.
	if (keyCode == KeyEvent.VK_TAB) {
		tabKey = true;
	}
	if ((keyCode != KeyEvent.VK_UNDEFINED) && (keyCode != KeyEvent.VK_TAB)) {
		tabKey = false;
	}
}
}
