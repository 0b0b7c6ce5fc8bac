package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.com.BooleanMasterQuery;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.EnumMasterQuery;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.com.LongMasterQuery;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * <p>
 * <b>File name:</b> MasterDialogMethods.java
 * 
 * <p>
 * <b>Description:</b>
 * This is a super class that is inherited by all dialog classes.
 * 
 * <p>
 * This class defines the following methods related to Dialog events:
 *  <ul>
 *     <li> <Code>public void onHelp(..)</code> --- Overriden by all child classes to handle help requests. </li>
 *     <li> <Code>public void onClose()</code> --- Overriden by all child classes to handle Close events. </li>
 *     <li> <Code>public void onActionRequest(..)</code> --- Overriden by all child classes to handle the action requests.</li>
 *     <li> <Code>public void onKeyTypeRequest(..)</code> --- Overriden by all child classes to handle keypress events.</li>
 * </ul>
 *  
 * <p>
 * This class also defines the following public methods:
 *  <ul>
 *     <li> <code> public CstringSlaveResponse doDiscover(.. )</code> --- Initiates Discovery query waiting for response from the Slave.</li>
 *     <li> <code> public CstringSlaveResponse doStopDiscover(..)</code> --- Initiates the Stop Discover query waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doSetVariable(.. )</code> --- Initiates an AD query that sets value, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doGetVariable(.. )</code> --- Initiates an AD query that asks for value, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doMakeVariableStale(.. ) </code> --- Initiates an AD query that marks a variable stale, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doViewFlush() </code> --- Initiates a query that performs a view flush operation, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doViewRefresh() </code> --- Initiates a query that performs a view refresh operation, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doViewRevert() </code> --- Initiates a query that performs a view revert operation, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doGetErrcode() </code> --- Initiates a query that asks for error codes, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doGetRebootsNeeded() </code> --- Initiates a query that asks for a reboots-needed list, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doGetResetsNeeded() </code> --- Initiates a query that asks for a resets-needed list, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doClearResetsList() </code> --- Initiates a query that clears the resets-clear list, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doReset(..) </code> --- Initiates a reset query, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doGetAnnex(..) </code> --- Initiates a query for an annex value, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doNoAnnexQuery(..) </code> --- Initiates a query for an variable that does not have annex, waiting for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doQuery(..) </code> --- Initiates an AD query that asks for value, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doQuery(..) </code> --- Initiates an AD query that sets value, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doQuery(..) </code> --- Initiates a query for an operation code, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doQuery(..) </code> --- Initiates a query for an operation code on a named variable, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doResetVariableQuery(..) </code> --- Initiates an AD reset query that asks for value or marks it stale, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doResetVariableQuery(..) </code> --- Initiates an AD reset query that sets value, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doWanQuery(..)) </code> --- Initiates an AD query that performs internal proxy refresh, waits for response from the Slave. </li>
 *     <li> <code> public CstringSlaveResponse doAddRmAnnex(..) </code> --- Initiates a query that perempts an add or a removal annex operation, waits for response from the Slave. </li>
 *     <li> <code> public int doProcessStringSlaveResponse(..)) </code> --- Overriden by child classes for doing needful with String Slave Response. </li>
 * </ul>
 *  
 */

public class MasterDialogMethods extends Dialog implements MasterConstants,MasterQueryConstants
{

    /**
     * The serializer is fetched again from the parent frame at the start of every query method, so
     * a frame set with setParentFrame is used from the next call on.
     */
    MasterSerializer ms;
    /**
     * This response object is shared by many methods. Several of them assign the Slave's answer to
     * this field and return it, and failure paths call setters on whatever object it holds,
     * including one already returned to a caller.
     */
    CstringSlaveResponse resp = new CstringSlaveResponse(); 
    
    //for printing debug statements
    private static final boolean DEBUG=false;
    
    //MasterMainFrameView givenView to enable access to the Serializer here..
    MasterMainFrameView parentFrame;


    /**
     * MasterDialogMethods constructor
     * @param parent             The <code> MasterMainFrameView </code> on which this
     *                           dialog will be a modal dialog.
     * @param title              The title with which this dialog has to be displayed.
     */
    public MasterDialogMethods(MasterMainFrameView parent, String title)
    {
        // The third argument makes the dialog modal to the parent frame.
        super(parent, title, true);
        this.parentFrame   = parent;
        
    }
    
    public void setParentFrame(MasterMainFrameView parent)
    {
        // Only the frame reference is replaced; its serializer is fetched at the start of the next
        // query.
        this.parentFrame = parent;
    }

    public MasterMainFrameView getParentFrame()
    {
        return parentFrame;
    }

    /**
     * This method  has to be overriden by the child classes for doing 
     * appropriate things when a user has requested for closing of a dialog.
     */
    public void onClose()
    {}
    
    /**
     * Overriden by all child classes to handle help requests.
     * This method has to be overriden by the child classes for doing 
     * appropriate things when a user has requested for help while being in
     * the respective dialog.
     * 
     * @param id   Current context's id
     */
    
    public void onHelp(int id)
    {
        
    }

    /**
     * Handles the action requests.
     * Overriden by the child classes; does nothing here.
     * 
     * @param id     The id that identifies the current context. 
     * @param ae     The <code> ActionEvent </code>  related to the switch case.
     */
    public void onActionRequest(int id, ActionEvent ae)
    {
        
    }
    
    /**
     * Handles the keypress events.
     * Overriden by the child classes; does nothing here.
     * 
     * @param id     The id that identifies the current context. 
     * @param ke     The <code> KeyEvent </code>  related to the switch case.
     */
    public void onKeyTypeRequest(int id, KeyEvent ke)
    {
        
    }

 
    /**
     * Initiates Discovery query waiting for response from the Slave.
     * @param  StartIP        Starting IP for discovery
     * @param  EndIP          Ending IP for discovery
     * @param  timeOutION     Partial IONs timeout in 1/10th of a second
     * @param  numRetries     Number of retries to cosider a Slave as one-bad-slave
     * @param  discoveryParam Additional value appended to the discovery parameters
     * @param  valType        Type of the query value
     * @remark Initiate a Discovery operation using the values specified in by
     * the input parameters.
     */
    public CstringSlaveResponse doDiscover(String StartIP,
                                              String EndIP,
                                              int timeOutION,
                                              int numRetries,
                                              int discoveryParam,
                                              int valType)
    {
        // This always sends operation code "28" under the fixed "[NOANNEX]" query string. The
        // parameters reach the Slave only when valType is 5.
        return doDiscoverQuery(StartIP,EndIP,timeOutION,numRetries,discoveryParam, "28",valType);

    }
    
    /**
     * Initiates the Stop Discover query waiting for response from the Slave.
     * @param  valType  Type of the variable whose value is to be sent as part of discovery
     * @remark Initiate a StopDiscover operation using the discovery query.
     */
    public CstringSlaveResponse doStopDiscover(int valType)
    {
        // This sends "29" through doDiscoveryQuery, with no start, end, timeout or retry
        // parameters.
        return doDiscoveryQuery(valType,"29");

    }
    
    /**
     * Initiates an AD query that sets value, waiting for response from the Slave.
     * @param  queryString  Query string which is a variable to be queried upon.
     * @param  valType      Type of the variable value.
     * @param  value        Value using which the variable has to be set.
     * @remark Initiate an set query using the values specified in by
     * the input parameters. 
     */
     public CstringSlaveResponse doSetVariable(String queryString,
                                              int valType,
                                              String value)
    {
        // The variable is set on every selected annex; the first failed response comes back, or
        // else the last annex's response.
        return doQuery(queryString,valType,"2",value);
    }
    
    /**
     * Initiates an AD query that asks for value, waiting for response from the Slave.
     * @param  queryString  Query string which is a variable to be queried upon.
     * @param  valType      Type of the variable value.
     * @remark Initiate an get query using the values specified in by
     * the input parameters. 
     */
     public CstringSlaveResponse doGetVariable(String queryString,
                                              int valType)
    {
        // The variable is read from all selected annexes and one merged summary is returned.
        return doQuery(queryString,valType,"1");
    }
    /**
     * Initiates an AD query that marks a variable stale, waiting for response from the Slave.
     * @param  name     Name used as the start of the query string.
     * @param  suffix   Suffix appended to the name.
     * @param  valType  Type of the variable value.
     * @remark Initiate an make-variable-stale query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doMakeWanIntMdmVariableStale(String name, 
            String suffix, int valType)
    {
        // Exactly one query is sent for name + suffix, independent of the annex selection.
        return doWanIntMdmVariableQuery(name,suffix,valType,"25");
    }
    
    /**
     * Initiates an AD query that asks for value, waiting for response from the Slave.
     * @param  name     Name used as the start of the query string.
     * @param  suffix   Suffix appended to the name.
     * @param  valType  Type of the variable value.
     * @remark Initiate an get query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doGetWanIntMdmVariable(String name,
                                              String suffix,
                                              int valType)
    {
        return doWanIntMdmVariableQuery(name,suffix,valType,"23");
    }
    
    /**
     * Initiates an AD query that sets value, waiting for response from the Slave.
     * @param  name      Name used as the start of the query string.
     * @param  suffix    Variable name appended to the name.
     * @param  valType   Type of the variable value.
     * @param  value     Value using which the variable has to be set.
     * @param  category  Category inserted into the query string.
     * @remark Initiate an set query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doSetWanIntMdmVariable(String name,
                                              String suffix,
                                              int valType,
                                              String value,
                                              String category)
    {
        // A single query is sent; the category is used only when name has no "wan".
        return doWanIntMdmVariableQuery(name,suffix,valType,"24",value, category);
        
    }
    
    /**
     * Initiates an AD reset query that marks a variable stale, waiting for response from the Slave.
     * @param  queryString  Query string which is a variable to be queried upon.
     * @param  valType      Type of the variable value.
     * @param  category     Category inserted into the query string.
     * @remark Initiate an make-variable-stale query using the values specified in by
     * the input parameters. 
     */
     public CstringSlaveResponse doMakeResetVariableStale(String queryString,
                                              int valType, String category)
    {
        // Goes through the per-annex reset query, which returns a summary across all annexes.
        return doResetVariableQuery(queryString,valType,"3", category);
        
    }
    
    /**
     * Initiates an AD reset query that asks for value, waiting for response from the Slave.
     * @param  queryString  Query string which is a variable to be queried upon.
     * @param  valType      Type of the variable value.
     * @param  category     Category inserted into the query string.
     * @remark Initiate an get query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doGetResetVariable(String queryString,
                                              int valType, String category)
    {
        return doResetVariableQuery(queryString,valType,"1", category);
    }
    
    /**
     * Initiates an AD reset query that sets value, waiting for response from the Slave.
     * @param  queryString  Query string which is a variable to be queried upon.
     * @param  valType      Type of the variable value.
     * @param  value        Value using which the variable has to be set.
     * @param  category     Category inserted into the query string.
     * @remark Initiate an set query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doSetResetVariable(String queryString,
                                              int valType,
                                              String value, String category)
    {
        // Every selected annex is set; the first failed response is returned, or else the last one.
        return doResetVariableQuery(queryString,valType,"2", value, category);
    }
    
    /**
     * Initiates an AD query that marks a variable stale, waiting for response from the Slave.
     * @param  queryString  Query string which is a variable to be queried upon.
     * @param  valType      Type of the variable value.
     * @remark Initiate an make-variable-stale query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doMakeVariableStale(String queryString,
                                              int valType)
    {
        // Runs over all selected annexes and returns one summary, like a get.
        return doQuery(queryString,valType,"3");
        
    }

     
    
    /** Initiates a query that performs a view flush operation, waiting for response from the Slave.
     * @remark Initiate an view-flush query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doViewFlush()
    {
        // An empty annex id in the selection aborts with the blank failure.
        return doQuery("4");
        
    }
    
    /** Initiates a query that performs a view refresh operation, waiting for response from the Slave.
     * @remark Initiate an view-refresh query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doViewRefresh()
    {

        // An empty annex id in the selection is sent as a single space.
        return doQuery("8");
    }
    
    /** Initiates a query that performs a Internal proxy refresh operation, waiting for response from the Slave.
     * @remark Initiate an View refresh query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doIntWanRefresh(String s)
    {
        // An empty s goes out as a single space.
        return doWanQuery(s,"8");
    }/** Initiates a query that performs a view revert operation, waiting for response from the Slave.
     * @remark Initiate an view-revert query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doViewRevert()
    {
        return doQuery("9");
        
    }
    
    /** Initiates a query that asks for error codes, waiting for response from the Slave.
     * @remark Initiate an get-errcode query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doGetErrcode()
    {
        // An empty annex id in the selection aborts with the blank failure.
        return doQuery("14");
        
    }
    
    /** Initiates a query that asks for a reboots-needed list, waiting for response from the Slave.
     * @remark Initiate an get-reboots-needed query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doGetRebootsNeeded()
    {
        return doQuery("16");
        
    }
    
    /** Initiates a query that asks for a resets-needed list, waiting for response from the Slave.
     * @remark Initiate an get-resets-needed query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doGetResetsNeeded()
    {
        return doQuery("18");
        
    }
    
    /** Initiates a query that clears the resets-clear list, waiting for response from the Slave.
     * @remark Initiate an clear-resets-needed query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doClearResetsList()
    {
        return doQuery("20");
        
    }
    
    /** Initiates a query that asks for error list, waiting for response from the Slave.
     * @remark Initiate an get-errlist query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doGetErrlist()
    {
        return doQuery("15");
        
    }
    
    /** Initiates a reset query, waiting for response from the Slave.
     * @remark Initiate an reset query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doReset()
    {
        return doQuery("19");
        
    }
    
    /** Initiates a reset query for the given variable, waiting for response from the Slave.
     * @remark Initiate an reset query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doReset(String s)
    {
        // Each selected annex id is joined directly with s. An empty annex id aborts before its
        // query is sent.
        return doQuery("19",s);
        
    }
    
    /** Does not perform any query; always returns null.
     */
    public CstringSlaveResponse doDoBoot()
    {
        return null;
        
    }
    
    
    /** Initiates a query for updating Reboots Needed List, waiting for response from the Slave.
     * @remark Initiate an update-reboots-needed-list query using the values specified in by
     * the input parameters. 
     */
    public CstringSlaveResponse doUpdateRebootList(String queryString,int queryType,String rebootsStr)
    {
        // With an empty name each query string is just the annex id, plus a trailing "." for "wan"
        // annexes, for example "wan0.".
        return doQuery("",queryType,"17",rebootsStr);
    }

    /**
     * Initiate an get query for an annex Id using the values specified in by
     * the input parameters.
     * @param AnnexId  String, the annex Id
     * @param queryType The type of data for which Get is to be performed
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doGetAnnex(String AnnexId,
                                              int queryType,String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        // This local resp hides the shared field, so this method never changes the field.
        CstringSlaveResponse resp = new CstringSlaveResponse();

        String queryString = "";
        // The annex id is wrapped in square brackets: "lan1" gives "[lan1]".
        queryString += "[";
        queryString += AnnexId;
        queryString += "]";
        
        // The type codes used throughout are 1 integer, 2 long, 3 boolean, 4 enum and 5 string.
        // Any other code sends nothing, and the fresh response object is checked as it is.
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryString);
                intQuery.setOperCode(operationCode);
                // Get-style queries send append "F", forced-stale "F" and a zero, empty or false
                // placeholder value of the matching type.
                intQuery.setAppend("F");
                intQuery.setForcedStale("F");
                intQuery.setValue(0);
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryString);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                longQuery.setValue(0L);
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryString);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("F");
                cstringQuery.setValue("");
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryString);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                boolQuery.setForcedStale("F");
                boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryString);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("F");
                enumQuery.setValue(0);
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
            
        }
    
        // Any status other than "T" is replaced by the blank failure: error code and value become
        // " " and the enum flags null, so the Slave's error code does not reach the caller.
        if(resp.getReturnStatus().compareTo("T") == 0 )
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
    
    }
    
    /**
     * This method initiates a Discovery query using the values specified in by
     * the input parameters.
     * It also receives the corresponding response from the Slave.
     * @param queryType The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doDiscoveryQuery(
                                              int queryType, String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        
        // Discovery queries carry no annex; the query string is always the fixed "[NOANNEX]".
        String queryString = "[NOANNEX]";
        CstringSlaveResponse resp = new CstringSlaveResponse();
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryString);
                intQuery.setOperCode(operationCode);
                intQuery.setAppend("F");
                intQuery.setForcedStale("F");
                intQuery.setValue(0);
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryString);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                longQuery.setValue(0L);
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryString);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("F");
                cstringQuery.setValue("");
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryString);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                boolQuery.setForcedStale("F");
                boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryString);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("F");
                enumQuery.setValue(0);
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
            
        }
        
        // Any status other than "T" is replaced by the blank failure response.
        if(resp.getReturnStatus().compareTo("T") == 0 )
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
        
    }

    /**
     * This method initiates a Discovery query using the values specified in by
     * the input parameters.
     * It also receives the corresponding response from the Slave.
     * @param StartIP  Starting IP Address for discovery operation
     * @param EndIP    Ending IP Address for discovery operation
     * @param TimeOut  ION timeout value for discovery operation
     * @param NumRetries Number of retries
     * @param discoveryParam Additional value appended to the discovery parameters
     * @param operationCode    The type of Query to be performed
     * @param queryType The type of data of the query
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doDiscoverQuery(
                                              String StartIP,
                                              String EndIP,
                                              int TimeOut,
                                              int NumRetries,
                                              int discoveryParam,
                                              String operationCode,
                                              int queryType)
    {
        ms=parentFrame.getMasterSerializerObject();
        
        String queryString = "[NOANNEX]";
        CstringSlaveResponse resp = new CstringSlaveResponse();
        // performQuery and get resp
        String Value = StartIP+","+EndIP+","+TimeOut+","+NumRetries+","+discoveryParam;
        // The discovery parameters are joined with commas. Start "A", end "B", timeout 30, retries
        // 3 and param 0 give "A,B,30,3,0". Only type 5 sends that text; other types send a
        // placeholder and drop the parameters.
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryString);
                intQuery.setOperCode(operationCode);
                intQuery.setAppend("F");
                intQuery.setForcedStale("F");
                intQuery.setValue(0);
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryString);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                longQuery.setValue(0L);
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryString);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("F");
                cstringQuery.setValue(Value);
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryString);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                boolQuery.setForcedStale("F");
                boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryString);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("F");
                enumQuery.setValue(0);
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
            
        }
        
        // Any status other than "T" is replaced by the blank failure response.
        if(resp.getReturnStatus().compareTo("T") == 0 )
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
        
    }


    /**
     * This method initiates adds a Rm Annex query using the values specified in by
     * the input parameters.
     * It also receives the corresponding response from the Slave.
     * @param queryString  Query String
     * @param ipAddress    IP Address
     * @param netmask      Netmask
     * @param Gateway      Gateway
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doAddRmAnnex(String queryString,
                                            String ipAddress,
                                            String netmask,
                                            String Gateway,
                                            int queryType, String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        
        CstringSlaveResponse resp = new CstringSlaveResponse();
        // preparing queryString
        String queryStr = "";
        // The query string is "[" + queryString + "]" followed by comma-separated ip, netmask and
        // gateway: "x", "I", "M" and "G" give "[x]I,M,G". The addresses travel in the query
        // string, and the value is only a placeholder.
        queryStr += "[";
        queryStr += queryString;
        queryStr += "]";
        queryStr += ipAddress;
        queryStr += ",";
        queryStr += netmask;
        queryStr += ",";
        queryStr += Gateway;
        
        // performQuery and get the response
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryStr);
                intQuery.setOperCode(operationCode);
                intQuery.setAppend("F");
                intQuery.setForcedStale("F");
                intQuery.setValue(0);
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryStr);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                longQuery.setValue(0L);
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryStr);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("F");
                cstringQuery.setValue("");
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryStr);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                boolQuery.setForcedStale("F");
                boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryStr);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("F");
                enumQuery.setValue(0);
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
            
        }
        
        // Any status other than "T" is replaced by the blank failure response.
        if(resp.getReturnStatus().compareTo("T") == 0 )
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
        
    }
    
    /**
     * Initiates a query for get or setting a variable that does not
     * have any annex, waiting for response from the Slave.
     * @param queryString  Query String
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doNoAnnexQuery(String queryString,
                                              int queryType,String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        String annexId = "[NOANNEX]";
        CstringSlaveResponse resp = new CstringSlaveResponse();
        // preparing queryString
        String queryStr = "";
        // "[NOANNEX]" is directly followed by the name; for example "x" gives "[NOANNEX]x".
        queryStr += annexId;
        queryStr += queryString;
        
        // performQuery and get the response
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryStr);
                intQuery.setOperCode(operationCode);
                intQuery.setAppend("F");
                intQuery.setForcedStale("F");
                intQuery.setValue(0);
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryStr);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                longQuery.setValue(0L);
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryStr);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("F");
                cstringQuery.setValue("");
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryStr);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                boolQuery.setForcedStale("F");
                boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryStr);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("F");
                enumQuery.setValue(0);
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
            
        }
        
        // Any status other than "T" is replaced by the blank failure response.
        if(resp.getReturnStatus().compareTo("T") == 0 )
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
        
    }
    
    /**
     * Initiates a query for setting a variable that does not
     * have any annex, waiting for response from the Slave.
     * @param queryString  Query String
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @param value            The value to be set
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doNoAnnexQuerySet(String queryString,
                                              int queryType,String operationCode,String value)
    {
        ms=parentFrame.getMasterSerializerObject();
        String annexId = "[NOANNEX]";
        CstringSlaveResponse resp = new CstringSlaveResponse();
        // preparing queryString
        String queryStr = "";
        queryStr += annexId;
        queryStr += queryString;
        
        // performQuery and get the response
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryStr);
                intQuery.setOperCode(operationCode);
                intQuery.setAppend("F");
                intQuery.setForcedStale("F");
                // An empty value sends 0. Other text must parse as an int, or new Integer throws
                // NumberFormatException before anything is sent.
                if(value.length() == 0)
                    intQuery.setValue(0);
                else
                    intQuery.setValue(new Integer(value));
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryStr);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                // An empty value sends 0L; other text must parse as a long.
                if(value.length() == 0)
                    longQuery.setValue(0L);
                else
                    longQuery.setValue(new Long(value));
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryStr);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("F");
                if(value.length() == 0)
                    cstringQuery.setValue("");
                else
                    cstringQuery.setValue(value);
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryStr);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                // Boolean is the only type in this method sent with forced-stale "T"; the others
                // send "F".
                boolQuery.setForcedStale("T");
                if(value.length() == 0)
                    boolQuery.setValue(false);
                else if(value.compareTo("T")  == 0)
                    boolQuery.setValue(true);
                else
                    boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryStr);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("F");
                if(value.length() == 0)
                    enumQuery.setValue(0);
                else
                    enumQuery.setValue(new Integer(value));
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
            
        }
        
        // Any status other than "T" is replaced by the blank failure response.
        if(resp.getReturnStatus().compareTo("T") == 0 )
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
        
    }
    
    /**
     * Initiates a query for get or setting the absolute value of a variable
     * using query string and the query type as the parameter, 
     * waiting for response from the Slave.
     * @param name         Name of the variable
     * @param valType      The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doQuery(String name,
                                              int valType,String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        // Each element of the frame's query list is read as an annex id string. With an empty list
        // nothing is sent and a fresh CstringSlaveResponse is returned untouched.
        Vector queryVector = parentFrame.getMasterQueryObjects();
        String annexId = "";
        CstringSlaveResponse resp1 = new CstringSlaveResponse();
        String forceStale = "";
        boolean errorsFound = false;

        int             counter=0,k;
        Vector          enable = null;
        

        for(k = 0; k < queryVector.size();k++) 
        {
            try
            {
                annexId            = (String)queryVector.elementAt(k);
            }
            catch(ArrayIndexOutOfBoundsException obe)
            {
                // Vector.elementAt throws this only if the list shrinks while the loop runs; the
                // summary built so far is then returned.
                return resp1;
            }
            
            // An empty annex id fails the whole query before anything more is sent, even if
            // earlier annexes were already queried.
            if(annexId.length() == 0)
            {
                resp1.setIsTriVal("T");
                resp1.setIsEnable("F");
                resp1.setReturnStatus("F");
                resp1.setErrorCode(" ");
                resp1.setEnumEnable(null);
                resp1.setValue(" ");
                return resp1;
            }
            
            // Only the exact name "modem_firmware" passes "T" to setAppend; every other name
            // passes "F".
            if(name.compareTo("modem_firmware") == 0)
               forceStale = "T";
            else
                forceStale = "F";

            // preparing queryString
            String queryString = "";
            // Annex ids containing "wan" get a "." before the name, and other ids are joined
            // directly. Example: annex "lan1" with name "ip" gives "lan1ip", while annex "wan0"
            // gives "wan0.ip".
            if(annexId.indexOf("wan") == -1)
            {
                queryString += annexId;
                queryString += name;
            }
            else
            {
                queryString += annexId;
                queryString += ".";
                queryString += name;
            }
            
            // performQuery and get the response
            switch (valType)
            {
                case 1:
                {
                    
                    IntegerMasterQuery intQuery = new IntegerMasterQuery();
                    intQuery.setQueryString(queryString);
                    intQuery.setOperCode(operationCode);
                    intQuery.setAppend(forceStale);
                    // Every value type in this get path sets forced-stale to "T", unlike the set
                    // path below.
                    intQuery.setForcedStale("T");
                    intQuery.setValue(0);
                    //get response
                    resp = ms.performQuery(intQuery);
                    break;
                }
                case 2:
                {
                    LongMasterQuery longQuery = new LongMasterQuery();
                    longQuery.setQueryString(queryString);
                    longQuery.setOperCode(operationCode);
                    longQuery.setAppend(forceStale);
                    longQuery.setForcedStale("T");
                    longQuery.setValue(0L);
                    //get response
                    resp = ms.performQuery(longQuery);
                    break;
                }
                
                case 5:
                {
                    CstringMasterQuery cstringQuery = new CstringMasterQuery();
                    cstringQuery.setQueryString(queryString);
                    cstringQuery.setOperCode(operationCode);
                    cstringQuery.setAppend(forceStale);
                    cstringQuery.setForcedStale("T");
                    cstringQuery.setValue("");
                    //get response
                    resp = ms.performQuery(cstringQuery);
                    break;
                }
                
                case 3:
                {
                    BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                    boolQuery.setQueryString(queryString);
                    boolQuery.setOperCode(operationCode);
                    boolQuery.setAppend(forceStale);
                    boolQuery.setForcedStale("T");
                    boolQuery.setValue(false);
                    //get response
                    resp = ms.performQuery(boolQuery);
                    break;
                }
                
                case 4:
                {
                    EnumMasterQuery enumQuery = new EnumMasterQuery();
                    enumQuery.setQueryString(queryString);
                    enumQuery.setOperCode(operationCode);
                    enumQuery.setAppend(forceStale);
                    enumQuery.setForcedStale("T");
                    enumQuery.setValue(0);
                    //get response
                    resp = ms.performQuery(enumQuery);
                    break;
                }
                
            }
            
            // Every successful response after the first is folded into resp1, so the caller gets
            // one summary across all selected annexes rather than the last answer. The loop ends
            // at the first disagreement or failure.
            if(resp.getReturnStatus().compareTo("T") == 0 )
            {
                
                if(k == 0)
                {
                    // resp1 becomes the very object the first annex returned, so the merge steps
                    // below change that object's fields in place.
                    resp1 = resp;
                }
                else
                {
                    // compare response Enable flag to findout errors
                    if(resp.getIsEnable().compareTo(resp1.getIsEnable()) != 0 )
                    {
                        // If the annexes disagree on the enable flag, the summary keeps
                        // ReturnStatus "T" but has IsTriVal "F", IsEnable "F", a blank value and
                        // no enum flags.
                        resp1.setIsTriVal("F");
                        resp1.setIsEnable("F");
                        resp1.setReturnStatus("T");
                        resp1.setErrorCode(" ");
                        resp1.setEnumEnable(null);
                        resp1.setValue(" ");
                        errorsFound = true;
                    }
                    else if (resp.getEnumEnable() != null && !resp.getEnumEnable().isEmpty()){
                        
                        
                    // enable is resp1's own vector, so the per-entry changes below are written
                    // straight into the summary response.
                    enable = resp1.getEnumEnable();
                    if(enable == null || enable.isEmpty())
                    {
                        Vector respEnable = resp.getEnumEnable();
                        enable = new Vector();
                        resp1.setEnumEnable(enable);
                        for(counter=0;counter<respEnable.size();counter++)
                        {
                        enable.addElement(new Boolean(false));
                        }
                    }
                    else
                    {
                    // compare response enum Enable flag to find out errors
                    Vector respEnable = resp.getEnumEnable();

                   // Entries are merged only when both flag lists hold more than one entry. An
                   // entry stays true only where both responses have it true, and it becomes false
                   // wherever they differ. Example: [true,true,false] merged with
                   // [true,false,false] gives [true,false,false].
                   if(respEnable.size() > 1 && enable.size() > 1 ) {
                        for(int l = 0; l < respEnable.size(); l++) {
                        
                        if(((Boolean)respEnable.elementAt(l)).booleanValue() &&
                                !((Boolean)enable.elementAt(l)).booleanValue()) {
                                enable.setElementAt(new Boolean(false), l);
                    }
                                else if(!((Boolean)respEnable.elementAt(l)).booleanValue() &&
                                        ((Boolean)enable.elementAt(l)).booleanValue()) {
                                    enable.setElementAt(new Boolean(false), l);
                        
                        }
                        
                        }
                   } else {
                       
                       // If either side has one flag or none, no per-entry merge is done and the
                       // summary carries no enum flags.
                       resp1.setEnumEnable(null);
                   }
                    }//enable is not empty
                    } // resp.getEnumEnable() is not empty
                               
                    
                    // compare response Value to find out errors
                    if(!errorsFound && resp.getValue().compareTo(resp1.getValue()) != 0)
                    {
                        // If the values differ across annexes, IsTriVal "T" with a blank value
                        // marks a mixed state, ReturnStatus stays "T" and the merged enum flags
                        // are kept.
                        resp1.setIsTriVal("T");
                        resp1.setReturnStatus("T");
                        resp1.setErrorCode(" ");
                        resp1.setEnumEnable(enable);
                        resp1.setValue(" ");
                        errorsFound = true;
                    }
                }
                
            }
            else
            {
                // error found
                resp1.setIsTriVal("T");
                // A failed query on any annex turns the whole summary into the blank failure
                // response, even when earlier annexes succeeded.
                resp1.setIsEnable("F");
                resp1.setReturnStatus("F");
                resp1.setErrorCode(" ");
                resp1.setEnumEnable(null);
                resp1.setValue(" ");
                errorsFound = true;
            }
                
            // The loop stops at the first error so that later annexes cannot overwrite the failure
            // or mismatch state.
            if(errorsFound)
                break;
        }
        
        return resp1;
    }


    /**
     * Initiates a query for setting a variable,
     * using query string and the query type as the parameter.
     * waiting for response from the Slave.
     *
     * @param name         Name of the variable.
     * @param valType      The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @param value        The value to be set
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doQuery(String name,
                                              int valType,String operationCode,String value)
    {
        ms=parentFrame.getMasterSerializerObject();
        Vector queryVector = parentFrame.getMasterQueryObjects();
        String annexId = "";
        CstringSlaveResponse resp1 = new CstringSlaveResponse();
        String forceStale = "";

        
        
        // Every selected annex is queried. The first failed response is returned, or else the last
        // response.
        for(int k=0; k < queryVector.size() ; k++) 
                {
            try
            {
                annexId            = (String)queryVector.elementAt(k);
            }
            catch(ArrayIndexOutOfBoundsException obe)
            {
                // This is reached only if the list shrinks during the loop; the response from the
                // last completed annex is returned.
                break;
            }
            
            if(annexId.length() == 0)
            {
                // An empty annex id replaces the shared field resp with a new blank failure
                // response and stops. Annexes already set stay set.
                resp = new CstringSlaveResponse();
                resp.setIsTriVal("T");
                resp.setIsEnable("F");
                resp.setReturnStatus("F");
                resp.setErrorCode(" ");
                resp.setEnumEnable(null);
                resp.setValue(" ");
                return resp;
            }
            // Only "modem_firmware" passes "T" to setAppend.
            if(name.compareTo("modem_firmware") == 0)
                   forceStale = "T";
                else
                    forceStale = "F";

            // preparing queryString
            String queryString = "";
            // Annex ids containing "wan" get a "." before the name; for example "wan0" and "ip"
            // give "wan0.ip", while "lan1" gives "lan1ip".
            if(annexId.indexOf("wan") == -1)
            {
                queryString += annexId;
                queryString += name;
            }
            else
            {
                queryString += annexId;
                queryString += ".";
                queryString += name;
            }

            // performQuery and get the response
            switch (valType)
            {
                case 1:
                {
                    
                    IntegerMasterQuery intQuery = new IntegerMasterQuery();
                    intQuery.setQueryString(queryString);
                    intQuery.setOperCode(operationCode);
                    intQuery.setAppend(forceStale);
                    // Forced-stale is "F" for integer, long and boolean values and "T" for string
                    // and enum values.
                    intQuery.setForcedStale("F");
                    // An empty value sends 0. Any other text must parse as an int, or new Integer
                    // throws NumberFormatException before this annex is queried.
                    if(value.length() == 0)
                        intQuery.setValue(0);
                    else
                        intQuery.setValue(new Integer(value));
                    //get response
                    resp = ms.performQuery(intQuery);
                    break;
                }
                case 2:
                {
                    LongMasterQuery longQuery = new LongMasterQuery();
                    longQuery.setQueryString(queryString);
                    longQuery.setOperCode(operationCode);
                    longQuery.setAppend(forceStale);
                    longQuery.setForcedStale("F");
                    // An empty value sends 0L; other text must parse as a long, or
                    // NumberFormatException is thrown.
                    if(value.length() == 0)
                        longQuery.setValue(0L);
                    else
                        longQuery.setValue(new Long(value));
                    //get response
                    resp = ms.performQuery(longQuery);
                    break;
                }
                
                case 5:
                {
                    CstringMasterQuery cstringQuery = new CstringMasterQuery();
                    cstringQuery.setQueryString(queryString);
                    cstringQuery.setOperCode(operationCode);
                    cstringQuery.setAppend(forceStale);
                    cstringQuery.setForcedStale("T");
                    if(value.length() == 0)
                        cstringQuery.setValue("");
                    else
                        cstringQuery.setValue(value);
                    //get response
                    resp = ms.performQuery(cstringQuery);
                    break;
                }
                
                case 3:
                {
                    BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                    boolQuery.setQueryString(queryString);
                    boolQuery.setOperCode(operationCode);
                    boolQuery.setAppend(forceStale);
                    boolQuery.setForcedStale("F");
                    // Only the exact text "T" sets true; anything else, including "true", sends
                    // false.
                    if(value.length() == 0)
                        boolQuery.setValue(false);
                    else if(value.compareTo("T")  == 0)
                        boolQuery.setValue(true);
                    else
                        boolQuery.setValue(false);
                    //get response
                    resp = ms.performQuery(boolQuery);
                    break;
                }
                
                case 4:
                {
                    EnumMasterQuery enumQuery = new EnumMasterQuery();
                    enumQuery.setQueryString(queryString);
                    enumQuery.setOperCode(operationCode);
                    enumQuery.setAppend(forceStale);
                    enumQuery.setForcedStale("T");
                    // An empty value sends 0; other text must parse as an int.
                    if(value.length() == 0)
                        enumQuery.setValue(0);
                    else
                        enumQuery.setValue(new Integer(value));
                    //get response
                    resp = ms.performQuery(enumQuery);
                    break;
                }
                
            }
            // The first failure is kept; otherwise the latest response replaces the result.
            if(k == 0 || resp1.getReturnStatus().compareTo("T") == 0)
                resp1 = resp;
        }
        // With an empty query list no query runs and a fresh CstringSlaveResponse is returned.
        return resp1;
    }
    
    /**
     * Not implemented; always returns null.
     * @param queryType  The type of data of the query
     * @param valType    The type of the variable value
     * @return null
     */
    public CstringSlaveResponse doQuery(int queryType, int valType)
    {
        return null;
    }
    
    /**
     * Initiates a query with the given operation code for each of the
     * selected annexes, waiting for response from the Slave.
     *
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doQuery(String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        Vector queryVector = parentFrame.getMasterQueryObjects();
        String annexId = "";
        CstringSlaveResponse resp1 = new CstringSlaveResponse();
        String forceStale = "";
                
        for(int k=0; k < queryVector.size(); k++) 
        {
            try
            {
                annexId            = (String)queryVector.elementAt(k);
            }
            catch(ArrayIndexOutOfBoundsException obe)
            {
                break;
            }
            // revert, refresh, reboots/resets lists: an empty annex is sent as a space
            if(operationCode.compareTo("9") == 0 ||
                    operationCode.compareTo("8") == 0 ||
                    operationCode.compareTo("16") == 0 ||
                    operationCode.compareTo("18") == 0||
                    operationCode.compareTo("20") == 0)
            {
                if(annexId.length() == 0)
                    annexId = " ";
            }
            else if(operationCode.compareTo("4") == 0 || 
                    operationCode.compareTo("14") == 0 ||
                    operationCode.compareTo("15") == 0 ||
                    operationCode.compareTo("19") == 0)
            {
                // For "4", "14", "15" and "19" an empty annex id aborts with a new blank failure
                // response in the field resp. Codes in neither list send an empty annex id as it
                // is.
                if(annexId.length() == 0)
                {
                    resp = new CstringSlaveResponse();
                    resp.setIsTriVal("T");
                    resp.setIsEnable("F");
                    resp.setReturnStatus("F");
                    resp.setErrorCode(" ");
                    resp.setEnumEnable(null);
                    resp.setValue(" ");
                    return resp;
                }
            }
            
            // performQuery and get the response
            CstringMasterQuery cstringQuery = new CstringMasterQuery();
            // The bare annex id is the whole query string; no variable name is added.
            cstringQuery.setQueryString(annexId);
            cstringQuery.setOperCode(operationCode);
            cstringQuery.setAppend("F");
            cstringQuery.setForcedStale("F");
            // The value is a single space, not an empty string.
            cstringQuery.setValue(" ");
            //get response
            resp = ms.performQuery(cstringQuery);
            // The first successful response is kept, and any failure replaces the summary with the
            // blank failure and ends the loop.
            if(resp.getReturnStatus().compareTo("T") == 0 )
            {
                if(k == 0)
                {
                    resp1 = resp;
                }
                else
                {
                    // compare response Return status to find out errors
                    if(resp.getReturnStatus().compareTo(resp1.getReturnStatus()) != 0 )
                    {
                        resp1.setIsTriVal("T");
                        resp1.setIsEnable("F");
                        resp1.setReturnStatus("F");
                        resp1.setErrorCode(" ");
                        resp1.setEnumEnable(null);
                        resp1.setValue(" ");
                        break;
                    }
                    
                }
                
            }
            else
            {
                // error found
                resp1.setIsTriVal("T");
                resp1.setIsEnable("F");
                resp1.setReturnStatus("F");
                resp1.setErrorCode(" ");
                resp1.setEnumEnable(null);
                resp1.setValue(" ");
                break;
            }
 
        }
        // With an empty list no query is sent and a fresh CstringSlaveResponse is returned.
        return resp1;
    }

    
    /**
     * Initiates a query with the given operation code on a named variable
     * for each of the selected annexes, waiting for response from the Slave.
     * @param operationCode    The type of Query to be performed
     * @param name         Name of the variable
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doQuery(String operationCode, String name)
    {
        ms=parentFrame.getMasterSerializerObject();
        Vector queryVector = parentFrame.getMasterQueryObjects();
        String annexId = "";
        CstringSlaveResponse resp1 = new CstringSlaveResponse();
       
        for(int k = 0; k < queryVector.size();k++) 
        {
            try
            {
                annexId            = (String)queryVector.elementAt(k);
            }
            catch(ArrayIndexOutOfBoundsException obe)
            {
                break;
            }
            // Only code "19" rejects an empty annex id; with other codes the name alone is sent.
            if(operationCode.compareTo("19") == 0)
            {
                if(annexId.length() == 0)
                {
                    resp = new CstringSlaveResponse();
                    resp.setIsTriVal("T");
                    resp.setIsEnable("F");
                    resp.setReturnStatus("F");
                    resp.setErrorCode(" ");
                    resp.setEnumEnable(null);
                    resp.setValue(" ");
                    return resp;
                }
            }
            
            String queryString = "";
            // Annex id and name are joined with no separator, even for "wan" annexes.
            queryString += annexId;
            queryString += name;
            
            // performQuery and get the response
            CstringMasterQuery cstringQuery = new CstringMasterQuery();
            cstringQuery.setQueryString(queryString);
            cstringQuery.setOperCode(operationCode);
            cstringQuery.setAppend("F");
            cstringQuery.setForcedStale("F");
            cstringQuery.setValue(" ");
            //get response
            resp = ms.performQuery(cstringQuery);
            // The first failure is kept; otherwise the latest response replaces the result.
            if(k == 0 || resp1.getReturnStatus().compareTo("T") == 0)
                resp1 = resp;
        }     
        // This returns the first failed response or else the last annex's response, or with an
        // empty list a fresh CstringSlaveResponse.
        return resp1;
    }
    
    /**
     * Initiates a query for performing Reset operation by lan or wan value,
     * using query string and the query type as the parameter.
     * waiting for response from the Slave.
     * 
     * @param name         Name of the variable
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @param reset        Category inserted into the query string
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doResetVariableQuery(String name,
                                              int queryType,String operationCode,String reset)
    {
        ms=parentFrame.getMasterSerializerObject();
        Vector queryVector = parentFrame.getMasterQueryObjects();
        String annexId = "";
        CstringSlaveResponse resp1 = new CstringSlaveResponse();
        String forceStale = "";
        boolean errorsFound = false;

        int             counter=0,k;
        Vector          enable = null;
                
        for(k = 0; k < queryVector.size();k++) 
        {
            try
            {
                annexId            = (String)queryVector.elementAt(k);
            }
            catch(ArrayIndexOutOfBoundsException obe)
            {
                // This is reached only if the list shrinks during the loop; the summary so far is
                // returned.
                return resp1;
            }
            
            // An empty annex id fails the whole query before it is sent.
            if(annexId.length() == 0)
            {
                resp1.setIsTriVal("T");
                resp1.setIsEnable("F");
                resp1.setReturnStatus("F");
                resp1.setErrorCode(" ");
                resp1.setEnumEnable(null);
                resp1.setValue(" ");
                return resp1;
            }
            
            // setAppend always gets "F" here; no variable name is treated specially.
            forceStale = "F";

            // preparing queryString
            String queryString = "";
            // For annexes without "wan" the category goes between annex and name: annex "lan1",
            // reset "cfg" and name "ip" give "lan1cfg.ip". A "wan" annex gives "wan0.ip" and
            // ignores the category.
            if(annexId.indexOf("wan") == -1)
            {
                queryString += annexId;
                queryString += reset;
                queryString += ".";
                queryString += name;
            }
            else
            {
                queryString += annexId;
                queryString += ".";
                queryString += name;
            }

            // performQuery and get the response
            switch (queryType)
            {
                case 1:
                {
                    
                    IntegerMasterQuery intQuery = new IntegerMasterQuery();
                    intQuery.setQueryString(queryString);
                    intQuery.setOperCode(operationCode);
                    intQuery.setAppend(forceStale);
                    // Every value type in this reset get path uses forced-stale "T".
                    intQuery.setForcedStale("T");
                    intQuery.setValue(0);
                    //get response
                    resp = ms.performQuery(intQuery);
                    break;
                }
                case 2:
                {
                    LongMasterQuery longQuery = new LongMasterQuery();
                    longQuery.setQueryString(queryString);
                    longQuery.setOperCode(operationCode);
                    longQuery.setAppend(forceStale);
                    longQuery.setForcedStale("T");
                    longQuery.setValue(0L);
                    //get response
                    resp = ms.performQuery(longQuery);
                    break;
                }
                
                case 5:
                {
                    CstringMasterQuery cstringQuery = new CstringMasterQuery();
                    cstringQuery.setQueryString(queryString);
                    cstringQuery.setOperCode(operationCode);
                    cstringQuery.setAppend(forceStale);
                    cstringQuery.setForcedStale("T");
                    cstringQuery.setValue("");
                    //get response
                    resp = ms.performQuery(cstringQuery);
                    break;
                }
                
                case 3:
                {
                    BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                    boolQuery.setQueryString(queryString);
                    boolQuery.setOperCode(operationCode);
                    boolQuery.setAppend(forceStale);
                    boolQuery.setForcedStale("T");
                    boolQuery.setValue(false);
                    //get response
                    resp = ms.performQuery(boolQuery);
                    break;
                }
                
                case 4:
                {
                    EnumMasterQuery enumQuery = new EnumMasterQuery();
                    enumQuery.setQueryString(queryString);
                    enumQuery.setOperCode(operationCode);
                    enumQuery.setAppend(forceStale);
                    enumQuery.setForcedStale("T");
                    enumQuery.setValue(0);
                    //get response
                    resp = ms.performQuery(enumQuery);
                    break;
                }
                
            }
            
            // The responses are summarised as in the get doQuery. The first success is kept, later
            // ones are compared on the enable flag, the enum flags and the value, and the loop
            // ends at the first mismatch or failure.
            if(resp.getReturnStatus().compareTo("T") == 0 )
            {
                
                if(k == 0)
                {
                    // From here on the first annex's response object is the summary and is changed
                    // in place.
                    resp1 = resp;
                }
                else
                {
                    // compare response Enable flag to findout errors
                    if(resp.getIsEnable().compareTo(resp1.getIsEnable()) != 0 )
                    {
                        // If the annexes disagree on the enable flag, the summary reports success
                        // with IsTriVal "F", IsEnable "F", a blank value and no enum flags.
                        resp1.setIsTriVal("F");
                        resp1.setIsEnable("F");
                        resp1.setReturnStatus("T");
                        resp1.setErrorCode(" ");
                        resp1.setEnumEnable(null);
                        resp1.setValue(" ");
                        errorsFound = true;
                    }
                    else if (resp.getEnumEnable() != null && !resp.getEnumEnable().isEmpty()){

                        
                        // enable is the summary's own vector, so the merge below changes the
                        // returned response in place.
                        enable = resp1.getEnumEnable();
                        if(enable == null || enable.isEmpty()) {
                            Vector respEnable = resp.getEnumEnable();
                            enable = new Vector();
                            resp1.setEnumEnable(enable);
                            for(counter=0;counter<respEnable.size();counter++) {
                                enable.addElement(new Boolean(false));
                            }
                        } //enable is empty
                        else {
                            // compare response enum Enable flag to find out errors
                            Vector respEnable = resp.getEnumEnable();
                            
                            // This uses the same per-entry merge as the get query: an entry stays
                            // true only where every response so far had it true. Example:
                            // [true,false] merged with [false,false] gives [false,false].
                            if(respEnable.size() > 1 && enable.size() > 1 ) {
                                for(int l = 0; l < respEnable.size(); l++) {
                                    
                                    if(((Boolean)respEnable.elementAt(l)).booleanValue() &&
                                            !((Boolean)enable.elementAt(l)).booleanValue()) {
                                        enable.setElementAt(new Boolean(false), l);
                                    }
                                    else if(!((Boolean)respEnable.elementAt(l)).booleanValue() &&
                                            ((Boolean)enable.elementAt(l)).booleanValue()) {
                                        enable.setElementAt(new Boolean(false), l);
                                        
                                    }
                                    
                                }
                            } else {
                                
                                // If either side has one flag or none, the summary carries no enum
                                // flags.
                                resp1.setEnumEnable(null);
                            }
                        }//enable is not empty
                                              
                    } //resp.getEnumEnable() is not empty
                              
                    
                    // compare response Value to find out errors
                    if(!errorsFound && resp.getValue().compareTo(resp1.getValue()) != 0)
                    {
                        // If the values differ, IsTriVal "T" with a blank value marks a mixed
                        // state while ReturnStatus stays "T".
                        resp1.setIsTriVal("T");
                        resp1.setReturnStatus("T");
                        resp1.setErrorCode(" ");
                        resp1.setEnumEnable(enable);
                        resp1.setValue(" ");
                        errorsFound = true;
                    }
                }
                
            }
            else
            {
                // error found
                resp1.setIsTriVal("T");
                // A failure on any annex replaces the summary with the blank failure response,
                // whatever earlier annexes answered.
                resp1.setIsEnable("F");
                resp1.setReturnStatus("F");
                resp1.setErrorCode(" ");
                resp1.setEnumEnable(null);
                resp1.setValue(" ");
                errorsFound = true;
            }
            
            // The loop stops at the first mismatch or failure so that later annexes cannot
            // overwrite it.
            if(errorsFound)
                break;
        }
        
        return resp1;
    }
    
    /**
     * Initiates a query for performing Reset operation by lan or wan value,
     * and the query type as the parameter.
     * waiting for response from the Slave.
     * 
     * @param name         Name of the variable
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @param value        The value to be set
     * @param category     Category inserted into the query string
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doResetVariableQuery(String name,
                                              int queryType,String operationCode,String value, String category)
    {
        ms=parentFrame.getMasterSerializerObject();
        Vector queryVector = parentFrame.getMasterQueryObjects();
        String annexId = "";
        CstringSlaveResponse resp1 = new CstringSlaveResponse();
        String forceStale = "";

        int             k;

        
        // Every selected annex is set. The first failed response is returned, or else the last one.
        for(k=0; k < queryVector.size() ; k++) 
                {
            try
            {
                annexId            = (String)queryVector.elementAt(k);
            }
            catch(ArrayIndexOutOfBoundsException obe)
            {
                break;
            }
            
            if(annexId.length() == 0)
            {
                // An empty annex id replaces the shared field resp with a new blank failure
                // response and stops; annexes already set stay set.
                resp = new CstringSlaveResponse();
                resp.setIsTriVal("T");
                resp.setIsEnable("F");
                resp.setReturnStatus("F");
                resp.setErrorCode(" ");
                resp.setEnumEnable(null);
                resp.setValue(" ");
                return resp;
            }
            forceStale = "F";
            // preparing queryString
            String queryString = "";
            // The category is inserted only for annexes without "wan": "lan1" + "cfg" + "." + "ip"
            // gives "lan1cfg.ip".
            if(annexId.indexOf("wan") == -1)
            {
                queryString += annexId;
                queryString += category;
                queryString += ".";
                queryString += name;
            }
            else
            {
                queryString += annexId;
                queryString += ".";
                queryString += name;
            }
            // performQuery and get the response
            switch (queryType)
            {
                case 1:
                {
                    
                    IntegerMasterQuery intQuery = new IntegerMasterQuery();
                    intQuery.setQueryString(queryString);
                    intQuery.setOperCode(operationCode);
                    intQuery.setAppend(forceStale);
                    // Forced-stale is "F" for integer, long and boolean values and "T" for string
                    // and enum values.
                    intQuery.setForcedStale("F");
                    // An empty value sends 0; other text must parse as an int, or
                    // NumberFormatException is thrown.
                    if(value.length() == 0)
                        intQuery.setValue(0);
                    else
                        intQuery.setValue(new Integer(value));
                    //get response
                    resp = ms.performQuery(intQuery);
                    break;
                }
                case 2:
                {
                    LongMasterQuery longQuery = new LongMasterQuery();
                    longQuery.setQueryString(queryString);
                    longQuery.setOperCode(operationCode);
                    longQuery.setAppend(forceStale);
                    longQuery.setForcedStale("F");
                    if(value.length() == 0)
                        longQuery.setValue(0L);
                    else
                        longQuery.setValue(new Long(value));
                    //get response
                    resp = ms.performQuery(longQuery);
                    break;
                }
                
                case 5:
                {
                    CstringMasterQuery cstringQuery = new CstringMasterQuery();
                    cstringQuery.setQueryString(queryString);
                    cstringQuery.setOperCode(operationCode);
                    cstringQuery.setAppend(forceStale);
                    cstringQuery.setForcedStale("T");
                    if(value.length() == 0)
                        cstringQuery.setValue("");
                    else
                        cstringQuery.setValue(value);
                    //get response
                    resp = ms.performQuery(cstringQuery);
                    break;
                }
                
                case 3:
                {
                    BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                    boolQuery.setQueryString(queryString);
                    boolQuery.setOperCode(operationCode);
                    boolQuery.setAppend(forceStale);
                    boolQuery.setForcedStale("F");
                    if(value.length() == 0)
                        boolQuery.setValue(false);
                    else if(value.compareTo("T")  == 0)
                        boolQuery.setValue(true);
                    else
                        boolQuery.setValue(false);
                    //get response
                    resp = ms.performQuery(boolQuery);
                    break;
                }
                
                case 4:
                {
                    EnumMasterQuery enumQuery = new EnumMasterQuery();
                    enumQuery.setQueryString(queryString);
                    enumQuery.setOperCode(operationCode);
                    enumQuery.setAppend(forceStale);
                    enumQuery.setForcedStale("T");
                    if(value.length() == 0)
                        enumQuery.setValue(0);
                    else
                        enumQuery.setValue(new Integer(value));
                    //get response
                    resp = ms.performQuery(enumQuery);
                    break;
                }
                
            }
            // The first failure is kept; otherwise the latest response replaces the result.
            if(k == 0 || resp1.getReturnStatus().compareTo("T") == 0)
                resp1 = resp;
       
        }
        
        // With an empty list a fresh CstringSlaveResponse is returned.
        return resp1;
    }
    
  /** Initiates a query that asks for value or sets a value, 
     * for one of the variables that belongs to Internal Modem, waiting for response from the Slave.
     * @param name         Name used as the start of the query string
     * @param suffix       Suffix appended to the name
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doWanIntMdmVariableQuery(String name,
                            String suffix,
                            int queryType,String operationCode)
    {
        // This local response is used only for the empty-name case; every other path returns the
        // shared field resp.
        CstringSlaveResponse response = new CstringSlaveResponse();
        ms=parentFrame.getMasterSerializerObject();
        
        // An empty name returns a new blank failure object and leaves the shared field untouched.
        if(name.length() == 0)
        {
            response.setIsTriVal("T");
            response.setIsEnable("F");
            response.setReturnStatus("F");
            response.setErrorCode(" ");
            response.setEnumEnable(null);
            response.setValue(" ");
            return response;
        }
              
            // preparing queryString
            String queryString = "";
            // Name and suffix are joined with no separator; "mdm" and "x" give "mdmx". No annex
            // list is used, so exactly one query is sent.
            queryString += name;
            queryString += suffix;
            
            // performQuery and get the response
            switch (queryType)
            {
                case 1:
                {
                    
                    IntegerMasterQuery intQuery = new IntegerMasterQuery();
                    intQuery.setQueryString(queryString);
                    intQuery.setOperCode(operationCode);
                    intQuery.setAppend("F");
                    // This path always sends append "F" and forced-stale "T".
                    intQuery.setForcedStale("T");
                    intQuery.setValue(0);
                    //get response
                    resp = ms.performQuery(intQuery);
                    break;
                }
                case 2:
                {
                    LongMasterQuery longQuery = new LongMasterQuery();
                    longQuery.setQueryString(queryString);
                    longQuery.setOperCode(operationCode);
                    longQuery.setAppend("F");
                    longQuery.setForcedStale("T");
                    longQuery.setValue(0L);
                    //get response
                    resp = ms.performQuery(longQuery);
                    break;
                }
                
                case 5:
                {
                    CstringMasterQuery cstringQuery = new CstringMasterQuery();
                    cstringQuery.setQueryString(queryString);
                    cstringQuery.setOperCode(operationCode);
                    cstringQuery.setAppend("F");
                    cstringQuery.setForcedStale("T");
                    cstringQuery.setValue("");
                    //get response
                    resp = ms.performQuery(cstringQuery);
                    break;
                }
                
                case 3:
                {
                    BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                    boolQuery.setQueryString(queryString);
                    boolQuery.setOperCode(operationCode);
                    boolQuery.setAppend("F");
                    boolQuery.setForcedStale("T");
                    boolQuery.setValue(false);
                    //get response
                    resp = ms.performQuery(boolQuery);
                    break;
                }
                
                case 4:
                {
                    EnumMasterQuery enumQuery = new EnumMasterQuery();
                    enumQuery.setQueryString(queryString);
                    enumQuery.setOperCode(operationCode);
                    enumQuery.setAppend("F");
                    enumQuery.setForcedStale("T");
                    enumQuery.setValue(0);
                    //get response
                    resp = ms.performQuery(enumQuery);
                    break;
                }
                default : 
                    {
                        // An unknown type sends nothing. Instead the field resp is rewritten to
                        // report success ("T") with IsTriVal "F" and a blank value.
                        resp.setIsTriVal("F");
                        resp.setIsEnable("F");
                        resp.setReturnStatus("T");
                        resp.setErrorCode(" ");
                        resp.setEnumEnable(null);
                        resp.setValue(" ");
                        break;
                    }
                
            }
            
            
        // The Slave's answer is returned as it came, with no blanking of failures.
        return resp;
    }
    /**
     * Initiates a query that sets a value, for one of the variables that belongs to Internal Modem, waiting for response from the Slave.
     *
     * @param name         Name used as the start of the query string
     * @param suffix       Variable name appended to the query string
     * @param queryType    The type of data of the query
     * @param operationCode    The type of Query to be performed
     * @param value        The value to be set
     * @param category     Category inserted into the query string
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doWanIntMdmVariableQuery(String name,
            String suffix,int queryType,
            String operationCode, String value, String category)
    {
        ms=parentFrame.getMasterSerializerObject();
        
        // An empty name replaces the shared field resp with a new blank failure response and
        // returns it.
        if(name.length() == 0)
        {
            resp = new CstringSlaveResponse();
            resp.setIsTriVal("T");
            resp.setIsEnable("F");
            resp.setReturnStatus("F");
            resp.setErrorCode(" ");
            resp.setEnumEnable(null);
            resp.setValue(" ");
            return resp;
        }
        // preparing queryString
        String queryString = "";
        // A name without "wan" takes the category before the dot: "mdm", "cfg" and "x" give
        // "mdmcfg.x". A name containing "wan" drops the category and gives "wan0.x".
        if(name.indexOf("wan") == -1 )
        {
            queryString += name;
            queryString += category;
            queryString += ".";
            queryString += suffix;
        }
        else
        {
            queryString += name;
            queryString += ".";
            queryString += suffix;
        }
        
        // performQuery and get the response
        switch (queryType)
        {
            case 1:
            {
                
                IntegerMasterQuery intQuery = new IntegerMasterQuery();
                intQuery.setQueryString(queryString);
                intQuery.setOperCode(operationCode);
                intQuery.setAppend("F");
                // Forced-stale is "F" for integer, long and boolean values and "T" for string and
                // enum values.
                intQuery.setForcedStale("F");
                // An empty value sends 0; other text must parse as an int, or
                // NumberFormatException is thrown.
                if(value.length() == 0)
                    intQuery.setValue(0);
                else
                    intQuery.setValue(new Integer(value));
                //get response
                resp = ms.performQuery(intQuery);
                break;
            }
            case 2:
            {
                LongMasterQuery longQuery = new LongMasterQuery();
                longQuery.setQueryString(queryString);
                longQuery.setOperCode(operationCode);
                longQuery.setAppend("F");
                longQuery.setForcedStale("F");
                if(value.length() == 0)
                    longQuery.setValue(0L);
                else
                    longQuery.setValue(new Long(value));
                //get response
                resp = ms.performQuery(longQuery);
                break;
            }
            
            case 5:
            {
                CstringMasterQuery cstringQuery = new CstringMasterQuery();
                cstringQuery.setQueryString(queryString);
                cstringQuery.setOperCode(operationCode);
                cstringQuery.setAppend("F");
                cstringQuery.setForcedStale("T");
                if(value.length() == 0)
                    cstringQuery.setValue("");
                else
                    cstringQuery.setValue(value);
                //get response
                resp = ms.performQuery(cstringQuery);
                break;
            }
            
            case 3:
            {
                BooleanMasterQuery boolQuery = new BooleanMasterQuery();
                boolQuery.setQueryString(queryString);
                boolQuery.setOperCode(operationCode);
                boolQuery.setAppend("F");
                boolQuery.setForcedStale("F");
                if(value.length() == 0)
                    boolQuery.setValue(false);
                else if(value.compareTo("T")  == 0)
                    boolQuery.setValue(true);
                else
                    boolQuery.setValue(false);
                //get response
                resp = ms.performQuery(boolQuery);
                break;
            }
            
            case 4:
            {
                EnumMasterQuery enumQuery = new EnumMasterQuery();
                enumQuery.setQueryString(queryString);
                enumQuery.setOperCode(operationCode);
                enumQuery.setAppend("F");
                enumQuery.setForcedStale("T");
                if(value.length() == 0)
                    enumQuery.setValue(0);
                else
                    enumQuery.setValue(new Integer(value));
                //get response
                resp = ms.performQuery(enumQuery);
                break;
            }
        }
      
        // An unknown type sends nothing, so the field resp is returned as the previous call left
        // it. Failures are not blanked here.
        return resp;
        
    }
    /**
     * Initiate an Internal Refresh query on Internal Modem, using the values specified in by
     * the input parameters.
     * It also receives the corresponding response from the Slave.
     * @param LocalId        Query string for the requested operation
     * @param operationCode  The type of Query to be performed
     * @return The <code> CstringSlaveResponse </code> object that contains the results of the operation.
     */
    public CstringSlaveResponse doWanQuery(String LocalId,
                                              String operationCode)
    {
        ms=parentFrame.getMasterSerializerObject();
        
        //note : queryString is LocalId
        String queryString = LocalId;
        
        // an empty refresh query string is sent as a space
        if(operationCode.compareTo("8") == 0)
        {
            // Only code "8" turns an empty query string into a single space; with other codes an
            // empty string goes out as it is.
            if(queryString.length() == 0)
                queryString = " ";
        }
        
        CstringMasterQuery cstringQuery = new CstringMasterQuery();
        // LocalId goes out unchanged, with no brackets and no annex prefix.
        cstringQuery.setQueryString(queryString);
        cstringQuery.setOperCode(operationCode);
        cstringQuery.setAppend("F");
        cstringQuery.setForcedStale("F");
        cstringQuery.setValue(" ");
        //get response
        resp = ms.performQuery(cstringQuery);
        
        
        // Only a status of exactly "F" is blanked; any other status is returned as the Slave sent
        // it. The other query methods here blank everything that is not "T".
        if(resp.getReturnStatus().compareTo("F") == 0 )
        {
            resp.setIsTriVal("T");
            resp.setIsEnable("F");
            resp.setReturnStatus("F");
            resp.setErrorCode(" ");
            resp.setEnumEnable(null);
            resp.setValue(" ");
        }
        return resp;
        
    }
    /**Do necessary processing when a String based Slave Response is received.
     * @param resp  The CStringSlaveQuery object on which the user has to specify 
     * what should actually be done.
     */
    public int  doProcessStringSlaveResponse(CstringSlaveResponse resp)
    {
        // The default returns -1; subclasses return their own result.
        return -1;
    }
    
    /**
     * Finalize overriden; does nothing.
     */
    public void finalize() 
    {
    
    }

}
