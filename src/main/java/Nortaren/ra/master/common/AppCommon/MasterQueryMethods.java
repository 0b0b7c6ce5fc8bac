package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.com.BooleanMasterQuery;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.EnumMasterQuery;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.com.LongMasterQuery;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * Builds typed queries for the objects selected in the parent frame and sends them through the
 * frame's MasterSerializer. It returns the replies as one CstringSlaveResponse. setParentFrame
 * must be called first: every query method reads parentFrame on its first line and would throw
 * NullPointerException while it is null. The type codes 1 to 5 choose Integer, Long, Boolean, Enum
 * and Cstring queries in every method.
 */
public class MasterQueryMethods extends Container implements MasterConstants, MasterQueryConstants
{

	MasterMainFrameView parentFrame;          // The MasterMainFrameView Object: Used for
																						//     retrieving Vector of Query Objects
	MasterSerializer ms;			                // The MasterSerializer object
	/**
	 * Most query methods store each serializer reply in this shared field, and several return it
	 * directly. An empty-oid or unknown-type path later writes its setters into that same object,
	 * so a response already handed to a caller can change under it. Copy needed values out before
	 * the next query on this instance.
	 */
	CstringSlaveResponse resp = new CstringSlaveResponse();			// A response object


	/****************************************************
	 *	method	:	setParentFrame
	 *	input		:	MasterMainFrameView object
	 *	output	:	none
	 *
	 *	Sets the value of the parentFrame object.
	 *
	 *	The parentFrame object has the vector 
	 *	(field of parentFrame) of MasterQuery - Objects that are
	 *	required to do the Query methods.
	 ****************************************************/
	public void setParentFrame(MasterMainFrameView parent)
	{
		// Every query method fetches the serializer and the selected object list from this frame
		// when it is called. Nothing is cached across calls.
		parentFrame = parent;
	}


	/****************************************************
	 *	method	:	getParentFrame
	 *	input		:	none
	 *	output	:	MasterMainFrameView 
	 *
	 *	Returns the parentFrame object to callers.
	 ****************************************************/
	public MasterMainFrameView getParentFrame()
	{
		return parentFrame;
	}



	public void onClose()
	{

	}

	public void onHelp(int WindowId)
	{

	}

	public void onActionRequest(int WindowId, ActionEvent ae)
	{

	}

	public void onKeyTypeRequest(int WindowId, KeyEvent ke)
	{

	}


	/****************************************************
	 *	method	:	doSetVariable
	 *	input		:	String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *						String enumName - for an enum name
	 *							(this param can be empty if not needed)
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a set operation to all of
	 *	the objects in the object Vector and return a CstringSlaveResponse
	 *	object to the calling object.
	 ****************************************************/
	public CstringSlaveResponse doSetVariable(String var, int type, String enumName)
	{
		// Return the response of the SET - operation using the doQuery 
		// 	set port query procedure
		return doQuery(var, type, "2", enumName);
	}



	/****************************************************
	 *	method	:	doGetVariable
	 *	input		:	String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a get operation to all of
	 *	the objects in the object Vector and return a CstringSlaveResponse
	 *	object to the calling object.
	 ****************************************************/
	public CstringSlaveResponse doGetVariable(String var, int type)
	{
		// Return the response of the GET - operation using the doQuery
		// 	Get port query procedure
		return doQuery(var, type, "1");
	}


	/****************************************************
	 *	method	:	doMakeWanIntMdmVariableStale
	 *	input		:	String wanName - for the Eri index of a WAN port
	 *						String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a make stale operation on
	 *	the given WAN object and return a CstringSlaveResponse
	 *	object to the calling object. 
	 ****************************************************/
	public CstringSlaveResponse doMakeWanIntMdmVariableStale(String wanName, String var, int type)
	{
		// Return the response of the make stale - operation using the doWanIntMdmVariableQuery
		// 	make stale intMdm query procedure
		return doWanIntMdmVariableQuery(wanName, var, type, "25");
	}



	/****************************************************
	 *	method	:	doGetWanIntMdmVariable
	 *	input		:	String wanName - for the Eri index of a WAN port
	 *						String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a get operation on
	 *	the given WAN object and return a CstringSlaveResponse
	 *	object to the calling object.
	 ****************************************************/
	public CstringSlaveResponse doGetWanIntMdmVariable(String wanName, String var, int type)
	{
		// Return the response of the GET - operation using the doWanIntMdmVariableQuery
		// 	Get wan intMdm variable query procedure
		return doWanIntMdmVariableQuery(wanName, var, type, "23");
	}


	/****************************************************
	 *	method	:	doSetWanIntMdmVariable
	 *	input		:	String wanName - for the Eri index of a WAN port
	 *						String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *						String enumName - for an enum name
	 *							(this param can be empty if not needed)
	 *						String instance - for the indexed variable name
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a set operation on
	 *	the given WAN object and return a CstringSlaveResponse
	 *	object to the calling object.   
	 ****************************************************/
	public CstringSlaveResponse doSetWanIntMdmVariable(String wanName, String var, int type, String enumName, String instance)
	{
		// Return the response of the SET - operation using the doWanIntMdmVariableQuery
		// 	set wan intMdm variable query procedure
		return doWanIntMdmVariableQuery(wanName, var, type, "24", enumName, instance);
	}


	/****************************************************
	 *	method	:	doMakeResetVariableStale
	 *	input		:	String variable - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String resetName - for the name of the reset-needed structure
	 *	output	:	CstringSlaveResponse
	 *
	 *	This method shall be used for dealing with Reset Variables.  They
	 *	are to be made stale. 
	 ****************************************************/
	public CstringSlaveResponse doMakeResetVariableStale(String var, int type, String resetName)
	{
		// Return the response of the make stale - operation using the doResetVariableQuery
		// 	make reset query procedure
		return doResetVariableQuery(var, type, "3", resetName);
	}


	/****************************************************
	 *	method	:	doGetResetVariable
	 *	input		:	String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *						String resetName - for an instance name
	 *				  	
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a get operation to all of
	 *	the objects in the object Vector and return a CstringSlaveResponse
	 *	object to the calling object. 
	 ****************************************************/
	public CstringSlaveResponse doGetResetVariable(String var, int type, String resetName)
	{
		// Return the response of the GET - operation using the doResetVariableQuery
		// 	Get reset variable query procedure
		return doResetVariableQuery(var, type, "1", resetName);
	}


	/****************************************************
	 *	method	:	doSetResetVariable
	 *	input		:	String name - for the name of the variable to be set
	 *						int type - for an enumeration of the types
	 * 						String enumName - for the value to be set
	 *							(this param can be empty if not needed)
	 *						String resetName - for an instance name
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a set operation to all of
	 *	the objects in the object Vector and return a CstringSlaveResponse
	 *	object to the calling object. 
	 ****************************************************/
	public CstringSlaveResponse doSetResetVariable(String var, int type, String enumName, String resetName)
	{
		// Return the response of the SET - operation using the doResetVariableQuery
		// 	set reset query procedure
		return doResetVariableQuery(var, type, "2", enumName, resetName);
	}


	/****************************************************
	 *	method	:	doMakeVariableStale
	 *	input		:	String name - for the name of the general variable 
	 *						int type - for an enumeration of the types
	 *						String instance - the forced stale flag
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method is designed to perform a make stale operation to all of
	 *	the objects in the object Vector and return a CstringSlaveResponse
	 *	object to the calling object. 
	 ****************************************************/
	public CstringSlaveResponse doMakeVariableStale(String var, int type, String instance)
	{
		// Return the response of the make stale - operation using the doMakeQuery
		// 	make query procedure
		return doMakeQuery(var, type, "3", instance);
	}


	/******************************************
	 * Method: 	doViewFlush
	 * 
	 * @params none         	 
	 * @return CstringSlaveResponse  
     * 
	 * This method performs a "View Flush" for the Query 
	 * method.
	 *****************************************/
	public CstringSlaveResponse doViewFlush()
	{
		// Code "4" refuses an empty oid, so an empty selection entry returns the failure form.
		return doQuery("4");
	}


	/******************************************
	 * Method: 	doViewRefresh
	 * 
	 * @params none         	 
	 * @return CstringSlaveResponse  
     * 
	 * This method performs a "View Refresh" for the Query 
	 * method.
	 *****************************************/
	public CstringSlaveResponse doViewRefresh()
	{
		// Code "8" sends an empty oid as a single space, so empty entries are still queried.
		return doQuery("8");
	}

	/******************************************
	 * Method: 	doViewRevert
	 * 
	 * @params none         	 
	 * @return CstringSlaveResponse  
     * 
	 * This method performs a "View Revert" for the Query 
	 * method.
	 *****************************************/
	public CstringSlaveResponse doViewRevert()
	{
		// Code "9" sends an empty oid as a single space, so empty entries are still queried.
		return doQuery("9");

	}



	/******************************************
	 * Method: 	doGetErrcode
	 * 
	 * @params  void    	 
	 * @return CstringSlaveResponse  
	 * 
	 * Queries the error code of the selected objects.
	 *****************************************/
	public CstringSlaveResponse doGetErrcode()
	{
		// Return a CstringResponse object - use the 
		// normal doQuery form to retrieve this 
		// value
		return doQuery("14");
	}


	/******************************************
	 * Method: 	doGetErrlist
	 * 
	 * @params  void    	 
	 * @return CstringSlaveResponse  
	 * 
	 * Queries the error list of the selected objects.
	 *****************************************/
	public CstringSlaveResponse doGetErrlist()
	{
		// Return a CstringResponse object - use the 
		// normal doQuery form to retrieve this 
		// value
		return doQuery("15");
	}








	/******************************************
	 * Method: 	doGetRebootsNeeded
	 * 
	 * @params  void    	 
	 * @return CstringSlaveResponse  
	 * 
	 * Queries the reboots needed by the selected objects.
	 *****************************************/
	public CstringSlaveResponse doGetRebootsNeeded()
	{
		// Return a CstringResponse object - use the 
		// normal doQuery form to retrieve this 
		// value
		return doQuery("16");
	}


	/******************************************
	 * Method: 	doGetResetsNeeded
	 * 
	 * @params  void    	 
	 * @return CstringSlaveResponse  
	 * 
	 * Queries the resets needed by the selected objects.
	 *****************************************/
	public CstringSlaveResponse doGetResetsNeeded()
	{
		// Return the CstringResponse object - use the 
		// normal doQuery form to retrieve this 
		// value
		return doQuery("18");
	}




	/******************************************
	 * Method: 	doClearResetsList
	 * 
	 * @params  void    	 
	 * @return CstringSlaveResponse  
	 * 
	 * Clears the resets list of the selected objects.
	 *****************************************/
	public CstringSlaveResponse doClearResetsList()
	{
		// Return the CstringResponse object - use the 
		// normal doQuery form to retrieve this 
		// value
		return doQuery("20");
	}





	/****************************************************
	 *	method	:	doReset - Overloaded doReset method
	 *	input		:	none
	 *	output	:	CstringSlaveResponse
	 *
	 *	This method will use the slave's reset function.
	 *
	 * Overloads the reset method: It does not take any params
	 ****************************************************/
	public CstringSlaveResponse doReset()
	{
		// Return a CstringResponse object here so 
		//	the calling application can verify success 
		return doQuery("19");
	}



	/****************************************************
	 *  Method: 	doDoBoot
	 *	input		:	void
	 *	output	:	CstringSlaveResponse
	 *
	 *	Boot operation; always returns null.
	 ****************************************************/
	public CstringSlaveResponse doDoBoot()
	{
		// Callers get null and must check for it before reading any field.
		return null;
	}



	/****************************************************
	 *	method	:	doGetNumPorts
	 *	input		:	void
	 *	output	:	CstringSlaveResponse
	 *
	 * This method is designed to return the number of 
	 * ports as reported for the selected objects.
	 ****************************************************/
	public CstringSlaveResponse doGetNumPorts()
	{
		// Uses the Integer query type. The reply is the last selected object's, not a combination.
		return doGetPortChannels(1, "35");

	}


	/****************************************************
	 *	method	:	doGetNumChannels
	 *	input		:	void
	 *	output	:	CstringSlaveResponse
	 *
	 * This method is designed to return the number of
	 * channels as reported for the selected objects.
	 ****************************************************/
	public CstringSlaveResponse doGetNumChannels()
	{
		// Uses the Integer query type. As with ports, only the last object's reply is returned.
		return doGetPortChannels(1, "36");
	}



	/****************************************************
	 *	method	:	doReset
	 *	input		:	administrator value
	 *	output	:	CstringSlaveResponse
	 *
	 *  Gets the input param and appends it to the query 
	 *  string of each object, then returns the
	 *  CstringSlaveResponse response object
	 *  so the calling method can process the return 
	 *  correctly.  
	 ****************************************************/
	public CstringSlaveResponse doReset(String adminVal)
	{
		// adminVal is appended to each oid with no separator. Only an empty oid with this code
		// "19" returns the failure form.
		return doQuery("19", adminVal);
	}



	/****************************************************
	 *	method	:	doUpdateRebootList
	 *	input		:	String name (not used)
	 *						int type - for an enumeration of the types
	 *						String params - the value to be sent
	 *	output	:	CstringSlaveResponse
	 *
	 *  This method is designed to ask the selected object
	 * 	if it needs to be rebooted before the bootlist gets it.
	 *
	 ****************************************************/
	public CstringSlaveResponse doUpdateRebootList(String name, int type, String params)
	{
		// An empty variable name makes the query string the oid alone, or the oid followed by "."
		// when it contains "wan". name is not used.
		return doQuery("", type, "17", params);
	}


	/****************************************************
	 *	method	:	doNoAnnexQuery
	 *	input		:	String name - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried 
	 *  and the simpleType of the value(int, bool, str) and returns the
	 *  value of the variable as returned by the slave.   
	 ****************************************************/
	public CstringSlaveResponse doNoAnnexQuery(String var, int type, String operCode)
	{
		// Queries one fixed name rather than the selected objects. The query string is the fixed
		// prefix below followed by var, and append and forcedStale are always "F". A reply whose
		// status is not "T" is rewritten in place to the failure form.
		ms = parentFrame.getMasterSerializerObject();
		String name = "[st5399]";
		// This local resp shadows the shared field, so this method never changes it.
		CstringSlaveResponse resp = new CstringSlaveResponse();
		String queryString = name + var;

		switch (type)
		{
			case 1:  // Check the simple type of the object and cast correctly:
			{
				IntegerMasterQuery query = new IntegerMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F"); 
				query.setForcedStale("F");
				query.setValue(0);
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;

			case 2:
			{
				LongMasterQuery query = new LongMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				query.setValue((long) 0);
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;

			case 3:
			{
				BooleanMasterQuery query = new BooleanMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				query.setValue(false);
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;

			case 4:     // If the value is an enumeration
			{
				EnumMasterQuery query = new EnumMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				query.setValue(0);
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;


			// Same structure: name value operCode forcedStale
			case 5:						// CSTRING
			{
				CstringMasterQuery query = new CstringMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				query.setValue("");
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;



		}      // End switch()

		//  Parse the Return status - if false then it is a null port
		if (resp.getReturnStatus().compareTo("T") == 0)
		{
			return resp;
		}
		else
		{
			// This is the failure form used throughout the class: tri-valued "T", enable "F",
			// status "F", a blank error code and value, and no enum list.
			resp.setIsTriVal("T");
			resp.setIsEnable("F");
			resp.setReturnStatus("F");
			resp.setErrorCode(" ");
			resp.setEnumEnable(null);
			resp.setValue(" ");
			return resp;
		}



	}      // End doNoAnnexQuery(String var, int type, String operCode)


	/****************************************************
	 *	method	:	doNoAnnexQuerySet
	 *	input		:	String name - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *						String val - the value to be set
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried,
	 *  the simpleType of the value(int, bool, str) and the new value, and 
	 *  returns the response as returned by the slave.   
	 ****************************************************/
	public CstringSlaveResponse doNoAnnexQuerySet(String var, int type, String operCode, String val)
	{
		// Works like doNoAnnexQuery but sends val. An empty val becomes the type's zero. Numbers
		// are parsed with Integer or Long, so non-numeric text throws NumberFormatException. A
		// boolean is true only for exactly "T".
		ms = parentFrame.getMasterSerializerObject();
		String name = "[st5399]";
		CstringSlaveResponse resp = new CstringSlaveResponse();
		String queryString = name + var;

		switch (type)
		{
			case 1:  // Check the simple type of the object and cast correctly:
			{
				IntegerMasterQuery query = new IntegerMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F"); 
				query.setForcedStale("F");
				// Example: "42" sends 42, "" sends 0, and "4x" throws.
				if (val.length() == 0)
					query.setValue(0);
				else
					query.setValue(new Integer(val));
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;

			case 2:
			{
				LongMasterQuery query = new LongMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				if (val.length() == 0)
					query.setValue((long) 0);
				else
					query.setValue(new Long(val));
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;

			case 3:
			{
				BooleanMasterQuery query = new BooleanMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				// Only the boolean case sends forcedStale "T" in this method.
				query.setForcedStale("T");
				if (val.length() == 0)
				{
					boolean b = false;
					query.setValue(b);
				}
				else
				{
					// "t" or "true" send false; only "T" sends true.
					if (val.compareTo("T") == 0)
					{
						boolean b = true;
						query.setValue(b);
					}
					else
					{
						boolean b = false;  
						query.setValue(b);
					}
				}
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;

			case 4:     // If the value is an enumeration
			{
				EnumMasterQuery query = new EnumMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				if (val.length() == 0)
					query.setValue(0);
				else
					query.setValue(new Integer(val));
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;


			// Same structure: name value operCode forcedStale
			case 5:						// CSTRING
			{
				CstringMasterQuery query = new CstringMasterQuery();

				query.setQueryString(queryString);
				query.setOperCode(operCode);
				query.setAppend("F");
				query.setForcedStale("F");
				if (val.length() == 0)
					query.setValue("");
				else
					query.setValue(val);
				// *******Perform the query:
				resp = ms.performQuery(query);
			}
			break;



		}      // End switch()

		//  Parse the Return status - if false then it is a null port
		if (resp.getReturnStatus().compareTo("T") == 0)
		{
			return resp;
		}
		else
		{
			resp.setIsTriVal("T");
			resp.setIsEnable("F");
			resp.setReturnStatus("F");
			resp.setErrorCode(" ");
			resp.setEnumEnable(null);
			resp.setValue(" ");
			return resp;
		}   



	}      // End doNoAnnexQuerySet(...)



	/****************************************************
	 *	method	:	doQuery
	 *	input		:	String name - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried 
	 *  and the simpleType of the value(int, bool, str) and returns the
	 *  value of the variable as returned by the slave, combined over
	 *  all of the selected objects.
	 *****************************************************/
	public CstringSlaveResponse doQuery(String var, int type, String operCode)
	{
		// Sends the same get-style query to every selected object and folds the replies into one
		// response. The first success becomes the result. If a later object disagrees on isEnable,
		// the result is a success with isTriVal "F" and a blank value. If isEnable agrees but the
		// value differs, the result is tri-valued "T" with a blank value. A failing object or an
		// empty oid turns the whole result into the failure form. Either kind of disagreement
		// stops the loop, so later objects are never queried. With nothing selected the loop is
		// skipped and a fresh CstringSlaveResponse is returned.
		ms = parentFrame.getMasterSerializerObject();
		// Each element is cast to String and used as one selected object id.
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		CstringSlaveResponse response = new CstringSlaveResponse();
		int stop = 0;

		Vector compVector = null;


		String header = "F";

		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		for (int i = 0; i < v.size(); i++)
		{
			try
			{
				oid = (String)v.elementAt(i);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				// The loop bound already checks the size, so this only fires if the vector shrinks
				// during the loop. The partly merged response is then returned as it stands.
				return response;
			}


			// Parse the object's params here: Check if the oid is an empty string:
			if (oid.length() != 0)
			{
				// If it is a modem firmware then make header = true
				if (var.compareTo("modem_firmware") == 0)
				{
					// header is local to each call. Once var is "modem_firmware", "T" is sent for
					// every object in this call, and the next call starts again at "F".
					header = "T";
				}

				// Make the query string (according to whether it is a wan object or not):	
				String queryString;

				// An oid containing "wan" anywhere, case-sensitive, gets a "." before the variable
				// name. Other oids are joined directly, so any separator must already be part of
				// oid or var. Example: "wan2" with "rate" gives "wan2.rate", and "p1" with "rate"
				// gives "p1rate".
				if (oid.indexOf("wan") == -1)     // If it is not a saturn WAN object
				{
					queryString = oid + var;
				}
				else // it is a saturn wan object so it has a "." b/w the oid and the profile inst
				{
					queryString = oid + "." + var; 
				}   

				//*********************************************************************	
				// Check the simple type of the object in order to cast correctly(!):
				//*********************************************************************	
				switch (type)
				{
					// Every query here is sent with forcedStale "T" and a placeholder value of its
					// type; this method never sends a caller value.
					case 1:		// Simple Type is "SINT32" (int)
					{
						IntegerMasterQuery query = new IntegerMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 2:		//  Simple Type is "UINT32" (long)
					{
						LongMasterQuery query = new LongMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						query.setValue((long) 0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 3:     // Simple Type is "BOOL"(boolean)
					{
						BooleanMasterQuery query = new BooleanMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						query.setValue(false);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 4:     // If the value is an enumeration
					{
						EnumMasterQuery query = new EnumMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;


					// Same structure: name value operCode forcedStale
					case 5:		// CSTRING
					{
						CstringMasterQuery query = new CstringMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						query.setValue("");
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;			// End case(5)

					default:
					{
						// An unknown type sends nothing. The merge below then reads resp, which
						// still holds whatever an earlier query left in the shared field.
						System.out.println("Don't know what this is.");
					}

				}      // End switch()


			}      // End if(oid != "")
			else   // oid is empty
			{
				//**************************************************
				// If there are no objects in the vector then 
				//    the current user has not selected any objects
				//    so inform them and return nothing
				//**************************************************
				response.setIsTriVal("T");
				response.setIsEnable("F");
				response.setReturnStatus("F");
				response.setErrorCode(" ");
				response.setEnumEnable(null);
				response.setValue(" ");

				// *** RETURN nothing now: ***
				return response;

			}     // end else(oid is an empty string)
			// Compare the old response result and the new one:
			//   Check the params to make a decision
			if (resp.getReturnStatus().compareTo("T") == 0)    // If the current instance call is True
			{
				//       If this is the first time through the loop
				if (i == 0)  
				{
					// The first object's reply object itself becomes the merged result, and later
					// differences are written into that same object.
					response = resp;
				}
				else  // If the method call is not the first time
				{
					//          If the enable values are different
					if (resp.getIsEnable().compareTo(response.getIsEnable()) != 0)
					{
						// This object disagrees with the first on isEnable. The result becomes a
						// success with no value and no enum list.
						response.setIsTriVal("F");
						response.setIsEnable("F");
						response.setReturnStatus("T");
						response.setErrorCode(" ");
						response.setEnumEnable(null);
						response.setValue(" ");

						stop = 1;
					}
					// Otherwise check the enum_enable values (a Vector of Booleans)
					//   If the enum ISN'T empty:
					else if (resp.getEnumEnable() != null && !resp.getEnumEnable().isEmpty())
					{
						// Get compVector:
						compVector = response.getEnumEnable();

						if (compVector == null || compVector.isEmpty())
						{
							Vector tempEnums = resp.getEnumEnable();
							compVector = new Vector();
							for (int cntr = 0; cntr < tempEnums.size(); cntr++)
							{
								compVector.addElement(new Boolean(false));
							}
							response.setEnumEnable(compVector);
						}

						//   Else (it isn't empty):
						else  // Compare the enum_enable values together
						{
							Vector tempEnums = resp.getEnumEnable();

							// Lists of one element or fewer are not compared. The merged response
							// then carries no enum list at all.
							if ((tempEnums.size() > 1) && (compVector.size() > 1))
							{
								// The test below is true exactly when the two flags differ, and
								// then clears that position in compVector. compVector is the first
								// object's own list, changed in place, so after all objects it
								// keeps true only where every object reported true. Example: a
								// first list [T, T, F] and a next list [T, F, T] leave [T, F, F].
								for (int cntr = 0; cntr < tempEnums.size(); cntr++)
								{
									//   If tempEnum is true and the corresponding compEnum not true
									//  OR....If tempEnum is not true and the comp is true:

									if (((((Boolean) tempEnums.elementAt(cntr)).booleanValue()) && (!((Boolean) compVector.elementAt(cntr)).booleanValue())) || ((!((Boolean) tempEnums.elementAt(cntr)).booleanValue()) && (((Boolean) compVector.elementAt(cntr)).booleanValue())))
									{
										compVector.setElementAt(new Boolean(false), cntr);
									}
								}

							}   // End  if ((tempEnums.size() > 1) && (compVector.size() > 1))	

							else     // If the compVector or the tempEnums size is less than 2
							{
								// Set the Response's enums to null then
								response.setEnumEnable(null);
							}   // End else (one of them is not > 1)

						}
					}   // End check for enumEnable not empty

					//         If the values are different between this object and the last one
					if (stop == 0 && resp.getValue().compareTo(response.getValue()) != 0)
					{
						// isEnable agrees but the value differs. The result stays a success but is
						// marked tri-valued with a blank value.
						response.setIsTriVal("T");
						response.setReturnStatus("T");
						response.setErrorCode(" ");
						// compVector is whatever list the enum branch last fetched during this
						// call. It stays null if that branch never ran, and the merged response
						// then has no enum list.
						response.setEnumEnable(compVector);
						response.setValue(" ");

						stop = 1;
					}

				}        // end else   
			}      // End if (isTrue)    
			else  // It is not True, so Return nothing
			{
				// One failing object makes the whole merged result a failure, even when earlier
				// objects succeeded.
				response.setIsTriVal("T");
				response.setIsEnable("F");
				response.setReturnStatus("F");
				response.setErrorCode(" ");
				response.setEnumEnable(null);
				response.setValue(" ");

				stop = 1;
			}

			// Every branch that fixes the combined result sets stop. One disagreement or failure
			// ends the loop.
			if (stop == 1)
			{
				break;
			}

		}      // end for loop

		return response;

	}     // end doQuery(String, int, String)




	/****************************************************
	 *	method	:	doMakeQuery
	 *	input		:	String name - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *						String instance - the forced stale flag ("T" or "F")
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried 
	 *  and the simpleType of the value(int, bool, str) and returns the
	 *  value of the variable as returned by the slave.   
	 *
	 *  The instance param determines if the method
	 *  is going to set the queryString stale or not.
	 *****************************************************/
	public CstringSlaveResponse doMakeQuery(String var, int type, String operCode, String instance)
	{
		// Uses the same per-object merge rules as doQuery(String, int, String). Append is always
		// "F", modem_firmware gets no special header, and forcedStale comes from instance
		// unchanged.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		CstringSlaveResponse response = new CstringSlaveResponse();
		int stop = 0;

		Vector compVector = null;

		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		for (int i = 0; i < v.size(); i++)
		{
			try
			{
				oid = (String)v.elementAt(i);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				// Only reached if the vector shrinks during the loop. The partly merged response
				// is returned.
				return response;
			}

			// Parse the object's params here: Check if the oid is an empty string:
			if (oid.length() != 0)
			{

				// Make the query string (according to whether it is a wan object or not):	
				String queryString;

				if (oid.indexOf("wan") == -1)     // If it is not a saturn WAN object
				{
					queryString = oid + var;
				}
				else // it is a saturn wan object so it has a "." b/w the oid and the profile inst
				{
					queryString = oid + "." + var; 
				}   

				//*********************************************************************	
				// Check the simple type of the object in order to cast correctly(!):
				//*********************************************************************	
				switch (type)
				{
					case 1:		// Simple Type is "SINT32" (int)
					{
						IntegerMasterQuery query = new IntegerMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						// instance goes to the slave as the forced-stale flag exactly as given.
						// The header comment expects "T" or "F".
						query.setForcedStale(instance);
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 2:		//  Simple Type is "UINT32" (long)
					{
						LongMasterQuery query = new LongMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale(instance);
						query.setValue((long) 0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 3:     // Simple Type is "BOOL"(boolean)
					{
						BooleanMasterQuery query = new BooleanMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale(instance);
						query.setValue(false);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 4:     // If the value is an enumeration
					{
						EnumMasterQuery query = new EnumMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale(instance);
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;


					// Same structure: name value operCode forcedStale
					case 5:		// CSTRING
					{
						CstringMasterQuery query = new CstringMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale(instance);
						query.setValue("");
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;			// End case(5)

				}      // End switch()


			}      // End if(oid != "")
			else   // oid is empty
			{
				//**************************************************
				// If there are no objects in the vector then 
				//    the current user has not selected any objects
				//    so inform them and return nothing
				//**************************************************
				response.setIsTriVal("T");
				response.setIsEnable("F");
				response.setReturnStatus("F");
				response.setErrorCode(" ");
				response.setEnumEnable(null);
				response.setValue(" ");

				// *** RETURN nothing now: ***
				return response;

			}     // end else(oid is an empty string)

			// Compare the old response result and the new one:
			//   Check the params to make a decision
			if (resp.getReturnStatus().compareTo("T") == 0)    // If the current instance call is True
			{
				//       If this is the first time through the loop
				if (i == 0)  
				{
					// The first object's reply object itself becomes the merged result, and later
					// differences are written into it.
					response = resp;
				}
				else  // If the method call is not the first time
				{
					//          If the enable values are different
					if (resp.getIsEnable().compareTo(response.getIsEnable()) != 0)
					{
						response.setIsTriVal("F");
						response.setIsEnable("F");
						response.setReturnStatus("T");
						response.setErrorCode(" ");
						response.setEnumEnable(null);
						response.setValue(" ");

						stop = 1;
					}
					// Otherwise check the enum_enable values (a Vector of Booleans)
					//   If the enum ISN'T empty:
					else if (resp.getEnumEnable() != null && !resp.getEnumEnable().isEmpty())
					{
						// Get compVector:
						compVector = response.getEnumEnable();

						if (compVector == null || compVector.isEmpty())
						{
							Vector tempEnums = resp.getEnumEnable();
							compVector = new Vector();
							for (int cntr = 0; cntr < tempEnums.size(); cntr++)
							{
								compVector.addElement(new Boolean(false));
							}
							response.setEnumEnable(compVector);
						}

						//   Else (it isn't empty):
						else  // Compare the enum_enable values together
						{
							Vector tempEnums = resp.getEnumEnable();

							if ((tempEnums.size() > 1) && (compVector.size() > 1))
							{
								// Same in-place rule as in doQuery(String, int, String). A
								// position stays true only if every object so far had it true.
								// Example: [T, T, F] and [T, F, T] leave [T, F, F].
								for (int cntr = 0; cntr < tempEnums.size(); cntr++)
								{
									//   If tempEnum is true and the corresponding compEnum not true
									//  OR....If tempEnum is not true and the comp is true:

									if (((((Boolean) tempEnums.elementAt(cntr)).booleanValue()) && (!((Boolean) compVector.elementAt(cntr)).booleanValue())) || ((!((Boolean) tempEnums.elementAt(cntr)).booleanValue()) && (((Boolean) compVector.elementAt(cntr)).booleanValue())))
									{
										compVector.setElementAt(new Boolean(false), cntr);
									}
								}

							}   // End  if ((tempEnums.size() > 1) && (compVector.size() > 1))	

							else     // If the compVector or the tempEnums size is less than 2
							{
								// Set the Response's enums to null then
								response.setEnumEnable(null);
							}   // End else (one of them is not > 1)

						}
					}   // End check for enumEnable not empty

					//         If the values are different between this object and the last one
					if (stop == 0 && resp.getValue().compareTo(response.getValue()) != 0)
					{
						response.setIsTriVal("T");
						response.setReturnStatus("T");
						response.setErrorCode(" ");
						response.setEnumEnable(compVector);
						response.setValue(" ");

						stop = 1;
					}

				}        // end else
			}      // End if (isTrue)    
			else  // It is not True, so Return nothing
			{
				response.setIsTriVal("T");
				response.setIsEnable("F");
				response.setReturnStatus("F");
				response.setErrorCode(" ");
				response.setEnumEnable(null);
				response.setValue(" ");

				stop = 1;
			}

			if (stop == 1)
			{
				break;
			}
		}      // end for loop

		return response;

	}     // end doMakeQuery(String, int, String, String)



	/****************************************************
	 *	method	:	doQuery
	 *	input		:	String name - for the name of the variable
	 *					int type - for an enumeration of the types
	 *					String operCode - the operation to perform
	 *					String value - for the new value
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried,
	 *	and the simpleType of the value(int, bool, str), and a newValue
	 *	used for the mgt_set and other attach method.
	 ****************************************************/
	public CstringSlaveResponse doQuery(String var, int type, String operCode, String value)
	{
		// Sends the same value to every selected object and returns the first failed reply, or else
		// the last object's reply. An empty oid puts a new failure form into the shared resp and
		// returns it. With nothing selected, a fresh CstringSlaveResponse is returned.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		boolean iterate = true;
		int count = 0;
		CstringSlaveResponse resp1 = new CstringSlaveResponse();

		String header = "F"; // This is used for all other methods that are not called for modem_firmware

		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		while (iterate)
		{
			try
			{
				// Running past the end of the vector throws here, and that is how the loop ends.
				// An element that is not a String throws ClassCastException instead.
				oid = (String)v.elementAt(count);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				break;
			}

			// Parse the object's params here: Check if the oid is an empty string:
			if (oid.length() != 0)
			{

				if (var.compareTo("modem_firmware") == 0)
				{
					header = "T";
				}

				// Make the query string (according to whether it is a wan object or not):	
				String queryString;

				if (oid.indexOf("wan") == -1)     // If it is not a saturn WAN object
				{
					queryString = oid + var;
				}
				else // it is a saturn wan object so it has a . b/w the oid and the profile inst
				{
					queryString = oid + "." + var; 
				}   

				//*********************************************************************	
				// Check the simple type of the object in order to cast correctly(!):
				//*********************************************************************	
				switch (type)
				{
					case 1:   // Simple Type is "SINT32" (int)
					{
						IntegerMasterQuery query = new IntegerMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						// int, long and boolean values are sent with forcedStale "F", while the
						// enum and string cases below use "T".
						query.setForcedStale("F");
						// An empty value sends 0. Other text must parse as an int, or a
						// NumberFormatException reaches the caller. Example: "42" sends 42 and
						// "4x" throws.
						if (value.length() == 0)
							query.setValue(0);
						else
							query.setValue((new Integer(value)).intValue());
						// *******Perform the query: 
						resp = ms.performQuery(query);
					}
					break;

					case 2:   // Simple Type is "UINT32" (long)
					{
						LongMasterQuery query = new LongMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("F");
						if (value.length() == 0)
							query.setValue((long) 0);
						else
							query.setValue((new Long(value)).longValue());
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 3:   // Simple Type is "BOOL"(boolean)
					{
						BooleanMasterQuery query = new BooleanMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("F");
						// Only the exact string "T" is true. "t", "true" or "1" all send false.
						if (value.length() == 0)
						{
							boolean tranky = false;
							query.setValue(tranky);
						}
						else if (value.compareTo("T") == 0)
						{
							boolean truth = true;
							query.setValue(truth);
						}
						else
						{
							boolean false2 = false;
							query.setValue(false2);
						}
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 4:  // If the value is an enumeration
					{
						EnumMasterQuery query = new EnumMasterQuery();


						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						if (value.length() == 0)
							query.setValue(0);
						else
							query.setValue(new Integer(value));
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					// Same structure: name value operCode forcedStale

					case 5:			// CSTRING
					{
						CstringMasterQuery query = new CstringMasterQuery();


						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend(header);
						query.setForcedStale("T");
						if (value.length() == 0)
							query.setValue("");
						else
							query.setValue(value);
						// *******Perform the query: 
						resp = ms.performQuery(query);
					}
					break;


				}      // End switch()

				// Move the counter up:
				count++;
				// The first failure is kept; otherwise the latest response replaces the result.
				if (count == 1 || resp1.getReturnStatus().compareTo("T") == 0)
					resp1 = resp;

			}      // End if(oid != "")
			else   // oid is empty
			{
				//**************************************************
				// If there are no objects in the vector then 
				//    the current user has not selected any objects
				//    so inform them and return nothing
				//**************************************************
				resp = new CstringSlaveResponse();
				resp.setIsTriVal("T");
				resp.setIsEnable("F");
				resp.setReturnStatus("F");
				resp.setErrorCode(" ");
				resp.setEnumEnable(null);
				resp.setValue(" ");

				// *** RETURN nothing now: ***
				return resp;

			}     // end else(oid is an empty string)

		}      // end while()



		// Return a CstringSlaveResponse object here
		return resp1;

	}     // end doQuery(String, int, String, String)




	/****************************************************
	 *	method	:	doQuery
	 *	input		:	int opCode - The operation code to perform
	 *					int index
	 *	output	:	CstringSlaveResponse object
	 * 
	 *	Always returns null.
	 ****************************************************/
	public CstringSlaveResponse doQuery(int opCode, int index)
	{
		// Callers get null for any arguments.
		return null;
	}







	/****************************************************
	 *	method	:	doQuery
	 *	input		:	String operCode -  the operation to query
	 *	output	:	CstringSlaveResponse object
	 * 
	 *	Performs the given operation on each of the selected objects.
	 ****************************************************/
	public CstringSlaveResponse doQuery(String operCode)
	{
		// Sends operCode with the bare oid as the query string and a single-space value. If every
		// object succeeds, the first object's reply is returned unchanged, so later objects'
		// values are not seen. The first failing object stops the loop and yields the failure
		// form. With nothing selected, a fresh CstringSlaveResponse is returned.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		boolean iterate = true;
		int count = 0;
		CstringSlaveResponse response = new CstringSlaveResponse();

		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		while (iterate)
		{
			try
			{
				oid = (String)v.elementAt(count);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				// If no more elements then break from the loop
				break;
			}

			// For these operCodes the query string can be an empty string.
			if ((operCode.compareTo("9") == 0) || (operCode.compareTo("8") == 0)
			|| (operCode.compareTo("16") == 0) || (operCode.compareTo("18") == 0) 
			|| (operCode.compareTo("20") == 0))
			{
				// Parse the object's params here: Check if the oid is an empty string:
				if (oid.length() == 0)
				{
					// For codes "8", "9", "16", "18" and "20", an empty oid is sent as one space,
					// so the operation still reaches the slave.
					oid = " ";
				}
			}
			else     // For the flush, error and reset operCodes-> Check for an empty queryString
			{
				// Parse the object's params here: Check if the oid is an empty string:
				if (((operCode.compareTo("4") == 0) || (operCode.compareTo("14") == 0)
				|| (operCode.compareTo("15") == 0) || (operCode.compareTo("19") == 0))
				&& oid.length() == 0)
				{
					// Codes "4", "14", "15" and "19" refuse an empty oid and return the failure
					// form in the shared resp. Any code listed in neither group sends the empty
					// oid as it is.
					resp = new CstringSlaveResponse();
					resp.setIsTriVal("T");
					resp.setIsEnable("F");
					resp.setReturnStatus("F");
					resp.setErrorCode(" ");
					resp.setEnumEnable(null);
					resp.setValue(" ");

					// *** RETURN nothing now: ***
					return resp;
				}
			}

			// Now use the CstringMasterQuery for the queryString:
			CstringMasterQuery query = new CstringMasterQuery();

			query.setQueryString(oid);
			query.setOperCode(operCode);
			query.setAppend("F");
			query.setForcedStale("F");
			query.setValue(" ");
			// *******Perform the query:
			resp = ms.performQuery(query);



			// Compare the old response result and the new one:
			//   Check the params to make a decision
			if (resp.getReturnStatus().compareTo("T") == 0)    // If the current instance call is True
			{
				//       If this is the first time through the loop
				if (count == 0)  
				{
					// Later successes leave this first reply as the result.
					response = resp;
				}
				else  // If the method call is not the first time
				{
					//          If the return statuses are different
					if (resp.getReturnStatus().compareTo(response.getReturnStatus()) != 0)
					{
						response.setIsTriVal("T");
						response.setIsEnable("F");
						response.setReturnStatus("F");
						response.setErrorCode(" ");
						response.setEnumEnable(null);
						response.setValue(" ");
						iterate = false;
						break;
					}


				}      // end else for not the first time    
			}      // End if (isTrue)    
			else  // It is not True, so Return nothing
			{
				// A failure on any object replaces the result and ends the while loop.
				response.setIsTriVal("T");
				response.setIsEnable("F");
				response.setReturnStatus("F");
				response.setErrorCode(" ");
				response.setEnumEnable(null);
				response.setValue(" ");
				iterate = false;
				break;
			}




			// Indicate the position up by 1:
			count++;
		}      // end while()

		return response;

	}     // end doQuery(String)






	/****************************************************
	 *	method	:	doQuery
	 *	input		:	String operCode -  the operation to query
	 *						String qryString - appended to each object's query string.
	 *	output	:	CstringSlaveResponse object
	 * 
	 *	This method will be used to reset objects and other things.
	 ****************************************************/
	public CstringSlaveResponse doQuery(String operCode, String qryString)
	{
		// Sends operCode with oid + qryString to each selected object and returns only the last
		// reply; nothing is merged. Only code "19" rejects an empty oid. Other codes send
		// qryString alone for an empty oid. With nothing selected, the shared resp is returned
		// untouched.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		boolean iterate = true;
		int count = 0;

		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		while (iterate)
		{
			try
			{
				oid = (String)v.elementAt(count);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				// If no more elements then break from the loop
				break;
			}

			// Parse the object's params here: Check if the oid is an empty string:
			if (operCode.compareTo("19") == 0)    // i.e. If it is the doReset
			{
				// Then the oid must not be empty
				if (oid.length() == 0)
				{
					resp = new CstringSlaveResponse();
					resp.setIsTriVal("T");
					resp.setIsEnable("F");
					resp.setReturnStatus("F");
					resp.setErrorCode(" ");
					resp.setEnumEnable(null);
					resp.setValue(" ");

					// *** RETURN : ***   This breaks from the methods
					return resp;
				}
			}

			// Now use the Query structure for setting doQuery	:
			String query_string = oid + qryString;

			// Now use the CstringMasterQuery for the queryString:
			CstringMasterQuery query = new CstringMasterQuery();

			// Example: oid "p1" with qryString "7" sends "p17"; no separator is added.
			query.setQueryString(query_string);
			query.setOperCode(operCode);
			query.setAppend("F");
			query.setForcedStale("F");
			query.setValue(" ");

			// *******Perform the query, get the response: 
			resp = ms.performQuery(query);




			// Indicate the position up by 1:
			count++;
		}      // end while()

		return resp;

	}     // end doQuery(String, String)




	/****************************************************
	 *	method	:	doResetVariableQuery
	 *	input		:	String name - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *						String resetName - for an instance name
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried 
	 *  and the simpleType of the value(int, bool, str) and returns the
	 *  value of the variable as returned by the slave.   
	 ****************************************************/
	public CstringSlaveResponse doResetVariableQuery(String var, int type, String operCode, String resetName)
	{
		// Uses the same per-object merge rules as doQuery(String, int, String), with append "F"
		// and forcedStale "T" for every type.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		CstringSlaveResponse response = new CstringSlaveResponse();
		int stop = 0;

		Vector compVector = null;

		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		for (int i = 0; i < v.size(); i++)
		{
			try
			{
				oid = (String)v.elementAt(i);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				return response;
			}

			// Parse the object's params here: Check if the oid is an empty string:
			if (oid.length() != 0)
			{

				// Make the query string (according to whether it is a wan object or not):	
				String queryString;

				// Non-WAN oids get resetName between the oid and the dot. Example: oid "p1",
				// resetName "rs" and var "speed" give "p1rs.speed". An oid containing "wan"
				// ignores resetName and gives "wan2.speed".
				if (oid.indexOf("wan") == -1)     // If it is not a saturn WAN object
				{
					queryString = oid + resetName + "." + var;  //  Queryname = oid + reset_name + VarName
				}
				else // it is a saturn wan object so it has a . b/w the oid and the profile inst
				{
					queryString = oid + "." + var; 
				}   

				//*********************************************************************	
				// Check the simple type of the object in order to cast correctly(!):
				//*********************************************************************	
				switch (type)
				{
					case 1:		// Simple Type is "SINT32" (int)
					{
						IntegerMasterQuery query = new IntegerMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 2:		//  Simple Type is "UINT32" (long)
					{
						LongMasterQuery query = new LongMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue((long) 0);
						// *******Perform the query:
						resp = ms.performQuery(query);					}
					break;

					case 3:     // Simple Type is "BOOL"(boolean)
					{
						BooleanMasterQuery query = new BooleanMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue(false);
						// *******Perform the query:
						resp = ms.performQuery(query);				}
					break;

					case 4:     // If the value is an enumeration
					{
						EnumMasterQuery query = new EnumMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);					}
					break;


					// Same structure: name value operCode forcedStale
					case 5:						// CSTRING
					{
						CstringMasterQuery query = new CstringMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue("");
						// *******Perform the query:
						resp = ms.performQuery(query);					}
					break;			// End case(5)


				}      // End switch()

				// Compare the old response result and the new one:
				//   Check the params to make a decision
				if (resp.getReturnStatus().compareTo("T") == 0)    // If the current instance call is True
				{
					//       If this is the first time through the loop
					if (i == 0)  
					{
						// The first object's reply object becomes the merged result, and later
						// differences are written into it.
						response = resp;
					}
					else  // If the method call is not the first time
					{
						//          If the enable values are different
						if (resp.getIsEnable().compareTo(response.getIsEnable()) != 0)
						{
							response.setIsTriVal("F");
							response.setIsEnable("F");
							response.setReturnStatus("T");
							response.setErrorCode(" ");
							response.setEnumEnable(null);
							response.setValue(" ");

							stop = 1;
						}
						// Otherwise check the enum_enable values (a Vector of Booleans)
						//   If the enum ISN'T empty:
						else if (resp.getEnumEnable() != null && !resp.getEnumEnable().isEmpty())
						{
							// Get compVector:
							compVector = response.getEnumEnable();

							if (compVector == null || compVector.isEmpty())
							{
								Vector tempEnums = resp.getEnumEnable();
								compVector = new Vector();
								for (int cntr = 0; cntr < tempEnums.size(); cntr++)
								{
									compVector.addElement(new Boolean(false));
								}
								response.setEnumEnable(compVector);
							}

							//   Else (it isn't empty):
							else  // Compare the enum_enable values together
							{
								Vector tempEnums = resp.getEnumEnable();

								if ((tempEnums.size() > 1) && (compVector.size() > 1))
								{
									// Same in-place rule as in doQuery(String, int, String). A
									// position stays true only while every object agrees it is
									// true.
									for (int cntr = 0; cntr < tempEnums.size(); cntr++)
									{
										//   If tempEnum is true and the corresponding compEnum not true
										//  OR....If tempEnum is not true and the comp is true:

										if (((((Boolean) tempEnums.elementAt(cntr)).booleanValue()) && (!((Boolean) compVector.elementAt(cntr)).booleanValue())) || ((!((Boolean) tempEnums.elementAt(cntr)).booleanValue()) && (((Boolean) compVector.elementAt(cntr)).booleanValue())))
										{
											compVector.setElementAt(new Boolean(false), cntr);
										}
									}

								}   // End  if ((tempEnums.size() > 1) && (compVector.size() > 1))	

								else     // If the compVector or the tempEnums size is less than 2
								{
									// Set the Response's enums to null then
									response.setEnumEnable(null);
								}   // End else (one of them is not > 1)

							}
						}   // End check for enumEnable not empty

						//         If the values are different between this object and the last one
						if (stop == 0 && resp.getValue().compareTo(response.getValue()) != 0)
						{
							response.setIsTriVal("T");
							response.setReturnStatus("T");
							response.setErrorCode(" ");
							response.setEnumEnable(compVector);
							response.setValue(" ");

							stop = 1;
						}

					}        // end else   
				}      // End if (isTrue)    
				else  // It is not True, so Return nothing
				{
					// A failing object makes the merged result a failure and stops the loop.
					response.setIsTriVal("T");
					response.setIsEnable("F");
					response.setReturnStatus("F");
					response.setErrorCode(" ");
					response.setEnumEnable(null);
					response.setValue(" ");

					stop = 1;
				}






			}      // End if(oid != "")
			else   // oid is empty
			{
				//**************************************************
				// If there are no objects in the vector then 
				//    the current user has not selected any objects
				//    so inform them and return nothing
				//**************************************************
				response.setIsTriVal("T");
				response.setIsEnable("F");
				response.setReturnStatus("F");
				response.setErrorCode(" ");
				response.setEnumEnable(null);
				response.setValue(" ");

				// *** RETURN nothing now: ***
				return response;

			}     // end else(oid is an empty string)

			if (stop == 1)
			{
				break;
			}

		}      // end for loop

		return response;

	}     // end doResetVariableQuery(String, int, String, String)



	/****************************************************
	 *	method	:	doResetVariableQuery
	 *	input		:	String name - for the name of the variable
	 *						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *						String value - for the new value to be set
	 *							(can be an enum or other)
	 *						String resetName - for an instance name
	 *	output	:	CstringSlaveResponse object
	 * 
	 *	Used for the doSet() from the RA apps
	 *
	 ****************************************************/
	public CstringSlaveResponse doResetVariableQuery(String var, int type, String operCode, String value, String resetName)
	{
		// Sets value on every selected object and returns the first failed reply, or else the last
		// reply. The first empty oid puts a new failure form into the shared resp and returns it. Query strings follow the
		// same resetName rule as the four-argument form. Non-numeric text for types 1, 2 and 4
		// throws NumberFormatException to the caller.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		boolean iterate = true;
		int count = 0;
		CstringSlaveResponse resp1 = new CstringSlaveResponse();


		// Use the Object's vector and get all of the Objects in it to perform
		// the attach operation
		while (iterate)
		{
			try
			{
				// Running past the end of the vector ends the loop through this exception.
				oid = (String)v.elementAt(count);
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				break;
			}

			// Parse the object's params here: Check if the oid is an empty string:
			if (oid.length() != 0)
			{

				// Make the query string (according to whether it is a wan object or not):	
				String queryString;

				if (oid.indexOf("wan") == -1)     // If it is not a saturn WAN object
				{
					// Same rule as the four-argument form: "p1", "rs" and "speed" give
					// "p1rs.speed".
					queryString = oid + resetName + "." + var;   //  Queryname = oid + reset_name + VarName
				}
				else // it is a saturn wan object so it has a . b/w the oid and the profile inst
				{
					queryString = oid + "." + var; 
				}   

				//*********************************************************************	
				// Check the simple type of the object in order to cast correctly(!):
				//*********************************************************************	
				switch (type)
				{
					case 1:		// Simple Type is "SINT32" (int)
					{
						IntegerMasterQuery query = new IntegerMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						// int, long and boolean use forcedStale "F"; enum and string use "T".
						query.setForcedStale("F");
						if (value.length() == 0)
							query.setValue(0);
						else
							query.setValue(new Integer(value));
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 2:		//  Simple Type is "UINT32" (long)
					{
						LongMasterQuery query = new LongMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("F");
						if (value.length() == 0)
							query.setValue((long) 0);
						else
							query.setValue(new Long(value));
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 3:     // Simple Type is "BOOL"(boolean)
					{
						BooleanMasterQuery query = new BooleanMasterQuery();

						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("F");
						if (value.length() == 0)
							query.setValue(false);
						else 
						{
							// Only the exact string "T" sends true.
							if (value.compareTo("T") == 0)
								query.setValue(true);
							else
								query.setValue(false);
						}   
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 4:     // If the value is an enumeration
					{
						EnumMasterQuery query = new EnumMasterQuery();


						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						if (value.length() == 0)
							query.setValue(0);
						else
							query.setValue((int)(new Integer(value).intValue()));
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;


					// Same structure: name value operCode forcedStale
					case 5:						// CSTRING
					{
						CstringMasterQuery query = new CstringMasterQuery();


						query.setQueryString(queryString);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						if (value.length() == 0)
							query.setValue("");
						else
							query.setValue(value);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;			// End case(5)


				}      // End switch()

			}      // end if .length() > 0
			else // if(oid.length == 0)
			{
				// Oid is an empty string: return a failed response
				resp = new CstringSlaveResponse();
				resp.setIsTriVal("T");
				resp.setIsEnable("F");
				resp.setReturnStatus("F");
				resp.setErrorCode(" ");
				resp.setEnumEnable(null);
				resp.setValue(" ");
				return resp;
			}

			// The first failure is kept; otherwise the latest response replaces the result.
			if (count == 0 || resp1.getReturnStatus().compareTo("T") == 0)
				resp1 = resp;
			// Move this indexer up by 1
			count++;
		}      // End while()


		// Return a CstringSlaveResponse object here
		return resp1;

	}     // end doResetVariableQuery(String, int, String, String, String)




	/****************************************************
	 *	method	:	doWanIntMdmVariableQuery
	 *	input		:	String wanName - for the Eri index of a WAN port
	 *						String variable - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *						String operCode - the operation to perform
	 *	output	:	CstringSlaveResponse object
	 *
	 *	This method takes in the name of the variable to be queried 
	 *  and the simpleType of the value(int, bool, str) and returns the
	 *  value of the variable as returned by the slave.   
	 ****************************************************/
	public CstringSlaveResponse doWanIntMdmVariableQuery(String wanName, String varName, int type, String operCode)
	{

		// Queries the single name in wanName, not the selected objects. The query string is
		// wanName and varName joined with no separator and no "wan" check. Example: "wan1" and
		// "speed" give "wan1speed". An empty wanName returns the failure form in the shared resp.
		ms = parentFrame.getMasterSerializerObject();

		// Check the String WanName for an empty string:
		if (wanName.length() != 0)
		{
			String queryString = wanName + varName;

			//*********************************************************************	
			// Check the simple type of the object in order to cast correctly(!):
			//*********************************************************************	
			switch (type)
			{
				case 1:
				{
					IntegerMasterQuery query = new IntegerMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("T");
					query.setValue(0);
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				case 2:
				{
					LongMasterQuery query = new LongMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("T");
					query.setValue((long) 0);
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				case 3:   // Simple Type is "BOOL"(boolean)
				{
					BooleanMasterQuery query = new BooleanMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("T");
					query.setValue(false);
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				case 4:  // If the value is an enumeration
				{
					EnumMasterQuery query = new EnumMasterQuery();


					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("T");
					query.setValue(0);
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				// Same structure: name value operCode forcedStale

				case 5:			// CSTRING
				{
					CstringMasterQuery query = new CstringMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("T");
					query.setValue("");
					// *******Perform the query: 
					resp = ms.performQuery(query);
				}
				break;

				default:
				{
					// An unknown type sends nothing. It rewrites the shared resp as a success with
					// isTriVal "F" and a blank value.
					resp.setIsTriVal("F");
					resp.setIsEnable("F");
					resp.setReturnStatus("T");
					resp.setErrorCode(" ");
					resp.setEnumEnable(null);
					resp.setValue(" ");
				}				


			}      // End switch()

		}      // End if the wanName.length != 0
		else
		{
			//**************************************************
			// If the wan name is empty then there is nothing
			//    to query so return a failed response
			//**************************************************
			resp = new CstringSlaveResponse();
			resp.setIsTriVal("T");
			resp.setIsEnable("F");
			resp.setReturnStatus("F");
			resp.setErrorCode(" ");
			resp.setEnumEnable(null);
			resp.setValue(" ");

			// *** RETURN nothing now: ***
			return resp;

		}


		// Return a CstringSlaveResponse object here
		return resp;


	}     // end doWanIntMdmVariableQuery(String, String, int, String)



	/****************************************************
	 *	method	:	doWanIntMdmVariableQuery
	 *	input		:	String wanName - for the Eri index of a WAN port
	 *						String varName - for the name of the variable
	 * 						int type - for an enumeration of the types
	 *						String operCode - for the saturnOp to be performed
	 *						String value - for the new value to be set
	 *						String instance - for the indexed variable name
	 *	output	:	CstringSlaveResponse object
	 * 
	 *	Used for the doSet() in the RA apps. 
	 *
	 ****************************************************/
	public CstringSlaveResponse doWanIntMdmVariableQuery(String wanName, String varName, int type, 
													String operCode, String value, String instance)
	{
		// Queries one named object. An empty wanName writes the failure form into the shared resp
		// and returns it.
		ms = parentFrame.getMasterSerializerObject();


		// Check the String WanName for an empty string:
		if (wanName.length() != 0)
		{
			// Make the query string (according to whether it is a wan object or not):	
			String queryString;

			// instance is used only when wanName lacks "wan". Example: "p1", "i3" and "speed" give
			// "p1i3.speed", while "wan1" gives "wan1.speed" and instance is ignored.
			if (wanName.indexOf("wan") == -1)     // If it is not a saturn WAN object
			{
				queryString = wanName + instance + "." + varName;  //  Queryname = oid + instance + VarName  
			}
			else // it is a saturn wan object so it has a "." b/w the oid and the profile inst
			{
				queryString = wanName + "." + varName; 
			}   

			//*********************************************************************	
			// Check the simple type of the object in order to cast correctly(!):
			//*********************************************************************	
			switch (type)								
			{
				case 1:
				{
					IntegerMasterQuery query = new IntegerMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("F");
					// An empty value sends 0. Other text must parse as an int, or
					// NumberFormatException propagates.
					if (value.length() == 0)
						query.setValue(0);
					else
						query.setValue(new Integer(value));
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				case 2:
				{
					LongMasterQuery query = new LongMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("F");
					if (value.length() == 0)
						query.setValue((long) 0);
					else
						query.setValue(new Long(value));
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				case 3:   // Simple Type is "BOOL"(boolean)
				{
					BooleanMasterQuery query = new BooleanMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("F");
					if (value.length() == 0)
						query.setValue(false);
					else
					{
						// Only the exact string "T" sends true.
						if (value.compareTo("T") == 0)   // If the value is true: query it true
							query.setValue(true);
						else
							query.setValue(false);
					} 						
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				case 4:  // If the value is an enumeration
				{
					EnumMasterQuery query = new EnumMasterQuery();

					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					// The enum and string cases use forcedStale "T", while the other types use
					// "F".
					query.setForcedStale("T");
					if (value.length() == 0)
						query.setValue(0);
					else
						query.setValue(new Integer(value));
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;

				// Same structure: name value operCode forcedStale

				case 5:			// CSTRING
				{
					CstringMasterQuery query = new CstringMasterQuery();


					query.setQueryString(queryString);
					query.setOperCode(operCode);
					query.setAppend("F");
					query.setForcedStale("T");
					if (value.length() == 0)
						query.setValue("");
					else
						query.setValue(value);
					// *******Perform the query:
					resp = ms.performQuery(query);
				}
				break;    // End case(5)

			}      // End switch()

		}      // End if(wanName.length != 0)
		else     // wanName.length == 0
		{
			//**************************************************
			// If the wan name is empty then there is nothing
			//    to query so return a failed response
			//**************************************************
			resp = new CstringSlaveResponse();
			resp.setIsTriVal("T");
			resp.setIsEnable("F");
			resp.setReturnStatus("F");
			resp.setErrorCode(" ");
			resp.setEnumEnable(null);
			resp.setValue(" ");

			// *** RETURN nothing now: ***
			return resp;

		}				


		// Return a CstringSlaveResponse Object here
		return resp;


	}     // end doWanIntMdmVariableQuery(String, String, int, String, String, String)






	/****************************************************
	 *	method	:	doGetPortChannels
	 *	input		:	int type - for an enumeration of the types
	 *						String operCode - the operation to perform on
	 *						each of the selected objects.
	 *	output	:	CstringSlaveResponse object
	 * 
	 *
	 ****************************************************/
	public CstringSlaveResponse doGetPortChannels(int type, String operCode)
	{

		// Sends operCode with the bare oid as the query string and returns only the last object's
		// reply. The first empty oid returns the failure form. With nothing selected, the shared
		// resp is returned untouched.
		ms = parentFrame.getMasterSerializerObject();
		Vector v = parentFrame.getMasterQueryObjects();
		String oid = "";
		boolean iterate = true;
		int count = 0;

		//   Loop and perform the operation on each of
		//     the selected objects.
		while (iterate)
		{
			try
			{
				oid = (String)v.elementAt(count);

			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				break;
			}

			// Parse the object's params here: Check if the oid is an empty string:
			if (oid.length() != 0)
			{
				//*********************************************************************	
				// Check the simple type of the object in order to cast correctly(!):
				//*********************************************************************	
				switch (type)
				{
					case 1:     // Simple Type is "SINT32" (int)
					{
						IntegerMasterQuery query = new IntegerMasterQuery();

						query.setQueryString(oid);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue(0);
						// *******Perform the query: 
						resp = ms.performQuery(query);
					}
					break;

					case 2:     // Simple Type is "UINT32" (long)
					{
						LongMasterQuery query = new LongMasterQuery();

						query.setQueryString(oid);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue((long) 0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 3:     // Simple Type is "BOOL"(boolean)
					{
						BooleanMasterQuery query = new BooleanMasterQuery();

						query.setQueryString(oid);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue(false);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					case 4:     // If the value is an enumeration
					{
						EnumMasterQuery query = new EnumMasterQuery();


						query.setQueryString(oid);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue(0);
						// *******Perform the query:
						resp = ms.performQuery(query);
					}
					break;

					// Same structure: name value operCode forcedStale

					case 5:			// CSTRING
					{
						CstringMasterQuery query = new CstringMasterQuery();


						query.setQueryString(oid);
						query.setOperCode(operCode);
						query.setAppend("F");
						query.setForcedStale("T");
						query.setValue("");
						// *******Perform the query: 
						resp = ms.performQuery(query);
					}
					break;      // End case(5)

					default:
					{
						// An unknown type rewrites the shared resp as a success with a blank
						// value, and the loop continues with the next object.
						resp.setIsTriVal("F");
						resp.setIsEnable("F");
						resp.setReturnStatus("T");
						resp.setErrorCode(" ");
						resp.setEnumEnable(null);
						resp.setValue(" ");
					}				


				}      // End switch()

			}      // End if(oid.length != 0)
			else     // if(oid.length == 0)
			{
				resp = new CstringSlaveResponse();
				resp.setIsTriVal("T");
				resp.setIsEnable("F");
				resp.setReturnStatus("F");
				resp.setErrorCode(" ");
				resp.setEnumEnable(null);
				resp.setValue(" ");

				// *** RETURN nothing now: ***
				return resp;
			}     // else for an empty string

			// Indicate the position up by 1:
			count++;
		}      // end while()


		return resp;

	}     // end doGetPortChannels(int, String)




	/****************************************************
	 *	method	:	doProcessStringSlaveResponse
	 *	input		:	CstringSlaveResponse - a response object
	 *	output	:	int 
	 *
	 *	Always returns -1.
	 ****************************************************/
	public int doProcessStringSlaveResponse(CstringSlaveResponse resp)
	{

		// Returns -1 for any argument; resp is not read.
		return -1;
	}




	public void finalize()
	{
	}





}   // End class
