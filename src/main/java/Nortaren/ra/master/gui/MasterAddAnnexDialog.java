/*
 * Collects a RAC name, community string, timeout and retries, then asks the main frame's annex
 * tree view to add that agent. The constructor lays out fixed-position AWT widgets and wires each
 * one to a small listener object. Each listener calls back into onActionRequest, onTextfieldEdit
 * or onKeyTypeRequest with one of the IDS_ constants, so those IDs route every event. activateUI
 * is called after construction: it centers the dialog, prefills the fields and shows it. onOK
 * validates the input, runs the add under a wait cursor and closes the dialog, with the static
 * mouseFlag holding off OK and Cancel clicks meanwhile.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.SocketConstants;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MasterAddAnnexDialog extends MasterDialogMethods
	implements MasterConstants, MasterDialogTemplate, SocketConstants
{
	
	// Variable declaration
	private Label label1;
	/**
	 * Input fields, read in onOK and prefilled in doInitComponents; what may be typed into each is
	 * decided in onTextfieldEdit.
	 */
	private JCTextField bAddAnnexAnnexName;
	private Label label2;
	private JCTextField bAddAnnexCommString;
	private Button bAddAnnexOK;
	private Button bAddAnnexCancel;
	private Button bAddAnnexHelp;
	private JCTextField bAddAnnexTimeout;
	private Label label3;
	private JCTextField bAddAnnexRetries;
	private Label label4;

	private MasterMainFrameView parentFrame;
	private TextField statusText;

	// Resource identifiers 

	static final int IDS_OK_BUTTON = 1;
	/**
	 * Event IDs handed to the listener objects; onActionRequest, onTextfieldEdit and onHelp switch
	 * on them. OK and Cancel must stay 1 and 2, because MasterAddAnnexDialogActionListener tests
	 * those literal values.
	 */
	static final int IDS_CANCEL_BUTTON = 2;
	static final int IDS_HELP_BUTTON = 3;
	static final int IDS_ANNEX_NAME = 4;
	static final int IDS_COMM_STRING = 6;
	static final int IDS_RETRIES = 7;
	static final int IDS_TIMEOUT = 8;
	
	/**
	 * Static, so it is shared by every instance of this dialog. It is true while onOK is working,
	 * and during that time mouse presses on OK and Cancel are consumed and Cancel's action is
	 * ignored. onOK sets it false again on each validation failure and after the add finishes.
	 */
	public static boolean mouseFlag = false;
	/**
	 * Holds the latest response read in doInitComponents; being static, it is shared across
	 * instances.
	 */
	static CstringSlaveResponse AddAnnexResponse = null;
	

	/**
	 * strWebQ2CConfig is both passed to the superclass and used as the window title.
	 */
	public MasterAddAnnexDialog( MasterMainFrameView aFrame, String strWebQ2CConfig )
	{
		super( aFrame, strWebQ2CConfig );
		setTitle( strWebQ2CConfig );
		parentFrame = aFrame;
		// With no layout manager, every child below is given explicit bounds.
		setLayout( null );
		// Creating the native peer first makes insets() report the real border sizes, which every
		// setSize and setBounds call below adds as an offset.
		addNotify();
		setSize( insets().left + insets().right + 306, insets().top + insets().bottom + 178 );
		setBackground( new Color( 12632256 ) );
		label1 = new Label( "RAC Name" );
		label1.setBounds( insets().left + 24, insets().top + 24, 96, 24 );
		add( label1 );
		bAddAnnexAnnexName = new JCTextField();
		bAddAnnexAnnexName.setBounds( insets().left + 24, insets().top + 52, 161, 20 );
		bAddAnnexAnnexName.setBackground( Color.white );
		bAddAnnexAnnexName.setInsets( new Insets( 0, 0, 0, 0 ) );
		bAddAnnexAnnexName.setHighlightThickness( 1 );

	        // Each field gets a text listener that vets edits through onTextfieldEdit and a key
	        // listener that routes F1 and Enter through onKeyTypeRequest, both tagged with the
	        // field's ID.
	        MasterAddAnnexJCTextListener bAddAnnexAnnexNameTextListener = 
		  new MasterAddAnnexJCTextListener( this, IDS_ANNEX_NAME );
		bAddAnnexAnnexName.addTextListener( bAddAnnexAnnexNameTextListener );
	        MasterAddAnnexDialogKeyListener bAddAnnexAnnexNameKeyListener = 
		  new MasterAddAnnexDialogKeyListener( this, IDS_ANNEX_NAME );
		bAddAnnexAnnexName.addKeyListener( bAddAnnexAnnexNameKeyListener );

		add( bAddAnnexAnnexName );
		label2 = new Label( "Community String" );
		label2.setBounds( insets().left + 24, insets().top + 80, 132, 24 );
		add( label2 );
		bAddAnnexCommString = new JCTextField();
		bAddAnnexCommString.setBounds( insets().left + 24, insets().top + 108, 161, 20 );
		bAddAnnexCommString.setBackground( Color.white );
		bAddAnnexCommString.setInsets( new Insets( 0, 0, 0, 0 ) );
		bAddAnnexCommString.setHighlightThickness( 1 );


	        MasterAddAnnexJCTextListener bAddAnnexCommStringTextListener = 
		  new MasterAddAnnexJCTextListener( this, IDS_COMM_STRING );
		bAddAnnexCommString.addTextListener( bAddAnnexCommStringTextListener );
	        MasterAddAnnexDialogKeyListener bAddAnnexCommStringKeyListener = 
		  new MasterAddAnnexDialogKeyListener( this, IDS_COMM_STRING );
		bAddAnnexCommString.addKeyListener( bAddAnnexCommStringKeyListener );

		add( bAddAnnexCommString );
		bAddAnnexTimeout = new JCTextField();
		bAddAnnexTimeout.setBounds( insets().left + 80, insets().top + 140, 45, 20 );
		bAddAnnexTimeout.setBackground( Color.white );
		bAddAnnexTimeout.setInsets( new Insets( 0, 0, 0, 0 ) );
		bAddAnnexTimeout.setHighlightThickness( 1 );
		bAddAnnexTimeout.setShadowThickness( 2 );
	        // Caps the timeout text at three characters, so values above 999 cannot be typed.
	        bAddAnnexTimeout.setMaximumLength(3); 
	        MasterAddAnnexDialogKeyListener bAddAnnexTimeoutKeyListener = 
		  new MasterAddAnnexDialogKeyListener( this, IDS_TIMEOUT );
		bAddAnnexTimeout.addKeyListener( bAddAnnexTimeoutKeyListener );
		MasterAddAnnexJCTextListener bAddAnnexTimeoutTextListener = 
		new MasterAddAnnexJCTextListener( this, IDS_TIMEOUT );
		bAddAnnexTimeout.addTextListener( bAddAnnexTimeoutTextListener );
		add( bAddAnnexTimeout );
		label3 = new Label( "Timeout" );
		label3.setBounds( insets().left + 24, insets().top + 140, 52, 12 );
		add( label3 );
		bAddAnnexRetries = new JCTextField();
		bAddAnnexRetries.setBounds( insets().left + 200, insets().top + 140, 45, 20 );
		bAddAnnexRetries.setBackground( Color.white );
		bAddAnnexRetries.setInsets( new Insets( 0, 0, 0, 0 ) );
		bAddAnnexRetries.setHighlightThickness( 1 );
	        // Two characters, so retries can be entered only from 0 to 99, matching the onOK
	        // message.
	        bAddAnnexRetries.setMaximumLength(2); 
	        MasterAddAnnexDialogKeyListener bAddAnnexRetriesKeyListener = 
		  new MasterAddAnnexDialogKeyListener( this, IDS_RETRIES );
		bAddAnnexRetries.addKeyListener( bAddAnnexRetriesKeyListener );
		MasterAddAnnexJCTextListener bAddAnnexRetriesTextListener = 
		new MasterAddAnnexJCTextListener( this, IDS_RETRIES );
		bAddAnnexRetries.addTextListener( bAddAnnexRetriesTextListener );

		add( bAddAnnexRetries );

		label4 = new Label( "Retries" );
		label4.setBounds( insets().left + 150, insets().top + 140, 45, 12 );
		add( label4 );
		bAddAnnexOK = new Button();
		// MasterAddAnnexDialogActionListener forwards OK and Cancel only when the command equals
		// "button", so this string and the one on Cancel must stay in step with it.
		bAddAnnexOK.setActionCommand( "button" );
		bAddAnnexOK.setLabel( "OK" );
		bAddAnnexOK.setBounds( insets().left + 208, insets().top + 24, 84, 28 );
		bAddAnnexOK.setBackground( new Color( 12632256 ) );
	        MasterAddAnnexDialogActionListener bAddAnnexOKListener = new MasterAddAnnexDialogActionListener( this, IDS_OK_BUTTON );
		bAddAnnexOK.addActionListener( bAddAnnexOKListener );

		// Marks mouse presses on OK as consumed while mouseFlag shows onOK is in progress.
		bAddAnnexOK.addMouseListener(new MouseAdapter() {
		    public void mousePressed(MouseEvent event) 
		    {
			    if (mouseFlag) {
				    event.consume();
			    }
		    }
		});

		add( bAddAnnexOK );
		bAddAnnexCancel = new Button();
		bAddAnnexCancel.setActionCommand( "button" );
		bAddAnnexCancel.setLabel( "Cancel" );
		bAddAnnexCancel.setBounds( insets().left + 208, insets().top + 60, 84, 28 );
		bAddAnnexCancel.setBackground( new Color( 12632256 ) );
	        MasterAddAnnexDialogActionListener bAddAnnexCancelListener = new MasterAddAnnexDialogActionListener( this, IDS_CANCEL_BUTTON );
		bAddAnnexCancel.addActionListener( bAddAnnexCancelListener );
		// Same guard as on OK; onActionRequest additionally ignores Cancel while mouseFlag is set.
		bAddAnnexCancel.addMouseListener(new MouseAdapter() {
		    public void mousePressed(MouseEvent event) 
		    {
			    if (mouseFlag) {
				    event.consume();
			    }
		    }
		});

		add( bAddAnnexCancel );
		// Help has no mouseFlag guard and is routed to onHelp with its own ID.
		bAddAnnexHelp = new Button();
		bAddAnnexHelp.setActionCommand( "button" );
		bAddAnnexHelp.setLabel( "Help" );
		bAddAnnexHelp.setBounds( insets().left + 208, insets().top + 96, 84, 28 );
		bAddAnnexHelp.setBackground( new Color( 12632256 ) );
	        MasterAddAnnexDialogActionListener bAddAnnexHelpListener = new MasterAddAnnexDialogActionListener( this, IDS_HELP_BUTTON );
		bAddAnnexHelp.addActionListener( bAddAnnexHelpListener );
		add( bAddAnnexHelp );
		setResizable( false );
		MasterAddAnnexDialogWindowListener dlgListener = new MasterAddAnnexDialogWindowListener( this );
		addWindowListener( dlgListener );
	}

	public void finalize()
	{
	}

	/**
	 * Centers the dialog over the parent frame and prefills the fields before showing it. If that
	 * setup throws, the error is reported and show() is still reached. Always returns 0.
	 */
	public int activateUI()
	{
		try 
		{
			new CenterDialogView().doCenterDialog( parentFrame, this );
			doInitComponents();
		}
		catch ( Exception e )
		{
			String szDetail1 = "Error occurred in activateUI";
			String szDetail2 = e.toString();
			String szDetail3 = null;
			onError( 3101, 
				2, 0, 
				szDetail1, 
				szDetail2, 
				szDetail3 );
		}
		show();
		return 0;
	}

	/**
	 * Disposes the dialog; a failure is reported under 3020 rather than thrown.
	 */
	public void onClose()	
	{
		try 
		{
			dispose();
		}
		catch ( Exception e )
		{
			String szDetail1 = "Error occurred in dialog closing";
			String szDetail2 = e.toString();
			String szDetail3 = null;
			onError( 3020, 
				2, 0, 
				szDetail1, 
				szDetail2, 
				szDetail3 );
		}
	}

	/**
	 * Runs every check even after one fails, collecting the result in stop, so one click can raise
	 * several message boxes. The agent is added and the dialog closed only when no check failed.
	 */
	public void onOK()
	{
		boolean stop = false;
		mouseFlag = true;
		String strName = bAddAnnexAnnexName.getText();
		// Each failing check resets mouseFlag so OK and Cancel accept clicks again.
		if ( strName.length() == 0 )
		{
			new MasterAppMsgBox( parentFrame, 1, 
				"WebQ2C", "You must enter a RAC Name." , 0 ).activateUI();
			stop = true;
			mouseFlag = false;
		}
		String strCommString = bAddAnnexCommString.getText();
		if ( strCommString.length() == 0 )
		{
			new MasterAppMsgBox( parentFrame, 1, 
						"WebQ2C", "You must enter a Community String." , 0 ).activateUI();
			stop=true;
			mouseFlag = false;
		}
        	String strTimeout = bAddAnnexTimeout.getText();
		if ( strTimeout.length() == 0 )
		{
			new MasterAppMsgBox( parentFrame, 1, 
				"WebQ2C", "You must enter an integer between 0 and 9999.", 0 ).activateUI();
			stop=true;
			mouseFlag = false;
		}
		String strRetries = bAddAnnexRetries.getText();
		if ( strRetries.length() == 0 )
		{
			new MasterAppMsgBox( parentFrame, 1, 
				"WebQ2C", "You must enter an integer between 0 and 99.", 0 ).activateUI();
			stop=true;
			mouseFlag = false;
		}
		// check everytime that timeout is large enough
		if ( strRetries.length() != 0 && strTimeout.length() != 0 )
		{
			// Timeout may not exceed 90 / retries - 5 with integer division. Example: retries 3
			// gives 25, so timeout 30 is refused; retries 16 gives 0, which refuses any timeout.
			// Retries 0 counts as one try, giving 85.
			int minTimeout = 90/Math.max(1, new Integer(strRetries).intValue()) - 5;
			// Example: retries 2 gives 90/2 - 5 = 40, so timeout 40 passes and 41 is refused.
			if ( ((minTimeout <= 0) || 
	                      ((new Integer(strTimeout).intValue()) > minTimeout)) ) {
				new MasterAppMsgBox(
	                                parentFrame, 1, 
					"Versalar Config Utility",
					"With a timeout value of " + 
					  (new Integer(strTimeout).intValue()) + 
					  ", a retries value of " + 
					  (new Integer(strRetries).intValue()) + 
					  " is not allowed." , 0 ).activateUI();
				stop=true;
				mouseFlag = false;
			}
		}
		if ( !stop )
		{
			parentFrame.getStatusBarView();
			// The wait cursor covers the addAnnexToTreeView call and is reset before the dialog
			// closes.
			setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
			// Set before the tree-view call so the main frame knows which kind of add is in
			// progress.
			parentFrame.addType = "ADDANNEX";
			int retCode = parentFrame.getMasterAnnexTreeViewObject().addAnnexToTreeView( strName,
					strCommString,strTimeout,strRetries );
			// On -1 the user is told the agent could not be reached, and the dialog still closes
			// afterward.
			if ( retCode == -1 ) {
				    new MasterAppMsgBox( parentFrame, 
							 1, 
							 "Versalar Config Utility", 
							 "The Agent specified " + 
							 strName +
							 " could not be reached." , 
							 2 ).activateUI();
			}
			
			setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
			mouseFlag = false;
			onClose();		
		}
	}


	/**
	 * Vetoes an edit with setAllowChange(false) and beeps when the first character of the event's
	 * text breaks the field's rule. Retries and Timeout take only digits, the community string
	 * only letters or digits, and the RAC name refuses a space. Character 8, backspace, is let
	 * through by the first two rules.
	 */
	public void onTextfieldEdit(int targetID, JCTextEvent e)
        {
                char evt;
                boolean isValid = true;
                if ( targetID == IDS_RETRIES || targetID == IDS_TIMEOUT)
                {

                        if (e.getText().length() >= 1) {
                                evt = e.getText().charAt(0);
                                if ( Character.isDigit(evt) == false && evt != 8) 
                                        isValid = false;
                        }

                        e.setAllowChange(isValid);
                        if ( !isValid )
                        {
                           if ( targetID == IDS_RETRIES )
                                bAddAnnexRetries.beep();
                           else
                                bAddAnnexTimeout.beep();
                        }

                }
                if ( targetID == IDS_COMM_STRING && e.getText().length() >= 1 )
                {

                        evt = e.getText().charAt(0);
                        if ( Character.isLetterOrDigit(evt) == false && evt != 8) 
                                isValid = false;

                        e.setAllowChange(isValid);
                        if (!isValid)
                        {
                		bAddAnnexCommString.beep();
                        }

                }
                if ( targetID == IDS_ANNEX_NAME && e.getText().length() >= 1 )
                {

                        evt = e.getText().charAt(0);
                        if ( evt == 32 ) 
                                isValid = false;

                        e.setAllowChange(isValid);
                        if (!isValid)
                        {
                		bAddAnnexAnnexName.beep();
                        }

                }

        }

	/**
	 * Maps a field ID to its help topic. Any other ID, including the Help button's own, gets the
	 * default topic, so Help shows the general page while F1 in a field shows that field's page.
	 */
	public void onHelp( int targetID )
	{
		try 
		{
			// help topic ids
			int nHelpCmd;
			switch ( targetID )
			{
				case IDS_ANNEX_NAME:
					nHelpCmd = 1100;
					break;
				case IDS_COMM_STRING:
					nHelpCmd = 1101;
					break;
				case IDS_RETRIES:
					nHelpCmd = 1102;
					break;
				case IDS_TIMEOUT:
					nHelpCmd = 1103;
					break;
				default:
					nHelpCmd = 1107;
			}
			new MasterAppHelp().doHelp( nHelpCmd );
		}
		catch ( Exception e )
		{
			String szDetail1 = "Error occurred in activateUI";
			String szDetail2 = e.toString();
			String szDetail3 = null;
			onError( 3016, 
				2, 0, 
				szDetail1, 
				szDetail2, 
				szDetail3 );
		}
	}

	/**
	 * Ignoring Cancel while mouseFlag is set keeps the dialog from being disposed in the middle of
	 * onOK.
	 */
	public void onActionRequest(int targetID, ActionEvent aevt)
	{
		switch( targetID )
		{
			case IDS_OK_BUTTON:
				onOK(); 
				break;
			case IDS_CANCEL_BUTTON: 
				if (!mouseFlag) {
				    onClose(); 
				}
				break;
			case IDS_HELP_BUTTON: 
				onHelp( targetID ); 
				break;
		}
	}

	public void onItemStateChangedRequest(int targetID, ItemEvent ievt)
	{

	}

	/**
	 * Both keyPressed and keyTyped land here, but key-typed events carry VK_UNDEFINED as their key
	 * code. So F1 and Enter match only on the key-pressed event and act once per keystroke. Enter
	 * in any field submits through onOK, and F1 opens help for that field's ID.
	 */
	public void onKeyTypeRequest(int targetID, KeyEvent e)
	{

		String k = e.getKeyText(e.getKeyCode());

		if( k.compareTo("F1") == 0 )
		{
			onHelp( targetID );
		}

		if( k.compareTo("Enter") == 0 )
		{
			onOK();
		}

	}

	private void onError( int nResourceID, int nSeverity, 
		int nButtonStyle, String szDetail1, String szDetail2, 
		String szDetail3 )
	{
		// Joins the available details into one message and reports it.
		String szMessage = null;
		try
		{
			if ( szDetail1 != null && szDetail2 != null && szDetail3 != null )
			{
				szMessage = szDetail1 + " " + szDetail2 + " " + szDetail3;
			}
			else if ( szDetail1 != null && szDetail2 != null )
			{
				szMessage = szDetail1 + " " + szDetail2;
			}
			else if ( szDetail1 != null )
			{
				szMessage = szDetail1;
			}
			else
			{
				// Without a first detail there is nothing to report.
				return;
			}
			MasterErrorReport.reportErrorStatus( nResourceID, nSeverity, nButtonStyle, szMessage );
		}
		catch ( Exception e )
		{
			String szDetail = "Error occurred in reporting error";
			// Stops endless recursion: a failure while reporting is reported once under 3017, and
			// if that report also fails, handling ends here.
			if (nResourceID != 3017)
			onError( 3017, 2, 0, szDetail, 
				e.toString(), null );
		}
	}

	/**
	 * Prefills community string, timeout and retries from three doNoAnnexQuery calls, leaving a
	 * field empty when the response status is "F". It then clears the RAC name and gives it focus.
	 * An exception, a null response included, is reported under 3018 and leaves the later fields
	 * unset.
	 */
	private void doInitComponents()
	{
		try
		{
			setParentFrame( parentFrame );
			AddAnnexResponse = doNoAnnexQuery("CommunityString",5,"12");
			if(AddAnnexResponse.getReturnStatus().compareTo("F") == 0) 
				bAddAnnexCommString.setText("");
			else
				bAddAnnexCommString.setText(AddAnnexResponse.getValue());
			AddAnnexResponse = doNoAnnexQuery("timeout",1,"12");
			if(AddAnnexResponse.getReturnStatus().compareTo("F") == 0) 
				bAddAnnexTimeout.setText("");
			else
				bAddAnnexTimeout.setText(AddAnnexResponse.getValue());
			AddAnnexResponse = doNoAnnexQuery("retries",1,"12");
			if(AddAnnexResponse.getReturnStatus().compareTo("F") == 0) 
				bAddAnnexRetries.setText("");
			else
				bAddAnnexRetries.setText(AddAnnexResponse.getValue());
			bAddAnnexAnnexName.setText("");
			bAddAnnexAnnexName.requestFocus();
		}
		catch ( Exception e )
		{
			String szDetail1 = "Error occurred in intialize dialog";
			String szDetail2 = e.toString();
			String szDetail3 = null;
			onError( 3018, 
				2, 0, 
				szDetail1, 
				szDetail2, 
				szDetail3 );
		}
	}
}
