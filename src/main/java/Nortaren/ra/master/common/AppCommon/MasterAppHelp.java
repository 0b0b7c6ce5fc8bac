package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.applet.AppletContext;
import java.net.URL;
import java.util.Hashtable;

import netscape.security.ForbiddenTargetException;
import netscape.security.PrivilegeManager;

public class MasterAppHelp implements MasterConstants
{
	private static MasterMainFrameView parentFrame = null;
	private static MasterApplet masterApplet;
	private static Hashtable helpHashTable = null;
	private String httpFile = "file:///";
	private String httpURL = "http://";

	public MasterAppHelp()
	{
	    // The lookup table is built once, by the first instance, and shared by all later ones.
	    if( helpHashTable == null )
	    {
			createHelpHashTable();
	    }
	}

	public static void setAppletObject ( MasterApplet masterAppletObject )
	{
		masterApplet = masterAppletObject;
	}

	public void finalize()
	{
	}

	public void setMasterMainFrameObject( MasterMainFrameView parentFrameObj )
	{
		parentFrame = parentFrameObj;
	}

	public int doHelp( int enumHelpId )
	{
		String strHelpFileName;

		// parentFrame is used here outside any try, so it must already be set. Browser type 1
		// first needs the Netscape property-read privilege, and a refusal ends the call with -1.
		if( parentFrame.getBrowserType() == 1 )
		{ 
			try
			{
			    PrivilegeManager.enablePrivilege( "UniversalPropertyRead" );
			}
			catch(ForbiddenTargetException targetException )
			{
			    onError( 3016,
					2,
					1,
					"Failed Netscape Privilege Enable In Help Operation",
					targetException.toString(),
					null);
				return -1;
			}
		}

		// An id missing from the table yields null, which StringBuffer appends to the URL as the
		// text null.
		strHelpFileName = getHelpFileName(new Integer(enumHelpId));
		try
		{
			if( masterApplet == null )
			{
			    onError( 3016, 2, 1,
						 "Unable to Show Help. No Viewer Available.", null, null );
			    return 0;
			}

			AppletContext context = masterApplet.getAppletContext();
			StringBuffer helpFileIdBuffer = new StringBuffer(String.valueOf(httpURL));
			helpFileIdBuffer.append( parentFrame.getSlaveHostAddress() );
			helpFileIdBuffer.append( "/vconfig" );
			helpFileIdBuffer.append( "/help/" );
			helpFileIdBuffer.append( strHelpFileName );
			String completeHelpFileId = helpFileIdBuffer.toString();

			context.showDocument( new URL( completeHelpFileId ), "_blank" );
		}
		catch(Exception e)
		{
			onError( 3016, 2, 1,
				 "Failed To Show Help in Browser", e.toString(), null );
			return -1;
		}

		return 0;
    }

	/**
	 * Works like the id form but takes the file name directly and skips the browser-type privilege
	 * step.
	 */
	public int doHelp( String helpFileName )
	{
		if( masterApplet == null )
		{
		    onError( 3016, 2, 1,
					 "Unable to Show Help. No Viewer Available.", null, null );
		    return 0;
		}

		AppletContext context = masterApplet.getAppletContext();

		try
		{
			StringBuffer helpFileIdBuffer = new StringBuffer(String.valueOf(httpURL));
			helpFileIdBuffer.append(parentFrame.getSlaveHostAddress());
			helpFileIdBuffer.append("/vconfig");
			helpFileIdBuffer.append("/help/");
			helpFileIdBuffer.append( helpFileName );
			String completeHelpFileId = helpFileIdBuffer.toString();

			context.showDocument( new URL(completeHelpFileId), "_blank" );
		}
		catch(Exception e)
		{
			onError( 3016, 2, 1,
				 "Failed To Show Help in Browser", e.toString(), null );
			return -1;
		}

		return 0;
    }

	private void createHelpHashTable()
	{
		MasterHelpHashTable table1;

		table1 = new MasterHelpHashTable();
		helpHashTable = table1.createTable();
	}

	private String getHelpFileName( Object helpNumber )
	{
		return( (String)helpHashTable.get( helpNumber ) );
	}

	/**
	 * Joins the non-null messages with single spaces and stops at the first null. For example,
	 * messages m1, m2 and null give "m1 m2", and a null first message reports nothing. Errors
	 * raised while reporting are swallowed.
	 */
	private void onError(int iErrorValue,int iErrorLevel,
				int iRunAlone,String strMsg1,String strMsg2,String strMsg3)
	{
		MasterErrorReport error = null;

		try
		{
			String strValSent;

			if( (strMsg1 != null) && (strMsg2 != null) && (strMsg3 != null) )
			{
				StringBuffer strBuffer = new StringBuffer(strMsg1);
				strBuffer.append(" ");
				strBuffer.append(strMsg2);
				strBuffer.append(" ");
				strBuffer.append(strMsg3);
				strValSent = strBuffer.toString();
			}
			else if( (strMsg1 != null) && (strMsg2 != null) )
			{
				StringBuffer strBuffer = new StringBuffer(strMsg1);
				strBuffer.append(" ");
				strBuffer.append(strMsg2);
				strValSent = strBuffer.toString();
			}
			else if( strMsg1 != null )
			{
				strValSent = strMsg1;
			}
			else
				return;
			MasterErrorReport.reportErrorStatus( iErrorValue, iErrorLevel,
								iRunAlone, strValSent );
		}
		catch(Exception e)
		{
			return;
		}

	}
}
