/*
 * Builds and runs a settings page for time, logging, DHCP, dump and name-server values, where each
 * control is bound to one named variable that the inherited query calls read and write. Listener
 * objects carry a numeric id for each control back into the on... callbacks. Text fields record a
 * pending edit and send it with doSetVariable when focus leaves or Apply runs; choices and
 * checkboxes send their value as soon as they change. Three groups of static flags hold the page
 * state: e* marks a variable whose call failed and keeps its control disabled, edit* marks typed
 * text not yet sent, and set* marks values sent but not yet flushed. Apply flushes the sent values
 * and then handles the reset and reboot prompts, Restore reverts them, and each path refills the
 * controls through doAdvancedTabPageViewGetValue. initializeView clears the flags, marks every
 * variable stale, refreshes and fills the controls.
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
import Nortaren.ra.master.common.AppCommon.checkaddressvalid;
import Nortaren.ra.master.common.util.Timed;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCGroupBox;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * The do... query calls used throughout come from MasterQueryMethods. The Timed contract is met by
 * wakeUp, which the Apply and Restore handlers call directly on the calling thread.
 */
public class AdvancedTabPageView extends MasterQueryMethods implements MasterConstants, MasterQueryConstants, Timed {
   /**
    * Owner frame, used for dialogs, the page dirty flag, the status bar, cursor, toolbar animator,
    * tab panel and the shared inProcessFocus guard.
    */
   MasterMainFrameView parentFrame;
   private Label label1;
   private Label label3;
   private JCTextField bTimeHost;
   private JCTextField bMinutesWest;
   private Choice bDaylight;
   private Label label4;
   private Label label5;
   private Choice bSyslog;
   private Label label6;
   private JCTextField bLogHost;
   private Label label7;
   private Label label8;
   private JCTextField bPrefHost;
   private JCTextField bAltHost;
   private JCCheckbox bBroadcast;
   private JCTextField bNamePrefHost;
   private JCTextField bNameAltHost;
   private JCTextField bNetBIOSPrefHost;
   private JCTextField bNetBIOSAltHost;
   private JCCheckbox bNameServerOverride;
   private Label label9;
   private Label label10;
   private Label label11;
   private Label label12;
   private Label label13;
   private JCTextField bDumpHost;
   private Label label2;
   private Button bApply;
   private Button bRestore;
   private Button bHelp;
   /**
    * Offsets added to most child bounds inside each group box, so moving every control in a box
    * means changing these two values.
    */
   private int leftSide = 10;
   private int topSide = 0;
   /**
    * Passed to every doMakeVariableStale call in doAdvancedTabPageViewMakeStale. It holds "F"
    * until setForceStaleFlag replaces it.
    */
   private String forceFlag = "F";
   /**
    * Control ids. The constructor passes the same numbers as literals to each listener, and the
    * switches in the callbacks and the help map key on them, so a renumbering must change all of
    * these places.
    */
   final static int IDS_TIME_HOST = 1;
   final static int IDS_DAYLIGHT = 2;
   final static int IDS_MINUTES_WEST = 3;
   final static int IDS_LOG_HOST = 4;
   final static int IDS_SYSLOG = 5;
   final static int IDS_PREF_HOST = 6;
   final static int IDS_ALT_HOST = 7;
   final static int IDS_BROADCAST = 8;
   final static int IDS_APPLY_BUTTON = 9;
   final static int IDS_RESTORE_BUTTON = 10;
   final static int IDS_HELP_BUTTON = 11;
   final static int IDS_NAME_PREF_HOST = 12;
   final static int IDS_NAME_ALT_HOST = 13;
   final static int IDS_NETBIOS_PREF_HOST = 14;
   final static int IDS_NETBIOS_ALT_HOST = 15;
   final static int IDS_NAMESERVER_OVERRIDE = 16;
   final static int IDS_DUMP_HOST = 17;
   /**
    * Per-variable error marks: 1 once a make-stale, get or set call on that variable returns
    * status "F". While a mark is 1, doAdvancedTabPageViewGetValue skips the query and leaves the
    * control disabled. Only initializeView puts the marks back to 0. They are static, so every
    * instance of this page shares them.
    */
   static int eTimeHost = 0;
   static int eDaylight = 0;
   static int eMinutesWest = 0;
   static int eLogHost = 0;
   static int eSyslog = 0;
   static int ePrefHost = 0;
   static int eAltHost = 0;
   static int eBroadcast = 0;
   static int eNamePrefHost = 0;
   static int eNameAltHost = 0;
   static int eNetBiosPrefHost = 0;
   static int eNetBiosAltHost = 0;
   static int eNameServerOverride = 0;
   static int eDumpHost = 0;
   /**
    * True while a text field holds typed text that has not been sent. onTextfieldEdit sets these
    * flags. A commit in processFocusLostEvent clears one, and doAdvancedTabPageViewGetValue clears
    * them all because it overwrites every field with the loaded values.
    */
   static boolean editTimeHost = false;
   static boolean editMinutesWest = false;
   static boolean editLogHost = false;
   static boolean editPrefHost = false;
   static boolean editAltHost = false;
   static boolean editNamePrefHost = false;
   static boolean editNameAltHost = false;
   static boolean editNetBiosPrefHost = false;
   static boolean editNetBiosAltHost = false;
   static boolean editDumpHost = false;
   /**
    * True once a value has been accepted by doSetVariable but not yet flushed. wakeUp flushes only
    * when at least one of these is set, and clears all of them afterwards unless the flush failed
    * or the task threw.
    */
   static boolean setTimeHost = false;
   static boolean setMinutesWest = false;
   static boolean setLogHost = false;
   static boolean setPrefHost = false;
   static boolean setAltHost = false;
   static boolean setNamePrefHost = false;
   static boolean setNameAltHost = false;
   static boolean setNetBiosPrefHost = false;
   static boolean setNetBiosAltHost = false;
   static boolean setDumpHost = false;
   static boolean setNameServerOverride = false;
   static boolean setDayLight = false;
   static boolean setSyslog = false;
   static boolean setBroadcast = false;
   /**
    * Gates only the page dirty flag. doAdvancedTabPageViewGetValue holds it false while it fills
    * the controls, so events raised by that filling do not mark the page as edited.
    */
   static boolean dirtyMask = true;
   /**
    * Holds the latest reply from any query call. Each call overwrites it, so a status must be read
    * right after the call that produced it.
    */
   static CstringSlaveResponse AdvancedTabPageResponse = null;
   Nortaren.ra.master.common.util.Timer localTimer;
   /**
    * Task number that wakeUp runs: 9 for Apply and 10 for Restore. Each button handler stores it
    * just before calling wakeUp.
    */
   int activeTask;
   /**
    * Id of the last control recorded by onTextfieldFocusGained, or -1 when none is recorded. It
    * names the field to commit when focus moves to Apply or Restore.
    */
   int focusEventId = -1;
   /**
    * Id of the control that most recently gained focus. processFocusLostEvent does nothing while
    * this is 10 (Restore).
    */
   int curFocusEvent;
   /**
    * Set when the last key with a nonzero code was Tab. It stops the automatic Apply or Restore in
    * onTextfieldFocusGained when focus arrives by keyboard.
    */
   boolean tabKey = false;

   /**
    * Lays out five group boxes and three buttons with a null layout and absolute bounds. It
    * registers the listeners but queries nothing, so initializeView must run before the controls
    * show any values.
    */
   public AdvancedTabPageView(MasterMainFrameView parentFrame) {
      this.parentFrame = parentFrame;
      this.setLayout(null);
      this.setBackground(new Color(12632256));
      JCGroupBox timeBox = new JCGroupBox("Time");
      timeBox.setLayout(null);
      // Only the Time box is offset by this container's insets; the other boxes use fixed x
      // positions.
      timeBox.reshape(this.insets().left + 9, this.insets().top + 5, 500, 95);
      timeBox.setTitle("Time", 0);
      this.add(timeBox);
      this.label1 = new Label("Host");
      this.label1.setBounds(this.leftSide + 12, this.topSide + 18, 108, 24);
      timeBox.add(this.label1);
      this.label2 = new Label("Use daylight savings in");
      this.label2.setBounds(this.leftSide + 12, 41, 144, 28);
      timeBox.add(this.label2);
      this.label3 = new Label("Minutes west of GMT");
      this.label3.setBounds(this.leftSide + 12, this.topSide + 64, 132, 24);
      timeBox.add(this.label3);
      this.bTimeHost = new JCTextField();
      this.bTimeHost.setBounds(this.leftSide + 190, this.topSide + 18, 108, 20);
      this.bTimeHost.setBackground(Color.white);
      this.bTimeHost.setInsets(new Insets(0, 0, 0, 0));
      this.bTimeHost.setHighlightThickness(1);
      // Each control gets its own listener objects for text, key and focus events, all built with
      // the same id. That id comes back in onTextfieldEdit, onTextfieldFocusLost,
      // onTextfieldFocusGained and onKeyTypeRequest and picks the case there.
      AdvancedTabPageViewListener timeHostTextListener = new AdvancedTabPageViewListener(this, 1);
      this.bTimeHost.addTextListener(timeHostTextListener);
      AdvancedTabPageViewListener timeHostKeyListener = new AdvancedTabPageViewListener(this, 1);
      this.bTimeHost.addKeyListener(timeHostKeyListener);
      AdvancedTabPageViewListener timeHostFocusListener = new AdvancedTabPageViewListener(this, 1);
      this.bTimeHost.addFocusListener(timeHostFocusListener);
      this.bTimeHost.setMaximumLength(15);
      timeBox.add(this.bTimeHost);
      this.bDaylight = new Choice();
      this.bDaylight.setBounds(this.leftSide + 190, this.topSide + 38, 144, 28);
      this.bDaylight.setBackground(new Color(16777215));
      AdvancedTabPageViewListener daylightItemListener = new AdvancedTabPageViewListener(this, 2);
      this.bDaylight.addItemListener(daylightItemListener);
      AdvancedTabPageViewListener daylightKeyListener = new AdvancedTabPageViewListener(this, 2);
      this.bDaylight.addKeyListener(daylightKeyListener);
      timeBox.add(this.bDaylight);
      this.bMinutesWest = new JCTextField();
      this.bMinutesWest.setBounds(this.leftSide + 190, this.topSide + 64, 108, 20);
      this.bMinutesWest.setBackground(Color.white);
      this.bMinutesWest.setInsets(new Insets(0, 0, 0, 0));
      this.bMinutesWest.setHighlightThickness(1);
      AdvancedTabPageViewListener minutesWestTextListener = new AdvancedTabPageViewListener(this, 3);
      this.bMinutesWest.addTextListener(minutesWestTextListener);
      AdvancedTabPageViewListener minutesWestKeyListener = new AdvancedTabPageViewListener(this, 3);
      this.bMinutesWest.addKeyListener(minutesWestKeyListener);
      AdvancedTabPageViewListener minutesWestFocusListener = new AdvancedTabPageViewListener(this, 3);
      this.bMinutesWest.addFocusListener(minutesWestFocusListener);
      // Four characters fit the widest accepted value, "-720". processFocusLostEvent checks the
      // range separately.
      this.bMinutesWest.setMaximumLength(4);
      timeBox.add(this.bMinutesWest);
      JCGroupBox loggingBox = new JCGroupBox("Logging");
      loggingBox.setLayout(null);
      loggingBox.reshape(9, this.topSide + 100, 500, 75);
      loggingBox.setTitle("Logging", 0);
      this.add(loggingBox);
      this.label4 = new Label("Syslog messages at and above");
      this.label4.setBounds(this.leftSide + 12, this.topSide + 41, 175, 28);
      loggingBox.add(this.label4);
      this.label5 = new Label("level");
      this.label5.setBounds(350, this.topSide + 41, 48, 28);
      loggingBox.add(this.label5);
      this.label6 = new Label("Host");
      this.label6.setBounds(this.leftSide + 12, this.topSide + 18, 108, 24);
      loggingBox.add(this.label6);
      this.bLogHost = new JCTextField();
      this.bLogHost.setBounds(this.leftSide + 190, this.topSide + 18, 108, 20);
      this.bLogHost.setBackground(Color.white);
      this.bLogHost.setInsets(new Insets(0, 0, 0, 0));
      this.bLogHost.setHighlightThickness(1);
      AdvancedTabPageViewListener logHostTextListener = new AdvancedTabPageViewListener(this, 4);
      this.bLogHost.addTextListener(logHostTextListener);
      AdvancedTabPageViewListener logHostKeyListener = new AdvancedTabPageViewListener(this, 4);
      this.bLogHost.addKeyListener(logHostKeyListener);
      AdvancedTabPageViewListener logHostFocusListener = new AdvancedTabPageViewListener(this, 4);
      this.bLogHost.addFocusListener(logHostFocusListener);
      this.bLogHost.setMaximumLength(15);
      loggingBox.add(this.bLogHost);
      this.bSyslog = new Choice();
      this.bSyslog.setBounds(this.leftSide + 190, this.topSide + 41, 144, 28);
      this.bSyslog.setBackground(new Color(16777215));
      AdvancedTabPageViewListener syslogItemListener = new AdvancedTabPageViewListener(this, 5);
      this.bSyslog.addItemListener(syslogItemListener);
      AdvancedTabPageViewListener syslogKeyListener = new AdvancedTabPageViewListener(this, 5);
      this.bSyslog.addKeyListener(syslogKeyListener);
      loggingBox.add(this.bSyslog);
      JCGroupBox dhcpBox = new JCGroupBox("DHCP");
      dhcpBox.setLayout(null);
      dhcpBox.reshape(9, this.topSide + 175, 315, 78);
      dhcpBox.setTitle("DHCP", 0);
      this.add(dhcpBox);
      this.label7 = new Label("Preferred Host");
      this.label7.setBounds(this.leftSide + 12, this.topSide + 18, 90, 24);
      dhcpBox.add(this.label7);
      this.label8 = new Label("Alternate Host");
      this.label8.setBounds(this.leftSide + 12, this.topSide + 42, 90, 24);
      dhcpBox.add(this.label8);
      this.bPrefHost = new JCTextField();
      this.bPrefHost.setBounds(this.leftSide + 115, this.topSide + 18, 90, 20);
      this.bPrefHost.setBackground(Color.white);
      this.bPrefHost.setInsets(new Insets(0, 0, 0, 0));
      this.bPrefHost.setHighlightThickness(1);
      AdvancedTabPageViewListener prefHostTextListener = new AdvancedTabPageViewListener(this, 6);
      this.bPrefHost.addTextListener(prefHostTextListener);
      AdvancedTabPageViewListener prefHostKeyListener = new AdvancedTabPageViewListener(this, 6);
      this.bPrefHost.addKeyListener(prefHostKeyListener);
      AdvancedTabPageViewListener prefHostFocusListener = new AdvancedTabPageViewListener(this, 6);
      this.bPrefHost.addFocusListener(prefHostFocusListener);
      this.bPrefHost.setMaximumLength(15);
      dhcpBox.add(this.bPrefHost);
      this.bAltHost = new JCTextField();
      this.bAltHost.setBounds(this.leftSide + 115, this.topSide + 42, 90, 20);
      this.bAltHost.setBackground(Color.white);
      this.bAltHost.setInsets(new Insets(0, 0, 0, 0));
      this.bAltHost.setHighlightThickness(1);
      AdvancedTabPageViewListener altHostTextListener = new AdvancedTabPageViewListener(this, 7);
      this.bAltHost.addTextListener(altHostTextListener);
      AdvancedTabPageViewListener altHostKeyListener = new AdvancedTabPageViewListener(this, 7);
      this.bAltHost.addKeyListener(altHostKeyListener);
      AdvancedTabPageViewListener altHostFocusListener = new AdvancedTabPageViewListener(this, 7);
      this.bAltHost.addFocusListener(altHostFocusListener);
      this.bAltHost.setMaximumLength(15);
      dhcpBox.add(this.bAltHost);
      this.bBroadcast = new JCCheckbox("Broadcast");
      this.bBroadcast.setBounds(this.leftSide + 215, this.topSide + 29, 85, 24);
      // Three states: the class uses state 2 only to show values that differ, and
      // onItemStateChangedRequest(JCCheckbox) moves a user click out of that state.
      this.bBroadcast.setIndicator(1);
      this.bBroadcast.setNumStates(3);
      // This item listener is built with the checkbox itself as well as the id, unlike the key
      // listener below it.
      AdvancedTabPageViewListener broadcastItemListener = new AdvancedTabPageViewListener(this, this.bBroadcast, 8);
      this.bBroadcast.addItemListener(broadcastItemListener);
      AdvancedTabPageViewListener broadcastKeyListener = new AdvancedTabPageViewListener(this, 8);
      this.bBroadcast.addKeyListener(broadcastKeyListener);
      dhcpBox.add(this.bBroadcast);
      JCGroupBox dumpBox = new JCGroupBox("Dump");
      dumpBox.setLayout(null);
      dumpBox.reshape(339, this.topSide + 177, 175, 78);
      dumpBox.setTitle("Dump", 0);
      this.add(dumpBox);
      this.label13 = new Label("Host");
      this.label13.setBounds(this.leftSide + 12, this.topSide + 30, 40, 24);
      dumpBox.add(this.label13);
      this.bDumpHost = new JCTextField();
      this.bDumpHost.setBounds(this.leftSide + 55, this.topSide + 30, 93, 20);
      this.bDumpHost.setBackground(Color.white);
      this.bDumpHost.setInsets(new Insets(0, 0, 0, 0));
      this.bDumpHost.setHighlightThickness(1);
      AdvancedTabPageViewListener dumpHostTextListener = new AdvancedTabPageViewListener(this, 17);
      this.bDumpHost.addTextListener(dumpHostTextListener);
      AdvancedTabPageViewListener dumpHostKeyListener = new AdvancedTabPageViewListener(this, 17);
      this.bDumpHost.addKeyListener(dumpHostKeyListener);
      AdvancedTabPageViewListener dumpHostFocusListener = new AdvancedTabPageViewListener(this, 17);
      this.bDumpHost.addFocusListener(dumpHostFocusListener);
      this.bDumpHost.setMaximumLength(15);
      dumpBox.add(this.bDumpHost);
      JCGroupBox nameServerBox = new JCGroupBox("Name Servers Hosts");
      nameServerBox.setLayout(null);
      nameServerBox.reshape(9, this.topSide + 255, 505, 78);
      nameServerBox.setTitle("Name Servers Hosts", 0);
      this.add(nameServerBox);
      this.label9 = new Label("DNS Preferred");
      this.label9.setBounds(this.leftSide + 6, this.topSide + 18, 84, 24);
      nameServerBox.add(this.label9);
      this.label10 = new Label("DNS Alternate");
      this.label10.setBounds(this.leftSide + 6, this.topSide + 42, 84, 24);
      nameServerBox.add(this.label10);
      this.bNamePrefHost = new JCTextField();
      this.bNamePrefHost.setBounds(this.leftSide + 96, this.topSide + 18, 100, 20);
      this.bNamePrefHost.setBackground(Color.white);
      this.bNamePrefHost.setInsets(new Insets(0, 0, 0, 0));
      this.bNamePrefHost.setHighlightThickness(1);
      AdvancedTabPageViewListener namePrefHostTextListener = new AdvancedTabPageViewListener(this, 12);
      this.bNamePrefHost.addTextListener(namePrefHostTextListener);
      AdvancedTabPageViewListener namePrefHostKeyListener = new AdvancedTabPageViewListener(this, 12);
      this.bNamePrefHost.addKeyListener(namePrefHostKeyListener);
      AdvancedTabPageViewListener namePrefHostFocusListener = new AdvancedTabPageViewListener(this, 12);
      this.bNamePrefHost.addFocusListener(namePrefHostFocusListener);
      this.bNamePrefHost.setMaximumLength(15);
      nameServerBox.add(this.bNamePrefHost);
      this.bNameAltHost = new JCTextField();
      this.bNameAltHost.setBounds(this.leftSide + 96, this.topSide + 42, 100, 20);
      this.bNameAltHost.setBackground(Color.white);
      this.bNameAltHost.setInsets(new Insets(0, 0, 0, 0));
      this.bNameAltHost.setHighlightThickness(1);
      AdvancedTabPageViewListener nameAltHostTextListener = new AdvancedTabPageViewListener(this, 13);
      this.bNameAltHost.addTextListener(nameAltHostTextListener);
      AdvancedTabPageViewListener nameAltHostKeyListener = new AdvancedTabPageViewListener(this, 13);
      this.bNameAltHost.addKeyListener(nameAltHostKeyListener);
      AdvancedTabPageViewListener nameAltHostFocusListener = new AdvancedTabPageViewListener(this, 13);
      this.bNameAltHost.addFocusListener(nameAltHostFocusListener);
      this.bNameAltHost.setMaximumLength(15);
      nameServerBox.add(this.bNameAltHost);
      this.label11 = new Label("NetBIOS Preferred");
      this.label11.setBounds(this.leftSide + 205, this.topSide + 18, 95, 24);
      nameServerBox.add(this.label11);
      this.label12 = new Label("NetBIOS Alternate");
      this.label12.setBounds(this.leftSide + 205, this.topSide + 42, 95, 24);
      nameServerBox.add(this.label12);
      this.bNetBIOSPrefHost = new JCTextField();
      this.bNetBIOSPrefHost.setBounds(this.leftSide + 305, this.topSide + 18, 100, 20);
      this.bNetBIOSPrefHost.setBackground(Color.white);
      this.bNetBIOSPrefHost.setInsets(new Insets(0, 0, 0, 0));
      this.bNetBIOSPrefHost.setHighlightThickness(1);
      AdvancedTabPageViewListener netBiosPrefHostTextListener = new AdvancedTabPageViewListener(this, 14);
      this.bNetBIOSPrefHost.addTextListener(netBiosPrefHostTextListener);
      AdvancedTabPageViewListener netBiosPrefHostKeyListener = new AdvancedTabPageViewListener(this, 14);
      this.bNetBIOSPrefHost.addKeyListener(netBiosPrefHostKeyListener);
      AdvancedTabPageViewListener netBiosPrefHostFocusListener = new AdvancedTabPageViewListener(this, 14);
      this.bNetBIOSPrefHost.addFocusListener(netBiosPrefHostFocusListener);
      this.bNetBIOSPrefHost.setMaximumLength(15);
      nameServerBox.add(this.bNetBIOSPrefHost);
      this.bNetBIOSAltHost = new JCTextField();
      this.bNetBIOSAltHost.setBounds(this.leftSide + 305, this.topSide + 42, 100, 20);
      this.bNetBIOSAltHost.setBackground(Color.white);
      this.bNetBIOSAltHost.setInsets(new Insets(0, 0, 0, 0));
      this.bNetBIOSAltHost.setHighlightThickness(1);
      AdvancedTabPageViewListener netBiosAltHostTextListener = new AdvancedTabPageViewListener(this, 15);
      this.bNetBIOSAltHost.addTextListener(netBiosAltHostTextListener);
      AdvancedTabPageViewListener netBiosAltHostKeyListener = new AdvancedTabPageViewListener(this, 15);
      this.bNetBIOSAltHost.addKeyListener(netBiosAltHostKeyListener);
      AdvancedTabPageViewListener netBiosAltHostFocusListener = new AdvancedTabPageViewListener(this, 15);
      this.bNetBIOSAltHost.addFocusListener(netBiosAltHostFocusListener);
      this.bNetBIOSAltHost.setMaximumLength(15);
      nameServerBox.add(this.bNetBIOSAltHost);
      this.bNameServerOverride = new JCCheckbox("Override");
      this.bNameServerOverride.setBounds(this.leftSide + 410, this.topSide + 29, 80, 24);
      this.bNameServerOverride.setIndicator(1);
      this.bNameServerOverride.setNumStates(3);
      AdvancedTabPageViewListener overrideItemListener = new AdvancedTabPageViewListener(this, this.bNameServerOverride, 16);
      this.bNameServerOverride.addItemListener(overrideItemListener);
      AdvancedTabPageViewListener overrideKeyListener = new AdvancedTabPageViewListener(this, 16);
      this.bNameServerOverride.addKeyListener(overrideKeyListener);
      nameServerBox.add(this.bNameServerOverride);
      // One listener object with id 9 receives both the click and the focus gain. The focus gain
      // goes through onTextfieldFocusGained, which can commit the field that was being edited and
      // run Apply.
      this.bApply = new Button();
      this.bApply.setActionCommand("button");
      this.bApply.setLabel("Apply");
      this.bApply.setBounds(this.leftSide + 2, this.topSide + 333, 84, 28);
      this.bApply.setBackground(new Color(12632256));
      AdvancedTabPageViewListener applyListener = new AdvancedTabPageViewListener(this, 9);
      this.bApply.addActionListener(applyListener);
      this.bApply.addFocusListener(applyListener);
      this.add(this.bApply);
      this.bRestore = new Button();
      this.bRestore.setActionCommand("button");
      this.bRestore.setLabel("Restore");
      this.bRestore.setBounds(this.leftSide + 203, this.topSide + 333, 84, 28);
      this.bRestore.setBackground(new Color(12632256));
      // Restore is wired like Apply but with id 10. Focus on it also suppresses commits in
      // processFocusLostEvent through curFocusEvent.
      AdvancedTabPageViewListener restoreListener = new AdvancedTabPageViewListener(this, 10);
      this.bRestore.addFocusListener(restoreListener);
      this.bRestore.addActionListener(restoreListener);
      this.add(this.bRestore);
      // Key listener on the page itself with id 0. F1 pressed there falls to the default help id
      // in onAdvancedTabPageViewSelectbHelp.
      this.addKeyListener(new AdvancedTabPageViewListener(this, 0));
      // Help has only an action listener, so focus on it never reaches onTextfieldFocusGained.
      this.bHelp = new Button();
      this.bHelp.setActionCommand("button");
      this.bHelp.setLabel("Help");
      this.bHelp.setBounds(this.leftSide + 398, this.topSide + 333, 84, 28);
      this.bHelp.setBackground(new Color(12632256));
      AdvancedTabPageViewListener helpListener = new AdvancedTabPageViewListener(this, 11);
      this.bHelp.addActionListener(helpListener);
      this.add(this.bHelp);
   }

   /**
    * Puts the page in a known state and loads it: error marks and set flags go back to cleared,
    * then the variables are marked stale, the view is refreshed and the controls are filled. The
    * edit flags are not reset here because doAdvancedTabPageViewGetValue clears them at its end.
    */
   public void initializeView() {
      eTimeHost = 0;
      eDaylight = 0;
      eMinutesWest = 0;
      eLogHost = 0;
      eSyslog = 0;
      ePrefHost = 0;
      eAltHost = 0;
      eBroadcast = 0;
      eNamePrefHost = 0;
      eNameAltHost = 0;
      eNetBiosPrefHost = 0;
      eNetBiosAltHost = 0;
      eNameServerOverride = 0;
      eDumpHost = 0;
      setTimeHost = false;
      setMinutesWest = false;
      setLogHost = false;
      setPrefHost = false;
      setAltHost = false;
      setNamePrefHost = false;
      setNameAltHost = false;
      setNetBiosPrefHost = false;
      setNetBiosAltHost = false;
      setDumpHost = false;
      setDayLight = false;
      setSyslog = false;
      setBroadcast = false;
      setNameServerOverride = false;
      // Runs before any query call below.
      this.setParentFrame(this.parentFrame);
      // Marking stale comes before the refresh, and any variable that fails here is skipped by the
      // fill that follows.
      this.doAdvancedTabPageViewMakeStale();
      boolean refreshed = this.doAdvancedTabPageViewRefresh();
      // The fill runs even when the refresh failed, so the controls show whatever the current
      // values are, and the refresh error is reported only afterwards.
      this.doAdvancedTabPageViewGetValue();
      if (!refreshed) {
         MasterErrListMsg errMsg = new MasterErrListMsg(this.parentFrame, "Error occurred in refresh operation.");
         errMsg.activateUI();
      }

      // Loading values is not an edit, so the page starts clean and dirtyMask is re-armed for user
      // changes.
      this.parentFrame.setPageViewDirtyFlag(false);
      dirtyMask = true;
   }

   /**
    * Takes effect at the next doAdvancedTabPageViewMakeStale, which initializeView calls.
    */
   public void setForceStaleFlag(String forceFlag) {
      this.forceFlag = forceFlag;
   }

   public void paint(Graphics g) {
   }

   /**
    * Besides enabling or disabling Apply, it tells the user with a dialog whenever the button ends
    * up disabled.
    */
   public void setApplyButtonMode(boolean enabled) {
      this.bApply.setEnabled(enabled);
      if (!this.bApply.isEnabled()) {
         MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "One or more of the selected RAC's does not permit setting configuration values", 0);
         msgBox.activateUI();
      }

   }

   /**
    * Runs Apply only when the frame reports unsaved changes. It sets up the busy display, hides
    * the tab panel, sets activeTask to 9 and calls wakeUp synchronously. wakeUp restores the
    * cursor, the tab panel and the animator before returning.
    */
   public void onAdvancedTabPageViewSelectbApply() {
      if (this.parentFrame.getPageViewDirtyFlag()) {
         MasterMainFrameStatusBarView statusBarView = null;
         this.parentFrame.masterToolbar.getAnimator().start();
         this.parentFrame.setFrameCursor(3);
         this.activeTask = 9;
         statusBarView = this.parentFrame.getStatusBarView();
         // Tells the frame that this page, not the main frame, owns the status text for the
         // duration; wakeUp sets it back to true.
         this.parentFrame.setByMainFrame = false;
         statusBarView.setStatusText("Please Wait, Applying Updates...");
         statusBarView.start();
         // Hidden while the task runs; wakeUp shows it again on every path, including when the
         // task throws.
         this.parentFrame.tabp.setVisible(false);
         this.wakeUp();

         // A short pause after the work, before the status bar is stopped. An interrupt during the
         // sleep is ignored.
         try {
            Thread.sleep(250L);
         } catch (Exception e) {
         }

         statusBarView.stop();
      }
   }

   /**
    * Runs the task chosen in activeTask: 9 applies, 10 restores. It always ends by restoring the
    * status bar, cursor, tab panel and toolbar animation. Every set flag is cleared unless the
    * flush failed or the task threw. Exceptions from the task are shown in an error list.
    */
   public void wakeUp() {
      boolean keepSet = false;
      try {
         // Any pending edit is committed first, so text still being typed when Apply runs goes out
         // with doSetVariable before the flush. Each commit ends with
         // doAdvancedTabPageViewGetValue.
         if (this.activeTask == 9 && this.parentFrame.getPageViewDirtyFlag()) {
            if (editTimeHost && !setTimeHost) {
               this.processFocusLostEvent(1);
            }

            if (editMinutesWest && !setMinutesWest) {
               this.processFocusLostEvent(3);
            }

            if (editLogHost && !setLogHost) {
               this.processFocusLostEvent(4);
            }

            if (editPrefHost && !setPrefHost) {
               this.processFocusLostEvent(6);
            }

            if (editAltHost && !setAltHost) {
               this.processFocusLostEvent(7);
            }

            if (editNamePrefHost && !setNamePrefHost) {
               this.processFocusLostEvent(12);
            }

            if (editNameAltHost && !setNameAltHost) {
               this.processFocusLostEvent(13);
            }

            if (editNetBiosPrefHost && !setNetBiosPrefHost) {
               this.processFocusLostEvent(14);
            }

            if (editNetBiosAltHost && !setNetBiosAltHost) {
               this.processFocusLostEvent(15);
            }

            if (editDumpHost && !setDumpHost) {
               this.processFocusLostEvent(17);
            }

            // The flush runs only when some value was accepted since the flags were last cleared.
            // With none, nothing is sent and the page dirty flag is left as it was.
            if (setTimeHost || setMinutesWest || setLogHost || setPrefHost || setAltHost || setNamePrefHost || setNameAltHost || setNetBiosPrefHost || setNetBiosAltHost || setDumpHost || setDayLight || setSyslog || setBroadcast || setNameServerOverride) {
               if (this.doAdvancedTabPageViewFlush()) {
                  // After a successful flush the controls are reloaded and the page is marked
                  // clean before the reset and reboot checks, so the dialogs below appear over
                  // current values.
                  this.doAdvancedTabPageViewGetValue();
                  this.parentFrame.setPageViewDirtyFlag(false);
                  // Both checks run before either result is used; each one reports its own query
                  // failure and then returns false.
                  boolean resetsNeeded = this.doAdvancedTabPageViewCheckResets();
                  boolean rebootsNeeded = this.doAdvancedTabPageViewCheckReboots();
                  if (resetsNeeded) {
                     // When the frame's promptReset is "F", no dialog is shown and no reset is
                     // run; the resets list is cleared at once.
                     if (this.parentFrame.promptReset.compareTo("F") == 0) {
                        AdvancedTabPageResponse = doClearResetsList();
                        if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                           MasterErrListMsg clearErrMsg = new MasterErrListMsg(this.parentFrame, "Error occurred in Clear ResetsList operation.");
                           clearErrMsg.activateUI();
                        }
                     } else {
                        MasterAppMsgBox msgBox;
                        // The tab panel is shown again before the dialog so the user sees the page
                        // behind the question.
                        this.parentFrame.tabp.setVisible(true);
                        if (!rebootsNeeded) {
                           msgBox = new MasterAppMsgBox(this.parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?", 0);
                        } else {
                           msgBox = new MasterAppMsgBox(this.parentFrame, 2, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?", 0);
                        }

                        // The dialog text depends on whether a reboot is also needed, but in both
                        // cases an answer of 1 runs the reset.
                        int answer = msgBox.activateUI();
                        if (answer == 1) {
                           // On a failed reset the error list is shown and the resets list is
                           // kept; only a successful reset is followed by clearing the list.
                           AdvancedTabPageResponse = doReset();
                           if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                              this.doProcessAdvancedTabPageViewErrors();
                           } else {
                              msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The Reset operation is successful.", 0);
                              msgBox.activateUI();
                              AdvancedTabPageResponse = doClearResetsList();
                              if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                                 MasterErrListMsg clearErrMsg = new MasterErrListMsg(this.parentFrame, "Error occurred in Clear ResetsList operation.");
                                 clearErrMsg.activateUI();
                              }
                           }
                        } else {
                           // Any answer other than 1 skips the reset and clears the resets list.
                           AdvancedTabPageResponse = doClearResetsList();
                           if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                              MasterErrListMsg clearErrMsg = new MasterErrListMsg(this.parentFrame, "Error occurred .");
                              clearErrMsg.activateUI();
                           }
                        }
                     }
                  } else if (rebootsNeeded && !resetsNeeded) {
                     MasterAppMsgBox rebootMsgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect.", 0);
                     rebootMsgBox.activateUI();
                  }
               } else {
                  // A failed flush keeps every set flag, so the next Apply flushes the same values
                  // again, and it shows the error list.
                  keepSet = true;
                  this.doProcessAdvancedTabPageViewErrors();
               }
            }
         }

         // Restore runs only while the page is dirty. A failed revert leaves the controls and the
         // dirty flag unchanged, with no message.
         if (this.activeTask == 10 && this.parentFrame.getPageViewDirtyFlag() && this.doAdvancedTabPageViewRevert()) {
            this.doAdvancedTabPageViewGetValue();
            this.parentFrame.setPageViewDirtyFlag(false);
         }
      } catch (Exception e) {
         // The catch covers both tasks: the set flags are kept and the exception text is shown in
         // an error list, then the cleanup below still runs.
         keepSet = true;
         new MasterErrListMsg(this.parentFrame, "Error occurred in apply or restore operation. " + e.toString()).activateUI();
      }

      // The cleanup runs on every path: status ownership goes back to the main frame, the text is
      // cleared, and the cursor, tab panel and animator are restored.
      MasterMainFrameStatusBarView statusBarView = this.parentFrame.getStatusBarView();
      this.parentFrame.setByMainFrame = true;
      this.parentFrame.setStatusText(null);
      statusBarView.start();
      this.parentFrame.setFrameCursor(0);
      this.parentFrame.tabp.setVisible(true);
      this.parentFrame.masterToolbar.getAnimator().stop();
      // Cleared unless the flush failed or the task threw, so a later Apply flushes only values
      // sent after this point, or the kept ones again.
      if (!keepSet) {
      setTimeHost = false;
      setMinutesWest = false;
      setLogHost = false;
      setPrefHost = false;
      setAltHost = false;
      setNamePrefHost = false;
      setNameAltHost = false;
      setNetBiosPrefHost = false;
      setNetBiosAltHost = false;
      setDumpHost = false;
      setDayLight = false;
      setSyslog = false;
      setBroadcast = false;
      setNameServerOverride = false;
      }
   }

   /**
    * Mirrors the Apply handler with activeTask 10 and does nothing unless the page is dirty.
    * Commits of pending text are not forced here, and processFocusLostEvent skips commits while
    * Restore holds focus.
    */
   public void onAdvancedTabPageViewSelectbRestore() {
      if (this.parentFrame.getPageViewDirtyFlag()) {
         this.parentFrame.masterToolbar.getAnimator().start();
         this.parentFrame.setFrameCursor(3);
         MasterMainFrameStatusBarView statusBarView = null;
         statusBarView = this.parentFrame.getStatusBarView();
         this.parentFrame.setByMainFrame = false;
         statusBarView.setStatusText("Please Wait, Restoring Values...");
         statusBarView.start();
         this.activeTask = 10;
         this.parentFrame.tabp.setVisible(false);
         this.wakeUp();

         try {
            Thread.sleep(250L);
         } catch (Exception e) {
         }

         statusBarView.stop();
      }
   }

   public void onClose() {
   }

   public void onHelp(int helpId) {
   }

   /**
    * Calls doMakeVariableStale on all fourteen variables in turn, each with forceFlag. A reply
    * status of "F" sets that variable's error mark to 1, which later keeps its control disabled.
    * One failure does not stop the remaining calls.
    */
   public void doAdvancedTabPageViewMakeStale() {
      // The second argument is a type code chosen per variable (5, 4 or 1); doGetVariable and
      // doSetVariable take the same code for the same name.
      AdvancedTabPageResponse = doMakeVariableStale("time_server", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eTimeHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("daylight_savings", 4, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eDaylight = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("timezone_minuteswest", 1, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eMinutesWest = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("syslog_host", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eLogHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("syslog_mask", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eSyslog = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("dhcp_server1_addr", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         ePrefHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("dhcp_server2_addr", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eAltHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("dhcp_server_bcast", 4, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eBroadcast = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("pref_dump_addr", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eDumpHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("pref_name1_addr", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eNamePrefHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("pref_name2_addr", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eNameAltHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("netBIOS_Primary_Server", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eNetBiosPrefHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("netBIOS_Secondary_Server", 5, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eNetBiosAltHost = 1;
      }

      AdvancedTabPageResponse = doMakeVariableStale("nameserver_override", 4, this.forceFlag);
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         eNameServerOverride = 1;
      }

   }

   /**
    * Refills every control from its variable. For a field whose error mark is not 1, the control
    * and its label are enabled and the value is read. A read status of "F" sets the mark and
    * disables the control; otherwise getIsEnable decides enablement and getIsTriVal decides
    * between the value and a blank. A field already marked is simply disabled. At the end the edit
    * flags are cleared because the fields now show loaded values.
    */
   public void doAdvancedTabPageViewGetValue() {
      Integer daylightValue = null;
      // Held false until the end so that text and item events raised while filling do not mark the
      // page dirty.
      dirtyMask = false;
      if (eTimeHost != 1) {
         this.bTimeHost.setEnabled(true);
         this.label1.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("time_server", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eTimeHost = 1;
            this.bTimeHost.setEnabled(false);
            this.label1.setEnabled(false);
         } else {
            // A reply of "F" for enablement disables the control even though the read itself
            // succeeded.
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bTimeHost.setEnabled(false);
               this.label1.setEnabled(false);
            } else {
               this.bTimeHost.setEnabled(true);
               this.label1.setEnabled(true);
            }

            // The value is shown only when getIsTriVal is "F"; any other reply leaves the field
            // blank.
            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bTimeHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bTimeHost.setText("");
            }
         }
      } else {
         this.bTimeHost.setEnabled(false);
         this.label1.setEnabled(false);
      }

      if (eMinutesWest != 1) {
         this.bMinutesWest.setEnabled(true);
         this.label3.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("timezone_minuteswest", 1);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eMinutesWest = 1;
            this.bMinutesWest.setEnabled(false);
            this.label3.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bMinutesWest.setEnabled(false);
               this.label3.setEnabled(false);
            } else {
               this.bMinutesWest.setEnabled(true);
               this.label3.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bMinutesWest.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bMinutesWest.setText("");
            }
         }
      } else {
         this.bMinutesWest.setEnabled(false);
         this.label3.setEnabled(false);
      }

      if (eLogHost != 1) {
         this.bLogHost.setEnabled(true);
         this.label6.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("syslog_host", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eLogHost = 1;
            this.bLogHost.setEnabled(false);
            this.label6.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bLogHost.setEnabled(false);
               this.label6.setEnabled(false);
            } else {
               this.bLogHost.setEnabled(true);
               this.label6.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bLogHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bLogHost.setText("");
            }
         }
      } else {
         this.bLogHost.setEnabled(false);
         this.label6.setEnabled(false);
      }

      if (ePrefHost != 1) {
         this.bPrefHost.setEnabled(true);
         this.label7.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("dhcp_server1_addr", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            ePrefHost = 1;
            this.bPrefHost.setEnabled(false);
            this.label7.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bPrefHost.setEnabled(false);
               this.label7.setEnabled(false);
            } else {
               this.bPrefHost.setEnabled(true);
               this.label7.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bPrefHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bPrefHost.setText("");
            }
         }
      } else {
         this.bPrefHost.setEnabled(false);
         this.label7.setEnabled(false);
      }

      if (eAltHost != 1) {
         this.bAltHost.setEnabled(true);
         this.label8.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("dhcp_server2_addr", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eAltHost = 1;
            this.bAltHost.setEnabled(false);
            this.label8.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bAltHost.setEnabled(false);
               this.label8.setEnabled(false);
            } else {
               this.bAltHost.setEnabled(true);
               this.label8.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bAltHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bAltHost.setText("");
            }
         }
      } else {
         this.bAltHost.setEnabled(false);
         this.label8.setEnabled(false);
      }

      if (eDumpHost != 1) {
         this.bDumpHost.setEnabled(true);
         this.label13.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("pref_dump_addr", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eDumpHost = 1;
            this.bDumpHost.setEnabled(false);
            this.label13.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bDumpHost.setEnabled(false);
               this.label13.setEnabled(false);
            } else {
               this.bDumpHost.setEnabled(true);
               this.label13.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bDumpHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bDumpHost.setText("");
            }
         }
      } else {
         this.bDumpHost.setEnabled(false);
         this.label13.setEnabled(false);
      }

      if (eNamePrefHost != 1) {
         this.bNamePrefHost.setEnabled(true);
         this.label9.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("pref_name1_addr", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNamePrefHost = 1;
            this.bNamePrefHost.setEnabled(false);
            this.label9.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bNamePrefHost.setEnabled(false);
               this.label9.setEnabled(false);
            } else {
               this.bNamePrefHost.setEnabled(true);
               this.label9.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bNamePrefHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bNamePrefHost.setText("");
            }
         }
      } else {
         this.bNamePrefHost.setEnabled(false);
         this.label9.setEnabled(false);
      }

      if (eNameAltHost != 1) {
         this.bNameAltHost.setEnabled(true);
         this.label10.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("pref_name2_addr", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNameAltHost = 1;
            this.bNameAltHost.setEnabled(false);
            this.label10.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bNameAltHost.setEnabled(false);
               this.label10.setEnabled(false);
            } else {
               this.bNameAltHost.setEnabled(true);
               this.label10.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bNameAltHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bNameAltHost.setText("");
            }
         }
      } else {
         this.bNameAltHost.setEnabled(false);
         this.label10.setEnabled(false);
      }

      if (eNetBiosPrefHost != 1) {
         this.bNetBIOSPrefHost.setEnabled(true);
         this.label11.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("netBIOS_Primary_Server", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNetBiosPrefHost = 1;
            this.bNetBIOSPrefHost.setEnabled(false);
            this.label11.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bNetBIOSPrefHost.setEnabled(false);
            } else {
               this.bNetBIOSPrefHost.setEnabled(true);
               this.label11.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bNetBIOSPrefHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bNetBIOSPrefHost.setText("");
            }
         }
      } else {
         this.bNetBIOSPrefHost.setEnabled(false);
         this.label11.setEnabled(false);
      }

      if (eNetBiosAltHost != 1) {
         this.bNetBIOSAltHost.setEnabled(true);
         this.label12.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("netBIOS_Secondary_Server", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNetBiosAltHost = 1;
            this.bNetBIOSAltHost.setEnabled(false);
            this.label12.setEnabled(false);
         } else {
            if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
               this.bNetBIOSAltHost.setEnabled(false);
            } else {
               this.bNetBIOSAltHost.setEnabled(true);
               this.label12.setEnabled(true);
            }

            if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
               this.bNetBIOSAltHost.setText(AdvancedTabPageResponse.getValue());
            } else {
               this.bNetBIOSAltHost.setText("");
            }
         }
      } else {
         this.bNetBIOSAltHost.setEnabled(false);
         this.label12.setEnabled(false);
      }

      // Mapping for the Override box: value "0" gives state 1 and "1" gives state 0, and a
      // tri-value reply gives state 2. A single value other than "0" or "1" leaves the state
      // unchanged.
      if (eNameServerOverride != 1) {
         this.bNameServerOverride.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("nameserver_override", 4);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNameServerOverride = 1;
            this.bNameServerOverride.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
            this.bNameServerOverride.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsTriVal().compareTo("F") == 0) {
            if (AdvancedTabPageResponse.getValue().compareTo("0") == 0) {
               this.bNameServerOverride.setState(1);
            }

            if (AdvancedTabPageResponse.getValue().compareTo("1") == 0) {
               this.bNameServerOverride.setState(0);
            }
         } else {
            this.bNameServerOverride.setState(2);
         }
      } else {
         this.bNameServerOverride.setEnabled(false);
      }

      int index;
      // The daylight choice is rebuilt on every fill, which also removes a blank item added by an
      // earlier fill.
      if (eDaylight != 1) {
         this.bDaylight.setEnabled(true);
         this.label2.setEnabled(true);
         this.bDaylight.removeAll();
         this.bDaylight.addItem("U.S.");
         this.bDaylight.addItem("Australia");
         this.bDaylight.addItem("Western Europe");
         this.bDaylight.addItem("Central Europe");
         this.bDaylight.addItem("Eastern Europe");
         this.bDaylight.addItem("Canada");
         this.bDaylight.addItem("Britain");
         this.bDaylight.addItem("None");
         // The list order must match the stored numbers. The stored value is one more than the
         // item index, as the set path in onItemStateChangedRequest also assumes.
         AdvancedTabPageResponse = doGetVariable("daylight_savings", 4);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eDaylight = 1;
            this.bDaylight.setEnabled(false);
            this.label2.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
            this.bDaylight.setEnabled(false);
            this.label2.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsTriVal().compareTo("T") == 0) {
            // blank entry stands for differing values across the selected RACs
            this.bDaylight.addItem("   ");
            index = this.bDaylight.getItemCount() - 1;
            this.bDaylight.select(index);
         } else {
            // Value to item, for example "1" gives index 1 and selects item 0, "U.S.", while "8"
            // selects item 7, "None". A non-numeric value throws NumberFormatException out of this
            // method.
            daylightValue = new Integer(AdvancedTabPageResponse.getValue());
            index = daylightValue;
            this.bDaylight.select(index - 1);
         }
      } else {
         this.bDaylight.setEnabled(false);
         this.label2.setEnabled(false);
      }

      // The syslog list is rebuilt the same way. Here the stored value is the item text itself,
      // for example "warning", not an index.
      if (eSyslog != 1) {
         this.bSyslog.setEnabled(true);
         this.label4.setEnabled(true);
         this.label5.setEnabled(true);
         this.bSyslog.removeAll();
         this.bSyslog.addItem("none");
         this.bSyslog.addItem("all");
         this.bSyslog.addItem("debug");
         this.bSyslog.addItem("info");
         this.bSyslog.addItem("notice");
         this.bSyslog.addItem("warning");
         this.bSyslog.addItem("error");
         this.bSyslog.addItem("critical");
         this.bSyslog.addItem("alert");
         this.bSyslog.addItem("emergency");
         AdvancedTabPageResponse = doGetVariable("syslog_mask", 5);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eSyslog = 1;
            this.bSyslog.setEnabled(false);
            this.label4.setEnabled(false);
            this.label5.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
            this.bSyslog.setEnabled(false);
            this.label4.setEnabled(false);
            this.label5.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsTriVal().compareTo("T") == 0) {
            this.bSyslog.addItem("   ");
            index = this.bSyslog.getItemCount() - 1;
            this.bSyslog.select(index);
         } else {
            // Selects by text, so the stored value must match an item in this list exactly.
            this.bSyslog.select(AdvancedTabPageResponse.getValue());
         }
      } else {
         this.bSyslog.setEnabled(false);
         this.label4.setEnabled(false);
         this.label5.setEnabled(false);
      }

      // Broadcast uses the opposite mapping from Override's labels but the same numbers: value "0"
      // gives state 1, "1" gives state 0, and a tri-value reply gives state 2.
      if (eBroadcast != 1) {
         this.bBroadcast.setEnabled(true);
         AdvancedTabPageResponse = doGetVariable("dhcp_server_bcast", 4);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eBroadcast = 1;
            this.bBroadcast.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsEnable().compareTo("F") == 0) {
            this.bBroadcast.setEnabled(false);
         } else if (AdvancedTabPageResponse.getIsTriVal().compareTo("T") == 0) {
            this.bBroadcast.setState(2);
         } else if (AdvancedTabPageResponse.getValue().compareTo("0") == 0) {
            this.bBroadcast.setState(1);
         } else if (AdvancedTabPageResponse.getValue().compareTo("1") == 0) {
            this.bBroadcast.setState(0);
         }
      } else {
         this.bBroadcast.setEnabled(false);
      }

      // Re-armed before the edit flags are cleared, so later user changes mark the page dirty
      // again.
      dirtyMask = true;
      // Cleared because every field now shows a loaded value, which also drops any text typed but
      // not committed.
      editTimeHost = false;
      editMinutesWest = false;
      editLogHost = false;
      editPrefHost = false;
      editAltHost = false;
      editNamePrefHost = false;
      editNameAltHost = false;
      editNetBiosPrefHost = false;
      editNetBiosAltHost = false;
      editDumpHost = false;
   }

   /**
    * Wraps doViewRefresh: a reply status of exactly "F" gives false and any other status gives
    * true.
    */
   public boolean doAdvancedTabPageViewRefresh() {
      AdvancedTabPageResponse = doViewRefresh();
      boolean succeeded;
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         succeeded = false;
      } else {
         succeeded = true;
      }

      return succeeded;
   }

   /**
    * Wraps doViewRevert with the same status rule; wakeUp uses it for Restore.
    */
   public boolean doAdvancedTabPageViewRevert() {
      AdvancedTabPageResponse = doViewRevert();
      boolean succeeded;
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         succeeded = false;
      } else {
         succeeded = true;
      }

      return succeeded;
   }

   /**
    * Wraps doViewFlush with the same status rule; a false result makes wakeUp keep the set flags
    * and show the error list.
    */
   public boolean doAdvancedTabPageViewFlush() {
      AdvancedTabPageResponse = doViewFlush();
      boolean succeeded;
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         succeeded = false;
      } else {
         succeeded = true;
      }

      return succeeded;
   }

   /**
    * Returns true only when the query succeeds and its value is "T". On a failed query the error
    * is shown and false is returned, so wakeUp then behaves as if no reboot were needed.
    */
   public boolean doAdvancedTabPageViewCheckReboots() {
      boolean rebootsNeeded = false;
      AdvancedTabPageResponse = doGetRebootsNeeded();
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         MasterErrListMsg errMsg = new MasterErrListMsg(this.parentFrame, "Error occurred in check Reboots operation.");
         errMsg.activateUI();
      } else if (AdvancedTabPageResponse.getValue().compareTo("T") == 0) {
         rebootsNeeded = true;
      }

      return rebootsNeeded;
   }

   /**
    * Same rule as the reboot check, but a failed query goes through
    * doProcessAdvancedTabPageViewErrors instead of a fixed message.
    */
   public boolean doAdvancedTabPageViewCheckResets() {
      boolean resetsNeeded = false;
      AdvancedTabPageResponse = doGetResetsNeeded();
      if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
         this.doProcessAdvancedTabPageViewErrors();
      } else if (AdvancedTabPageResponse.getValue().compareTo("T") == 0) {
         resetsNeeded = true;
      }

      return resetsNeeded;
   }

   /**
    * Disables each control whose error mark is 1 (labels are left as they are), then fetches the
    * error list and shows its value in a dialog.
    */
   public void doProcessAdvancedTabPageViewErrors() {
      if (eTimeHost == 1) {
         this.bTimeHost.setEnabled(false);
      }

      if (eDaylight == 1) {
         this.bDaylight.setEnabled(false);
      }

      if (eMinutesWest == 1) {
         this.bMinutesWest.setEnabled(false);
      }

      if (eLogHost == 1) {
         this.bLogHost.setEnabled(false);
      }

      if (eSyslog == 1) {
         this.bSyslog.setEnabled(false);
      }

      if (ePrefHost == 1) {
         this.bPrefHost.setEnabled(false);
      }

      if (eAltHost == 1) {
         this.bAltHost.setEnabled(false);
      }

      if (eBroadcast == 1) {
         this.bBroadcast.setEnabled(false);
      }

      if (eNamePrefHost == 1) {
         this.bNamePrefHost.setEnabled(false);
      }

      if (eNameAltHost == 1) {
         this.bNameAltHost.setEnabled(false);
      }

      if (eNetBiosPrefHost == 1) {
         this.bNetBIOSPrefHost.setEnabled(false);
      }

      if (eNetBiosAltHost == 1) {
         this.bNetBIOSAltHost.setEnabled(false);
      }

      if (eNameServerOverride == 1) {
         this.bNameServerOverride.setEnabled(false);
      }

      if (eDumpHost == 1) {
         this.bDumpHost.setEnabled(false);
      }

      AdvancedTabPageResponse = doGetErrlist();
      MasterErrListMsg errMsg = new MasterErrListMsg(this.parentFrame, AdvancedTabPageResponse.getValue());
      errMsg.activateUI();
   }

   /**
    * Joins the texts that are present with single spaces and sends the message to
    * MasterErrorReport. With text1 null nothing is reported. A null text2 drops text3 as well:
    * ("a", null, "c") reports just "a".
    */
   private void onError(int errorId, int errorType, int errorLevel, String text1, String text2, String text3) {
      String message = null;

      try {
         if (text1 != null && text2 != null && text3 != null) {
            message = (new StringBuffer(String.valueOf(text1))).append(" ").append(text2).append(" ").append(text3).toString();
         } else if (text1 != null && text2 != null) {
            message = (new StringBuffer(String.valueOf(text1))).append(" ").append(text2).toString();
         } else {
            if (text1 == null) {
               return;
            }

            message = text1;
         }

         MasterErrorReport.reportErrorStatus(errorId, errorType, errorLevel, message);
      } catch (Exception e) {
         // A failure while reporting is itself reported once with id 3017; if that report fails
         // too, the id check stops further recursion.
         if (errorId != 3017)
         this.onError(3017, 2, 0, "Error occurred in reporting error", e.toString(), null);
      }

   }

   /**
    * Maps a control id to a help topic and opens it. Ids 1 to 8 and 12 to 17 each have their own
    * topic; the button ids 9, 10 and 11, the page id 0 and any other id share the default.
    */
   public void onAdvancedTabPageViewSelectbHelp(int id) {
      int helpId = 0;
      switch(id) {
      case 1:
         helpId = 2150;
         break;
      case 2:
         helpId = 2151;
         break;
      case 3:
         helpId = 2152;
         break;
      case 4:
         helpId = 2153;
         break;
      case 5:
         helpId = 2154;
         break;
      case 6:
         helpId = 2155;
         break;
      case 7:
         helpId = 2156;
         break;
      case 8:
         helpId = 2157;
         break;
      // Grouped with default, so the Help button's own id opens the same topic as an unknown id.
      case 9:
      case 10:
      case 11:
      default:
         helpId = 2158;
         break;
      case 12:
         helpId = 2159;
         break;
      case 13:
         helpId = 2160;
         break;
      case 14:
         helpId = 2161;
         break;
      case 15:
         helpId = 2162;
         break;
      case 16:
         helpId = 2163;
         break;
      case 17:
         helpId = 2164;
      }

      // A failure to open help is reported through onError with id 3016 rather than thrown.
      try {
         MasterAppHelp help = new MasterAppHelp();
         help.doHelp(helpId);
      } catch (Exception e) {
         this.onError(3016, 2, 0, "Error occurred in activateUI", e.toString(), null);
      }

   }

   public void finalize() {
   }

   /**
    * A click that lands on state 2 is turned into state 0, since state 2 is kept for showing
    * values that differ.
    */
   public void onItemStateChangedRequest(JCCheckbox checkbox) {
      if (checkbox.getState() == 2) {
         checkbox.setState(0);
      }

   }

   /**
    * Handles choice and checkbox changes. The new value is sent right away with doSetVariable;
    * success sets the matching set flag and failure sets the error mark. The page is marked dirty
    * when dirtyMask allows. Afterwards a pending text edit is committed, or the controls are
    * refreshed.
    */
   public void onItemStateChangedRequest(int id, ItemEvent event) {
      String value = null;
      int itemCount = 0;
      int selectedIndex = 0;
      switch(id) {
      case 2:
         itemCount = this.bDaylight.getItemCount();
         // Drops the blank item added for differing values once the user picks a real one, so it
         // cannot be chosen again.
         if (this.bDaylight.getItem(itemCount - 1).compareTo("   ") == 0) {
            this.bDaylight.remove(itemCount - 1);
         }

         selectedIndex = this.bDaylight.getSelectedIndex();
         // Sends index plus one: picking "Western Europe", index 2, stores "3", which the fill
         // maps back to index 2.
         AdvancedTabPageResponse = doSetVariable("daylight_savings", 4, (new Integer(selectedIndex + 1)).toString());
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eDaylight = 1;
         } else {
            setDayLight = true;
         }

         if (dirtyMask) {
            this.parentFrame.setPageViewDirtyFlag(true);
         }
         break;
      case 3:
      case 4:
      case 6:
      case 7:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 17:
      default:
         break;
      case 5:
         itemCount = this.bSyslog.getItemCount();
         if (this.bSyslog.getItem(itemCount - 1).compareTo("   ") == 0) {
            this.bSyslog.remove(itemCount - 1);
         }

         // Syslog sends the item text itself; the blank item has already been removed, so it is
         // never sent.
         AdvancedTabPageResponse = doSetVariable("syslog_mask", 5, this.bSyslog.getSelectedItem());
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eSyslog = 1;
         } else {
            setSyslog = true;
         }

         if (dirtyMask) {
            this.parentFrame.setPageViewDirtyFlag(true);
         }
         break;
      case 8:
         // State 0 sends "1" and any other state sends "0", the reverse of the fill mapping.
         if (this.bBroadcast.getState() == 0) {
            value = "1";
         } else {
            value = "0";
         }

         AdvancedTabPageResponse = doSetVariable("dhcp_server_bcast", 4, value);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eBroadcast = 1;
         } else {
            setBroadcast = true;
         }

         if (dirtyMask) {
            this.parentFrame.setPageViewDirtyFlag(true);
         }
         break;
      case 16:
         // Override is checked the other way round: state 1 sends "0" and any other state sends
         // "1". Both mappings give the same state-to-value pairs.
         if (this.bNameServerOverride.getState() == 1) {
            value = "0";
         } else {
            value = "1";
         }

         AdvancedTabPageResponse = doSetVariable("nameserver_override", 4, value);
         if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
            eNameServerOverride = 1;
         } else {
            setNameServerOverride = true;
         }

         if (dirtyMask) {
            this.parentFrame.setPageViewDirtyFlag(true);
         }
      }

      // At most one pending text edit is committed here, the first in this order. That commit
      // reloads the controls itself; without a pending edit, the reload at the end runs instead.
      if (editTimeHost && !setTimeHost) {
         this.processFocusLostEvent(1);
      } else if (editMinutesWest && !setMinutesWest) {
         this.processFocusLostEvent(3);
      } else if (editLogHost && !setLogHost) {
         this.processFocusLostEvent(4);
      } else if (editPrefHost && !setPrefHost) {
         this.processFocusLostEvent(6);
      } else if (editAltHost && !setAltHost) {
         this.processFocusLostEvent(7);
      } else if (editNamePrefHost && !setNamePrefHost) {
         this.processFocusLostEvent(12);
      } else if (editNameAltHost && !setNameAltHost) {
         this.processFocusLostEvent(13);
      } else if (editNetBiosPrefHost && !setNetBiosPrefHost) {
         this.processFocusLostEvent(14);
      } else if (editNetBiosAltHost && !setNetBiosAltHost) {
         this.processFocusLostEvent(15);
      } else if (editDumpHost && !setDumpHost) {
         this.processFocusLostEvent(17);
      } else {
         this.doAdvancedTabPageViewGetValue();
      }

   }

   /**
    * Filters each text change before it is applied and records that the field now holds unsent
    * text. A rejected character is refused with a beep. An accepted edit sets that field's edit
    * flag and marks the page dirty when dirtyMask allows.
    */
   public void onTextfieldEdit(int id, JCTextEvent event) {
      boolean allowed = true;
      // only digits, backspace, '.' and '-' may be typed
      if ((event.getText().length() >= 1 || event.isDeletion()) && !event.isDeletion()) {
         // Only the first character of the inserted text is checked, and deletions are always
         // allowed.
         char typed = event.getText().charAt(0);
         if (!Character.isDigit(typed) && typed != '\b' && typed != '.' && typed != '-') {
            allowed = false;
         }
      }

      // Must be set before the switch, since the widget applies or refuses the change from this
      // flag.
      event.setAllowChange(allowed);
      switch(id) {
      case 1:
         if (allowed) {
            editTimeHost = true;
            // Returning here only skips the rest of the method; the result is the same as breaking
            // out of the switch.
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bTimeHost.beep();
         }
         break;
      case 2:
      case 5:
      case 8:
      case 9:
      case 10:
      case 11:
      case 16:
      default:
         break;
      case 3:
         if (allowed) {
            editMinutesWest = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bMinutesWest.beep();
         }
         break;
      case 4:
         if (allowed) {
            editLogHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bLogHost.beep();
         }
         break;
      case 6:
         if (allowed) {
            editPrefHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bPrefHost.beep();
         }
         break;
      case 7:
         if (allowed) {
            editAltHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bAltHost.beep();
         }
         break;
      case 12:
         if (allowed) {
            editNamePrefHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bNamePrefHost.beep();
         }
         break;
      case 13:
         if (allowed) {
            editNameAltHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bNameAltHost.beep();
         }
         break;
      case 14:
         if (allowed) {
            editNetBiosPrefHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bNetBIOSPrefHost.beep();
         }
         break;
      case 15:
         if (allowed) {
            editNetBiosAltHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bNetBIOSAltHost.beep();
         }
         break;
      case 17:
         if (allowed) {
            editDumpHost = true;
            if (dirtyMask) {
               this.parentFrame.setPageViewDirtyFlag(true);
               return;
            }
         } else {
            this.bDumpHost.beep();
         }
      }

   }

   /**
    * Any focus loss on a text field commits that field's pending edit, if there is one.
    */
   public void onTextfieldFocusLost(int id, FocusEvent event) {
      this.processFocusLostEvent(id);
   }

   /**
    * Records which control now has focus. When focus moves to Apply (9) or Restore (10) while a
    * field is recorded, and the page is dirty and the move was not made with Tab, the recorded
    * field is committed and the button's action runs at once.
    */
   public void onTextfieldFocusGained(int focusId, FocusEvent event) {
      try {
         this.curFocusEvent = focusId;
         // moving to Apply/Restore commits the field that was being edited first
         if ((focusId == 9 || focusId == 10) && this.focusEventId != -1) {
            // With Tab, or with no unsaved change, the button is not run; the Tab flag and the
            // recorded field are reset instead.
            if (this.parentFrame.getPageViewDirtyFlag() && !this.tabKey) {
               this.parentFrame.tabp.setVisible(false);
               this.processFocusLostEvent(this.focusEventId);
               // The action runs here on focus alone. When this run clears the dirty flag, the
               // click's own action event finds it false and does nothing more.
               this.onActionRequest(focusId, (ActionEvent)null);
            } else {
               this.tabKey = false;
               this.focusEventId = -1;
            }
         } else if (this.focusEventId != 9 || focusId == 10) {
            this.focusEventId = focusId;
         } else {
            this.focusEventId = -1;
         }
      } catch (Exception e) {
         // On any exception the tab panel is shown again, since the branch above may have hidden
         // it.
         this.parentFrame.tabp.setVisible(true);
      }

   }

   /**
    * Commits the pending edit of one text field. The text is checked first (an address check, or a
    * range check for minutes west); a valid value is sent with doSetVariable. Then the controls
    * are reloaded, so rejected text is replaced by the stored value.
    */
   public void processFocusLostEvent(int id) {
      // Nothing is committed while Restore holds focus, so edits are not sent just before a
      // revert.
      if (this.curFocusEvent != 10) {
         // The frame-wide guard stops nested calls, for example from focus changes caused by the
         // dialogs or the reload below. A nested call returns without committing.
         if (this.parentFrame.inProcessFocus) {
            return;
         }

         this.parentFrame.inProcessFocus = true;
         switch(id) {
         case 1:
            if (editTimeHost) {
               // A rejected address shows a dialog and clears the edit flag without sending
               // anything, so the reload that follows puts back the stored text.
               if (new checkaddressvalid().IsIpAddressInvalid(this.bTimeHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editTimeHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("time_server", 5, this.bTimeHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eTimeHost = 1;
                  } else {
                     editTimeHost = false;
                     setTimeHost = true;
                  }
               }

               // Reloading also disables the field when the set failed, because its error mark is
               // now 1.
               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 2:
         case 5:
         case 8:
         case 9:
         case 10:
         case 11:
         case 16:
         default:
            break;
         case 3:
            if (editMinutesWest) {
               String minutesText = this.bMinutesWest.getText();
               int minutesWest;
               // Text that does not parse, such as "" or "12-", becomes Integer.MIN_VALUE so that
               // the range check below rejects it.
               try {
                  minutesWest = Integer.parseInt(minutesText);
               } catch (NumberFormatException e) {
                  minutesWest = Integer.MIN_VALUE;
               }
               // Accepts -720 through 720 inclusive: "-300" is sent, while "721" or "800" brings
               // up the dialog. The original text is sent, not the parsed number.
               if (minutesWest >= -720 && minutesWest <= 720) {
                  AdvancedTabPageResponse = doSetVariable("timezone_minuteswest", 1, this.bMinutesWest.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eMinutesWest = 1;
                  } else {
                     editMinutesWest = false;
                     setMinutesWest = true;
                  }
               } else {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The entry is invalid. Enter a value between -720 and 720.", 0);
                  msgBox.activateUI();
                  editMinutesWest = false;
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 4:
            if (editLogHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bLogHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editLogHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("syslog_host", 5, this.bLogHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eLogHost = 1;
                  } else {
                     editLogHost = false;
                     setLogHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 6:
            if (editPrefHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bPrefHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editPrefHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("dhcp_server1_addr", 5, this.bPrefHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     ePrefHost = 1;
                  } else {
                     editPrefHost = false;
                     setPrefHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 7:
            if (editAltHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bAltHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editAltHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("dhcp_server2_addr", 5, this.bAltHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eAltHost = 1;
                  } else {
                     editAltHost = false;
                     setAltHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 12:
            if (editNamePrefHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bNamePrefHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editNamePrefHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("pref_name1_addr", 5, this.bNamePrefHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eNamePrefHost = 1;
                  } else {
                     editNamePrefHost = false;
                     setNamePrefHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 13:
            if (editNameAltHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bNameAltHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editNameAltHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("pref_name2_addr", 5, this.bNameAltHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eNameAltHost = 1;
                  } else {
                     editNameAltHost = false;
                     setNameAltHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 14:
            if (editNetBiosPrefHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bNetBIOSPrefHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editNetBiosPrefHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("netBIOS_Primary_Server", 5, this.bNetBIOSPrefHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eNetBiosPrefHost = 1;
                  } else {
                     editNetBiosPrefHost = false;
                     setNetBiosPrefHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 15:
            if (editNetBiosAltHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bNetBIOSAltHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editNetBiosAltHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("netBIOS_Secondary_Server", 5, this.bNetBIOSAltHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eNetBiosAltHost = 1;
                  } else {
                     editNetBiosAltHost = false;
                     setNetBiosAltHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
            break;
         case 17:
            if (editDumpHost) {
               if (new checkaddressvalid().IsIpAddressInvalid(this.bDumpHost.getText())) {
                  MasterAppMsgBox msgBox = new MasterAppMsgBox(this.parentFrame, 1, "WebQ2C", "The IP address is invalid", 0);
                  msgBox.activateUI();
                  editDumpHost = false;
               } else {
                  AdvancedTabPageResponse = doSetVariable("pref_dump_addr", 5, this.bDumpHost.getText());
                  if (AdvancedTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                     eDumpHost = 1;
                  } else {
                     editDumpHost = false;
                     setDumpHost = true;
                  }
               }

               this.doAdvancedTabPageViewGetValue();
            }
         }

         // The guard is released only on this path, after the switch.
         this.parentFrame.inProcessFocus = false;
      }
   }

   /**
    * Button actions by id: 9 is Apply, 10 is Restore and 11 is Help. Other ids do nothing.
    */
   public void onActionRequest(int id, ActionEvent event) {
      switch(id) {
      case 9:
         this.onAdvancedTabPageViewSelectbApply();
         break;
      case 10:
         this.onAdvancedTabPageViewSelectbRestore();
         break;
      case 11:
         this.onAdvancedTabPageViewSelectbHelp(id);
      }

   }

   /**
    * F1 opens help for the control that had the key event. Key code 9 is Tab in AWT and sets
    * tabKey; any other nonzero code clears it, and code 0 leaves it as it is.
    */
   public void onKeyTypeRequest(int id, KeyEvent event) {
      int keyCode = event.getKeyCode();
      // Compares the key's text rather than its code, so it matches whatever name the platform
      // gives that key.
      if (KeyEvent.getKeyText(keyCode).compareTo("F1") == 0) {
         this.onAdvancedTabPageViewSelectbHelp(id);
      }

      if (keyCode == 9) {
         this.tabKey = true;
      }

      if (keyCode != 0 && keyCode != 9) {
         this.tabKey = false;
      }

   }
}
