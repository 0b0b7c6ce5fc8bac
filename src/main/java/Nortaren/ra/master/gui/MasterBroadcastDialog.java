/*
 * Builds a fixed-size AWT dialog with three grouped destination checkboxes, a message text area
 * and Apply, Help and Close buttons. It moves a broadcast options value and a broadcast message
 * between those widgets and server variables through the inherited doMakeVariableStale,
 * doViewRefresh, doGetVariable, doSetVariable and doViewFlush calls. activateUI centres the
 * dialog, loads the current values through doInitComponents, then shows it. Button, key and window
 * events arrive through small listener objects tagged with an IDS_ constant and are routed by
 * onActionRequest and onKeyTypeRequest. The static dirtyFlag is cleared after loading and set by
 * onItemStateChangedRequest, and it decides whether Apply writes anything before the dialog is
 * disposed.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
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

import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

/**
 * Class for displaying the Broadcast Dialog.
 */
public class MasterBroadcastDialog extends MasterDialogMethods implements
                              MasterConstants, MasterDialogTemplate, MasterQueryConstants
{
  /**
   * Owner frame, used to centre the dialog, handed to setParentFrame before server calls, and used
   * as parent of the refresh error message.
   */
  private MasterMainFrameView parentFrame;

  private JCCheckbox bBroadcastAll;
  private JCCheckbox bBroadcastAsync;
  private JCCheckbox bBroadcastVirtual;
  private Label label1;
  private TextArea bBroadcastMessage;
  private Button bApply;
  private Button bHelp;
  private Button bClose;
  /**
   * Shared by the three destination checkboxes, so onOK can ask getCurrent which one is chosen,
   * and doInitComponents can switch radio behaviour on or off.
   */
  private JCCheckboxGroup Group1;

  // Broadcast resources String 
  static final int IDS_CLOSE_BUTTON = 1;
  static final int IDS_APPLY_BUTTON = 2;
  static final int IDS_HELP_BUTTON = 3;
  /**
   * The destination and message tags also go with every variable call and select the help topic in
   * onHelp.
   */
  static final int IDS_BROADCAST_DEST = 4;
  static final int IDS_BROADCAST_MESSAGE = 5;

  // Attributes
  static boolean dirtyFlag; 
  /**
   * eOptions and eMessage are set to 1 when the matching variable fails during loading, so later
   * steps in doInitComponents skip it and disable its widgets. Each load resets them to 0.
   */
  static int eOptions;
  static int eMessage;
  /**
   * Latest server response, overwritten by every call. Its return status "F" is treated as
   * failure.
   */
  static CstringSlaveResponse BroadcastResponse = null;

  public MasterBroadcastDialog(MasterMainFrameView parentFrame, String strTitle)
  {
    super(parentFrame, strTitle);

    this.parentFrame = parentFrame;

    // With no layout manager, every widget below is placed by explicit bounds.
    setLayout(null);
    // The peer must exist before insets() reports real border sizes, so addNotify comes before any
    // sizing.
    addNotify();
    // Client area is 432 by 275 pixels plus the window borders, so a frame with 4-pixel side
    // insets ends up 440 wide.
    setSize(insets().left + insets().right + 432,insets().top + insets().bottom + 275);
    setBackground(new Color(12632256));
    {
      {
        bApply = new java.awt.Button();
        bApply.setActionCommand("button");
        bApply.setLabel("Apply");
        bApply.setBounds(insets().left + 12,insets().top + 228,84,28);
        bApply.setBackground(new Color(12632256));
      // Each button gets its own listener tagged with its IDS constant, and onActionRequest
      // switches on that tag.
      MasterBroadcastDialogActionListener SymAction = new MasterBroadcastDialogActionListener(this,IDS_APPLY_BUTTON);
      bApply.addActionListener(SymAction);
        add(bApply);
        bHelp = new java.awt.Button();
        bHelp.setActionCommand("button");
        bHelp.setLabel("Help");
        bHelp.setBounds(insets().left + 174,insets().top + 228,84,28);
        bHelp.setBackground(new Color(12632256));
      MasterBroadcastDialogActionListener lSymAction = new MasterBroadcastDialogActionListener(this,IDS_HELP_BUTTON);
      bHelp.addActionListener(lSymAction);
        add(bHelp);
        bClose = new java.awt.Button();
        bClose.setActionCommand("button");
        bClose.setLabel("Close");
        bClose.setBounds(insets().left + 336,insets().top + 228,84,28);
        bClose.setBackground(new Color(12632256));
      MasterBroadcastDialogActionListener ExitSymAction = new MasterBroadcastDialogActionListener(this,IDS_CLOSE_BUTTON);
      bClose.addActionListener(ExitSymAction);
        add(bClose);
        {
        JCGroupBox Group3 = new JCGroupBox("Broadcast Destination");
        Group3.setLayout(null);
        // Checkbox bounds below are relative to this group box, because the checkboxes are added
        // to it rather than to the dialog.
        Group3.reshape(insets().left + 12,insets().top + 12,280,80);
        Group3.setTitle("Broadcast Destination",0);
        add(Group3);
        Group1 = new JCCheckboxGroup();
        bBroadcastAll = new JCCheckbox("All",0,Group1);
        bBroadcastAll.setBounds(insets().left + 5,insets().top + 2,75,24);
        MasterBroadcastDialogKeyListener lKeyAction = new MasterBroadcastDialogKeyListener(this,IDS_BROADCAST_DEST);
        bBroadcastAll.addKeyListener(lKeyAction);
        BroadcastJCItemListener lItemAction = new BroadcastJCItemListener(this,IDS_BROADCAST_DEST);
        bBroadcastAll.addItemListener(lItemAction);
        bBroadcastAll.setIndicator(2);
        Group3.add(bBroadcastAll);
        // Scrollbar mode 3 is TextArea.SCROLLBARS_NONE. The key listener tag lets F1 open the
        // message help topic.
        bBroadcastMessage = new TextArea("",0,0,3);
        bBroadcastMessage.setBounds(insets().left + 15,insets().top + 120,408,90);
        MasterBroadcastDialogKeyListener lKeyAction2 = new MasterBroadcastDialogKeyListener(this,IDS_BROADCAST_MESSAGE);
        bBroadcastMessage.addKeyListener(lKeyAction2);
        BroadcastTextListener lTextAction = new BroadcastTextListener(this, IDS_BROADCAST_MESSAGE);
        bBroadcastMessage.addTextListener(lTextAction);
        add(bBroadcastMessage);
        bBroadcastAsync = new JCCheckbox("Async",0,Group1);
        bBroadcastAsync.setBounds(insets().left + 85,insets().top + 2,90,24);
        MasterBroadcastDialogKeyListener lKeyAction3 = new MasterBroadcastDialogKeyListener(this,IDS_BROADCAST_DEST);
        bBroadcastAsync.addKeyListener(lKeyAction3);
        BroadcastJCItemListener lItemAction2 = new BroadcastJCItemListener(this,IDS_BROADCAST_DEST);
        bBroadcastAsync.addItemListener(lItemAction2);
        bBroadcastAsync.setIndicator(2);
        Group3.add(bBroadcastAsync);
        bBroadcastVirtual = new JCCheckbox("Virtual",0,Group1);
        bBroadcastVirtual.setBounds(insets().left + 180,insets().top + 2,90,24);
        MasterBroadcastDialogKeyListener lKeyAction4 = new MasterBroadcastDialogKeyListener(this,IDS_BROADCAST_DEST);
        bBroadcastVirtual.addKeyListener(lKeyAction4);
        BroadcastJCItemListener lItemAction3 = new BroadcastJCItemListener(this,IDS_BROADCAST_DEST);
        bBroadcastVirtual.addItemListener(lItemAction3);
        bBroadcastVirtual.setIndicator(2);
        Group3.add(bBroadcastVirtual);
        }
        label1 = new Label("Broadcast Message");
        label1.setBounds(insets().left + 12,insets().top + 96,132,20);
        add(label1);
      }
    }
    setResizable(false);
    // Makes the window's own close control go through onClose, just like the Close button.
    MasterBroadcastDialogWindowListener MasterBroadcastDialogWindowListener = new MasterBroadcastDialogWindowListener(this);
    addWindowListener(MasterBroadcastDialogWindowListener);
  }

  /**
   * If centring or loading throws, the error is reported under code 3101 and the dialog is still
   * shown. The method returns 0 in every case.
   */
  public int activateUI()
  {
    try
    {
    CenterDialogView doCenter = new CenterDialogView();
    doCenter.doCenterDialog(parentFrame,this);
    doInitComponents();
    }
    catch (Exception e)
    {
    onError(3101,2,0,"Error occurred in activateUI",e.toString(),null);
    }
    show();
    return(0);
  }

  public void setApplyButtonMode(boolean flag)
  {
    bApply.setEnabled(flag);
  }

  /**
   * Disposes without writing any values. onOK also ends here.
   */
  public void onClose()
  {
    try
    {
      dispose();
    }
    catch (Exception e)
    {
      onError(3020,2,0,"Error occurred in dialog closing",e.toString(),null);
    }
  }

  /**
   * Writes only when dirtyFlag is set. For example, with Async current it sets broadcast_options
   * to "1", then broadcast_msg to the text area contents, then flushes. With no checkbox current
   * the options write is skipped, but the message and flush still happen. A failed step calls
   * doProcessBroadcastErrors and the next step still runs, and the dialog closes regardless.
   */
  public void onOK()
  {
    String strValue = null;
    if (dirtyFlag)
    {
      if( Group1.getCurrent() == bBroadcastAll )
        strValue = "0";
      else if( Group1.getCurrent() == bBroadcastAsync )
        strValue = "1";
      else if( Group1.getCurrent() == bBroadcastVirtual )
        strValue = "2";
      if (strValue != null)
      {
        BroadcastResponse = doSetVariable("broadcast_options", IDS_BROADCAST_DEST, strValue);
        if( BroadcastResponse.getReturnStatus().compareTo("F") == 0 )
          doProcessBroadcastErrors();
      }
      BroadcastResponse = doSetVariable("broadcast_msg", IDS_BROADCAST_MESSAGE, bBroadcastMessage.getText());
      if( BroadcastResponse.getReturnStatus().compareTo("F") == 0 )
        doProcessBroadcastErrors();
      BroadcastResponse = doViewFlush();
      if( BroadcastResponse.getReturnStatus().compareTo("F") == 0 )
            doProcessBroadcastErrors();
    }
    onClose();
  }

  /**
   * Marks both variables stale, refreshes the view once, then reads each variable into its
   * widgets. The stale calls must come before the refresh so the reads return fresh server values.
   */
  public void doInitComponents()
  {
    eOptions = 0;
    eMessage = 0;
    setParentFrame(parentFrame);

    BroadcastResponse = doMakeVariableStale("broadcast_options", IDS_BROADCAST_DEST);
    if( BroadcastResponse.getReturnStatus().compareTo("F") == 0 )
    {
      eOptions = 1; // Error flag for subsequent calls in the doInitComponents()
      doProcessBroadcastErrors();
    }

    BroadcastResponse = doMakeVariableStale("broadcast_msg", IDS_BROADCAST_MESSAGE);
    if( BroadcastResponse.getReturnStatus().compareTo("F") == 0 )
    {
      eMessage = 1; // Error flag for subsequent calls in the doInitComponents()
      doProcessBroadcastErrors();
    }

    // Refresh is skipped only when both stale calls failed. In that case the widgets keep their
    // constructed state.
    if (eOptions != 1 || eMessage != 1)
    {
      BroadcastResponse = doViewRefresh();
      if( BroadcastResponse.getReturnStatus().compareTo("F") == 0 )
        new MasterErrListMsg(parentFrame,"Errors occurred with refresh operation.").activateUI();
      else
      {
        if (eOptions != 1)
        {
          BroadcastResponse = doGetVariable("broadcast_options",IDS_BROADCAST_DEST);
          // Widgets are enabled first and then disabled again if the read fails or the server
          // reports the variable as not enabled.
          bBroadcastAll.setEnabled(true);
          bBroadcastAsync.setEnabled(true);
          bBroadcastVirtual.setEnabled(true);
          Group1.setRadioBehavior(true);

          if (BroadcastResponse.getReturnStatus().compareTo("F") == 0)
          {
            eOptions = 1; // Error flag for subsequent calls in the doInitComponents()
            bBroadcastAll.setEnabled(false);
            bBroadcastAsync.setEnabled(false);
            bBroadcastVirtual.setEnabled(false);
            doProcessBroadcastErrors();
          }
          else
          {
            // A non-enabled variable still has its value shown. Only editing is blocked.
            if (BroadcastResponse.getIsEnable().compareTo("F") == 0)
            {
              bBroadcastAll.setEnabled(false);
              bBroadcastAsync.setEnabled(false);
              bBroadcastVirtual.setEnabled(false);
            }
            if (BroadcastResponse.getIsTriVal().compareTo("F") == 0)
            {
              // "0", "1" and "2" select All, Async and Virtual. Any other value leaves the states
              // untouched.
              if ( BroadcastResponse.getValue().compareTo("0") == 0)
                bBroadcastAll.setState(1);
              if ( BroadcastResponse.getValue().compareTo("1") == 0)
                bBroadcastAsync.setState(1);
              if ( BroadcastResponse.getValue().compareTo("2") == 0)
                bBroadcastVirtual.setState(1);
            }
            else
            {
              // When getIsTriVal is not "F", radio behaviour is turned off and all three are
              // cleared, so none appears chosen.
              Group1.setRadioBehavior(false);
              bBroadcastAll.setState(0);
              bBroadcastAsync.setState(0);
              bBroadcastVirtual.setState(0);
            }
          }
        }
        else
        {
          bBroadcastAll.setEnabled(false);
          bBroadcastAsync.setEnabled(false);
          bBroadcastVirtual.setEnabled(false);
        }

        if (eMessage != 1)
        {
          BroadcastResponse = doGetVariable("broadcast_msg", IDS_BROADCAST_MESSAGE);
          bBroadcastMessage.setEnabled(true);
          if (BroadcastResponse.getReturnStatus().compareTo("F") == 0)
          {
            eMessage = 1;
            bBroadcastMessage.setEnabled(false);
            doProcessBroadcastErrors();
          }
          else
          {
            if (BroadcastResponse.getIsEnable().compareTo("F") == 0)
              bBroadcastMessage.setEnabled(false);
            // Tri-value responses leave the message empty instead of showing getValue.
            if (BroadcastResponse.getIsTriVal().compareTo("F") == 0)
              bBroadcastMessage.setText(BroadcastResponse.getValue());
            else
              bBroadcastMessage.setText("");
          }
        }
        else
          bBroadcastMessage.setEnabled(false);
      }
    }
    // Cleared at the end on every path, so Apply writes nothing until onItemStateChangedRequest
    // runs.
    dirtyFlag = false;
  }

  /**
   * Any call marks the dialog changed, which makes the next onOK write all values.
   */
  public void onItemStateChangedRequest()
  {
    dirtyFlag = true;
  }

  public void doProcessBroadcastErrors()
  {
  }

  /**
   * Joins the message parts with spaces when the later parts are present. A null strRCErrorMessage
   * reports strError plus strSysCallError. A null strError returns without reporting anything.
   */
  private void onError(int nCode, int Style, int iCancelButton, String strError, String strSysCallError, String strRCErrorMessage)
{
  Object placeholder = null;
  try
  {
    if (strError != null && strSysCallError != null && strRCErrorMessage != null)
      strError += " " + strSysCallError + " " + strRCErrorMessage;
    else if (strError != null && strSysCallError != null)
      strError += " " + strSysCallError;
    else if (strError == null)
      return;

    MasterErrorReport.reportErrorStatus(nCode, Style, iCancelButton, strError);
  }
  catch (Exception e)
  {
    // If reporting fails, the failure is reported once under code 3017. A failure while reporting
    // 3017 itself stops here, which ends the recursion.
    if (nCode != 3017)
    onError(3017,2,0,"Error occurred in reporting error",e.toString(),null);
  }
};



  /**
   * Maps the destination tag to topic 1176 and the message tag to 1177. The Help button passes
   * IDS_HELP_BUTTON, which falls to the default 1175.
   */
  public void onHelp(int nID)
  {
    int helpID;

    switch(nID)
    {
      case IDS_BROADCAST_DEST:
        helpID = 1176;
        break;
      case IDS_BROADCAST_MESSAGE:
        helpID = 1177;
        break;
      default:
        helpID = 1175;
        break;
    };

    try
    {
      MasterAppHelp doHelp = new MasterAppHelp();
      doHelp.doHelp(helpID);
    }
    catch (Exception e)
    {
      onError(3016,2,0,"Error occurred in activateUI",e.toString(),null);
    }
  }

  public void finalize()
  {
  }

  /**
   * pass action event to proper controller
   */
  public void onActionRequest(int nActionEventID, ActionEvent ae)
  {
    // Tags other than the three button constants are ignored.
    switch (nActionEventID)
    {
      case IDS_CLOSE_BUTTON:
        onClose();
        break;
      case IDS_APPLY_BUTTON:
        onOK();
        break;
      case IDS_HELP_BUTTON:
        onHelp(nActionEventID);
        break;
    }
  }

  /**
   * pass key event to proper controller
   */
  public void onKeyTypeRequest(int nKeyEventID, KeyEvent ke)
  {
    // Compares the key's display text with "F1". Key-typed events carry VK_UNDEFINED as their
    // code, so only key-pressed events can match.
    if (KeyEvent.getKeyText(ke.getKeyCode()).compareTo("F1")==0)
      onHelp(nKeyEventID);
  }
}
