/*
 * A dialog that runs a broadcast discovery on a subnet and shows each agent it finds as a padded
 * row in a multi-select list. A read-only field counts down the discovery time, and OK adds the
 * chosen rows to the parent frame's tree view, or every row when none is chosen. The caller fills
 * address, mask, community string, discovery time, timeout and retries through the setters, then
 * calls activateUI, which centers the dialog, resets the parent's in-progress state and disables
 * the parent. The first window activation starts the one-second timer chain and the discovery.
 * Closing re-enables the parent and disposes the dialog. Button and key listeners send their ids
 * to onActionRequest and onKeyTypeRequest.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.SocketConstants;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogMethods;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.util.Timed;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * The dialog hands itself to the utility Timer as a Timed, and wakeUp arms a fresh one-second
 * Timer for as long as the countdown lasts.
 */
public class MasterDiscRacList extends MasterDialogMethods implements Timed, MasterConstants, MasterQueryConstants, SocketConstants {

   private MasterMainFrameView parentFrame;
   private TextField bTimer;
	private Label TimeRemain;
   private java.awt.List list1;
	private Button bOkay;
	private Button bCancel;
	private Button bHelp;
   /**
    * These ids go to the listeners and are switched on in onActionRequest, and IDS_TIMER (4) also
    * picks the other help topic in onHelp.
    */
   static final int IDS_HELP_BUTTON = 1;
	static final int IDS_OKAY_BUTTON = 2;
	static final int IDS_CANCEL_BUTTON = 3;
	static final int IDS_TIMER = 4;
	
   /**
    * This flag is set to 0 at the start of each discovery and to 1 when it fails, and
    * doProcessDiscoverErrors disables the timer field only when it is 1; being static, it is
    * shared by every instance.
    */
   static int eTimer;
	/**
	 * This field holds the latest response from doDiscover, doGetAnnex or doGetErrlist, and each
	 * call overwrites it; being static, it is shared by every instance.
	 */
	static CstringSlaveResponse DiscRacListResponse = null;
	static MasterMainFrameStatusBarView masterStatusBar = null;
	/**
	 * These discovery parameters are filled through the setters before activateUI, and timeToDisc
	 * is also the countdown start in seconds.
	 */
	private String netMask;
	private String ipAddr;
	private String commString;
	private int timeToDisc;
	private int retries;
	private int timeout;

	// timer state
    Calendar selectedDate;
    Date now;
	 /**
	  * This value is taken in the constructor and moved back 1000 ms on each wakeUp.
	  */
	 long startTime;
	 String dispTime;
	 /**
	  * This holds the seconds left, set from timeToDisc on first activation and lowered by one in
	  * each wakeUp.
	  */
	 int counter;
	 /**
	  * This flag makes windowActivated start the countdown and discovery only once per dialog.
	  */
	 private boolean discStarted = false;

	// Constructor

	public MasterDiscRacList(MasterMainFrameView frame,String title) {
      super(frame,title);
		parentFrame = frame;            // Frame window that spawned
      setLayout(null);
      // addNotify creates the native peer so that insets() returns the real border sizes before
      // they are used to size and place the components below.
      addNotify();
      setVisible(false);
      // With a null layout, every component is placed by absolute bounds offset by the insets,
      // inside a 430 by 270 client area.
      setSize(insets().left + insets().right + 430 ,insets().top + insets().bottom + 270);
      setBackground(new Color(12632256));
		bTimer = new TextField();
      bTimer.setBounds(insets().left + 216 , insets().top + 12 , 132 , 28);
      bTimer.setBackground(Color.white);
		// The literal 4 equals IDS_TIMER, so F1 on the timer field opens help topic 2400 rather
		// than 2401.
		MasterDiscRacListKeyListener k = new MasterDiscRacListKeyListener(this,4);
		bTimer.addKeyListener(k);
		add(bTimer);
		TimeRemain = new Label("Time Remaining:");
      TimeRemain.setBounds(insets().left + 96 , insets().top + 12 , 108 , 24);
		add(TimeRemain);
		// The list shows 60 rows, and the true argument allows multiple selection, which onOK
		// relies on when it checks each index.
		list1 = new java.awt.List(60, true);
		// A fixed-width font keeps the padded name column from doBroadcastDiscover aligned with
		// the values after it.
		Font font = new Font("Courier", Font.PLAIN, 12);
      list1.setFont(font);
		add(list1);
      list1.setBounds(insets().left + 48 , insets().top + 52 , 324 , 120);
		bOkay = new Button();
      bOkay.setActionCommand("button");
      bOkay.setLabel("OK");
      bOkay.setBounds(insets().left + 84 , insets().top + 192 , 60 , 24);
      bOkay.setBackground(new Color(12632256));
		// Each button gets an action listener and a key listener carrying its own id, so clicks
		// reach onActionRequest and F1 reaches onKeyTypeRequest with that id.
		MasterDiscRacListActionListener l = new MasterDiscRacListActionListener(this,MasterDiscRacList.IDS_OKAY_BUTTON);
		bOkay.addActionListener(l);
		k = new MasterDiscRacListKeyListener(this,MasterDiscRacList.IDS_OKAY_BUTTON);
		bOkay.addKeyListener(k);
		add(bOkay);
		bCancel = new Button();
      bCancel.setActionCommand("button");
      bCancel.setLabel("Cancel");
      bCancel.setBounds(insets().left + 180 , insets().top + 192 , 60 , 24);
      bCancel.setBackground(new Color(12632256));
		l = new MasterDiscRacListActionListener(this,MasterDiscRacList.IDS_CANCEL_BUTTON);
		bCancel.addActionListener(l);
		k = new MasterDiscRacListKeyListener(this,MasterDiscRacList.IDS_CANCEL_BUTTON);
		bCancel.addKeyListener(k);
		add(bCancel);
		bHelp = new Button();
      bHelp.setActionCommand("button");
      bHelp.setLabel("Help");
      bHelp.setBounds(insets().left + 276 , insets().top + 192 , 60 , 24);
      bHelp.setBackground(new Color(12632256));
		l = new MasterDiscRacListActionListener(this,MasterDiscRacList.IDS_HELP_BUTTON);
		bHelp.addActionListener(l);
		k= new MasterDiscRacListKeyListener(this,MasterDiscRacList.IDS_HELP_BUTTON);
		bHelp.addKeyListener(k);
		add(bHelp);
		setTitle("Discovering RACs via Broadcast");
		setResizable(false);
      // The window listener calls windowClosing then onClose when the window closes, and calls
      // windowActivated when it opens.
      MasterDiscRacListDialogWindowListener wl = new MasterDiscRacListDialogWindowListener(this);
		addWindowListener(wl);

		// timer start reference
    	now= new Date();    
    	startTime = now.getTime();	

   }

		public String getIPAddr() {
			return ipAddr;
		}

		public void setIPAddr(String value) {
	    ipAddr = value;
		}

		public String getNetMask() {
			return netMask;
		}
								   
		public void setNetMask(String value) {
			 netMask = value;
		}

		public String getCommString() {
			return commString;
		}

		public void setCommString(String value) {
			 commString = value;
		}

		/**
		 * The value is in seconds, since windowActivated copies it into counter and calculateTimer
		 * formats it as HH:MM:SS.
		 */
		public int getTimeToDisc() {
			return timeToDisc;
		}

		public void setTimeToDisc(int value) {
			 timeToDisc = value;
		}

		public int getRetries() {
			return retries;
		}

		public void setRetries(int value) {
	   	 retries = value;
		}

		public int getTimeout() {
			return timeout;
		}

		public void setTimeout(int value) {
	    	timeout = value;
		}

	/*********************************************************
	*  Function     : activateUI
	*
	*  Parameters   : none
	*
	*  Description  : Initialize and show the dialog object.
	*
	*  Returns      : 0
	*********************************************************/
	public  int activateUI() {
         // A failure in centering or initialisation is reported, but the parent is still disabled
         // and the dialog still shown.
         try {
            // This method places the view frame at a proper position.
            new CenterDialogView().doCenterDialog(parentFrame,this);
	         doInitComponents();
         }
         catch(Exception e) {
           onError(3101, 2, 0, "Error occurred in activateUI", e.toString (), null);
         }
      // The parent is disabled so the dialog acts as modal, and onClose and windowClosing enable
      // it again.
      parentFrame.setEnabled(false); 
      toFront(); 
      // Showing the window fires windowOpened, which starts the countdown and the discovery
      // through the window listener.
      show();
      return 0;
	}

	 /*********************************************************************
	 *  Function     : onClose
	 *
	 *  Parameters   : None
	 *
	 *  Description  : Called when this dialog is closed in any way, it
	 *					cancels this dialog's action.
	 *
	 *  Returns      : None
   ******************************************************************************/
   public void onClose()
   {
      // The parent is enabled before dispose, so it comes back even if dispose throws.
      parentFrame.setEnabled(true);
      try {
         dispose();
      }
      catch(Exception e) {
		   onError(3020,2,0, "Error occurred in dialog closing", e.toString(), null);
      }
   }

	 /*********************************************************************
    *  Function     : onOK
    *  
    *  Parameters   : None
    *  
    *  Description  : Called when the user presses the OK button.
    *						  
    *  Returns      : None
    *  
    *****************************************************************************/
   public void onOK()
   {
		int i = 0;
		int selectedFlag = 0;
		String  info = null;
		int itemCount = -1;
		Integer timeoutObject = null;
      Integer retriesObject = null;
		MasterAnnexTreeView masterAnnexTreeViewObject = null;
		MasterMainFrameStatusBarView statusBar = null;
		int result = -1;

		// The counter is reset so that it counts only the adds started by this press.
		parentFrame.inProcessCounter = 0;
		masterAnnexTreeViewObject = parentFrame.getMasterAnnexTreeViewObject();
		statusBar = parentFrame.getStatusBarView();
		itemCount = list1.getItemCount();
		System.out.println("Item count == "+itemCount);
		try {
			// An empty list closes the dialog without adding anything.
			if (itemCount > 0) {
				// Timeout and retries are boxed once and reused for each row, and their toString
				// gives the string arguments that addAnnexToTreeView takes.
				timeoutObject = new Integer(getTimeout());
				retriesObject = new Integer(getRetries());
				for (i = 0; i < itemCount; i++) {
               // The first pass handles only the selected rows.
               if (list1.isIndexSelected(i)) {
						System.out.println("we know somethin g is selected");
						selectedFlag = 1;
	              	info = list1.getItem(i);
		 				StringTokenizer ipAddr = new StringTokenizer(info," ");
		 				if (ipAddr.hasMoreTokens()) {
				 			ipAddr.nextToken();
				 			info = ipAddr.nextToken();
		 				}
						// With an F status the row is added; any other status is shown as already
						// in the list, and the loop goes on.
						DiscRacListResponse = doGetAnnex(info,5, "11");
						if (DiscRacListResponse.getReturnStatus().compareTo("F") == 0) {
                     // addingInProcess and inProcessCounter tell the parent that an add is under
                     // way, and Cancel checks them before clearing beenClicked.
                     parentFrame.addingInProcess = true;
                     parentFrame.inProcessCounter++;
                     System.out.println("inProcessCounter++ = "+parentFrame.inProcessCounter);
							parentFrame.setByMainFrame = false;
							statusBar.setStatusText("Please Wait, trying to add RAC "+ info);
							statusBar.start();
							// The wait cursor stays on while addAnnexToTreeView runs and is
							// restored after it returns.
							setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                     int hour = 0;
                     // Retries divide a 90-second budget. Example: retries 3 gives times 30 and
                     // realTimeout 25, so a timeout of 30 is replaced by "10". Retries 20 gives
                     // times 4 and realTimeout -1, which becomes 10. Retries 0 counts as one try.
                     int times = 90/Math.max(1, retriesObject.intValue());
							int realTimeout = times - 5;
							if (realTimeout < 0)
								realTimeout = 10;
							// The add type is set to "DISCOVER" before each add.
							parentFrame.addType = "DISCOVER";
							// For example, with retries 3 and timeout 20, 20 is not above 25, so
							// "20" is sent as it stands.
							if (timeoutObject.intValue() > realTimeout)
								result = masterAnnexTreeViewObject.addAnnexToTreeView(info, getCommString(),"10", retriesObject.toString(),true);
						 	else
								result = masterAnnexTreeViewObject.addAnnexToTreeView(info, getCommString(),timeoutObject.toString(), retriesObject.toString(),true);
							System.out.println("tried to add arac");
							setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
							// A result of -1 is shown as unreachable, and the remaining rows are
							// still tried.
							if (result == -1) {
								new MasterAppMsgBox(parentFrame,1,"Versalar Config Utility", "The Agent specified " + info+ " could not be reached.",0).activateUI();
							}
						}
						else {
                     new MasterAppMsgBox(parentFrame,1,"Versalar Config Utility", "The RAC "+info+" already exists in the list.",0).activateUI();
				 		}
					} // END if selected
				} // end for

				// When rows were selected the dialog stays open after their adds, and only this
				// no-selection pass and the empty list close it.
				if (selectedFlag == 0) {
					for (i = 0; i < itemCount; i++) {
						info = list1.getItem(i);
		 				StringTokenizer ipAddr = new StringTokenizer(info," ");
		 				if (ipAddr.hasMoreTokens()) {
				 			ipAddr.nextToken();
				 			info = ipAddr.nextToken();
		 				}
						DiscRacListResponse = doGetAnnex(info,5, "11");
						if (DiscRacListResponse.getReturnStatus().compareTo("F") == 0) {
                     parentFrame.addingInProcess = true;
                     parentFrame.inProcessCounter++;
                     System.out.println("inProcessCounter++ = "+parentFrame.inProcessCounter);
							parentFrame.setByMainFrame = false;
							statusBar.setStatusText("Please Wait, try adding RAC "+ "-- " + info);
							statusBar.start();
							setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                     int hour = 0;
                     // This uses the same 90-second split per retry as the first pass.
                     int times = 90/Math.max(1, retriesObject.intValue());
                  	int realTimeout = times - 5;
						   if (realTimeout < 0)
							   realTimeout = 10;
							parentFrame.addType = "DISCOVER";
	                  if (timeoutObject.intValue() > realTimeout)
                  		result = masterAnnexTreeViewObject.addAnnexToTreeView(info, getCommString(),"10", retriesObject.toString(),true);
							else
								result = masterAnnexTreeViewObject.addAnnexToTreeView(info, getCommString(),timeoutObject.toString(), retriesObject.toString(),true);
							setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
							if (result == -1) {
								new MasterAppMsgBox(parentFrame,1,"Versalar Config Utility", "The Agent specified " + info+ " could not be reached.",0).activateUI();
							}
            		}
						else {
                     new MasterAppMsgBox(parentFrame,1,"Versalar Config Utility", "The RAC "+info+" already exists in the list.",0).activateUI();
						}
					}
					onClose();
             return;
				}
			}
			else {
				onClose();
				return;
			}
		}
		catch(Exception e) {
         // Any exception ends the loop at the current row, is reported, and leaves the dialog
         // open.
         onError(3409, 2, 1, "Failed to Add RAC to RAC Tree View: ",e.toString(), null);
			return;
		}
	}

	/*******************************************************************************
	*  Function     : doInitComponents
	*
	*  Parameters   : None
	*
	*  Description  : Setup the dialog state.
	*
	*  Returns      : None
	**********************************************************************************/

	public void doInitComponents() 
	{
		// The parent's in-progress flag and counter are cleared, so the Cancel check in
		// onActionRequest sees no add under way.
		setParentFrame(parentFrame);
		parentFrame.addingInProcess = false;
      parentFrame.inProcessCounter = 0;
	}

	/**********************************************************************
	 *  Function     : wakeUp
	 *
	 *  Parameters   : None
	 *
	 *  Description  : Perform operation periodically
	 *
	 *  Returns      : None
	 *
	 *********************************************************************/
	public void wakeUp()
   {
		// Each call counts down one second, and while counter stays at 0 or above it shows the new
		// time and arms another one-second Timer. For example, timeToDisc 3 shows 00:00:03,
		// 00:00:02, 00:00:01 and 00:00:00, and the call that takes counter to -1 arms no more
		// timers.
		startTime-=1000;
      counter--;
	  
		if( counter >= 0 ) {
		   bTimer.setEditable(false);
		   bTimer.setText(calculateTimer(counter));
		   Nortaren.ra.master.common.util.Timer timer = new Nortaren.ra.master.common.util.Timer(this,1000);
		   timer.start();
		}
   }


	/*******************************************************************************
	*  Function     : doBroadcastDiscover
	*
	*  Parameters   : None
	*
	*  Description  : Get a list of all available RACs on the subnet by broadcasting
	*						my request onto the server. Return
	*						in DiscRacListResponse, a list of all available RACs on
	*						the subnet.
	*
	*						Display the list of the available RACs in this list box.
	*
	*  Returns      : None
	*********************************************************************************/
	public void doBroadcastDiscover()
    {
        // eTimer is reset so that an earlier failed run does not disable the timer field this
        // time.
        eTimer = 0;
        try {
	    	list1.setEnabled(true);
		    setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		    // The call runs with the wait cursor shown, and on success the response value is a
		    // comma-separated list of "name#value" entries.
		    DiscRacListResponse = doDiscover(getIPAddr(), getNetMask(), getTimeToDisc(), getTimeout(), getRetries(),5 );
		    setCursor(java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    // On an F status the list is disabled, eTimer is set so the timer field gets disabled,
		    // and the error list is fetched and shown.
		    if (DiscRacListResponse.getReturnStatus().compareTo("F") == 0) {
			    eTimer = 1;
				list1.setEnabled(false);
                doProcessDiscoverErrors();
                return;
		    }
			StringTokenizer tokenlist = new StringTokenizer(
				DiscRacListResponse.getValue(),",");
         String auxilary = null;
	         int i = 0;
         int numbertokens = tokenlist.countTokens();
         String[] token = null;
			token = new String[numbertokens + 1];
		    for (i = 0; i < numbertokens; i++)
                token[i] = tokenlist.nextToken();
		    for ( i = 0; i < numbertokens; i++) {
               // A blank or empty first entry means nothing was found, so the list stays empty.
               if ( token[0].compareTo(" ") == 0 || token[0] == null )
					return;
		    	   if ( token[0].compareTo("") == 0 ) 
					return;
               int index = token[i].indexOf( "#", 0 );
               auxilary = token[i].substring( 0, index );

               //Pad to 20 characters.
               for (int j = 0; j < ( 20 - index ); j ++ )
			         auxilary += " ";

               String auxilary2 = token[i].substring( index + 1 );
               auxilary += auxilary2;
			      list1.add(auxilary);
		    }
        }
        catch(Exception e) {
         // Rows added before an exception stay in the list.
         onError(3100, 2, 0, "Error occurred in DiscRACList", e.toString(),null);
        }
    }

	/*********************************************************************************************
	*  Function     : calculateTimer
	*
	*  Parameters   : int seconds, Number of seconds remaining
	*
	*  Description  : Format the number of seconds in terms of HH:MM:SS 
	*						and returns this value as a string.
	*
	*  Returns      : String, that represents the number of seconds
	***********************************************************************************************/
	public String calculateTimer( int seconds
   )
	{
    	String readString = "";
    	int hours = 0;
    	int minutes = 0;
    	int secs = 0;
    	// A count of zero or less gives 00:00:00.
    	if ( seconds <= 0 )
	   	return "00:00:00";
    	// For example, 3725 gives 1 hour with 125 left over, then 2 minutes and 5 seconds, so
    	// "01:02:05".
    	hours = seconds / 3600; 
    	int modulus = seconds % 3600; //Then we get what's left
    	minutes = modulus / 60; // We calculate the minutes
    	secs = modulus % 60;  //The rest is returned in seconds
    	// Each part below 10 gets a leading zero, while hours are not cut to two digits, so 360000
    	// seconds gives "100:00:00".
    	if ( hours > 9 ) {
		   	readString = hours + ":";
    	} 
    	else {
		   readString = "0" + hours + ":";
    	}
    	if ( minutes > 9 )
        {
                readString += minutes + ":";
        } 
        else
        {
            readString += "0" + minutes + ":";
        }
        if ( secs > 9 )
            readString += secs;
        else 
            readString += "0" + secs;
        return readString;
    }


		 /*********************************************************************************
		 *  Function     : windowActivated(WindowEvent e)
		 *
		 *  Parameters   : WindowEvent e
		 *
		 *  Description  : This method is called when the dialog window is opened;
		 *						it starts the countdown and the discovery
		 *
		 *  Returns      : None
		 *
		 **********************************************************************************/
   
    public void windowActivated(WindowEvent e)
	{
		// The countdown and discovery run only on the first activation.
		if (discStarted)
			return;
		// The flag is set before the work starts, so a failure below still stops a second run on
		// the next activation.
		discStarted = true;
		try {
                bTimer.setEnabled(true);
                bTimer.setVisible(true);
			    bTimer.setEditable(false);
			    // The countdown starts at timeToDisc seconds, and each wakeUp takes it down by
			    // one.
			    counter = getTimeToDisc();
                bTimer.setText("thisisaTest");
			    bTimer.setText (calculateTimer(counter));
			    // This first timer starts the chain that wakeUp keeps going.
			    Nortaren.ra.master.common.util.Timer tm = new Nortaren.ra.master.common.util.Timer(this,1000);
			    tm.start();
			    // Discovery begins only after the first timer is armed.
			    doBroadcastDiscover();

         }
         catch(Exception  exc) {
           onError(3101, 2, 0, "Error occurred in activateUI", exc.toString (), null);
         }
	}


	/*********************************************************************************
	 *  Function     : windowClosing(WindowEvent e)
	 *
	 *  Parameters   : WindowEvent e
	 *
	 *  Description  : This method is called when the application is being closed.
	 *
	 *  Returns      : None
	 *
	 **********************************************************************************/
	public void windowClosing(WindowEvent e) {
       	// Only the parent is enabled here, and the window listener calls onClose straight after to
       	// dispose the dialog.
       	parentFrame.setEnabled(true);
    }


	 /****************************************************************
	 *  Function     : onError
	 *
	 *  Parameters   : int id,		// Resource ID
	 *                int errlvl, // Level of error
	 *				   int fileerr,// 0=no file error, 1=file error
	 *				   String desc,// String description
	 *				   String err, // String error description
	 *				   String desc2, // String description
	 *
	 *  Description  : This method displays an error.
	 *
	 *  Returns      : None
	 *
	 ******************************************************************/

	private void onError(int id, int errlvl,int fileerr, String desc,String err, String desc2)
    {
		// The message is built from the non-null parts as desc alone, desc plus err, or all three,
		// and with desc null nothing is reported.
		CstringSlaveResponse errorInfoResponse = null;
        String info = null;
        try {
			if (desc != null && err != null && desc2 != null)
				info = desc + " " + err + " " + desc2;
			else if (desc != null && err != null)
				info = desc + " " + err;
			else if (desc != null)
				info = desc;
			else
				return;
			MasterErrorReport.reportErrorStatus(id, errlvl,  fileerr, info);
		} 	
		catch(Exception e) {
			// A failure while reporting is reported once under id 3017, and if that report fails
			// too, the id check stops any further recursion.
			if (id != 3017)
			onError(3017, 2, 0,"Error occurred in reporting error",e.toString(), null);
		}
     }

	/********************************************************************************
	 *   Function    : onHelp()
	 *
	 *   Parameters  : int
	 *   Description : This method invoke the help system.
	 *
	 *   Returns     : None
	 *   
	 ********************************************************************************/
	 public void onHelp(int id)
     {
		// Any id other than IDS_TIMER opens topic 2401, and the timer field opens 2400.
		int helpID = 2401;
		if (id == MasterDiscRacList.IDS_TIMER)
			helpID = 2400;
     	try {
       		new MasterAppHelp().doHelp(helpID);
     	} 	
        catch (Exception e) {
			onError(3016,  2, 0,"Error occurred in activateUI",  e.toString(), null);
		}
	}

	/*********************************************************************************
	 *	Function 	  : doProcessDiscoverErrors()
	 *
	 *	Parameters	  : None
	 *
	 *	Description   : Disables the timer field and gets the error list
	 *					to be displayed
	 *
	 *	Returns		  : None
	 *
	 ********************************************************************************/
    public void doProcessDiscoverErrors()
    {
       // The timer field is disabled only after a failed discovery has set eTimer.
       if (eTimer == 1)
           bTimer.setEnabled(false);

       // The shared response is overwritten with the error list, and only a T status shows it in
       // an error box.
       DiscRacListResponse = doGetErrlist();
       if (DiscRacListResponse.getReturnStatus().compareTo("T") == 0) {
          new MasterErrListMsg(parentFrame,DiscRacListResponse.getValue()).activateUI();
       }
    }


   public void finalize()
   {
   }
//----------------------------------------------------------------------------
// do the action performed for the Dialog Buttons
//----------------------------------------------------------------------------
   public void onActionRequest(int id, ActionEvent e)
   {
      // Help and OK run their handlers, while Cancel closes the dialog first.
      switch(id) {
		case MasterDiscRacList.IDS_HELP_BUTTON:
			onHelp(id);
			break;
		case MasterDiscRacList.IDS_OKAY_BUTTON:
			onOK();
			break;
		case MasterDiscRacList.IDS_CANCEL_BUTTON:
         onClose();
         // The static beenClicked flag is cleared only when the parent reports no add in progress.
         if (parentFrame.addingInProcess || parentFrame.inProcessCounter != 0)
            return;
         else
            MasterDiscRacListActionListener.beenClicked = false;
			break;
      default: break;
      }
   }
//-----------------------------------------------------------------------------
// do the key pressed for this dialog
//----------------------------------------------------------------------------
   public void onKeyTypeRequest(int id, KeyEvent e)
   {
		// Only F1 does anything, opening help for the id of the control that had the key;
		// key-typed events carry no key code, so the key-pressed event is the one that matches.
		String sKeyPressed = KeyEvent.getKeyText(e.getKeyCode());
      if (sKeyPressed.compareTo("F1") == 0)
			onHelp(id);
   }

//----------------------------------------------------------------------------
// The item state is changed ie for DropDownMenu, List Box and ChecKBoxes and Radio Button selection
//----------------------------------------------------------------------------
   public void onItemStateChangedRequest(int id, ItemEvent e) {
   }

}
