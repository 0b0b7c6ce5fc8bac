/*
 * Shows a modal dialog that lists error text in a text area, with OK and Help buttons. The
 * constructor places every component at fixed pixel offsets from the dialog insets. activateUI
 * centers the dialog on the parent frame, fills the text area with the stored message and shows
 * it, blocking until OK disposes it. Clicks arrive through MasterErrListMsgActionListener carrying
 * ID_OK or ID_HELP, and onActionRequest dispatches them. Failures while showing or closing go
 * through onError.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;

public class MasterErrListMsg extends Dialog implements MasterConstants {

	private MasterMainFrameView parentFrame;
	private Button bOK;
	private Button bHelp;
	private TextArea bErrList;
	private Label label1;

	private String  ErrMsg ;
	
	public MasterErrListMsg(MasterMainFrameView pFrame,String sMsg) {
		super(pFrame, true);
		parentFrame = pFrame;
		ErrMsg = sMsg;
		setLayout(null);
		// The content area is 372 by 432 pixels plus the insets. All child positions below are
		// offsets from the top-left inset.
		setSize(insets().left + insets().right + 372, insets().top + insets().bottom + 432);
		setBackground(new Color(12632256));
		bErrList = new TextArea();
		bErrList.setBounds(insets().left + 12, insets().top + 70, 341, 270);
		add(bErrList);
		
	    label1 = new Label("The following errors were detected in the last transaction:");
		label1.setBounds(insets().left + 12, insets().top + 40, 324, 24);
		add(label1);
			
		bOK = new java.awt.Button();
		bOK.setActionCommand("button");
		bOK.setLabel("OK");
		bOK.setBounds(insets().left + 96, insets().top + 364, 60, 24);
		bOK.setBackground(new Color(12632256));
		// The listener passes ID_OK (1) back to onActionRequest.
		MasterErrListMsgActionListener lButton2= new MasterErrListMsgActionListener(this, MasterErrListMsg.ID_OK);
		bOK.addActionListener(lButton2);
		add(bOK);
		
		bHelp = new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(insets().left + 216, insets().top + 364, 60, 24);
		bHelp.setBackground(new Color(12632256));
		// The listener passes ID_HELP (2), which opens the help topic rather than closing the
		// dialog.
		MasterErrListMsgActionListener lButton3= new MasterErrListMsgActionListener(this, MasterErrListMsg.ID_HELP);
		bHelp.addActionListener(lButton3);
		add(bHelp);
		
		setTitle("Config Utility -Error");
		setResizable(false);
		}

	public void finalize() {
	}
	public void activateUI() {
		try {
			CenterDialogView centerView	= new CenterDialogView();
            centerView.doCenterDialog(parentFrame, this);
			// The text is set before show(), because the modal show() does not return until the
			// dialog is disposed.
			bErrList.setText (ErrMsg);
			show();
		}
		catch(Exception e) {
			// Reported with behavior 0, where the message box uses 1 for the same code.
			onError(3101, 2, 0, "Error occurred in activateUI", e.toString(), null);
		}
		// The parent is raised after the dialog closes, and also after an error.
		parentFrame.toFront();
	}

	public void onClose() {
		try {
			dispose();
		}
		catch(Exception e) {
			onError(3020, 2, 0, "Error occurred in dialog closing", e.toString(), null);
		}
	}

	public void onOK() {
		}
	public void onHelp() {
		try {
			 MasterAppHelp AppHelp = new MasterAppHelp();
			 // Opens help topic 2404. Any failure here is silently dropped rather than sent to
			 // onError.
			 AppHelp.doHelp(2404);
        } catch(Exception e) {
        	 return;
         }
	}
	public void onActionRequest(int eventId, ActionEvent object) {
		// Unknown ids fall to default and change nothing.
		switch (eventId) {
		    case MasterErrListMsg.ID_OK:
			     onClose();
			   	 break;
		    case MasterErrListMsg.ID_HELP:
			     onHelp ();
				 break;
			default:
				break;
				}
	}
    	/*
		 *  Used to report an error condition.
		 */
		private void onError(int aReportName, int aReportType, int aReportBehavior, 
								String aSummaryReport, String aDetailReport, String aPotentialCause) 
		{
			String errorReport	= null;

	 		try {

				// Only the non-null parts are joined. Without a summary nothing is reported. A
				// failure here is reported once more with code 3017.
				if ((aSummaryReport != null) && (aDetailReport != null) && (aPotentialCause != null)) {
					errorReport = new StringBuffer(aSummaryReport).append(" ").append(aDetailReport).append(" ").append(aPotentialCause).toString();
				}
				else if ((aSummaryReport != null) && (aDetailReport != null)) {
					errorReport = new StringBuffer(aSummaryReport).append(" ").append(aDetailReport).toString();
				}
				else if (aSummaryReport != null) {
					errorReport = aSummaryReport;
				}
				else {
					return;
				}
		
				MasterErrorReport.reportErrorStatus(aReportName, aReportType, aReportBehavior, errorReport);
			}
			catch(Exception e) {
				if (aReportName != 3017)
				onError(3017, 2, 0, 
						"Error occurred in reporting error", e.toString(), null);
			}
		}
/***************************************************
 *
 *	MasterErrListMsg Controller Definition Part
 *
 ***************************************************/
	static final int ID_OK								= 0x01;
	/**
	 * ID_OK and ID_HELP are the numbers given to each button's listener and matched in
	 * onActionRequest.
	 */
	static final int ID_HELP							= 0x02;
}
