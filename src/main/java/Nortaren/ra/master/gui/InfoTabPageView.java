/*
 * Builds a fixed-layout, read-only AWT page that shows unit information (build string, ports,
 * modem and module firmware, network addresses, revisions and boot source) and fills it from
 * values fetched through the inherited query methods. The constructor only places the components,
 * which start disabled and empty; initializeView must run afterwards, and it clears the shared
 * error flags, marks every variable stale, asks for a refresh and then reads each variable into
 * its field. Each field has a static 0/1 error flag: a failed stale or read call sets it to 1, and
 * a flagged field is skipped on later reads and kept disabled. Failures can bring up an error-list
 * dialog owned by the parent frame, and help is reached through the Help button or F1, where a
 * component id is mapped to a help key.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.AppCommon.MasterQueryMethods;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

/**
 * Extends MasterQueryMethods, whose doMakeVariableStale, doGetVariable, doViewRefresh,
 * doGetErrlist and setParentFrame calls supply all data; each result comes back as a
 * CstringSlaveResponse, and this class treats a return status of exactly "F" as failure everywhere
 * except the error-list check, which looks for "T".
 */
public class InfoTabPageView extends MasterQueryMethods implements
        MasterConstants, MasterQueryConstants {
    /**
     * Frame that owns this page; it is handed to setParentFrame in initializeView and used as the
     * owner of every MasterErrListMsg dialog, so it must be set before initializeView runs.
     */
    MasterMainFrameView parentFrame;

    private JCTextField bBuildInfo;

    private JCTextField bPorts;

    private Label label1;

    private Label label2;

    private Label label3;

    /**
     * A multi-line TextArea rather than a JCTextField, because the modem firmware value is shown
     * under a two-line column header and can run over several lines.
     */
    private TextArea bIntModemsFWRev;

    private Label label4;

    private JCTextField bNumWanMods;

    private Label label5;

    private JCTextField bCompressionCard;

    private Label label6;

    private JCTextField bIPAddr;

    private JCTextField bSubnetMask;

    private JCTextField bEthAddr;

    private JCTextField bBroadcastAddr;

    private JCTextField bDefDomain;

    private JCTextField bMod1FWRev;

    private JCTextField bMod2FWRev;

    private JCTextField bHWRev;

    private JCTextField bROMRev;

    private JCTextField bBootedFrom;

    private JCTextField bBootImage;

    private JCTextField bProModemCode;

    private Label label7;

    private Label label8;

    private Label label9;

    private Label label10;

    private Label label11;

    private Label label12;

    private Label label13;

    private Label label14;

    private Label label15;

    private Label label16;

    private Label label20;

    private Button bHelp;

    /**
     * Horizontal origin for every component; all x positions are offsets from it, so changing it
     * shifts the whole page. Left-column labels from the WAN row down sit at leftSide itself (x =
     * 10), while their fields sit at leftSide + 112 (x = 122).
     */
    private int leftSide = 10;

    /**
     * Vertical origin for every component, reset to 0 in the constructor before any bounds are
     * set; rows are fixed offsets from it, mostly 24 pixels apart (148, 172, 196, 220, 244 and so
     * on).
     */
    private int topSide = 0;

    /**
     * Third argument of every doMakeVariableStale call in doInfoTabPageViewMakeStale; it starts as
     * "F" and only setForceStaleFlag changes it, so a new value takes effect on the next
     * initializeView.
     */
    private String forceFlag = "F";

    /**
     * Component ids, given to each InfoTabPageViewListener and matched in onActionRequest and
     * onInfoTabPageViewSelectbHelp; they must stay distinct because the help switch picks its key
     * from them. Values run from 3 to 20, and the labels have none.
     */
    final static int IDS_HELP_BUTTON = 3;

    final static int IDS_BUILD_INFO = 4;

    final static int IDS_PORTS = 5;

    final static int IDS_INT_MODEMS_REV = 6;

    final static int IDS_NUM_WAN_MODS = 7;

    final static int IDS_IP_ADDR = 8;

    final static int IDS_SUB_MASK = 9;

    final static int IDS_ETH_ADDR = 10;

    final static int IDS_BROADCAST_ADDR = 11;

    final static int IDS_DEF_DOMAIN = 12;

    final static int IDS_DATA_COMPRESSION = 13;

    final static int IDS_MOD1_FW = 14;

    final static int IDS_MOD2_FW = 15;

    final static int IDS_HW_REV = 16;

    final static int IDS_ROM_REV = 17;

    final static int IDS_BOOTED_FROM = 18;

    final static int IDS_BOOT_IMAGE = 19;

    final static int IDS_PROPRIETARY_MODEM_CODE = 20;

    /**
     * The flags are static, so every instance of this page shares one set; initializeView resets
     * them to 0, a failed stale or read call sets one to 1, and doInfoTabPageViewGetValue sends no
     * query for a field whose flag is already 1.
     */
    static int eBuildInfo = 0, // 0 = no
    // error,
    // 1 =
    // error
    ePorts = 0, eIntModemsFWRev = 0, eNumWanMods = 0, eCompressionCard = 0,
            eIPAddr = 0, eSubnetMask = 0, eEthAddr = 0, eBroadcastAddr = 0,
            eDefDomain = 0, eMod1FWRev = 0, eMod2FWRev = 0, eHWRev = 0,
            eROMRev = 0, eBootedFrom = 0, eBootImage = 0, eProModemCode = 0;

    /**
     * Static holder for the latest response; every query call overwrites it, so it only ever holds
     * the result of the most recent call and has to be checked right after that call.
     */
    static CstringSlaveResponse InfoTabPageResponse = null;

    // Constructor for this class
    public InfoTabPageView(MasterMainFrameView parentFrame) {
        // Stored first so that later calls needing the owner frame find it set.
        this.parentFrame = parentFrame;
        // Null layout: each component is placed only by the absolute setBounds values below, so
        // nothing is repositioned if the page is resized.
        setLayout(null);

        setBackground(Color.lightGray);

        // Reset so that all bounds below are computed from row 0.
        topSide = 0;
        // The build string spans the full top row: x = 10 + 12 = 22, y = 0 + 12 = 12, 483 pixels
        // wide.
        bBuildInfo = new JCTextField();
        bBuildInfo.setBackground(Color.lightGray);
        bBuildInfo.setEditable(false);
        bBuildInfo.setBounds(leftSide + 12, topSide + 12, 483, 24);
        bBuildInfo.setInsets(new Insets(0, 0, 0, 0));
        bBuildInfo.setHighlightThickness(1);
        bBuildInfo.setShadowThickness(1);
        bBuildInfo.setMaximumLength(80);
        bBuildInfo.setTraversable(false); // don't want this
        // component to receive
        // focus
        bBuildInfo.setEnabled(false); // disable component so
        // that events will not be
        // fired
        InfoTabPageViewListener InfoTabPageViewListener_bBuildInfo = new InfoTabPageViewListener(
                this, IDS_BUILD_INFO);
        // The listener is built with IDS_BUILD_INFO, the same id that onInfoTabPageViewSelectbHelp
        // maps to help key 1250.
        bBuildInfo.addKeyListener(InfoTabPageViewListener_bBuildInfo);
        add(bBuildInfo);

        // Second row at y = 36: the label at x = 22 and the field at x = 10 + 112 = 122, the
        // column every left-side field below also uses.
        label1 = new Label("Ports:");
        label1.setBounds(leftSide + 12, topSide + 36, 48, 24);
        add(label1);
        bPorts = new JCTextField();
        bPorts.setBackground(Color.lightGray);
        bPorts.setEditable(false);
        bPorts.setBounds(leftSide + 112, topSide + 36, 360, 24);
        bPorts.setInsets(new Insets(0, 0, 0, 0));
        bPorts.setHighlightThickness(1);
        bPorts.setShadowThickness(1);
        bPorts.setMaximumLength(60);
        bPorts.setTraversable(false); // don't want this
        // component to receive
        // focus
        bPorts.setEnabled(false); // disable component so that
        // events will not be fired
        InfoTabPageViewListener InfoTabPageViewListener_bPorts = new InfoTabPageViewListener(
                this, IDS_PORTS);
        bPorts.addKeyListener(InfoTabPageViewListener_bPorts);
        add(bPorts);

        // The "Internal Modems" and "F/W Rev:" labels stack at y = 60 and y = 86 beside an
        // 80-pixel-high area running from y = 60 to y = 140, which leaves the next row free at y =
        // 148.
        label2 = new Label("Internal Modems");
        label2.setBounds(leftSide + 12, topSide + 60, 96, 24);
        add(label2);
        label3 = new Label("F/W Rev:");
        label3.setBounds(leftSide + 12, topSide + 86, 60, 24);
        add(label3);
        // Unlike the JCTextField fields, the TextArea gets no setTraversable, insets or thickness
        // calls.
        bIntModemsFWRev = new TextArea();
        bIntModemsFWRev.setBackground(Color.lightGray);
        bIntModemsFWRev.setEditable(false);
        bIntModemsFWRev.setBounds(leftSide + 112, topSide + 60, 360, 80);
        bIntModemsFWRev.setBackground(Color.lightGray);
        bIntModemsFWRev.setEnabled(false); // disable
        // component so that
        // events will not be fired
        InfoTabPageViewListener InfoTabPageViewListener_bIntModemsFWRev = new InfoTabPageViewListener(
                this, IDS_INT_MODEMS_REV);
        bIntModemsFWRev.addKeyListener(InfoTabPageViewListener_bIntModemsFWRev);
        add(bIntModemsFWRev);

        // From this row on, left labels sit at leftSide (x = 10) instead of leftSide + 12, while
        // fields stay at x = 122.
        label4 = new Label("# WAN Modules");
        label4.setBounds(leftSide, topSide + 148, 96, 24);
        add(label4);
        bNumWanMods = new JCTextField();
        bNumWanMods.setBackground(Color.lightGray);
        bNumWanMods.setEditable(false);
        bNumWanMods.setTraversable(false); // don't want
        // this component to
        // receive focus
        bNumWanMods.setEnabled(false); // disable
        // component so that
        // events will not be fired
        bNumWanMods.setBounds(leftSide + 112, topSide + 148, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bNumWanMods = new InfoTabPageViewListener(
                this, IDS_NUM_WAN_MODS);
        bNumWanMods.addKeyListener(InfoTabPageViewListener_bNumWanMods);
        add(bNumWanMods);
        bNumWanMods.setInsets(new Insets(0, 0, 0, 0));
        bNumWanMods.setHighlightThickness(1);
        bNumWanMods.setShadowThickness(1);

        // Right half of the y = 148 row: label at x = 254, field at x = 394; every right-column
        // field below reuses x = 394 (leftSide + 384).
        label5 = new Label("Data Compression Card");
        label5.setBounds(leftSide + 244, topSide + 148, 140, 24);
        add(label5);

        bCompressionCard = new JCTextField();
        bCompressionCard.setBackground(Color.lightGray);
        bCompressionCard.setEditable(false);
        bCompressionCard.setBounds(leftSide + 384, topSide + 148, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bCompressionCard = new InfoTabPageViewListener(
                this, IDS_DATA_COMPRESSION);
        bCompressionCard
                .addKeyListener(InfoTabPageViewListener_bCompressionCard);
        add(bCompressionCard);
        bCompressionCard.setInsets(new Insets(0, 0, 0, 0));
        bCompressionCard.setHighlightThickness(1);
        bCompressionCard.setShadowThickness(1);
        bCompressionCard.setTraversable(false); // don't want
        // this component to
        // receive focus
        bCompressionCard.setEnabled(false); // disable
        // component so that
        // events will not be fired

        label6 = new Label("Internet Addr");
        // Left column of network values: each field is 120 wide at x = 122, one per row at y =
        // 172, 196, 220, 244, 268 and 294. Only this first label is added here; the labels for the
        // remaining rows are added after all fields.
        label6.setBounds(leftSide, topSide + 172, 96, 24);
        add(label6);
        bIPAddr = new JCTextField();
        bIPAddr.setBackground(Color.lightGray);
        bIPAddr.setEditable(false);
        bIPAddr.setBounds(leftSide + 112, topSide + 172, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bIPAddr = new InfoTabPageViewListener(
                this, IDS_IP_ADDR);
        bIPAddr.addKeyListener(InfoTabPageViewListener_bIPAddr);
        add(bIPAddr);
        bIPAddr.setInsets(new Insets(0, 0, 0, 0));
        bIPAddr.setHighlightThickness(1);
        bIPAddr.setShadowThickness(1);
        bIPAddr.setTraversable(false); // don't want this
        // component to receive
        // focus
        bIPAddr.setEnabled(false); // disable component so
        // that events will not be fired
        bSubnetMask = new JCTextField();
        bSubnetMask.setBackground(Color.lightGray);
        bSubnetMask.setEditable(false);
        bSubnetMask.setBounds(leftSide + 112, topSide + 196, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bSubnetMask = new InfoTabPageViewListener(
                this, IDS_SUB_MASK);
        bSubnetMask.addKeyListener(InfoTabPageViewListener_bSubnetMask);
        add(bSubnetMask);
        bSubnetMask.setInsets(new Insets(0, 0, 0, 0));
        bSubnetMask.setHighlightThickness(1);
        bSubnetMask.setShadowThickness(1);
        bSubnetMask.setTraversable(false); // don't want this
        // component to receive
        // focus
        bSubnetMask.setEnabled(false); // disable component
        // so that events will not be fired

        bEthAddr = new JCTextField();
        bEthAddr.setBackground(Color.lightGray);
        bEthAddr.setEditable(false);
        bEthAddr.setBounds(leftSide + 112, topSide + 220, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bEthAddr = new InfoTabPageViewListener(
                this, IDS_ETH_ADDR);
        bEthAddr.addKeyListener(InfoTabPageViewListener_bEthAddr);
        add(bEthAddr);
        bEthAddr.setInsets(new Insets(0, 0, 0, 0));
        bEthAddr.setHighlightThickness(1);
        bEthAddr.setShadowThickness(1);
        bEthAddr.setTraversable(false); // don't want this
        // component to receive
        // focus
        bEthAddr.setEnabled(false); // disable component so
        // that events will not be fired

        bBroadcastAddr = new JCTextField();
        bBroadcastAddr.setBackground(Color.lightGray);
        bBroadcastAddr.setEditable(false);
        bBroadcastAddr.setBounds(leftSide + 112, topSide + 244, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bBroadcastAddr = new InfoTabPageViewListener(
                this, IDS_BROADCAST_ADDR);
        bBroadcastAddr.addKeyListener(InfoTabPageViewListener_bBroadcastAddr);
        add(bBroadcastAddr);
        bBroadcastAddr.setInsets(new Insets(0, 0, 0, 0));
        bBroadcastAddr.setHighlightThickness(1);
        bBroadcastAddr.setShadowThickness(1);
        bBroadcastAddr.setTraversable(false); // don't want
        // this component to
        // receive focus
        bBroadcastAddr.setEnabled(false); // disable
        // component so that
        // events will not be fired
        bDefDomain = new JCTextField();
        bDefDomain.setBackground(Color.lightGray);
        bDefDomain.setEditable(false);
        bDefDomain.setBounds(leftSide + 112, topSide + 268, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bDefDomain = new InfoTabPageViewListener(
                this, IDS_DEF_DOMAIN);
        bDefDomain.addKeyListener(InfoTabPageViewListener_bDefDomain);
        add(bDefDomain);
        bDefDomain.setInsets(new Insets(0, 0, 0, 0));
        bDefDomain.setHighlightThickness(1);
        bDefDomain.setShadowThickness(1);
        bDefDomain.setTraversable(false); // don't want this
        // component to receive
        // focus
        bDefDomain.setEnabled(false); // disable component
        // so that events will not be fired

        bProModemCode = new JCTextField();
        // Row y = 294 is the lowest data row; the right column's Boot Image field shares it.
        bProModemCode.setBackground(Color.lightGray);
        bProModemCode.setEditable(false);
        bProModemCode.setBounds(leftSide + 112, topSide + 294, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bProModemCode = new InfoTabPageViewListener(
                this, IDS_PROPRIETARY_MODEM_CODE);
        bProModemCode.addKeyListener(InfoTabPageViewListener_bProModemCode);
        add(bProModemCode);
        bProModemCode.setInsets(new Insets(0, 0, 0, 0));
        bProModemCode.setHighlightThickness(1);
        bProModemCode.setShadowThickness(1);
        bProModemCode.setTraversable(false); // don't want
        // this component to
        // receive focus
        bProModemCode.setEnabled(false); // disable
        // component so that
        // events will not be fired

        bMod1FWRev = new JCTextField();
        // Right column of revision values at x = 394, rows y = 172, 196, 220, 244, 270 and 294;
        // Booted From sits at 270, two pixels below Default Domain's 268 on the left.
        bMod1FWRev.setBackground(Color.lightGray);
        bMod1FWRev.setEditable(false);
        bMod1FWRev.setBounds(leftSide + 384, topSide + 172, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bMod1FWRev = new InfoTabPageViewListener(
                this, IDS_MOD1_FW);
        bMod1FWRev.addKeyListener(InfoTabPageViewListener_bMod1FWRev);
        add(bMod1FWRev);
        bMod1FWRev.setInsets(new Insets(0, 0, 0, 0));
        bMod1FWRev.setHighlightThickness(1);
        bMod1FWRev.setShadowThickness(1);
        bMod1FWRev.setTraversable(false); // don't want this
        // component to receive
        // focus
        bMod1FWRev.setEnabled(false); // disable component
        // so that events are not fired

        bMod2FWRev = new JCTextField();
        bMod2FWRev.setBackground(Color.lightGray);
        bMod2FWRev.setEditable(false);
        bMod2FWRev.setBounds(leftSide + 384, topSide + 196, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bMod2FWRev = new InfoTabPageViewListener(
                this, IDS_MOD2_FW);
        bMod2FWRev.addKeyListener(InfoTabPageViewListener_bMod2FWRev);
        add(bMod2FWRev);
        bMod2FWRev.setInsets(new Insets(0, 0, 0, 0));
        bMod2FWRev.setHighlightThickness(1);
        bMod2FWRev.setShadowThickness(1);
        bMod2FWRev.setTraversable(false); // don't want this
        // component to receive
        // focus
        bMod2FWRev.setEnabled(false); // disable component
        // so that events are not fired

        bHWRev = new JCTextField();
        bHWRev.setBackground(Color.lightGray);
        bHWRev.setEditable(false);
        bHWRev.setBounds(leftSide + 384, topSide + 220, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bHWRev = new InfoTabPageViewListener(
                this, IDS_HW_REV);
        bHWRev.addKeyListener(InfoTabPageViewListener_bHWRev);
        add(bHWRev);
        bHWRev.setInsets(new Insets(0, 0, 0, 0));
        bHWRev.setHighlightThickness(1);
        bHWRev.setShadowThickness(1);
        bHWRev.setTraversable(false); // don't want this
        // component to receive
        // focus
        bHWRev.setEnabled(false); // disable component so
        // that events are not fired

        bROMRev = new JCTextField();
        bROMRev.setBackground(Color.lightGray);
        bROMRev.setEditable(false);
        bROMRev.setBounds(leftSide + 384, topSide + 244, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bROMRev = new InfoTabPageViewListener(
                this, IDS_ROM_REV);
        bROMRev.addKeyListener(InfoTabPageViewListener_bROMRev);
        add(bROMRev);
        bROMRev.setInsets(new Insets(0, 0, 0, 0));
        bROMRev.setHighlightThickness(1);
        bROMRev.setShadowThickness(1);
        bROMRev.setTraversable(false); // don't want this
        // component to receive
        // focus
        bROMRev.setEnabled(false); // disable component so
        // that events are not fired

        bBootedFrom = new JCTextField();
        bBootedFrom.setBackground(Color.lightGray);
        bBootedFrom.setEditable(false);
        bBootedFrom.setBounds(leftSide + 384, topSide + 270, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bBootedFrom = new InfoTabPageViewListener(
                this, IDS_BOOTED_FROM);
        bBootedFrom.addKeyListener(InfoTabPageViewListener_bBootedFrom);
        add(bBootedFrom);
        bBootedFrom.setInsets(new Insets(0, 0, 0, 0));
        bBootedFrom.setHighlightThickness(1);
        bBootedFrom.setShadowThickness(1);
        bBootedFrom.setTraversable(false); // don't want this
        // component to receive
        // focus
        bBootedFrom.setEnabled(false); // disable component
        // so that events are not fired

        bBootImage = new JCTextField();
        bBootImage.setBackground(Color.lightGray);
        bBootImage.setEditable(false);
        bBootImage.setBounds(leftSide + 384, topSide + 294, 120, 24);
        InfoTabPageViewListener InfoTabPageViewListener_bBootImage = new InfoTabPageViewListener(
                this, IDS_BOOT_IMAGE);
        bBootImage.addKeyListener(InfoTabPageViewListener_bBootImage);
        add(bBootImage);
        bBootImage.setInsets(new Insets(0, 0, 0, 0));
        bBootImage.setHighlightThickness(1);
        bBootImage.setShadowThickness(1);
        bBootImage.setTraversable(false); // don't want this
        // component to receive
        // focus
        bBootImage.setEnabled(false); // disable component so
        // that events are not fired

        label7 = new Label("Subnet Mask");
        // Labels for the fields placed above; only their bounds tie them to a field, so moving a
        // field means moving its label by hand. Left labels are 96 wide, except label20 at 108 for
        // its longer text.
        label7.setBounds(leftSide, topSide + 196, 96, 24);
        add(label7);
        label8 = new Label("Broadcast Addr");
        label8.setBounds(leftSide, topSide + 244, 96, 24);
        add(label8);
        label9 = new Label("Ethernet Addr");
        label9.setBounds(leftSide, topSide + 220, 96, 24);
        add(label9);
        label10 = new Label("Default Domain");
        label10.setBounds(leftSide, topSide + 268, 96, 24);
        add(label10);
        label20 = new Label("Prop. Modem Code");
        label20.setBounds(leftSide, topSide + 294, 108, 24);
        add(label20);
        // Right-column labels start at x = 254 and are 144 wide, one per right-column field row.
        label11 = new Label("Module 1 F/W Rev");
        label11.setBounds(leftSide + 244, topSide + 172, 144, 24);
        add(label11);
        label12 = new Label("Module 2 F/W Rev");
        label12.setBounds(leftSide + 244, topSide + 196, 144, 24);
        add(label12);
        label13 = new Label("H/W Rev");
        label13.setBounds(leftSide + 244, topSide + 220, 144, 24);
        add(label13);
        label14 = new Label("ROM Rev");
        label14.setBounds(leftSide + 244, topSide + 244, 144, 24);
        add(label14);
        label15 = new Label("Booted From");
        label15.setBounds(leftSide + 244, topSide + 270, 144, 24);
        add(label15);
        label16 = new Label("Boot Image");
        label16.setBounds(leftSide + 244, topSide + 294, 144, 24);
        add(label16);

        // The Help button sits under the last data row at x = 214, y = 332, 84 by 28.
        bHelp = new Button();
        bHelp.setActionCommand("button");
        bHelp.setLabel("Help");
        bHelp.setBounds(leftSide + 204, topSide + 332, 84, 28);
        // 0xC0C0C0 is the RGB value (192, 192, 192), the same as Color.lightGray used by the
        // fields.
        bHelp.setBackground(new Color(0xC0C0C0));
        InfoTabPageViewListener InfoTabPageViewListener_bHelp = new InfoTabPageViewListener(
                this, IDS_HELP_BUTTON);
        // Two listener instances with the same id: one receives the button's action events, the
        // other its key events.
        bHelp.addActionListener(InfoTabPageViewListener_bHelp);
        InfoTabPageViewListener InfoTabPageViewListenerKey_bHelp = new InfoTabPageViewListener(
                this, IDS_HELP_BUTTON);// Key events to be caught
        bHelp.addKeyListener(InfoTabPageViewListenerKey_bHelp);// register
        // key
        add(bHelp);

    }

    public void finalize() {
    }

    // Set force stale parameter flag
    public void setForceStaleFlag(String val) {
        // Only stored here; doInfoTabPageViewMakeStale reads it, so it has to be set before
        // initializeView to affect that run.
        forceFlag = val;
    }

    /**
     * Entry point that loads the page. Order matters: flags are reset first so fields that failed
     * in an earlier run are tried again, then stale marking (which may set flags), then the
     * refresh, then reading values, which skips every field whose flag is set.
     */
    public void initializeView() {
        // Initialize error flags to "no errors".
        eBuildInfo = 0;
        ePorts = 0;
        eIntModemsFWRev = 0;
        eNumWanMods = 0;
        eCompressionCard = 0;
        eIPAddr = 0;
        eSubnetMask = 0;
        eEthAddr = 0;
        eBroadcastAddr = 0;
        eDefDomain = 0;
        eMod1FWRev = 0;
        eMod2FWRev = 0;
        eHWRev = 0;
        eROMRev = 0;
        eBootedFrom = 0;
        eBootImage = 0;
        eProModemCode = 0;

        // Hands the stored owner frame to the inherited query layer before any query call is made.
        setParentFrame(parentFrame);
        doInfoTabPageViewMakeStale();
        // A failed refresh only adds a general message here; doInfoTabPageViewRefresh has already
        // shown any error list.
        if (doInfoTabPageViewRefresh() == false) {
            new MasterErrListMsg(parentFrame,
                    "Errors occurred with refresh operation.").activateUI();
        }
        // Runs even after a failed refresh, so each field whose flag is still 0 is fetched and
        // shown.
        doInfoTabPageViewGetValue();
    }

    /**
     * Empty override, so this page draws nothing of its own in paint.
     */
    public void paint(Graphics g) {
    }

    /**
     * Calls doMakeVariableStale once per displayed variable, seventeen in all, each with the same
     * second argument 5 and the current forceFlag, and sets the matching flag to 1 when the return
     * status is exactly "F". It never clears a flag and never touches a component, so a flag set
     * here only shows when doInfoTabPageViewGetValue skips and disables that field. All calls run
     * even after earlier ones fail.
     */
    public void doInfoTabPageViewMakeStale() {
        InfoTabPageResponse = doMakeVariableStale(
                "broadcast_addr", 5, forceFlag);
        // compareTo(...) == 0 is plain string equality, so any status other than "F" counts as
        // success.
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eBroadcastAddr = 1;
        }
        // boot_host feeds the Booted From field; the pairing of variable name and field is set
        // only by which flag is assigned here and which name doInfoTabPageViewGetValue reads, so
        // both must be kept in step.
        InfoTabPageResponse = doMakeVariableStale(
                "boot_host", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eBootedFrom = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "default_domain", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eDefDomain = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "hw_rev", 5,
                forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eHWRev = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "ports_descr", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            ePorts = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "rom_rev", 5,
                forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eROMRev = 1;
        }
        // info_image_name pairs with the Boot Image field and its flag.
        InfoTabPageResponse = doMakeVariableStale(
                "info_image_name", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eBootImage = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "ethernet_address", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eEthAddr = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "inet_addr", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eIPAddr = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "subnet_mask", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eSubnetMask = 1;
        }
        // sys_descriptor pairs with the build-info string on the top row.
        InfoTabPageResponse = doMakeVariableStale(
                "sys_descriptor", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eBuildInfo = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "modem_firmware", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eIntModemsFWRev = 1;
        }
        // module_firmware_revision and module_firmware_revision2 pair with the Module 1 and Module
        // 2 fields respectively.
        InfoTabPageResponse = doMakeVariableStale(
                "module_firmware_revision", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eMod1FWRev = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "module_firmware_revision2", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eMod2FWRev = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "number_wans", 5,
                forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNumWanMods = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "compression_card", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eCompressionCard = 1;
        }
        InfoTabPageResponse = doMakeVariableStale(
                "proprietary_modem_code", 5, forceFlag);
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eProModemCode = 1;
        }
    }

    /**
     * Reads each variable into its field in the same order as the stale pass, with one pattern per
     * field: a flagged field is only disabled; otherwise the field is enabled, doGetVariable is
     * called, and a status of "F" sets the flag and disables it. On success, isEnable "F" disables
     * the field and any other value enables it, while isTriVal "F" shows getValue and any other
     * value blanks the field. Every block ends by setting the light-gray background again.
     */
    public void doInfoTabPageViewGetValue() {
        // Flag 1 means the stale pass or an earlier read already failed, so no query is sent for
        // this field.
        if (eBroadcastAddr != 1) {
            // Enabled before the query so the field stays live unless the response below disables
            // it again.
            bBroadcastAddr.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "broadcast_addr", 5);
            // In the first eight blocks a read failure only sets the flag and disables the field;
            // doProcessInfoTabPageViewErrors is called on failure only from the Internet-address
            // block onward.
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eBroadcastAddr = 1;
                bBroadcastAddr.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bBroadcastAddr.setEnabled(false);
                } else {
                    bBroadcastAddr.setEnabled(true);
                }
                // Example: a successful response with isEnable "T", isTriVal "F" and value "x"
                // leaves the field enabled and showing "x"; the same response with any other
                // isTriVal leaves it enabled but empty.
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bBroadcastAddr.setText(InfoTabPageResponse.getValue());
                } else {
                    bBroadcastAddr.setText("");
                }
            }
        } // end if
        else {
            bBroadcastAddr.setEnabled(false);
        }
        // The background is set after every path, the flagged one included.
        bBroadcastAddr.setBackground(Color.lightGray);
        if (eBootedFrom != 1) {
            bBootedFrom.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "boot_host", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eBootedFrom = 1;
                bBootedFrom.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bBootedFrom.setEnabled(false);
                } else {
                    bBootedFrom.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bBootedFrom.setText(InfoTabPageResponse.getValue());
                } else {
                    bBootedFrom.setText("");
                }
            }
        } // end if
        else {
            bBootedFrom.setEnabled(false);
        }
        bBootedFrom.setBackground(Color.lightGray);
        if (eDefDomain != 1) {
            bDefDomain.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "default_domain", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eDefDomain = 1;
                bDefDomain.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bDefDomain.setEnabled(false);
                } else {
                    bDefDomain.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bDefDomain.setText(InfoTabPageResponse.getValue());
                } else {
                    bDefDomain.setText("");
                }
            }
        } // end if
        else {
            bDefDomain.setEnabled(false);
        }
        bDefDomain.setBackground(Color.lightGray);
        if (eHWRev != 1) {
            bHWRev.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "hw_rev", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eHWRev = 1;
                bHWRev.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bHWRev.setEnabled(false);
                } else {
                    bHWRev.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bHWRev.setText(InfoTabPageResponse.getValue());
                } else {
                    bHWRev.setText("");
                }
            }
        } // end if
        else {
            bHWRev.setEnabled(false);
        }
        bHWRev.setBackground(Color.lightGray);
        if (ePorts != 1) {
            bPorts.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "ports_descr", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                ePorts = 1;
                bPorts.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bPorts.setEnabled(false);
                } else {
                    bPorts.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    // Drops the first two characters of the ports value before showing it, so
                    // "xxABC" shows as "ABC". A value shorter than two characters shows as empty.
                    String portsValue = InfoTabPageResponse.getValue();
                    String trimValueString = portsValue.substring(Math.min(2, portsValue.length()));
                    bPorts.setText(trimValueString);
                } else {
                    bPorts.setText("");
                }
            }
        } // end if
        else {
            bPorts.setEnabled(false);
        }
        bPorts.setBackground(Color.lightGray);
        if (eROMRev != 1) {
            bROMRev.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "rom_rev", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eROMRev = 1;
                bROMRev.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bROMRev.setEnabled(false);
                } else {
                    bROMRev.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bROMRev.setText(InfoTabPageResponse.getValue());
                } else {
                    bROMRev.setText("");
                }
            }
        } // end if
        else {
            bROMRev.setEnabled(false);
        }
        bROMRev.setBackground(Color.lightGray);
        if (eBootImage != 1) {
            bBootImage.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "info_image_name", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eBootImage = 1;
                bBootImage.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bBootImage.setEnabled(false);
                } else {
                    bBootImage.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bBootImage.setText(InfoTabPageResponse.getValue());
                } else {
                    bBootImage.setText("");
                }
            }
        } // end if
        else {
            bBootImage.setEnabled(false);
        }
        bBootImage.setBackground(Color.lightGray);
        if (eEthAddr != 1) {
            bEthAddr.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "ethernet_address", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eEthAddr = 1;
                bEthAddr.setEnabled(false);
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bEthAddr.setEnabled(false);
                } else {
                    bEthAddr.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bEthAddr.setText(InfoTabPageResponse.getValue());
                } else {
                    bEthAddr.setText("");
                }
            }
        } // end if
        else {
            bEthAddr.setEnabled(false);
        }
        bEthAddr.setBackground(Color.lightGray);
        if (eIPAddr != 1) {
            bIPAddr.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "inet_addr", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eIPAddr = 1;
                bIPAddr.setEnabled(false);
                // From this block on, a read failure also calls doProcessInfoTabPageViewErrors,
                // which disables every flagged field and may show the error list; several failures
                // in one pass can therefore show it more than once.
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bIPAddr.setEnabled(false);
                } else {
                    bIPAddr.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bIPAddr.setText(InfoTabPageResponse.getValue());
                } else {
                    bIPAddr.setText("");
                }
            }
        } // end if
        else {
            bIPAddr.setEnabled(false);
        }
        bIPAddr.setBackground(Color.lightGray);
        if (eSubnetMask != 1) {
            bSubnetMask.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "subnet_mask", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eSubnetMask = 1;
                bSubnetMask.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bSubnetMask.setEnabled(false);
                } else {
                    bSubnetMask.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bSubnetMask.setText(InfoTabPageResponse.getValue());
                } else {
                    bSubnetMask.setText("");
                }
            }
        } // end if
        else {
            bSubnetMask.setEnabled(false);
        }
        bSubnetMask.setBackground(Color.lightGray);
        if (eBuildInfo != 1) {
            bBuildInfo.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "sys_descriptor", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eBuildInfo = 1;
                bBuildInfo.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bBuildInfo.setEnabled(false);
                } else {
                    bBuildInfo.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bBuildInfo.setText(InfoTabPageResponse.getValue());
                } else {
                    bBuildInfo.setText("");
                }
            }
        } // end if
        else {
            bBuildInfo.setEnabled(false);
        }
        bBuildInfo.setBackground(Color.lightGray);
        if (eIntModemsFWRev != 1) {
            bIntModemsFWRev.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "modem_firmware", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eIntModemsFWRev = 1;
                bIntModemsFWRev.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                // Two-line column header put before the modem firmware value; it is shown only
                // when isTriVal is "F", otherwise the area is blanked without it. Example: a value
                // of "1  A" displays the two header lines followed by "1  A".
                String strText = new String(
                        "Modem#    F/W Rev\n=======   =======\n");
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bIntModemsFWRev.setEnabled(false);
                } else {
                    bIntModemsFWRev.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    strText = strText + InfoTabPageResponse.getValue();
                    bIntModemsFWRev.setText(strText);
                } else {
                    bIntModemsFWRev.setText("");
                }
            }
        } // end if
        else {
            bIntModemsFWRev.setEnabled(false);
        }
        bIntModemsFWRev.setBackground(Color.lightGray);
        if (eMod1FWRev != 1) {
            bMod1FWRev.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "module_firmware_revision", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eMod1FWRev = 1;
                bMod1FWRev.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bMod1FWRev.setEnabled(false);
                } else {
                    bMod1FWRev.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bMod1FWRev.setText(InfoTabPageResponse.getValue());
                } else {
                    bMod1FWRev.setText("");
                }
            }
        } // end if
        else {
            bMod1FWRev.setEnabled(false);
        }
        bMod1FWRev.setBackground(Color.lightGray);
        if (eMod2FWRev != 1) {
            bMod2FWRev.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "module_firmware_revision2", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eMod2FWRev = 1;
                bMod2FWRev.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bMod2FWRev.setEnabled(false);
                } else {
                    bMod2FWRev.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bMod2FWRev.setText(InfoTabPageResponse.getValue());
                } else {
                    bMod2FWRev.setText("");
                }
            }
        } // end if
        else {
            bMod2FWRev.setEnabled(false);
        }
        bMod2FWRev.setBackground(Color.lightGray);
        if (eNumWanMods != 1) {
            bNumWanMods.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "number_wans", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eNumWanMods = 1;
                bNumWanMods.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bNumWanMods.setEnabled(false);
                } else {
                    bNumWanMods.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bNumWanMods.setText(InfoTabPageResponse.getValue());
                } else {
                    bNumWanMods.setText("");
                }
            }
        } // end if
        else {
            bNumWanMods.setEnabled(false);
        }
        bNumWanMods.setBackground(Color.lightGray);
        if (eCompressionCard != 1) {
            bCompressionCard.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "compression_card", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eCompressionCard = 1;
                bCompressionCard.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bCompressionCard.setEnabled(false);
                } else {
                    bCompressionCard.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bCompressionCard.setText(InfoTabPageResponse.getValue());
                } else {
                    bCompressionCard.setText("");
                }
            }
        } // end if
        else {
            bCompressionCard.setEnabled(false);
        }
        bCompressionCard.setBackground(Color.lightGray);
        // Last block; after it returns, every field is either filled, blanked or disabled
        // according to its flag and its response.
        if (eProModemCode != 1) {
            bProModemCode.setEnabled(true);
            InfoTabPageResponse = doGetVariable(
                    "proprietary_modem_code", 5);
            if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                eProModemCode = 1;
                bProModemCode.setEnabled(false);
                doProcessInfoTabPageViewErrors();
            } else {
                if (InfoTabPageResponse.getIsEnable().compareTo("F") == 0) {
                    bProModemCode.setEnabled(false);
                } else {
                    bProModemCode.setEnabled(true);
                }
                if (InfoTabPageResponse.getIsTriVal().compareTo("F") == 0) {
                    bProModemCode.setText(InfoTabPageResponse.getValue());
                } else {
                    bProModemCode.setText("");
                }
            }
        } // end if
        else {
            bProModemCode.setEnabled(false);
        }
        bProModemCode.setBackground(Color.lightGray);
    }

    // Returns false if failure has occurred with refresh operation
    public boolean doInfoTabPageViewRefresh() {
        // Starts true and turns false only on a status of exactly "F" from doViewRefresh.
        boolean status = true;
        InfoTabPageResponse = doViewRefresh();
        if (InfoTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            // Shows the error list before returning false, so initializeView's general message
            // comes after it.
            doProcessInfoTabPageViewErrors();
            status = false;
        }
        return status;
    }

    // Processing Errors
    public void doProcessInfoTabPageViewErrors() {
        // Disables every field whose flag is 1, covering flags set by the stale pass as well as by
        // reads; fields whose flag is 0 keep their current state.
        if (eBuildInfo == 1) {
            bBuildInfo.setEnabled(false);
        }
        if (ePorts == 1) {
            bPorts.setEnabled(false);
        }
        if (eIntModemsFWRev == 1) {
            bIntModemsFWRev.setEnabled(false);
        }
        if (eNumWanMods == 1) {
            bNumWanMods.setEnabled(false);
        }
        if (eCompressionCard == 1) {
            bCompressionCard.setEnabled(false);
        }
        if (eIPAddr == 1) {
            bIPAddr.setEnabled(false);
        }
        if (eSubnetMask == 1) {
            bSubnetMask.setEnabled(false);
        }
        if (eEthAddr == 1) {
            bEthAddr.setEnabled(false);
        }
        if (eBroadcastAddr == 1) {
            bBroadcastAddr.setEnabled(false);
        }
        if (eDefDomain == 1) {
            bDefDomain.setEnabled(false);
        }
        if (eMod1FWRev == 1) {
            bMod1FWRev.setEnabled(false);
        }
        if (eMod2FWRev == 1) {
            bMod2FWRev.setEnabled(false);
        }
        if (eHWRev == 1) {
            bHWRev.setEnabled(false);
        }
        if (eROMRev == 1) {
            bROMRev.setEnabled(false);
        }
        if (eBootedFrom == 1) {
            bBootedFrom.setEnabled(false);
        }
        if (eBootImage == 1) {
            bBootImage.setEnabled(false);
        }
        if (eProModemCode == 1) {
            bProModemCode.setEnabled(false);
        }

        // Asks for the error list and shows it in a dialog only on a status of exactly "T"; any
        // other status, "F" included, shows nothing.
        InfoTabPageResponse = doGetErrlist();
        if (InfoTabPageResponse.getReturnStatus().compareTo("T") == 0) {
            new MasterErrListMsg(parentFrame, InfoTabPageResponse.getValue())
                    .activateUI();
        }
    }

    // Methods processing events for associated buttons
    public void onActionRequest(int id, ActionEvent e) {
        // Only IDS_HELP_BUTTON is handled, and any other id does nothing. IDS_HELP_BUTTON has no
        // case in the help switch, so a button press opens the default help key 1265.
        switch (id) {
            case IDS_HELP_BUTTON:
                onInfoTabPageViewSelectbHelp(id);
                break;

        }

    }

    public void onKeyTypeRequest(int id, KeyEvent e) {
        // Converts the key code to its display text and acts only when that text is "F1"; the
        // component's id goes to onHelp rather than to the switch below.
        String strText = KeyEvent.getKeyText(e.getKeyCode());
        if (strText.compareTo("F1") == 0) {
            onHelp(id);
        }
    }

    /**
     * Maps a component id to a help key and opens help for it. Example: IDS_PORTS (5) gives 1251,
     * IDS_BROADCAST_ADDR (11) gives 1266, and an id with no case, such as IDS_HELP_BUTTON (3),
     * falls to 1265. Keys are not in id order: broadcast address maps to 1266 and the proprietary
     * modem code to 1267.
     */
    public void onInfoTabPageViewSelectbHelp(int iObjectId) {
        int iObjectKey;

        switch (iObjectId) {
            case IDS_BUILD_INFO:
                iObjectKey = 1250;
                break;
            case IDS_PORTS:
                iObjectKey = 1251;
                break;
            case IDS_INT_MODEMS_REV:
                iObjectKey = 1252;
                break;
            case IDS_NUM_WAN_MODS:
                iObjectKey = 1253;
                break;
            case IDS_IP_ADDR:
                iObjectKey = 1254;
                break;
            case IDS_BROADCAST_ADDR:
                iObjectKey = 1266;
                break;
            case IDS_SUB_MASK:
                iObjectKey = 1255;
                break;
            case IDS_ETH_ADDR:
                iObjectKey = 1256;
                break;
            case IDS_DEF_DOMAIN:
                iObjectKey = 1257;
                break;
            case IDS_DATA_COMPRESSION:
                iObjectKey = 1258;
                break;
            case IDS_MOD1_FW:
                iObjectKey = 1259;
                break;
            case IDS_MOD2_FW:
                iObjectKey = 1260;
                break;
            case IDS_HW_REV:
                iObjectKey = 1261;
                break;
            case IDS_ROM_REV:
                iObjectKey = 1262;
                break;
            case IDS_BOOTED_FROM:
                iObjectKey = 1263;
                break;
            case IDS_BOOT_IMAGE:
                iObjectKey = 1264;
                break;
            case IDS_PROPRIETARY_MODEM_CODE:
                iObjectKey = 1267;
                break;
            default:
                iObjectKey = 1265;
        }
        // Any exception from creating or calling MasterAppHelp is reported rather than thrown:
        // onError gets code 3016, severity 2 and category 0, and because message3 is null it
        // reports "Error occurred in activateUI", a space, and the exception text.
        try {
            new MasterAppHelp().doHelp(iObjectKey);

        } catch (Exception exception) {
            onError(
                    3016,
                    2,
                    0,
                    "Error occurred in activateUI",
                    exception.toString(), null);
        }
    }

    public void onClose() {
    }

    /**
     * Joins the non-null messages with single spaces and passes them with the codes to
     * MasterErrorReport.reportErrorStatus. The checks run in order, so a null message2 drops
     * message3 even when it is set, and a null message1 returns without reporting anything.
     */
    private void onError(int error, int severity, int category,
            String message1, String message2, String message3) {
        Object unused = null;
        try {
            String message = new String("");
            // Example: ("A", "B", "C") reports "A B C", ("A", "B", null) reports "A B", and ("A",
            // null, "C") reports just "A".
            if (message1 != null && message2 != null && message3 != null) {
                message = message1 + " " + message2 + " " + message3;
            } else if (message1 != null && message2 != null) {
                message = message1 + " " + message2;
            } else if (message1 != null) {
                message = message1;
            } else {
                return;
            }

            MasterErrorReport.reportErrorStatus(error, severity, category,
                    message);
        }

        catch (Exception exception) {
            // A failure while reporting is itself reported once through this method, with code 3017.
            if (error != 3017)
            onError(
                    3017,
                    2,
                    0,
                    "Error occurred in reporting error",
                    exception.toString(), null);
        }
    }
}
