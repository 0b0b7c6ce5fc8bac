/*
 * Holds the fields common to every slave reply: the echoed query string, the tri-value and enable
 * flags, the operation status and the error code, each kept as the raw string taken from the
 * reply. Subclasses add the typed value. MasterSerializer fills these through the setters when it
 * parses a reply or builds a failure placeholder.
 */
package Nortaren.ra.master.com;

/* 
 *Response base super class 
 *for the common queries like
 *class {Integer, Long, Boolean}SlaveResponse
 */
public class SlaveResponse implements SocketConstants{
    protected String recString;
    protected String guiVarString;
    protected String triVal;
    protected String isEnable;
    protected String opStatus;
    protected String errorStatus;

    public void SlaveResponse() {
    }

    public String getQueryString() {
      return guiVarString;
    }

    public void setQueryString(String guiVarString) {
      this.guiVarString = guiVarString;
    }

    public String getIsTriVal()  {
      return triVal;
    }

    public void setIsTriVal(String triVal) {
      this.triVal= triVal;
    }

    public String getIsEnable() {
      return isEnable;
    }
    
    public void setIsEnable(String isEnable) {
      this.isEnable = isEnable;
    }

    public String getReturnStatus()  {
      return opStatus;
    }

    public void setReturnStatus(String opStatus) {
      this.opStatus = opStatus;
    }

    public String getErrorCode() {
      return errorStatus;
    }
    
    public void setErrorCode(String errorStatus) {
      this.errorStatus = errorStatus;
    }

    protected void finalize() {
    }
}
