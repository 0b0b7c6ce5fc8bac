/*
 * Provides a Frame base whose close, help, action and key handlers do nothing, plus three helpers
 * that send queries through the parent frame's serializer. Each helper reads the parent's current
 * list of query strings and builds one CstringMasterQuery per string. doGetConfigValues merges the
 * replies into one summary, doQuery returns only the last reply, and doSetConfigFile writes a
 * value under operation "27". The parent frame must be set before any helper runs. The field resp
 * carries the latest reply between calls to doQuery and doSetConfigFile.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

public class MasterFrameMethods extends Frame
	implements MasterConstants, MasterQueryConstants
{
	MasterMainFrameView parentFrame;
	MasterSerializer ms;
	/**
	 * Holds the most recent reply across calls. With an empty query list, doQuery and
	 * doSetConfigFile return whatever it last held, which starts as a fresh response.
	 */
	CstringSlaveResponse resp = new CstringSlaveResponse();

	public MasterFrameMethods( MasterMainFrameView parentFrame ){
		super();
		this.parentFrame = parentFrame;
	}

	public void setParentFrame( MasterMainFrameView parentFrame ){
		this.parentFrame = parentFrame;
	}
	public MasterMainFrameView getParentFrame(){
		return( parentFrame );
	}

	public void onClose(){
	}

	public void onHelp( int theSource ){
	}

	public void onActionRequest( int theSource , ActionEvent theActionEvent ){
	}

	public void onKeyTypeRequest( int theSource , KeyEvent theKeyEvent ){
	}

	/**
	 * Merges the replies for every query string into one summary. The first successful reply is
	 * taken as the base, and each later reply is compared with it. For example, two replies with
	 * enable "T" but values "5" and "7" give tri-state "T", enable "T" and value " ".
	 */
	public CstringSlaveResponse doGetConfigValues( String theOperCode ){
		ms = parentFrame.getMasterSerializerObject();
		Vector theQueryVector = parentFrame.getMasterQueryObjects();
		String theQueryString = "";
		CstringMasterQuery szQuery;
		CstringSlaveResponse localResp = new CstringSlaveResponse();
		boolean breakForLoop = false;
		for( int k = 0 ; k < theQueryVector.size() ; k++ ){
			try{
				// If the vector has shrunk during the loop, the catch ends the loop and the merge
				// so far is returned.
				theQueryString = (String)theQueryVector.elementAt( k );
			}catch( ArrayIndexOutOfBoundsException e ){
				break;
			}
			// An empty query string gives a failed, disabled, tri-state result at once, without
			// sending anything.
			if( theQueryString.length() == 0 )
			{
				localResp.setIsTriVal( "T" );
				localResp.setIsEnable( "F" );
				localResp.setReturnStatus( "F" );
				localResp.setErrorCode( " " );
				localResp.setEnumEnable( null );
				localResp.setValue( " " );
				return( localResp );
			}
			// Every operation except "26" queries the string with "config_file" appended.
			if( theOperCode.compareTo( "26" ) != 0 )
				theQueryString = theQueryString + "config_file";
			szQuery = new CstringMasterQuery();
			szQuery.setQueryString( theQueryString );
			szQuery.setOperCode( theOperCode );
			szQuery.setAppend( "F" );
			szQuery.setForcedStale( "T" );
			szQuery.setValue( "" );
			resp = ms.performQuery( szQuery );
			if( resp.getReturnStatus().compareTo( "T" ) == 0 )
			{
				if( k == 0 )
					localResp = resp;
				else
				{
					// Replies that disagree on enable produce a non-tri-state, disabled summary
					// and stop the loop.
					if( resp.getIsEnable().compareTo( localResp.getIsEnable() ) != 0 )
					{
						localResp.setIsTriVal( "F" );
						localResp.setIsEnable( "F" );
						localResp.setReturnStatus( "T" );
						localResp.setErrorCode( " " );
						localResp.setEnumEnable( null );
						localResp.setValue( " " );
						breakForLoop = true;
					}else{
						if( resp.getEnumEnable() != null ){
							Vector thisLocalEnubleVector = localResp.getEnumEnable();
							if( thisLocalEnubleVector != null ){
								Vector thisEnableVector = resp.getEnumEnable();
								for( int m = 0 ; m < thisEnableVector.size() ; m++ ){
									// Any enum flag that differs between the two replies is
									// cleared to false. This indexes the summary vector by the
									// reply's length.
									if( ( ( ( (Boolean)thisEnableVector.elementAt( m) ).booleanValue() == true ) &&
										  ( ( (Boolean)thisLocalEnubleVector.elementAt( m ) ).booleanValue() == false ) )
										||
										( ( (Boolean)thisEnableVector.elementAt( m) ).booleanValue() == false ) &&
										( ( (Boolean)thisLocalEnubleVector.elementAt( m ) ).booleanValue() == true ) ){
										thisLocalEnubleVector.setElementAt( new Boolean( false ) , m );
									}
								}
							}
							else{
								// If the summary has no enum flags yet, it gets one false flag per
								// flag in this reply.
								Vector thisEnableVector = resp.getEnumEnable();
								thisLocalEnubleVector = new Vector();
								localResp.setEnumEnable( thisLocalEnubleVector );
								for( int m = 0 ; m < thisEnableVector.size() ; m++ ){
									thisLocalEnubleVector.addElement( new Boolean( false ) );
								}
							}
						}
					}
					// Differing values make the summary tri-state and enabled with a blank value;
					// this check is skipped when an enable mismatch has already ended the merge.
					if( !breakForLoop && resp.getValue().compareTo( localResp.getValue() ) != 0 )
					{
						localResp.setIsTriVal( "T" );
						localResp.setIsEnable( "T" );
						localResp.setReturnStatus( "T" );
						localResp.setErrorCode( " " );
						localResp.setEnumEnable( null );
						localResp.setValue( " " );
						breakForLoop = true;
					}
				}
			}else{
				// Any failed reply turns the summary into a failure marker and stops the loop.
				localResp.setIsTriVal( "T" );
				localResp.setIsEnable( "F" );
				localResp.setReturnStatus( "F" );
				localResp.setErrorCode( " " );
				localResp.setEnumEnable( null );
				localResp.setValue( " " );
				breakForLoop = true;
			}
			if( breakForLoop == true )
				break;
		}
		return( localResp );
	}

	/**
	 * Sends every query string with forced-stale off and value " ". Each reply overwrites resp, so
	 * only the last one is returned.
	 */
	public CstringSlaveResponse doQuery( String theOperCode ){
		ms = parentFrame.getMasterSerializerObject();
		Vector theQueryVector = parentFrame.getMasterQueryObjects();
		String theQueryString = "";
		CstringMasterQuery szQuery;

		for( int k = 0 ; k < theQueryVector.size() ; k++ ){
			try{
				theQueryString = (String)theQueryVector.elementAt( k );
			}catch( ArrayIndexOutOfBoundsException e ){
				break;
			}
			// For operations 9, 8, 16, 18 and 20, an empty string is sent as " ". For 4, 14, 15
			// and 19, an empty string aborts with a failure marker. Any other operation sends an
			// empty string unchanged.
			if( theOperCode.compareTo( "9" ) == 0 ||
				theOperCode.compareTo( "8" ) == 0 ||
				theOperCode.compareTo( "16" ) == 0 ||
				theOperCode.compareTo( "18" ) == 0 ||
				theOperCode.compareTo( "20" ) == 0
				){

				if( theQueryString.length() == 0 )
					theQueryString = " ";
			}else if( theOperCode.compareTo( "4" ) == 0 ||
				theOperCode.compareTo( "14" ) == 0 ||
				theOperCode.compareTo( "15" ) == 0 ||
				theOperCode.compareTo( "19" ) == 0
				){
				if( theQueryString.length() == 0 )
				{
					resp.setIsTriVal( "T" );
					resp.setIsEnable( "F" );
					resp.setReturnStatus( "F" );
					resp.setErrorCode( " " );
					resp.setEnumEnable( null );
					resp.setValue( " " );
					return( resp );
				}
			}
			szQuery = new CstringMasterQuery();
			szQuery.setQueryString( theQueryString );
			szQuery.setOperCode( theOperCode );
			szQuery.setAppend( "F" );
			szQuery.setForcedStale( "F" );

			szQuery.setValue( " " );
			resp = ms.performQuery( szQuery );
		}
		return( resp );
	}

	/**
	 * Here theOperCode is sent as the query value while the operation is fixed at "27". The reply
	 * for the last query string is returned.
	 */
	public CstringSlaveResponse doSetConfigFile( String theOperCode ){
		ms = parentFrame.getMasterSerializerObject();
		Vector theQueryVector = parentFrame.getMasterQueryObjects();
		String theQueryString = "";
		CstringMasterQuery szQuery;
		CstringSlaveResponse localResp = new CstringSlaveResponse();
		boolean breakForLoop = false;
		for( int k = 0 ; k < theQueryVector.size() ; k++ ){
			try{
				theQueryString = (String)theQueryVector.elementAt( k );
			}catch( ArrayIndexOutOfBoundsException e ){
				break;
			}
			// An empty query string returns resp as a failure marker before any query is sent.
			if( theQueryString.length() == 0 )
			{
				resp.setIsTriVal( "T" );
				resp.setIsEnable( "F" );
				resp.setReturnStatus( "F" );
				resp.setErrorCode( " " );
				resp.setEnumEnable( null );
				resp.setValue( " " );
				return( resp );
			}
			szQuery = new CstringMasterQuery();
			szQuery.setQueryString( theQueryString );
			szQuery.setOperCode( "27" );
			szQuery.setAppend( "F" );
			szQuery.setForcedStale( "T" );
			if( theOperCode.length() == 0 )
				szQuery.setValue( "" );
			else
				szQuery.setValue( theOperCode );
			resp = ms.performQuery( szQuery );
			if( breakForLoop == true )
				break;
		}
		return( resp );
	}
}
