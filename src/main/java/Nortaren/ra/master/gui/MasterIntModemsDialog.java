/*
 * Lets the user choose internal modems of the RAC named first in the parent frame's query list,
 * and reset them. On activation the dialog centers itself, queries the serializer for a modem
 * count and fills a multi-select list with one entry per modem. Apply leads to onOK, which builds
 * a selection string and asks for confirmation. It then marks the reset variable stale, refreshes
 * and sets the variable, and passes control to doResetModemFlush to flush, reset and clear the
 * pending list. Each step treats a status of F as failure and shows the error list, and each
 * response lands in a static field shared by all instances.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCList;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

//===========================================================================
//
// Class: Class MasterIntModemsDialog
//
// Description:
//     Dialog for resetting the internal modems of the selected RAC.
//
//===========================================================================
public class MasterIntModemsDialog extends MasterDialogMethods
    implements MasterConstants, MasterQueryConstants
{


     /**
      * Supplies the serializer, the query vector, the centering anchor and the owner of every
      * message box.
      */
     private MasterMainFrameView   parentFrame;

    private Button     bApply;
    private Button     bHelp;
    private Button     bClose;
    private JCList     bIntModems;


     //Dialog Button IDs
    static final int IDS_CLOSE_BUTTON = 1;
    static final int IDS_APPLY_BUTTON = 2;
    static final int IDS_HELP_BUTTON = 3;

    /**
     * Static, so every instance shares it: Apply sets it, the end of doInitComponents clears it,
     * and onOK acts only while it is true.
     */
    static boolean dirtyFlag = false;
    static int eIntModems;

    /**
     * Each step overwrites this, so after a failure it holds the error-list response rather than
     * the response that failed.
     */
    static CstringSlaveResponse IntModemsResponse = null;

    // Store Annex List
    String annexList = new String("");

    MasterSerializer masterSerializer;
    Vector vecObj;

public MasterIntModemsDialog( MasterMainFrameView title, String labels)
{
   super( title, labels);


    this.parentFrame = title;
    
    masterSerializer = parentFrame.getMasterSerializerObject();
    // Only element 0 is read, cast to String; it serves as the RAC list for the query and for the
    // confirmation text.
    vecObj = parentFrame.getMasterQueryObjects();

    setLayout(null);

    // addNotify creates the peer first so insets() return real border sizes for the absolute
    // bounds below; with a null layout nothing is positioned automatically.
    addNotify();
    setSize(insets().left + insets().right + 330,
	   insets().top + insets().bottom + 226);

    bIntModems    = new JCList();
    bIntModems.setVisibleRows(60);
    // Several modems may be selected; each selected 0-based index becomes a 1-based number in the
    // modem string.
    bIntModems.setAllowMultipleSelections(true);
    bIntModems.setBounds(insets().left + 12, insets().top + 12, 308, 154);
    add(bIntModems);

    bApply        = new Button();
    bApply.setActionCommand("button");
    bApply.setLabel("Apply");
    bApply.setBounds(insets().left + 12, insets().top + 180, 84, 28);
    bApply.setBackground(new Color(0xc0c0c0));

	// Each button gets its own listener carrying its ID; Apply and Close share the listener's
	// static click guard, Help does not.
	MasterIntModemsDialogActionListener listnerApply =
	    new MasterIntModemsDialogActionListener(this,IDS_APPLY_BUTTON);
    bApply.addActionListener(listnerApply);
    add(bApply);
    bHelp         = new Button();
    bHelp.setActionCommand("button");
    bHelp.setLabel("Help");
    bHelp.setBounds(insets().left + 126, insets().top + 180, 84, 28);
    bHelp.setBackground(new Color(0xc0c0c0));

	MasterIntModemsDialogActionListener listnerHelp =
	    new MasterIntModemsDialogActionListener(this,IDS_HELP_BUTTON);
    bHelp.addActionListener(listnerHelp);
    add(bHelp);


    bClose        = new Button();
    bClose.setActionCommand("button");
    bClose.setLabel("Close");
    bClose.setBounds(insets().left + 240, insets().top + 180, 84, 28);
    bClose.setBackground(new Color(0xc0c0c0));

	MasterIntModemsDialogActionListener listnerClose =
	    new MasterIntModemsDialogActionListener(this,IDS_CLOSE_BUTTON);
    bClose.addActionListener(listnerClose);
    add(bClose);


    setBackground(Color.lightGray);
    setResizable(false);

    // Closing the window from its frame runs onClose without clearing the click guard.
    addWindowListener( new MasterIntModemsDialogWindowListener ( this ) );
}
/**
 * Centers the dialog on the parent frame and loads the modem list. A failure in either step is
 * reported as 3101, but the dialog is still shown, possibly with an empty list. Always returns 0.
 */
public int activateUI()
{
   try
   {
      // Call helper method to center this dialog.
   	  CenterDialogView uiCtrl = new CenterDialogView();
      uiCtrl.doCenterDialog(this.parentFrame, this );

      //Initialize Dialog Contents
      doInitComponents();
   }
   catch( Exception e )
   {
      onError(3101
            , 2,0
            , "Error occurred in activateUI"
            , e.toString()
            , null);
   }

   this.show();

   return(0);
};


	/**
	 * Disposes the dialog and reports a failure as 3020; the Close path in onActionRequest clears
	 * the click guard afterwards.
	 */
	public void onClose()
	{

		try
		{
			this.dispose();

		}
		catch( Exception e )
		{
			onError(3020
				, 2,0
				, "Error occurred in dialog closing"
				, e.toString()
				, null);

		}


	}


	/**
	 * Disabling Apply also stops onOK, which checks isEnabled before doing any work.
	 */
	public void setApplyButtonMode(boolean enable_flag)
	{
		bApply.setEnabled(enable_flag);

		if( bApply.isEnabled() == false )
		{
			MasterAppMsgBox msgbox = new MasterAppMsgBox( parentFrame,
       1
       , "WebQ2C"
       , "one or more of the selected RAC's does not permit setting configuration values"
       , 0 );
		}
	}


	/**
	 * Does nothing unless Apply set dirtyFlag and Apply is enabled, and does nothing when the list
	 * is empty.
	 */
	public void onOK()
	{
   		String msg;
	int eStatus = 0;
	int chk = 0,tag = 0;
	String any = "";

   	if( dirtyFlag == true && bApply.isEnabled() == true )
	{
		chk = bIntModems.countItems();

		if( chk > 0 )
		{

				StringBuffer message = null;
				message = new StringBuffer("modems[");

				// For example, with items 0 and 2 selected the buffer becomes modems[1,3, and
				// eStatus counts 2.
				for( int ii = 1 ; ii <= chk; ii++ ) {
					tag = ii - 1;
				if (bIntModems.isSelected(tag) ==  true ) {
					message.append(ii+",");
						eStatus++;
					}
				}

				if ( eStatus > 0 )
				{
					if (vecObj.size()>0)
					{
					try
					{
					annexList = (String)vecObj.elementAt(0);
					}catch(ArrayIndexOutOfBoundsException ex){}
					}
					MasterAppMsgBox msgbox = new MasterAppMsgBox( parentFrame,
		    					2
		    					, "WebQ2C"
		    					, "Reset will take place on the selected RAC(s) "+annexList+" Do you want to continue?"
		    					, 0 );

					int iRet = msgbox.activateUI();

					// A return of 1 proceeds with the reset, 2 clears the pending resets list, and
					// any other value just returns.
					if( iRet == 1 )
					{
							// The bracket is closed only on this path, giving modems[1,3,] in the
							// example; the trailing comma stays.
							message.append("]");
							any = message.toString();

					eIntModems = 0;
					IntModemsResponse =
					doMakeResetVariableStale( "modem_reset", 4, any);

					// Only a status of exactly F counts as failure. Setting eIntModems to 1 skips
					// the rest of the sequence once the errors have been shown.
					if(IntModemsResponse.getReturnStatus().compareTo("F")==0)
						{
						eIntModems = 1;
						doProcessResetModemErrors();
						}

						if( eIntModems != 1 )
						{
							IntModemsResponse = doViewRefresh();

							// A failed refresh shows a fixed message instead of fetching the error
							// list.
							if(IntModemsResponse.getReturnStatus().compareTo("F")==0)
							{
							MasterErrListMsg msg1 = new MasterErrListMsg( parentFrame, "Errors occurred with refresh operation." );
							msg1.activateUI();
							return;
							}

						IntModemsResponse = doSetResetVariable( "modem_reset", 4, "2", any);

						if(IntModemsResponse.getReturnStatus().compareTo("F")==0)
						{
							doProcessResetModemErrors();
							return;
						}

							// Flush, perform the reset, report the result
							// and clear the pending resets list.
							doResetModemFlush();
						}
					}
					else if( iRet == 2)
					{
							// If the user declines, the pending list is cleared; the error list
							// appears only when that clearing fails.
							IntModemsResponse = doClearResetsList();

							if(IntModemsResponse.getReturnStatus().compareTo("F")!=0)
							{
							return;
							}

							doProcessResetModemErrors();
					}
							return;
						}
						else
						{
							// Reached when nothing is selected; dirtyFlag stays true.
							msg = "please select modems";
							MasterAppMsgBox msgbox1 = new MasterAppMsgBox( parentFrame,
							1, "WebQ2C", msg, 0 );

							msgbox1.activateUI();
				return;
						}

					}

	}
	}




	/**
	 * Called from onOK after the reset variable is set. Flushes, rebuilds the modem string,
	 * resets, reports success and clears the pending list, stopping at the first F status.
	 */
	public void doResetModemFlush()
	{


		int chk = 0;
       String message="";

	IntModemsResponse = doViewFlush();

	if(IntModemsResponse.getReturnStatus().compareTo("F")==0)
	{
		doProcessResetModemErrors();
		return;
	}


	// Rebuilt from the current selection in the same format, e.g. modems[1,3,]; with an empty list
	// doReset receives an empty string.
	chk = bIntModems.countItems();
	if( chk > 0 )
		{
			int tag = 0;
			StringBuffer msg = null;
			msg = new StringBuffer("modems[");

			for( int ii = 1 ; ii <= chk; ii++ )
			{
				tag = ii - 1;
				if (bIntModems.isSelected(tag) ==  true )
				{
					msg.append(ii+",");
				}
			}

			msg.append("]");
			message = msg.toString();
		}


		IntModemsResponse = doReset(message);

		if(IntModemsResponse.getReturnStatus().compareTo("F")==0)
		{
		doProcessResetModemErrors();
		return;
		}

		String msg = "The Reset operation is successful.";

	    MasterAppMsgBox msgbox = new MasterAppMsgBox( parentFrame,
								1, "WebQ2C", msg, 0 );

		msgbox.activateUI();

		// Clear the pending resets list.

		IntModemsResponse=doClearResetsList();

		if(IntModemsResponse.getReturnStatus().compareTo("F")==0)
		{
		doProcessResetModemErrors();
		return;
		}

	}

	/**
	 * Everything except clearing dirtyFlag depends on a non-empty query vector. An unreadable
	 * element 0 or a failed query returns early and leaves dirtyFlag as it was.
	 */
	public void doInitComponents()
	{
   
		Integer j;
		String temp = "";

		this.setParentFrame( parentFrame);

		if (vecObj.size()>0) {
			try {
				annexList = (String)vecObj.elementAt(0);
			} catch (ArrayIndexOutOfBoundsException ex){
				return;
			}

		// Execute Serializer : Getting internal modems.
		try
		{

			// Queries with operation code 10 for the RAC list; the value of a T response is read
			// below as the modem count.
			IntegerMasterQuery qodintmodem = new IntegerMasterQuery();
			qodintmodem.setQueryString(annexList);
			qodintmodem.setOperCode("10");
			qodintmodem.setAppend("F");
			qodintmodem.setForcedStale("F");
			qodintmodem.setValue(0);
	
			IntModemsResponse = masterSerializer.performQuery(qodintmodem);
		}
		catch( Exception e )
		{
			IntModemsResponse = null;
			onError(3410
				, 2,0
				, "Error in Reset Modem getAnnex Query"
				, e.toString()
				, null);
			return;
		}

		// Only status T fills the list. A value of 3 adds Internal Modem #1 to #3, while a
		// non-numeric value throws, nulls the response and adds nothing. Items are appended to
		// whatever the list already holds.
		if( IntModemsResponse.getReturnStatus().compareTo("T")==0 )
			{
			try
			{
				j = new Integer(IntModemsResponse.getValue());

				for( int i = 1 ; i <= j.intValue() ; i++ )
				{
					temp = "Internal Modem #" + i;
					bIntModems.addItem(temp);
				}

			}
			catch( Exception e )
			{
			IntModemsResponse = null;
			}
		}
	}
		dirtyFlag = false;
	}

	/**
	 * Fetches the error list and shows it only when that fetch returns T, overwriting the shared
	 * response field.
	 */
	public void doProcessResetModemErrors()
	{
		//get error list contents for display to user
		IntModemsResponse = doGetErrlist();

		if(IntModemsResponse.getReturnStatus().compareTo("T")==0)
			{
	  		new MasterErrListMsg( parentFrame,
				IntModemsResponse.getValue()).activateUI();
			}
		return;

	}


	/**
	 * Joins the leading non-null parts with spaces: with str3 null only str1 and str2 are used,
	 * and with str1 null nothing is reported. A failed report is retried once as 3017, and a
	 * failure at 3017 is not reported again.
	 */
	private void onError(int errorNum, int errorSev,
		int errorCond, String str1, String str2, String str3)
	{

		String msg = null;

		try
		{
			if (str1 != null && str2 != null && str3 != null)
			{
				msg = str1 + " " + str2 + " " + str3;
			}
			else if (str1 != null && str2 != null)
			{
				msg = str1 + " " + str2;
			}
			else if (str1 != null)
			{
				msg = str1;
			}
			else
			{
				return;
			}

			MasterErrorReport.reportErrorStatus(
				errorNum,
				errorSev,
				errorCond,
				msg);

		}
		catch( Exception e )
		{
			if (errorNum != 3017)
			onError(3017
				, 2,0
				, "Error occurred in reporting error"
				, e.toString()
				, null);
		}


	}

   /**
    * The switch has no cases, so every control ID opens help topic 1071; a failure is reported as
    * 3016.
    */
   public void onHelp(int control_id)
   {
      switch(control_id)
      {
         default:
           break;
      }

      try
      {


		int help_id = 1071;
		MasterAppHelp helpObj = new MasterAppHelp();
		helpObj.doHelp (help_id);
     }
     catch (Exception e)
     {
	onError(3016
		, 2,0
		, "Error occurred in activateUI"
		, e.toString()
		, null);

     }
   }


	public void finalize() {

	}

        /*==========================================================================
         * FUNCTION:  onActionRequest()
         *
         * TYPE:      member function

         * OVERVIEW:  This method calls the appropriate member function based on
			the Action ID.
         *
         * INTERFACE:
         *   parameters:
	 * 	actionId - ID of the button that was pressed
	 * 	evt      - the action event
         *   returns:   No value returned
         *
         *========================================================================== */

	public void onActionRequest(int actionId, ActionEvent evt)
	{
		// Apply and Close arrive here only after the listener has set its static guard, and
		// clearing the guard afterwards lets the next click through.
		switch( actionId ) {
		case IDS_CLOSE_BUTTON:
			this.onClose();
   		    MasterIntModemsDialogActionListener.beenClicked = false;
			break;
		case IDS_APPLY_BUTTON:
			dirtyFlag = true;
			// The wait cursor stays for the whole of onOK, including its message boxes.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			onOK();

			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   		    MasterIntModemsDialogActionListener.beenClicked = false;
			break;
		case IDS_HELP_BUTTON:
			this.onHelp(actionId);
			break;
		default :
			break;
		}
	}

        /*==========================================================================
         * FUNCTION:  onKeyTypeRequest()
         *
         * TYPE:      member function

         * OVERVIEW:  This method shows the help when the F1 key is pressed.
         *
         * INTERFACE:
         *   parameters:
	 * 	keyEventID - ID passed on to the help
	 * 	event      - the key event
         *   returns:   No value returned
         *
         *========================================================================== */

	public void onKeyTypeRequest(int keyEventID, KeyEvent event) {
	 // For keyTyped events the key code is VK_UNDEFINED, so only a key press of F1 matches.
	 if ( KeyEvent.getKeyText( event.getKeyCode()).compareTo( "F1" ) == 0 ){
			onHelp(keyEventID);
		}
	}

}
