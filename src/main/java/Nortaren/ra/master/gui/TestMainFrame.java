/*
 * Builds a fixed-size AWT test window and handles its button commands. Three buttons sit in a
 * light-gray panel along the bottom edge. Each button is wired to a TestMainFrameActionListener
 * given one of the ID constants, and onTestMainFrameActionRequest switches on those same IDs: one
 * raises this window, one opens a MasterMainFrameView, and one runs an interactive console
 * session. That session reads a remote address and starts a MasterSerializer on port 4444. It then
 * repeatedly reads a query type and a command, fills the matching reusable query object, passes it
 * to performQuery and prints the response's fields. Closing the window disposes it and then asks
 * the owning SampleApp to shut down.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.app.SampleApp;
import Nortaren.ra.master.com.BooleanMasterQuery;
import Nortaren.ra.master.com.Console;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.EnumMasterQuery;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.com.LongMasterQuery;
import Nortaren.ra.master.com.MasterSerializer;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

/**
 * Holds the owning application so that closing the window can shut it down; paint also reads
 * buttonPanel to place its separator line.
 */
public class TestMainFrame extends Frame 
{
	private SampleApp parentApp;
	private Panel buttonPanel;
	private Button	buttonShow;
	private Button  buttonMain;
	private Button  buttonCom;

	/**
	 * Command IDs handed to each button's listener and matched by onTestMainFrameActionRequest;
	 * ID_TEST_TIMER is handled there, but no button in the constructor is given it.
	 */
	static final int ID_SHOW_DIALOG = 1;
	static final int ID_SHOW_MASTERVIEW = 2;
	static final int ID_TEST_TIMER = 3;
	static final int ID_SHOW_COM = 4;

	/**
	 * Uses BorderLayout, so the button panel added as "South" spans the bottom edge at its
	 * preferred height.
	 */
	public TestMainFrame( SampleApp parentApp )
	{
		super( "TestMainFrameView window" );
		this.parentApp = parentApp;
		setLayout( new BorderLayout() );
		// Creating the native peer first makes insets() report the real border sizes, so the
		// client area comes out at 600 by 440 pixels once the borders are added back.
		addNotify();	
		resize(insets().left + insets().right  + 600, 
		insets().top  + insets().bottom + 440);

		// add the notification handler
		addWindowListener( new TestFrameWindowListener( this ) );

		// add widgets(command for dummy testing)
		buttonPanel = new Panel();
		// The panel shares the frame's light-gray background, so only the white line drawn in
		// paint marks where it begins.
		buttonPanel.setBackground( Color.lightGray );
		add( "South", buttonPanel );
		buttonShow = new Button ("   Show Dialog   ");
		buttonPanel.add( buttonShow );

		// get notification and added to actionlistener;
		TestMainFrameActionListener listener = new TestMainFrameActionListener(
															   this, 
															   ID_SHOW_DIALOG );
        buttonShow.addActionListener( listener );          
        // Every button is requested at 133 by 41 pixels on the same row, each offset by the frame
        // insets.
        buttonShow.reshape( insets().left + 178, 
							   insets().top  + 102, 
                               133, 
                               41 );

		buttonCom = new Button(" Do Comm Test ");
		buttonPanel.add(buttonCom);

		// The local variable is reused for a fresh listener carrying ID_SHOW_COM; the earlier
		// listener stays attached to buttonShow, so each button reports its own ID.
		listener = new TestMainFrameActionListener(this, ID_SHOW_COM);
		buttonCom.addActionListener(listener);
		buttonCom.reshape( insets().left + 340, insets().top  + 102, 133, 41);
		
		buttonMain = new Button("Show Main Frame");
		buttonPanel.add(buttonMain);

		listener = new TestMainFrameActionListener( this, ID_SHOW_MASTERVIEW );
		buttonMain.addActionListener( listener );
		buttonMain.reshape( insets().left + 400, insets().top  + 102, 133, 41 );

		// Together with setResizable(false), the frame stays at the 600 by 440 client size set
		// above.
		setBackground( Color.lightGray ); 
        setResizable( false );
   	} 
    
	/**
	 * Centering runs before show, so the window first appears at its final position; centering
	 * relies on the size set in the constructor.
	 */
	public void activateUI() 
	{
		centerTestFrame();
		show();
	}

	// draw a white separator line above the button panel
    public void paint( Graphics gr ) 
    {
      // Draws two pixels above the panel's top edge across its full width; e.g. a panel at x 0, y
      // 400 and width 600 gives a line from (0, 398) to (600, 398).
      Rectangle rectPanel = buttonPanel.getBounds();

      gr.setColor(Color.white);
      gr.drawLine( rectPanel.x, 
		  		   rectPanel.y - 2, 
			       rectPanel.x + rectPanel.width , 
						   rectPanel.y - 2 );
    }
    
    /**
     * The window is disposed before the application is told to shut down, so it is gone before any
     * shutdown work runs.
     */
    public void onFrameClose()
    {
      dispose();  // close the MainFrame
      parentApp.shutDown();
    }

/**
 * Prints the query-type menu; the handler accepts either the number or the name shown here as
 * themeType.
 */
private void prnQueryType()
{
System.out.println("INTEGER     1");
System.out.println("LONG        2");
System.out.println("BOOLEAN     3");
System.out.println("ENUM        4");
System.out.println("STRING      5");
}

/**
 * Prints the command menu; the handler also accepts code 10 or RESTORE, which this menu does not
 * print.
 */
private void prnCommands()
{
System.out.println("COMMANDS:");
System.out.println("GET          1");
System.out.println("SET          2");
System.out.println("MAKESTALE    3");
System.out.println("FLUSH        4");
System.out.println("ADDDEV       5");
System.out.println("REMOVEDEV    6");
System.out.println("SETCOMSTRING 7");
System.out.println("REFRESH      8");
System.out.println("REVERT       9");
System.out.println("GETANNEX     11");
System.out.println("GETINIT      12");
System.out.println("SETINIT      13");
System.out.println("GETERRCODE   14");
System.out.println("GETERRLIST   15");
System.out.println("CHKBOOTS     16");
System.out.println("UPDATEBOOTLIST\t17");
System.out.println("CHKRESETS    18");
System.out.println("DORESETS\t 19");
System.out.println("CLEARRESET\t 20");
System.out.println("TERMINATION  21");
}

    
    /**
     * Runs the action for a button ID; an ID matching no case does nothing. The ID_SHOW_COM case
     * does not return until the console session ends, so the caller is held for the whole session.
     */
    public void onTestMainFrameActionRequest( int commandId )
    {
    	int      port;
    	
    	switch( commandId ) 
		{
		// Only raises this window; no dialog is created here.
		case ID_SHOW_DIALOG:
			toFront();
	  		break;
			
		case ID_SHOW_MASTERVIEW:
			// A new master view is built on every press, so repeated presses open several windows.
			MasterMainFrameView masterMainFrame = 
					new MasterMainFrameView( parentApp,
							"Master cononent Web-Enabled Q2Annex Application" );
			// Raising this frame afterwards puts it back above the newly shown view.
			masterMainFrame.activateUI();
			toFront();   // the frame to the front
            break;
            
		case ID_SHOW_COM:
			// console driven communication test
            port = 4444;

			// These locals carry the user's answers across loop passes; themeType persists until
			// the user asks for a new type.
			String annexName="";
			String valueToSend="";
			String themeType = "";
			String remoteIpAdd="";
			String commandCode = "";
			int count=0;
			
	
        	remoteIpAdd = Console.readString("enter remote IP Address");
        	// The serializer targets the entered address on port 4444 with a null third argument;
        	// it is started once before the loop, and every query of the session goes through this
        	// one instance.
        	MasterSerializer masterProcessor = new MasterSerializer( remoteIpAdd, port, null ); 
			masterProcessor.start();
			
			// one query object per query type
			IntegerMasterQuery qInt=new IntegerMasterQuery();
			LongMasterQuery qLong=new LongMasterQuery();
			BooleanMasterQuery qBool=new BooleanMasterQuery();
			CstringMasterQuery qString=new CstringMasterQuery();
			EnumMasterQuery qEnum=new EnumMasterQuery();
			
			// Starting with a response object gives the print block at the loop's end something to
			// read even when no query is sent on a pass.
			CstringSlaveResponse response =new CstringSlaveResponse();

			// The loop has no exit condition; the session ends only through one of the return
			// statements below or an exception, such as NumberFormatException from a non-numeric
			// SET value.
			do
			{
				if(count > 0)
				{
					prnQueryType();
					themeType=Console.readString("Enter type of Query");
					count++;
					String firstTime = "first time";
				}
				else
				{
					// Only an exact "Y" prompts for a new type; any other answer keeps the
					// previous themeType, and until a type is chosen no dispatch branch below
					// matches.
					String option = Console.readString("Do you want to do a new Query type? Y/N");
					if(option.equals("Y"))
					{
						prnQueryType();
						themeType=Console.readString("Please enter your selection");
					}
				}

				prnCommands();
				// Commands are matched case-sensitively against either the number or the menu
				// name, e.g. "1" or "GET" but not "get".
				commandCode=Console.readString("Enter Command.");
			

				// A command branch fills only the query object for the current type, setting query
				// string, operation code, append flag, forced-stale flag and value together. This
				// overwrites whatever that object held from an earlier pass.
				if(commandCode.compareTo("1")==0 || commandCode.compareTo("GET")==0)
				{
					// For GET, only the annex name and field come from the user; the value is a
					// placeholder of the type's kind (0, 0L, false or a single space).
					if(themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)
					{
						annexName=Console.readString("Enter annex name and field.");
						qInt.setQueryString(annexName);
						qInt.setOperCode("1");
						qInt.setAppend("F");
						qInt.setForcedStale("F");
						qInt.setValue(0);
					}
					else if(themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)
					{
						annexName=Console.readString("Enter annex name and field.");
						qLong.setQueryString(annexName);
						qLong.setOperCode("1");
						qLong.setAppend("F");
						qLong.setForcedStale("F");
						qLong.setValue(0L);
					}
					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
					{
						annexName=Console.readString("Enter annex name and field.");
						qBool.setQueryString(annexName);
						qBool.setOperCode("1");
						qBool.setAppend("F");
						qBool.setForcedStale("F");
						qBool.setValue(false);
					}
					else if(themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)
					{
						annexName=Console.readString("Enter annex name and field.");
						qString.setQueryString(annexName);
						qString.setOperCode("1");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(" ");
					}
					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
					{
						annexName=Console.readString("Enter annex name and field.");
						qEnum.setQueryString(annexName);
						qEnum.setOperCode("1");
						qEnum.setAppend("F");
						qEnum.setForcedStale("F");
						qEnum.setValue(0);
					}
				}//end of commandCode1; 
        				
				else if(commandCode.equals("2") || commandCode.equals("SET"))
				{
					// Name and value are read before the type is checked, so both are prompted for
					// even when the type matches no branch.
					annexName=Console.readString("Enter annex name and field. ");
					valueToSend=Console.readString("Enter value.");
					if (themeType.equals("1") || themeType.equals("INTEGER"))  
					{
						qInt.setQueryString(annexName);
						qInt.setOperCode("2");
						qInt.setAppend("F");
						qInt.setForcedStale("F");
						// The text must parse as a decimal int, or NumberFormatException escapes
						// this method; e.g. "42" sends 42, while "4.2" throws.
						qInt.setValue(new Integer(valueToSend).intValue());
					}
					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
					{
						qLong.setQueryString(annexName);
						qLong.setOperCode("2");
						qLong.setAppend("F");
						qLong.setForcedStale("F");
						// Same rule as the integer case but parsed as a long, so values beyond the
						// int range such as "5000000000" are accepted.
						qLong.setValue(new Long(valueToSend).longValue());
					}
					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
					{
						qString.setQueryString(annexName);
						qString.setOperCode("2");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(valueToSend);
					}
					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
					{	
						qBool.setQueryString(annexName);
						qBool.setOperCode("2");
						qBool.setAppend("F");
						qBool.setForcedStale("F");
						// Only the exact upper-case words FALSE and TRUE are accepted; anything
						// else, even "true", prints a message and returns, which ends the whole
						// console session.
						if(valueToSend.compareTo("FALSE")==0)
							qBool.setValue(false);
						else if(valueToSend.compareTo("TRUE")==0)
							qBool.setValue(true);
						else
						{ 
							System.out.println("Invalid data type");
							return;
						}
					}
					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
					{	
						qEnum.setQueryString(annexName);
						qEnum.setOperCode("2");
						qEnum.setAppend("F");
						qEnum.setForcedStale("F");

						qEnum.setValue(new Integer(valueToSend).intValue());
					}
				}//end of commandCode2; 
        				
				else if(commandCode.compareTo("3")==0 || commandCode.compareTo("MAKESTALE")==0)
				{
					annexName=Console.readString("Enter annex name and field. ");
					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
					{
						qInt.setQueryString(annexName);
						qInt.setOperCode("3");
						// MAKESTALE is the only command that sets both the append and forced-stale
						// flags to "T"; the value stays a placeholder.
						qInt.setAppend("T");
						qInt.setForcedStale("T");
						qInt.setValue(0);
					}
					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
					{
						qLong.setQueryString(annexName);
						qLong.setOperCode("3");
						qLong.setAppend("T");
						qLong.setForcedStale("T");
						qLong.setValue(0L);
					}
					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
					{
						qString.setQueryString(annexName);
						qString.setOperCode("3");
						qString.setAppend("T");
						qString.setForcedStale("T");
						qString.setValue(" ");
					}
					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
					{	
						qBool.setQueryString(annexName);
						qBool.setOperCode("3");
						qBool.setAppend("T");
						qBool.setForcedStale("T");
						qBool.setValue(false);
					}
					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
					{	
						qEnum.setQueryString(annexName);
						qEnum.setOperCode("3");
						qEnum.setAppend("T");
						qEnum.setForcedStale("T");

						qEnum.setValue(0);
					}
				}//end of commandCode3; 
        				
				else if(commandCode.compareTo("4")==0 || commandCode.compareTo("FLUSH")==0)
				{
					annexName=Console.readString("Enter annex name.");
					// an empty annex name is sent as "0"
					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
					{
						if(annexName.length()==0)
							qInt.setQueryString("0");
						else
							qInt.setQueryString(annexName);
						qInt.setOperCode("4");
						qInt.setAppend("F");
						qInt.setForcedStale("F");
						qInt.setValue(0);
					}
					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
					{
						if(annexName.length()==0)
							qLong.setQueryString("0");
						else
							qLong.setQueryString(annexName);
						qLong.setOperCode("4");
						qLong.setAppend("F");
						qLong.setForcedStale("F");
						qLong.setValue(0L);
					}
					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
					{
						if(annexName.length()==0)
							qString.setQueryString("0");
						else
							qString.setQueryString(annexName);
						qString.setOperCode("4");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(" ");
					}
					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
					{	
						if(annexName.length()==0)
							qBool.setQueryString("0");
						else
							qBool.setQueryString(annexName);
						qBool.setOperCode("4");
						qBool.setAppend("F");
						qBool.setForcedStale("F");
						qBool.setValue(false);
					}
					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
					{	
						if(annexName.length()==0)
							qEnum.setQueryString("0");
						else
							qEnum.setQueryString(annexName);
						qEnum.setOperCode("4");
						qEnum.setAppend("F");
						qEnum.setForcedStale("F");

						qEnum.setValue(0);
					}
				}//end of commandCode4; 

        				else if(commandCode.compareTo("5")==0 || commandCode.compareTo("ADDDEV")==0)
        				{
        					// The single input line carries name, community, timeout and retries
        					// as prompted, and is passed through unsplit as the query string.
        					annexName=Console.readString("Enter annex name/community/timeout/retries.");
        					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
        					{
        						qInt.setQueryString(annexName);
        						qInt.setOperCode("5");
        						qInt.setAppend("F");
        						qInt.setForcedStale("F");
        						qInt.setValue(0);
        					}
        					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
        					{
        						qLong.setQueryString(annexName);
        						qLong.setOperCode("5");
        						qLong.setAppend("F");
        						qLong.setForcedStale("F");
        						qLong.setValue(0L);
        					}
        					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						qString.setQueryString(annexName);
        						qString.setOperCode("5");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						qString.setValue(" ");
        					}
	
        					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
        					{	
        						qBool.setQueryString(annexName);
        						qBool.setOperCode("5");
        						qBool.setAppend("F");
        						qBool.setForcedStale("F");
        						qBool.setValue(false);
        					}
        					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
        					{	
        						qEnum.setQueryString(annexName);
        						qEnum.setOperCode("5");
        						qEnum.setAppend("F");
        						qEnum.setForcedStale("F");

        						qEnum.setValue(0);
        					}
        				}//end of commandCode5; 

        				else if(commandCode.compareTo("6")==0 || commandCode.compareTo("REMOVEDEV")==0)
        				{
        					annexName=Console.readString("Enter annex name.");
        					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
        					{
        						qInt.setQueryString(annexName);
        						qInt.setOperCode("6");
        						qInt.setAppend("F");
        						qInt.setForcedStale("F");
        						qInt.setValue(0);
        					}
        					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
        					{
        						qLong.setQueryString(annexName);
        						qLong.setOperCode("6");
        						qLong.setAppend("F");
        						qLong.setForcedStale("F");
        						qLong.setValue(0L);
        					}
        					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						qString.setQueryString(annexName);
        						qString.setOperCode("6");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						qString.setValue(" ");
        					}
        					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
        					{	
        						qBool.setQueryString(annexName);
        						qBool.setOperCode("6");
        						qBool.setAppend("F");
        						qBool.setForcedStale("F");
        						qBool.setValue(false);
        					}
        					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
        					{	
        						qEnum.setQueryString(annexName);
        						qEnum.setOperCode("6");
        						qEnum.setAppend("F");
        						qEnum.setForcedStale("F");

        						qEnum.setValue(0);
        					}
        				}//end of commandCode6;

        				else if(commandCode.compareTo("7")==0 || commandCode.compareTo("SETCOMSTRING")==0)
        				{
        					// Only the STRING type may send this command; for any other type the
        					// method returns, ending the session rather than prompting again.
        					if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						annexName=Console.readString("Enter annex name.");
        						qString.setQueryString(annexName);
        						qString.setOperCode("7");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						valueToSend=Console.readString("Enter value.");
        						qString.setValue(valueToSend);
        					}
        					else
        					{
        						System.out.println("Sorry, only STRING query type is allowed");
        						return;
        					}
        				}//end of commandCode7;
        				
        				else if(commandCode.compareTo("8")==0 || commandCode.compareTo("REFRESH")==0)
        				{
        					// As with FLUSH, an empty annex name is replaced by "0" for every
        					// type.
        					annexName=Console.readString("Enter annex name.");
        					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
        					{
        						if(annexName.length()==0)
        							qInt.setQueryString("0");
        						else
        							qInt.setQueryString(annexName);
        						qInt.setOperCode("8");
        						qInt.setAppend("F");
        						qInt.setForcedStale("F");
        						qInt.setValue(0);
        					}
        					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
        					{
        						if(annexName.length()==0)
        							qLong.setQueryString("0");
        						else
        							qLong.setQueryString(annexName);
        						qLong.setOperCode("8");
        						qLong.setAppend("F");
        						qLong.setForcedStale("F");
        						qLong.setValue(0L);
        					}
        					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						if(annexName.length()==0)
        							qString.setQueryString("0");
        						else
        							qString.setQueryString(annexName);
        						qString.setOperCode("8");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						qString.setValue(" ");
        					}
        					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
        					{	
        						if(annexName.length()==0)
        							qBool.setQueryString("0");
        						else
        							qBool.setQueryString(annexName);
        						qBool.setOperCode("8");
        						qBool.setAppend("F");
        						qBool.setForcedStale("F");
        						qBool.setValue(false);
        					}
        					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
        					{	
        						if(annexName.length()==0)
        							qEnum.setQueryString("0");
        						else
        							qEnum.setQueryString(annexName);
        						qEnum.setOperCode("8");
        						qEnum.setAppend("F");
        						qEnum.setForcedStale("F");

        						qEnum.setValue(0);
        					}
        				}//end of commandCode8; 
        				
        				else if(commandCode.compareTo("9")==0 || commandCode.compareTo("REVERT")==0)
        				{
        					// REVERT follows the same empty-name rule, substituting "0".
        					annexName=Console.readString("Enter annex name.");
        					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
        					{
        						if(annexName.length()==0)
        							qInt.setQueryString("0");
        						else
        							qInt.setQueryString(annexName);
        						qInt.setOperCode("9");
        						qInt.setAppend("F");
        						qInt.setForcedStale("F");
        						qInt.setValue(0);
        					}
        					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
        					{
        						if(annexName.length()==0)
        							qLong.setQueryString("0");
        						else
        							qLong.setQueryString(annexName);
        						qLong.setOperCode("9");
        						qLong.setAppend("F");
        						qLong.setForcedStale("F");
        						qLong.setValue(0L);
        					}
        					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						if(annexName.length()==0)
        							qString.setQueryString("0");
        						else
        							qString.setQueryString(annexName);
        						qString.setOperCode("9");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						qString.setValue(" ");
        					}
        					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
        					{	
        						if(annexName.length()==0)
        							qBool.setQueryString("0");
        						else
        							qBool.setQueryString(annexName);
        						qBool.setOperCode("9");
        						qBool.setAppend("F");
        						qBool.setForcedStale("F");
        						qBool.setValue(false);
        					}
        					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
        					{	
        						if(annexName.length()==0)
        							qEnum.setQueryString("0");
        						else
        							qEnum.setQueryString(annexName);
        						qEnum.setOperCode("9");
        						qEnum.setAppend("F");
        						qEnum.setForcedStale("F");

        						qEnum.setValue(0);
        					}
        				}//end of commandCode9; 
        				
        				else if(commandCode.compareTo("10")==0 || commandCode.compareTo("RESTORE")==0)
        				{
        					// Accepted as code 10 or RESTORE; empty names become "0" as for FLUSH.
        					annexName=Console.readString("Enter annex name.");
        					if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
        					{
        						if(annexName.length()==0)
        							qInt.setQueryString("0");
        						else
        							qInt.setQueryString(annexName);
        						qInt.setOperCode("10");
        						qInt.setAppend("F");
        						qInt.setForcedStale("F");
        						qInt.setValue(0);
        					}
        					else if (themeType.compareTo("2")==0 || themeType.compareTo("LONG")==0)  
        					{
        						if(annexName.length()==0)
        							qLong.setQueryString("0");
        						else
        							qLong.setQueryString(annexName);
        						qLong.setOperCode("10");
        						qLong.setAppend("F");
        						qLong.setForcedStale("F");
        						qLong.setValue(0L);
        					}
        					else if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						if(annexName.length()==0)
        							qString.setQueryString("0");
        						else
        							qString.setQueryString(annexName);
        						qString.setOperCode("10");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						qString.setValue(" ");
        					}
        					else if(themeType.compareTo("3")==0 || themeType.compareTo("BOOLEAN")==0)
        					{	
        						if(annexName.length()==0)
        							qBool.setQueryString("0");
        						else
        							qBool.setQueryString(annexName);
        						qBool.setOperCode("10");
        						qBool.setAppend("F");
        						qBool.setForcedStale("F");
        						qBool.setValue(false);
        					}
        					else if(themeType.compareTo("4")==0 || themeType.compareTo("ENUM")==0)
        					{	
        						if(annexName.length()==0)
        							qEnum.setQueryString("0");
        						else
        							qEnum.setQueryString(annexName);
        						qEnum.setOperCode("10");
        						qEnum.setAppend("F");
        						qEnum.setForcedStale("F");

        						qEnum.setValue(0);
        					}
        				}//end of commandCode10; 
 
        				else if(commandCode.compareTo("11")==0 || commandCode.compareTo("GETANNEX")==0)
        				{
        					// STRING only; any other type prints a message and returns, ending the
        					// console session.
        					if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
        					{
        						annexName=Console.readString("Enter annex name.");
        						qString.setQueryString(annexName);
        						qString.setOperCode("11");
        						qString.setAppend("F");
        						qString.setForcedStale("F");
        						qString.setValue(" ");
        					}
        					else
        					{ 
        						System.out.println("Sorry, only STRING query type isallowed");
        						return;
        					}
        				}//end of commandCode11;
        		
					else if(commandCode.compareTo("12")==0 || commandCode.compareTo("GETINIT")==0)
					{
						// Handles only the STRING and INTEGER types; for any other type no query
						// field is changed on this pass.
						if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
						{
							annexName=Console.readString("Enter annex name & field.");
							qString.setQueryString(annexName);
							qString.setOperCode("12");
							qString.setAppend("F");
							qString.setForcedStale("F");
							qString.setValue(" ");
						}
						else if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
						{
							annexName=Console.readString("Enter annex name & field.");
							qInt.setQueryString(annexName);
							qInt.setOperCode("12");
							qInt.setAppend("F");
							qInt.setForcedStale("F");
							qInt.setValue(0);
						}
					}//end of commandCode12; 
					  
					else if(commandCode.compareTo("13")==0 || commandCode.compareTo("SETINIT")==0) 
					{
						// Always fills the STRING query object and reads its value before any type
						// check; the dispatch below still chooses the object by themeType.
						annexName=Console.readString("Enter annex name & field.");
						valueToSend=Console.readString("Enter value.");
						qString.setQueryString(annexName);
						qString.setOperCode("13");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(valueToSend);
					}//end of commandCode13; 
				
					else if(commandCode.compareTo("14")==0 || commandCode.compareTo("GETERRCODE")==0)
					{
						// INTEGER only; any other type returns and ends the session.
						if (themeType.compareTo("1")==0 || themeType.compareTo("INTEGER")==0)  
						{
							annexName=Console.readString("Enter annex name");
							qInt.setQueryString(annexName);
							qInt.setOperCode("14");
							qInt.setAppend("F");
							qInt.setForcedStale("F");
							qInt.setValue(0);
						}
						else
						{ 
							System.out.println("Sorry, only INTEGER query type is allowed");
							return;
						}
					}//end of commandCode14;

					else if(commandCode.compareTo("15")==0 || commandCode.compareTo("GETERRLIST")==0)
					{
						
						if (themeType.compareTo("5")==0 || themeType.compareTo("STRING")==0)  
						{
							// The prompt result goes straight into the query string, with no
							// empty-name substitution.
							qString.setQueryString(Console.readString("Enter Annex Name"));
							qString.setOperCode("15");
							qString.setAppend("F");
							qString.setForcedStale("F");
							qString.setValue(" ");
						}
						else
						{ 
							System.out.println("Sorry, only STRING query type is allowed");
							return;
						}
					}//end of commandCode15;
				
					else if(commandCode.compareTo("16")==0 || commandCode.compareTo("CHKBOOTS")==0)
					{
						
						// CHKBOOTS, CHKRESETS, CLEARRESET and TERMINATION all send the same fixed
						// query string instead of reading a name, each with its own operation
						// code.
						qString.setQueryString("[st5399]");
						qString.setOperCode("16");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(" ");
					}//end of commandCode16;
				
					else if(commandCode.compareTo("17")==0 || commandCode.compareTo("UPDATEBOOTLIST")==0)
					{
						System.out.println("Sorry, command is not in service");
						// Setting themeType to "99" matches no dispatch branch, so no query is
						// sent this pass; it stays set on later passes until the user answers Y
						// and picks a type.
						themeType="99";
					}//end of commandCode17;

					else if(commandCode.compareTo("18")==0 || commandCode.compareTo("CHKRESETS")==0)
					{
						
						qString.setQueryString("[st5399]");
						qString.setOperCode("18");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(" ");
					}//end of commandCode18;
				
					else if(commandCode.compareTo("19")==0 || commandCode.compareTo("DORESETS")==0)
					{
						// Same handling as code 17: a message, then a type value that skips
						// dispatch.
						System.out.println("Sorry, command is not in service");
						themeType="99";
					}//end of commandCode19;
				
					else if(commandCode.compareTo("20")==0 || commandCode.compareTo("CLEARRESET")==0)
					{
						
						qString.setQueryString("[st5399]");
						qString.setOperCode("20");
						qString.setAppend("F");
						qString.setForcedStale("F");
						qString.setValue(" ");
					}//end of commandCode20;
				
					else if(commandCode.equals("21") || commandCode.equals("TERMINATION"))
					{
						
						qString.setQueryString("[st5399]");
						qString.setOperCode("21");
						qString.setAppend("F");
						qString.setForcedStale("F");
						// TERMINATION sends an empty value, unlike the single space used as the
						// STRING placeholder elsewhere.
						qString.setValue("");
					}//end of commandCode21;
				
					else
					{
						// An unknown command changes no query object; the loop still goes on to
						// dispatch and printing.
						System.out.println("Invalid command option");
					}
				
				// Dispatch picks the query object by themeType alone, not by which command branch
				// ran. If no type matches, nothing is sent, and response keeps the object from the
				// last query or the initial empty one.
				if(themeType.equals("1") || themeType.equals("INTEGER"))  
				{
					response = masterProcessor.performQuery(qInt);
				}
				else if(themeType.equals("2") || themeType.equals("LONG"))  
				{
					response = masterProcessor.performQuery(qLong);
				}
				else if(themeType.equals("5") || themeType.equals("STRING"))  
				{
					response = masterProcessor.performQuery(qString);
				}
				else if(themeType.equals("3") || themeType.equals("BOOLEAN"))  
				{
					response = masterProcessor.performQuery(qBool);
				}
				else if(themeType.equals("4") || themeType.equals("ENUM"))  
				{
					response = masterProcessor.performQuery(qEnum);
				}

				// The slave has responded... display the result...
				System.out.println("main -- Got response");
				// All six fields are printed after every pass, whether or not a query was sent on
				// it.
				System.out.println("guiVarString = " + response.getQueryString());
				System.out.println("Trival = " + response.getIsTriVal());
				System.out.println("Enable = " + response.getIsEnable());
				System.out.println("OpStatus = " + response.getReturnStatus());
				System.out.println("ErrorCode = " + response.getErrorCode());
				System.out.println("Value = " + response.getValue());
				
			}while(true);
        // The loop above never completes normally, so control does not fall through from
        // ID_SHOW_COM into this case; ID_TEST_TIMER itself does nothing.
        case ID_TEST_TIMER:
            break;
	  	}
  	}

 	/**
 	 * Centers the frame on the screen from its current bounds; e.g. a 1024 by 768 screen and a 610
 	 * by 470 frame give x = 207, y = 149, with integer division dropping any odd pixel.
 	 */
 	private void centerTestFrame()
    {
         Dimension dialogSize = getToolkit().getScreenSize();
         Rectangle rectDialog = getBounds();
         int       x = ( dialogSize.width - rectDialog.width ) / 2;
         int       y = ( dialogSize.height - rectDialog.height ) / 2;

        // A frame larger than the screen would give a negative offset; clamping keeps its top-left
        // corner on screen.
        if( x < 0 )
        {
        	x = 0;
        }

        if( y < 0 ) 
        {
        	y = 0;
        }

       	setLocation( x, y );
		
    }

}
