/*
 * Builds an AWT tab page of trap-generation settings. Each row has a three-state checkbox, most
 * rows also have a numeric threshold field, and a separate field holds a maximum number of calls.
 * initializeView marks the backing variables stale, refreshes them and fills the widgets through
 * doSNMPTabPageViewGetValue. A checkbox click is written at once through doSetVariable. Typed text
 * is filtered by onTextfieldEdit and written when the field loses focus, by processFocusLostEvent.
 * Static per-variable flags tie these steps together: error flags (e...) stop reads and disable
 * widgets, edit flags mark typed but unwritten fields, and set flags mark writes waiting for a
 * flush. Apply and Restore record activeTask and call wakeUp, which flushes or reverts, re-reads
 * the widgets, handles reset and reboot prompts and then takes the frame out of its busy state; a
 * response status of "F" counts as failure throughout.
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
import Nortaren.ra.master.common.widget.JCGroupBox;
import Nortaren.ra.master.common.widget.JCScrolledWindow;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * The SNMP extended data class
 */

public class SNMPTabPageView extends MasterQueryMethods
														implements MasterConstants, MasterQueryConstants, Timed
{

	/**
	 * Owning frame. Every dialog, the dirty flag, the status bar, the cursor, the toolbar
	 * animator, the tab pane (tabp), the reset prompt setting and the inProcessFocus guard are
	 * reached through it. It must be set before any handler or query method runs.
	 */
	MasterMainFrameView		parentFrame;

	private		java.awt.Label	label1;
	private java.awt.Label	label2;
	private java.awt.Button	bApply;
	private java.awt.Button	bRestore;
	private java.awt.Button	bHelp;
	/**
	 * Scrolled window holding trapPanel. The panel is 425 pixels tall and the window 160, so the
	 * lower trap rows are reached by scrolling.
	 */
	private JCScrolledWindow	bTrapList;
	private JCCheckbox	bTrapEnable;
	private JCTextField	bTrapThreshold;
	private JCTextField	bCallHistory;

	/**
	 * Pixel offsets added to most absolute positions in the constructor. With leftSide 10 and
	 * topSide 0, the Generate Traps box starts at (65, 8) and the Apply button at (12, 325).
	 */
	private int		leftSide = 10;
	private int		topSide = 0;
	/**
	 * Third argument of every doMakeVariableStale call. It starts as "F", and only
	 * setForceStaleFlag changes it, so a new value takes effect at the next initializeView.
	 */
	private String	forceFlag = "F";

	private	JCGroupBox	panel1;
	/**
	 * Trap checkboxes, one per row. Each is built with three states; state 2 is set only by
	 * doSNMPTabPageViewGetValue for a tri-valued read.
	 */
	private JCCheckbox	bCallEnd;
	private JCCheckbox	bForcedCall;
	private JCCheckbox	bUnexpectedCall;
	private JCCheckbox	bESFErr;
	private JCCheckbox	bLOFC;
	private JCCheckbox	bFrameErr;
	private JCCheckbox	bUnavailSec;
	private JCCheckbox	bErrSec;
	private JCCheckbox	bCRC6Err;
	private JCCheckbox	bSevereErr;
	private JCCheckbox	bBipoleErr;
	private JCCheckbox	bBurstyErr;
	private JCCheckbox	bConSlip;
	private JCCheckbox	bCallBegin;
	private JCCheckbox	bDialup;
	private JCCheckbox	bFailedModem;
	private JCCheckbox	bFailedChannel;
	/**
	 * Threshold fields, paired by row with the checkboxes above. The Call Begin and Dialup rows
	 * have no field.
	 */
	private JCTextField	bCallEndText;
	private JCTextField	bForcedCallText;
	private JCTextField	bUnexpectedCallText;
	private JCTextField	bESFErrText;
	private JCTextField	bLOFCText;
	private JCTextField	bFrameErrText;
	private JCTextField	bUnavailSecText;
	private JCTextField	bErrSecText;
	private JCTextField	bCRC6ErrText;
	private JCTextField	bSevereErrText;
	private JCTextField	bBipoleErrText;
	private JCTextField	bBurstyErrText;
	private JCTextField	bConSlipText;
	private JCTextField	bFailedModemText;
	private JCTextField	bFailedChannelText;

	/**
	 * Ids handed to each listener; the switch statements in the handlers below select on them. A
	 * new row needs a distinct id here and a case in each of those switches.
	 */
	static final	int	IDS_APPLY_BUTTON		= 1;
	static final	int	IDS_RESTORE_BUTTON		= 2;
	static final	int	IDS_HELP_BUTTON			= 3;
	static final	int	IDS_CALL_HISTORY		= 6;
	static final	int	IDS_TRAP_LIST			= 7;
	static final	int	IDS_CALL_END			= 8;
	static final	int	IDS_FORCED_CALL			= 9;
	static final	int	IDS_UNEXPECTED_CALL		= 10;
	static final	int	IDS_ESF_ERRORS			= 11;
	static final	int	IDS_LOFC				= 12;
	static final	int	IDS_FRAME_ERRORS		= 13;
	static final	int	IDS_UNAVAIL_SEC			= 14;
	static final	int	IDS_ERR_SEC				= 15;
	static final	int	IDS_CRC6_ERR			= 16;
	static final	int	IDS_SEVERE_ERR			= 17;
	static final	int	IDS_BIPOLE_ERR			= 18;
	static final	int	IDS_BURSTY_ERR			= 19;
	static final	int	IDS_CON_SLIP			= 20;
	static final	int	IDS_CALL_BEGIN			= 21;
	static final	int	IDS_DIALUP				= 22;
	static final	int	IDS_FAILED_MODEM		= 23;
	static final	int	IDS_FAILED_CHANNEL		= 24;

	/**
	 * Error flags for the backing variables. A value of 1 means a stale, get or set call for that
	 * variable returned "F". doSNMPTabPageViewGetValue then stops reading it, and
	 * doProcessSNMPTabPageViewErrors disables its widget. Only initializeView puts them back to 0.
	 * Being static, they are shared by every instance of this page.
	 */
	static	int	eCallStart				= 0;
	static	int	eCallEnd				= 0;
	static	int	eIntCallEnd				= 0;
	static	int	eAbDisconn				= 0;
	static	int	eIntAbDisconn			= 0;
	static	int	eCallInact				= 0;
	static	int	eIntCallInact			= 0;
	static	int	eLinkEnable				= 0;
	static	int	eEsfErr					= 0;
	static	int	eIntEsfErr				= 0;
	static	int	eLofc					= 0;
	static	int	eIntLofc				= 0;
	static	int	eUnavailSec				= 0;
	static	int	eIntUnavailSec			= 0;
	static	int	eFrameErr				= 0;
	static	int	eIntFrameErr			= 0;
	static	int	eErroredSec				= 0;
	static	int	eIntErroredSec			= 0;
	static	int	eCrc6Err				= 0;
	static	int	eIntCrc6Err				= 0;
	static	int	eSevereErr				= 0;
	static	int	eIntSevereErr			= 0;
	static	int	eBipoleErr				= 0;
	static	int	eIntBipoleErr			= 0;
	static	int	eBurstyErr				= 0;
	static	int	eIntBurstyErr			= 0;
	static	int	eConSlipErr				= 0;
	static	int	eIntConSlipErr			= 0;
	static	int	eIntFailedModem			= 0;
	static	int	eIntFailedChannel		= 0;
	static	int	eFailedModem			= 0;
	static	int	eFailedChannel			= 0;
	static	int	eTrapEnable				= 0;
	static	int	eTrapThreshold			= 0;
	static	int	eCallHistory			= 0;

	/**
	 * Edit flags, one per threshold field plus the call history field. onTextfieldEdit sets one
	 * for each accepted change. processFocusLostEvent writes a field only while its flag is true.
	 * doSNMPTabPageViewGetValue clears them all at its end.
	 */
	static	boolean	editCallEnd				= false;
	static	boolean	editForcedCall			= false;
	static	boolean	editUnexpectedCall		= false;
	static	boolean	editESFErr				= false;
	static	boolean	editLOFC				= false;
	static	boolean	editFrameErr			= false;
	static	boolean	editUnavailSec			= false;
	static	boolean	editErrSec				= false;
	static	boolean	editCRC6Err				= false;
	static	boolean	editSevereErr			= false;
	static	boolean	editBipoleErr			= false;
	static	boolean	editBurstyErr			= false;
	static	boolean	editConSlip				= false;
	static	boolean	editFailedModem			= false;
	static	boolean	editFailedChannel		= false;
	static	boolean	editCallHistory			= false;

	/**
	 * Set flags. One is true once a write for its variable returned a status other than "F".
	 * wakeUp flushes only when at least one of them is true and clears them all afterwards unless
	 * the flush failed or an error occurred; initializeView also clears them.
	 */
	static	boolean	setCallEnd				= false;
	static	boolean	setForcedCall			= false;
	static	boolean	setUnexpectedCall		= false;
	static	boolean	setESFErr				= false;
	static	boolean	setLOFC					= false;
	static	boolean	setFrameErr				= false;
	static	boolean	setUnavailSec			= false;
	static	boolean	setErrSec				= false;
	static	boolean	setCRC6Err				= false;
	static	boolean	setSevereErr			= false;
	static	boolean	setBipoleErr			= false;
	static	boolean	setBurstyErr			= false;
	static	boolean	setConSlip				= false;
	static	boolean	setFailedModem			= false;
	static	boolean	setFailedChannel		= false;
	static	boolean	setCallHistory			= false;
	static	boolean	setCallStart			= false;
	static	boolean	setIntCallEnd			= false;
	static	boolean	setAbDisconn			= false;
	static	boolean	setIntAbDisconn			= false;
	static	boolean	setCallInact			= false;
	static	boolean	setIntCallInact			= false;
	static	boolean	setLinkEnable			= false;
	static	boolean	setIntEsfErr			= false;
	static	boolean	setIntLofc				= false;
	static	boolean	setIntUnavailSec		= false;
	static	boolean	setIntFrameErr			= false;
	static	boolean	setIntErroredSec		= false;
	static	boolean	setIntCrc6Err			= false;
	static	boolean	setIntSevereErr			= false;
	static	boolean	setIntBipoleErr			= false;
	static	boolean	setIntBurstyErr			= false;
	static	boolean	setIntConSlipErr		= false;
	static	boolean	setIntFailedModem		= false;
	static	boolean	setIntFailedChannel		= false;
	static	boolean	setTrapEnable			= false;
	static	boolean	setTrapThreshold		= false;

	public	static	boolean inProcessFlag = false;

	/**
	 * While false, accepted edits and checkbox writes do not raise the frame's dirty flag.
	 * doSNMPTabPageViewGetValue holds it false while it puts values into the widgets, so a refill
	 * is not taken for a user change.
	 */
	static	boolean dirtyMask = true;

	/**
	 * Holds the latest response from any query call; each call overwrites it. A status must
	 * therefore be read right after the call that produced it, before the next call replaces it.
	 */
	static	CstringSlaveResponse SNMPTabPageResponse = null;

	Nortaren.ra.master.common.util.Timer	localTimer;
	/**
	 * Which button wakeUp acts for. The Apply and Restore handlers set it just before calling
	 * wakeUp.
	 */
	int				activeTask;

	/**
	 * Id of the component that last gained focus, or -1 when none is tracked.
	 * onTextfieldFocusGained uses it to commit the field being left when focus arrives at Apply or
	 * Restore.
	 */
	int				focusEventId = -1;
	/**
	 * Set by a Tab key press and cleared by any other key with a non-zero code. When focus reaches
	 * Apply or Restore by Tab, the button's action is not run.
	 */
	boolean			tabKey = false;
	/**
	 * Id from the most recent focus-gained event. processFocusLostEvent writes nothing while it
	 * holds IDS_RESTORE_BUTTON.
	 */
	int				curFocusEvent;

    /**
     * This method is the constructor of SNMPTabPageView
     * @param pf - MasterMainFrameView object
     * @see MasterMainFrameView
     */
	public SNMPTabPageView(MasterMainFrameView pf)
	{
		// Only stored here. The handlers and the query calls reach the frame through this field.
		parentFrame = pf;

		// With no layout manager, each child needs explicit bounds, which every setBounds and
		// reshape call below supplies.
		setLayout( null );	// use absolute positioning


		// set lightgray background
		setBackground(Color.lightGray);

		// instantiate group box
		panel1 = new JCGroupBox("Generate Traps");
		panel1.setLayout(null);
		// At (65, 8) with the default offsets. Its 378 by 225 size holds the column labels near
		// the top and the scroll area from y 44 down.
		panel1.reshape(leftSide+55, topSide+8, 378, 225);
		panel1.setTitle("Generate Traps", 0);
		add(panel1);

		//  Add contents to Trap panel
		Panel	trapPanel = new Panel();
		// Rows in this panel are 25 pixels apart from y 5, with the checkbox at x 0 and the field
		// at x 190. The seventeenth row (Dialup) is at y 5 + 16 * 25 = 405, inside the 425 pixel
		// height.
		trapPanel.setLayout(null);
		trapPanel.setBounds(0,0,300,425);

		bCallEnd = new JCCheckbox("Call End");
		bCallEnd.setIndicator(1);
		// Three states let a tri-valued read be shown as state 2. A click that leaves the box in
		// state 2 is reset to 0 by onItemStateChangedRequest(JCCheckbox).
		bCallEnd.setNumStates(3);
		// The item listener also receives the checkbox itself; the key listener gets only the id.
		// Both carry IDS_CALL_END, the id the handler switches use for this row.
		SNMPTabPageViewListener lbCallEnd = new SNMPTabPageViewListener(this, bCallEnd, IDS_CALL_END);
		bCallEnd.addItemListener(lbCallEnd);
		SNMPTabPageViewListener akbCallEnd = new SNMPTabPageViewListener(this, IDS_CALL_END);
		bCallEnd.addKeyListener(akbCallEnd);
		// The checkbox is 80 pixels wide for its short label, while later rows use 160 to 190 so
		// that longer labels stay left of the field at x 190.
		bCallEnd.setBounds(0,5,80, 25 );
		trapPanel.add(bCallEnd);

		// Call End threshold field. Its value goes to snmp_int_call_end, while the checkbox above
		// writes snmp_enum_call_end.
		bCallEndText = new JCTextField();
		bCallEndText.setBounds(190, 5,60, 20);
		bCallEndText.setBackground(Color.white);
		bCallEndText.setInsets(new Insets(0,0,0,0));
		bCallEndText.setHighlightThickness(1);		// set highlight
		// Three digits allow up to 999, so values from 256 to 999 get past this limit and are
		// refused later by the 255 range check in processFocusLostEvent.
		bCallEndText.setMaximumLength(3);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbCalltext1 = new SNMPTabPageViewListener(this, IDS_CALL_END);
		bCallEndText.addTextListener(lbCalltext1);
		SNMPTabPageViewListener akbCalltext1 = new SNMPTabPageViewListener(this, IDS_CALL_END);
		bCallEndText.addKeyListener(akbCalltext1);
		SNMPTabPageViewListener afbCalltext1 = new SNMPTabPageViewListener(this, IDS_CALL_END);
		bCallEndText.addFocusListener(afbCalltext1);
		trapPanel.add(bCallEndText);

		// Forced Call Disconnect row. Its checkbox and field are backed by snmp_enum_call_inact
		// and snmp_int_call_inact, not by variables named after the label.
		bForcedCall = new JCCheckbox("Forced Call Disconnect");
		bForcedCall.setIndicator(1);
		bForcedCall.setNumStates(3);
		SNMPTabPageViewListener lbForcedCall = new SNMPTabPageViewListener(this, bForcedCall, IDS_FORCED_CALL);
		bForcedCall.addItemListener(lbForcedCall);
		SNMPTabPageViewListener akbForcedCall = new SNMPTabPageViewListener(this, IDS_FORCED_CALL);
		bForcedCall.addKeyListener(akbForcedCall);
		bForcedCall.setBounds(0, 30,160, 25);
		trapPanel.add(bForcedCall);

		bForcedCallText = new JCTextField();
		bForcedCallText.setBounds(190, 30,60, 20);
		bForcedCallText.setBackground(Color.white);
		bForcedCallText.setInsets(new Insets(0,0,0,0));
		bForcedCallText.setHighlightThickness(1);		// set highlight
		// Same three-digit limit and 0 to 255 range as the Call End field.
		bForcedCallText.setMaximumLength(3);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbForcedtext1 = new SNMPTabPageViewListener(this, IDS_FORCED_CALL);
		bForcedCallText.addTextListener(lbForcedtext1);
		SNMPTabPageViewListener akbForcedtext1 = new SNMPTabPageViewListener(this, IDS_FORCED_CALL);
		bForcedCallText.addKeyListener(akbForcedtext1);
		SNMPTabPageViewListener afbForcedtext1 = new SNMPTabPageViewListener(this, IDS_FORCED_CALL);
		bForcedCallText.addFocusListener(afbForcedtext1);
		trapPanel.add(bForcedCallText);

		// Unexpected Call Disconnect row, backed by snmp_enum_ab_disconn for the checkbox and
		// snmp_int_ab_disconn for the field.
		bUnexpectedCall = new JCCheckbox("Unexpected Call Disconnect");
		bUnexpectedCall.setIndicator(1);
		bUnexpectedCall.setNumStates(3);
		SNMPTabPageViewListener lbUnexpectedCall = new SNMPTabPageViewListener(this, bUnexpectedCall, IDS_UNEXPECTED_CALL);
		bUnexpectedCall.addItemListener(lbUnexpectedCall);
		SNMPTabPageViewListener akbUnexpectedCall = new SNMPTabPageViewListener(this, IDS_UNEXPECTED_CALL);
		bUnexpectedCall.addKeyListener(akbUnexpectedCall);
		// At 185 pixels this label ends 5 pixels before the field at x 190.
		bUnexpectedCall.setBounds(0, 55,185, 25);
		trapPanel.add(bUnexpectedCall);

		bUnexpectedCallText = new JCTextField();
		bUnexpectedCallText.setBounds(190, 55,60, 20);
		bUnexpectedCallText.setBackground(Color.white);
		bUnexpectedCallText.setInsets(new Insets(0,0,0,0));
		bUnexpectedCallText.setHighlightThickness(1);		// set highlight
		// Three digits again, with the 0 to 255 check applied when the value is written.
		bUnexpectedCallText.setMaximumLength(3);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbUnexpectedtext1 = new SNMPTabPageViewListener(this, IDS_UNEXPECTED_CALL);
		bUnexpectedCallText.addTextListener(lbUnexpectedtext1);
		SNMPTabPageViewListener akbUnexpectedtext1 = new SNMPTabPageViewListener(this, IDS_UNEXPECTED_CALL);
		bUnexpectedCallText.addKeyListener(akbUnexpectedtext1);
		SNMPTabPageViewListener afbUnexpectedtext1 = new SNMPTabPageViewListener(this, IDS_UNEXPECTED_CALL);
		bUnexpectedCallText.addFocusListener(afbUnexpectedtext1);
		trapPanel.add(bUnexpectedCallText);

		// ESF Errors row, backed by snmp_enum_esf_error and snmp_int_esf_error.
		bESFErr = new JCCheckbox("ESF Errors");
		bESFErr.setIndicator(1);
		bESFErr.setNumStates(3);
		SNMPTabPageViewListener lbESFErr = new SNMPTabPageViewListener(this, bESFErr, IDS_ESF_ERRORS);
		bESFErr.addItemListener(lbESFErr);
		SNMPTabPageViewListener akbESFErr = new SNMPTabPageViewListener(this, IDS_ESF_ERRORS);
		bESFErr.addKeyListener(akbESFErr);
		bESFErr.setBounds(0, 80,160, 25);
		trapPanel.add(bESFErr);

		bESFErrText = new JCTextField();
		bESFErrText.setBounds(190, 80,60, 20);
		bESFErrText.setBackground(Color.white);
		bESFErrText.setInsets(new Insets(0,0,0,0));
		bESFErrText.setHighlightThickness(1);		// set highlight
		// From this row on, fields take five digits. Up to 99999 fits, so processFocusLostEvent
		// refuses anything above 65535.
		bESFErrText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbESFErrtext1 = new SNMPTabPageViewListener(this, IDS_ESF_ERRORS);
		bESFErrText.addTextListener(lbESFErrtext1);
		SNMPTabPageViewListener akbESFErrtext1 = new SNMPTabPageViewListener(this, IDS_ESF_ERRORS);
		bESFErrText.addKeyListener(akbESFErrtext1);
		SNMPTabPageViewListener afbESFErrtext1 = new SNMPTabPageViewListener(this, IDS_ESF_ERRORS);
		bESFErrText.addFocusListener(afbESFErrtext1);
		trapPanel.add(bESFErrText);

		// Loss of Frame Count row, backed by snmp_enum_lofc and snmp_int_lofc.
		bLOFC = new JCCheckbox("Loss of Frame Count");
		bLOFC.setIndicator(1);
		bLOFC.setNumStates(3);
		SNMPTabPageViewListener lbLOFC = new SNMPTabPageViewListener(this, bLOFC, IDS_LOFC);
		bLOFC.addItemListener(lbLOFC);
		SNMPTabPageViewListener akbLOFC = new SNMPTabPageViewListener(this, IDS_LOFC);
		bLOFC.addKeyListener(akbLOFC);
		bLOFC.setBounds(0, 105,160, 25);
		trapPanel.add(bLOFC);

		bLOFCText = new JCTextField();
		bLOFCText.setBounds(190, 105,60, 20);
		bLOFCText.setBackground(Color.white);
		bLOFCText.setInsets(new Insets(0,0,0,0));
		bLOFCText.setHighlightThickness(1);		// set highlight
		bLOFCText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbLOFCtext1 = new SNMPTabPageViewListener(this, IDS_LOFC);
		bLOFCText.addTextListener(lbLOFCtext1);
		SNMPTabPageViewListener akbLOFCtext1 = new SNMPTabPageViewListener(this, IDS_LOFC);
		bLOFCText.addKeyListener(akbLOFCtext1);
		SNMPTabPageViewListener afbLOFCtext1 = new SNMPTabPageViewListener(this, IDS_LOFC);
		bLOFCText.addFocusListener(afbLOFCtext1);
		trapPanel.add(bLOFCText);

		// Frame Errors row, backed by snmp_enum_frame_err and snmp_int_frame_err.
		bFrameErr = new JCCheckbox("Frame Errors");
		bFrameErr.setIndicator(1);
		bFrameErr.setNumStates(3);
		SNMPTabPageViewListener lbFrameErr = new SNMPTabPageViewListener(this, bFrameErr, IDS_FRAME_ERRORS);
		bFrameErr.addItemListener(lbFrameErr);
		SNMPTabPageViewListener akbFrameErr = new SNMPTabPageViewListener(this, IDS_FRAME_ERRORS);
		bFrameErr.addKeyListener(akbFrameErr);
		bFrameErr.setBounds(0, 130,160, 25);
		trapPanel.add(bFrameErr);

		bFrameErrText = new JCTextField();
		bFrameErrText.setBounds(190, 130,60, 20);
		bFrameErrText.setBackground(Color.white);
		bFrameErrText.setInsets(new Insets(0,0,0,0));
		bFrameErrText.setHighlightThickness(1);		// set highlight
		bFrameErrText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbFrameErrtext1 = new SNMPTabPageViewListener(this, IDS_FRAME_ERRORS);
		bFrameErrText.addTextListener(lbFrameErrtext1);
		SNMPTabPageViewListener akbFrameErrtext1 = new SNMPTabPageViewListener(this, IDS_FRAME_ERRORS);
		bFrameErrText.addKeyListener(akbFrameErrtext1);
		SNMPTabPageViewListener afbFrameErrtext1 = new SNMPTabPageViewListener(this, IDS_FRAME_ERRORS);
		bFrameErrText.addFocusListener(afbFrameErrtext1);
		trapPanel.add(bFrameErrText);

		// Unavailable Seconds row, backed by snmp_enum_unavail_sec and snmp_int_unavail_sec.
		bUnavailSec = new JCCheckbox("Unavailable Seconds");
		bUnavailSec.setIndicator(1);
		bUnavailSec.setNumStates(3);
		SNMPTabPageViewListener lbUnavailSec = new SNMPTabPageViewListener(this, bUnavailSec, IDS_UNAVAIL_SEC);
		bUnavailSec.addItemListener(lbUnavailSec);
		SNMPTabPageViewListener akbUnavailSec = new SNMPTabPageViewListener(this, IDS_UNAVAIL_SEC);
		bUnavailSec.addKeyListener(akbUnavailSec);
		bUnavailSec.setBounds(0, 155,160, 25);
		trapPanel.add(bUnavailSec);

		bUnavailSecText = new JCTextField();
		bUnavailSecText.setBounds(190, 155,60, 20);
		bUnavailSecText.setBackground(Color.white);
		bUnavailSecText.setInsets(new Insets(0,0,0,0));
		bUnavailSecText.setHighlightThickness(1);		// set highlight
		bUnavailSecText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbUnavailSectext1 = new SNMPTabPageViewListener(this, IDS_UNAVAIL_SEC);
		bUnavailSecText.addTextListener(lbUnavailSectext1);
		SNMPTabPageViewListener akbUnavailSectext1 = new SNMPTabPageViewListener(this, IDS_UNAVAIL_SEC);
		bUnavailSecText.addKeyListener(akbUnavailSectext1);
		SNMPTabPageViewListener afbUnavailSectext1 = new SNMPTabPageViewListener(this, IDS_UNAVAIL_SEC);
		bUnavailSecText.addFocusListener(afbUnavailSectext1);
		trapPanel.add(bUnavailSecText);

		// Errored Seconds row, backed by snmp_enum_errored_sec and snmp_int_errored_sec.
		bErrSec = new JCCheckbox("Errored Seconds");
		bErrSec.setIndicator(1);
		bErrSec.setNumStates(3);
		SNMPTabPageViewListener lbErrSec = new SNMPTabPageViewListener(this, bErrSec, IDS_ERR_SEC);
		bErrSec.addItemListener(lbErrSec);
		SNMPTabPageViewListener akbErrSec = new SNMPTabPageViewListener(this, IDS_ERR_SEC);
		bErrSec.addKeyListener(akbErrSec);
		bErrSec.setBounds(0, 180,160, 25);
		trapPanel.add(bErrSec);

		bErrSecText = new JCTextField();
		bErrSecText.setBounds(190, 180,60, 20);
		bErrSecText.setBackground(Color.white);
		bErrSecText.setInsets(new Insets(0,0,0,0));
		bErrSecText.setHighlightThickness(1);		// set highlight
		bErrSecText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbErrSectext1 = new SNMPTabPageViewListener(this, IDS_ERR_SEC);
		bErrSecText.addTextListener(lbErrSectext1);
		SNMPTabPageViewListener akbErrSectext1 = new SNMPTabPageViewListener(this, IDS_ERR_SEC);
		bErrSecText.addKeyListener(akbErrSectext1);
		SNMPTabPageViewListener afbErrSectext1 = new SNMPTabPageViewListener(this, IDS_ERR_SEC);
		bErrSecText.addFocusListener(afbErrSectext1);
		trapPanel.add(bErrSecText);

		// CRC6 Errors row, backed by snmp_enum_crc6_err and snmp_int_crc6_err.
		bCRC6Err = new JCCheckbox("CRC6 Errors");
		bCRC6Err.setIndicator(1);
		bCRC6Err.setNumStates(3);
		SNMPTabPageViewListener lbCRC6Err = new SNMPTabPageViewListener(this, bCRC6Err, IDS_CRC6_ERR);
		bCRC6Err.addItemListener(lbCRC6Err);
		SNMPTabPageViewListener akbCRC6Err = new SNMPTabPageViewListener(this, IDS_CRC6_ERR);
		bCRC6Err.addKeyListener(akbCRC6Err);
		bCRC6Err.setBounds(0, 205,160, 25);
		trapPanel.add(bCRC6Err);

		bCRC6ErrText = new JCTextField();
		bCRC6ErrText.setBounds(190, 205,60, 20);
		bCRC6ErrText.setBackground(Color.white);
		bCRC6ErrText.setInsets(new Insets(0,0,0,0));
		bCRC6ErrText.setHighlightThickness(1);		// set highlight
		bCRC6ErrText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbCRC6Errtext1 = new SNMPTabPageViewListener(this, IDS_CRC6_ERR);
		bCRC6ErrText.addTextListener(lbCRC6Errtext1);
		SNMPTabPageViewListener akbCRC6Errtext1 = new SNMPTabPageViewListener(this, IDS_CRC6_ERR);
		bCRC6ErrText.addKeyListener(akbCRC6Errtext1);
		SNMPTabPageViewListener afbCRC6Errtext1 = new SNMPTabPageViewListener(this, IDS_CRC6_ERR);
		bCRC6ErrText.addFocusListener(afbCRC6Errtext1);
		trapPanel.add(bCRC6ErrText);

		// Severely Errored Seconds row, backed by snmp_enum_severe_err and snmp_int_severe_err.
		// Its checkbox is 190 wide, so it ends exactly where the field starts.
		bSevereErr = new JCCheckbox("Severely Errored Seconds");
		bSevereErr.setIndicator(1);
		bSevereErr.setNumStates(3);
		SNMPTabPageViewListener lbSevereErr = new SNMPTabPageViewListener(this, bSevereErr, IDS_SEVERE_ERR);
		bSevereErr.addItemListener(lbSevereErr);
		SNMPTabPageViewListener akbSevereErr = new SNMPTabPageViewListener(this, IDS_SEVERE_ERR);
		bSevereErr.addKeyListener(akbSevereErr);
		bSevereErr.setBounds(0, 230,190, 25);
		trapPanel.add(bSevereErr);

		bSevereErrText = new JCTextField();
		bSevereErrText.setBounds(190, 230,60, 20);
		bSevereErrText.setBackground(Color.white);
		bSevereErrText.setInsets(new Insets(0,0,0,0));
		bSevereErrText.setHighlightThickness(1);		// set highlight
		bSevereErrText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbSevereErrtext1 = new SNMPTabPageViewListener(this, IDS_SEVERE_ERR);
		bSevereErrText.addTextListener(lbSevereErrtext1);
		SNMPTabPageViewListener akbSevereErrtext1 = new SNMPTabPageViewListener(this, IDS_SEVERE_ERR);
		bSevereErrText.addKeyListener(akbSevereErrtext1);
		SNMPTabPageViewListener afbSevereErrtext1 = new SNMPTabPageViewListener(this, IDS_SEVERE_ERR);
		bSevereErrText.addFocusListener(afbSevereErrtext1);
		trapPanel.add(bSevereErrText);

		// Bipolar Violation Errors row, backed by snmp_enum_bipole_err and snmp_int_bipole_err.
		bBipoleErr = new JCCheckbox("Bipolar Violation Errors");
		bBipoleErr.setIndicator(1);
		bBipoleErr.setNumStates(3);
		SNMPTabPageViewListener lbBipoleErr = new SNMPTabPageViewListener(this, bBipoleErr, IDS_BIPOLE_ERR);
		bBipoleErr.addItemListener(lbBipoleErr);
		SNMPTabPageViewListener akbBipoleErr = new SNMPTabPageViewListener(this, IDS_BIPOLE_ERR);
		bBipoleErr.addKeyListener(akbBipoleErr);
		bBipoleErr.setBounds(0, 255,160, 25);
		trapPanel.add(bBipoleErr);

		bBipoleErrText = new JCTextField();
		bBipoleErrText.setBounds(190, 255,60, 20);
		bBipoleErrText.setBackground(Color.white);
		bBipoleErrText.setInsets(new Insets(0,0,0,0));
		bBipoleErrText.setHighlightThickness(1);		// set highlight
		bBipoleErrText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbBipoleErrtext1 = new SNMPTabPageViewListener(this, IDS_BIPOLE_ERR);
		bBipoleErrText.addTextListener(lbBipoleErrtext1);
		SNMPTabPageViewListener akbBipoleErrtext1 = new SNMPTabPageViewListener(this, IDS_BIPOLE_ERR);
		bBipoleErrText.addKeyListener(akbBipoleErrtext1);
		SNMPTabPageViewListener afbBipoleErrtext1 = new SNMPTabPageViewListener(this, IDS_BIPOLE_ERR);
		bBipoleErrText.addFocusListener(afbBipoleErrtext1);
		trapPanel.add(bBipoleErrText);

		// Bursty Errored Seconds row, backed by snmp_enum_bursty_err and snmp_int_bursty_err.
		bBurstyErr = new JCCheckbox("Bursty Errored Seconds");
		bBurstyErr.setIndicator(1);
		bBurstyErr.setNumStates(3);
		SNMPTabPageViewListener lbBurstyErr = new SNMPTabPageViewListener(this, bBurstyErr, IDS_BURSTY_ERR);
		bBurstyErr.addItemListener(lbBurstyErr);
		SNMPTabPageViewListener akbBurstyErr = new SNMPTabPageViewListener(this, IDS_BURSTY_ERR);
		bBurstyErr.addKeyListener(akbBurstyErr);
		bBurstyErr.setBounds(0, 280,160, 25);
		trapPanel.add(bBurstyErr);

		bBurstyErrText = new JCTextField();
		bBurstyErrText.setBounds(190, 280,60, 20);
		bBurstyErrText.setBackground(Color.white);
		bBurstyErrText.setInsets(new Insets(0,0,0,0));
		bBurstyErrText.setHighlightThickness(1);		// set highlight
		bBurstyErrText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbBurstyErrtext1 = new SNMPTabPageViewListener(this, IDS_BURSTY_ERR);
		bBurstyErrText.addTextListener(lbBurstyErrtext1);
		SNMPTabPageViewListener akbBurstyErrtext1 = new SNMPTabPageViewListener(this, IDS_BURSTY_ERR);
		bBurstyErrText.addKeyListener(akbBurstyErrtext1);
		SNMPTabPageViewListener afbBurstyErrtext1 = new SNMPTabPageViewListener(this, IDS_BURSTY_ERR);
		bBurstyErrText.addFocusListener(afbBurstyErrtext1);
		trapPanel.add(bBurstyErrText);

		// Controlled Slip Seconds row, backed by snmp_enum_con_slip_err and snmp_int_con_slip_err;
		// it is also 190 pixels wide.
		bConSlip = new JCCheckbox("Controlled Slip Seconds Errors");
		bConSlip.setIndicator(1);
		bConSlip.setNumStates(3);
		SNMPTabPageViewListener lbConSlip = new SNMPTabPageViewListener(this, bConSlip, IDS_CON_SLIP);
		bConSlip.addItemListener(lbConSlip);
		SNMPTabPageViewListener akbConSlip = new SNMPTabPageViewListener(this, IDS_CON_SLIP);
		bConSlip.addKeyListener(akbConSlip);
		bConSlip.setBounds(0, 305,190, 25);
		trapPanel.add(bConSlip);

		bConSlipText = new JCTextField();
		bConSlipText.setBounds(190, 305,60, 20);
		bConSlipText.setBackground(Color.white);
		bConSlipText.setInsets(new Insets(0,0,0,0));
		bConSlipText.setHighlightThickness(1);		// set highlight
		bConSlipText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbConSliptext1 = new SNMPTabPageViewListener(this, IDS_CON_SLIP);
		bConSlipText.addTextListener(lbConSliptext1);
		SNMPTabPageViewListener akbConSliptext1 = new SNMPTabPageViewListener(this, IDS_CON_SLIP);
		bConSlipText.addKeyListener(akbConSliptext1);
		SNMPTabPageViewListener afbConSliptext1 = new SNMPTabPageViewListener(this, IDS_CON_SLIP);
		bConSlipText.addFocusListener(afbConSliptext1);
		trapPanel.add(bConSlipText);

		// Failed Modems row. The checkbox is backed by failed_modem_enum and the field by
		// failed_modem, without the snmp_ prefix the other rows use.
		bFailedModem = new JCCheckbox("Failed Modems");
		bFailedModem.setIndicator(1);
		bFailedModem.setNumStates(3);
		SNMPTabPageViewListener lbFailedModem = new SNMPTabPageViewListener(this, bFailedModem, IDS_FAILED_MODEM);
		bFailedModem.addItemListener(lbFailedModem);
		SNMPTabPageViewListener akbFailedModem = new SNMPTabPageViewListener(this, IDS_FAILED_MODEM);
		bFailedModem.addKeyListener(akbFailedModem);
		bFailedModem.setBounds(0, 330,180, 25);
		trapPanel.add(bFailedModem);

		bFailedModemText = new JCTextField();
		bFailedModemText.setBounds(190, 330,60, 20);
		bFailedModemText.setBackground(Color.white);
		bFailedModemText.setInsets(new Insets(0,0,0,0));
		bFailedModemText.setHighlightThickness(1);		// set highlight
		bFailedModemText.setMaximumLength(5);		// set maximum length

		// add text, key and focus listeners
		SNMPTabPageViewListener lbFailedModemtext1 = new SNMPTabPageViewListener(this, IDS_FAILED_MODEM);
		bFailedModemText.addTextListener(lbFailedModemtext1);
		SNMPTabPageViewListener akbFailedModemtext1 = new SNMPTabPageViewListener(this, IDS_FAILED_MODEM);
		bFailedModemText.addKeyListener(akbFailedModemtext1);
		SNMPTabPageViewListener afbFailedModemtext1 = new SNMPTabPageViewListener(this, IDS_FAILED_MODEM);
		bFailedModemText.addFocusListener(afbFailedModemtext1);
		trapPanel.add(bFailedModemText);

		// Failed Channels row, backed by failed_channel_enum for the checkbox and failed_channel
		// for the field.
		bFailedChannel = new JCCheckbox("Failed Channels");
		bFailedChannel.setIndicator(1);
		bFailedChannel.setNumStates(3);
		SNMPTabPageViewListener lbFailedChannel = new SNMPTabPageViewListener(this, bFailedChannel, IDS_FAILED_CHANNEL);
		bFailedChannel.addItemListener(lbFailedChannel);
		SNMPTabPageViewListener akbFailedChannel = new SNMPTabPageViewListener(this, IDS_FAILED_CHANNEL);
		bFailedChannel.addKeyListener(akbFailedChannel);
		bFailedChannel.setBounds(0, 355,180, 25);
		trapPanel.add(bFailedChannel);

		bFailedChannelText = new JCTextField();
		bFailedChannelText.setBounds(190, 355,60, 20);
		bFailedChannelText.setBackground(Color.white);
		bFailedChannelText.setInsets(new Insets(0,0,0,0));
		bFailedChannelText.setHighlightThickness(1);		// set highlight
		bFailedChannelText.setMaximumLength(5);		// set maximum length

		// add TextListener
		SNMPTabPageViewListener lbFailedChanneltext1 = new SNMPTabPageViewListener(this, IDS_FAILED_CHANNEL);
		bFailedChannelText.addTextListener(lbFailedChanneltext1);
		SNMPTabPageViewListener akbFailedChanneltext1 = new SNMPTabPageViewListener(this, IDS_FAILED_CHANNEL);
		bFailedChannelText.addKeyListener(akbFailedChanneltext1);
		SNMPTabPageViewListener afbFailedChanneltext1 = new SNMPTabPageViewListener(this, IDS_FAILED_CHANNEL);
		bFailedChannelText.addFocusListener(afbFailedChanneltext1);
		trapPanel.add(bFailedChannelText);

		// Call Begin row, checkbox only, backed by snmp_enum_call_start. It sits below the failed
		// rows even though its variable is handled first in doSNMPTabPageViewMakeStale.
		bCallBegin = new JCCheckbox("Call Begin");
		bCallBegin.setIndicator(1);
		bCallBegin.setNumStates(3);
		SNMPTabPageViewListener lbCallBegin = new SNMPTabPageViewListener(this, bCallBegin, IDS_CALL_BEGIN);
		bCallBegin.addItemListener(lbCallBegin);
		SNMPTabPageViewListener akbCallBegin = new SNMPTabPageViewListener(this, IDS_CALL_BEGIN);
		bCallBegin.addKeyListener(akbCallBegin);
		bCallBegin.setBounds(0, 380,160, 25);
		trapPanel.add(bCallBegin);

		// Dialup Link Up/Down row, checkbox only, backed by snmp_enum_link_enable. It is the last
		// row in the panel.
		bDialup = new JCCheckbox("Dialup Link Up/Down");
		bDialup.setIndicator(1);
		bDialup.setNumStates(3);
		SNMPTabPageViewListener lbDialup = new SNMPTabPageViewListener(this, bDialup, IDS_DIALUP);
		bDialup.addItemListener(lbDialup);
		SNMPTabPageViewListener akbDialup = new SNMPTabPageViewListener(this, IDS_DIALUP);
		bDialup.addKeyListener(akbDialup);
		bDialup.setBounds(0, 405,160, 25);
		trapPanel.add(bDialup);

		// add labels
		Label l0 = new Label("Enable/");
		l0.setBounds(leftSide+51, topSide+12, 60, 16);
		panel1.add(l0);

		Label l3 = new Label("Disable");
		l3.setBounds(leftSide+51, topSide+26, 60, 16);
		panel1.add(l3);

		Label l1 = new Label("Trap");
		l1.setBounds(leftSide+234, topSide+12, 60, 16);
		panel1.add(l1);

		Label l2 = new Label("Threshold");
		l2.setBounds(leftSide+234, topSide+26, 60, 16);
		panel1.add(l2);

		// Instantiate scroll panel
		JCGroupBox scrPanel = new JCGroupBox();
		scrPanel.setLayout(null);
		scrPanel.reshape(leftSide+31, topSide+44, 300, 174);
		panel1.add(scrPanel);
		bTrapList = new JCScrolledWindow();
		bTrapList.setScrollbarDisplay(3);
		bTrapList.add(trapPanel);
		bTrapList.setBounds(leftSide, topSide+5, 280, 160);
		// The scrolled window is the only child of scrPanel and holds trapPanel, so every trap row
		// is inside the scroll area.
		scrPanel.add(bTrapList);

		// Call History box at y 236, just below the trap box, which ends at 8 + 225 = 233.
		JCGroupBox panel2 = new JCGroupBox("Call History");
		panel2.setLayout(null);
		panel2.reshape(leftSide+55, topSide+236, 377, 72);
		panel2.setTitle("Call History", 0);
		add(panel2);

		// label2 is enabled and disabled together with bCallHistory by doSNMPTabPageViewGetValue.
		label2 = new java.awt.Label("Maximum number of calls");
		label2.setBounds(leftSide+20, topSide+24, 156, 24);
		panel2.add(label2);

		bCallHistory = new JCTextField();
		bCallHistory.setBounds(leftSide+180, topSide+24, 60, 20);
		bCallHistory.setBackground(Color.white);
		bCallHistory.setInsets(new Insets(0,0,0,0));
		bCallHistory.setHighlightThickness(1);		// set highlight
		// Five digits, with the same 0 to 65535 check on commit as most thresholds; the value goes
		// to call_history.
		bCallHistory.setMaximumLength(5);		// set maximum length

		// add TextListener to bCallHistory
		SNMPTabPageViewListener lbCallHistory = new SNMPTabPageViewListener(this, IDS_CALL_HISTORY);
		bCallHistory.addTextListener(lbCallHistory);
		SNMPTabPageViewListener akbCallHistory = new SNMPTabPageViewListener(this, IDS_CALL_HISTORY);
		bCallHistory.addKeyListener(akbCallHistory);
		SNMPTabPageViewListener afbCallHistory = new SNMPTabPageViewListener(this, IDS_CALL_HISTORY);
		bCallHistory.addFocusListener(afbCallHistory);
		panel2.add(bCallHistory);

		// All three buttons share the action command "button". The id given to each listener is
		// what tells them apart.
		bApply = new Button();
		bApply.setActionCommand("button");
		bApply.setLabel("Apply");
		bApply.setBounds(leftSide+2, topSide+325, 84, 28);
		bApply.setBackground(new Color(12632256));
		// add listener
		SNMPTabPageViewListener lbApply = new SNMPTabPageViewListener(this, IDS_APPLY_BUTTON);
		bApply.addActionListener(lbApply);
		// The same listener also takes focus events, so focus arriving at Apply reaches
		// onTextfieldFocusGained with IDS_APPLY_BUTTON. There a pending field edit can be
		// committed and the apply run.
		bApply.addFocusListener(lbApply);
		add(bApply);

		bRestore = new Button();
		bRestore.setActionCommand("button");
		bRestore.setLabel("Restore");
		bRestore.setBounds(leftSide+203, topSide+325, 84, 28);
		bRestore.setBackground(new Color(12632256));
		// add listener
		SNMPTabPageViewListener lbRestore = new SNMPTabPageViewListener(this, IDS_RESTORE_BUTTON);
		bRestore.addActionListener(lbRestore);
		// Restore also gets focus events; its id makes processFocusLostEvent write nothing while
		// Restore holds the latest focus.
		bRestore.addFocusListener(lbRestore);
		add(bRestore);

		// add key listener
		addKeyListener(new SNMPTabPageViewListener(this, 0));

		// Help has no focus listener, so moving focus to it leaves focusEventId and curFocusEvent
		// unchanged.
		bHelp = new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(leftSide+398, topSide+325, 84, 28);
		bHelp.setBackground(new Color(12632256));
		// add listener
		SNMPTabPageViewListener h = new SNMPTabPageViewListener(this, IDS_HELP_BUTTON);
		bHelp.addActionListener(h);
		add(bHelp);
	}

	public void finalize()
	{
	}

	public void setForceStaleFlag(String flag)
	{
		// Read by the next doSNMPTabPageViewMakeStale, which runs inside initializeView; nothing
		// is re-marked when the flag changes.
		forceFlag = flag;
	}

	public void initializeView()
	{
		// Error flags are cleared first, so variables that failed earlier are tried again by the
		// stale, refresh and read calls below, and their widgets can be enabled again.
		eFailedModem				= 0;
		eFailedChannel				= 0;
		eCallStart					= 0;
		eCallEnd					= 0;
		eIntCallEnd					= 0;
		eAbDisconn					= 0;
		eIntAbDisconn				= 0;
		eCallInact					= 0;
		eIntCallInact				= 0;
		eLinkEnable					= 0;
		eEsfErr						= 0;
		eIntEsfErr					= 0;
		eLofc						= 0;
		eIntLofc					= 0;
		eUnavailSec					= 0;
		eIntUnavailSec				= 0;
		eFrameErr					= 0;
		eIntFrameErr				= 0;
		eErroredSec					= 0;
		eIntErroredSec				= 0;
		eCrc6Err					= 0;
		eIntCrc6Err					= 0;
		eSevereErr					= 0;
		eIntSevereErr				= 0;
		eBipoleErr					= 0;
		eIntBipoleErr				= 0;
		eBurstyErr					= 0;
		eIntBurstyErr				= 0;
		eConSlipErr					= 0;
		eIntConSlipErr				= 0;
		eIntFailedModem				= 0;
		eIntFailedChannel			= 0;
		eTrapEnable					= 0;
		eTrapThreshold				= 0;
		eCallHistory				= 0;

		// Set flags are cleared too. Writes staged before this call no longer count toward the
		// flush test in wakeUp.
		setCallEnd					= false;
		setForcedCall				= false;
		setUnexpectedCall			= false;
		setESFErr					= false;
		setLOFC						= false;
		setFrameErr					= false;
		setUnavailSec				= false;
		setErrSec					= false;
		setCRC6Err					= false;
		setSevereErr				= false;
		setBipoleErr				= false;
		setBurstyErr				= false;
		setConSlip					= false;
		setFailedModem				= false;
		setFailedChannel			= false;
		setCallHistory				= false;
		setCallStart				= false;
		setIntCallEnd				= false;
		setAbDisconn				= false;
		setIntAbDisconn				= false;
		setCallInact				= false;
		setIntCallInact				= false;
		setLinkEnable				= false;
		setIntEsfErr				= false;
		setIntLofc					= false;
		setIntUnavailSec			= false;
		setIntFrameErr				= false;
		setIntErroredSec			= false;
		setIntCrc6Err				= false;
		setIntSevereErr				= false;
		setIntBipoleErr				= false;
		setIntBurstyErr				= false;
		setIntConSlipErr			= false;
		setIntFailedModem			= false;
		setIntFailedChannel			= false;
		setTrapEnable				= false;
		setTrapThreshold			= false;

		// The frame is handed to the base class before the first query call below.
		setParentFrame(parentFrame);

		// The order is stale marking, then the refresh, then the widget read, so the read comes
		// after the refresh. The read runs even when the refresh failed.
		doSNMPTabPageViewMakeStale();
		boolean	success = doSNMPTabPageViewRefresh();
		doSNMPTabPageViewGetValue();

		// A refresh failure is reported in one error box after the widgets have been filled.
		if(!success)
		{
			MasterErrListMsg falm = new MasterErrListMsg(parentFrame,
				"Errors occurred with refresh operation.");
			falm.activateUI();
		}

		// Clearing the dirty flag last undoes any flag raised while the page was filled, so a
		// freshly loaded page counts as unchanged.
		parentFrame.setPageViewDirtyFlag(false);
		dirtyMask = true;
	}

	public void paint(Graphics g)
	{
	}

	public void setApplyButtonMode(boolean mode)
	{
		// Only turning Apply off shows a message, and it does so on each such call; turning it on
		// is silent.
		bApply.setEnabled(mode);

		if (!bApply.isEnabled())
		{
			MasterAppMsgBox infoMessageBox = new MasterAppMsgBox(
				parentFrame,
				1,
				"WebQ2C",
				"One or more of the selected RAC's does not permit " +
				"setting configuration values",
				0);
			infoMessageBox.activateUI();
		}
		return;
	}


	public void onSNMPTabPageViewSelectbApply()
	{
		// With nothing changed, Apply does nothing at all: no busy cursor, no status text, no
		// flush.
		if (!parentFrame.getPageViewDirtyFlag())
			return;

		// Busy state: animator on, wait cursor, status message. wakeUp's tail undoes each of these
		// whether the work succeeds or fails.
		parentFrame.masterToolbar.getAnimator().start();
		parentFrame.setFrameCursor(Frame.WAIT_CURSOR);

		activeTask = IDS_APPLY_BUTTON;

		MasterMainFrameStatusBarView	statusView = parentFrame.getStatusBarView();
		// Set back to true by wakeUp before it clears the status text.
		parentFrame.setByMainFrame = false;
		statusView.setStatusText("Please Wait, Applying Updates...");
		statusView.start();

		// The tab pane stays hidden during the work. wakeUp shows it again before any reset
		// question and in its tail.
		parentFrame.tabp.setVisible(false);
		wakeUp();
		try
		{
			// The 250 ms pause runs on the calling thread after wakeUp returns, before the status
			// view is stopped.
			Thread.sleep(250);
		}
		catch ( Exception e )
		{
		}
		statusView.stop();
	}

	/**
	 * Does the work for the button recorded in activeTask. No exception from the try block reaches
	 * the caller. It is shown in a message box, and the tail of the method still restores the
	 * cursor, animator, status bar and tab pane. Every set flag is cleared unless the flush failed
	 * or an exception occurred.
	 */
	public void wakeUp()
	{
		// keepSet becomes true on a failed flush or an exception, so the tail keeps every set
		// flag. j is written only when a revert fails.
		boolean	keepSet = false;
		int		j = 0;

		try
		{
			if (activeTask == IDS_APPLY_BUTTON)
			{
			
				System.out.println ("wakeup(): it's an APPLY...let's do the work!");
				// Save data to screen to RA
				if (parentFrame.getPageViewDirtyFlag())
				{
					// Each test pairs a field's edit flag with a set flag, so a field typed into
					// but not yet written is committed before the flush. An edit that never lost
					// focus is included this way.
					if (editCallEnd && !setIntCallEnd)
						processFocusLostEvent(IDS_CALL_END);
						
					if (editForcedCall && !setForcedCall)
						processFocusLostEvent(IDS_FORCED_CALL);
						
					if (editUnexpectedCall && !setUnexpectedCall)
						processFocusLostEvent(IDS_UNEXPECTED_CALL);
						
					if (editESFErr && !setIntEsfErr)
						processFocusLostEvent(IDS_ESF_ERRORS);
						
					if (editLOFC && !setIntLofc)
						processFocusLostEvent(IDS_LOFC);
						
					if (editFrameErr && !setIntFrameErr)
						processFocusLostEvent(IDS_FRAME_ERRORS);
						
					if (editUnavailSec && !setIntUnavailSec)
						processFocusLostEvent(IDS_UNAVAIL_SEC);
						
					if (editErrSec && !setIntErroredSec)
						processFocusLostEvent(IDS_ERR_SEC);
						
					if (editCRC6Err && !setIntCrc6Err)
						processFocusLostEvent(IDS_CRC6_ERR);
						
					if (editSevereErr && !setIntSevereErr)
						processFocusLostEvent(IDS_SEVERE_ERR);
						
					if (editBipoleErr && !setIntBipoleErr)
						processFocusLostEvent(IDS_BIPOLE_ERR);
						
					if (editBurstyErr && !setIntBurstyErr)
						processFocusLostEvent(IDS_BURSTY_ERR);
						
					if (editConSlip && !setIntConSlipErr)
						processFocusLostEvent(IDS_CON_SLIP);
						
					if (editFailedModem && !setIntFailedModem)
						processFocusLostEvent(IDS_FAILED_MODEM);
						
					if (editFailedChannel && !setIntFailedChannel)
						processFocusLostEvent(IDS_FAILED_CHANNEL);
						
					if (editCallHistory && !setCallHistory)
						processFocusLostEvent(IDS_CALL_HISTORY);					
										
					// The flush runs only when at least one set flag records a write whose status
					// was not "F". If all are false, nothing is sent and the dirty flag stays set.
					if (setIntCallEnd ||
					    setForcedCall ||
					    setUnexpectedCall ||
					    setIntEsfErr ||
					    setIntLofc ||
					    setIntFrameErr ||
					    setIntUnavailSec ||
					    setIntErroredSec ||
					    setIntCrc6Err ||
					    setIntSevereErr ||
					    setIntBipoleErr ||
					    setIntBurstyErr ||
					    setIntConSlipErr ||
					    setIntFailedModem ||
					    setIntFailedChannel ||					    
					    setCallHistory ||
					    setCallStart||
					    setCallEnd ||
					    setAbDisconn ||
					    setIntAbDisconn ||
					    setCallInact ||
					    setIntCallInact ||
					    setLinkEnable ||
					    setESFErr ||
					    setLOFC ||
					    setUnavailSec ||
					    setFrameErr ||
					    setErrSec ||
					    setCRC6Err ||
					    setSevereErr ||
					    setBipoleErr ||
					    setBurstyErr ||
					    setConSlip ||
					    setFailedModem ||
					    setFailedChannel ||
					    setTrapEnable ||
					    setTrapThreshold)
					{
						System.out.println ("wakeup(): let's flush the damn thing!!!");
						if (doSNMPTabPageViewFlush())
						{
							// After a good flush the widgets are re-read and the page counts as
							// clean before the reset and reboot checks.
							doSNMPTabPageViewGetValue();
							parentFrame.setPageViewDirtyFlag(false);
							boolean	rebootNeeded = false;
							boolean	resetNeeded = false;

							// Both checks always run, resets first. A check that fails shows its
							// own error box and counts as not needed, so a failed reset check
							// leads to the reboot-only notice when a reboot is needed.
							resetNeeded =
								doSNMPTabPageViewCheckResets();
							rebootNeeded =
								doSNMPTabPageViewCheckReboots();
	
							// When a reset is needed and promptReset is "F", the pending resets
							// list is cleared without asking and no reset is issued. Otherwise the
							// user is asked. The wording also mentions a reboot when one is needed
							// too.
							if (resetNeeded)
							{
								// always clear resets flag
								if (parentFrame.promptReset.compareTo("F") == 0)
								{
									// No question is asked in this branch; the pending resets list
									// is just cleared and any failure shown.
									SNMPTabPageResponse =
										doClearResetsList();
	
									if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
									{
										// some error occured
										MasterErrListMsg falm =
										new MasterErrListMsg(
											parentFrame,
											"Errors occurred in clear resets operation.");
										falm.activateUI();
									}
								}
								else
								{
									// The tab pane is shown again before the dialog opens; the
									// tail shows it once more.
									parentFrame.tabp.setVisible(true);
									MasterAppMsgBox
										infoMessageBox;
										
									// The two texts differ only in whether a reboot is named
									// alongside the reset.
									if (!rebootNeeded)
									{
										infoMessageBox =
										new MasterAppMsgBox(
										parentFrame,
										2,
										"WebQ2C",
										"The Configuration parameters have been successfully updated. " +
										"The RAC's you have selected need to be reset for the " +
										"changes to take effect. Do you wish to proceed " +
										"with the reset?",
										0);
									}
									else
									{
										infoMessageBox =
										new MasterAppMsgBox(
										parentFrame,
										2,
										"WebQ2C",
										"The Configuration parameters have been successfully updated.  " +
										"The RAC's you have selected need to be reset and rebooted " +
										"for the changes to take effect.  Do you wish to proceed " +
										"with the reset?",
										0);

									}

									// OK (1) proceeds with the reset. Any other answer skips the
									// reset and just clears the pending resets list.
									if (infoMessageBox.activateUI() == 1)
									{
										// clear data and issue reset
										doSNMPTabPageViewFlush();

										// A second flush comes before the reset. Its result is not
										// used; only the reset's status chooses between the error
										// list and the success message.
										SNMPTabPageResponse =
											doReset();

										if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
										{
											// After a failed reset, the per-variable errors are
											// shown and the pending resets list is not cleared.
											doProcessSNMPTabPageViewErrors();
										}
										else
										{
											MasterAppMsgBox ambm =
												new MasterAppMsgBox(
													parentFrame,
													1,
													"WebQ2C",
													"The Reset operation is successful.",
													0);
											ambm.activateUI();

											// The pending resets list is cleared only after a
											// successful reset, with any clear failure reported
											// separately.
											SNMPTabPageResponse =
											doClearResetsList();
	
											if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
											{
												// some error occured
												MasterErrListMsg
													falm = new
													MasterErrListMsg(
													parentFrame,
													"Errors occurred in clear resets operation.");
												falm.activateUI();
											}
										}
									}
									else
									{
										// Declining the reset still clears the pending resets
										// list.
										SNMPTabPageResponse =
											doClearResetsList();

										if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
										{
											// some error occured
											MasterErrListMsg falm =
												new
												MasterErrListMsg(
												parentFrame,
												"Errors occurred in clear resets operation.");
											falm.activateUI();
										}
									}
								}
							}
							else if (rebootNeeded && !resetNeeded)
							{
								MasterAppMsgBox ambm =
								new MasterAppMsgBox(
								parentFrame,
								1,
								"WebQ2C",
								"The Configuration parameters have been successfully updated.  " +
								"The RAC's you have selected need to be rebooted for the changes " +
								"to take effect.",
								0);
								ambm.activateUI();
							}
						}
						else
						{
							// On a failed flush the set flags are kept and the dirty flag stays
							// set. The next Apply then passes both tests and flushes the same
							// writes again.
							keepSet = true;
							doProcessSNMPTabPageViewErrors();
						}
					}
				}
			}
			// Separate from the Apply test, but activeTask holds one value, so only one branch
			// runs per call.
			if (activeTask == IDS_RESTORE_BUTTON)
			{
				if (parentFrame.getPageViewDirtyFlag())
				{
					// A failed revert has already shown its own error box. The widgets are not
					// re-read and the page stays dirty.
					if (!doSNMPTabPageViewRevert())
						j = 1;
					else
					{
						// After a good revert the widgets are re-read, which also clears every
						// edit flag, and the page counts as clean.
						doSNMPTabPageViewGetValue();
						parentFrame.setPageViewDirtyFlag(false);
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any exception from a commit, a dialog or a query call ends the task here, for
			// example Integer.valueOf failing on non-numeric text. The set flags are kept and the
			// message shows the exception text.
			keepSet = true;
			MasterErrListMsg falm = new MasterErrListMsg(parentFrame,
				"Errors occurred: " + e.toString());
			falm.activateUI();
		}

		// This tail runs after success, after failure and after a reported exception, so the
		// frame does not stay in its busy state.
		MasterMainFrameStatusBarView	statusView = parentFrame.getStatusBarView();

		// Restores the value that the Apply and Restore handlers set to false.
		parentFrame.setByMainFrame = true;

		// clear the next statusbar
		parentFrame.setStatusText(null);

		// Restarted after the status text is cleared; the calling handler stops it after its 250
		// ms pause.
		statusView.start();
		parentFrame.setFrameCursor(Frame.DEFAULT_CURSOR);
		parentFrame.tabp.setVisible(true);

		parentFrame.masterToolbar.getAnimator().stop();

		// Unless the flush failed or an exception occurred, writes were flushed or abandoned
		// above, so every set flag starts again from false. The edit flags are cleared by
		// doSNMPTabPageViewGetValue, not here.
		if (!keepSet)
		{
		setCallEnd					= false;
		setForcedCall				= false;
		setUnexpectedCall			= false;
		setESFErr					= false;
		setLOFC						= false;
		setFrameErr					= false;
		setUnavailSec				= false;
		setErrSec					= false;
		setCRC6Err					= false;
		setSevereErr				= false;
		setBipoleErr				= false;
		setBurstyErr				= false;
		setConSlip					= false;
		setFailedModem				= false;
		setFailedChannel			= false;
		setCallHistory				= false;
		setCallStart				= false;
		setIntCallEnd				= false;
		setAbDisconn				= false;
		setIntAbDisconn				= false;
		setCallInact				= false;
		setIntCallInact				= false;
		setLinkEnable				= false;
		setIntEsfErr				= false;
		setIntLofc					= false;
		setIntUnavailSec			= false;
		setIntFrameErr				= false;
		setIntErroredSec			= false;
		setIntCrc6Err				= false;
		setIntSevereErr				= false;
		setIntBipoleErr				= false;
		setIntBurstyErr				= false;
		setIntConSlipErr			= false;
		setIntFailedModem			= false;
		setIntFailedChannel			= false;
		setTrapEnable				= false;
		setTrapThreshold			= false;
		}

	}

	/**
	 * Without unsaved changes, Restore does nothing.
	 */
	public void onSNMPTabPageViewSelectbRestore()
	{
		if (!parentFrame.getPageViewDirtyFlag())
			return;

		parentFrame.masterToolbar.getAnimator().start();
		parentFrame.setFrameCursor(Frame.WAIT_CURSOR);

		MasterMainFrameStatusBarView statusView = parentFrame.getStatusBarView();
		parentFrame.setByMainFrame = false;
		statusView.setStatusText("Please Wait, Restoring Values...");
		statusView.start();

		// Set after the busy state, just before wakeUp, as in the Apply handler.
		activeTask = IDS_RESTORE_BUTTON;

		parentFrame.tabp.setVisible(false);
		wakeUp();
		try
		{
			Thread.sleep(250);
		}
		catch ( Exception e )
		{
		}
		statusView.stop();
	}

	public void onClose()
	{
	}

	public void onHelp(int id)
	{
	}

	public void	doSNMPTabPageViewMakeStale()
	{
		// Each backing variable is marked stale with forceFlag, using the same type argument later
		// used to read and write it: 4 for checkbox variables and 1 for numeric ones. A failure
		// sets only that variable's error flag; the remaining calls still run.
		// doSNMPTabPageViewGetValue then skips the failed variable and leaves its widget as it is.
		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_call_start", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eCallStart = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_call_end", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eCallEnd = 1;

		// Numeric partner of the Call End checkbox, behind bCallEndText.
		SNMPTabPageResponse = doMakeVariableStale("snmp_int_call_end", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntCallEnd = 1;

		// ab_disconn backs the Unexpected Call Disconnect row; its numeric partner follows.
		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_ab_disconn", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eAbDisconn = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_ab_disconn", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntAbDisconn = 1;

		// call_inact backs the Forced Call Disconnect row.
		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_call_inact", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eCallInact = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_call_inact", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntCallInact = 1;

		// link_enable backs the Dialup checkbox, which has no numeric partner.
		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_link_enable", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eLinkEnable = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_esf_error", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eEsfErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_esf_error", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntEsfErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_lofc", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eLofc = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_lofc", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntLofc = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_unavail_sec", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eUnavailSec = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_unavail_sec", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntUnavailSec = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_frame_err", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eFrameErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_frame_err", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntFrameErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_errored_sec", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eErroredSec = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_errored_sec", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntErroredSec = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_crc6_err", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eCrc6Err = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_crc6_err", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntCrc6Err = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_severe_err", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eSevereErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_severe_err", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntSevereErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_bipole_err", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eBipoleErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_bipole_err", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntBipoleErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_bursty_err", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eBurstyErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_bursty_err", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntBurstyErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_enum_con_slip_err", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eConSlipErr = 1;

		SNMPTabPageResponse = doMakeVariableStale("snmp_int_con_slip_err", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntConSlipErr = 1;

		// Plain failed_modem and failed_channel are the numeric fields (type 1). The _enum names
		// that follow are their checkboxes (type 4).
		SNMPTabPageResponse = doMakeVariableStale("failed_modem", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntFailedModem = 1;

		SNMPTabPageResponse = doMakeVariableStale("failed_channel", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eIntFailedChannel = 1;

		SNMPTabPageResponse = doMakeVariableStale("failed_modem_enum", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eFailedModem = 1;

		SNMPTabPageResponse = doMakeVariableStale("failed_channel_enum", 4, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eFailedChannel = 1;

		// The call history value is numeric, type 1, and has no checkbox.
		SNMPTabPageResponse = doMakeVariableStale("call_history", 1, forceFlag);
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			eCallHistory = 1;
	}

	public void doSNMPTabPageViewGetValue()
	{
		// Held false for the whole refill and set back to true near the end, so the writes into
		// widgets below do not mark the page dirty.
		dirtyMask = false;


		// Button's value assignment
		if (eCallEnd != 1)
		{
			bCallEnd.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_call_end", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eCallEnd = 1;
				bCallEnd.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bCallEnd.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				// Only the exact string "0" gives state 0; any other value, such as "2" or an
				// empty string, gives state 1.
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bCallEnd.setState(0);
				else
					bCallEnd.setState(1);
			}
			else
			{
				bCallEnd.setState(2);
			}
		}

		if (eIntCallEnd != 1)
		{
			bCallEndText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_call_end", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntCallEnd = 1;
				bCallEndText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bCallEndText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				// The returned string is shown as is; only a later edit and commit validate it.
				bCallEndText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				// A blank field stands for a tri-valued read. If it is committed, empty text is
				// written as 0.
				bCallEndText.setText("");
			}
		}

		// The Forced Call checkbox reads snmp_enum_call_inact, matching the write in
		// onItemStateChangedRequest.
		if (eCallInact != 1)
		{
			bForcedCall.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_call_inact", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eCallInact = 1;
				bForcedCall.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bForcedCall.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bForcedCall.setState(0);
				else
					bForcedCall.setState(1);
			}
			else
			{
				bForcedCall.setState(2);
			}
		}

		if (eIntCallInact != 1)
		{
			bForcedCallText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_call_inact", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntCallInact = 1;
				bForcedCallText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bForcedCallText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bForcedCallText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bForcedCallText.setText("");
			}
		}

		// The Unexpected Call checkbox reads snmp_enum_ab_disconn.
		if (eAbDisconn != 1)
		{
			bUnexpectedCall.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_ab_disconn", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eAbDisconn = 1;
				bUnexpectedCall.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bUnexpectedCall.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bUnexpectedCall.setState(0);
				else
					bUnexpectedCall.setState(1);
			}
			else
			{
				bUnexpectedCall.setState(2);
			}
		}

		if (eIntAbDisconn != 1)
		{
			bUnexpectedCallText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_ab_disconn", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntAbDisconn = 1;
				bUnexpectedCallText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bUnexpectedCallText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bUnexpectedCallText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bUnexpectedCallText.setText("");
			}
		}

		// The ESF checkbox and field follow; from here on, each variable name follows its row's
		// label.
		if (eEsfErr != 1)
		{
			bESFErr.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_esf_error", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eEsfErr = 1;
				bESFErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bESFErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bESFErr.setState(0);
				else
					bESFErr.setState(1);
			}
			else
			{
				bESFErr.setState(2);
			}
		}

		if (eIntEsfErr != 1)
		{
			bESFErrText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_esf_error", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntEsfErr = 1;
				bESFErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bESFErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bESFErrText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bESFErrText.setText("");
			}
		}

		if (eLofc != 1)
		{
			bLOFC.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_lofc", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eLofc = 1;
				bLOFC.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bLOFC.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bLOFC.setState(0);
				else
					bLOFC.setState(1);
			}
			else
			{
				bLOFC.setState(2);
			}
		}

		if (eIntLofc != 1)
		{
			bLOFCText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_lofc", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntLofc = 1;
				bLOFCText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bLOFCText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bLOFCText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bLOFCText.setText("");
			}
		}

		if (eFrameErr != 1)
		{
			bFrameErr.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_frame_err", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eFrameErr = 1;
				bFrameErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bFrameErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bFrameErr.setState(0);
				else
					bFrameErr.setState(1);
			}
			else
			{
				bFrameErr.setState(2);
			}
		}

		if (eIntFrameErr != 1)
		{
			bFrameErrText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_frame_err", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntFrameErr = 1;
				bFrameErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bFrameErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bFrameErrText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bFrameErrText.setText("");
			}
		}

		if (eUnavailSec != 1)
		{
			bUnavailSec.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_unavail_sec", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eUnavailSec = 1;
				bUnavailSec.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bUnavailSec.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bUnavailSec.setState(0);
				else
					bUnavailSec.setState(1);
			}
			else
			{
				bUnavailSec.setState(2);
			}
		}

		if (eIntUnavailSec != 1)
		{
			bUnavailSecText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_unavail_sec", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntUnavailSec = 1;
				bUnavailSecText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bUnavailSecText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bUnavailSecText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bUnavailSecText.setText("");
			}
		}

		if (eErroredSec != 1)
		{
			bErrSec.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_errored_sec", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eErroredSec = 1;
				bErrSec.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bErrSec.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bErrSec.setState(0);
				else
					bErrSec.setState(1);
			}
			else
			{
				bErrSec.setState(2);
			}
		}

		if (eIntErroredSec != 1)
		{
			bErrSecText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_errored_sec", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntErroredSec = 1;
				bErrSecText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bErrSecText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bErrSecText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bErrSecText.setText("");
			}
		}

		if (eCrc6Err != 1)
		{
			bCRC6Err.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_crc6_err", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eCrc6Err = 1;
				bCRC6Err.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bCRC6Err.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bCRC6Err.setState(0);
				else
					bCRC6Err.setState(1);
			}
			else
			{
				bCRC6Err.setState(2);
			}
		}

		if (eIntCrc6Err != 1)
		{
			bCRC6ErrText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_crc6_err", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntCrc6Err = 1;
				bCRC6ErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bCRC6ErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bCRC6ErrText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bCRC6ErrText.setText("");
			}
		}

		if (eSevereErr != 1)
		{
			bSevereErr.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_severe_err", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eSevereErr = 1;
				bSevereErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bSevereErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bSevereErr.setState(0);
				else
					bSevereErr.setState(1);
			}
			else
			{
				bSevereErr.setState(2);
			}
		}

		if (eIntSevereErr != 1)
		{
			bSevereErrText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_severe_err", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntSevereErr = 1;
				bSevereErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bSevereErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bSevereErrText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bSevereErrText.setText("");
			}
		}

		if (eBipoleErr != 1)
		{
			bBipoleErr.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_bipole_err", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eBipoleErr = 1;
				bBipoleErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bBipoleErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bBipoleErr.setState(0);
				else
					bBipoleErr.setState(1);
			}
			else
			{
				bBipoleErr.setState(2);
			}
		}

		if (eIntBipoleErr != 1)
		{
			bBipoleErrText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_bipole_err", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntBipoleErr = 1;
				bBipoleErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bBipoleErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bBipoleErrText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bBipoleErrText.setText("");
			}
		}

		if (eBurstyErr != 1)
		{
			bBurstyErr.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_bursty_err", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eBurstyErr = 1;
				bBurstyErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bBurstyErr.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bBurstyErr.setState(0);
				else
					bBurstyErr.setState(1);
			}
			else
			{
				bBurstyErr.setState(2);
			}
		}

		if (eIntBurstyErr != 1)
		{
			bBurstyErrText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_bursty_err", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntBurstyErr = 1;
				bBurstyErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bBurstyErrText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bBurstyErrText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bBurstyErrText.setText("");
			}
		}

		if (eConSlipErr != 1)
		{
			bConSlip.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_con_slip_err", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eConSlipErr = 1;
				bConSlip.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bConSlip.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bConSlip.setState(0);
				else
					bConSlip.setState(1);
			}
			else
			{
				bConSlip.setState(2);
			}
		}

		if (eIntConSlipErr != 1)
		{
			bConSlipText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_int_con_slip_err", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntConSlipErr = 1;
				bConSlipText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bConSlipText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bConSlipText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bConSlipText.setText("");
			}
		}

		// Failed Modems reads failed_modem_enum; its field below reads failed_modem.
		if (eFailedModem != 1)
		{
			bFailedModem.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("failed_modem_enum", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eFailedModem = 1;
				bFailedModem.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bFailedModem.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bFailedModem.setState(0);
				else
					bFailedModem.setState(1);
			}
			else
			{
				bFailedModem.setState(2);
			}
		}

		if (eIntFailedModem != 1)
		{
			bFailedModemText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("failed_modem", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntFailedModem = 1;
				bFailedModemText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bFailedModemText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bFailedModemText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bFailedModemText.setText("");
			}
		}

		if (eFailedChannel != 1)
		{
			bFailedChannel.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("failed_channel_enum", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eFailedChannel = 1;
				bFailedChannel.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bFailedChannel.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bFailedChannel.setState(0);
				else
					bFailedChannel.setState(1);
			}
			else
			{
				bFailedChannel.setState(2);
			}
		}

		if (eIntFailedChannel != 1)
		{
			bFailedChannelText.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("failed_channel", 1);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eIntFailedChannel = 1;
				bFailedChannelText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bFailedChannelText.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				bFailedChannelText.setText(SNMPTabPageResponse.getValue());
			}
			else
			{
				bFailedChannelText.setText("");
			}
		}

		// Call Begin and Dialup are read last, to match their place at the bottom of the panel.
		if (eCallStart != 1)
		{
			bCallBegin.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_call_start", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eCallStart = 1;
				bCallBegin.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bCallBegin.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bCallBegin.setState(0);
				else
					bCallBegin.setState(1);
			}
			else
			{
				bCallBegin.setState(2);
			}
		}

		if (eLinkEnable != 1)
		{
			bDialup.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("snmp_enum_link_enable", 4);
			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eLinkEnable = 1;
				bDialup.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
			{
				bDialup.setEnabled(false);
			}
			else if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
			{
				if (SNMPTabPageResponse.getValue().compareTo("0") == 0)
					bDialup.setState(0);
				else
					bDialup.setState(1);
			}
			else
			{
				bDialup.setState(2);
			}
		}

		// Call history differs from the blocks above in three ways. The label follows the field's
		// enabled state. The value is shown even when the enable indicator is "F". A field whose
		// error flag is already set is disabled again rather than left alone.
		if (eCallHistory != 1)
		{
			bCallHistory.setEnabled(true);
			label2.setEnabled(true);
			SNMPTabPageResponse = doGetVariable("call_history", 1);

			if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			{
				eCallHistory = 1;
				bCallHistory.setEnabled(false);
				label2.setEnabled(false);
			}
			else
			{
				if (SNMPTabPageResponse.getIsEnable().compareTo("F") == 0)
				{
					bCallHistory.setEnabled(false);
					label2.setEnabled(false);
				}
				else
				{
					bCallHistory.setEnabled(true);
					label2.setEnabled(true);
				}

				if (SNMPTabPageResponse.getIsTriVal().compareTo("F") == 0)
				{
					bCallHistory.setText(SNMPTabPageResponse.getValue());
				}
				else
				{
					bCallHistory.setText("");
				}
			}
		}
		else
		{
			bCallHistory.setEnabled(false);
			label2.setEnabled(false);
		}

		// The widgets now hold read values, so dirtyMask is restored and every edit flag cleared.
		// This includes flags raised while the fields were refilled, so no field counts as typed
		// into.
		dirtyMask = true;
		editCallEnd = false;
		editForcedCall = false;
		editUnexpectedCall = false;
		editESFErr = false;
		editLOFC = false;
		editFrameErr = false;
		editUnavailSec = false;
		editErrSec = false;
		editCRC6Err = false;
		editSevereErr = false;
		editBipoleErr = false;
		editBurstyErr = false;
		editConSlip = false;
		editFailedModem = false;
		editFailedChannel = false;
		editCallHistory = false;
	}

	/* Refresh the system */
	public boolean doSNMPTabPageViewRefresh()
	{
		// Returns false only for status "F". The caller, initializeView, reports the failure.
		SNMPTabPageResponse = doViewRefresh();
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			return false;
		else
			return true;
	}

	/* Revert */
	public boolean doSNMPTabPageViewRevert()
	{
		// Unlike refresh and flush, a failed revert shows its own error box before returning
		// false.
		SNMPTabPageResponse = doViewRevert();
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
		{
			// some error occured
			MasterErrListMsg falm = new MasterErrListMsg(parentFrame, "Errors occurred in revert operation.");
			falm.activateUI();
			return false;
		}
		else
			return true;
	}

	/* Flush */
	public boolean doSNMPTabPageViewFlush()
	{
		// Returns false only for status "F"; wakeUp decides how a failed flush is reported.
		SNMPTabPageResponse = doViewFlush();
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
			return false;
		else
			return true;
	}

	/* Get reboots value */
	public boolean  doSNMPTabPageViewCheckReboots()
	{
		// True only when the query succeeds and its value is exactly "T". A failed query shows an
		// error box and returns false, the same as no reboot needed.
		boolean	result = false;
		SNMPTabPageResponse = doGetRebootsNeeded();
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
		{
			MasterErrListMsg falm = new MasterErrListMsg(parentFrame, "Errors occurred in check reboots operation.");
			falm.activateUI();
		}
		else
		{
			if (SNMPTabPageResponse.getValue().compareTo("T") == 0)
				result = true;
		}
		return result;
	}

	/* Get Reset flag value */
	public boolean	doSNMPTabPageViewCheckResets()
	{
		// Same rule as the reboot check: "T" on success gives true, and a failed query shows a box
		// and gives false.
		boolean	result = false;
		SNMPTabPageResponse = doGetResetsNeeded();
		if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
		{
			MasterErrListMsg falm = new MasterErrListMsg(parentFrame, "Errors occurred in check resets operation.");
			falm.activateUI();
		}
		else
		{
			if (SNMPTabPageResponse.getValue().compareTo("T") == 0)
				result = true;
		}
		return result;
	}

	public void doProcessSNMPTabPageViewErrors()
	{
		// First disables each widget whose error flag is 1, then shows the error list. Call
		// history's label is left alone here; doSNMPTabPageViewGetValue disables it when that flag
		// is set.
		if (eCallStart == 1)
			bCallBegin.setEnabled(false);

		if (eCallEnd == 1)
			bCallEnd.setEnabled(false);

		if (eIntCallEnd == 1)
			bCallEndText.setEnabled(false);

		if (eAbDisconn == 1)
			bUnexpectedCall.setEnabled(false);

		if (eIntAbDisconn == 1)
			bUnexpectedCallText.setEnabled(false);

		if (eCallInact == 1)
			bForcedCall.setEnabled(false);

		if (eIntCallInact == 1)
			bForcedCallText.setEnabled(false);

		if (eLinkEnable == 1)
			bDialup.setEnabled(false);

		if (eEsfErr == 1)
			bESFErr.setEnabled(false);

		if (eIntEsfErr == 1)
			bESFErrText.setEnabled(false);

		if (eLofc == 1)
			bLOFC.setEnabled(false);

		if (eIntLofc == 1)
			bLOFCText.setEnabled(false);

		if (eUnavailSec == 1)
			bUnavailSec.setEnabled(false);

		if (eIntUnavailSec == 1)
			bUnavailSecText.setEnabled(false);

		if (eFrameErr == 1)
			bFrameErr.setEnabled(false);

		if (eIntFrameErr == 1)
			bFrameErrText.setEnabled(false);

		if (eErroredSec == 1)
			bErrSec.setEnabled(false);

		if (eIntErroredSec == 1)
			bErrSecText.setEnabled(false);

		if (eCrc6Err == 1)
			bCRC6Err.setEnabled(false);

		if (eIntCrc6Err == 1)
			bCRC6ErrText.setEnabled(false);

		if (eSevereErr == 1)
			bSevereErr.setEnabled(false);

		if (eIntSevereErr == 1)
			bSevereErrText.setEnabled(false);

		if (eBipoleErr == 1)
			bBipoleErr.setEnabled(false);

		if (eIntBipoleErr == 1)
			bBipoleErrText.setEnabled(false);

		if (eBurstyErr == 1)
			bBurstyErr.setEnabled(false);

		if (eIntBurstyErr == 1)
			bBurstyErrText.setEnabled(false);

		if (eConSlipErr == 1)
			bConSlip.setEnabled(false);

		if (eIntConSlipErr == 1)
			bConSlipText.setEnabled(false);

		if (eFailedModem == 1)
			bFailedModem.setEnabled(false);

		if (eIntFailedModem == 1)
			bFailedModemText.setEnabled(false);

		if (eFailedChannel == 1)
			bFailedChannel.setEnabled(false);

		if (eIntFailedChannel == 1)
			bFailedChannelText.setEnabled(false);

		if (eCallHistory == 1)
			bCallHistory.setEnabled(false);

		// The list's value string becomes the whole message of the box.
		SNMPTabPageResponse = doGetErrlist();
		// popup msg
		MasterErrListMsg errList =
			new MasterErrListMsg(parentFrame,
				SNMPTabPageResponse.getValue());
		errList.activateUI();
	}

	private void onError(int id, int lvl, int src, String hdr, String other, String app)
	{
		// Parts are joined with single spaces. hdr "A", other "B", app "C" gives "A B C"; app null
		// gives "A B". When other is null, only "A" is kept even if app is set, and a null hdr
		// reports nothing.
		String strError = null;

		try
		{
			if (hdr != null && other != null && app != null)
				strError	= hdr + " " + other + " " + app;
			else if (hdr != null && other != null)
				strError = hdr + " " + other;
			else if (hdr == null)
				return;
			else
				strError = hdr;

			MasterErrorReport.reportErrorStatus(id,
				lvl, src, strError);
			return;
		}
		catch (Exception e)
		{
			// If reporting throws, one more report is made under id 3017. The id test keeps a
			// failure in that report from recursing.
			if (id != 3017)
			onError(3017,
				2, 0,
				"Error occurred in reporting error",
					e.toString(), null);
			return;
		}
	}

	public void onSNMPTabPageViewSelectbHelp(int id)
	{
		// The default topic 1804 covers every id but the two below. The Help button passes
		// IDS_HELP_BUTTON and gets 1804. F1 passes the row's id, so F1 in the call history field
		// gives 1803.
		int	idc = 1804;

		switch (id)
		{
			case IDS_CALL_HISTORY:
				idc = 1803;
				break;

			case IDS_TRAP_LIST:
				idc = 1800;
				break;
		}

		try
		{
			MasterAppHelp	help = new MasterAppHelp();
			help.doHelp(idc);
		}
		catch (Exception e)
		{
			// A help failure is reported under id 3016 and not passed to the caller.
			onError(3016, 2, 0,
				"Error occurred in activateUI",
				e.toString(), null);
			return;
		}
	}

	/**
	 * Filters each change to a threshold field. Deletions are always allowed. For insertions every
	 * character is tested: digits or backspace pass, and anything else is
	 * refused with a beep. Each allowed change sets the field's edit flag. The frame's dirty flag
	 * is raised only while dirtyMask is true.
	 */
	public void onTextfieldEdit(int id, JCTextEvent textEvt)
	{
		// allow starts true, so an event with no text that is not a deletion is accepted.
		boolean	allow = true;

		if (textEvt.getText().length() >= 1 || textEvt.isDeletion())
		{
			if (textEvt.isDeletion())
				allow = true;
			else
			{
				// One bad character refuses the whole change: pasting "12a" fails on 'a', while
				// "120" passes.
				for (int k = 0; k < textEvt.getText().length(); k++)
				{
					char	c = textEvt.getText().charAt(k);

					if (!Character.isDigit(c)
							&& c != '\b')
						allow = false;
				}
			}
		}

		// The decision goes back to the event before the flag bookkeeping below.
		textEvt.setAllowChange(allow);

		switch (id)
		{
			// Each case records the edit and, when dirtyMask allows, raises the dirty flag. A
			// refused change beeps from the same field and leaves the edit flag as it was.
			case IDS_CALL_END:
				if (allow)
				{
					editCallEnd = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bCallEndText.beep();
				break;

			case IDS_FORCED_CALL:
				if (allow)
				{
					editForcedCall = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bForcedCallText.beep();
				break;

			case IDS_UNEXPECTED_CALL:
				if (allow)
				{
					editUnexpectedCall = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bUnexpectedCallText.beep();
				break;

			case IDS_ESF_ERRORS:
				if (allow)
				{
					editESFErr = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bESFErrText.beep();
				break;

			case IDS_LOFC:
				if (allow)
				{
					editLOFC = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bLOFCText.beep();
				break;

			case IDS_FRAME_ERRORS:
				if (allow)
				{
					editFrameErr = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bFrameErrText.beep();
				break;

			case IDS_UNAVAIL_SEC:
				if (allow)
				{
					editUnavailSec = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bUnavailSecText.beep();
				break;

			case IDS_ERR_SEC:
				if (allow)
				{
					editErrSec = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bErrSecText.beep();
				break;

			case IDS_CRC6_ERR:
				if (allow)
				{
					editCRC6Err = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bCRC6ErrText.beep();
				break;

			case IDS_SEVERE_ERR:
				if (allow)
				{
					editSevereErr = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bSevereErrText.beep();
				break;

			case IDS_BIPOLE_ERR:
				if (allow)
				{
					editBipoleErr = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bBipoleErrText.beep();
				break;

			case IDS_BURSTY_ERR:
				if (allow)
				{
					editBurstyErr = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bBurstyErrText.beep();
				break;

			case IDS_CON_SLIP:
				if (allow)
				{
					editConSlip = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bConSlipText.beep();
				break;

			case IDS_FAILED_MODEM:
				if (allow)
				{
					editFailedModem = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bFailedModemText.beep();
				break;

			case IDS_FAILED_CHANNEL:
				if (allow)
				{
					editFailedChannel = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bFailedChannelText.beep();
				break;

			// Call history follows the same rule as the threshold fields.
			case IDS_CALL_HISTORY:
				if (allow)
				{
					editCallHistory = true;

					if (dirtyMask)
						parentFrame.setPageViewDirtyFlag(true);
				}
				else
					bCallHistory.beep();
				break;
		}
	}

	public void onTextfieldFocusLost(int id, FocusEvent evt)
	{
		
		System.out.println ("onTextFieldFocusLost....");
		// processFocusLostEvent writes the field only if its edit flag is set, so leaving an
		// untouched field sends nothing.
		processFocusLostEvent(id);
	}

	public void onTextfieldFocusGained(int id, FocusEvent evt)
	{
		System.out.println ("onTextField Focus Gained....");
		try
		{
			// Recorded before any other step, so processFocusLostEvent can see that focus went to
			// Restore.
			curFocusEvent = id;

			// Focus arrived at Apply or Restore after another tracked component had it. If the
			// page is clean, or the move came by Tab, the tracker resets and nothing else happens.
			if ((id == IDS_APPLY_BUTTON || id == IDS_RESTORE_BUTTON) 
				&& focusEventId != -1)
			{
				if (!parentFrame.getPageViewDirtyFlag() || tabKey)
				{
					focusEventId = -1;
					tabKey = false;
					return;
				}

				// Otherwise the field being left is committed first, then the button's action runs
				// directly through onActionRequest with a null event. The Apply and Restore
				// handlers then re-check the dirty flag themselves.
				parentFrame.tabp.setVisible(false);

				// commit the pending field edit before running the button action
				processFocusLostEvent(focusEventId);
				onActionRequest(id, null);
			}
			else
			{
				// Trace: focusing Restore and then a field leaves focusEventId at the field's id.
				// Focusing Apply while it is -1 stores 1, and a later field focus then resets it
				// to -1 instead of storing the field's id.
				if (focusEventId == IDS_APPLY_BUTTON
					&& id != IDS_RESTORE_BUTTON)
				{
					focusEventId = -1;
				}
				else
				{
					focusEventId = id;
				}
			}
		}
		catch(Exception e)
		{
			// The tab pane may have been hidden above, so it is shown again before the error box.
			parentFrame.tabp.setVisible(true);
			MasterErrListMsg falm = new MasterErrListMsg(parentFrame,
				"Errors occurred: " + e.toString());
			falm.activateUI();
		}
	}

	public void processFocusLostEvent(int id)
	{
		Integer			callVal = new Integer(0);
		int				maxWord = (int)65535;		//	0xFFFF
		int				maxByte = (int)255;			//	0x00FF

		// While the latest focus went to Restore, no field is written, so the revert does not
		// first send the edit being left.
		if (curFocusEvent == IDS_RESTORE_BUTTON)
		{
			return;
		}

		// Re-entry guard kept on the frame: a call made while another is running returns at once.
		// The finally block clears it even when parsing throws, and the exception still reaches
		// the caller.
		if (parentFrame.inProcessFocus)
		{
			return;
		}

		parentFrame.inProcessFocus = true;

		try
		{
		switch (id)
		{
			// Every case below follows one rule. It acts only when its edit flag is set. Empty
			// text counts as 0. A value above the limit shows a message and drops the edit.
			// Otherwise the value is written, recording the set flag or, on "F", the error flag.
			// Then the widgets are re-read, which clears every edit flag, not only this one.
			case IDS_CALL_HISTORY:
				if (editCallHistory)
				{
					callVal = new Integer (0);

					// Empty text stays 0, so clearing the field and leaving it writes "0".
					// Integer.valueOf throws for text that is not a number.
					if (bCallHistory.getText().length() != 0)
						callVal = Integer.valueOf(bCallHistory.getText());

					// "65535" is written; "70000" fits the five-digit field but is refused here.
					// No lower bound is checked, since the digit filter keeps typed text
					// non-negative.
					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						// With the edit dropped, wakeUp does not retry this value, and the re-read
						// below replaces the refused text.
						editCallHistory = false;
					}
					else
					{
						// callVal.toString() normalizes the text, so "007" is written as "7".
						SNMPTabPageResponse = doSetVariable("call_history", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eCallHistory = 1;
						}
						else
						{
							setCallHistory = true;
						}
					}
					// Runs after both outcomes, so the field shows what is read back.
					doSNMPTabPageViewGetValue();
				}
				break;

			// No field uses this id, so there is nothing to write.
			case IDS_TRAP_LIST:
				break;

			case IDS_CALL_END:
				if (editCallEnd)
				{
					callVal = new Integer (0);

					if (bCallEndText.getText().length() != 0)
						callVal = Integer.valueOf(bCallEndText.getText());

					// Call End uses the 255 limit: "255" is written and "300" refused.
					if (callVal.intValue() > maxByte)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxByte + ".",
							0);

						infoMessageBox.activateUI();
						editCallEnd = false;
					}
					else
					{
						System.out.println ("IDS_CALL_END: doSetVariable...");
						SNMPTabPageResponse = doSetVariable("snmp_int_call_end", 1, callVal.toString());
						System.out.println ("IDS_CALL_END: SNMPTabPageResponse.getReturnStatus() = " + SNMPTabPageResponse.getReturnStatus());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntCallEnd = 1;
						}
						else
						{
							// This set flag, setIntCallEnd, is the one wakeUp tests for the Call
							// End field.
							setIntCallEnd = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_FORCED_CALL:
				if (editForcedCall)
				{
					callVal = new Integer (0);
					if (bForcedCallText.getText().length() != 0)
						callVal = Integer.valueOf(bForcedCallText.getText());

					if (callVal.intValue() > maxByte)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxByte + ".",
							0);

						infoMessageBox.activateUI();
						editForcedCall = false;
					}
					else
					{
						// Written to snmp_int_call_inact. The flag recorded is setForcedCall, the
						// one wakeUp tests for this field; this row's checkbox records
						// setCallInact.
						SNMPTabPageResponse = doSetVariable("snmp_int_call_inact", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntCallInact = 1;
						}
						else
						{
							setForcedCall = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_UNEXPECTED_CALL:
				if (editUnexpectedCall)
				{
					callVal = new Integer (0);

					if (bUnexpectedCallText.getText().length() != 0)
						callVal = Integer.valueOf(bUnexpectedCallText.getText());

					if (callVal.intValue() > maxByte)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxByte + ".",
							0);

						infoMessageBox.activateUI();
						editUnexpectedCall = false;
					}
					else
					{
						// Written to snmp_int_ab_disconn. The flag recorded is setUnexpectedCall;
						// the checkbox records setAbDisconn.
						SNMPTabPageResponse = doSetVariable("snmp_int_ab_disconn", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntAbDisconn = 1;
						}
						else
						{
							setUnexpectedCall = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_ESF_ERRORS:
				if (editESFErr)
				{
					callVal = new Integer (0);

					if (bESFErrText.getText().length() != 0)
						callVal = Integer.valueOf(bESFErrText.getText());

					// From ESF on, every field uses the 65535 limit and records its own setInt
					// flag.
					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editESFErr = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_esf_error", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntEsfErr = 1;
						}
						else
						{
							setIntEsfErr = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_LOFC:
				if (editLOFC)
				{
					callVal = new Integer (0);

					if (bLOFCText.getText().length() != 0)
						callVal = Integer.valueOf(bLOFCText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editLOFC = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_lofc", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntLofc = 1;
						}
						else
						{
							setIntLofc = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_FRAME_ERRORS:
				if (editFrameErr)
				{
					callVal = new Integer (0);

					if (bFrameErrText.getText().length() != 0)
						callVal = Integer.valueOf(bFrameErrText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editFrameErr = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_frame_err", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntFrameErr = 1;
						}
						else
						{
							setIntFrameErr = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_UNAVAIL_SEC:
				if (editUnavailSec)
				{
					callVal = new Integer (0);

					if (bUnavailSecText.getText().length() != 0)
						callVal = Integer.valueOf(bUnavailSecText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editUnavailSec = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_unavail_sec", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntUnavailSec = 1;
						}
						else
						{
							setIntUnavailSec = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_ERR_SEC:
				if (editErrSec)
				{
					callVal = new Integer (0);

					if (bErrSecText.getText().length() != 0)
						callVal = Integer.valueOf(bErrSecText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editErrSec = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_errored_sec", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntErroredSec = 1;
						}
						else
						{
							setIntErroredSec = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_CRC6_ERR:
				if (editCRC6Err)
				{
					callVal = new Integer (0);

					if (bCRC6ErrText.getText().length() != 0)
						callVal = Integer.valueOf(bCRC6ErrText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editCRC6Err = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_crc6_err", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntCrc6Err = 1;
						}
						else
						{
							setIntCrc6Err = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_SEVERE_ERR:
				if (editSevereErr)
				{
					callVal = new Integer (0);

					if (bSevereErrText.getText().length() != 0)
						callVal = Integer.valueOf(bSevereErrText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editSevereErr = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_severe_err", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntSevereErr = 1;
						}
						else
						{
							setIntSevereErr = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_BIPOLE_ERR:
				if (editBipoleErr)
				{
					callVal = new Integer (0);

					if (bBipoleErrText.getText().length() != 0)
						callVal = Integer.valueOf(bBipoleErrText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editBipoleErr = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_bipole_err", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntBipoleErr = 1;
						}
						else
						{
							setIntBipoleErr = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_BURSTY_ERR:
				if (editBurstyErr)
				{
					callVal = new Integer (0);

					if (bBurstyErrText.getText().length() != 0)
						callVal = Integer.valueOf(bBurstyErrText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editBurstyErr = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_bursty_err", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntBurstyErr = 1;
						}
						else
						{
							setIntBurstyErr = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_CON_SLIP:
				if (editConSlip)
				{
					callVal = new Integer (0);

					if (bConSlipText.getText().length() != 0)
						callVal = Integer.valueOf(bConSlipText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editConSlip = false;
					}
					else
					{
						SNMPTabPageResponse = doSetVariable("snmp_int_con_slip_err", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntConSlipErr = 1;
						}
						else
						{
							setIntConSlipErr = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_FAILED_MODEM:
				if (editFailedModem)
				{
					callVal = new Integer (0);

					if (bFailedModemText.getText().length() != 0)
						callVal = Integer.valueOf(bFailedModemText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editFailedModem = false;
					}
					else
					{
						// The Failed Modems threshold is written to failed_modem, the variable
						// read into bFailedModemText.
						SNMPTabPageResponse = doSetVariable("failed_modem", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntFailedModem = 1;
						}
						else
						{
							setIntFailedModem = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;

			case IDS_FAILED_CHANNEL:
				if (editFailedChannel)
				{
					callVal = new Integer (0);

					if (bFailedChannelText.getText().length() != 0)
						callVal = Integer.valueOf(bFailedChannelText.getText());

					if (callVal.intValue() > maxWord)
					{
						MasterAppMsgBox infoMessageBox =
							new MasterAppMsgBox(
							parentFrame,
							1,
							"WebQ2C",
							"Please Enter an integer between 0 and " +
							maxWord + ".",
							0);

						infoMessageBox.activateUI();
						editFailedChannel = false;
					}
					else
					{
						// The Failed Channels threshold is written to failed_channel.
						SNMPTabPageResponse = doSetVariable("failed_channel", 1, callVal.toString());
						if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
						{
							eIntFailedChannel = 1;
						}
						else
						{
							setIntFailedChannel = true;
						}
					}
					doSNMPTabPageViewGetValue();
				}
				break;
		}
		}
		finally
		{
			// Cleared on every exit, including the return-free path through the switch and a
			// thrown parse error.
			parentFrame.inProcessFocus = false;
		}
	}


	public void onItemStateChangedRequest(JCCheckbox chkb)
	{
		// A state of 2 found here is replaced with 0, so a click cannot leave a row showing state
		// 2.
		if (chkb.getState() == 2)
			chkb.setState(0);
	}

	public void onItemStateChangedRequest(int id, ItemEvent event)
	{
		// Writes the clicked checkbox at once: "0" for state 0 and "1" for any other state. It
		// records the set flag, or the error flag on "F", and raises the dirty flag when dirtyMask
		// allows, even after a failed write. Then at most one pending text edit is committed; when
		// none is pending, the widgets are re-read.
		String	valueStr;

		switch (id)
		{
			case IDS_CALL_END:
				if (bCallEnd.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				// Call End writes snmp_enum_call_end and records setCallEnd. That is a different
				// flag from setIntCallEnd, which the field path and wakeUp use.
				SNMPTabPageResponse = doSetVariable("snmp_enum_call_end", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eCallEnd = 1;
				else
					setCallEnd = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_FORCED_CALL:
				if (bForcedCall.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				// The Forced Call checkbox writes snmp_enum_call_inact and records setCallInact.
				SNMPTabPageResponse = doSetVariable("snmp_enum_call_inact", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eCallInact = 1;
				else
					setCallInact = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_UNEXPECTED_CALL:
				if (bUnexpectedCall.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				// The Unexpected Call checkbox writes snmp_enum_ab_disconn and records
				// setAbDisconn.
				SNMPTabPageResponse = doSetVariable("snmp_enum_ab_disconn", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eAbDisconn = 1;
				else
					setAbDisconn = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_ESF_ERRORS:
				if (bESFErr.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_esf_error", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eEsfErr = 1;
				else
					setESFErr = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_LOFC:
				if (bLOFC.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_lofc", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eLofc = 1;
				else
					setLOFC = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_FRAME_ERRORS:
				if (bFrameErr.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_frame_err", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eFrameErr = 1;
				else
					setFrameErr = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_UNAVAIL_SEC:
				if (bUnavailSec.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_unavail_sec", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eUnavailSec = 1;
				else
					setUnavailSec = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_ERR_SEC:
				if (bErrSec.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_errored_sec", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eErroredSec = 1;
				else
					setErrSec = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_CRC6_ERR:
				if (bCRC6Err.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_crc6_err", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eCrc6Err = 1;
				else
					setCRC6Err = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_SEVERE_ERR:
				if (bSevereErr.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_severe_err", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eSevereErr = 1;
				else
					setSevereErr = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_BIPOLE_ERR:
				if (bBipoleErr.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_bipole_err", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eBipoleErr = 1;
				else
					setBipoleErr = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_BURSTY_ERR:
				if (bBurstyErr.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_bursty_err", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eBurstyErr = 1;
				else
					setBurstyErr = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_CON_SLIP:
				if (bConSlip.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("snmp_enum_con_slip_err", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eConSlipErr = 1;
				else
					setConSlip = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_CALL_BEGIN:
				if (bCallBegin.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				// Call Begin has no field, so only its checkbox variable snmp_enum_call_start is
				// written.
				SNMPTabPageResponse = doSetVariable("snmp_enum_call_start", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eCallStart = 1;
				else
					setCallStart = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_DIALUP:
				if (bDialup.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				// Dialup writes snmp_enum_link_enable and records setLinkEnable.
				SNMPTabPageResponse = doSetVariable("snmp_enum_link_enable", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eLinkEnable = 1;
				else
					setLinkEnable = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_FAILED_MODEM:
				if (bFailedModem.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				// The Failed Modems checkbox writes failed_modem_enum; its field is written
				// separately as failed_modem.
				SNMPTabPageResponse = doSetVariable("failed_modem_enum", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eFailedModem = 1;
				else
					setFailedModem = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;

			case IDS_FAILED_CHANNEL:
				if (bFailedChannel.getState() == 0)
					valueStr = "0";
				else
					valueStr = "1";

				SNMPTabPageResponse = doSetVariable("failed_channel_enum", 4, valueStr);
				if (SNMPTabPageResponse.getReturnStatus().compareTo("F") == 0)
					eFailedChannel = 1;
				else
					setFailedChannel = true;

				if (dirtyMask)
					parentFrame.setPageViewDirtyFlag(true);
				break;
		}


		// An else-if chain, so one click commits at most the first pending field in this order.
		// processFocusLostEvent re-reads the widgets itself; the final else re-reads them when
		// nothing was committed.
		if (editCallEnd && !setIntCallEnd)
			processFocusLostEvent(IDS_CALL_END);

		else if (editForcedCall && !setForcedCall)
			processFocusLostEvent(IDS_FORCED_CALL);

		else if (editUnexpectedCall && !setUnexpectedCall)
			processFocusLostEvent(IDS_UNEXPECTED_CALL);

		else if (editESFErr && !setIntEsfErr)
			processFocusLostEvent(IDS_ESF_ERRORS);

		else if (editLOFC && !setIntLofc)
			processFocusLostEvent(IDS_LOFC);

		else if (editFrameErr && !setIntFrameErr)
			processFocusLostEvent(IDS_FRAME_ERRORS);

		else if (editUnavailSec && !setIntUnavailSec)
			processFocusLostEvent(IDS_UNAVAIL_SEC);

		else if (editErrSec && !setIntErroredSec)
			processFocusLostEvent(IDS_ERR_SEC);

		else if (editCRC6Err && !setIntCrc6Err)
			processFocusLostEvent(IDS_CRC6_ERR);

		else if (editSevereErr && !setIntSevereErr)
			processFocusLostEvent(IDS_SEVERE_ERR);

		else if (editBipoleErr && !setIntBipoleErr)
			processFocusLostEvent(IDS_BIPOLE_ERR);

		else if (editBurstyErr && !setIntBurstyErr)
			processFocusLostEvent(IDS_BURSTY_ERR);

		else if (editConSlip && !setIntConSlipErr)
			processFocusLostEvent(IDS_CON_SLIP);

		else if (editFailedModem && !setIntFailedModem)
			processFocusLostEvent(IDS_FAILED_MODEM);

		else if (editFailedChannel && !setIntFailedChannel)
			processFocusLostEvent(IDS_FAILED_CHANNEL);

		else if (editCallHistory && !setCallHistory)
			processFocusLostEvent(IDS_CALL_HISTORY);
		else
			doSNMPTabPageViewGetValue();
	}

	public void onActionRequest(int id, ActionEvent evt)
	{
		// The focus-gained path also calls this, with a null event, which none of these cases
		// reads.
		switch (id)
		{
			case IDS_APPLY_BUTTON:
				System.out.println ("got an APPLY....");
				onSNMPTabPageViewSelectbApply();
				break;

			case IDS_RESTORE_BUTTON:
				onSNMPTabPageViewSelectbRestore();
				break;

			case IDS_HELP_BUTTON:
				// The help id passed is IDS_HELP_BUTTON, which gives the default topic.
				onSNMPTabPageViewSelectbHelp(id);
				break;
		}
	}

	public void onKeyTypeRequest(int id, KeyEvent evt)
	{
		int		i = 0;

		// Key-typed events report code 0, which neither sets nor clears tabKey below.
		i = evt.getKeyCode();

		// F1 is matched by its key text, not its key code, and opens help for the id of the
		// component that received the key.
		if (KeyEvent.getKeyText(i).compareTo("F1") == 0)
			onSNMPTabPageViewSelectbHelp(id);

		if (i == KeyEvent.VK_TAB)
			tabKey = true;

		// Any real key other than Tab clears the flag, so only a Tab immediately before a focus
		// move onto Apply or Restore stops the button from running.
		if (i != 0 && i != KeyEvent.VK_TAB)
			tabKey = false;
	}
}
