/*
 * Shows and edits WAN interface settings through grouped checkboxes, a switch-type drop-down and a
 * DNIS digit field, using the inherited query calls. initializeView marks every setting stale,
 * refreshes, and then doWanTabPageViewGetValue reads each setting back into its controls. Each
 * user change is sent at once with doSetVariable and is followed by a full reload. Apply and
 * Restore set activeTask and call wakeUp, which flushes or reverts the pending changes, handles
 * resets and reboots, and reloads. Static per-setting error flags are raised whenever a query for
 * that setting fails, and they keep its controls disabled until the next initializeView.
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

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Extends the query base class for its do* calls and implements Timed. The Apply and Restore
 * handlers also call Timed's wakeUp entry point directly. Most of the state that drives the page
 * is static: the error flags, dirtyMask, the switch-type flags and the last response. That state
 * is shared by every instance of this class rather than held per page.
 */
public class WanInterfaceTabPageView extends MasterQueryMethods 
	implements MasterConstants, MasterQueryConstants, Timed
{
    /**
     * Owning frame. It supplies the dirty flag, status bar, cursor, toolbar animator, the tab
     * container tabp, the promptReset setting and the tree view. It must be non-null before
     * initializeView or any handler runs.
     */
    MasterMainFrameView parentFrame;
    private java.awt.Button bApply;
    private java.awt.Button bRestore;
    private java.awt.Button bHelp;
    /**
     * Drop-down whose items are rebuilt from switch_types on every reload. It lists only the
     * switch types the response enables, plus a blank entry when the selection holds mixed values.
     */
    private java.awt.Choice bSwitchType;
    private JCCheckbox bFramingMFFG;
    /**
     * Each JCCheckboxGroup holds the mutually exclusive choices of one setting. The load turns a
     * group's radio behavior off when values are mixed, and the item handlers turn it back on
     * before sending a pick.
     */
    private JCCheckboxGroup FramingGroup;
    private JCCheckbox bFramingMFFC;
    private JCCheckbox bFramingDDF;
    private JCCheckbox bFramingESF;
    private JCCheckbox bFramingD4;
    private JCCheckbox bDirInbound;
    private JCCheckboxGroup DirGroup;
    private JCCheckbox bDirBi;
    private JCCheckbox bDirOutbound;
    private JCCheckbox bDirOther;
    private JCCheckbox bSigWink;
    private JCCheckboxGroup SigGroup;
    private JCCheckbox bSigGround;
    private JCCheckbox bSigLoop;
    private JCCheckbox bSigImm;
    private JCCheckbox bBuildout0dB;
    private JCCheckbox bBuildout75dB;
    private JCCheckboxGroup BuildoutGroup;
    private JCCheckbox bBuildout15dB;
    private JCCheckbox bBuildout225dB;
    private JCCheckbox bFDLATT;
    private JCCheckboxGroup FDLGroup;
    private JCCheckbox bFDLANSI;
    /**
     * Ringback, PPP Callback and ANI are standalone three-state boxes. States 0 and 1 mirror the
     * stored value, and state 2 marks mixed values across the selection.
     */
    private JCCheckbox bRingback;
    private JCCheckbox bPPPCallback;
    private java.awt.Label aniLabel;
    private java.awt.Label dnisLabel;
    private JCCheckbox bAniDigits;
    /**
     * Text field for the number of DNIS digits. Its text is sent only when onTextfieldFocusLost
     * runs with editDnisTextfield set, not on each keystroke.
     */
    private JCTextField bDNIS;
    private JCCheckbox bLCB8ZS;
    private JCCheckboxGroup LineCodeGroup;
    private JCCheckbox bLCAMI;
    private JCCheckbox bLCHDB3;

    /**
     * Offsets added to most coordinates in the constructor. Children inside the Signalling,
     * Direction, FDL Type and Buildout boxes add them again relative to their box, so changing
     * leftSide also shifts those children inside their boxes. For example, with leftSide 10,
     * bSigWink sits at x 14 within the Signalling box.
     */
    private int leftSide = 10;
    private int topSide = 0;
    /**
     * Passed as the last argument of every doMakeVariableStale call. initializeView also compares
     * it with "T" to decide whether the tree is told the switch type was refreshed. Set it through
     * setForceStaleFlag before initializeView for it to take effect.
     */
    private String forceFlag = "F";

    /**
     * Identifiers carried by each listener so that one handler method can tell the controls apart.
     * The same values key the help-topic switch, so each must stay unique.
     */
    static final int IDS_RESTORE_BUTTON = 1;
    static final int IDS_APPLY_BUTTON = 2;
    static final int IDS_HELP_BUTTON = 3;
    static final int IDS_SWITCH_TYPE = 4;
    static final int IDS_FRAMING_D4 = 5;
    static final int IDS_FRAMING_ESF = 6;
    static final int IDS_FRAMING_DDF = 7;
    static final int IDS_FRAMING_CRC4 = 8;
    static final int IDS_FRAMING_G706 = 9;
    static final int IDS_LINE_CODE_B8ZS = 10;
    static final int IDS_LINE_CODE_AMI = 11;
    static final int IDS_LINE_CODE_HDB3 = 12;
    static final int IDS_ANI = 13;
    static final int IDS_DNIS = 14;
    static final int IDS_SIGNALLING_WINK = 15;
    static final int IDS_SIGNALLING_LOOP = 16;
    static final int IDS_SIGNALLING_GROUND = 17;
    static final int IDS_SIGNALLING_IMM = 18;
    static final int IDS_DIRECTION_IN = 19;
    static final int IDS_DIRECTION_OUT = 20;
    static final int IDS_DIRECTION_BI = 21;
    static final int IDS_DIRECTION_OTH = 22;
    static final int IDS_RINGBACK = 23;
    static final int IDS_FDL_TYPE_ATT = 24;
    static final int IDS_FDL_TYPE_ANSI = 25;
    static final int IDS_BUILDOUT_0DB = 26;
    static final int IDS_BUILDOUT_15DB = 27;
    static final int IDS_BUILDOUT_75DB = 28;
    static final int IDS_BUILDOUT_225DB = 29;
    static final int IDS_PPPCALLBACK = 30;

    /**
     * False while doWanTabPageViewGetValue is loading values and true afterwards. Every handler
     * checks it before marking the page dirty, so setting controls during a load never counts as a
     * user edit.
     */
    static boolean dirtyMask = false;
	
    // error state per variable, 1 when the variable is disabled
    static int eSwitchType;
    /**
     * Like eSwitchType, each flag is set to 1 by a failed stale, get or set call for its setting
     * and is cleared only by initializeView. While a flag is 1, the load skips that setting's
     * query and leaves its controls disabled.
     */
    static int eFraming;
    static int eLineCode;
    static int eSignalling;
    static int eDirection;
    static int eAniProvisioning;
    static int eDnisProvisioning;
    static int eRingback;
    static int eFdlType;
    static int eBuildout;
    static int ePPPCallback;
    /**
     * Display names indexed by switch type code minus one, so code 1 is index 0, and enum vector
     * position i enables entry i. The load reads 22 enable flags, one per named entry. The last
     * entry, nine spaces, is the blank shown for mixed values. The item handler finds it by
     * comparing against the same literal, so the two strings must match.
     */
    static String[] switch_types = {
        "default",
        "other",
        "Singapore E1 ISDN",
        "NI-2 T1 ISDN",
        "DMS-100 T1 ISDN",
        "5ESS T1 ISDN",
        "ETSI E1 ISDN",
        "Australia E1 PRI",
        "Japan NTT",
        "ETSI(w/o CRC4)E1 ISDN",
        "US/N. American Chan T1",
        "Hong Kong Chan T1",
        "Taiwan T1/R1",
        "CCITT E1/R2",
        "4ESS T1 ISDN",
        "Brazil E1/R2",
        "Korean E1/R2",
        "Sweden E1 P7",
        "Indonesia E1/R2",
        "China E1/R2",
        "New Zealand E1/R2",
        "US/N. American Chan T1-FD",
        "         " };

    /**
     * Set when an accepted keystroke changes the DNIS field and cleared at the end of each load.
     * wakeUp uses it to send a pending DNIS edit before flushing.
     */
    static boolean editDnisTextfield = false;
    /**
     * Set when a switch type is sent while the page is live, and wakeUp then tells the tree after
     * a successful flush. Only initializeView clears it.
     */
    static boolean switchTypeChanged = false;
    /**
     * Display name of the last switch type picked by the user; initializeView resets it to null.
     */
    static String newSwitchType = null;
    /**
     * Last response from any query call. Each call overwrites it, so every status check must read
     * it right after the call it belongs to.
     */
    static CstringSlaveResponse WanTabPageResponse = null;
    Nortaren.ra.master.common.util.Timer localTimer;
    /**
     * Records which button started the current wakeUp run, IDS_APPLY_BUTTON or IDS_RESTORE_BUTTON.
     * For any other value wakeUp only restores the frame.
     */
    int activeTask;

    /**
     * Builds the whole panel with absolute positions and wires each control to its own
     * WanInterfaceTabPageViewListener. No values are loaded here; that happens in initializeView.
     */
    public WanInterfaceTabPageView(MasterMainFrameView frame)
    {
        parentFrame = frame;

        // With a null layout, every component is placed by reshape or setBounds. Children of a
        // group box use coordinates relative to that box.
        setLayout(null);
        setBackground(java.awt.Color.lightGray);

        // This box holds only the drop-down. Unlike the checkboxes, the drop-down's listeners are
        // built from the id alone, without the component.
        JCGroupBox tempJCGB = new JCGroupBox("Switch Type");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+12, topSide+8, 205, 60);
        tempJCGB.setTitle("Switch Type", 0);
        add(tempJCGB);
        bSwitchType = new java.awt.Choice();
        bSwitchType.setBounds(10, 16, 180, 30);
        bSwitchType.setBackground(java.awt.Color.white); //set choice box white
        // Each control gets an item listener and a separate key listener with the same id. The
        // item side leads to onItemStateChangedRequest, and the key side leads to onKeyTypeRequest
        // for F1 help.
        WanInterfaceTabPageViewListener lSwitchItem =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_SWITCH_TYPE);
        bSwitchType.addItemListener(lSwitchItem);
        WanInterfaceTabPageViewListener lSwitchKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_SWITCH_TYPE);
        bSwitchType.addKeyListener(lSwitchKey);
        tempJCGB.add(bSwitchType);
        tempJCGB = new JCGroupBox("Framing");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+12, topSide+75, 110, 152);
        tempJCGB.setTitle("Framing", 0);
        add(tempJCGB);
        FramingGroup = new JCCheckboxGroup();
        // Grouped checkboxes start in state 0. Which one shows as selected is set later by the
        // load from the stored framing code.
        bFramingD4 = new JCCheckbox("D4", 0, FramingGroup);
        bFramingD4.setBounds(10, 19, 87, 20);
        WanInterfaceTabPageViewListener lFramingD4Item =
            new WanInterfaceTabPageViewListener(
                this,
                bFramingD4,
                IDS_FRAMING_D4);
        bFramingD4.addItemListener(lFramingD4Item);
        WanInterfaceTabPageViewListener lFramingD4Key =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FRAMING_D4);
        bFramingD4.addKeyListener(lFramingD4Key);
        // Group members use indicator 2, while the standalone three-state boxes further down use
        // indicator 1.
        bFramingD4.setIndicator(2);
        tempJCGB.add(bFramingD4);
        bFramingESF = new JCCheckbox("ESF", 0, FramingGroup);
        bFramingESF.setBounds(10, 43, 87, 20);
        WanInterfaceTabPageViewListener lFramingEsfItem =
            new WanInterfaceTabPageViewListener(
                this,
                bFramingESF,
                IDS_FRAMING_ESF);
        bFramingESF.addItemListener(lFramingEsfItem);
        WanInterfaceTabPageViewListener lFramingEsfKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FRAMING_ESF);
        bFramingESF.addKeyListener(lFramingEsfKey);
        bFramingESF.setIndicator(2);
        tempJCGB.add(bFramingESF);
        // The boxes are stacked D4, ESF, dDF, mFF_CRC4, mFF_G706 on screen. Their codes differ
        // from that order: ESF is 1 and D4 is 2.
        bFramingDDF = new JCCheckbox("dDF", 0, FramingGroup);
        bFramingDDF.setBounds(10, 67, 87, 20);
        WanInterfaceTabPageViewListener lFramingDdfItem =
            new WanInterfaceTabPageViewListener(
                this,
                bFramingDDF,
                IDS_FRAMING_DDF);
        bFramingDDF.addItemListener(lFramingDdfItem);
        WanInterfaceTabPageViewListener lFramingDdfKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FRAMING_DDF);
        bFramingDDF.addKeyListener(lFramingDdfKey);
        bFramingDDF.setIndicator(2);
        tempJCGB.add(bFramingDDF);
        bFramingMFFC = new JCCheckbox("mFF_CRC4", 0, FramingGroup);
        bFramingMFFC.setBounds(10, 91, 87, 20);
        WanInterfaceTabPageViewListener lFramingMffcItem =
            new WanInterfaceTabPageViewListener(
                this,
                bFramingMFFC,
                IDS_FRAMING_CRC4);
        bFramingMFFC.addItemListener(lFramingMffcItem);
        WanInterfaceTabPageViewListener lFramingMffcKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FRAMING_CRC4);
        bFramingMFFC.addKeyListener(lFramingMffcKey);
        bFramingMFFC.setIndicator(2);
        tempJCGB.add(bFramingMFFC);
        bFramingMFFG = new JCCheckbox("mFF_G706", 0, FramingGroup);
        bFramingMFFG.setBounds(10, 115, 87, 20);
        WanInterfaceTabPageViewListener lFramingMffgItem =
            new WanInterfaceTabPageViewListener(
                this,
                bFramingMFFG,
                IDS_FRAMING_G706);
        bFramingMFFG.addItemListener(lFramingMffgItem);
        WanInterfaceTabPageViewListener lFramingMffgKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FRAMING_G706);
        bFramingMFFG.addKeyListener(lFramingMffgKey);
        bFramingMFFG.setIndicator(2);
        tempJCGB.add(bFramingMFFG);
        tempJCGB = new JCGroupBox("Line Code");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+132, topSide+75, 87, 152);
        tempJCGB.setTitle("Line Code", 0);
        add(tempJCGB);
        LineCodeGroup = new JCCheckboxGroup();
        bLCB8ZS = new JCCheckbox("B8ZS", 0, LineCodeGroup);
        // Line code rows start at y 43, level with the second framing row, which leaves the top
        // row empty. B8ZS, AMI and HDB3 carry codes 1, 2 and 3.
        bLCB8ZS.setBounds(10, 43, 60, 20);
        WanInterfaceTabPageViewListener lLCB8zsItem =
            new WanInterfaceTabPageViewListener(
                this,
                bLCB8ZS,
                IDS_LINE_CODE_B8ZS);
        bLCB8ZS.addItemListener(lLCB8zsItem);
        WanInterfaceTabPageViewListener lLCB8zsKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_LINE_CODE_B8ZS);
        bLCB8ZS.addKeyListener(lLCB8zsKey);
        bLCB8ZS.setIndicator(2);
        tempJCGB.add(bLCB8ZS);
        bLCAMI = new JCCheckbox("AMI", 0, LineCodeGroup);
        bLCAMI.setBounds(10, 67, 60, 20);
        WanInterfaceTabPageViewListener lLCAmiItem =
            new WanInterfaceTabPageViewListener(
                this,
                bLCAMI,
                IDS_LINE_CODE_AMI);
        bLCAMI.addItemListener(lLCAmiItem);
        WanInterfaceTabPageViewListener lLCAmiKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_LINE_CODE_AMI);
        bLCAMI.addKeyListener(lLCAmiKey);
        bLCAMI.setIndicator(2);
        tempJCGB.add(bLCAMI);
        bLCHDB3 = new JCCheckbox("HDB3", 0, LineCodeGroup);
        bLCHDB3.setBounds(10, 91, 70, 20);
        WanInterfaceTabPageViewListener lLCHdb3Item =
            new WanInterfaceTabPageViewListener(
                this,
                bLCHDB3,
                IDS_LINE_CODE_HDB3);
        bLCHDB3.addItemListener(lLCHdb3Item);
        WanInterfaceTabPageViewListener lLCHdb3Key =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_LINE_CODE_HDB3);
        bLCHDB3.addKeyListener(lLCHdb3Key);
        bLCHDB3.setIndicator(2);
        tempJCGB.add(bLCHDB3);
        tempJCGB = new JCGroupBox("Signalling");
        tempJCGB.setLayout(null);
        // The Signalling and Direction boxes lie inside the area of the Protocol box that is added
        // after them. Their children add leftSide and topSide again, this time relative to the
        // box.
        tempJCGB.reshape(leftSide+240, topSide+30, 240, 72);
        tempJCGB.setTitle("Signalling", 0);
        add(tempJCGB);
        SigGroup = new JCCheckboxGroup();
        bSigWink = new JCCheckbox("Wink", 0, SigGroup);
        bSigWink.setBounds(leftSide+4, topSide+15, 108, 24);
        WanInterfaceTabPageViewListener lSigWinkItem =
            new WanInterfaceTabPageViewListener(
                this,
                bSigWink,
                IDS_SIGNALLING_WINK);
        bSigWink.addItemListener(lSigWinkItem);
        WanInterfaceTabPageViewListener lSigWinkKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_SIGNALLING_WINK);
        bSigWink.addKeyListener(lSigWinkKey);
        bSigWink.setIndicator(2);
        tempJCGB.add(bSigWink);
        bSigGround = new JCCheckbox("Ground", 0, SigGroup);
        bSigGround.setBounds(leftSide+4, topSide+40, 108, 24);
        WanInterfaceTabPageViewListener lSigGroundItem =
            new WanInterfaceTabPageViewListener(
                this,
                bSigGround,
                IDS_SIGNALLING_GROUND);
        bSigGround.addItemListener(lSigGroundItem);
        WanInterfaceTabPageViewListener lSigGroundKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_SIGNALLING_GROUND);
        bSigGround.addKeyListener(lSigGroundKey);
        bSigGround.setIndicator(2);
        tempJCGB.add(bSigGround);
        bSigLoop = new JCCheckbox("Loop", 0, SigGroup);
        bSigLoop.setBounds(leftSide+124, topSide+15, 100, 24);
        WanInterfaceTabPageViewListener lSigLoopItem =
            new WanInterfaceTabPageViewListener(
                this,
                bSigLoop,
                IDS_SIGNALLING_LOOP);
        bSigLoop.addItemListener(lSigLoopItem);
        WanInterfaceTabPageViewListener lSigLoopKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_SIGNALLING_LOOP);
        bSigLoop.addKeyListener(lSigLoopKey);
        bSigLoop.setIndicator(2);
        tempJCGB.add(bSigLoop);
        bSigImm = new JCCheckbox("Immediate", 0, SigGroup);
        bSigImm.setBounds(leftSide+124, topSide+40, 100, 24);
        WanInterfaceTabPageViewListener lSigImmItem =
            new WanInterfaceTabPageViewListener(
                this,
                bSigImm,
                IDS_SIGNALLING_IMM);
        bSigImm.addItemListener(lSigImmItem);
        WanInterfaceTabPageViewListener lSigImmKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_SIGNALLING_IMM);
        bSigImm.addKeyListener(lSigImmKey);
        bSigImm.setIndicator(2);
        tempJCGB.add(bSigImm);
        tempJCGB = new JCGroupBox("Direction");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+240, topSide+109, 240, 72);
        tempJCGB.setTitle("Direction", 0);
        add(tempJCGB);
        DirGroup = new JCCheckboxGroup();
        bDirInbound = new JCCheckbox("Inbound Only", 0, DirGroup);
        bDirInbound.setBounds(leftSide+4, topSide+14, 112, 24);
        WanInterfaceTabPageViewListener lDirInboundItem =
            new WanInterfaceTabPageViewListener(
                this,
                bDirInbound,
                IDS_DIRECTION_IN);
        bDirInbound.addItemListener(lDirInboundItem);
        WanInterfaceTabPageViewListener lDirInboundKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DIRECTION_IN);
        bDirInbound.addKeyListener(lDirInboundKey);
        bDirInbound.setIndicator(2);
        tempJCGB.add(bDirInbound);
        bDirOutbound = new JCCheckbox("Outbound Only", 0, DirGroup);
        bDirOutbound.setBounds(leftSide+4, topSide+39, 116, 24);
        WanInterfaceTabPageViewListener lDirOutboundItem =
            new WanInterfaceTabPageViewListener(
                this,
                bDirOutbound,
                IDS_DIRECTION_OUT);
        bDirOutbound.addItemListener(lDirOutboundItem);
        WanInterfaceTabPageViewListener lDirOutboundKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DIRECTION_OUT);
        bDirOutbound.addKeyListener(lDirOutboundKey);
        bDirOutbound.setIndicator(2);
        tempJCGB.add(bDirOutbound);
        bDirBi = new JCCheckbox("BiDirectional", 0, DirGroup);
        bDirBi.setBounds(leftSide+124, topSide+14, 100, 24);
        WanInterfaceTabPageViewListener lDirBiItem =
            new WanInterfaceTabPageViewListener(
                this,
                bDirBi,
                IDS_DIRECTION_BI);
        bDirBi.addItemListener(lDirBiItem);
        WanInterfaceTabPageViewListener lDirBiKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DIRECTION_BI);
        bDirBi.addKeyListener(lDirBiKey);
        bDirBi.setIndicator(2);
        tempJCGB.add(bDirBi);
        bDirOther = new JCCheckbox("Other", 0, DirGroup);
        bDirOther.setBounds(leftSide+124, topSide+39, 100, 24);
        WanInterfaceTabPageViewListener lDirOtherItem =
            new WanInterfaceTabPageViewListener(
                this,
                bDirOther,
                IDS_DIRECTION_OTH);
        bDirOther.addItemListener(lDirOtherItem);
        WanInterfaceTabPageViewListener lDirOtherKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DIRECTION_OTH);
        bDirOther.addKeyListener(lDirOtherKey);
        bDirOther.setIndicator(2);
        tempJCGB.add(bDirOther);

        // Added after the Signalling and Direction boxes and spanning their area, so it frames
        // both. It holds no controls of its own.
        tempJCGB = new JCGroupBox("Protocol");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+228, topSide+8, 261, 190);
        tempJCGB.setTitle("Protocol", 0);
        add(tempJCGB);
        //Ringback define
        bRingback = new JCCheckbox("Ringback");
        // Ringback and PPP Callback are added to the panel itself rather than to a group box. They
        // sit just below the Framing and Line Code boxes.
        bRingback.setBounds(leftSide+16, topSide+229, 100, 24);
        bRingback.setIndicator(1);
        // Three states let the load show state 2 for mixed values.
        // onItemStateChangedRequest(JCCheckbox) turns a user toggle that lands on 2 back into 0.
        bRingback.setNumStates(3);
        WanInterfaceTabPageViewListener lRingbackItem =
            new WanInterfaceTabPageViewListener(
                this,
                bRingback,
                IDS_RINGBACK);
        bRingback.addItemListener(lRingbackItem);
        WanInterfaceTabPageViewListener lRingbackKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_RINGBACK);
        bRingback.addKeyListener(lRingbackKey);
        add(bRingback);
        //PPP Callback define
        bPPPCallback = new JCCheckbox("PPP Callback");
        bPPPCallback.setBounds(leftSide+125, topSide+229, 100, 24);
        bPPPCallback.setIndicator(1);
        bPPPCallback.setNumStates(3);
        WanInterfaceTabPageViewListener lPPPCallbackItem =
            new WanInterfaceTabPageViewListener(
                this,
                bPPPCallback,
                IDS_PPPCALLBACK);
        bPPPCallback.addItemListener(lPPPCallbackItem);
        WanInterfaceTabPageViewListener lPPPCallbackKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_PPPCALLBACK);
        bPPPCallback.addKeyListener(lPPPCallbackKey);
        add(bPPPCallback);
        // The load and the error code enable and disable this label together with bDNIS.
        dnisLabel = new java.awt.Label("# DNIS Digits");
        dnisLabel.setBounds(leftSide+24, topSide+303, 84, 24);
        add(dnisLabel);
        bAniDigits = new JCCheckbox("ANI Provisioning");
        bAniDigits.setBounds(leftSide+24, topSide+274, 170, 24);
        bAniDigits.setIndicator(1);
        bAniDigits.setNumStates(3);
        WanInterfaceTabPageViewListener lAniDigitsItem =
            new WanInterfaceTabPageViewListener(
                this,
                bAniDigits,
                IDS_ANI);
        bAniDigits.addItemListener(lAniDigitsItem);
        WanInterfaceTabPageViewListener lAniDigitsKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_ANI);
        bAniDigits.addKeyListener(lAniDigitsKey);
        add(bAniDigits);

        // Placed with plain coordinates instead of leftSide and topSide, so it stays put if those
        // offsets change.
        bDNIS = new JCTextField();
        bDNIS.setBounds(132, 303, 60, 20);
        bDNIS.setBackground(java.awt.Color.white);
        bDNIS.setInsets(new java.awt.Insets(0, 0, 0, 0));
        bDNIS.setHighlightThickness(1);
        // Three characters cover the 0 to 255 range that onTextfieldFocusLost enforces. The same
        // limit is set again just before the field is added.
        bDNIS.setMaximumLength(3);
        WanInterfaceTabPageViewListener lDNISText =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DNIS);
        bDNIS.addTextListener(lDNISText);
        WanInterfaceTabPageViewListener lDNISKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DNIS);
        bDNIS.addKeyListener(lDNISKey);
        WanInterfaceTabPageViewListener lDNISFocus =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_DNIS);
        bDNIS.addFocusListener(lDNISFocus);
        bDNIS.setMaximumLength(3);
        add(bDNIS);
        // Created after the ANI box, DNIS field and label that sit in its area. It frames controls
        // already placed on the panel between y 274 and y 303.
        tempJCGB = new JCGroupBox("Provisioning");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+12, topSide+255, 204, 82);
        tempJCGB.setTitle("Provisioning", 0);
        add(tempJCGB);
        tempJCGB = new JCGroupBox("FDL Type");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+228, topSide+203, 262, 48);
        tempJCGB.setTitle("FDL Type", 0);
        add(tempJCGB);
        FDLGroup = new JCCheckboxGroup();
        bFDLATT = new JCCheckbox("ATT", 0, FDLGroup);
        // ATT is placed first, but the codes are ANSI 1 and ATT 2, both in the load and in the
        // handlers.
        bFDLATT.setBounds(leftSide+20, topSide+17, 108, 20);
        WanInterfaceTabPageViewListener lFDLAttItem =
            new WanInterfaceTabPageViewListener(
                this,
                bFDLATT,
                IDS_FDL_TYPE_ATT);
        bFDLATT.addItemListener(lFDLAttItem);
        WanInterfaceTabPageViewListener lFDLAttKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FDL_TYPE_ATT);
        bFDLATT.addKeyListener(lFDLAttKey);
        bFDLATT.setIndicator(2);
        tempJCGB.add(bFDLATT);
        bFDLANSI = new JCCheckbox("ANSI", 0, FDLGroup);
        bFDLANSI.setBounds(leftSide+140, topSide+17, 100, 20);
        WanInterfaceTabPageViewListener lFDLAnsiItem =
            new WanInterfaceTabPageViewListener(
                this,
                bFDLANSI,
                IDS_FDL_TYPE_ANSI);
        bFDLANSI.addItemListener(lFDLAnsiItem);
        WanInterfaceTabPageViewListener lFDLAnsiKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_FDL_TYPE_ANSI);
        bFDLANSI.addKeyListener(lFDLAnsiKey);
        bFDLANSI.setIndicator(2);
        tempJCGB.add(bFDLANSI);
        tempJCGB = new JCGroupBox("Buildout");
        tempJCGB.setLayout(null);
        tempJCGB.reshape(leftSide+228, topSide+255, 264, 82);
        tempJCGB.setTitle("Buildout", 0);
        add(tempJCGB);
        BuildoutGroup = new JCCheckboxGroup();
        // Buildout boxes sit in two columns, with 0 dB and 15 dB on the left. Their codes follow
        // the dB value: 0 dB is 1, 7.5 dB is 2, 15 dB is 3 and 22.5 dB is 4.
        bBuildout0dB = new JCCheckbox("0 dB", 0, BuildoutGroup);
        bBuildout0dB.setBounds(leftSide+20, topSide+17, 108, 24);
        WanInterfaceTabPageViewListener lBuildout0dBItem =
            new WanInterfaceTabPageViewListener(
                this,
                bBuildout0dB,
                IDS_BUILDOUT_0DB);
        bBuildout0dB.addItemListener(lBuildout0dBItem);
        WanInterfaceTabPageViewListener lBuildout0dBKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_BUILDOUT_0DB);
        bBuildout0dB.addKeyListener(lBuildout0dBKey);
        bBuildout0dB.setIndicator(2);
        tempJCGB.add(bBuildout0dB);
        bBuildout15dB = new JCCheckbox("15 dB", 0, BuildoutGroup);
        bBuildout15dB.setBounds(leftSide+20, topSide+45, 108, 24);
        WanInterfaceTabPageViewListener lBuildout15dBItem =
            new WanInterfaceTabPageViewListener(
                this,
                bBuildout15dB,
                IDS_BUILDOUT_15DB);
        bBuildout15dB.addItemListener(lBuildout15dBItem);
        WanInterfaceTabPageViewListener lBuildout15dBKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_BUILDOUT_15DB);
        bBuildout15dB.addKeyListener(lBuildout15dBKey);
        bBuildout15dB.setIndicator(2);
        tempJCGB.add(bBuildout15dB);
        bBuildout75dB = new JCCheckbox("7.5 dB", 0, BuildoutGroup);
        bBuildout75dB.setBounds(leftSide+140, topSide+17, 108, 24);
        WanInterfaceTabPageViewListener lBuildout75dBItem =
            new WanInterfaceTabPageViewListener(
                this,
                bBuildout75dB,
                IDS_BUILDOUT_75DB);
        bBuildout75dB.addItemListener(lBuildout75dBItem);
        WanInterfaceTabPageViewListener lBuildout75dBKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_BUILDOUT_75DB);
        bBuildout75dB.addKeyListener(lBuildout75dBKey);
        bBuildout75dB.setIndicator(2);
        tempJCGB.add(bBuildout75dB);
        bBuildout225dB = new JCCheckbox("22.5 dB", 0, BuildoutGroup);
        bBuildout225dB.setBounds(leftSide+140, topSide+45, 108, 24);
        WanInterfaceTabPageViewListener lBuildout225dBItem =
            new WanInterfaceTabPageViewListener(
                this,
                bBuildout225dB,
                IDS_BUILDOUT_225DB);
        bBuildout225dB.addItemListener(lBuildout225dBItem);
        WanInterfaceTabPageViewListener lBuildout225dBKey =
            new WanInterfaceTabPageViewListener(
                this,
                IDS_BUILDOUT_225DB);
        bBuildout225dB.addKeyListener(lBuildout225dBKey);
        bBuildout225dB.setIndicator(2);
        tempJCGB.add(bBuildout225dB);
        bApply = new java.awt.Button();
        // All three buttons share the action command "button". The id in each listener, not the
        // command, decides which handler onActionRequest calls.
        bApply.setActionCommand("button");
        bApply.setLabel("Apply");
        bApply.setBounds(leftSide+12, topSide+350, 84, 28);
        bApply.setBackground(new Color(0xc0c0c0));

        WanInterfaceTabPageViewListener lApplyListener =
            new WanInterfaceTabPageViewListener(
            			this, IDS_APPLY_BUTTON);
        bApply.addActionListener(lApplyListener);

        add(bApply);
        bRestore = new java.awt.Button();
        bRestore.setActionCommand("button");
        bRestore.setLabel("Restore");
        bRestore.setBounds(leftSide+213, topSide+350, 84, 28);
        bRestore.setBackground(new Color(0xc0c0c0));

        WanInterfaceTabPageViewListener lRestoreListener =
            new WanInterfaceTabPageViewListener(
                        this, IDS_RESTORE_BUTTON);
        bRestore.addActionListener(lRestoreListener);

        add(bRestore);
        bHelp = new java.awt.Button();
        bHelp.setActionCommand("button");
        bHelp.setLabel("Help");
        bHelp.setBounds(leftSide+408, topSide+350, 84, 28);
        bHelp.setBackground(new Color(0xc0c0c0));

        WanInterfaceTabPageViewListener lHelpListener =
            new WanInterfaceTabPageViewListener(
                        this, IDS_HELP_BUTTON);
        bHelp.addActionListener(lHelpListener);

        add(bHelp);

    }

    /**
     * Overridden to draw nothing itself; the components added in the constructor provide all the
     * visible content.
     */
    public void paint(Graphics g)
    {
    }

    /**
      * initializeView
      */
    public void initializeView()
    {
        // Clearing every error flag gives each setting a fresh attempt. A flag left at 1 would
        // keep that setting's controls disabled through the whole load.
        eSwitchType = 0;
        eFraming = 0;
        eLineCode = 0;
        eSignalling = 0;
        eDirection = 0;
        eAniProvisioning = 0;
        eDnisProvisioning = 0;
        eRingback = 0;
        eFdlType = 0;
        eBuildout = 0;
        ePPPCallback = 0;

        // Stays disabled until the load confirms that the switch type can be read.
        bSwitchType.setEnabled(false);
        // Hands the frame to the inherited query layer before any of the queries below are made.
        setParentFrame(parentFrame);

        // The order matters: mark stale, refresh, then read values, so the reads see refreshed
        // data. A failed stale call already flags its setting, and the load then skips it.
        doWanTabPageViewMakeStale();

        // A failed refresh shows a message but does not stop the load. Settings whose reads then
        // fail are flagged one by one.
        if (!doWanTabPageViewRefresh())
        {
            new MasterErrListMsg(parentFrame,
                    "Errors occurred in Refresh operation.").activateUI();
        }

        doWanTabPageViewGetValue();
        // The load just performed is not a user change, so the page starts clean and the
        // switch-type tracking is reset with it.
        parentFrame.setPageViewDirtyFlag(false);
        // Reset the switch type change flag
        switchTypeChanged = false;
        newSwitchType = null;

        // Update tree branches here (when server objects stale)
        if (forceFlag.compareTo("T") == 0)
        {
            // Only a forced stale run, with forceFlag "T", tells the tree. With the default "F"
            // the tree is left untouched.
            MasterAnnexTreeView atv = parentFrame.getMasterAnnexTreeViewObject();
            if (atv != null)
                atv.onWanSwitchTypeRefreshed();
        }
    }

    /**
       * setApplyButtonMode - Disable Apply button until apply becomes valid again 
       */
    public void setApplyButtonMode(boolean t_mode)
    {
        // Other code calls this with the permission state. Each call that disables the button also
        // shows an information box.
        bApply.setEnabled(t_mode);

        if (!bApply.isEnabled())
            new MasterAppMsgBox(parentFrame, 1, 
                							    "WebQ2C",
                             "One or more of the selected RAC's does not permit setting configuration values", 
                             0).activateUI();
        return;

    }

    /**
     * Starts the busy indication and hides the tabs. It then runs the whole apply inside wakeUp on
     * the calling thread, followed by a short pause and a status bar stop.
     */
    public void onWanInterfaceTabPageViewSelectbApply()
    {
        MasterMainFrameStatusBarView t_statusBar;
        parentFrame.masterToolbar.getAnimator().start();
        parentFrame.setFrameCursor(java.awt.Frame.WAIT_CURSOR);
        // wakeUp reads activeTask to choose the apply path, so it must be set before the call.
        activeTask = IDS_APPLY_BUTTON;

        t_statusBar = parentFrame.getStatusBarView();
        t_statusBar.start();
        parentFrame.setByMainFrame = false;
        t_statusBar.setStatusText("Please Wait, Applying Updates...");
        //disable tab pages and frame overall
        parentFrame.tabp.setVisible(false);
        // wakeUp runs synchronously, so the cursor, tabs and toolbar animator have already been
        // restored by the time it returns.
        wakeUp();
        // Short pause so the user sees that a process is occurring
        try
        {
            Thread.sleep(250);
        }
        catch (Exception exc)
        {
        }

        // The status bar was started here and again inside wakeUp; this single stop follows the
        // pause.
        t_statusBar.stop();
    }

    /**
       * wakeUp method comment.
       */
    public void wakeUp()
    {
        // Any exception on the apply or restore path is caught below and shown. The frame clean-up
        // after the catch runs on every path.
        try
        {
            // Nothing is flushed when the page is not dirty; the run then only restores the frame.
            if (activeTask == IDS_APPLY_BUTTON
                && parentFrame.getPageViewDirtyFlag())
            {
                /* Flush messages to all RAC's */
                // Write a pending DNIS edit before flushing
                if (editDnisTextfield)
                    onTextfieldFocusLost(IDS_DNIS);

                // On success the values are reloaded and the page is marked clean before resets
                // are checked, so the prompts below work on current data.
                if (doWanTabPageViewFlush())
                {
                    //If flush successful -- doGetValue
                    doWanTabPageViewGetValue();
                    parentFrame.setPageViewDirtyFlag(false);

                    //get both lists - resets and reboots
                    boolean logicalResets = doWanTabPageViewCheckResets();
                    // Both checks always run. A failure in either one shows the error list and
                    // counts as no reset or no reboot needed.
                    boolean boxResets = doWanTabPageViewCheckReboots();

                    if (logicalResets)
                    {
                        // With promptReset "F", the reset list is cleared without asking and no
                        // reset is made.
                        if (parentFrame.promptReset.compareTo("F") == 0)
                        {
                            WanTabPageResponse = doClearResetsList();
                            if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
                                doProcessWanTabPageViewErrors();
                        }
                        else
                        {
                            // Show the tab pages again before prompting
                            parentFrame.tabp.setVisible(true);
                            MasterAppMsgBox mb;
                            // Chooses the wording of the prompt: reset only, or reset and reboot
                            // when boxResets is also true.
                            if (!boxResets)
                            {
                                mb = 
                                    new MasterAppMsgBox(
                                        parentFrame,
                                        2,
                                        "WebQ2C",
                                         "The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?",
                           0);
                            }
                            else // Mention the reboot when one is needed too
                            {
                                mb = 
                                    new MasterAppMsgBox(
                                        parentFrame,
                                        2,
                                        "WebQ2C",
                                         "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?",
                           0);
                            }
                            // activateUI returning 1 means the user accepted. Any other result
                            // clears the reset list without resetting.
                            if (mb.activateUI() == 1)
                            {
                                // A failed reset shows the error list and leaves the reset list as
                                // it is. A successful one is confirmed to the user, and then the
                                // list is cleared.
                                WanTabPageResponse = doReset(); // generic reset
                                // call

                                if (WanTabPageResponse
                                    .getReturnStatus()
                                    .compareTo("F")
                                    == 0)
                                    // failed reset 
                                    doProcessWanTabPageViewErrors();
                                else
                                {
                                    // success, clear the reset list
                                    new MasterAppMsgBox(parentFrame,
                                                                         1,
                                                                         "WebQ2C",
                                                                         "The Reset operation is successful.",
                                                                         0).activateUI();
                                    WanTabPageResponse = doClearResetsList();
                                    if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
                                        doProcessWanTabPageViewErrors();
                                }
                            }
                            else
                            {
                                // say no to reset then clear reset anyway
                                WanTabPageResponse = doClearResetsList();
                                if (WanTabPageResponse
                                    .getReturnStatus()
                                    .compareTo("F")
                                    == 0)
                                    new MasterErrListMsg(parentFrame,
                                    		 "Errors occurred in Clear Resets List operation.").activateUI();
                            }
                        }
                    }
                    else
                    {
                        // Reached only when no reset is needed. A needed reboot is reported to the
                        // user, but nothing is sent.
                        if ((boxResets) && (!logicalResets))
                            new MasterAppMsgBox(parentFrame,
                                                                 1,
                                                                 "WebQ2C",
                                                                 "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect.",
                                                                 0).activateUI();
                    }

                    // Refresh the tree when the switch type changed
                    if (switchTypeChanged)
                    {
                        // The tree is updated only after a successful flush, and only if a switch
                        // type was sent since the last initializeView.
                        MasterAnnexTreeView atv =
                            parentFrame.getMasterAnnexTreeViewObject();
                        if (atv != null)
                            atv.onWanSwitchTypeRefreshed();


                    }
                }
                else
                {
                    //Flush failed 
                    doProcessWanTabPageViewErrors();

                }
            }
            // Restore reverts the pending changes and reloads. A page that is not dirty is left
            // unchanged.
            if (activeTask == IDS_RESTORE_BUTTON
                && parentFrame.getPageViewDirtyFlag())
            {
                if (doWanTabPageViewRevert())
                {
                    doWanTabPageViewGetValue();
                    parentFrame.setPageViewDirtyFlag(false);

                }
                else
                {
                    new MasterErrListMsg(parentFrame,
                                                          "Errors occurred in Revert operation.").activateUI();
                }
            }
        }

        catch (Exception exc)
        {
            // The message includes the exception text, and the clean-up below still runs.
            new MasterErrListMsg(parentFrame,
                    "Errors occurred in Apply or Restore operation. " + exc.toString()).activateUI();
        }

        // The status bar is started again here. After half a second the text is cleared, the
        // cursor restored, the tabs shown and the animator stopped.
        MasterMainFrameStatusBarView t_statusBar =
            parentFrame.getStatusBarView();
        t_statusBar.start();
        // Short pause so the user sees that a process is occurring
        try
        {
            Thread.sleep(500);
        }
        catch (Exception exc)
        {
        }

        parentFrame.setByMainFrame = false;
        t_statusBar.setStatusText(null);
        parentFrame.setFrameCursor(java.awt.Frame.DEFAULT_CURSOR);

        // show the tab pages again
        parentFrame.tabp.setVisible(true);
        parentFrame.masterToolbar.getAnimator().stop();
    }

    /**
     * Mirrors the apply handler with the restore task id. The whole revert runs inside wakeUp
     * before the pause.
     */
    public void onWanInterfaceTabPageViewSelectbRestore()
    {
        parentFrame.masterToolbar.getAnimator().start();
        parentFrame.setFrameCursor(java.awt.Frame.WAIT_CURSOR);
        MasterMainFrameStatusBarView t_statusBar =
            parentFrame.getStatusBarView();
        t_statusBar.start();
        parentFrame.setByMainFrame = false;
        t_statusBar.setStatusText("Please Wait, Restoring Values...");
        activeTask = IDS_RESTORE_BUTTON;
        // disable tab pages and frame overall
        parentFrame.tabp.setVisible(false);
        wakeUp();
        // Short pause so the user sees that a process is occurring
        try
        {
            Thread.sleep(250);
        }
        catch (Exception exc)
        {
        }

        t_statusBar.stop();

    }

    /**
     * Empty: closing the page runs no code here.
     */
    public void onClose()
    {
    }

    /**
     * Empty. Help is opened through onWanInterfaceTabPageViewSelectbHelp instead.
     */
    public void onHelp(int onHelpTopic)
    {

    }

    /**
      * doWanTabPageViewMakeStale
      */
    public void doWanTabPageViewMakeStale()
    {
        // Each of the eleven settings is marked stale in turn. A failure sets that setting's flag
        // so the load skips it, and later settings are still tried. The second argument is 4 for
        // every setting except dnis.
        WanTabPageResponse =
            doMakeVariableStale("switch_type", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eSwitchType = 1;
        WanTabPageResponse =
            doMakeVariableStale("proto_sig", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eSignalling = 1;
        WanTabPageResponse =
                doMakeVariableStale("proto_dir", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eDirection = 1;
        WanTabPageResponse =
                doMakeVariableStale("fdl_type", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eFdlType = 1;
        WanTabPageResponse =
                doMakeVariableStale("line_buildout", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eBuildout = 1;
        WanTabPageResponse = doMakeVariableStale("ringback", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eRingback = 1;
        WanTabPageResponse = 
            doMakeVariableStale("ppp_callback", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            ePPPCallback = 1;
        WanTabPageResponse =
            doMakeVariableStale("framing", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eFraming = 1;
        WanTabPageResponse =
            doMakeVariableStale("line_code", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eLineCode = 1;
        // DNIS is the only setting that passes 1 instead of 4, here and in its get and set calls.
        // All three calls use the same value.
        WanTabPageResponse =
            doMakeVariableStale("dnis", 1, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eDnisProvisioning = 1;
        WanTabPageResponse =
            doMakeVariableStale("ani", 4, forceFlag);
        if (WanTabPageResponse
            .getReturnStatus()
            .compareTo("F")
            == 0)
            eAniProvisioning = 1;
    }

    /**
      * doWanTabPageViewGetValue
      */
    public void doWanTabPageViewGetValue()
    {
        Boolean bEnable;
        // Cleared first so that no handler reached while controls are being set marks the page
        // dirty. It is set back to true at the end.
        dirtyMask = false;

        // Each block below follows one pattern. If the setting is flagged, its controls are
        // disabled. Otherwise it enables the controls and queries; a failed query flags the
        // setting and disables the controls. A response marked disabled also disables them.
        // Otherwise the options are enabled one by one, and either the value or a blank mixed
        // state is shown.
        if (eSwitchType != 1)
        {
            bSwitchType.setEnabled(true);
            // The list is rebuilt on every load, so items from earlier loads never pile up.
            bSwitchType.removeAll();
            WanTabPageResponse =
                    doGetVariable("switch_type", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eSwitchType = 1;
                bSwitchType.setEnabled(false);
            }
            else
            {
                if (WanTabPageResponse
                    .getIsEnable()
                    .compareTo("F")
                    != 0)
                {
                    Vector bVector = WanTabPageResponse.getEnumEnable();
                    // Position i of the enum vector enables switch_types[i], and 22 flags are
                    // read. For example, if only positions 3 and 5 are true, the list holds "NI-2
                    // T1 ISDN" and "5ESS T1 ISDN".
                    for (int i = 0; i < 22; i++)
                    {
                        bEnable = (Boolean) bVector.elementAt(i);
                        if (bEnable.booleanValue())
                            bSwitchType.add(switch_types[i]);
                    }
                }
                else
                    bSwitchType.setEnabled(false);
                // Mixed values add the blank entry and select it, but only while the drop-down is
                // enabled.
                if ((WanTabPageResponse.getIsTriVal().compareTo("T") == 0)
                    && (bSwitchType.isEnabled()))
                {
                    bSwitchType.add(switch_types[22]); //add the blank placeholder entry
                    bSwitchType.select(bSwitchType.getItemCount() - 1); //select last item
                } 
                else
                {
                    Integer Num =
                        new Integer(WanTabPageResponse.getValue());
                    // The stored value is a 1-based code. For example, a value of 4 selects
                    // switch_types[3], "NI-2 T1 ISDN", by name.
                    bSwitchType.select(switch_types[Num.intValue() - 1]);
                }
            }
        }
        else
            bSwitchType.setEnabled(false);
        if (eSignalling != 1)
        {
            bSigWink.setEnabled(true);
            bSigLoop.setEnabled(true);
            bSigGround.setEnabled(true);
            bSigImm.setEnabled(true);
            // Radio behavior is turned on before loading. The mixed-values branch turns it off
            // again.
            SigGroup.setRadioBehavior(true);
            WanTabPageResponse = 
                    doGetVariable("proto_sig", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eSignalling = 1;
                bSigWink.setEnabled(false);
                bSigLoop.setEnabled(false);
                bSigGround.setEnabled(false);
                bSigImm.setEnabled(false);
            }
            else
            {
                if (WanTabPageResponse
                    .getIsEnable()
                    .compareTo("F")
                    == 0)
                {
                    bSigWink.setEnabled(false);
                    bSigLoop.setEnabled(false);
                    bSigGround.setEnabled(false);
                    bSigImm.setEnabled(false);
                }
                else
                {
                    // Vector position i enables the box for code i+1: 0 is Wink, 1 is Loop, 2 is
                    // Ground and 3 is Immediate, matching the value codes below.
                    Vector bVector = WanTabPageResponse.getEnumEnable();
                    bEnable = (Boolean) bVector.elementAt(0);
                    bSigWink.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(1);
                    bSigLoop.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(2);
                    bSigGround.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(3);
                    bSigImm.setEnabled(bEnable.booleanValue());
                }
                // A single value sets one box to state 1. A value outside 1 to 4 leaves all four
                // boxes as they were.
                if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
                {
                    if (WanTabPageResponse.getValue().compareTo("1") == 0)
                        bSigWink.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("2") == 0)
                        bSigLoop.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("3") == 0)
                        bSigGround.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("4") == 0)
                        bSigImm.setState(1);
                }
                else
                {
                    // With radio behavior off, all four boxes are cleared, so no signalling choice
                    // is shown for mixed values.
                    SigGroup.setRadioBehavior(false);
                    bSigWink.setState(0);
                    bSigLoop.setState(0);
                    bSigGround.setState(0);
                    bSigImm.setState(0);
                }
            }
        }
        else
        {
            bSigWink.setEnabled(false);
            bSigLoop.setEnabled(false);
            bSigGround.setEnabled(false);
            bSigImm.setEnabled(false);
        }
        if (eDirection != 1)
        {
            bDirInbound.setEnabled(true);
            bDirOutbound.setEnabled(true);
            bDirBi.setEnabled(true);
            bDirOther.setEnabled(true);
            DirGroup.setRadioBehavior(true);
            WanTabPageResponse = 
                    doGetVariable("proto_dir", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eDirection = 1;
                bDirInbound.setEnabled(false);
                bDirOutbound.setEnabled(false);
                bDirBi.setEnabled(false);
                bDirOther.setEnabled(false);
            }
            else
            {
                if (WanTabPageResponse
                    .getIsEnable()
                    .compareTo("F")
                    == 0)
                {
                    bDirInbound.setEnabled(false);
                    bDirOutbound.setEnabled(false);
                    bDirBi.setEnabled(false);
                    bDirOther.setEnabled(false);
                }
                else
                {
                    // Vector positions follow code order, so position 1 is BiDirectional (code 2)
                    // and position 2 is Outbound (code 3). The boxes are read out of their screen
                    // order.
                    Vector bVector = WanTabPageResponse.getEnumEnable();
                    bEnable = (Boolean) bVector.elementAt(0);
                    bDirInbound.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(2);
                    bDirOutbound.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(1);
                    bDirBi.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(3);
                    bDirOther.setEnabled(bEnable.booleanValue());
                }
                if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
                {
                    if (WanTabPageResponse.getValue().compareTo("1") == 0)
                        bDirInbound.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("2") == 0)
                        bDirBi.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("3") == 0)
                        bDirOutbound.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("4") == 0)
                        bDirOther.setState(1);
                }
                else
                {
                    DirGroup.setRadioBehavior(false);
                    bDirInbound.setState(0);
                    bDirOutbound.setState(0);
                    bDirBi.setState(0);
                    bDirOther.setState(0);
                }
            }
        }
        else
        {
            bDirInbound.setEnabled(false);
            bDirOutbound.setEnabled(false);
            bDirBi.setEnabled(false);
            bDirOther.setEnabled(false);
        }
        // FDL reads no enum vector, so both boxes stay enabled whenever the setting is enabled.
        // Because of the else-if chain, a disabled setting shows no value at all.
        if (eFdlType != 1)
        {
            bFDLANSI.setEnabled(true);
            bFDLATT.setEnabled(true);
            FDLGroup.setRadioBehavior(true);
            WanTabPageResponse = 
                    doGetVariable("fdl_type", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eFdlType = 1;
                bFDLANSI.setEnabled(false);
                bFDLATT.setEnabled(false);
            }
            else
            {
                if (WanTabPageResponse
                    .getIsEnable()
                    .compareTo("F")
                    == 0)
                {
                    bFDLANSI.setEnabled(false);
                    bFDLATT.setEnabled(false);
                }
                else if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
                {
                    if (WanTabPageResponse.getValue().compareTo("1") == 0)
                        bFDLANSI.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("2") == 0)
                        bFDLATT.setState(1);
                }
                else
                {
                    FDLGroup.setRadioBehavior(false);
                    bFDLATT.setState(0);
                    bFDLANSI.setState(0);
                }
            }
        }
        else
        {
            bFDLANSI.setEnabled(false);
            bFDLATT.setEnabled(false);
        }
        // Buildout reads no enum vector, so all four boxes stay enabled when the setting is
        // enabled. For example, value "2" selects the 7.5 dB box, not 15 dB.
        if (eBuildout != 1)
        {
            bBuildout0dB.setEnabled(true);
            bBuildout15dB.setEnabled(true);
            bBuildout75dB.setEnabled(true);
            bBuildout225dB.setEnabled(true);
            BuildoutGroup.setRadioBehavior(true);
            WanTabPageResponse = 
                    doGetVariable("line_buildout", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eBuildout = 1;
                bBuildout0dB.setEnabled(false);
                bBuildout15dB.setEnabled(false);
                bBuildout75dB.setEnabled(false);
                bBuildout225dB.setEnabled(false);
            }
            else if (
                WanTabPageResponse.getIsEnable().compareTo("F") == 0)
            {
                bBuildout0dB.setEnabled(false);
                bBuildout75dB.setEnabled(false);
                bBuildout225dB.setEnabled(false);
                bBuildout15dB.setEnabled(false);
            }
            else if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
            {
                if (WanTabPageResponse.getValue().compareTo("1") == 0)
                    bBuildout0dB.setState(1);
                if (WanTabPageResponse.getValue().compareTo("2") == 0)
                    bBuildout75dB.setState(1);
                if (WanTabPageResponse.getValue().compareTo("3") == 0)
                    bBuildout15dB.setState(1);
                if (WanTabPageResponse.getValue().compareTo("4") == 0)
                    bBuildout225dB.setState(1);
            }
            else
            {
                BuildoutGroup.setRadioBehavior(false);
                bBuildout0dB.setState(0);
                bBuildout15dB.setState(0);
                bBuildout225dB.setState(0);
                bBuildout75dB.setState(0);
            }
        }
        else
        {
            bBuildout0dB.setEnabled(false);
            bBuildout15dB.setEnabled(false);
            bBuildout75dB.setEnabled(false);
            bBuildout225dB.setEnabled(false);
        }
        // Ringback maps value 0 to state 0 and value 1 to state 1, and mixed values give state 2.
        // A disabled setting keeps whatever state the box had.
        if (eRingback != 1)
        {
            bRingback.setEnabled(true); //enabled by default
            WanTabPageResponse = 
                    doGetVariable("ringback", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eRingback = 1;
                bRingback.setEnabled(false);
            }
            else if (
                WanTabPageResponse.getIsEnable().compareTo("F") == 0)
                //if disabled
                bRingback.setEnabled(false);
            else if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
            {
                if (WanTabPageResponse.getValue().compareTo("0") == 0)
                    bRingback.setState(0);
                if (WanTabPageResponse.getValue().compareTo("1") == 0)
                    bRingback.setState(1);
            }
            else
                bRingback.setState(2); //Unknown state
        }
        else
            bRingback.setEnabled(false); //disable ringback
        // Has the same shape as ringback, but with the value inverted. The handler sends the
        // inverse back, so a checked box is stored as 0.
        if (ePPPCallback != 1)
        {
            bPPPCallback.setEnabled(true); //enabled by default
            WanTabPageResponse = 
                    doGetVariable("ppp_callback", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
                {
                ePPPCallback = 1;
                 bPPPCallback.setEnabled(false);
                }
            else if (
                WanTabPageResponse.getIsEnable().compareTo("F") == 0)
                //if disabled
                bPPPCallback.setEnabled(false);
            else if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
            {
                //0 - enabled->1 1 - disabled -> 0
                if (WanTabPageResponse.getValue().compareTo("0") == 0)
                    bPPPCallback.setState(1);
                if (WanTabPageResponse.getValue().compareTo("1") == 0)
                    bPPPCallback.setState(0);
            }
            else
                bPPPCallback.setState(2); //Unknown state
        }
        else
            bPPPCallback.setEnabled(false); //disable pppcallback 
        // Framing reads its enum vector and value only when isEnable is "T". Line code, further
        // down, shows its value whenever the read succeeds.
        if (eFraming != 1)
        {
            bFramingESF.setEnabled(true);
            bFramingD4.setEnabled(true);
            bFramingDDF.setEnabled(true);
            bFramingMFFC.setEnabled(true);
            bFramingMFFG.setEnabled(true);
            FramingGroup.setRadioBehavior(true);
            WanTabPageResponse = 
                    doGetVariable("framing", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eFraming = 1;
                bFramingESF.setEnabled(false);
                bFramingD4.setEnabled(false);
                bFramingDDF.setEnabled(false);
                bFramingMFFC.setEnabled(false);
                bFramingMFFG.setEnabled(false);
            }
            else if (
                WanTabPageResponse.getIsEnable().compareTo("F") == 0)
            {
                bFramingESF.setEnabled(false);
                bFramingD4.setEnabled(false);
                bFramingDDF.setEnabled(false);
                bFramingMFFC.setEnabled(false);
                bFramingMFFG.setEnabled(false);
            }
            else if (
                WanTabPageResponse.getIsEnable().compareTo("T") == 0)
            {
                // The enum vector and the stored value are used only when isEnable is exactly "T".
                // Mixed values clear all five boxes. Codes are 1 ESF, 2 D4, 3 dDF, 4 mFF_CRC4,
                // 5 mFF_G706.
                Vector bVector = WanTabPageResponse.getEnumEnable();
                bEnable = (Boolean) bVector.elementAt(0);
                bFramingESF.setEnabled(bEnable.booleanValue());
                bEnable = (Boolean) bVector.elementAt(1);
                bFramingD4.setEnabled(bEnable.booleanValue());
                bEnable = (Boolean) bVector.elementAt(2);
                bFramingDDF.setEnabled(bEnable.booleanValue());
                bEnable = (Boolean) bVector.elementAt(3);
                bFramingMFFC.setEnabled(bEnable.booleanValue());
                bEnable = (Boolean) bVector.elementAt(4);
                bFramingMFFG.setEnabled(bEnable.booleanValue());
                if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
                {
                    if (WanTabPageResponse.getValue().compareTo("1") == 0)
                        bFramingESF.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("2") == 0)
                        bFramingD4.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("3") == 0)
                        bFramingDDF.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("4") == 0)
                        bFramingMFFC.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("5") == 0)
                        bFramingMFFG.setState(1);
                }
                else
                {
                    FramingGroup.setRadioBehavior(false);
                    bFramingESF.setState(0);
                    bFramingD4.setState(0);
                    bFramingDDF.setState(0);
                    bFramingMFFC.setState(0);
                    bFramingMFFG.setState(0);
                }
            }
        }
        else
        {
            bFramingESF.setEnabled(false);
            bFramingD4.setEnabled(false);
            bFramingDDF.setEnabled(false);
            bFramingMFFC.setEnabled(false);
            bFramingMFFG.setEnabled(false);
        }
        // Vector positions 0, 1 and 2 enable B8ZS, AMI and HDB3, which carry codes 1, 2 and 3.
        // Unlike framing, the value or mixed state is shown even when the setting is disabled.
        if (eLineCode != 1)
        {
            bLCB8ZS.setEnabled(true);
            bLCAMI.setEnabled(true);
            bLCHDB3.setEnabled(true);
            LineCodeGroup.setRadioBehavior(true);
            WanTabPageResponse = 
                    doGetVariable("line_code", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eLineCode = 1;
                bLCAMI.setEnabled(false);
                bLCB8ZS.setEnabled(false);
                bLCHDB3.setEnabled(false);
            }
            else
            {
                if (WanTabPageResponse
                    .getIsEnable()
                    .compareTo("F")
                    == 0)
                {
                    bLCAMI.setEnabled(false);
                    bLCB8ZS.setEnabled(false);
                    bLCHDB3.setEnabled(false);
                }
                else if (
                    WanTabPageResponse.getIsEnable().compareTo("T") == 0)
                {
                    Vector bVector = WanTabPageResponse.getEnumEnable();
                    bEnable = (Boolean) bVector.elementAt(0);
                    bLCB8ZS.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(1);
                    bLCAMI.setEnabled(bEnable.booleanValue());
                    bEnable = (Boolean) bVector.elementAt(2);
                    bLCHDB3.setEnabled(bEnable.booleanValue());
                }
                if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
                {
                    if (WanTabPageResponse.getValue().compareTo("1") == 0)
                        bLCB8ZS.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("2") == 0)
                        bLCAMI.setState(1);
                    if (WanTabPageResponse.getValue().compareTo("3") == 0)
                        bLCHDB3.setState(1);
                }
                else
                {
                    LineCodeGroup.setRadioBehavior(false);
                    bLCB8ZS.setState(0);
                    bLCAMI.setState(0);
                    bLCHDB3.setState(0);
                }
            }
        }
        else
        {
            bLCAMI.setEnabled(false);
            bLCHDB3.setEnabled(false);
            bLCB8ZS.setEnabled(false);
        }
        // The field and label stay enabled unless the read fails or the setting is disabled. The
        // text is the stored value, or empty for mixed values.
        if (eDnisProvisioning != 1)
        {
            bDNIS.setEnabled(true);
            dnisLabel.setEnabled(true);
            WanTabPageResponse = doGetVariable("dnis", 1);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eDnisProvisioning = 1;
                bDNIS.setEnabled(false);
                dnisLabel.setEnabled(false);
            }
            else
            {

                if (
                    WanTabPageResponse.getIsEnable().compareTo("F") == 0)
                {
                    bDNIS.setEnabled(false);
                    dnisLabel.setEnabled(false);
                }
                else
                {
                    bDNIS.setEnabled(true);
                    dnisLabel.setEnabled(true);
                }
                if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
                {
                    // Shown as the raw stored text. The 0 to 255 range is checked only when the
                    // user edits the field.
                    bDNIS.setText(WanTabPageResponse.getValue());
                }
                else
                    bDNIS.setText("");
            }
        }
        else
        {
            bDNIS.setEnabled(false);
            dnisLabel.setEnabled(false);
        }
        // ANI uses the same value-to-state mapping as ringback: 0, 1, and 2 for mixed values.
        if (eAniProvisioning != 1)
        {
            bAniDigits.setEnabled(true);
            WanTabPageResponse = 
                    doGetVariable("ani", 4);
            if (WanTabPageResponse
                .getReturnStatus()
                .compareTo("F")
                == 0)
            {
                eAniProvisioning = 1;
                bAniDigits.setEnabled(false);
            }
            else if (
                WanTabPageResponse.getIsEnable().compareTo("F") == 0)
                bAniDigits.setEnabled(false);
            else if (WanTabPageResponse.getIsTriVal().compareTo("F") == 0)
            {
                if (WanTabPageResponse.getValue().compareTo("0") == 0)
                    bAniDigits.setState(0);
                if (WanTabPageResponse.getValue().compareTo("1") == 0)
                    bAniDigits.setState(1);
            }
            else
                bAniDigits.setState(2);
        }
        else
            bAniDigits.setEnabled(false);
        // From here on, user changes mark the page dirty. editDnisTextfield is cleared, so wakeUp
        // no longer sends a DNIS edit made before this load.
        dirtyMask = true;
        editDnisTextfield = false;
    }

    /**
      * doWanTabPageViewRefresh
      */
    public boolean doWanTabPageViewRefresh()
    {
        // Returns false only when the refresh status is "F"; any other status counts as success.
        boolean t_boolean = true;
        WanTabPageResponse = doViewRefresh();

        if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
            t_boolean = false;
        return t_boolean;
    }

    /**
      * doWanTabPageViewRevert
      */
    public boolean doWanTabPageViewRevert()
    {
        // Uses the same status rule as the refresh. wakeUp reloads on true and shows an error list
        // on false.
        boolean t_boolean = true;

        WanTabPageResponse = doViewRevert();

        if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
        {
            t_boolean = false;
        }
        return t_boolean;
    }

    /**
      * doWanTabPageViewFlush
      */
    public boolean doWanTabPageViewFlush()
    {
        // Sends all pending sets. wakeUp needs a true result before it reloads and checks resets.
        boolean t_boolean = true;

        WanTabPageResponse = doViewFlush();

        if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
            t_boolean = false;

        return t_boolean;
    }

    /**
     * Returns true only when the query succeeds and its value is "T". A failed query shows the
     * error list and returns false, so no reboot message follows.
     */
    public boolean doWanTabPageViewCheckReboots()
    {
        /* Check the RAC's for required reboots */
        boolean t_boolean = false;

        WanTabPageResponse = doGetRebootsNeeded();

        if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
            doProcessWanTabPageViewErrors();
        else if (WanTabPageResponse.getValue().compareTo("T") == 0)
        {
            t_boolean = true;
        }
        return t_boolean;
    }

    /**
     * Uses the same rule as the reboot check, but for resets. wakeUp calls this check first.
     */
    public boolean doWanTabPageViewCheckResets()
    {
        /* Check the RAC's for required resets */
        boolean t_boolean = false;

        WanTabPageResponse = doGetResetsNeeded();

        if (WanTabPageResponse.getReturnStatus().compareTo("F") == 0)
            doProcessWanTabPageViewErrors();
        else if (WanTabPageResponse.getValue().compareTo("T") == 0)
        {
            t_boolean = true;
        }

        return t_boolean;
    }

    /**
      * doProcessWanTabPageViewErrors
      */
    public void doProcessWanTabPageViewErrors()
    {

        /* Check enabled variables and disable them */
        if (eSwitchType == 1)
            bSwitchType.setEnabled(false);
        // Disables the controls of every flagged setting, then shows the error list. Callers use
        // it after any failed call so the page shows which settings failed.
        if (eFraming == 1)
        {
                        bFramingMFFG.setEnabled(false);
            bFramingMFFC.setEnabled(false);
            bFramingDDF.setEnabled(false);
            bFramingESF.setEnabled(false);
            bFramingD4.setEnabled(false);
        }
        if (eLineCode == 1)
        {
            bLCB8ZS.setEnabled(false);
            bLCAMI.setEnabled(false);
            bLCHDB3.setEnabled(false);
        }
        if (eSignalling == 1)
        {
            bSigWink.setEnabled(false);
            bSigGround.setEnabled(false);
            bSigLoop.setEnabled(false);
            bSigImm.setEnabled(false);

        }
        if (eDirection == 1)
        {
            bDirInbound.setEnabled(false);
            bDirBi.setEnabled(false);
            bDirOutbound.setEnabled(false);
            bDirOther.setEnabled(false);
        }
        if (eAniProvisioning == 1)
        {
            bAniDigits.setEnabled(false);
            if (aniLabel != null)
                aniLabel.setEnabled(false);
        }
        if (eDnisProvisioning == 1)
        {
            dnisLabel.setEnabled(false);
            bDNIS.setEnabled(false);
        }
        if (eRingback == 1)
        {
            bRingback.setEnabled(false);
        }
        if (eFdlType == 1)
        {
            bFDLATT.setEnabled(false);
            bFDLANSI.setEnabled(false);

        }
        if (eBuildout == 1)
        {
            bBuildout0dB.setEnabled(false);
            bBuildout75dB.setEnabled(false);
            bBuildout15dB.setEnabled(false);
            bBuildout225dB.setEnabled(false);

        }
        if (ePPPCallback == 1)
        {
            bPPPCallback.setEnabled(false);
        }

        /* Display the error */
        WanTabPageResponse = doGetErrlist();
        // The error list text is the value of the doGetErrlist response. It is shown even when no
        // flag was set.
        new MasterErrListMsg(parentFrame, WanTabPageResponse.getValue()).
        										activateUI();
    }

    /**
     * Builds one message from up to three parts joined by spaces and passes it to
     * MasterErrorReport. For example, text "Error occurred in activateUI", alt set to the
     * exception text and alt2 null give the text, a space, then the exception text. A null text
     * reports nothing.
     */
    private void onError(
        int commandType,
        int componentID,
        int severityLevel,
        String text,
        String alt,
        String alt2)
    {
        try
        {
            String theMessage = null;
            // Parts are used left to right. alt2 counts only when alt is also present, so a null
            // alt drops alt2.
            if ((text != null) && (alt != null) && (alt2 != null))
                theMessage = text + " " + alt + " " + alt2;
            else if ((text != null) && (alt != null))
                theMessage = text + " " + alt;
            else if (text != null)
                theMessage = text;
            else
                return;

            MasterErrorReport.reportErrorStatus(commandType,   componentID,
                                           severityLevel,  theMessage);
        }
        catch (Exception exc)
        {
            // A failure while reporting is reported once more under code 3017. If that report
            // fails too, the code is 3017, so the recursion ends.
            if (commandType != 3017)
            onError(3017, 2, 0, "Error occurred in reporting error",exc.toString(), null);
        }
    }

    /**
      * Shows the help topic for the given control
      */
    public void onWanInterfaceTabPageViewSelectbHelp(int ref)
    {
        // Maps a control id to a help topic number. The controls take 1700 to 1725 in id order and
        // PPP Callback takes 1727. Any other id, including the Help button's own, falls to 1726.
        int helpTopic;
        switch (ref)
        {
            case IDS_SWITCH_TYPE :
                helpTopic = 1700;
                break;
            case IDS_FRAMING_D4 :
                helpTopic = 1701;
                break;
            case IDS_FRAMING_ESF :
                helpTopic = 1702;
                break;
            case IDS_FRAMING_DDF :
                helpTopic = 1703;
                break;
            case IDS_FRAMING_CRC4 :
                helpTopic = 1704;
                break;
            case IDS_FRAMING_G706 :
                helpTopic = 1705;
                break;
            case IDS_LINE_CODE_B8ZS :
                helpTopic = 1706;
                break;
            case IDS_LINE_CODE_AMI :
                helpTopic = 1707;
                break;
            case IDS_LINE_CODE_HDB3 :
                helpTopic = 1708;
                break;
            case IDS_ANI :
                helpTopic = 1709;
                break;
            case IDS_DNIS :
                helpTopic = 1710;
                break;
            case IDS_SIGNALLING_WINK :
                helpTopic = 1711;
                break;
            case IDS_SIGNALLING_LOOP :
                helpTopic = 1712;
                break;
            case IDS_SIGNALLING_GROUND :
                helpTopic = 1713;
                break;
            case IDS_SIGNALLING_IMM :
                helpTopic = 1714;
                break;
            case IDS_DIRECTION_IN :
                helpTopic = 1715;
                break;
            case IDS_DIRECTION_OUT :
                helpTopic = 1716;
                break;
            case IDS_DIRECTION_BI :
                helpTopic = 1717;
                break;
            case IDS_DIRECTION_OTH :
                helpTopic = 1718;
                break;
            case IDS_RINGBACK :
                helpTopic = 1719;
                break;
            case IDS_FDL_TYPE_ATT :
                helpTopic = 1720;
                break;
            case IDS_FDL_TYPE_ANSI :
                helpTopic = 1721;
                break;
            case IDS_BUILDOUT_0DB :
                helpTopic = 1722;
                break;
            case IDS_BUILDOUT_15DB :
                helpTopic = 1723;
                break;
            case IDS_BUILDOUT_75DB :
                helpTopic = 1724;
                break;
            case IDS_BUILDOUT_225DB :
                helpTopic = 1725;
                break;
            case IDS_PPPCALLBACK :
							helpTopic = 1727;
							break;
						default :
                helpTopic = 1726;
        }
        try
        {
            // Any exception while opening help is passed to onError together with its text.
            new  MasterAppHelp().doHelp(helpTopic);
        }
        catch (Exception exc)
        {
            onError(3016, 2, 0, "Error occurred in activateUI",exc.toString(), null);
        }
    }

    /**
     * Empty finalizer: no resources are released here.
     */
    public void finalize()
    {

    }

    /**
     * initializeView acts on "T" to notify the tree. The value is also handed to every stale call.
     */
    public void setForceStaleFlag(String refresh)
    {
        forceFlag = refresh;
    }

    /**
      * TextListener method handler for edits of the DNIS field
      */
    public void onTextfieldEdit(int editObject, JCTextEvent e)
    {

        // Filters edits by the first character of the event text, then flags the DNIS edit and
        // marks the page dirty.
        boolean allowChange = true;

        // Empty event text skips the check, so it is always allowed.
        if (e.getText().length() >= 1) //allow the first character
        {
            char chars = e.getText().charAt(0);

            // The accepted first characters are a space, a digit or a backspace. For example, "7"
            // passes, while "x" is rejected with a beep.
            if ((chars != ' ') //filter other characters
                        && ((!Character.isDigit(chars)) && (chars != '\b')))
                allowChange = false;
        }

        e.setAllowChange(allowChange);

        // Flag to send new dnis value on editObject
        switch (editObject)
        {
            // IDS_ANI shares the DNIS path, so either id flags the DNIS text as edited.
            case IDS_ANI :
            case IDS_DNIS :
                if (allowChange)
                {
                    editDnisTextfield = true;
                    // Marks the page dirty only outside a load, as dirtyMask directs.
                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

                }
                else
                    bDNIS.beep();
                break;

            default :
                break;
        }

    }

    /**
        * Text Listener method handler called onFocusLost
        */
    public void onTextfieldFocusLost(int editObject)
    {
        int Number;
        // Upper bound on the DNIS digit count. The three-character field still lets 999 be typed,
        // so larger values are caught here.
        int maxDNIS = 255;

        switch (editObject)
        {
            case IDS_ANI :
            case IDS_DNIS :
                // Re-Write to virtual queue calls only if textfield edited 
                if (editDnisTextfield)
                {

                    // Trimmed before parsing, so " 42" parses as 42 and is sent as "42".
                    String dnisText = bDNIS.getText().trim();
                    try
                    {
                        Number = Integer.parseInt(dnisText);
                    }
                    catch (NumberFormatException nfe)
                    {
                        // Text that does not parse, including an empty field, becomes 256 and so
                        // takes the out-of-range path below.
                        Number = maxDNIS + 1;
                    }
                    // Rejected input only shows the message and sends nothing. editDnisTextfield
                    // stays set, so the next focus loss or Apply checks the text again.
                    if (Number > maxDNIS)
                    {
                        new MasterAppMsgBox(parentFrame,
                        								 1,
                                                         "WebQ2C",
                                                         "Please Enter an integer between 0 and 255.",
                                                         0).activateUI();
                    }
                    else
                    {
                        // Sends the trimmed text rather than the parsed number, so "007" reaches
                        // doSetVariable unchanged.
                        WanTabPageResponse = 
                                doSetVariable("dnis", 1, dnisText);
                        // On failure the DNIS setting is flagged. On success the full reload
                        // clears editDnisTextfield and shows the stored value.
                        if (WanTabPageResponse
                            .getReturnStatus()
                            .compareTo("F")
                            == 0)
                            eDnisProvisioning = 1;
                        else
                            doWanTabPageViewGetValue();
                        // This break sits inside the success branch. The other paths fall through
                        // to the default case, which also only breaks.
                        break;
                    }
                }
            default :
                break;

        }
    }

    /**
      * ItemListener method handler called onStateChange
      */
    public void onItemStateChangedRequest(JCCheckbox ref)
    {
        // Skip the indeterminate state when toggling
        if (ref.getState() == 2)
        {
            // The state is read after the toggle, so a box that reaches 2 shows 0 instead. User
            // clicks therefore only ever leave 0 or 1.
            ref.setState(0);
        }
    }

    /**
     * Sends the new choice for the control named by ref and flags the setting on failure. It marks
     * the page dirty when not loading, and always ends with a full reload of every setting.
     */
    public void onItemStateChangedRequest(int ref, ItemEvent e)
    {
        int i = 0;
        boolean match = false;
        String sSwitch;
        switch (ref)
        {
            case IDS_SWITCH_TYPE :
                {
                // Remove the blank placeholder entry
                int lastIndex = bSwitchType.getItemCount();
                // The blank mixed-values entry is removed as soon as the user picks, before the
                // selection is read, so it is never sent.
                if (bSwitchType.getItem(lastIndex -1).compareTo("         ")
                        == 0)
                    { bSwitchType.remove(lastIndex -1); }
                // The selected name is turned back into its code by a linear search. For example,
                // "5ESS T1 ISDN" is index 5, so "6" is sent.
                if (dirtyMask)
                { 
                    sSwitch = bSwitchType.getSelectedItem();
                    while (!match)
                    {
                        if (switch_types[i].compareTo(sSwitch) == 0)
                        {
                            match = true;
                            sSwitch = (new Integer(i + 1)).toString();
                        }
                        i++;
                    }
                    newSwitchType = bSwitchType.getSelectedItem();

                    // A failed set flags the switch type, and the reload at the end disables the
                    // drop-down. The page is still marked dirty.
                    WanTabPageResponse = 
                            doSetVariable("switch_type", 4, sSwitch);
                    if (WanTabPageResponse
                        .getReturnStatus()
                        .compareTo("F")
                        == 0)
                        eSwitchType = 1;
                    if (dirtyMask)
                    {
                        parentFrame.setPageViewDirtyFlag(true);
                        // the tree is only updated if apply actually occurs
                        switchTypeChanged = true;
                    }
                }
                }
                break;

            case IDS_FRAMING_D4 :
                // Radio behavior comes back on before sending, so this pick clears the other
                // framing boxes after a mixed-values load. The framing codes are ESF 1, D4 2, dDF
                // 3, mFF_CRC4 4 and mFF_G706 5.
                FramingGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("framing", 4, "2");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFraming = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);

                break;

            case IDS_FRAMING_ESF :
                FramingGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("framing", 4, "1");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFraming = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);

                break;

            case IDS_FRAMING_DDF :
                FramingGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("framing", 4, "3");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFraming = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);

                break;

            case IDS_FRAMING_CRC4 :
                FramingGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("framing", 4, "4");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFraming = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_FRAMING_G706 :
                FramingGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("framing", 4, "5");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFraming = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_LINE_CODE_B8ZS :
                // The line code codes are B8ZS 1, AMI 2 and HDB3 3, matching the load.
                LineCodeGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_code", 4, "1");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eLineCode = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_LINE_CODE_AMI :
                LineCodeGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_code", 4, "2");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eLineCode = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);

                break;
            case IDS_LINE_CODE_HDB3 :
                LineCodeGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_code", 4, "3");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eLineCode = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);

                break;
            case IDS_ANI :
                // The value follows the state after the toggle: state 0 sends "0", and any other
                // state sends "1".
                if (bAniDigits.getState() == 0)
                    sSwitch = "0";
                else
                    sSwitch = "1";
                WanTabPageResponse = 
                        doSetVariable("ani", 4, sSwitch);
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eAniProvisioning = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_SIGNALLING_WINK :
                // The signalling codes are Wink 1, Loop 2, Ground 3 and Immediate 4, matching the
                // load.
                SigGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_sig", 4, "1");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eSignalling = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);

                break;
            case IDS_SIGNALLING_LOOP :
                SigGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_sig", 4, "2");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eSignalling = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_SIGNALLING_GROUND :
                SigGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_sig", 4, "3");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eSignalling = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_SIGNALLING_IMM :
                SigGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_sig", 4, "4");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eSignalling = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_DIRECTION_IN :
                DirGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_dir", 4, "1");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eDirection = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_DIRECTION_OUT :
                DirGroup.setRadioBehavior(true);
                // Outbound sends "3" and BiDirectional sends "2". This follows the load's code
                // order, not the screen order.
                WanTabPageResponse = 
                        doSetVariable("proto_dir", 4, "3");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eDirection = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_DIRECTION_BI :
                DirGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_dir", 4, "2");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eDirection = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_DIRECTION_OTH :
                DirGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("proto_dir", 4, "4");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eDirection = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_RINGBACK :
                // Uses the same mapping as ANI: unchecked sends "0", and any other state sends
                // "1".
                if (bRingback.getState() == 0)
                    sSwitch = "0";
                else
                    sSwitch = "1";
                WanTabPageResponse = 
                        doSetVariable("ringback", 4, sSwitch);
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eRingback = 1;

                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_FDL_TYPE_ANSI :
                // The FDL codes are ANSI 1 and ATT 2.
                FDLGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("fdl_type", 4, "1");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFdlType = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_FDL_TYPE_ATT :
                FDLGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("fdl_type", 4, "2");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eFdlType = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_BUILDOUT_0DB :
                // Buildout codes follow the dB value, so 15 dB sends "3" and 7.5 dB sends "2".
                BuildoutGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_buildout", 4, "1");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eBuildout = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_BUILDOUT_15DB :
                BuildoutGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_buildout", 4, "3");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eBuildout = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_BUILDOUT_75DB :
                BuildoutGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_buildout", 4, "2");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eBuildout = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

            case IDS_BUILDOUT_225DB :
                BuildoutGroup.setRadioBehavior(true);
                WanTabPageResponse = 
                        doSetVariable("line_buildout", 4, "4");
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    eBuildout = 1;
                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;
            case IDS_PPPCALLBACK :
                // Inverted: a checked box (state 1) sends "0" and any other state sends "1", the
                // reverse of the load mapping.
                if (bPPPCallback.getState() == 1)
                    sSwitch = "0";
                else
                    sSwitch = "1";
                WanTabPageResponse = 
                        doSetVariable("ppp_callback", 4, sSwitch);
                if (WanTabPageResponse
                    .getReturnStatus()
                    .compareTo("F")
                    == 0)
                    ePPPCallback = 1;

                if (dirtyMask)
                    parentFrame.setPageViewDirtyFlag(true);
                break;

							default :
                break;

        }
        // The reload refreshes every control and disables the flagged ones. It sets dirtyMask
        // false and then true again but never touches the frame's dirty flag, so the flag set
        // above survives.
        doWanTabPageViewGetValue();

    }

    // Dispatches the button actions
    public void onActionRequest(int ref, ActionEvent e)
    {
        // Routes button actions by the listener's id. Help passes its own id, which the help
        // switch sends to the default topic.
        switch (ref)
        {

            case IDS_RESTORE_BUTTON :
                onWanInterfaceTabPageViewSelectbRestore();
                break;

            case IDS_APPLY_BUTTON :
                onWanInterfaceTabPageViewSelectbApply();
                break;

            case IDS_HELP_BUTTON :
                onWanInterfaceTabPageViewSelectbHelp(ref);
                break;

            default :
                break;
        }
    }

    // Opens help for the control on F1
    public void onKeyTypeRequest(int ref, KeyEvent e)
    {

        // Acts only on F1, compared by key text. ref is the id given to the control's key
        // listener, so the help topic matches that control.
        if (KeyEvent.getKeyText((e.getKeyCode())).compareTo("F1") == 0)
        {
            onWanInterfaceTabPageViewSelectbHelp(ref);
        }
    }

}
