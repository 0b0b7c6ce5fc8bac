/*
 * Asks the user to confirm a WAN reset on the RACs named by the parent frame's query objects and,
 * on OK, carries it out. onOK marks reset_pri stale, refreshes the view and sets reset_pri to "1".
 * doResetWANFlush then flushes the view, resets, reports success and clears the resets list. A
 * return status of "F" at any step shows errors and skips the remaining steps, and the dialog
 * closes in every case. Results pass through the one static WANResetResponse field, which each
 * step overwrites.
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
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

public class MasterResetWanDialog extends MasterDialogMethods implements
		MasterConstants,
		MasterQueryConstants {

	private MasterMainFrameView parentFrame;
	private Label label1;
	private Label label2;
	private Label label3;
	private JCTextField bWanReset;
	public Button bOK;
	private Button bCancel;
	static final int IDS_CANCEL_BUTTON = 0x0001;
	static final int IDS_OK_BUTTON = 0x0002;
	public static boolean mouseFlag = false;
	/**
	 * Overwritten by every step and by the error-list fetch, so each response is checked right
	 * after it is returned.
	 */
	static CstringSlaveResponse WANResetResponse = null;
	/**
	 * Comma-separated names shown in label3, built once in the constructor.
	 */
	String annexList = "";
	MasterSerializer serializer;
	Vector queryObjects;
	public MasterResetWanDialog(MasterMainFrameView parent_, String title_) {
		super(parent_, title_);
		parentFrame = parent_;
		serializer = parentFrame.getMasterSerializerObject();
		queryObjects = parentFrame.getMasterQueryObjects();
		setLayout(null);
		addNotify();
		setSize(insets().left + insets().right + 403, insets().top
				+ insets().bottom + 180);
		setBackground(new Color(12632256));
		label1 = new Label(
				"The selected options will reset the WAN on the following RAC's:");
		label1.setBounds(insets().left + 12, insets().top + 24, 390, 24);
		add(label1);
		// Each non-empty entry is added followed by ", "; for entries "r1", "", "r2" the text
		// becomes "r1, r2, ", with the trailing separator kept.
		if (queryObjects.size() > 0) {
			int ii;
			for (ii = 0; ii < queryObjects.size(); ii++) {
				String s = "";
				try {
					// Entries are cast to String, so the parent's query objects must hold strings
					// here.
					String at = (String) queryObjects.elementAt(ii);
					if (at.length() > 0) {
					  annexList = new StringBuffer(String.valueOf(annexList)).append(
                      at).append(", ").toString();
					}
				} catch (ArrayIndexOutOfBoundsException aob) {
					break;
				}

			}
		}
		label3 = new Label(annexList);
		label3.setBounds(insets().left + 12, insets().top + 50, 350, 25);
		add(label3);
		label2 = new Label("Do you want to continue?");
		label2.setBounds(insets().left + 12, insets().top + 96, 312, 24);
		add(label2);
		bOK = new Button();
		bOK.setActionCommand("button");
		bOK.setLabel("OK");
		bOK.setBounds(insets().left + 108, insets().top + 132, 84, 28);
		bOK.setBackground(new Color(12632256));
		MasterResetWanDialogActionListener lMasterResetWanDialogActionListener1 = new MasterResetWanDialogActionListener(
				this, IDS_OK_BUTTON);
		bOK.addActionListener(lMasterResetWanDialogActionListener1);
		add(bOK);
		bCancel = new Button();
		bCancel.setActionCommand("button");
		bCancel.setLabel("Cancel");
		bCancel.setBounds(insets().left + 216, insets().top + 132, 84, 28);
		bCancel.setBackground(new Color(12632256));
		MasterResetWanDialogActionListener lMasterResetWanDialogActionListener2 = new MasterResetWanDialogActionListener(
				this, IDS_CANCEL_BUTTON);
		bCancel.addActionListener(lMasterResetWanDialogActionListener2);
		add(bCancel);
		setResizable(false);
		addWindowListener(new MasterResetWanDialogWindowListener(this));
	}
	/**
	 * Centers the dialog and shows it even when centering throws, reporting that with code 3101;
	 * always returns 0.
	 */
	public int activateUI() {
		try {
			CenterDialogView lCenterDialogView1 = new CenterDialogView();
			lCenterDialogView1.doCenterDialog(parentFrame, this);
		}catch (Exception excObj) {
			onError(3101, 2, 0,
					"Error occurred in activateUI", excObj.toString(), null);
		}
		show();
		return (0);
	}
	/**
	 * Sets whether OK is enabled; when it ends up disabled, a message box is created about RACs
	 * that do not permit setting configuration values.
	 */
	public void setApplyButtonMode(boolean mode) {
		bOK.setEnabled(mode);
		if (!bOK.isEnabled()) {
			MasterAppMsgBox lMasterAppMsgBox1 = new MasterAppMsgBox(
					parentFrame,
					1,
					"Versalar Config Utility",
					"one or more of the selected RAC's does not permit setting configuration values",
					0);
		}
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
	 * Each step runs only if the previous one did not return "F". A failed refresh shows a fixed
	 * message instead of the fetched error list. The dialog closes after any outcome.
	 */
	public void onOK() {
		WANResetResponse = doMakeResetVariableStale("reset_pri",
				4, "");
		if (WANResetResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessWANResetErrors();
		} else {
			WANResetResponse = doViewRefresh();
			if (WANResetResponse.getReturnStatus().compareTo("F") == 0) {
				MasterErrListMsg lMasterErrListMsg1 = new MasterErrListMsg(
						parentFrame, "Errors occurred with refresh operation.");
				lMasterErrListMsg1.activateUI();
			} else {
				WANResetResponse = doSetResetVariable("reset_pri",
						4, "1", "");
				if (WANResetResponse.getReturnStatus().compareTo("F") == 0) {
					doProcessWANResetErrors();
				} else {
					this.doResetWANFlush();
				}
			}
		}
		onClose();
		return;
	}
	/**
	 * Runs after reset_pri is set: flush, then reset. On success a message is shown before the
	 * resets list is cleared, and a failure in any of the three steps shows the error list.
	 */
	public void doResetWANFlush() {
		WANResetResponse = doViewFlush();
		if (WANResetResponse.getReturnStatus().compareTo("F") == 0) {
			doProcessWANResetErrors();
		} else {
			WANResetResponse = doReset("");
			if (WANResetResponse.getReturnStatus().compareTo("F") == 0) {
				doProcessWANResetErrors();
			} else {
				MasterAppMsgBox lMasterAppMsgBox1 = new MasterAppMsgBox(
						parentFrame, 1, "Versalar Config Utility",
						"The Reset operation is successful.", 0);
				lMasterAppMsgBox1.activateUI();
				WANResetResponse = doClearResetsList();
				if (WANResetResponse.getReturnStatus().compareTo("F") == 0) {
					doProcessWANResetErrors();
				}
			}
		}
	}
	/**
	 * Shows the error list only when fetching it returns "T"; otherwise nothing is shown.
	 */
	public void doProcessWANResetErrors() {
		WANResetResponse = doGetErrlist();
		if (WANResetResponse.getReturnStatus().compareTo("T") == 0) {
			MasterErrListMsg lMasterErrListMsg1 = new MasterErrListMsg(
					parentFrame, WANResetResponse.getValue());
			lMasterErrListMsg1.activateUI();
		}
		return;
	}
	/**
	 * Joins the non-null texts with single spaces for the error reporter. A failure while
	 * reporting is reported once more with code 3017, and a failure while reporting code 3017
	 * itself is dropped.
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
			if (errCode != 3017) {
				onError(3017, 2, 0,
						"Error occurred in reporting error", excObj.toString(), null);
			}
		}
		return;
	}
	/**
	 * Every topic opens help page 1060; a failure to open it is reported with code 3016.
	 */
	public void onHelp(int topic) {
		int helpFile;
		switch (topic) {
		default:
			helpFile = 1060;
			break;
		}
		try {
			MasterAppHelp lMasterAppHelp1 = new MasterAppHelp();
			lMasterAppHelp1.doHelp(helpFile);
		}
		catch (Exception ex) {
			onError(3016, 2, 0,
					"Error occurred in activateUI", ex.toString(), null);
		}
		return;
	}
	public void finalize() {
	}
	/**
	 * Only OK and Cancel are handled; other IDs are ignored.
	 */
	public void onActionRequest(int eventID, ActionEvent param) {
		switch (eventID) {
		case IDS_CANCEL_BUTTON:
			onClose();
			break;
		case IDS_OK_BUTTON:
			onOK();
			break;
		default:
			break;
		}
		return;
	}
	/**
	 * F1 opens help page 1060 whatever eventID is, since onHelp ignores the topic.
	 */
	public void onKeyTypeRequest(int eventID, KeyEvent keyIndex) {
		if (KeyEvent.getKeyText(keyIndex.getKeyCode()).compareTo("F1") == 0) {
			onHelp(eventID);
		}
		return;
	}
}
