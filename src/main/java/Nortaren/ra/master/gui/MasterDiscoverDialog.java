package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

/**
* Discover Dialog
*
*/

public class MasterDiscoverDialog extends MasterDialogMethods implements
                MasterConstants, MasterQueryConstants {
    /**
     * The static fields below are shared by every instance; DiscoverResponse is overwritten by
     * each query, including the error-list read in doProcessDiscoverErrors.
     */
    private MasterMainFrameView          parentFrame;
    private JCTextField  bAddress;
    private Label        label1;
    private JCTextField  bNetmask;
    private Label        label2;
    private JCTextField  bTimeout;
    private Label        label3;
    private Button       bOkay;
    private Button       bCancel;
    private Button       bHelp;

    final static int     IDS_HELP_BUTTON = 1;
    final static int     IDS_OKAY_BUTTON = 2;
    final static int     IDS_CANCEL_BUTTON = 3;

    /**
    * ID of the IP address field.
    */
    final static int     IDS_ADDRESS = 4;
    /**
    * ID of the netmask field.
    */
    final static int     IDS_NETMASK = 5;
    final static int     IDS_TIMEOUT = 6;

    /**
     * Error flags per field; doProcessDiscoverErrors disables a field only while its flag is 1,
     * and doInitComponents clears all three.
     */
    static int eAddress;
    static int eNetmask;
    static int eTimeout;
    static CstringSlaveResponse DiscoverResponse = null;

    private String       ipAddr;
    private String       netMask;
    private String       commStr;
    private int retries;
    private int timeout;
    private int timer;
    private boolean OkToDisc = false;
    // End of variables declaration

    /*
    * Constructor
    *
    * @param parent the parent frame constructed from, saved to
    * <em>parentFrame</em>
    * @param title the string displayed at the dialog title bar
    */
    public MasterDiscoverDialog(MasterMainFrameView parent, String title) {
        super(parent, title);

        // Save the parent frame
        parentFrame = parent;

        // Set the layout to null so we can place UI items explicitly
        setLayout(null);
        // addNotify creates the peer first, so insets() reports the real border sizes used in
        // every setBounds below.
        addNotify();
        int border_offsets = insets().left + insets().right;
        // The client area is 351 x 169; the border insets are added so the controls keep their
        // pixel positions.
        setSize(351 + border_offsets, 169 + insets().top + insets().bottom);

        setBackground(new Color(0xc0c0c0));

        // A. JCTextField Control - bAddress
        bAddress = new JCTextField();
        bAddress.setBounds(132 + insets().left,
                           12 + insets().top,
                           144,
                           24);
        bAddress.setInsets(new Insets(0, 0, 0, 0));
        bAddress.setBackground(Color.white);
        bAddress.setHighlightThickness(1);
        bAddress.setMaximumLength(30);
        // Each control gets listeners tagged with its IDS_ constant, so one dialog handler can
        // tell the sources apart.
        MasterDiscoverJCTextListener TbAddress = new MasterDiscoverJCTextListener(this,IDS_ADDRESS);
        bAddress.addTextListener(TbAddress);
        MasterDiscoverKeyListener KbAddress = new MasterDiscoverKeyListener(this,IDS_ADDRESS);
        bAddress.addKeyListener(KbAddress);
        add(bAddress);

        // B. Label Control - label1
        label1 = new Label("IP Address:");
        label1.setBounds(48 + insets().left,
                         12 + insets().top,
                         68,
                         24);

        add(label1);

        // C. JCTextField Control - bNetmask
        bNetmask = new JCTextField();
        bNetmask.setBounds(132 + insets().left,
                           48 + insets().top,
                           144,
                           24);
        bNetmask.setInsets(new Insets(0, 0, 0, 0));
        bNetmask.setHighlightThickness(1);
        bNetmask.setBackground(Color.white);
        bNetmask.setMaximumLength(30);
        MasterDiscoverJCTextListener TbNetmask = new MasterDiscoverJCTextListener(this,IDS_NETMASK);
        bNetmask.addTextListener(TbNetmask);
        MasterDiscoverKeyListener KbNetmask = new MasterDiscoverKeyListener(this,IDS_NETMASK);
        bNetmask.addKeyListener(KbNetmask);
        add(bNetmask);

        // D. Label Control - label2
        label2 = new Label("SubNet Mask:");
        label2.setBounds(48 + insets().left,
                         48 + insets().top,
                         90,
                         24);

        add(label2);

        // C. JCTextField Control - bTimeout
        bTimeout = new JCTextField();
        // The timeout field is narrower (100) than the address and netmask fields (144) but has
        // the same 30-character limit.
        bTimeout.setBounds(132 + insets().left,
                           84 + insets().top,
                           100,
                           24);
        bTimeout.setInsets(new Insets(0, 0, 0, 0));
        bTimeout.setHighlightThickness(1);
        bTimeout.setBackground(Color.white);
        bTimeout.setMaximumLength(30);
        MasterDiscoverJCTextListener TbTimeout = new MasterDiscoverJCTextListener(this,IDS_TIMEOUT);
        bTimeout.addTextListener(TbTimeout);
        MasterDiscoverKeyListener KbTimeout = new MasterDiscoverKeyListener(this,IDS_TIMEOUT);
        bTimeout.addKeyListener(KbTimeout);
        add(bTimeout);

        // D. Label Control - label3
        label3 = new Label("Timeout:");
        label3.setBounds(48 + insets().left,
                         84 + insets().top,
                         68,
                         24);

        add(label3);

        // E. Push Button - bOkay
        bOkay = new Button();
        bOkay.setActionCommand("button");
        bOkay.setLabel("OK");
        bOkay.setBounds( 48 + insets().left,
                         120 + insets().top,
                         60,
                         24);
        bOkay.setBackground(new Color(0xc0c0c0));
        MasterDiscoverActionListener b1 = new MasterDiscoverActionListener(this,IDS_OKAY_BUTTON);
        bOkay.addActionListener(b1);
        MasterDiscoverKeyListener K1 = new MasterDiscoverKeyListener(this,IDS_OKAY_BUTTON);
        bOkay.addKeyListener(K1);
        add(bOkay);

        // F. Push Button - bCancel
        bCancel = new Button();
        bCancel.setActionCommand("button");
        bCancel.setLabel("Cancel");
        bCancel.setBounds(144 + insets().left,
                          120 + insets().top,
                          60,
                          24);
        bCancel.setBackground(new Color(0xc0c0c0));
        MasterDiscoverActionListener b2 = new MasterDiscoverActionListener(this,IDS_CANCEL_BUTTON);
        bCancel.addActionListener(b2);
        MasterDiscoverKeyListener K2 = new MasterDiscoverKeyListener(this,IDS_CANCEL_BUTTON);
        bCancel.addKeyListener(K2);
        add(bCancel);

        // G. Push Button - bHelp
        bHelp = new Button();
        bHelp.setActionCommand("button");
        bHelp.setLabel("Help");
        bHelp.setBounds(240 + insets().left,
                        120 + insets().top,
                        60,
                        24);
        bHelp.setBackground(new Color(0xc0c0c0));
        MasterDiscoverActionListener b3 = new MasterDiscoverActionListener(this,IDS_HELP_BUTTON);
        bHelp.addActionListener(b3);
        MasterDiscoverKeyListener K3 = new MasterDiscoverKeyListener(this,IDS_HELP_BUTTON);
        bHelp.addKeyListener(K3);
        add(bHelp);

        setTitle("Discover via Broadcast");
        setResizable(false);
        // Closing from the window frame goes straight to onClose and does not change OkToDisc.
        addWindowListener(new MasterDiscoverDialogWindowListener(this));
    }
    // End Initialize UI components


    /*
    * Is this dialog OK
    * @return true if the dialog is closed by OK button or Enter key,
    *   false if dialog is closed by window system close.
    */
    public boolean getOkToDisc() {
        // This is true only after onOK passes every check, which also closes the dialog. Cancel, a
        // failed OK and window close all leave it false.
        return OkToDisc;
    }

    /**
    * Set up this dialog's status,
    * true if the dialog is closed by OK button or Enter key,
    *   false if dialog is closed by window system close.
    * @param okToDisc The okToDisc to set
    */
    public void setOkToDisc(boolean okToDisc) {
        OkToDisc = okToDisc;
    }

    /**
    * get ip address
    * @return Returns the ip address.
    */
    public String getIPAddr() {
        return ipAddr;
    }

    /**
    * Set up this dialog's ip address
    * @param ipAddr The ipAddr to set.
    */
    public void setIPAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getNetMask() {
        return netMask;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public String getCommString() {
        return commStr;
    }

    public void setCommString(String commStr) {
        this.commStr = commStr;
    }

    public int getRetries() {
        return retries;
    }


    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getTimeout() {
        return timeout;
    }


    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimer() {
        return timer;
    }


    public void setTimer(int timer) {
        this.timer = timer;
    }

    /**
    * display UI
    */
    public int activateUI() {
        // Loading errors are reported but do not stop the dialog from showing, and the return
        // value is always 0.
        try {
            // Center the dialog in its parent window
            new CenterDialogView().doCenterDialog(parentFrame,this);
            // The current values are read after centering and before show(), so the fields are
            // filled when the dialog appears.
            doInitComponents();
        } catch (Exception e) {
            onError(3101,2,0,"Error occurred in activateUI",e.toString(),null);
        }
        show();
        return 0;
    }

    /*
    * On Close handler
    */
    public void onClose() {
        try {
            dispose();
        } catch (Exception e) {
            onError(3020,2, 0, "Error occurred in dialog closing", e.toString(), null);
        }
    }

    /**
    * On OK handler
    */
    public void onOK() {
        // All three fields are checked without stopping at the first problem, so several message
        // boxes may appear in one press.
        boolean berror = false;
        //assume good or no error
        String addrValue = bAddress.getText();
        if (addrValue.length() == 0) {
            new MasterAppMsgBox(parentFrame,1,"WebQ2C","You must enter an IP Address.",0).activateUI();
            berror = true;
        } else {
            // The address is sent only when it differs from the value last read or set, so an
            // unchanged field causes no remote write.
            if (!addrValue.equals(getIPAddr())) {
                // If the write returns status "F", the errors are shown and the dialog stays open.
                DiscoverResponse = doNoAnnexQuerySet("IPAddr",5,"13",addrValue);
                if (DiscoverResponse.getReturnStatus().compareTo("F")==0) {
                    //A. Process Errors
                    doProcessDiscoverErrors();
                    berror = true;
                } else {
                    setIPAddr(addrValue);
                }
            }
        }
        String nmValue = bNetmask.getText();
        if (nmValue.length() == 0) {
            new MasterAppMsgBox(parentFrame,1,"WebQ2C","You must enter a NetMask.",0).activateUI();
            berror = true;
        } else {
            if (!nmValue.equals(getNetMask())) {
                DiscoverResponse = doNoAnnexQuerySet("NetMask",5,"13",nmValue);
                if (DiscoverResponse.getReturnStatus().compareTo("F")==0) {
                    //D. Process Errors
                    doProcessDiscoverErrors();
                    berror = true;
                } else {
                    setNetMask(nmValue);
                }
            }
        }
        String tmTxt = bTimeout.getText();
        if (tmTxt.length() == 0) {
            new MasterAppMsgBox( parentFrame,1,"WebQ2C","You must enter a timeout",0).activateUI();
            berror = true;
        } else {
            // The field filter checks only the first character, so a value such as "1a" can still
            // reach this parse.
            try {
                Integer Btime = new Integer(tmTxt);
                int i = Btime.intValue();
                //Warn and keep the dialog open
                if (i >= 60) {
                    new MasterAppMsgBox(parentFrame,1,"WebQ2C","Recommend to keep this value under 60 seconds; Query timer is 60 seconds.",0).activateUI();
                    berror = true;
                }
                //set the timer to the entered value
                setTimer(Btime);
            } catch (NumberFormatException nfe) {
                new MasterAppMsgBox(parentFrame,1,"WebQ2C","The timeout must be a whole number of seconds.",0).activateUI();
                berror = true;
            }
        }
        // Any error keeps the dialog open with OkToDisc false. Otherwise it closes with OkToDisc
        // true.
        if (berror == false) {
            setOkToDisc(true);
            onClose();
        } else {
            setOkToDisc(false);
        }

    }

    /**
    * Init setting for UI diplay.
    */
    public void doInitComponents() {

        // Flags are cleared on every load, so failures from an earlier load do not keep fields
        // disabled.
        eAddress = 0;
        eNetmask = 0;
        eTimeout = 0;
        // One try covers all reads, so an exception (for example a non-numeric retries value)
        // skips the reads after it.
        try {
            setParentFrame(parentFrame);
            //IP Address
            //Read IPAddr Variable
            DiscoverResponse = doNoAnnexQuery("IPAddr",5,"12");
            if ((DiscoverResponse.getReturnStatus()).compareTo("F")==0) {
                //Process Error - Return Status False
                doProcessDiscoverErrors();
                // A failed address or netmask read blanks the field, but ipAddr or netMask keeps
                // its previous value for the change check in onOK.
                bAddress.setText("");
            } else {
                //Assign the values to the UI controls
                bAddress.setText(DiscoverResponse.getValue());
                // The cached value is the baseline onOK compares against to decide whether to send
                // a set.
                setIPAddr(DiscoverResponse.getValue());
            }

            //NetMask
            //Read NetMask Variable
            DiscoverResponse = doNoAnnexQuery("NetMask",5,"12");
            if ((DiscoverResponse.getReturnStatus()).compareTo("F")==0) {
                //Process Error - Return Status False
                doProcessDiscoverErrors();
                bNetmask.setText("");
            } else {
                //Assign the values to the UI controls
                bNetmask.setText(DiscoverResponse.getValue());
                setNetMask(DiscoverResponse.getValue());
            }

            //Community String
            //Read CommString
            DiscoverResponse = doNoAnnexQuery("CommunityString",5,"12");
            // A failed community-string, retries or timeout read leaves the previous value in
            // place.
            if ((DiscoverResponse.getReturnStatus()).compareTo("F")==0) {
                //Process Error - Return Status False
                doProcessDiscoverErrors();
            } else {
                setCommString(DiscoverResponse.getValue());
            }

            //Read retries
            DiscoverResponse = doNoAnnexQuery("retries",1,"12");
            if ((DiscoverResponse.getReturnStatus()).compareTo("F")==0) {
                //Process Error - Return Status False
                doProcessDiscoverErrors();
            } else {
                Integer ITrys = new Integer(DiscoverResponse.getValue());
                setRetries(ITrys.intValue());
            }

            //Read timeout
            DiscoverResponse = doNoAnnexQuery("timeout",1,"12");
            if ((DiscoverResponse.getReturnStatus()).compareTo("F")==0) {
                //Process Error - Return Status False
                doProcessDiscoverErrors();
            } else {
                Integer ITmout = new Integer(DiscoverResponse.getValue());
                setTimeout(ITmout.intValue());
                // Timeout, timer and the text field all start from the same read value.
                bTimeout.setText(DiscoverResponse.getValue());
                //set the timer to the same value
                setTimer(ITmout.intValue());
            }
        } catch (Exception e) {
            onError(3018,2,0,"Error - Menu Handler on Discover",e.toString(),null);
        }
    }


    /**
    * Build an error message from the given parts
    * @param errId ResourceID of this error
    * @param errType Error type
    * @param param1 The first parameter
    * @param et Additional detail error, such as the exception name
    * @param em Additional detail error, such as the disk name
    * @param param2 The second parameter
    */
    private void onError(int errId, int errType, int param1, String et, String em, String param2) {
        // Non-null parts are joined with spaces in order et, em, param2. For example, et "A", em
        // "B" and a null param2 give "A B".
        String emsg = null;

        try {
            if ((et!=null) && (em!=null) &&( param2 !=null)) {
                emsg = et + " " + em +" " +param2;
            } else if ((et!=null) && (em!=null)) {
                emsg = et + " " + em;
            } else if (et!=null) {
                emsg = et;
            }
            MasterErrorReport.reportErrorStatus(errId, errType, param1, emsg);
        } catch (Exception e) {
            if (errId != 3017)
            onError(3017,2,0,"Error occurred in reporting error",e.toString(),null);
        }

    }

    /**
    * Provides context sensitive help according to the control with focus
    * or the context sensitive help cursor.
    * @param idctrl ID value of the selected control
    */
    public void onHelp(int idctrl) {
        int helpId;
        // Buttons and unknown IDs fall through to the general topic 2401.
        switch(idctrl) {
        case (IDS_ADDRESS):
            helpId = 2402;
            break;
        case (IDS_NETMASK):
            helpId = 2403;
            break;
        case (IDS_TIMEOUT):
            helpId = 2401;
            break;
        default:
            helpId = 2401;
            break;
        }
        //Call provides context sensitive help according to the control
        //with focus or the context sensitive help cursor.
        try {
            new MasterAppHelp().doHelp(helpId);
        } catch (Exception e) {
            onError(3016,2,0,"Error occurred in activateUI",e.toString(),null);
        }
    }

    /**
    * Process errors for this dialog saved in the discovery response object
    */
    public void doProcessDiscoverErrors() {
        //Process Error - Return Status False
        //A. Disable controls - Address, NetMask & Timer
        if (eAddress==1) {
            // Disabling happens before the error list is fetched, so it applies even if that fetch
            // fails.
            bAddress.setEnabled(false);
        }
        if (eNetmask==1) {
            bNetmask.setEnabled(false);
        }
        if (eTimeout==1) {
            bTimeout.setEnabled(false);
        }
        //B. Get the error list
        DiscoverResponse = doGetErrlist();
        // The error list is shown only when fetching it returned "T". Otherwise the failure passes
        // silently.
        if ((DiscoverResponse.getReturnStatus()).compareTo("T")==0) {
            //C. Present error message
            new MasterErrListMsg(parentFrame,DiscoverResponse.getValue()).activateUI();
        }
    }

    /**
    * Nothing to clean up.
    *
    */
    public void finalize() {

    }

    /***************************** Imple Methods ***************************************/
    public void onActionRequest(int idctrl, ActionEvent event)
    {
        // An ID with no case is ignored.
        switch (idctrl) {
        case (IDS_HELP_BUTTON):
            onHelp(idctrl);
            break;
        case (IDS_OKAY_BUTTON):
            onOK();
            break;
        case (IDS_CANCEL_BUTTON):
            // OkToDisc is cleared before closing so the caller reads false after Cancel.
            setOkToDisc(false);
            onClose();
            break;
        }
    }

    public void onKeyTypeRequest(int idctrl, KeyEvent event)
    {
        // Keys are matched by their display text. Key-typed events carry VK_UNDEFINED as the key
        // code, so only key presses match.
        String msg = KeyEvent.getKeyText(event.getKeyCode());
        if ( msg.compareTo("F1")== 0) {
            onHelp(idctrl);
        }
        // Enter runs onOK from any control, including the Cancel and Help buttons.
        if ( msg.compareTo("Enter")== 0 ) {
            onOK();
        }
    }

    public void onTextfieldEdit(int idctrl, JCTextEvent event)
    {
        //Check for valid input
        //if not valid - throw away and beep
        if (((idctrl == IDS_ADDRESS) || (idctrl == IDS_TIMEOUT)) || (idctrl == IDS_NETMASK)) {
            //	track input
            boolean bOk = true;
            char c;
            //Check the first character
            if (event.getText().length() >= 1) {
                // Only the first character is tested. For example, "a1" is rejected and "1a" is
                // accepted.
                c = event.getText().charAt(0);
                //Disallow alpha and symbols
                if ((Character.isDigit(c)) ||(c == '\b')|| (c=='.')) {
                    bOk = true;
                } else {
                    bOk = false;
                }
            }
            // An empty change leaves bOk true and is allowed.
            event.setAllowChange(bOk);
            if (!bOk) {
                // The beep comes from the field that was being edited.
                if (idctrl == IDS_ADDRESS) {
                    bAddress.beep();
                } else if (idctrl == IDS_TIMEOUT) {
                    bTimeout.beep();
                } else {
                    bNetmask.beep();
                }
            }
        }
    }

    public void onItemStateChangedRequest(int idctrl, ItemEvent event)
    {

    }


}
