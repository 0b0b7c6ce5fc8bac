/*
 * Lets the user view and change three preferences: the startup action (none, load the last saved
 * RAC list, or auto discovery), whether to prompt before applying changes when leaving a tab page,
 * and whether to prompt before changes that need a RAC reset. activateUI centers the dialog, reads
 * each preference through doNoAnnexQuery into the checkboxes, and then shows it. onOK writes each
 * checkbox back through doNoAnnexQuerySet, asks the parent frame to reload its settings and
 * closes. Button and key listeners carry fixed IDs that route OK, Cancel, Help and F1 to the
 * handlers here, and every query result passes through the one static PrefResponse field.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCCheckboxGroup;
import Nortaren.ra.master.common.widget.JCGroupBox;

import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class MasterPreferencesDialog extends MasterDialogMethods implements MasterConstants, MasterDialogTemplate {

	/**
	 * Owner frame: used for centering, as the parent of error windows, and told to reload its
	 * settings after OK.
	 */
	private MasterMainFrameView parentFrame;

	private Button bOK;
	private Button bHelp;
	private Button bCancel;
	private JCCheckbox bStartupNone;
	private JCCheckbox bStartupLoad;
	private JCCheckbox bStartupDisc;
	private JCCheckbox bPromptTabPage;
	private JCCheckbox bPromptReset;
	/**
	 * Holds the three startup checkboxes together; the startup preference is stored as one value,
	 * "0", "1" or "2", matching None, Load and Auto Discovery in that order.
	 */
	private JCCheckboxGroup startupGroup;
	/**
	 * Event IDs passed to the listeners; onActionRequest dispatches on 1 to 3, and onHelp picks a
	 * help page from 4 to 6.
	 */
	static final int IDS_CANCEL_BUTTON = 0x0001;
	static final int IDS_OK_BUTTON = 0x0002;
	static final int IDS_HELP_BUTTON = 0x0003;
	static final int IDS_PROMPT_RESET = 0x0004;
	static final int IDS_PROMPT_APPLY = 0x0005;
	static final int IDS_STARTUP_OPTIONS = 0x0006;
	/**
	 * Shared by every query in this class and overwritten by each one, including the error-list
	 * fetch in doProcessPrefErrors, so a response must be read before the next query or error
	 * report.
	 */
	private static CstringSlaveResponse PrefResponse = null;
	public MasterPreferencesDialog(MasterMainFrameView parent_, String title_) {
		super(parent_, title_);
		parentFrame = parent_;
		setLayout(null);
		// Creating the peer first makes insets() return the real border sizes, which the size and
		// every bounds below add to their fixed offsets.
		addNotify();
		setSize(insets().left + insets().right + 430, insets().top
				+ insets().bottom + 240);
		setBackground(new Color(12632256));
		JCGroupBox groupbox1_ = new JCGroupBox("Startup Options");
		groupbox1_.setLayout(null);
		groupbox1_.reshape(insets().left + 24, insets().top + 24, 216, 127);
		groupbox1_.setTitle("Startup Options", 0);
		add(groupbox1_);
		startupGroup = new JCCheckboxGroup();
		bStartupNone = new JCCheckbox("None", 0, startupGroup);
		bStartupNone.setBounds(insets().left + 6, 26, 70, 22);
		bStartupNone.setIndicator(2);
		// Each control's key listener carries the help topic for that control, so F1 while it has
		// focus opens the matching page.
		MasterPreferencesDialogKeyListener lMasterPreferencesDialogKeyListener1 = new MasterPreferencesDialogKeyListener(
				this, IDS_STARTUP_OPTIONS);
		bStartupNone.addKeyListener(lMasterPreferencesDialogKeyListener1);
		groupbox1_.add(bStartupNone);
		bStartupLoad = new JCCheckbox("Load last saved RAC list", 0,
				startupGroup);
		bStartupLoad.setBounds(insets().left + 6, 52, 192, 24);
		bStartupLoad.setIndicator(2);
		MasterPreferencesDialogKeyListener lMasterPreferencesDialogKeyListener2 = new MasterPreferencesDialogKeyListener(
				this, IDS_STARTUP_OPTIONS);
		bStartupLoad.addKeyListener(lMasterPreferencesDialogKeyListener2);
		groupbox1_.add(bStartupLoad);
		bStartupDisc = new JCCheckbox("Auto Discovery", 0, startupGroup);
		bStartupDisc.setBounds(insets().left + 6, 78, 192, 24);
		bStartupDisc.setIndicator(2);
		MasterPreferencesDialogKeyListener lMasterPreferencesDialogKeyListener3 = new MasterPreferencesDialogKeyListener(
				this, IDS_STARTUP_OPTIONS);
		bStartupDisc.addKeyListener(lMasterPreferencesDialogKeyListener3);
		groupbox1_.add(bStartupDisc);
		bPromptTabPage = new JCCheckbox(
				"Prompt before applying changes when leaving tab page");
		bPromptTabPage.setBounds(insets().left + 36, insets().top + 168, 386,
				22);
		bPromptTabPage.setNumStates(2);
		bPromptTabPage.setIndicator(1);
		MasterPreferencesDialogKeyListener lMasterPreferencesDialogKeyListener4 = new MasterPreferencesDialogKeyListener(
				this, IDS_PROMPT_APPLY);
		bPromptTabPage.addKeyListener(lMasterPreferencesDialogKeyListener4);
		add(bPromptTabPage);
		bPromptReset = new JCCheckbox(
				"Prompt before changes that require RAC reset");
		bPromptReset.setBounds(insets().left + 36, insets().top + 204, 324, 22);
		bPromptReset.setNumStates(2);
		bPromptReset.setIndicator(1);
		MasterPreferencesDialogKeyListener lMasterPreferencesDialogKeyListener5 = new MasterPreferencesDialogKeyListener(
				this, IDS_PROMPT_RESET);
		bPromptReset.addKeyListener(lMasterPreferencesDialogKeyListener5);
		add(bPromptReset);
		bOK = new Button();
		bOK.setActionCommand("button");
		bOK.setLabel("OK");
		bOK.setBounds(insets().left + 324, insets().top + 24, 84, 28);
		bOK.setBackground(new Color(12632256));
		MasterPreferencesDialogActionListener lMasterPreferencesDialogActionListener1 = new MasterPreferencesDialogActionListener(
				this, IDS_OK_BUTTON);
		bOK.addActionListener(lMasterPreferencesDialogActionListener1);
		add(bOK);
		bCancel = new Button();
		bCancel.setActionCommand("button");
		bCancel.setLabel("Cancel");
		bCancel.setBounds(insets().left + 324, insets().top + 72, 84, 28);
		bCancel.setBackground(new Color(12632256));
		MasterPreferencesDialogActionListener lMasterPreferencesDialogActionListener2 = new MasterPreferencesDialogActionListener(
				this, IDS_CANCEL_BUTTON);
		bCancel.addActionListener(lMasterPreferencesDialogActionListener2);
		add(bCancel);
		bHelp = new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(insets().left + 324, insets().top + 120, 84, 28);
		bHelp.setBackground(new Color(12632256));
		MasterPreferencesDialogActionListener lMasterPreferencesDialogActionListener3 = new MasterPreferencesDialogActionListener(
				this, IDS_HELP_BUTTON);
		bHelp.addActionListener(lMasterPreferencesDialogActionListener3);
		add(bHelp);
		setResizable(false);
		setBackground(Color.lightGray);
		addWindowListener(new MasterPreferencesDialogWindowListener(this));
	}
	/**
	 * Centers and fills the dialog before showing it; if either step throws, the error is reported
	 * with code 3101 and the dialog is still shown. Always returns 0.
	 */
	public int activateUI() {
		try {
			CenterDialogView lCenterDialogView1 = new CenterDialogView();
			lCenterDialogView1.doCenterDialog(parentFrame, this);
			doInitComponents();
		} catch (Exception excObj) {
			onError(3101, 2, 0,
					"Error occurred in activateUI", excObj.toString(), null);
		}
		show();
		return (0);
	}
	public void doInitComponents() {
		setParentFrame(parentFrame);
		// Re-enabled before each read because a failed read below disables these controls.
		bStartupNone.setEnabled(true);
		bStartupLoad.setEnabled(true);
		bStartupDisc.setEnabled(true);
		// A return status of "F" marks a failed read: the errors are shown and the startup boxes
		// are cleared and disabled, so onOK later writes no startup value. Otherwise the value
		// checks one box, and a value other than "0", "1" or "2" leaves the boxes as they are.
		PrefResponse = doNoAnnexQuery("ListInitMethod", 1, "12");
		if (PrefResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessPrefErrors();
			bStartupNone.setState(0);
			bStartupLoad.setState(0);
			bStartupDisc.setState(0);
			bStartupNone.setEnabled(false);
			bStartupLoad.setEnabled(false);
			bStartupDisc.setEnabled(false);
		} else {
			if (PrefResponse.getValue().compareTo("0") == 0) {
				bStartupNone.setState(1);
			}
			if (PrefResponse.getValue().compareTo("1") == 0) {
				bStartupLoad.setState(1);
			}
			if (PrefResponse.getValue().compareTo("2") == 0) {
				bStartupDisc.setState(1);
			}
		}
		// Same pattern for the tab-switch prompt: "1" checks the box, "0" clears it, and a failure
		// clears and disables it.
		PrefResponse = doNoAnnexQuery("QueryApplyOnTabSwitch", 1, "12");
		bPromptTabPage.setEnabled(true);
		if (PrefResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessPrefErrors();
			bPromptTabPage.setState(0);
			bPromptTabPage.setEnabled(false);
		} else {
			if (PrefResponse.getValue().compareTo("0") == 0) {
				bPromptTabPage.setState(0);
			}
			if (PrefResponse.getValue().compareTo("1") == 0) {
				bPromptTabPage.setState(1);
			}
		}
		PrefResponse = doNoAnnexQuery("QueryAnnexReset", 1, "12");
		bPromptReset.setEnabled(true);
		if (PrefResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessPrefErrors();
			bPromptReset.setState(0);
			bPromptReset.setEnabled(false);
		} else {
			if (PrefResponse.getValue().compareTo("0") == 0) {
				bPromptReset.setState(0);
			}
			if (PrefResponse.getValue().compareTo("1") == 0) {
				bPromptReset.setState(1);
			}
		}
		return;
	}
	/**
	 * Fetches the error list and shows it in a message window; this replaces PrefResponse, so
	 * callers must not read the failed response afterwards.
	 */
	public void doProcessPrefErrors() {
		PrefResponse = doGetErrlist();
		MasterErrListMsg lMasterErrListMsg1 = new MasterErrListMsg(parentFrame,
				PrefResponse.getValue());
		lMasterErrListMsg1.activateUI();
		return;
	}
	public void onClose() {
		try {
			dispose();
		} catch (Exception excObj) {
			onError(3020, 2, 0,
					"Error occurred in dialog closing", excObj.toString(), null);
		}
		return;
	}
	/**
	 * Writes the three preferences in turn. The startup value comes from the first checked box in
	 * the order None, Load, Auto Discovery, and it is skipped when none is checked, for example
	 * after a failed read. A failed write shows the errors but does not stop the later writes. The
	 * parent reloads its settings and the dialog closes either way.
	 */
	public void onOK() {
		String response;
		response = null;
		if (bStartupNone.getState() == 1) {
			response = "0";
		} else if (bStartupLoad.getState() == 1) {
			response = "1";
		} else if (bStartupDisc.getState() == 1) {
			response = "2";
		}
		if (response != null) {
			PrefResponse = doNoAnnexQuerySet("ListInitMethod",
					1, "13", response);
			if (PrefResponse.getReturnStatus().compareTo("F") == 0) {
				doProcessPrefErrors();
			}
		}
		// The two prompt options are always written, as "1" when checked and "0" otherwise.
		if (bPromptTabPage.getState() == 1) {
			response = "1";
		} else {
			response = "0";
		}
		PrefResponse = doNoAnnexQuerySet("QueryApplyOnTabSwitch",
				1, "13", response);
		if (PrefResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessPrefErrors();
		}
		if (bPromptReset.getState() == 1) {
			response = "1";
		} else {
			response = "0";
		}
		PrefResponse = doNoAnnexQuerySet("QueryAnnexReset",
				1, "13", response);
		if (PrefResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessPrefErrors();
		}
		// Done after all writes so the frame picks up the new values.
		parentFrame.doSetupValuesFromIni();
		onClose();
		return;
	}
	/**
	 * Joins the non-null texts with single spaces and hands them to the error reporter. For
	 * example, description "Error occurred in dialog closing" with varStr
	 * "java.lang.IllegalStateException" and a null addlStr reports those two texts joined by one
	 * space. Nothing is reported when description is null.
	 */
	private void onError(int errCode, int severity, int severityFlag,
			String description, String varStr, String addlStr) {
		String errDescription = null;
		try {
			if (description != null && varStr != null && addlStr != null) {
				errDescription = new StringBuffer(String.valueOf(description))
						.append(" ").append(varStr).append(" ").append(addlStr).toString();
			} else if (description != null && varStr != null) {
				errDescription = new StringBuffer(String.valueOf(description))
						.append(" ").append(varStr).toString();
			} else if (description != null) {
				errDescription = description;
			} else {
				return;
			}
			MasterErrorReport.reportErrorStatus(errCode, severity,
					severityFlag, errDescription);
		} catch (Exception excObj) {
			// A failure while reporting is reported again through this method with code 3017,
			// unless it arose while reporting code 3017 itself.
			if (errCode != 3017) {
				onError(3017, 2, 0,
						"Error occurred in reporting error", excObj.toString(), null);
			}
		}
		return;
	}
	/**
	 * Maps a control topic to a help page: reset prompt 1201, tab prompt 1202, startup options
	 * 1203, and anything else 1201. A failure to open help is reported with code 3016.
	 */
	public void onHelp(int topic) {
		int helpFile;
		switch (topic) {
		case IDS_PROMPT_RESET:
			helpFile = 1201;
			break;
		case IDS_PROMPT_APPLY:
			helpFile = 1202;
			break;
		case IDS_STARTUP_OPTIONS:
			helpFile = 1203;
			break;
		default:
			helpFile = 1201;
			break;
		}
		try {
			MasterAppHelp lMasterAppHelp1 = new MasterAppHelp();
			lMasterAppHelp1.doHelp(helpFile);
		} catch (Exception ex) {
			onError(3016, 2, 0,
					"Error occurred in activateUI", ex.toString(), null);
		}
		return;
	}
	public void finalize() {
	}
	/**
	 * Help passes its own ID, 3, which matches no topic in onHelp and so opens page 1201.
	 */
	public void onActionRequest(int eventID, ActionEvent param) {
		switch (eventID) {
		case IDS_CANCEL_BUTTON:
			onClose();
			break;
		case IDS_OK_BUTTON:
			onOK();
			break;
		case IDS_HELP_BUTTON:
			onHelp(eventID);
			break;
		default:
			break;
		}
		return;
	}
	/**
	 * Only the key whose text is "F1" opens help; every other key is ignored.
	 */
	public void onKeyTypeRequest(int eventID, KeyEvent keyIndex) {
		if (KeyEvent.getKeyText(keyIndex.getKeyCode()).compareTo("F1") == 0) {
			onHelp(eventID);
		}
		return;
	}
}
