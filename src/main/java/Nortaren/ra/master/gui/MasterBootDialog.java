/*
 * Shows a fixed-layout dialog for reading and changing the boot settings of the annexes selected
 * in the main frame, then applying a boot type to them. activateUI centres the dialog and calls
 * doInitComponents, which passes every boot variable to doMakeVariableStale, runs one
 * doViewRefresh, and copies each doGetVariable result into its control. The Apply, Close and Help
 * buttons, the F1 key, option changes and text edits come back in through listeners built with an
 * IDS tag. onOK writes every field back with doSetVariable and ends with doViewFlush. The static
 * e* flags record which variables failed, and doProcessBootErrors reads them to disable the
 * matching controls before showing the error list.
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
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCCheckboxGroup;
import Nortaren.ra.master.common.widget.JCGroupBox;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Inherits the variable calls (doMakeVariableStale, doViewRefresh, doGetVariable, doSetVariable,
 * doViewFlush, doGetErrlist, doGetRebootsNeeded) from MasterDialogMethods; every result is checked
 * by comparing getReturnStatus() with "F" for failure.
 */
public class MasterBootDialog extends MasterDialogMethods implements MasterConstants, MasterQueryConstants
{
	// Constant defines
	static final int IDS_CLOSE_BUTTON =		1;
	/**
	 * IDS values tag each listener with the control it belongs to; onHelp, onActionRequest and
	 * onTextfieldEdit switch on the same numbers, so a new control needs a new unique value here.
	 */
	static final int IDS_APPLY_BUTTON =		2;
	static final int IDS_HELP_BUTTON =		3;
	static final int IDS_BOOTOPTIONS =		4;
	static final int IDS_LOADADDR = 		5;
	static final int IDS_DUMPADDR = 		6;
	static final int IDS_GATEWAY =			7;
	static final int IDS_BOOTTIME =			8;
	static final int IDS_BOOTIMAGE =		9;
	static final int IDS_BOOTMESSAGE =		10;	

	// Error Handling variables
	static boolean dirtyFlag = false;
	/**
	 * Per-variable failure flags, 0 for usable and 1 for failed. They are static, so every
	 * instance of this dialog shares them; doInitComponents resets them to 0 before each load.
	 */
	static int eLoadAddr = 0;
	static int eDumpAddr = 0;
	static int eGateway = 0;
	static int eBootTime = 0;
	static int eBootImage = 0;
	static int eBootMessage = 0;
	static int eBootOptions = 0;
	/**
	 * Holds the result of the latest variable call. Each call overwrites it, so a result must be
	 * checked before the next call is made.
	 */
	static CstringSlaveResponse BootResponse = null;
	
	// Logic variables
	String bootOptionChange = "";		// holds "BootTime", "BootImage", "BootMessage" 
	/**
	 * Built by onOK as a comma-separated list of the selected annex names for the confirmation
	 * text; it is cleared at the start of each onOK.
	 */
	String annexList = "";
	MasterSerializer ms;
	/**
	 * Selection taken from the parent frame when the dialog is built; onOK casts each element to
	 * String.
	 */
	Vector vecObj;
	private MasterMainFrameView parentFrame;
	MasterAnnexTreeView racTreeView;
	
	/**
	 * The labels are kept as fields so the graying logic can enable or disable them together with
	 * their input fields.
	 */
	private Label label1;
	private JCTextField bLoadAddr;
	private Label label2;
	private JCTextField bDumpAddr;
	private Label label3;
	private JCTextField bGateway;
	private Label label4;
	private JCTextField bBootTime;
	private Label label5;
	private JCTextField bBootImage;
	private Label label6;
	private TextArea bBootMessage;
	private JCCheckbox bImmediate;
	private JCCheckbox bDelayed;
	private JCCheckbox bDump;
	private JCCheckbox bDiagnostic;
	private JCCheckbox bAbort;
	private JCCheckbox bQuiet;
	private JCCheckbox bSaveInFlash;
	private Button bApply;
	private Button bHelp;
	private Button bClose;
	/**
	 * One group holds all seven boot options, so Group1.getCurrent() gives the single chosen
	 * option that onOK and onItemStateChangedRequest test.
	 */
	private JCCheckboxGroup Group1;

	/**
	 * Builds every control at an absolute position and attaches listeners, but loads no values;
	 * the values come later from activateUI through doInitComponents.
	 */
	public MasterBootDialog(MasterMainFrameView parent, String strTitle)
	{
		super(parent, strTitle);
		this.parentFrame = parent;
		ms = parentFrame.getMasterSerializerObject();
		vecObj = parentFrame.getMasterQueryObjects();
		racTreeView = parentFrame.getMasterAnnexTreeViewObject();
		setLayout(null);
		// Creates the native peer first so that the insets() calls below return real border sizes;
		// every position is offset by those insets.
		addNotify();
		setSize(insets().left + insets().right + 426, insets().top + insets().bottom + 373);
		setBackground(new Color(12632256));
		// The option checkboxes are added to this group box, so their bounds are relative to the
		// box and not to the dialog.
		JCGroupBox group1 = new JCGroupBox("Boot Options");
		{
			group1.setLayout(null);
			group1.reshape(insets().left + 12, insets().top + 24, 118, 288);
			group1.setTitle("Boot Options", 0);
			add(group1);
		}
		label1 = new Label("Load Addr");
		label1.setBounds(insets().left + 144, insets().top + 24, 72, 24);
		add(label1);
		label2 = new Label("Dump Addr");
		label2.setBounds(insets().left + 144, insets().top + 60, 72, 24);
		add(label2);
		label3 = new Label("Load/Dump Gateway");
		label3.setBounds(insets().left + 144, insets().top + 96, 130, 24);
		add(label3);
		label4 = new Label("Boot Time (HH:MM)");
		label4.setBounds(insets().left + 144, insets().top + 132, 120, 24);
		add(label4);
		label5 = new Label("Boot Image");
		label5.setBounds(insets().left + 144, insets().top + 168, 72, 24);
		add(label5);
		Group1 = new JCCheckboxGroup();
		// Each option checkbox gets a key listener and an item listener tagged IDS_BOOTOPTIONS, so
		// F1 on any option opens the same help topic and any change runs
		// onItemStateChangedRequest.
		bImmediate = new JCCheckbox("Immediate", 0, Group1);
		{
			bImmediate.setBounds(insets().left + 4, insets().top + -3, 100, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bImmediate.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bImmediate.addItemListener(lItem2);
			bImmediate.setIndicator(2);
			group1.add(bImmediate);
		}
		bDelayed = new JCCheckbox("Delayed", 0, Group1);
		{
			bDelayed.setBounds(insets().left + 4, insets().top + 33, 88, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bDelayed.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bDelayed.addItemListener(lItem2);
			bDelayed.setIndicator(2);
			group1.add(bDelayed);
		}
		bDump = new JCCheckbox("Dump", 0, Group1);
		{
			bDump.setBounds(insets().left + 4, insets().top + 68, 88, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bDump.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bDump.addItemListener(lItem2);
			bDump.setIndicator(2);
			group1.add(bDump);
		}
		bDiagnostic = new JCCheckbox("Diagnostic", 0, Group1);
		{
			bDiagnostic.setBounds(insets().left + 4, insets().top + 103, 100, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bDiagnostic.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bDiagnostic.addItemListener(lItem2);
			bDiagnostic.setIndicator(2);
			group1.add(bDiagnostic);
		}
		bAbort = new JCCheckbox("Abort", 0, Group1);
		{
			bAbort.setBounds(insets().left + 4, insets().top + 138, 88, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bAbort.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bAbort.addItemListener(lItem2);
			bAbort.setIndicator(2);
			group1.add(bAbort);
		}
		bQuiet = new JCCheckbox("Quiet", 0, Group1);
		{
			bQuiet.setBounds(insets().left + 4, insets().top + 173, 88, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bQuiet.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bQuiet.addItemListener(lItem2);
			bQuiet.setIndicator(2);
			group1.add(bQuiet);
		}
		bSaveInFlash = new JCCheckbox("SaveInFlash", 0, Group1);
		{
			bSaveInFlash.setBounds(insets().left + 4, insets().top + 208, 103, 24);
			MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bSaveInFlash.addKeyListener(lKey2);
			MasterBootJCItemListener lItem2 = new MasterBootJCItemListener(MasterBootDialog.this, IDS_BOOTOPTIONS);
			bSaveInFlash.addItemListener(lItem2);
			bSaveInFlash.setIndicator(2);
			group1.add(bSaveInFlash);
		}
		// The address, gateway and time fields are limited to 30 characters and the image field to
		// 100; each has a text listener so onTextfieldEdit can reject keystrokes.
		bLoadAddr = new JCTextField();
		bLoadAddr.setBounds(insets().left + 277, insets().top + 24, 143, 24);
		bLoadAddr.setBackground(Color.white);
		bLoadAddr.setInsets(new Insets(0, 0, 0, 0));
		bLoadAddr.setHighlightThickness(1);
		bLoadAddr.setMaximumLength(30);
		MasterBootJCTextListener lText2 = new MasterBootJCTextListener(MasterBootDialog.this, IDS_LOADADDR);
		bLoadAddr.addTextListener(lText2);
		MasterBootDialogKeyListener lKey3 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_LOADADDR);
		bLoadAddr.addKeyListener(lKey3);
		add(bLoadAddr);
		bDumpAddr = new JCTextField();
		bDumpAddr.setBounds(insets().left + 277, insets().top + 60, 143, 24);
		bDumpAddr.setBackground(Color.white);
		bDumpAddr.setInsets(new Insets(0, 0, 0, 0));
		bDumpAddr.setHighlightThickness(1);
		bDumpAddr.setMaximumLength(30);
		MasterBootJCTextListener lText3 = new MasterBootJCTextListener(MasterBootDialog.this, IDS_DUMPADDR);
		bDumpAddr.addTextListener(lText3);
		MasterBootDialogKeyListener lKey4 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_DUMPADDR);
		bDumpAddr.addKeyListener(lKey4);
		add(bDumpAddr);
		bGateway = new JCTextField();
		bGateway.setBounds(insets().left + 277, insets().top + 96, 143, 24);
		bGateway.setBackground(Color.white);
		bGateway.setInsets(new Insets(0, 0, 0, 0));
		bGateway.setHighlightThickness(1);
		bGateway.setMaximumLength(30);
		MasterBootJCTextListener lText4 = new MasterBootJCTextListener(MasterBootDialog.this, IDS_GATEWAY);
		bGateway.addTextListener(lText4);
		MasterBootDialogKeyListener lKey5 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_GATEWAY);
		bGateway.addKeyListener(lKey5);
		add(bGateway);
		bBootTime = new JCTextField();
		bBootTime.setBounds(insets().left + 277, insets().top + 132, 143, 24);
		bBootTime.setBackground(Color.white);
		bBootTime.setInsets(new Insets(0, 0, 0, 0));
		bBootTime.setHighlightThickness(1);
		bBootTime.setMaximumLength(30);
		MasterBootJCTextListener lText5 = new MasterBootJCTextListener(MasterBootDialog.this, IDS_BOOTTIME);
		bBootTime.addTextListener(lText5);
		MasterBootDialogKeyListener lKey7 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTTIME);
		bBootTime.addKeyListener(lKey7);
		add(bBootTime);
		bBootImage = new JCTextField();
		bBootImage.setBounds(insets().left + 216, insets().top + 168, 204, 24);
		bBootImage.setBackground(Color.white);
		bBootImage.setInsets(new Insets(0, 0, 0, 0));
		bBootImage.setHighlightThickness(1);
		bBootImage.setMaximumLength(100);
		MasterBootJCTextListener lText6 = new MasterBootJCTextListener(MasterBootDialog.this, IDS_BOOTIMAGE);
		bBootImage.addTextListener(lText6);
		MasterBootDialogKeyListener lKey8 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTIMAGE);
		bBootImage.addKeyListener(lKey8);
		add(bBootImage);
		// The boot message uses a plain AWT TextArea with a different text listener class from the
		// JCTextField fields.
		bBootMessage = new TextArea("", 0, 0, 3);
		bBootMessage.setBounds(insets().left + 144, insets().top + 224, 277, 84);
		MasterBootDialogKeyListener lKey6 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_BOOTMESSAGE);
		bBootMessage.addKeyListener(lKey6);
		MasterBootTextListener lText7 = new MasterBootTextListener(MasterBootDialog.this, IDS_BOOTMESSAGE);
		bBootMessage.addTextListener(lText7);
		add(bBootMessage);
		// The three buttons share one action command string, so they are told apart only by the
		// IDS tag given to each MasterBootDialogActionListener.
		bApply = new Button();
		bApply.setActionCommand("button");
		bApply.setLabel("Apply");
		bApply.setBounds(insets().left + 24, insets().top + 324, 84, 28);
		bApply.setBackground(new Color(12632256));
		MasterBootDialogActionListener lAction = new MasterBootDialogActionListener(MasterBootDialog.this, IDS_APPLY_BUTTON);
		bApply.addActionListener(lAction);
		MasterBootDialogKeyListener lKey = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_APPLY_BUTTON);
		bApply.addKeyListener(lKey);
		add(bApply);
		bHelp = new Button();
		bHelp.setActionCommand("button");
		bHelp.setLabel("Help");
		bHelp.setBounds(insets().left + 156, insets().top + 324, 84, 28);
		bHelp.setBackground(new Color(12632256));
		MasterBootDialogActionListener lAction2 = new MasterBootDialogActionListener(MasterBootDialog.this, IDS_HELP_BUTTON);
		bHelp.addActionListener(lAction2);
		MasterBootDialogKeyListener lKey2 = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_HELP_BUTTON);
		bHelp.addKeyListener(lKey2);
		add(bHelp);
		bClose = new Button();
		bClose.setActionCommand("button");
		bClose.setLabel("Close");
		bClose.setBounds(insets().left + 288, insets().top + 324, 84, 28);
		bClose.setBackground(new Color(12632256));
		MasterBootDialogActionListener lAction2a = new MasterBootDialogActionListener(MasterBootDialog.this, IDS_CLOSE_BUTTON);
		bClose.addActionListener(lAction2a);
		MasterBootDialogKeyListener lKey2a = new MasterBootDialogKeyListener(MasterBootDialog.this, IDS_CLOSE_BUTTON);
		bClose.addKeyListener(lKey2a);
		add(bClose);
		label6 = new Label("Boot Message");
		label6.setBounds(insets().left + 144, insets().top + 200, 108, 24);
		add(label6);
		// The layout is absolute, so resizing would not move any control.
		setResizable(false);
		// Window events go to a separate listener that holds this dialog.
		addWindowListener(new MasterBootDialogWindowListener(MasterBootDialog.this));
	}

	/**
	 * Centres the dialog on the parent, loads the values, then shows it. An exception during
	 * loading is reported, but the dialog is still shown with whatever was loaded; the return
	 * value is always 0.
	 */
	public int activateUI()
	{
		try
		{
			(new CenterDialogView()).doCenterDialog(parentFrame, this);

			// Create all the components and initialize them.
			doInitComponents();
		}
		catch(Exception e)
		{
			onError(3101, 2, 0, "Error occurred in activateUI", e.toString(), null);
		}
		show();
		return 0;
	}
    
	/**
	 * Disposes the dialog; onOK also calls this after the confirmation dialog is answered.
	 */
	public void onClose()
	{
		try
		{
			dispose();
			return;
		}
		catch(Exception e)
		{
			onError(3020, 2, 0, "Error occurred in dialog closing", e.toString(), null);
		}
	}

	/**
	 * Enables or disables Apply for the whole selection; when it is disabled a message box is
	 * created to say that some selected units refuse configuration changes. onOK does nothing
	 * while Apply is disabled.
	 */
	public void setApplyButtonMode(boolean flag)
	{
		bApply.setEnabled(flag);
		if (!bApply.isEnabled())
        {
            MasterAppMsgBox msgbox = new MasterAppMsgBox(parentFrame, 1, "Versalar Config Utility", "one or more of the selected RAC's does not permit setting configuration values", 0);
        }
	}	

	/**
	 * Asks for confirmation, then writes the chosen boot type and every text field to the selected
	 * annexes and flushes them in one doViewFlush. When the boot type needs it and the flush
	 * succeeds, the selected annexes are marked unreachable in the tree. Each failed write sets
	 * its error flag and shows the error list, but the remaining writes still run.
	 */
	public void onOK()
	{
		boolean reboot = false;
		String bootTypeValue = null;
		// Cleared so a second Apply on the same dialog does not repeat earlier names.
		annexList = "";
        
        // only perform these functions if APPLY button is Enabled.
        if (bApply.isEnabled())
        {
            // get the Annex's selected
            if( vecObj.size() > 0 )
            {
                // Empty names are skipped and each name gets a trailing ", ". For a selection of
                // "a1" and "a2" the list becomes "a1, a2, ", which is placed straight into the
                // confirmation text.
                for (int i = 0; i < vecObj.size(); i++)
                {
                    String annexName = "";
                    try
                    {
                        annexName = (String)vecObj.elementAt(i);
                        if (annexName.length() > 0)
                        {
                            annexList = annexList + annexName + ", ";
                        }
                    }
                    catch(ArrayIndexOutOfBoundsException A)
                    {
                        break;
                    }
                }
            }        
            // show message dialog box
            MasterAppMsgBox msgbox = null;
            // Abort gets its own wording; every other option, or no selection at all, uses the
            // boot wording.
            if (Group1.getCurrent() == bAbort)
            {
                msgbox = new MasterAppMsgBox(parentFrame, 2, "Versalar Config Utility", "The selected RAC: " + annexList + "'s Boot operation will be Aborted. Do you want to continue?", 0);    
            }
            else
            {
                msgbox = new MasterAppMsgBox(parentFrame, 2, "Versalar Config Utility", "The selected RAC(s) " + annexList + " will be booted. Do you want to continue?", 0);            
            }
            
            // Only the answer 1 from the confirmation box goes ahead; any other answer skips the
            // writes, but the dialog is still closed below.
            if (msgbox.activateUI() == 1)
            {
                // apply settings to RAC(s)
                if (Group1.getCurrent() == bImmediate) { bootTypeValue = "0"; }
                else if (Group1.getCurrent() == bDelayed) { bootTypeValue = "1"; }
                else if (Group1.getCurrent() == bDump) { bootTypeValue = "2"; }
                else if (Group1.getCurrent() == bDiagnostic) { bootTypeValue = "3"; }
                else if (Group1.getCurrent() == bAbort) { bootTypeValue = "4"; }
                else if (Group1.getCurrent() == bQuiet) { bootTypeValue = "5"; }
                else if (Group1.getCurrent() == bSaveInFlash) { bootTypeValue = "6"; }

                // With no option chosen bootTypeValue stays null, so boot_type is not written, but
                // the text fields below are still written.
                if (bootTypeValue != null)
                {
                    // if boot type of selected RACs will require RACs to go unreachable
                    //  after they have been rebooted.
                    if (bootTypeValue.compareTo("1") == 0 || bootTypeValue.compareTo("4") == 0)
                    {
                        // Delayed ("1") and Abort ("4") leave reboot false, so the tree is not
                        // updated; every other option sets it to true.
                        reboot = false;
                    }
                    else
                    {
                        reboot = true;    
                    }
                    
                    // The option is written as its index in the group, "0" for Immediate through
                    // "6" for SaveInFlash, the same mapping doInitComponents uses when reading
                    // boot_type.
                    BootResponse = doSetVariable("boot_type", IDS_BOOTOPTIONS, bootTypeValue);
                    if (BootResponse.getReturnStatus().compareTo("F") == 0)
                    {
                        eBootOptions = 1;
                        doProcessBootErrors();
                    }
                }
                // The text is sent as it stands, including an empty field; only the first
                // character of each keystroke was checked in onTextfieldEdit.
                BootResponse = doSetVariable("pref_load_addr", IDS_LOADADDR, bLoadAddr.getText());
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    eLoadAddr = 1;
                    doProcessBootErrors();
                }
                BootResponse = doSetVariable("pref_dump_addr", 5, bDumpAddr.getText());
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    eDumpAddr = 1;
                    doProcessBootErrors();
                }
                BootResponse = doSetVariable("load_dump_gateway", 5, bGateway.getText());
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    eGateway = 1;
                    doProcessBootErrors();
                }
                BootResponse = doSetVariable("boot_time", 5, bBootTime.getText());
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    eBootTime = 1;
                    doProcessBootErrors();
                }
                BootResponse = doSetVariable("boot_image", 5, bBootImage.getText());
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    eBootImage = 1;
                    doProcessBootErrors();
                }
                BootResponse = doSetVariable("boot_msg", 5, bBootMessage.getText());
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    eBootMessage = 1;
                    doProcessBootErrors();
                }
                // The flush runs even if some writes above failed; only its own result decides
                // between the error list and the success message.
                BootResponse = doViewFlush();
                if (BootResponse.getReturnStatus().compareTo("F") == 0)
                {
                    doProcessBootErrors();
                }
                else					
                {
                    new MasterAppMsgBox(parentFrame, 1, "Versalar Config Utility", "The Boot operation is successful. Use verify RAC state menu option under Config to check RAC state.", 0).activateUI();
                    // The selected annexes are marked unreachable only after the success message
                    // is closed, and only when reboot is true; if marking fails, the error list is
                    // shown.
                    if (reboot == true)
                    {
                        if (racTreeView.setSelectedRacsUnreachable() == false)
                        {
                            doProcessBootErrors();	
                        }
                    }
                }
            }	
            // Closes the dialog whether the user confirmed or cancelled, but not while Apply is
            // disabled.
            onClose();
        }
	}

	/**
	 * Asks whether the selected annexes need reboots. It returns true only when the call succeeds
	 * and its value is "T"; a failed call shows the error list and returns false.
	 */
	public boolean doBootDialogCheckReboots()
	{
		boolean needReboots = false;
		
		BootResponse = doGetRebootsNeeded();
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			doProcessBootErrors();	
		}
		else
		{
			// Any value other than "T", including "F" or an empty string, counts as no reboot
			// needed.
			if (BootResponse.getValue().compareTo("T") == 0)
			{
				needReboots = true;
			}
			else
			{
				needReboots = false;	
			}	
		}
		return needReboots;
	}
    
	/**
	 * Loads the dialog in three steps that must stay in this order: pass every variable to
	 * doMakeVariableStale, run one doViewRefresh, then read each variable back with doGetVariable.
	 * A variable whose stale call failed is not read and its controls are disabled. The boot_type
	 * value also sets bootOptionChange, which later grays out the boot time, image or message
	 * fields.
	 */
	public void doInitComponents()
	{
		// initialize error variables
		eLoadAddr = 0;
		// The flags are static, so stale failures from an earlier dialog would otherwise disable
		// controls here.
		eDumpAddr = 0;
		eGateway = 0;
		eBootTime = 0;
		eBootImage = 0;
		eBootMessage = 0;
		eBootOptions = 0;

		// Passes the parent frame to the inherited helpers before any variable call is made.
		setParentFrame(parentFrame);
		// Each failure sets only its own flag and shows the error list at once, so one bad
		// variable never stops the calls for the others.
		BootResponse = doMakeVariableStale("boot_type", IDS_BOOTOPTIONS);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eBootOptions = 1;
			doProcessBootErrors();	
		}
		BootResponse = doMakeVariableStale("pref_load_addr", IDS_LOADADDR);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eLoadAddr = 1;
			doProcessBootErrors();	
		}
		BootResponse = doMakeVariableStale("pref_dump_addr", 5);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eDumpAddr = 1;
			doProcessBootErrors();	
		}
		BootResponse = doMakeVariableStale("load_dump_gateway", 5);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eGateway = 1;
			doProcessBootErrors();	
		}
		BootResponse = doMakeVariableStale("boot_time", 5);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eBootTime = 1;
			doProcessBootErrors();	
		}
		// Both image_name and boot_image are prepared and both failures set eBootImage; only
		// image_name is read back below, and onOK writes boot_image.
		BootResponse = doMakeVariableStale("image_name", 5);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eBootImage = 1;
			doProcessBootErrors();	
		}
		BootResponse = doMakeVariableStale("boot_image", 5);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eBootImage = 1;
			doProcessBootErrors();	
		}
		BootResponse = doMakeVariableStale("boot_msg", 5);
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			eBootMessage = 1;	
			doProcessBootErrors();	
		}
		// if every variable failed there is nothing to refresh.
		if (eBootOptions == 1 && eLoadAddr == 1 && eDumpAddr == 1 && eGateway == 1 && eBootTime == 1 && eBootImage == 1 && eBootMessage == 1)
		{
			// No refresh is attempted when every stale call failed; doProcessBootErrors has
			// already disabled every control.
			return;
		}
		// refresh all of the status attributes for this dialog.
		BootResponse = doViewRefresh();
		// A failed refresh shows a general error message and stops before any control is enabled
		// or filled, so the controls keep their state from construction.
		if (BootResponse.getReturnStatus().compareTo("F") == 0)
		{
			new MasterErrListMsg(parentFrame, "Errors occurred with Refresh operation.").activateUI();
			return;	
		}
		// enable/disable controls:
		//	1) to enable/disable boolean Read/Write values based on Refresh Boolean values.
		//	2) to enable/disable based on boolean Enable/Disable values based on Refresh
		//	   info.
		if (eBootOptions != 1)
		{
			// boot_type fills the option checkboxes instead of a text field.
			BootResponse = doGetVariable("boot_type", IDS_BOOTOPTIONS);
			// reset all buttons to be enabled so each specific attribute can be enabled/disabled
			// based on particular status
			bImmediate.setEnabled(true);
			// The options are all enabled first so that the checks below only need to disable
			// them.
			bDelayed.setEnabled(true);
			bDump.setEnabled(true);
			bDiagnostic.setEnabled(true);
			bAbort.setEnabled(true);
			bQuiet.setEnabled(true);
			bSaveInFlash.setEnabled(true);
			// A failed read disables every option; the early return above is not taken here, so
			// the other fields are still loaded.
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eBootOptions = 1;
				bImmediate.setEnabled(false);
				bDelayed.setEnabled(false);
				bDump.setEnabled(false);
				bDiagnostic.setEnabled(false);
				bAbort.setEnabled(false);
				bQuiet.setEnabled(false); 
				bSaveInFlash.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				// When the answer is not enabled ("F"), all seven options are disabled but still
				// show the current value.
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bImmediate.setEnabled(false);
					bDelayed.setEnabled(false);
					bDump.setEnabled(false);
					bDiagnostic.setEnabled(false);
					bAbort.setEnabled(false);
					bQuiet.setEnabled(false); 
					bSaveInFlash.setEnabled(false);
				}
				// getIsTriVal "F" means the value is shown; any other answer clears every option
				// and turns off radio behaviour so that no option appears chosen.
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					// The value is the option index. For example "4" checks Abort and sets
					// bootOptionChange to "BootImage", which grays both the boot time and the boot
					// image fields further down.
					if (BootResponse.getValue().compareTo("0") == 0)
					{
						bImmediate.setState(1);
						bootOptionChange = "BootTime";
					} 
					else if (BootResponse.getValue().compareTo("1") == 0)
					{
						// Delayed sets no marker, so bootOptionChange keeps its earlier value, ""
						// on a new dialog, and the boot time field stays usable.
						bDelayed.setState(1);	
					}
					else if (BootResponse.getValue().compareTo("2") == 0)
					{
						bDump.setState(1);
						bootOptionChange = "BootTime";
					}
					else if (BootResponse.getValue().compareTo("3") == 0)
					{
						bDiagnostic.setState(1);
						bootOptionChange = "BootTime";
					}
					else if (BootResponse.getValue().compareTo("4") == 0)
					{
						bAbort.setState(1);
						bootOptionChange = "BootImage";
					}
					else if (BootResponse.getValue().compareTo("5") == 0)
					{
						bQuiet.setState(1);
						bootOptionChange = "BootMessage";
					}
					else if (BootResponse.getValue().compareTo("6") == 0)
					{
						bSaveInFlash.setState(1);
						bootOptionChange = "BootTime";	
					}
				}
				else
				{
					// Radio behaviour stays off after this, since nothing in this dialog turns it
					// back on.
					Group1.setRadioBehavior(false);
					bImmediate.setState(0);
					bDelayed.setState(0);
					bDump.setState(0);
					bDiagnostic.setState(0);
					bAbort.setState(0);
					bQuiet.setState(0);
					bSaveInFlash.setState(0);
				}
			}
		}
		else
		{
			// reset all buttons to be disabled.
			bImmediate.setEnabled(false);
			bDelayed.setEnabled(false);
			bDump.setEnabled(false);
			bDiagnostic.setEnabled(false);
			bAbort.setEnabled(false);
			bQuiet.setEnabled(false); 
			bSaveInFlash.setEnabled(false);
		}
		// The text fields follow one pattern: enable, disable again on a failed read or when the
		// answer is not enabled, then show the value or "" when getIsTriVal is not "F".
		if (eLoadAddr != 1)
		{
			BootResponse = doGetVariable("pref_load_addr", IDS_LOADADDR);
			bLoadAddr.setEnabled(true);
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eLoadAddr = 1;
				bLoadAddr.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bLoadAddr.setEnabled(false);	
				}
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					bLoadAddr.setText(BootResponse.getValue());	
				}
				else
				{
					bLoadAddr.setText("");	
				}
			}
		}
		else
		{
			bLoadAddr.setEnabled(false);	
		}
		if (eDumpAddr != 1)
		{
			BootResponse = doGetVariable("pref_dump_addr", 5);
			bDumpAddr.setEnabled(true);
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eDumpAddr = 1;
				bDumpAddr.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bDumpAddr.setEnabled(false);	
				}
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					bDumpAddr.setText(BootResponse.getValue());	
				}
				else
				{
					bDumpAddr.setText("");	
				}
			}
		}
		else
		{
			bDumpAddr.setEnabled(false);	
		}
		if (eGateway != 1)
		{
			BootResponse = doGetVariable("load_dump_gateway", 5);
			bGateway.setEnabled(true);
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eGateway = 1;
				bGateway.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bGateway.setEnabled(false);	
				}
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					bGateway.setText(BootResponse.getValue());	
				}
				else
				{
					bGateway.setText("");	
				}
			}	
		}
		else
		{
			bGateway.setEnabled(false);	
		}
		// Unlike the other fields, boot time is not enabled before the read; the graying block
		// below sets its final enabled state.
		if (eBootTime != 1)
		{
			BootResponse = doGetVariable("boot_time", 5);
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eBootTime = 1;
				bBootTime.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bBootTime.setEnabled(false);	
				}
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					// A single space from the read is shown as an empty field; the image and
					// message fields do the same.
					if (BootResponse.getValue().compareTo(" ") == 0)
					{
						bBootTime.setText("");							// make empty
					}
					else
					{
						bBootTime.setText(BootResponse.getValue());
					}
				}
				else
				{
					bBootTime.setText("");	
				}
			}
			// gray box & text regardless of variable status and regardless of refresh status.
			if (bootOptionChange.compareTo("BootTime") == 0 ||
				bootOptionChange.compareTo("BootMessage") == 0 ||
				bootOptionChange.compareTo("BootImage") == 0)
			{
				// This block runs after the status checks, so its enable or disable overrides any
				// setEnabled(false) made above for the read status.
				bBootTime.setBackground(Color.lightGray);
				bBootTime.setEnabled(false);
				label4.setEnabled(false);
			}
			else
			{
				// Reached only for the Delayed option or when boot_type was not shown, since every
				// other option sets one of the three markers.
				bBootTime.setEnabled(true);
				bBootTime.setBackground(Color.white);
				label4.setEnabled(true);
			}
		}
		else
		{
			bBootTime.setEnabled(false);	
		}
		if (eBootImage != 1)
		{
			// The image field is filled from image_name, not from boot_image.
			BootResponse = doGetVariable("image_name", 5);
			bBootImage.setEnabled(true);
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eBootImage = 1;
				bBootImage.setEnabled(false);
				label5.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bBootImage.setEnabled(false);
					label5.setEnabled(false);
				}
				else
				{
					bBootImage.setEnabled(true);
					label5.setEnabled(true);
				}
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					if (BootResponse.getValue().compareTo(" ") == 0)
					{
						bBootImage.setText("");						
					}
					else
					{
						bBootImage.setText(BootResponse.getValue());	
					}
				}
				else
				{
					bBootImage.setText("");	
				}
			}
			// Only Abort sets "BootImage", so the image field is grayed only for Abort; as with
			// boot time, this overrides the enable state set above.
			if (bootOptionChange.compareTo("BootImage") == 0)
			{
				bBootImage.setBackground(Color.lightGray);
				bBootImage.setEnabled(false);
				label5.setEnabled(false);
			}
			else
			{
				bBootImage.setEnabled(true);
				label5.setEnabled(true);	
				bBootImage.setBackground(Color.white);
			}
		}
		else
		{
			bBootImage.setEnabled(false);	
		}
		// Quiet is the only option that sets "BootMessage", so only Quiet grays the message area.
		if (eBootMessage != 1)
		{
			BootResponse = doGetVariable("boot_msg", 5);
			bBootMessage.setEnabled(true);
			if (BootResponse.getReturnStatus().compareTo("F") == 0)
			{
				eBootMessage = 1;
				bBootMessage.setEnabled(false);
				doProcessBootErrors();
			}
			else
			{
				if (BootResponse.getIsEnable().compareTo("F") == 0)
				{
					bBootMessage.setEnabled(false);
				}
				if (BootResponse.getIsTriVal().compareTo("F") == 0)
				{
					if (BootResponse.getValue().compareTo(" ") == 0)
					{
						bBootMessage.setText("");	
					}
					else
					{
						bBootMessage.setText(BootResponse.getValue());	
					}
				}
				else
				{
					bBootMessage.setText("");	
				}
			}
			// gray box & text regardless of variable status and regardless of refresh status.
			if (bootOptionChange.compareTo("BootMessage") == 0)
			{
				// The message area uses Color.gray here and in onItemStateChangedRequest, while
				// the text fields use lightGray.
				bBootMessage.setBackground(Color.gray);
				bBootMessage.setEnabled(false);
				label6.setEnabled(false);
			}
			else
			{
				bBootMessage.setBackground(Color.white);
				bBootMessage.setEnabled(true);
				label6.setEnabled(true);
			}
		}
		else
		{
			bBootMessage.setEnabled(false);	
		}
	}
    
	/**
	 * Joins the non-null parts of the message with single spaces and passes the result to
	 * MasterErrorReport. A null what means nothing is reported; where is used only when what is
	 * set, and errname only when both are set.
	 */
	private void onError(int nErr, int severity, int stype, String what, String where, String errname)
	{
		String strError = null;

		StringBuffer strTmpBuff = null;

		try
		{
			// For example what "Error occurred in activateUI" and where
			// "java.lang.NullPointerException" with a null errname give the second branch: those
			// two strings joined by one space.
			if (what != null && where != null && errname != null)
			{
				strTmpBuff = new StringBuffer(what);
				strTmpBuff.append(" ");
				strTmpBuff.append(where);
				strTmpBuff.append(" ");
				strTmpBuff.append(errname);
				strError = strTmpBuff.toString();
			}
			else if (what != null && where != null)
			{
				strTmpBuff = new StringBuffer(what);
				strTmpBuff.append(" ");
				strTmpBuff.append(where);
				strError = strTmpBuff.toString();
			}
			else if (what != null)
			{
				strError = what;
			}
			else
			{
				return;
			}
			MasterErrorReport.reportErrorStatus(nErr, severity, stype, strError);
		}
		catch(Exception ex)
		{
			// A failure while reporting is reported once more with code 3017; if that report also
			// fails, it is not reported again, which stops the recursion.
			if (nErr != 3017)
			onError(3017, 2, 0, "Error occurred in reporting error", ex.toString(), null);
		}
	}
    
	/**
	 * Maps an IDS tag to a help topic number for MasterAppHelp.doHelp; any tag without its own
	 * case, including the help and Apply buttons, gets the default topic.
	 */
	public void onHelp(int nHelpID)
	{
		int nErr;

		switch(nHelpID)
		{
		case IDS_LOADADDR:
			nErr = 1150;
			break;

		case IDS_DUMPADDR:
			nErr = 1151;
			break;

		case IDS_GATEWAY:
			nErr = 1152;
			break;

		case IDS_BOOTTIME:
			nErr = 1153;
			break;

		case IDS_BOOTIMAGE:
			nErr = 1154; 
			break;

		case IDS_BOOTMESSAGE:
			nErr = 1155;
			break;

		case IDS_BOOTOPTIONS:
			nErr = 1156;
			break;	

		default:
			nErr = 1157;
			break;
		}
		// A failure opening help is reported through onError and not thrown to the listener.
		try
		{
			(new MasterAppHelp()).doHelp(nErr);
		}
		catch (Exception fex)
		{
			onError(3016, 2, 0, "Error occurred in activateUI", fex.toString(), null);	
		}
	}

	// disable the controls whose variables failed and show the error list
	public void doProcessBootErrors()
	{
		// Disables the controls of every flag that is set, including flags from earlier steps,
		// then asks for the inherited error list and shows it. Callers set the matching flag
		// first; the final flush failure and the tree update failure set no flag and only show the
		// list.
		if (eLoadAddr == 1)
		{
			bLoadAddr.setEnabled(false);	
		}
		if (eDumpAddr == 1)
		{
			bDumpAddr.setEnabled(false);	
		}
		if (eGateway == 1)
		{
			bGateway.setEnabled(false);	
		}
		if (eBootTime == 1)
		{
			bBootTime.setEnabled(false);	
		}
		if (eBootImage == 1)
		{
			bBootImage.setEnabled(false);	
		}
		if (eBootMessage == 1)
		{
			bBootMessage.setEnabled(false);	
		}
		if (eBootOptions == 1)
		{
			bImmediate.setEnabled(false);
			bDelayed.setEnabled(false);
			bDump.setEnabled(false);
			bDiagnostic.setEnabled(false);
			bAbort.setEnabled(false);
			bQuiet.setEnabled(false); 
			bSaveInFlash.setEnabled(false);
		}
		// The list is shown only when getting it succeeds ("T"); otherwise nothing further is
		// reported.
		BootResponse = doGetErrlist();
		if (BootResponse.getReturnStatus().compareTo("T") == 0)
		{
			new MasterErrListMsg(parentFrame, BootResponse.getValue()).activateUI();
			return;
		}
	}

	public void finalize()
	{
	}

	/**
	 * Receives button clicks by the tag each action listener was given; any tag other than the
	 * three button tags is ignored.
	 */
	public void onActionRequest(int nID, ActionEvent evt)
	{
		switch (nID)
		{
		case IDS_CLOSE_BUTTON:
			onClose();
			break;

		case IDS_APPLY_BUTTON:
			onOK();
			break;

		case IDS_HELP_BUTTON:
			// nID is IDS_HELP_BUTTON here, so onHelp opens its default topic.
			onHelp(nID);
			break;
		}
	}

	/**
	 * Only F1 does something: it opens help for the control that has focus, using the tag of that
	 * control's key listener.
	 */
	public void onKeyTypeRequest(int nID, KeyEvent keyevt)
	{
		String keystrtmp = null;
		// getKeyText gives a locale-dependent name; the comparison relies on F1 being named "F1".
		keystrtmp = KeyEvent.getKeyText(keyevt.getKeyCode());
		if (keystrtmp.compareTo("F1") == 0)
		{
			onHelp(nID);
		}
	}

	/**
	 * Grays or enables the boot time, image and message fields for the option just chosen and
	 * records the result in bootOptionChange, in the same way doInitComponents does for the loaded
	 * value. Delayed, or no option, takes the last branch and enables all three.
	 */
	public void onItemStateChangedRequest()
	{
		if (Group1.getCurrent() == bImmediate || Group1.getCurrent() == bDump ||
			Group1.getCurrent() == bDiagnostic || Group1.getCurrent() == bAbort ||
			Group1.getCurrent() == bQuiet || Group1.getCurrent() == bSaveInFlash)
		{
			bBootTime.setBackground(Color.lightGray);
			bBootTime.setEnabled(false);
			label4.setEnabled(false);
			// Abort also grays the image field; every other option in this branch enables it
			// again, so a change from Abort to Dump restores it.
			if (Group1.getCurrent() == bAbort)
			{
				// if "Abort" then set Boot Image to be disabled.
				bBootImage.setBackground(Color.lightGray);
				bBootImage.setEnabled(false);
				label5.setEnabled(false);
				bootOptionChange = "BootImage";
			}
			else
			{
				bootOptionChange = "BootTime";
				bBootImage.setBackground(Color.white);
				bBootImage.setEnabled(true);
				label5.setEnabled(true);
			}
			// This runs after the Abort check, so for Quiet "BootTime" is replaced with
			// "BootMessage"; Abort is not Quiet and keeps "BootImage".
			if (Group1.getCurrent() == bQuiet)
			{
				// if "Quiet Mode" then disable Boot Message.
				bBootMessage.setBackground(Color.gray);
				bBootMessage.setEnabled(false);
				label6.setEnabled(false);
				bootOptionChange = "BootMessage";
			}
			else
			{
				bBootMessage.setBackground(Color.white);
				bBootMessage.setEnabled(true);
				label6.setEnabled(true);
			}
		}
		else
		{
			// Clearing bootOptionChange matches the value doInitComponents keeps for Delayed.
			bBootTime.setBackground(Color.white);
			bBootTime.setEnabled(true);
			label4.setEnabled(true);
			bBootImage.setBackground(Color.white);
			bBootImage.setEnabled(true);
			label5.setEnabled(true);
			bBootMessage.setBackground(Color.white);
			bBootMessage.setEnabled(true);
			label6.setEnabled(true);
			bootOptionChange = "";
		}
	}

	/**
	 * Vetoes keystrokes by the first character of the event text and the field tag; a rejected key
	 * in the address, gateway or time fields beeps.
	 */
	public void onTextfieldEdit(int nID, JCTextEvent evt)
	{
		// check fields that are allowable inputs.
		if (nID == IDS_GATEWAY || nID == IDS_DUMPADDR || nID == IDS_LOADADDR)
		{
			// Starts as allowed, so an event with empty text passes unchanged.
			boolean allowchange = true;

			// Only the first character of the event text is tested; the rest is not checked. Empty
			// text is allowed. Address and gateway fields accept digits, '.' and backspace.
			if (evt.getText().length() >= 1)
			{
				char szTmp = evt.getText().charAt(0);					
				// VK_BACK_SPACE equals the backspace character code, so a typed backspace is
				// compared as a char. For example '5' and '.' pass, but 'a' or ':' is vetoed with
				// a beep.
				if (Character.isDigit(szTmp) || szTmp == KeyEvent.VK_BACK_SPACE || szTmp == '.')	
				{
					allowchange = true;
				}
				else
				{
					allowchange = false;	
				}
			}
			// The veto is applied even when the text was empty, in which case allowchange is still
			// true.
			evt.setAllowChange(allowchange);
			if (allowchange == false)
			{
				if (nID == IDS_LOADADDR)
				{
					bLoadAddr.beep();	
				}
				else if (nID == IDS_DUMPADDR)
				{
					bDumpAddr.beep();	
				}
				else if (nID == IDS_GATEWAY)
				{
					bGateway.beep();	
				}
			}
		}
		// check fields that are allowable inputs.
		if (nID == IDS_BOOTTIME) 
		{
			// Boot time accepts digits, ':' and backspace, matching the HH:MM shape on its label
			// without checking the order or the range of hours and minutes.
			boolean allowchange = true;

			if (evt.getText().length() >= 1)
			{
				char szTmp = evt.getText().charAt(0);			
				// For example "1", "2", ":" and "3" are each accepted one by one, while a space or
				// a letter is vetoed.
				if (Character.isDigit(szTmp) || szTmp == KeyEvent.VK_BACK_SPACE)	
				{
					allowchange = true;
				}
				else if (szTmp == ':')
				{
					allowchange = true;	
				}
				else
				{
					allowchange = false;	
				}
			}
			evt.setAllowChange(allowchange);
			if (allowchange == false && nID == IDS_BOOTTIME)
			{
				bBootTime.beep();
			}
		}
		// check fields that are allowable inputs.
		if (nID == IDS_BOOTMESSAGE || nID == IDS_BOOTIMAGE)
		{
			// Image and message accept letters, digits, backspace, '.', '/' and '-'; a space or
			// '_' is vetoed, and no beep is given here.
			boolean allowchange = true;

			if (evt.getText().length() >= 1)
			{
				char szTmp = evt.getText().charAt(0);							
				if (Character.isDigit(szTmp) || Character.isLetter(szTmp) || szTmp == KeyEvent.VK_BACK_SPACE)	
				{
					allowchange = true;
				}
				else if (szTmp == '.' || szTmp == '/' || szTmp == '-')
				{
					allowchange = true;	
				}
				else
				{
					allowchange = false;	
				}
				// Unlike the branches above, setAllowChange is called only for non-empty text.
				evt.setAllowChange(allowchange);
			}
		}
	}
}
