/*
 * Shows a tab page of three-state checkboxes, one per software module, that mirror variables named
 * "dis_modules_*" on the selected RACs, plus Apply, Restore and Help buttons. initializeView loads
 * the page: it clears the static per-module error flags, marks every variable stale, refreshes,
 * and reads each value into its checkbox through doOptionTabPageViewGetValue. A checkbox change
 * writes its variable at once with doSetVariable, marks the main frame's page dirty and re-reads
 * every value. Apply flushes the changes and walks the reset and reboot prompts, and Restore
 * reverts them; both run through wakeUp. A module whose query fails gets its flag set to 1 and its
 * checkbox disabled until the next initializeView.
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

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
 * The query calls used below (doGetVariable, doSetVariable, doMakeVariableStale, doViewFlush and
 * the rest) are not defined in this class and come from MasterQueryMethods. wakeUp is the method
 * that carries out an Apply or Restore once activeTask has been set.
 */
public class OptionsTabPageView extends MasterQueryMethods implements MasterConstants, MasterQueryConstants, Timed {

    /**
     * Holds most page-level state outside this class: the dirty flag, the status bar, the tab pane
     * tabp, the toolbar animator and promptReset. Every Apply or Restore path reads or changes it.
     */
    MasterMainFrameView parentFrame;

    // Components
    private JCCheckbox bNameserver;
    /**
     * Each module checkbox is built with three states, and its IDS_ constant drives its item
     * handler, its key handler and its help id.
     */
    private JCCheckbox bAdmin;
    private JCCheckbox bAtalk;
    private JCCheckbox bDvs;
    private JCCheckbox bDynd;
    private JCCheckbox bEdit;
    private JCCheckbox bFingd;
    private JCCheckbox bFtpd;
    private JCCheckbox bHttpd;
    private JCCheckbox bIpx;
    private JCCheckbox bPpp;
    private JCCheckbox bSlip;
    private JCCheckbox bSnmp;
    private JCCheckbox bVci;
    private Button bApply;
    private Button bRestore;
    private Button bHelp;



    /**
     * Layout offsets.
     */
    private int leftSide = 10;
    /**
     * Added to every setBounds position in the constructor, so changing leftSide or topSide shifts
     * the whole layout.
     */
    private int topSide=0;
    /**
     * Passed unchanged as the third argument of every doMakeVariableStale call. setForceStaleFlag
     * must run before initializeView for a new value to take effect.
     */
    private String forceFlag = "F";

    // component and help ids
    static final int IDS_ADMIN	= 1;
    static final int IDS_ATALK	 = 2;
    static final int IDS_DVS	= 3;
    static final int IDS_DYND	= 4;
    static final int IDS_EDIT	 = 5;
    static final int IDS_FINGD	= 6;
    static final int IDS_FTPD	 = 7;
    static final int IDS_HTTPD	= 8;
    static final int IDS_IPX	 = 9;
    /**
     * The ids skip 10, and the help ids in onOptionsTabPageViewSelectbHelp skip 1909 the same way.
     * As a result, checkbox id n maps to help id 1899 + n; for example IDS_NAMESERVER 11 maps to
     * 1910.
     */
    static final int IDS_NAMESERVER	   = 11;
    static final int IDS_PPP	  = 12;
    static final int IDS_SLIP	 = 13;
    static final int IDS_SNMP	 = 14;
    static final int IDS_VCI	= 15;
    /**
     * The button listeners report these ids, and onActionRequest switches on them. The Help
     * button's id 16 has no case of its own in the help switch and falls to the default help id
     * 1915.
     */
    static final int IDS_HELP_BUTTON = 16;
    static final int IDS_APPLY_BUTTON	 = 17;
    static final int IDS_RESTORE_BUTTON	  = 18;

    /**
     * Per-module error flags: 0 means usable and 1 means a query for that module failed. They are
     * static, so every instance of this page shares them. MakeStale, GetValue and the item handler
     * set them to 1, and only initializeView clears them.
     */
    static int eAdmin = 0;
    static int eAtalk = 0;
    static int eDvs = 0;
    static int eDynd = 0;
    static int eEdit = 0;
    static int eFingd = 0;
    static int eFtpd = 0;
    static int eHttpd = 0;
    static int eIpx = 0;
    static int eNameserver = 0;
    static int ePPP = 0;
    static int eSlip = 0;
    static int eSnmp = 0;
    static int eVci = 0;

    /**
     * Stays false while doOptionTabPageViewGetValue is setting checkbox states. Any item-change
     * call that arrives in that window therefore leaves the page dirty flag alone, and only
     * changes made after a full load count as edits.
     */
    private boolean dirtyMask = false;

    /**
     * Shared by every instance and overwritten by each query call. Each method reads it only right
     * after the call that set it.
     */
    static CstringSlaveResponse OptionTabPageResponse = null;
    Nortaren.ra.master.common.util.Timer localTimer;
    /**
     * Set to IDS_APPLY_BUTTON or IDS_RESTORE_BUTTON just before wakeUp, which picks its path from
     * this value.
     */
    int activeTask;
    /**
     * Id of the last component whose focus-gained event was recorded, or -1 when none is pending.
     * onTextfieldFocusGained reads and resets it.
     */
    int focusEventId = -1;

    /**
     * True when the last key with a nonzero code was Tab. It stops a Tab-driven focus move onto
     * Apply or Restore from firing that button.
     */
    boolean tabKey = false;


    /**
     * With a null layout, the bounds given here are the only placement. Checkboxes go inside the
     * group box b, and the buttons go on the page itself.
     */
    public OptionsTabPageView(MasterMainFrameView parentFrame )
    {

// Reference to the  main frame
	this.parentFrame = parentFrame;

      // set the layout for frame
      setLayout(null);

      // set the frame color.
      setBackground(Color.lightGray);


      // Add a border
      JCGroupBox b = new JCGroupBox("Software Modules");
      b.setLayout(null);
      // With leftSide 10 and topSide 0, the box sits at (48, 55) and measures 401 by 223. The
      // checkbox bounds below are relative to this box, not to the page.
      b.reshape(leftSide+38, topSide+55, 401, 223);
      b.setTitle("Software Modules", 0);
      add(b);




// Add the controls.  First up the module checkboxes on the Options Tab Page view
	  bAdmin = new JCCheckbox ("admin");
      // The checkboxes form three columns at x = 34, 157 and 280 and rows every 36 pixels from y =
      // 36 to 180. The first two columns hold five boxes each and the third holds four.
      bAdmin.setBounds(leftSide+24, topSide+36, 108, 24);
      bAdmin.setIndicator(1);
      // The third state (2) is the one doOptionTabPageViewGetValue uses for a tri-valued reading.
      bAdmin.setNumStates(3);



      // This listener gets the checkbox and handles item changes, which lead to
      // onItemStateChangedRequest.
      OptionsTabPageViewListener _bAdmin= new OptionsTabPageViewListener(this, bAdmin, IDS_ADMIN);
	  bAdmin.addItemListener(_bAdmin);

          // A second listener, given only the id, handles keys, so pressing F1 on this checkbox
          // opens help id 1900. Every checkbox below repeats this pair of listeners.
          OptionsTabPageViewListener _bAdmia= new OptionsTabPageViewListener(this,  IDS_ADMIN);
	  bAdmin.addKeyListener(_bAdmia);

      b.add(bAdmin);


	  bAtalk = new JCCheckbox ("atalk");
      bAtalk.setBounds(leftSide+24, topSide+72, 108, 24);
      bAtalk.setIndicator(1);
      bAtalk.setNumStates(3);



      OptionsTabPageViewListener _bAtalk= new OptionsTabPageViewListener(this, bAtalk, IDS_ATALK);
	  bAtalk.addItemListener(_bAtalk);

          OptionsTabPageViewListener _bAtalka= new OptionsTabPageViewListener(this,  IDS_ATALK);
	  bAtalk.addKeyListener(_bAtalka);


      b.add(bAtalk);




      bDvs = new JCCheckbox ("dvs");
      bDvs.setBounds(leftSide+24, topSide+108, 108, 24);
      bDvs.setIndicator(1);
      bDvs.setNumStates(3);



      OptionsTabPageViewListener _bDvs= new OptionsTabPageViewListener(this, bDvs, IDS_DVS);
	  bDvs.addItemListener(_bDvs);

          OptionsTabPageViewListener _bDvsa= new OptionsTabPageViewListener(this,  IDS_DVS);
	  bDvs.addKeyListener(_bDvsa);

      b.add(bDvs);





      bDynd = new JCCheckbox ("Dynamic Dial");
      bDynd.setBounds(leftSide+24, topSide+144, 108, 24);
      bDynd.setIndicator(1);
      bDynd.setNumStates(3);


      OptionsTabPageViewListener _bDynd= new OptionsTabPageViewListener(this, bDynd, IDS_DYND);
	  bDynd.addItemListener(_bDynd);

          OptionsTabPageViewListener _bDyndd= new OptionsTabPageViewListener(this,  IDS_DYND);
	  bDynd.addKeyListener(_bDyndd);


      b.add(bDynd);



      bEdit = new JCCheckbox ("edit");
      bEdit.setBounds(leftSide+24, topSide+180, 108, 24);
      bEdit.setIndicator(1);
      bEdit.setNumStates(3);



      OptionsTabPageViewListener _bEdit= new OptionsTabPageViewListener(this, bEdit, IDS_EDIT);
	  bEdit.addItemListener(_bEdit);

          OptionsTabPageViewListener _bEdita= new OptionsTabPageViewListener(this,  IDS_EDIT);
	  bEdit.addKeyListener(_bEdita);

      b.add(bEdit);



      bFingd = new JCCheckbox ("fingerd");
      bFingd.setBounds(leftSide+147, topSide+36, 108, 24);
      bFingd.setIndicator(1);
      bFingd.setNumStates(3);



      OptionsTabPageViewListener _bFingd= new OptionsTabPageViewListener(this, bFingd, IDS_FINGD);
	  bFingd.addItemListener(_bFingd);

          OptionsTabPageViewListener _bFingda= new OptionsTabPageViewListener(this,  IDS_FINGD);
	  bFingd.addKeyListener(_bFingda);


      b.add(bFingd);


      bFtpd = new JCCheckbox ("ftpd");
      bFtpd.setBounds(leftSide+147, topSide+72, 108, 24);
      bFtpd.setIndicator(1);
      bFtpd.setNumStates(3);



      OptionsTabPageViewListener _bFtpd= new OptionsTabPageViewListener(this, bFtpd, IDS_FTPD);
	  bFtpd.addItemListener(_bFtpd);

          OptionsTabPageViewListener _bFtpda= new OptionsTabPageViewListener(this,  IDS_FTPD);
	  bFtpd.addKeyListener(_bFtpda);

      b.add(bFtpd);





	  bHttpd = new JCCheckbox ("httpd");
      bHttpd.setBounds(leftSide+147, topSide+108, 108, 24);
      bHttpd.setIndicator(1);
      bHttpd.setNumStates(3);


      OptionsTabPageViewListener _bHttpd= new OptionsTabPageViewListener(this, bHttpd, IDS_HTTPD);
	  bHttpd.addItemListener(_bHttpd);

          OptionsTabPageViewListener _bHttpda= new OptionsTabPageViewListener(this,  IDS_HTTPD);
	  bHttpd.addKeyListener(_bHttpda);

      b.add(bHttpd);



      bIpx = new JCCheckbox ("ipx");
      bIpx.setBounds(leftSide+147, topSide+144, 108, 24);
      bIpx.setIndicator(1);
      bIpx.setNumStates(3);



      OptionsTabPageViewListener _bIpx= new OptionsTabPageViewListener(this, bIpx, IDS_IPX);
	  bIpx.addItemListener(_bIpx);

          OptionsTabPageViewListener _bIpxa= new OptionsTabPageViewListener(this,  IDS_IPX);
	  bIpx.addKeyListener(_bIpxa);


      b.add(bIpx);



      bVci = new JCCheckbox ("vci");
      bVci.setBounds(leftSide+147, topSide+180, 108, 24);
      bVci.setIndicator(1);
      bVci.setNumStates(3);



      OptionsTabPageViewListener _bVci= new OptionsTabPageViewListener(this, bVci, IDS_VCI);
	  bVci.addItemListener(_bVci);

          OptionsTabPageViewListener _bVcia= new OptionsTabPageViewListener(this,  IDS_VCI);
	  bVci.addKeyListener(_bVcia);

      b.add(bVci);


      bNameserver = new JCCheckbox ("nameserver");
      bNameserver.setBounds(leftSide+270, topSide+36, 108, 24);
      bNameserver.setIndicator(1);
      bNameserver.setNumStates(3);



      OptionsTabPageViewListener _bNameserver= new OptionsTabPageViewListener(this, bNameserver, IDS_NAMESERVER);
	  bNameserver.addItemListener(_bNameserver);

          OptionsTabPageViewListener _bNameservera= new OptionsTabPageViewListener(this,  IDS_NAMESERVER);
	  bNameserver.addKeyListener(_bNameservera);

      b.add(bNameserver);


      bPpp = new JCCheckbox ("ppp");
      bPpp.setBounds(leftSide+270, topSide+72, 108, 24);
      bPpp.setIndicator(1);
      bPpp.setNumStates(3);


      OptionsTabPageViewListener _bPpp= new OptionsTabPageViewListener(this, bPpp, IDS_PPP);
	  bPpp.addItemListener(_bPpp);

          OptionsTabPageViewListener _bPppa= new OptionsTabPageViewListener(this,  IDS_PPP);
	  bPpp.addKeyListener(_bPppa);


      b.add(bPpp);


      bSlip = new JCCheckbox ("slip");
      bSlip.setBounds(leftSide+270, topSide+108, 108, 24);
      bSlip.setIndicator(1);
      bSlip.setNumStates(3);


      OptionsTabPageViewListener _bSlip= new OptionsTabPageViewListener(this, bSlip, IDS_SLIP);
	  bSlip.addItemListener(_bSlip);

          OptionsTabPageViewListener _bSlipa= new OptionsTabPageViewListener(this,  IDS_SLIP);
	  bSlip.addKeyListener(_bSlipa);


      b.add(bSlip);


      bSnmp = new JCCheckbox ("snmp");
      bSnmp.setBounds(leftSide+270, topSide+144, 108, 24);
      bSnmp.setIndicator(1);
      bSnmp.setNumStates(3);



      OptionsTabPageViewListener _bSnmp= new OptionsTabPageViewListener(this, bSnmp, IDS_SNMP);
	  bSnmp.addItemListener(_bSnmp);

          OptionsTabPageViewListener _bSnmpa= new OptionsTabPageViewListener(this,  IDS_SNMP);
	  bSnmp.addKeyListener(_bSnmpa);

      b.add(bSnmp);


       // The three buttons sit in one row below the group box at y = 328, with x = 12, 213 and
       // 408.
       bApply = new Button();
      bApply.setActionCommand("button");
      bApply.setLabel("Apply");
      bApply.setBounds(leftSide+2, topSide+328, 84, 28);
      bApply.setBackground(new Color(0xC0C0C0));


      // The same listener serves both action and focus events, so gaining focus also reaches
      // onTextfieldFocusGained with id 17.
      OptionsTabPageViewListener _bApply = new OptionsTabPageViewListener(this, IDS_APPLY_BUTTON);
      bApply.addActionListener(_bApply);
      bApply.addFocusListener(_bApply);


      add(bApply);


      bRestore  = new Button();
      bRestore.setActionCommand("button");
      bRestore.setLabel("Restore");
      bRestore.setBounds(leftSide+203, topSide+328, 84, 28);
      bRestore.setBackground(new Color(0xC0C0C0));


      OptionsTabPageViewListener _bRestore = new OptionsTabPageViewListener(this, IDS_RESTORE_BUTTON);
      bRestore.addFocusListener(_bRestore);
      bRestore.addActionListener(_bRestore);

      add(bRestore);

      // A key listener on the page itself with id 0. An F1 press caught here matches no checkbox
      // case and opens the default help id 1915.
      OptionsTabPageViewListener _bOptionsTabPageView=new OptionsTabPageViewListener(this, 0 );
      addKeyListener(_bOptionsTabPageView);


     bHelp = new Button();
      bHelp.setActionCommand("button");
      bHelp.setLabel("Help");
      bHelp.setBounds(leftSide+398, topSide+328, 84, 28);
      bHelp.setBackground(new Color(0xC0C0C0));


      // Help gets no focus listener, so focusing it never enters the focus tracking in
      // onTextfieldFocusGained.
      OptionsTabPageViewListener _bHelp = new OptionsTabPageViewListener(this, IDS_HELP_BUTTON);
      bHelp.addActionListener(_bHelp);

      add(bHelp);




    }

    public void finalize () {
    }



    /**
     * The value is read only by doOptionTabPageViewMakeStale, so it affects the next
     * initializeView, not the values already loaded.
     */
    public void setForceStaleFlag (String sflag) {
      forceFlag = sflag;
    }



    /**
     * Loads the page from scratch. Errors from an earlier load are forgotten, so every module gets
     * another try.
     */
    public void initializeView() {

	// The flags must be cleared first, because MakeStale and GetValue only ever set them to 1 and
	// never back to 0.
	eAdmin = 0;
	eAtalk = 0;
	eDvs = 0;
	eDynd = 0;
	eEdit = 0;
	eFingd = 0;
	eFtpd = 0;
	eHttpd = 0;
	eIpx = 0;
	eNameserver = 0;
	ePPP = 0;
	eSlip = 0;
	eSnmp = 0;
	eVci = 0;

        setParentFrame(parentFrame);

	doOptionTabPageViewMakeStale();

      	/*
      	 *  Do Refresh operation and show the message that the refresh operation failed.
      	 */

      if (!doOptionTabPageViewRefresh())
      {

	  // A failed refresh is reported, but the load goes on and values are still read below.
	  MasterErrListMsg errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with refresh operation.");
          errorListMsgBox.activateUI();

      }

      // The states set during loading are not user edits, so the dirty flag is cleared afterwards.
      doOptionTabPageViewGetValue();
      parentFrame.setPageViewDirtyFlag(false);



    }



    /**
     * Draws nothing and does not call the superclass paint.
     */
    public void paint(Graphics g) {

    }

    /**
     * A disabled Apply also makes onItemStateChangedRequest skip writing checkbox changes. The
     * message appears only when the flag disables the button.
     */
    public void setApplyButtonMode(boolean flag) {
        bApply.setEnabled(flag);
        if (!bApply.isEnabled())
          new MasterAppMsgBox(parentFrame, 1, "WebQ2C", "one or more of the selected RAC's does not permit setting configuration values", 0).activateUI();

    }


    /**
     * Runs the Apply path. Nothing happens unless a checkbox change has marked the page dirty.
     */
    public void onOptionsTabPageViewSelectbApply() {

      if (!parentFrame.getPageViewDirtyFlag())
        return;


      parentFrame.masterToolbar.getAnimator().start();


      parentFrame.setFrameCursor(Frame.WAIT_CURSOR);


      // wakeUp branches on activeTask, so it has to be set before the call.
      activeTask = IDS_APPLY_BUTTON;
      MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();
      parentFrame.setByMainFrame = false;
      statusBar.setStatusText("Please Wait, Applying Updates...");
      statusBar.start();
      // The tab pane stays hidden while the operation runs. wakeUp always makes it visible again
      // at its end, including after an exception.
      parentFrame.tabp.setVisible(false);
      // wakeUp runs synchronously here, so the flush, the prompts and the reset all finish before
      // the pause below.
      wakeUp();


      try {
        // Pauses 250 ms, then stops the status bar that wakeUp restarted during its cleanup.
        Thread.sleep(250);
      } catch (Exception e) {
      }

      statusBar.stop();


}

    /**
     * Carries out the operation chosen by activeTask. Apply flushes and then handles resets or
     * reboots, and Restore reverts. Every path ends in the shared cleanup at the bottom.
     */
    public void wakeUp() {

      boolean isReboot = false;
      boolean isReset = false;
      MasterAppMsgBox eMsgBox ;
      MasterErrListMsg errorListMsgBox;

      try {
        // The dirty flag is checked again, so a call with nothing pending does no query.
        if ((activeTask == IDS_APPLY_BUTTON) &&  (parentFrame.getPageViewDirtyFlag()) ) {
          if ( doOptionTabPageViewFlush() ) {
	    // After a successful flush, the values are read back and the page is marked clean before
	    // the reset and reboot checks run.
	    doOptionTabPageViewGetValue();
	    parentFrame.setPageViewDirtyFlag(false);

               // Both checks always run, resets first. A failed check shows its own message and
               // returns false, so it acts like "nothing needed".
               isReset = doOptionTabPageViewCheckResets();

               isReboot = doOptionTabPageViewCheckReboots();

               if (isReset) {

                // When promptReset is "F", the user is not asked and no reset happens; only the
                // resets list is cleared.
                if (parentFrame.promptReset.compareTo("F")== 0 ) {

                   OptionTabPageResponse = doClearResetsList();
                   if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {

			errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.");
          		errorListMsgBox.activateUI();
		  }

                }
              else  {

                // The tab pane is shown again before the modal question, so the page is visible
                // behind it.
                parentFrame.tabp.setVisible(true);
                if (!isReboot)
		  eMsgBox = new MasterAppMsgBox(parentFrame , 2,"Versalar Config Utility","The Configuration parameters have been successfully updated. The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?",0 );
                else
		  eMsgBox = new MasterAppMsgBox(parentFrame , 2,"Versalar Config Utility","The Configuration parameters have been successfully updated.  The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?",0 );

              // A result of 1 proceeds with the reset; any other result takes the decline branch
              // below.
              if (eMsgBox.activateUI() == 1)  {

                // A failed reset disables the errored modules and shows the error list. The resets
                // list is then left as it is.
                OptionTabPageResponse = doReset( );
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    doProcessOptionTabPageViewErrors();
                }
                else {

                    eMsgBox = new MasterAppMsgBox(parentFrame , 1,"Versalar Config Utility","The Reset operation is successful."   ,0 );
                    eMsgBox.activateUI();

	            // The resets list is cleared only after the reset succeeded and its success
	            // message was shown.
	            OptionTabPageResponse = doClearResetsList();
                    if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {

                        errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.");
          		errorListMsgBox.activateUI();
		     }

                }

              }
              else  {

               // Declining still clears the resets list, so the pending resets are dropped rather
               // than kept for a later Apply.
               OptionTabPageResponse = doClearResetsList();
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {

                        errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with clear resets operation.");
          		errorListMsgBox.activateUI();
                }

              }

            }
               }
               else if ((isReboot == true) && (isReset == false)){

                // When only a reboot is needed, this just informs the user; no reboot is requested
                // here.
                eMsgBox = new MasterAppMsgBox(parentFrame , 1,"Versalar Config Utility","The Configuration parameters have been successfully updated.  The RAC's you have selected need to be rebooted for the changes to take effect."   ,0 );
                eMsgBox.activateUI();


	   }

          } else {
            // The flush failed, so the dirty flag stays true and Apply can be tried again.
            doProcessOptionTabPageViewErrors();
          }
        }

        // Uses a separate if rather than an else. activeTask holds only one id, so at most one of
        // the two paths runs.
        if ((activeTask == IDS_RESTORE_BUTTON) && (parentFrame.getPageViewDirtyFlag()) ) {

          // A failed revert has already shown its own message, and the page stays dirty.
          if ( doOptionTabPageViewRevert() ) {
             doOptionTabPageViewGetValue();
            parentFrame.setPageViewDirtyFlag(false);

          }
        }
      }

      catch (Exception e) {
        // An exception from either path ends up here, and the cleanup below still runs.
        new MasterErrListMsg(parentFrame, "Errors occurred with apply or restore operation. " + e.toString()).activateUI();
      }

      // Cleanup runs on every path. It gives the status text back to the main frame
      // (setByMainFrame true, text null), restores the cursor, shows the tab pane and stops the
      // animator.
      MasterMainFrameStatusBarView statusBar = parentFrame.getStatusBarView();
      parentFrame.setByMainFrame = true;
      parentFrame.setStatusText(null);
      statusBar.start();
      parentFrame.setFrameCursor(Frame.DEFAULT_CURSOR);


      parentFrame.tabp.setVisible(true);
      parentFrame.masterToolbar.getAnimator().stop();

    }


    /**
     * Mirrors the Apply handler, but with the Restore task and status text. It also does nothing
     * unless the page is dirty.
     */
    public void onOptionsTabPageViewSelectbRestore() {

      if (!parentFrame.getPageViewDirtyFlag())
        return;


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
      } catch (Exception e) {
      }

      statusBar.stop();



}


    public void onClose() {
    }

    public void onHelp(int nCmdId) {
    }



    /**
     * Marks all 14 module variables stale one by one. A failure sets only that module's flag and
     * does not stop the remaining calls.
     */
    public void doOptionTabPageViewMakeStale() {

       // The second argument 4 and forceFlag are passed the same way to every module's call.
       OptionTabPageResponse = doMakeVariableStale("dis_modules_ppp", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		ePPP = 1;
       }

       OptionTabPageResponse = doMakeVariableStale("dis_modules_slip", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eSlip = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_snmp", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eSnmp = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_fing", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eFingd = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_edit", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eEdit = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_atalk", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eAtalk = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_dynd", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eDynd = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_ftpd", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eFtpd = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_ipx", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eIpx = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_vci", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eVci = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_dvs", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eDvs = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_httpd", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eHttpd = 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_name", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eNameserver= 1;
       }


       OptionTabPageResponse = doMakeVariableStale("dis_modules_admin", 4, forceFlag);
       if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
		eAdmin = 1;
       }



    }



    /**
     * Reads each module variable and sets its checkbox: state 0 when the
     * value is "1", state 1 when it is "0", state 2 when tri-valued.
     */
    public void doOptionTabPageViewGetValue() {


	// Set back to true only at the end, once all 14 blocks have run.
	dirtyMask = false;

	// Each module block follows the same pattern. A module already flagged 1 is only disabled and
	// is not queried. Otherwise a failed read flags and disables it. A successful read enables the
	// checkbox unless isEnable is "F", and it sets the state only when the value is "1" or "0" (or
	// is tri-valued). Any other value leaves the previous state in place.
	if (ePPP != 1) {

        	// The checkbox is enabled before the query, so a module that failed earlier and was
        	// cleared by initializeView becomes usable again.
        	bPpp.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_ppp", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			ePPP = 1;
			bPpp.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bPpp.setEnabled(false);
                        }
                        else {
			    bPpp.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bPpp.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bPpp.setState(1);
                	    }

                        }
                        else {
			     bPpp.setState(2);
                        }

                }

	}
        else 
	    bPpp.setEnabled(false);



	if (eSlip != 1) {

        	bSlip.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_slip", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eSlip = 1;
			bSlip.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bSlip.setEnabled(false);
                        }
                        else {
			    bSlip.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bSlip.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bSlip.setState(1);
                	    }

                        }
                        else {
			     bSlip.setState(2);
                        }

                }

	}
        else 
	    bSlip.setEnabled(false);



	if (eSnmp != 1) {

        	bSnmp.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_snmp", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eSnmp = 1;
			bSnmp.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bSnmp.setEnabled(false);
                        }
                        else {
			    bSnmp.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bSnmp.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bSnmp.setState(1);
                	    }

                        }
                        else {
			     bSnmp.setState(2);
                        }

                }

	}
        else 
	    bSnmp.setEnabled(false);



	if (eFingd != 1) {

        	bFingd.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_fing", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eFingd = 1;
			bFingd.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bFingd.setEnabled(false);
                        }
                        else {
			    bFingd.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bFingd.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bFingd.setState(1);
                	    }

                        }
                        else {
			     bFingd.setState(2);
                        }

                }

	}
        else 
	    bFingd.setEnabled(false);



	if (eEdit != 1) {

        	bEdit.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_edit", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eEdit = 1;
			bEdit.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bEdit.setEnabled(false);
                        }
                        else {
			    bEdit.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bEdit.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bEdit.setState(1);
                	    }

                        }
                        else {
			     bEdit.setState(2);
                        }

                }

	}
        else 
	    bEdit.setEnabled(false);



	if (eAtalk != 1) {

        	bAtalk.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_atalk", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eAtalk = 1;
			bAtalk.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bAtalk.setEnabled(false);
                        }
                        else {
			    bAtalk.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bAtalk.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bAtalk.setState(1);
                	    }

                        }
                        else {
			     bAtalk.setState(2);
                        }

                }

	}
        else 
	    bAtalk.setEnabled(false);



	if (eDynd != 1) {

        	bDynd.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_dynd", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eDynd = 1;
			bDynd.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bDynd.setEnabled(false);
                        }
                        else {
			    bDynd.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bDynd.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bDynd.setState(1);
                	    }

                        }
                        else {
			     bDynd.setState(2);
                        }

                }

	}
        else 
	    bDynd.setEnabled(false);



	if (eFtpd != 1) {

        	bFtpd.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_ftpd", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eFtpd = 1;
			bFtpd.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bFtpd.setEnabled(false);
                        }
                        else {
			    bFtpd.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bFtpd.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bFtpd.setState(1);
                	    }

                        }
                        else {
			     bFtpd.setState(2);
                        }

                }

	}
        else 
	    bFtpd.setEnabled(false);



	if (eIpx != 1) {

        	bIpx.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_ipx", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eIpx = 1;
			bIpx.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bIpx.setEnabled(false);
                        }
                        else {
			    bIpx.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bIpx.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bIpx.setState(1);
                	    }

                        }
                        else {
			     bIpx.setState(2);
                        }

                }

	}
        else 
	    bIpx.setEnabled(false);



	if (eVci != 1) {

        	bVci.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_vci", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eVci = 1;
			bVci.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bVci.setEnabled(false);
                        }
                        else {
			    bVci.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bVci.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bVci.setState(1);
                	    }

                        }
                        else {
			     bVci.setState(2);
                        }

                }

	}
        else 
	    bVci.setEnabled(false);



	if (eDvs != 1) {

        	bDvs.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_dvs", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eDvs = 1;
			bDvs.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bDvs.setEnabled(false);
                        }
                        else {
			    bDvs.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bDvs.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bDvs.setState(1);
                	    }

                        }
                        else {
			     bDvs.setState(2);
                        }

                }

	}
        else 
	    bDvs.setEnabled(false);



	if (eHttpd != 1) {

        	bHttpd.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_httpd", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eHttpd = 1;
			bHttpd.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bHttpd.setEnabled(false);
                        }
                        else {
			    bHttpd.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bHttpd.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bHttpd.setState(1);
                	    }

                        }
                        else {
			     bHttpd.setState(2);
                        }

                }

	}
        else 
	    bHttpd.setEnabled(false);



	if (eNameserver != 1) {

        	bNameserver.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_name", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eNameserver = 1;
			bNameserver.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bNameserver.setEnabled(false);
                        }
                        else {
			    bNameserver.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bNameserver.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bNameserver.setState(1);
                	    }

                        }
                        else {
			     bNameserver.setState(2);
                        }

                }

	}
        else 
	    bNameserver.setEnabled(false);



	if (eAdmin != 1) {

        	bAdmin.setEnabled(true);

        	OptionTabPageResponse = doGetVariable("dis_modules_admin", 4);
                if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
			eAdmin = 1;
			bAdmin.setEnabled(false);
        	}
                else {
                        if (OptionTabPageResponse.getIsEnable().compareTo("F") == 0) {
			    bAdmin.setEnabled(false);
                        }
                        else {
			    bAdmin.setEnabled(true);
                        }


		        if (OptionTabPageResponse.getIsTriVal().compareTo("F") == 0) {

         		    if (OptionTabPageResponse.getValue().compareTo("1") == 0) {
				bAdmin.setState(0);
                	    }
	             	    else  if (OptionTabPageResponse.getValue().compareTo("0") == 0) {
				bAdmin.setState(1);
                	    }

                        }
                        else {
			     bAdmin.setState(2);
                        }

                }

	}
        else 
	    bAdmin.setEnabled(false);



	// From here on, item changes count as user edits and mark the page dirty.
	dirtyMask = true;

}






        /**
         * Returns false only when the flush status is "F". No message is shown here; the caller
         * reports the error list.
         */
        public boolean doOptionTabPageViewFlush () {

          boolean result = true;

          OptionTabPageResponse = doViewFlush();

          if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
             result = false;
          }

          return result;
	}



	/**
	 * Like the flush wrapper, it reports failure only through its return value and leaves messages
	 * to initializeView.
	 */
	public boolean doOptionTabPageViewRefresh () {

          boolean result = true;

          OptionTabPageResponse = doViewRefresh();

          if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
             result = false;
          }

          return result;

	}


	/**
	 * Unlike the flush and refresh wrappers, a failure here shows its own error message before
	 * returning false.
	 */
	public boolean doOptionTabPageViewRevert () {

          boolean result = true;

          OptionTabPageResponse = doViewRevert();

          if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {

               MasterErrListMsg errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with revert operation.");
               errorListMsgBox.activateUI();


             result = false;
          }

          return result;
	}


      /**
       * Returns true only when the query succeeds and its value is exactly "T". A failed query
       * shows an error and counts as "no reboot needed".
       */
      public boolean doOptionTabPageViewCheckReboots () {

          boolean result = false;

          OptionTabPageResponse = doGetRebootsNeeded();


          if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {

               MasterErrListMsg errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with check reboots operation.");
               errorListMsgBox.activateUI();

          }
          else {         
            // Any value other than "T", such as "F" or an empty string, gives false.
            if (OptionTabPageResponse.getValue().compareTo("T") == 0) {

                result = true;

          		}
            else  { 
                   		   
		   result = false;

		}

		}

	  return result;
   	}



      /**
       * Works the same way as the reboot check: true only on success with value "T", and a failure
       * counts as "no reset needed".
       */
      public boolean doOptionTabPageViewCheckResets () {

          boolean result = false;

          OptionTabPageResponse = doGetResetsNeeded();


          if (OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {

               MasterErrListMsg errorListMsgBox = new MasterErrListMsg(parentFrame, "Errors occurred with check resets operation.");
               errorListMsgBox.activateUI();


          }
          else {
            if (OptionTabPageResponse.getValue().compareTo("T") == 0) {

                result = true;
		}

          }

          return result;
        }


    /**
     * First disables every checkbox whose module is flagged 1, then fetches and shows the error
     * list. Callers set a module's flag before calling so that its checkbox is disabled too.
     */
    public void doProcessOptionTabPageViewErrors() {

	if (eAdmin == 1) 
		bAdmin.setEnabled(false);
	if (eAtalk == 1) 
		bAtalk.setEnabled(false);
	if (eDvs == 1) 
		bDvs.setEnabled(false);
	if (eDynd == 1) 
		bDynd.setEnabled(false);
	if (eEdit == 1) 
		bEdit.setEnabled(false);
	if (eFingd == 1) 
		bFingd.setEnabled(false);
	if (eFtpd == 1) 
		bFtpd.setEnabled(false);
	if (eHttpd == 1) 
		bHttpd.setEnabled(false);
	if (eIpx == 1) 
		bIpx.setEnabled(false);
	if (eNameserver == 1) 
		bNameserver.setEnabled(false);
	if (ePPP == 1) 
		bPpp.setEnabled(false);
	if (eSlip == 1) 
		bSlip.setEnabled(false);
 	if (eSnmp == 1) 
		bSnmp.setEnabled(false);
  	if (eVci == 1) 
		bVci.setEnabled(false);


	// The list is shown only when the status is exactly "T". Any other status, including failure,
	// shows nothing.
	OptionTabPageResponse = doGetErrlist();

    	if (OptionTabPageResponse.getReturnStatus().compareTo("T") == 0) {
		MasterErrListMsg errorListMsgBox = new MasterErrListMsg(parentFrame, OptionTabPageResponse.getValue());
                errorListMsgBox.activateUI();
	}

    }




    /**
     * reports for errors.
     */
    private void onError(int errCode, int errLevel, int errType, String errLabel, String errHelp , String extra){

	  Object errOb = null;

	try{
		String errorString = null;

		// The parts are joined with single spaces. Label "A", help "B" and extra "C" give "A B C".
		// Label "A", help null and extra "C" give just "A", because extra is used only when help
		// is also present. A null label reports nothing.
		if (errLabel != null && errHelp != null  &&  extra != null) {

			errorString = new StringBuffer( errLabel )
						.append( " " )
						.append( errHelp )
						.append( " " )
						.append( extra )
							.toString();


		}
		else if (errLabel != null && errHelp != null) {

			errorString = new StringBuffer( errLabel )
						.append( " " )
						.append( errHelp )
						.toString();

		}
		else if (errLabel != null) {

			errorString = errLabel;

		}
		else {
			return;
		}

		MasterErrorReport.reportErrorStatus(errCode, errLevel, errType, errorString);

	}catch(Exception e){
		// A failure here is reported once through this same method, with code 3017 and the
		// exception text as help.
		if (errCode != 3017)
			onError(3017, 2,0,"Error occurred in reporting error", e.toString(), null);
	}

}

    /**
     * Maps a checkbox id to help id 1899 + id. For example, IDS_VCI 15 gives 1914. Any other id,
     * including 0 from the page key listener and 16 from the Help button, gives 1915.
     */
    public void onOptionsTabPageViewSelectbHelp(int nCmdId) {

 	int helpId;

	switch (nCmdId) {

	   case IDS_ADMIN:
			helpId = 1900;
			break;

	   case IDS_ATALK:
			helpId = 1901;
			break;

	   case IDS_DVS:
			helpId = 1902;
			break;

	   case IDS_DYND:
			helpId = 1903;
			break;

	   case IDS_EDIT:
			helpId = 1904;
			break;

	   case IDS_FINGD:
			helpId = 1905;
			break;

	   case IDS_FTPD:
			helpId = 1906;
			break;

	   case IDS_HTTPD:
			helpId = 1907;
			break;

	   case IDS_IPX:
			helpId = 1908;
			break;

	   case IDS_NAMESERVER:
			helpId = 1910;
			break;

	   case IDS_PPP:
			helpId = 1911;
			break;

	   case IDS_SLIP:
			helpId = 1912;
			break;

	   case IDS_SNMP:
			helpId = 1913;
			break;

	   case IDS_VCI:
			helpId = 1914;
			break;


	   default:
			helpId = 1915;
			break;
     }


     // A failure while opening help is reported through onError with code 3016 instead of being
     // thrown.
     try	 {
	MasterAppHelp hlp=new MasterAppHelp();

	hlp.doHelp(helpId);

	}
	catch(Exception e) {
	onError(3016, 2,0,"Error occurred in activateUI", e.toString(), null);
	}

    }





   /**
     * Turns a grayed (state 2) checkbox into state 0 when its state changes.
     * @param cb    the checkbox whose state changed.
     */


    public void onItemStateChangedRequest(JCCheckbox cb){

           if (cb.getState() == 2)
                 cb.setState(0);

    }


   /*
    * Handles a module checkbox change: while Apply is enabled, the new value
    * ("1" for state 0, otherwise "0") is sent to the router, a failure marks
    * the module as errored, the page is flagged dirty once the initial load
    * is done, and all values are read back.
    */

    public void onItemStateChangedRequest(int id, ItemEvent event){

        // Always reassigned in the matching case before use, so this starting value only matters
        // for an id that matches no case.
        String v = "1";


	// With Apply disabled, a change is neither written nor re-read, and the checkbox keeps
	// whatever state the user gave it.
	if (bApply.isEnabled()) {

	switch (id){
		// All 14 cases follow the same steps: derive the value, write it, flag the module and show
		// errors on failure, mark dirty, then leave the switch.
		case IDS_ADMIN:

			// This is the inverse of the read mapping, so a value round-trips. A read of "1" gives
			// state 0, which writes "1" back. States 1 and 2 both write "0".
			if (bAdmin.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_admin", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eAdmin = 1;
                    		// The flag is set before doProcessOptionTabPageViewErrors runs, so
                    		// this module's checkbox is among those it disables.
                    		doProcessOptionTabPageViewErrors();

                	}

                    // The page is marked dirty even when the write failed, so Apply or Restore
                    // stays available.
                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_ATALK:

			if (bAtalk.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_atalk", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eAtalk = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_DVS:

			if (bDvs.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_dvs", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eDvs = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_DYND:

			if (bDynd.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_dynd", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eDynd = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_EDIT:

			if (bEdit.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_edit", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eEdit = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_FINGD:

			if (bFingd.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_fing", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eFingd = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_FTPD:

			if (bFtpd.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_ftpd", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eFtpd = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_HTTPD:

			if (bHttpd.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_httpd", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eHttpd = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_IPX:

			if (bIpx.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_ipx", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eIpx = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_NAMESERVER:

			if (bNameserver.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_name", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eNameserver = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_PPP:

			if (bPpp.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_ppp", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		ePPP = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_SLIP:

			if (bSlip.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_slip", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eSlip = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_SNMP:

			if (bSnmp.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_snmp", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eSnmp = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;


		case IDS_VCI:

			if (bVci.getState() == 0)
                        	v = "1";
			else
                        	v = "0";


             		OptionTabPageResponse = doSetVariable("dis_modules_vci", 4, v);
                	if ( OptionTabPageResponse.getReturnStatus().compareTo("F") == 0) {
                    		eVci = 1;
                    		doProcessOptionTabPageViewErrors();

                	}

                    if (dirtyMask)
                        parentFrame.setPageViewDirtyFlag(true);

			break;




           }

	// Re-reads all modules after any change. Modules flagged 1, including one that just failed,
	// are skipped and stay disabled.
	doOptionTabPageViewGetValue();
       }

    }

    public void onTextfieldFocusLost(int id, FocusEvent event) {

        processFocusLostEvent(id);

    }


   /**
    * Tracks focus moves onto the Apply and Restore buttons; focusing one of
    * them with unsaved changes (and not by the Tab key) triggers its action.
    * @param id     the id of the component that gained focus.
    * @param event  the focus event.
    */

    public void onTextfieldFocusGained(int id, FocusEvent event) {

        // Trace: the first focus on Apply finds focusEventId -1 and only records 17. The next
        // focus on Apply or Restore finds 17. If the page is dirty and Tab was not the last key,
        // it hides the tab pane and runs that button's action without clearing focusEventId.
        // Otherwise it clears the tracking.
        try {

          if ( (id==IDS_APPLY_BUTTON) || (id==IDS_RESTORE_BUTTON)) {
            // focusEventId -1 means no earlier focus has been recorded, so a first focus on a
            // button only reaches the recording step below.
            if ((focusEventId!=-1)){
              if ( parentFrame.getPageViewDirtyFlag() && !tabKey ){
                parentFrame.tabp.setVisible(false);
                processFocusLostEvent(focusEventId);
                onActionRequest(id,null);
                return;
              }

	      // Clearing both values means the next focus on a button only records it again and does
	      // not act.
	      tabKey=false;
	      focusEventId=-1;
              return;
            }
          }

          // Focus moving from Apply to anything other than Restore clears the tracking instead of
          // recording the new id.
          if ( (focusEventId==IDS_APPLY_BUTTON) && (id!=IDS_RESTORE_BUTTON)) {
	      focusEventId=-1;
              return;
          }
          else
            focusEventId=id;

        } catch(Exception e) {

          // The action branch may already have hidden the tab pane, so it is shown again if
          // anything throws.
          parentFrame.tabp.setVisible(true);
        }

    }

    public void processFocusLostEvent(int id) {
    }

    /**
     * Ids other than the three buttons are ignored.
     */
    public void onActionRequest(int id, ActionEvent event) {


        switch (id) {

		case IDS_APPLY_BUTTON:
			onOptionsTabPageViewSelectbApply();
			return;
		case IDS_RESTORE_BUTTON:
			onOptionsTabPageViewSelectbRestore();
			return;
	    	// Passes its own id, 16, which the help switch maps to the default help id 1915.
	    	case IDS_HELP_BUTTON:
			onOptionsTabPageViewSelectbHelp(id);
			return;
        }
    }

    /**
     * Tracks Tab for the focus logic and opens help for this component's id on F1.
     */
    public void onKeyTypeRequest(int id, KeyEvent evt) {
        int keyCode=evt.getKeyCode();
	// F1 is matched by its key text rather than by its key code.
	if( KeyEvent.getKeyText(keyCode).compareTo("F1")==0)
	onOptionsTabPageViewSelectbHelp(id);
	if ( keyCode==KeyEvent.VK_TAB )
		tabKey=true;
        // A key code of 0 (VK_UNDEFINED, as carried by key-typed events) leaves tabKey unchanged.
        // Any other non-Tab key clears it.
        if ((keyCode!=0) && (keyCode!=KeyEvent.VK_TAB))
            tabKey=false;
    }





}
