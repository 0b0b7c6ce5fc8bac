/*
 * Holds the request fields shared by the typed queries and appends them to bufString. Each
 * typeSerialize first assigns bufString its own length and type prefix and then calls serialize.
 * serialize adds the query string, operation code, append flag and forced-stale flag, each
 * followed by ';'.
 */
package Nortaren.ra.master.com;

public class MasterQuery implements SocketConstants {

  protected String bufString;
  protected String queryString;
  protected String operCode;
  protected String appendFlag;
  protected String isForceStale;

  public void MasterQuery() {}

  /**
   * Only appends: if bufString were still null, the result would begin with the text 'null', and
   * any unset field is likewise written as 'null'.
   */
  protected void serialize() {
    bufString += queryString + ";";
    bufString += operCode + ";";
    bufString += appendFlag + ";";
    bufString += isForceStale + ";";
  }

  /**
   * Returns the string as last built by typeSerialize, which is null before the first call.
   */
  protected String getStringBuf() {
    return this.bufString;
  }

  public void setQueryString(String queryString) {
    this.queryString = queryString;
  }

  public String getQueryString() {
    return queryString;
  }

  public void setAppend(String appendFlag) {
    this.appendFlag = appendFlag;
  }

  public String getAppend() {
    return appendFlag;
  }

  public void setForcedStale(String isForceStale) {
    this.isForceStale = isForceStale;
  }

  public String getForcedStale() {
    return isForceStale;
  }

  public void setOperCode(String operCode) {
    this.operCode = operCode;
  }

  public String getOperCode() {
    return operCode;
  }

  protected void finalize() {}
}
