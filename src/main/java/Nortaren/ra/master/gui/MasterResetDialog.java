/*
 * Shows a fixed dialog of fifteen reset options in one checkbox group and drives the reset of the
 * RACs selected in the parent frame. activateUI centres the dialog, then doInitComponents reads
 * the current "reset_annex" variable through the inherited request methods and enables, disables
 * or preselects the options from the reply. Apply runs onOK, which turns the current checkbox into
 * a numeric option string, asks for confirmation listing each RAC, sets the variable, and then
 * flushes, resets and clears the reset list. Every request returns a CstringSlaveResponse kept in
 * the static ResetRacResponse, and a return status of "F" sends control to doProcessResetErrors,
 * which fetches and shows the error list. Listener objects route clicks, keys and item changes
 * back into onActionRequest, onKeyTypeRequest and onItemStateChangedRequest by control ID.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCCheckboxGroup;
import Nortaren.ra.master.common.widget.JCGroupBox;

import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * This dialog displays user interface to reset the selected RAC's 
 */

public class MasterResetDialog extends MasterDialogMethods implements MasterConstants,MasterDialogTemplate,MasterQueryConstants
{
	/**
	 * Owning frame; it supplies the serializer and the selected-RAC list, is the target for
	 * centring and parents every message box.
	 */
	private MasterMainFrameView parentFrame;

	/**
	 * Titled group box holding all fifteen option checkboxes at absolute positions.
	 */
	private JCGroupBox borderPanel1;

	/**
	 * First of fifteen option checkboxes that all share Group1; onOK and doInitComponents map each
	 * one to a fixed option code, this one to "0".
	 */
	private JCCheckbox bAll;

	private JCCheckbox bAnnexAll;

	private JCCheckbox bAsyncPorts;

	private JCCheckbox bVirtPorts;

	private JCCheckbox bPortsHard;

	private JCCheckbox bPortsSoft;

	private JCCheckbox bEsfCounters;

	private JCCheckbox bAllInterfaces;

	private JCCheckbox bIntModems;

	private JCCheckbox bDialOut;

	private JCCheckbox bLat;

	private JCCheckbox bMacros;

	private JCCheckbox bMOTD;

	private JCCheckbox bPRI;

	private JCCheckbox bNameServer;

	private JCCheckbox bSecurity;

	/**
	 * Tracks the current checkbox; onOK reads getCurrent() and doInitComponents switches radio
	 * behaviour off when the reply is not a single value.
	 */
	private JCCheckboxGroup Group1;

	private java.awt.Button bApply;

	private java.awt.Button bHelp;

	private java.awt.Button bClose;

	/**
	 * Control IDs handed to the action listeners; onActionRequest switches on the literals 1, 2
	 * and 3, so these values must stay in step with it.
	 */
	static final int IDS_CLOSE_BUTTON = 1;

	static final int IDS_APPLY_BUTTON = 2;

	static final int IDS_HELP_BUTTON = 3;
	
	/**
	 * One shared ID for every checkbox listener; the checkboxes are told apart through Group1, not
	 * by ID.
	 */
	static final int IDS_RESET = 4;

	/**
	 * Set by any checkbox change and cleared at the end of doInitComponents; being static, it is
	 * shared by every instance of the dialog.
	 */
	static boolean dirtyFlag;
	
	/**
	 * Becomes 1 when the stale or get step fails, which makes doInitComponents skip later steps;
	 * static and set back to 0 on each initialisation.
	 */
	static int eReset;

	/**
	 * Holds the reply of whichever request ran last, including the error-list fetch, so its status
	 * must be read right after the call that produced it.
	 */
	static CstringSlaveResponse ResetRacResponse = null;

	/**
	 * Comma-separated RAC names that onOK builds for the confirmation text; emptied at the start
	 * of each onOK.
	 */
	String annexList = "";

	MasterSerializer ms;

	/**
	 * Logical names of the selected RACs, taken from the parent frame; onOK casts each element to
	 * String.
	 */
	Vector vecObj;

	/**
	 *  Constuctor
	 */	

	public MasterResetDialog(MasterMainFrameView parentFrame, String title)
	{
		super(parentFrame, title);

		this.parentFrame = parentFrame;
		ms = this.parentFrame.getMasterSerializerObject();
		vecObj = this.parentFrame.getMasterQueryObjects();

		// Null layout: every component below is placed by explicit bounds.
		setLayout(null);

		// The native peer is created first so that insets() reports the real border sizes used in
		// every position below; AWT reports zero insets before that.
		addNotify();
		// Client area of 376 by 353 pixels plus the frame borders on each side.
		setSize(insets().left + insets().right + 376, insets().top + insets().bottom + 353);
		setBackground(new java.awt.Color(0xC0C0C0));

		borderPanel1 = new JCGroupBox("Reset Options");
		borderPanel1.setLayout(null);
		borderPanel1.reshape(insets().left + 12, insets().top + 12, 351, 290);
		borderPanel1.setTitle("Reset Options", 0);
		add(borderPanel1);

		// A single group holds all fifteen checkboxes, so only one option is current at a time
		// while radio behaviour is on.
		Group1 = new JCCheckboxGroup();
		// Each checkbox gets a key listener for F1 help and an item listener that sets dirtyFlag,
		// both tagged IDS_RESET; the left column sits at x 7 with rows about 27 pixels apart.
		bAll = new JCCheckbox("All Global Ports", 0, Group1);
		bAll.setBounds(insets().left + 7, insets().top + 17, 168, 24);
		MasterResetDialogKeyListener lBAll = new MasterResetDialogKeyListener(this, IDS_RESET);
		bAll.addKeyListener(lBAll);
		MasterResetDialogJCItemListener lCAll = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bAll.addItemListener(lCAll);
		bAll.setIndicator(2);
		borderPanel1.add(bAll);

		bAnnexAll = new JCCheckbox("RAC All", 0, Group1);
		bAnnexAll.setBounds(insets().left + 7, insets().top + 44, 168, 24);
		MasterResetDialogKeyListener lAnnexAll = new MasterResetDialogKeyListener(this, IDS_RESET);
		bAnnexAll.addKeyListener(lAnnexAll);
		MasterResetDialogJCItemListener lCAnnexAll = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bAnnexAll.addItemListener(lCAnnexAll);
		bAnnexAll.setIndicator(2);
		borderPanel1.add(bAnnexAll);

		bAsyncPorts = new JCCheckbox("All Async Ports", 0, Group1);
		bAsyncPorts.setBounds(insets().left + 7, insets().top + 71, 168, 24);
		MasterResetDialogKeyListener lAsyncPorts = new MasterResetDialogKeyListener(this, IDS_RESET);
		bAsyncPorts.addKeyListener(lAsyncPorts);
		MasterResetDialogJCItemListener lCAsyncPorts = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bAsyncPorts.addItemListener(lCAsyncPorts);
		bAsyncPorts.setIndicator(2);
		borderPanel1.add(bAsyncPorts);

		bVirtPorts = new JCCheckbox("All Virtual Ports", 0, Group1);
		bVirtPorts.setBounds(insets().left + 7, insets().top + 98, 168, 24);
		MasterResetDialogKeyListener lVirtPorts = new MasterResetDialogKeyListener(this, IDS_RESET);
		bVirtPorts.addKeyListener(lVirtPorts);
		MasterResetDialogJCItemListener lCVirtPorts = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bVirtPorts.addItemListener(lCVirtPorts);
		bVirtPorts.setIndicator(2);
		borderPanel1.add(bVirtPorts);

		bPortsHard = new JCCheckbox("All T1 DS1 Ports (Hard)", 0, Group1);
		bPortsHard.setBounds(insets().left + 7, insets().top + 125, 172, 24);
		MasterResetDialogKeyListener lPortsHard = new MasterResetDialogKeyListener(this, IDS_RESET);
		bPortsHard.addKeyListener(lPortsHard);
		MasterResetDialogJCItemListener lCPortsHard = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bPortsHard.addItemListener(lCPortsHard);
		bPortsHard.setIndicator(2);
		borderPanel1.add(bPortsHard);

		bPortsSoft = new JCCheckbox("All T1 DS1 Ports (Soft)", 0, Group1);
		bPortsSoft.setBounds(insets().left + 7, insets().top + 152, 172, 24);
		MasterResetDialogKeyListener lPortsSoft = new MasterResetDialogKeyListener(this, IDS_RESET);
		bPortsSoft.addKeyListener(lPortsSoft);
		MasterResetDialogJCItemListener lCPortsSoft = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bPortsSoft.addItemListener(lCPortsSoft);
		bPortsSoft.setIndicator(2);
		borderPanel1.add(bPortsSoft);

		bEsfCounters = new JCCheckbox("ESF Counters", 0, Group1);
		bEsfCounters.setBounds(insets().left + 7, insets().top + 179, 168, 24);
		MasterResetDialogKeyListener lEsfCounters = new MasterResetDialogKeyListener(this, IDS_RESET);
		bEsfCounters.addKeyListener(lEsfCounters);
		MasterResetDialogJCItemListener lCEsfCounters = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bEsfCounters.addItemListener(lCEsfCounters);
		bEsfCounters.setIndicator(2);
		borderPanel1.add(bEsfCounters);

		bAllInterfaces = new JCCheckbox("All Interfaces", 0, Group1);
		bAllInterfaces.setBounds(insets().left + 7, insets().top + 207, 168, 24);
		MasterResetDialogKeyListener lAllInterfaces = new MasterResetDialogKeyListener(this, IDS_RESET);
		bAllInterfaces.addKeyListener(lAllInterfaces);
		MasterResetDialogJCItemListener lCAllInterfaces = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bAllInterfaces.addItemListener(lCAllInterfaces);
		bAllInterfaces.setIndicator(2);
		borderPanel1.add(bAllInterfaces);

		// The right column starts here at x 186, again from y 17.
		bIntModems = new JCCheckbox("All Internal Modems", 0, Group1);
		bIntModems.setBounds(insets().left + 186, insets().top + 17, 155, 24);
		MasterResetDialogKeyListener lIntModems = new MasterResetDialogKeyListener(this, IDS_RESET);
		bIntModems.addKeyListener(lIntModems);
		MasterResetDialogJCItemListener lCIntModems = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bIntModems.addItemListener(lCIntModems);
		bIntModems.setIndicator(2);
		borderPanel1.add(bIntModems);

		bDialOut = new JCCheckbox("Dialout", 0, Group1);
		bDialOut.setBounds(insets().left + 186, insets().top + 44, 135, 24);
		MasterResetDialogKeyListener lDialOut = new MasterResetDialogKeyListener(this, IDS_RESET);
		bDialOut.addKeyListener(lDialOut);
		MasterResetDialogJCItemListener lCDialOut = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bDialOut.addItemListener(lCDialOut);
		bDialOut.setIndicator(2);
		borderPanel1.add(bDialOut);

		bMacros = new JCCheckbox("Macros", 0, Group1);
		bMacros.setBounds(insets().left + 186, insets().top + 71, 135, 24);
		MasterResetDialogKeyListener lMacros = new MasterResetDialogKeyListener(this, IDS_RESET);
		bMacros.addKeyListener(lMacros);
		MasterResetDialogJCItemListener lCMacros = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bMacros.addItemListener(lCMacros);
		bMacros.setIndicator(2);
		borderPanel1.add(bMacros);

		bMOTD = new JCCheckbox("Message of the Day", 0, Group1);
		bMOTD.setBounds(insets().left + 186, insets().top + 98, 155, 24);
		MasterResetDialogKeyListener lMOTD = new MasterResetDialogKeyListener(this, IDS_RESET);
		bMOTD.addKeyListener(lMOTD);
		MasterResetDialogJCItemListener lCMOTD = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bMOTD.addItemListener(lCMOTD);
		bMOTD.setIndicator(2);
		borderPanel1.add(bMOTD);

		bPRI = new JCCheckbox("PRI Sessions", 0, Group1);
		bPRI.setBounds(insets().left + 186, insets().top + 125, 135, 24);
		MasterResetDialogKeyListener lPRI = new MasterResetDialogKeyListener(this, IDS_RESET);
		bPRI.addKeyListener(lPRI);
		MasterResetDialogJCItemListener lCPRI = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bPRI.addItemListener(lCPRI);
		bPRI.setIndicator(2);
		borderPanel1.add(bPRI);

		bNameServer = new JCCheckbox("Name Server", 0, Group1);
		bNameServer.setBounds(insets().left + 186, insets().top + 152, 135, 24);
		MasterResetDialogKeyListener lNameServer = new MasterResetDialogKeyListener(this, IDS_RESET);
		bNameServer.addKeyListener(lNameServer);
		MasterResetDialogJCItemListener lCNameServer = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bNameServer.addItemListener(lCNameServer);
		bNameServer.setIndicator(2);
		borderPanel1.add(bNameServer);

		bSecurity = new JCCheckbox("Security", 0, Group1);
		bSecurity.setBounds(insets().left + 186, insets().top + 179, 135, 24);
		MasterResetDialogKeyListener lSecurity = new MasterResetDialogKeyListener(this, IDS_RESET);
		bSecurity.addKeyListener(lSecurity);
		MasterResetDialogJCItemListener lCSecurity = new MasterResetDialogJCItemListener(this, IDS_RESET);
		bSecurity.addItemListener(lCSecurity);
		bSecurity.setIndicator(2);
		borderPanel1.add(bSecurity);

		// Buttons sit below the group box at y 308, 132 pixels apart; each action listener carries
		// the control ID that onActionRequest switches on.
		bApply = new java.awt.Button();
		bApply.setActionCommand("button");
		bApply.setLabel("Apply");
		bApply.setBounds(insets().left + 12, insets().top + 308, 84, 28);
		bApply.setBackground(new java.awt.Color(0xC0C0C0));
		MasterResetDialogActionListener bApplyListener = new MasterResetDialogActionListener(this, IDS_APPLY_BUTTON);
		bApply.addActionListener(bApplyListener);
		add(bApply);

		bHelp = new java.awt.Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(insets().left + 144, insets().top + 308, 84, 28);
		bHelp.setBackground(new java.awt.Color(0xC0C0C0));
		MasterResetDialogActionListener bHelpListener = new MasterResetDialogActionListener(this, IDS_HELP_BUTTON);
		bHelp.addActionListener(bHelpListener);
		add(bHelp);

		bClose = new java.awt.Button();
		bClose.setActionCommand("button");
		bClose.setLabel("Close");
		bClose.setBounds(insets().left + 276, insets().top + 308, 84, 28);
		bClose.setBackground(new java.awt.Color(0xC0C0C0));
		MasterResetDialogActionListener bCloseListener = new MasterResetDialogActionListener(this, IDS_CLOSE_BUTTON);
		bClose.addActionListener(bCloseListener);
		add(bClose);

		// Size stays fixed because every position is absolute.
		setResizable(false);
		addWindowListener(new MasterResetDialogWindowListener(this));

	}

	/**
	 *  This method is setting the contents of the dialog on the screen.
	 */	

	public int activateUI()
	{
		// Centring and loading current values both happen before show(); an exception in either is
		// reported as error 3101 and the dialog is still shown.
		try
		{
			MasterResetDialog caller = this;
			CenterDialogView centerDialog = new CenterDialogView();

			centerDialog.doCenterDialog(parentFrame, caller);
			doInitComponents();
		} catch (Exception e)
		{
			onError(3101, 2, 0, "Error occurred in activateUI", e.toString(), null);
		}
		show();
		// Returns 0 on every path.
		return 0;
	}

	/**
	 * this is the close method which will dispose the dialog
	 */	

	public void onClose()
	{
		// A failure in dispose is reported as error 3020 rather than passed back to the listener.
		try
		{
			//dialog close method

			dispose();
		} catch (Exception e)
		{
			onError(3020, 2, 0, "Error occurred in dialog closing", e.toString(), null);
		}
	}

	/**
	 * Enables or disables Apply; disabling also shows an information box saying a selected RAC
	 * does not permit setting values, and onOK then does nothing.
	 */
	public void setApplyButtonMode(boolean enable)
	{
		bApply.setEnabled(enable);
		if (!bApply.isEnabled())
		{
			String cptn = "WebQ2C";
			String msg = "one or more of the selected RAC's does not permit setting configuration values";

			new MasterAppMsgBox(parentFrame, 1, cptn, msg, 0);
		}
	}

	/**
	 * this is the method, it will respond on clicking of the ok button
	 */	

	public void onOK()
	{
		// resetOption stays null when no checkbox is current, which leads to the prompt at the
		// end.
		String resetOption = null;
		annexList = "";

		// With Apply disabled the whole method does nothing, not even the prompt.
		if (bApply.isEnabled())
		{
			// The trailing numbers count the checkboxes, while the codes sent skip 3, 11, 14 and
			// 15, so bMacros, the eleventh, sends "12"; doInitComponents holds the same table and
			// both must change together.
			if (Group1.getCurrent() == bAll) //1
			{
				resetOption = "0";
			} else if (Group1.getCurrent() == bAnnexAll) //2
			{
				resetOption = "1";
			} else if (Group1.getCurrent() == bAsyncPorts) //3
			{
				resetOption = "2";
			} else if (Group1.getCurrent() == bVirtPorts) //4
			{
				resetOption = "4";
			} else if (Group1.getCurrent() == bPortsHard) //5
			{
				resetOption = "5";
			} else if (Group1.getCurrent() == bPortsSoft) //6
			{
				resetOption = "6";
			} else if (Group1.getCurrent() == bEsfCounters) //7
			{
				resetOption = "7";
			} else if (Group1.getCurrent() == bAllInterfaces) //8
			{
				resetOption = "8";
			} else if (Group1.getCurrent() == bIntModems) //9
			{
				resetOption = "9";
			} else if (Group1.getCurrent() == bDialOut) //10
			{
				resetOption = "10";
			} else if (Group1.getCurrent() == bMacros) //11
			{
				resetOption = "12";
			} else if (Group1.getCurrent() == bMOTD) //12
			{
				resetOption = "13";
			} else if (Group1.getCurrent() == bPRI) //13
			{
				resetOption = "16";
			} else if (Group1.getCurrent() == bNameServer) //14
			{
				resetOption = "17";
			} else if (Group1.getCurrent() == bSecurity) //15
			{
				resetOption = "18";
			}

			if (resetOption != null)
			{
				//iterate over selected Annexes
				if (vecObj.size() > 0)
				{
					// Each non-empty name is appended with a trailing comma and space, so names
					// "a" and "b" give "a, b, "; an index out of range ends the loop with the
					// names gathered so far.
					for (int iter = 0; iter < vecObj.size(); iter++)
					{
						String logicalName = "";
						try
						{
							logicalName = (String) vecObj.elementAt(iter);
							if (logicalName.length() > 0)
								annexList += logicalName + ", ";
						} catch (ArrayIndexOutOfBoundsException ae)
						{
							break;
						}
					}
				}

				// A type 2 box asks for confirmation; its activateUI returns the user's choice.
				MasterAppMsgBox mbApplyReset = new MasterAppMsgBox(parentFrame, 2, "WebQ2C", "The selected reset option(s) will take place on selected RAC(s) " + annexList + " Do you want to continue?", 0);
				int ret = mbApplyReset.activateUI();
				// Choice 1 sets the reset variable to the option code; a failed set shows the
				// errors and stops, while success goes on to flush and reset.
				if (ret == 1)
				{
					ResetRacResponse = doSetVariable("reset_annex", 4, resetOption);
					if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
					{
						doProcessResetErrors();
					} else
					{
						doResetDialogFlush();
					}
				} else if (ret == 2)
				{
					// Choice 2 clears the pending reset list without applying anything; any other
					// choice does nothing.
					ResetRacResponse = doClearResetsList();
					if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
					{
						doProcessResetErrors();
					}
				}
			} else
			{
				// Shown when no checkbox is current.
				MasterAppMsgBox mbPrompt = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "You must select value to Reset.", 0);
				mbPrompt.activateUI();
			}
		}
	}

	/**
	 * Three requests in a fixed order: flush the view, reset with an empty argument, then clear
	 * the reset list. Each runs only if the one before did not return "F"; the first failure shows
	 * the error list and ends the chain, so a failed flush never leads to a reset. The success
	 * message appears before the list is cleared.
	 */
	public void doResetDialogFlush()
	{
		ResetRacResponse = doViewFlush();
		if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
		{
			doProcessResetErrors();
		} else
		{
			ResetRacResponse = doReset("");
			if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
			{
				doProcessResetErrors();
			} else
			{
				MasterAppMsgBox capPrompt = new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0);
				capPrompt.activateUI();
				ResetRacResponse = doClearResetsList();
				if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
				{
					doProcessResetErrors();
				}
			}
		}

	}
	/**
	 * initializes the dialog 
	 */	

	public void doInitComponents()
	{
		// Each initialisation starts with eReset at 0.
		eReset = 0;
		// The frame is passed to the inherited methods before the first request is made.
		setParentFrame(parentFrame);

		// The reset variable is marked stale first; if that fails, eReset is set, errors are
		// shown, and the checkboxes stay as the constructor left them.
		ResetRacResponse = doMakeVariableStale("reset_annex", 4);
		if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
		{
			eReset = 1;
			doProcessResetErrors();
		}
		// Once eReset is 1, this dialog skips the refresh and get steps.
		if (eReset != 1)
		{
			// A failed refresh shows errors but leaves eReset at 0; the get below is skipped in
			// that case.
			ResetRacResponse = doViewRefresh();

			if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
			{
				doProcessResetErrors();
			} else
			{
				if (eReset != 1)
				{
					ResetRacResponse = doGetVariable("reset_annex", 4);

					// All options are enabled and radio behaviour restored before the reply is
					// examined, so state left by an earlier tri-value reply does not carry over.
					bAll.setEnabled(true);
					bAnnexAll.setEnabled(true);
					bAsyncPorts.setEnabled(true);
					bVirtPorts.setEnabled(true);
					bPortsHard.setEnabled(true);
					bPortsSoft.setEnabled(true);
					bEsfCounters.setEnabled(true);
					bAllInterfaces.setEnabled(true);
					bIntModems.setEnabled(true);
					bDialOut.setEnabled(true);
					bMacros.setEnabled(true);
					bMOTD.setEnabled(true);
					bPRI.setEnabled(true);
					bNameServer.setEnabled(true);
					bSecurity.setEnabled(true);
					Group1.setRadioBehavior(true);

					// A failed get disables every option and sets eReset before showing errors.
					if (ResetRacResponse.getReturnStatus().compareTo("F") == 0)
					{
						eReset = 1;
						bAll.setEnabled(false);
						bAnnexAll.setEnabled(false);
						bAsyncPorts.setEnabled(false);
						bVirtPorts.setEnabled(false);
						bPortsHard.setEnabled(false);
						bPortsSoft.setEnabled(false);
						bEsfCounters.setEnabled(false);
						bAllInterfaces.setEnabled(false);
						bIntModems.setEnabled(false);
						bDialOut.setEnabled(false);
						bMacros.setEnabled(false);
						bMOTD.setEnabled(false);
						bPRI.setEnabled(false);
						bNameServer.setEnabled(false);
						bSecurity.setEnabled(false);
						doProcessResetErrors();
					} else
					{
						// IsEnable "F" disables every option, but the current value is still shown
						// below.
						if (ResetRacResponse.getIsEnable().compareTo("F") == 0)
						{
							bAll.setEnabled(false);
							bAnnexAll.setEnabled(false);
							bAsyncPorts.setEnabled(false);
							bVirtPorts.setEnabled(false);
							bPortsHard.setEnabled(false);
							bPortsSoft.setEnabled(false);
							bEsfCounters.setEnabled(false);
							bAllInterfaces.setEnabled(false);
							bIntModems.setEnabled(false);
							bDialOut.setEnabled(false);
							bMacros.setEnabled(false);
							bMOTD.setEnabled(false);
							bPRI.setEnabled(false);
							bNameServer.setEnabled(false);
							bSecurity.setEnabled(false);
						}
						// When IsTriVal is "F", the checkbox whose code equals the value is set,
						// using the same table as onOK; for example value "16" selects bPRI, and
						// an unlisted value changes nothing.
						if (ResetRacResponse.getIsTriVal().compareTo("F") == 0)
						{
							// Initial value
							if (ResetRacResponse.getValue().compareTo("0") == 0) //1
								bAll.setState(1);
							else if (ResetRacResponse.getValue().compareTo("1") == 0) //2
								bAnnexAll.setState(1);
							else if (ResetRacResponse.getValue().compareTo("2") == 0) //3
								bAsyncPorts.setState(1);
							else if (ResetRacResponse.getValue().compareTo("4") == 0) //4
								bVirtPorts.setState(1);
							else if (ResetRacResponse.getValue().compareTo("5") == 0) //5
								bPortsHard.setState(1);
							else if (ResetRacResponse.getValue().compareTo("6") == 0) //6
								bPortsSoft.setState(1);
							else if (ResetRacResponse.getValue().compareTo("7") == 0) //7
								bEsfCounters.setState(1);
							else if (ResetRacResponse.getValue().compareTo("8") == 0) //8
								bAllInterfaces.setState(1);
							else if (ResetRacResponse.getValue().compareTo("9") == 0) //9
								bIntModems.setState(1);
							else if (ResetRacResponse.getValue().compareTo("10") == 0) //10
								bDialOut.setState(1);
							else if (ResetRacResponse.getValue().compareTo("12") == 0) //11
								bMacros.setState(1);
							else if (ResetRacResponse.getValue().compareTo("13") == 0) //12
								bMOTD.setState(1);
							else if (ResetRacResponse.getValue().compareTo("16") == 0) //13
								bPRI.setState(1);
							else if (ResetRacResponse.getValue().compareTo("17") == 0) //14
								bNameServer.setState(1);
							else if (ResetRacResponse.getValue().compareTo("18") == 0) //15
								bSecurity.setState(1);
						} else
						{
							// Otherwise radio behaviour is turned off and every checkbox is
							// cleared, so no option is preselected.
							Group1.setRadioBehavior(false);
							bAll.setState(0);
							bAnnexAll.setState(0);
							bAsyncPorts.setState(0);
							bVirtPorts.setState(0);
							bPortsHard.setState(0);
							bPortsSoft.setState(0);
							bEsfCounters.setState(0);
							bAllInterfaces.setState(0);
							bIntModems.setState(0);
							bDialOut.setState(0);
							bMacros.setState(0);
							bMOTD.setState(0);
							bPRI.setState(0);
							bNameServer.setState(0);
							bSecurity.setState(0);
						}
					}
				} else
				{
					bAll.setEnabled(false);
					bAnnexAll.setEnabled(false);
					bAsyncPorts.setEnabled(false);
					bVirtPorts.setEnabled(false);
					bPortsHard.setEnabled(false);
					bPortsSoft.setEnabled(false);
					bEsfCounters.setEnabled(false);
					bAllInterfaces.setEnabled(false);
					bIntModems.setEnabled(false);
					bDialOut.setEnabled(false);
					bMacros.setEnabled(false);
					bMOTD.setEnabled(false);
					bPRI.setEnabled(false);
					bNameServer.setEnabled(false);
					bSecurity.setEnabled(false);
				}
			}
		}
		// Reached on every path, after all the state changes above, so the flag starts each
		// session false.
		dirtyFlag = false;
	}

	/**
	 * this method will respond on changed state of the checkbox
	 */	

	public void onItemStateChangedRequest()
	{
		// Any item change on any checkbox sets the flag; the listener does not say which checkbox
		// changed.
		dirtyFlag = true;
	}

	/**
	 * this method will fetch and display erros received under a dialog while doing the reset RAC operations
	 */	

	public void doProcessResetErrors()
	{
		// Overwrites ResetRacResponse with the error-list reply; the list dialog appears only when
		// that fetch returns "T", otherwise nothing is shown.
		ResetRacResponse = doGetErrlist();
		if (ResetRacResponse.getReturnStatus().compareTo("T") == 0)
		{
			MasterErrListMsg dlg = new MasterErrListMsg(parentFrame, ResetRacResponse.getValue());
			dlg.activateUI();
		}

	}

	/**
	 * this method will report the error in the reset dialog operations
	 */	

	private void onError(int errorId, int errorType, int errorFlags, String message, String messageDetail, String message2)
	{

		Object objErrShow = null;
		String errMsg;

		try
		{
			// Joins whichever parts are present with spaces; message2 is used only alongside both
			// others, and a null message reports nothing.
			if (message != null && messageDetail != null && message2 != null)
				errMsg = message + " " + messageDetail + " " + message2;
			else if (message != null && messageDetail != null)
				errMsg = message + " " + messageDetail;
			else
			{
				if (message != null)
					errMsg = message;
				else
					return;
			}
			MasterErrorReport.reportErrorStatus(errorId, errorType, errorFlags, errMsg);

		} catch (Exception e)
		{
			// A failure while reporting is itself reported once as 3017; the check stops a failing
			// report of 3017 from calling itself again without end.
			if (errorId != 3017)
			onError(3017, 2, 0, "Error occurred in reporting error", e.toString(), null);
		}
	}

	/**
	 * this is the method it will perform the Help operation
	 */	

	public void onHelp(int controlID)
	{
		// Every control ID, including IDS_RESET from the F1 key path, reaches the same help topic
		// 1060.
		switch (controlID)
		{
			case IDS_HELP_BUTTON: //If the control is bHelp
			default:
				int helpItem = 1060; // help topic of the reset page
				try
				{
					new MasterAppHelp().doHelp(helpItem);
				} catch (Exception e)
				{
					onError(3016, 2, 0, "Error occurred in activateUI", e.toString(), null);
				}
				break;
		} //endofswitch

	}

	/**
	 * empty finalizer
	 */	

	public void finalize()
	{
	}

	/**
	 * this method will respond on the event clicking on the any button of the dialog
	 */	

	public void onActionRequest(int controlID, java.awt.event.ActionEvent e)
	{
		switch (controlID)
		{
			// The literals match IDS_CLOSE_BUTTON, IDS_APPLY_BUTTON and IDS_HELP_BUTTON; any other
			// ID is ignored.
			case 1: //If the control is bClose
				onClose();
				break;
			case 2: //If the control is bApply
				onOK();
				// The listener class's static beenClicked flag is cleared only after onOK returns,
				// including after any message boxes it showed.
				MasterResetDialogActionListener.beenClicked = false;
				break;
			case 3: //If the control is bHelp
				onHelp(controlID);
				break;
		} //endofswitch

	}

	/**
	 * this method will respond on the event clicking on the HELP key of the keyboard
	 */	

	public void onKeyTypeRequest(int keyID, KeyEvent e)
	{
		// Compares the key's display text, so help opens only when that text is "F1"; keyID is the
		// listener's ID, IDS_RESET for every checkbox.
		String strValue = KeyEvent.getKeyText(e.getKeyCode());
		if (strValue.compareTo("F1") == 0)
		{
			onHelp(keyID);
		}

	}

} //endofMasterResetDialog
