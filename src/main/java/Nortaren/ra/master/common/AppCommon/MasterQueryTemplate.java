/*
 * Declares the contract a dialog handler fulfils: close and cleanup hooks, help and UI event
 * callbacks that carry an int key, and requests that get, set or invalidate table variables or
 * flush, refresh or revert the view, each returning a CstringSlaveResponse.
 * doProcessStringSlaveResponse reduces such a response to an int. Because finalize is declared
 * here, implementers must make it public, which widens Object's protected method.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.com.CstringSlaveResponse;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public interface MasterQueryTemplate extends MasterConstants {
  //Doing Cleanup
  void finalize();

  public void onClose();

  //Help
  public void onHelp(int helpRefKey);
  //Action event
  public void onActionRequest(int actionKey, ActionEvent ev);

  //Key Press event
  public void onKeyTypeRequest(int actionKey, KeyEvent ev);

  public CstringSlaveResponse doSetVarible( String tableName, int instance, String value );

  public CstringSlaveResponse doGetVarible ( String tableName, int instance );

  public CstringSlaveResponse doMakeVariableStale( String tableName, int instance );

  public CstringSlaveResponse doViewFlush();

  public CstringSlaveResponse doViewRefresh();

  public CstringSlaveResponse doViewRevert();

  public CstringSlaveResponse doGetErrcode();

  public CstringSlaveResponse doGetErrlist();

  public CstringSlaveResponse doGetRebootsNeeded();

  public CstringSlaveResponse doGetResetsNeeded();

  public CstringSlaveResponse doClearResetsList();

  public CstringSlaveResponse doQuery( String columnName, int queryCmd, String tableName, String rowCondition);

  /**
   * Same as the four-argument query but with no row condition.
   */
  public CstringSlaveResponse doQuery( String columnName, int queryCmd, String tableName);

  /**
   * Identifies the query by numeric command and dialog ids instead of by column and table names.
   */
  public CstringSlaveResponse doQuery( int CmdId, int DialogId);

  /**
   * Sends a caller-built question string as is.
   */
  public CstringSlaveResponse doQuery( String quest);

  public int doProcessStringSlaveResponse(CstringSlaveResponse slaveStr );
}
