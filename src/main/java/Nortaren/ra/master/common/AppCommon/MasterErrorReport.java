/*
 * Routes numbered error reports to a message box, the main frame's status bar or an appended log
 * file, all through static methods. Callers first register the main frame with
 * setMasterMainFrameObject, because every report reads its debug flag and status bar. The
 * reportErrorStatus overloads join up to three text parts and pass them to processErrorReport,
 * which picks a destination and, when debugging is on, also writes to the log. Exceptions from the
 * message box and from log writing are swallowed, so a report never throws back to its caller from
 * those paths.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.gui.MasterMainFrameStatusBarView;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import netscape.security.PrivilegeManager;

public class MasterErrorReport
	implements MasterConstants
{
	/**
	 * Shared by all reports; it must be set before any report is made, since processErrorReport
	 * reads its debug flag for every destination.
	 */
	static MasterMainFrameView parentFrame;
	final static int STATUS_ERROR_TEXT = 1;
	final static int STATUS_WARN_TEXT = 2;
	final static int STATUS_INFO_TEXT = 3;

	public void finalize(){
	}

	public static void setMasterMainFrameObject(
		MasterMainFrameView theMasterMainFrame ){
		parentFrame = theMasterMainFrame;
	}

	public static int reportErrorStatus( int errorCode , int errorLevel , int errorDest ){
		reportErrorStatus( errorCode , errorLevel , errorDest , null , null , null );
		return( 0 );
	}
	public static int reportErrorStatus( int errorCode , int errorLevel , int errorDest , String textPart0 ){
		reportErrorStatus( errorCode , errorLevel , errorDest , textPart0 , null , null );
		return( 0 );
	}
	public static int reportErrorStatus( int errorCode , int errorLevel , int errorDest , String textPart0 , String textPart1 ){
		reportErrorStatus( errorCode , errorLevel , errorDest , textPart0 , textPart1 , null );
		return( 0 );
	}
	/**
	 * A null part becomes a single space before the three are joined, so ("Disk", null, "full")
	 * yields "Disk full". The return value is always 0.
	 */
	public static int reportErrorStatus( int errorCode , int errorLevel , int errorDest , String textPart0 , String textPart1 , String textPart2 ){
		String stringToPass;
		if( textPart0 == null )
			textPart0 = " ";
		if( textPart1 == null )
			textPart1 = " ";
		if( textPart2 == null )
			textPart2 = " ";
		stringToPass = textPart0 + textPart1 + textPart2;

		processErrorReport( errorCode , errorLevel , errorDest , stringToPass );
		return( 0 );
	}

	/**
	 * Destination 0 shows a message box, which also updates the status bar. Destination 1 updates
	 * only the status bar. Destination 2 writes to the log only in debug mode. Any other
	 * destination shows nothing.
	 */
	private static void processErrorReport( int errorCode , int errorLevel , int errorDest , String stringToPass ){
		switch( errorDest ){
			case 0:
				processMessageBoxErrorReport( errorCode , errorLevel , stringToPass );
			break;
			case 1:
				processStatusBarErrorReport( errorCode , errorLevel , stringToPass );
			break;
			case 2:
				if( parentFrame.getDebugFlag() == true )
					processLogErrorReport( errorCode , errorLevel , stringToPass );
			break;
		}
		// In debug mode, destinations other than 2 are logged here as well; destination 2 is left
		// out because its case above has already logged it.
		if( parentFrame.getDebugFlag() == true && errorDest != 2 )
			processLogErrorReport( errorCode , errorLevel , stringToPass );
	}

	private static void processMessageBoxErrorReport( int errorCode , int errorLevel , String stringToPass ){
		MasterAppMsgBox confirmExit;
	    try{
			confirmExit = new MasterAppMsgBox( parentFrame ,
				-1 , "Error Message" , stringToPass , errorLevel );
			confirmExit.activateUI();
			processStatusBarErrorReport( errorCode , errorLevel , stringToPass );
		}catch( Exception e ){
		}
	}

	private static void processStatusBarErrorReport( int errorCode , int errorLevel , String stringToPass ){
		MasterMainFrameStatusBarView tempStatusBar;
		tempStatusBar = parentFrame.getMasterMainFrameStatusBarObject();
		// Level 2 maps to error text, 1 to warning and 0 to information; any other level leaves
		// the status bar unchanged.
		if( errorLevel == 2 )
			tempStatusBar.setStatusBarText( stringToPass , STATUS_ERROR_TEXT );
		else if( errorLevel == 1 )
			tempStatusBar.setStatusBarText( stringToPass , STATUS_WARN_TEXT );
		else if( errorLevel == 0 )
			tempStatusBar.setStatusBarText( stringToPass , STATUS_INFO_TEXT );
	}

	private static void processLogErrorReport( int errorCode , int errorLevel , String stringToPass ){
        try{
     		// If the privilege request throws, the exception is ignored and the file write below
     		// is still attempted.
     		PrivilegeManager.enablePrivilege("UniversalFileAccess");
		}catch( Exception e ){
		}
		try{
			Date today = new Date();
			DateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z");
			formatter.setTimeZone( TimeZone.getDefault() );
			String nowString = formatter.format(today);
			// This numeric prefix is kept only for levels outside 0 to 2; known levels replace it
			// with a word below.
			String outputString = errorLevel + " ; ";
     		String tempString;
	     	RandomAccessFile raf = new RandomAccessFile( "activity.log" , "rw" );
     		// Seeking to the current length makes each report append to activity.log rather than
     		// overwrite it.
     		raf.seek ( raf.length() );

			if( errorLevel == 2 )
				outputString = "Error ; ";
			else if( errorLevel == 1 )
				outputString = "Warning ; ";
			else if( errorLevel == 0 )
				outputString = "Information ; ";
			tempString = new Integer( errorCode ).toString();
			outputString = outputString + tempString + " ; ";

			tempString = nowString;
			outputString = outputString + tempString + " ; ";

			tempString = stringToPass;
			outputString = outputString + tempString;

			// A record looks like "Warning ; 7 ; <timestamp> ; text". writeBytes keeps only the
			// low byte of each character, and each record ends in CRLF.
			raf.writeBytes ( outputString + "\r\n" );
			raf.close();
		}catch( Exception e ){
		}
	}
}
