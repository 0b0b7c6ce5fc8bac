/*
 * Holds, for one annex name, a modem count and two parallel 72-slot int arrays of modem indexes
 * and statuses, both zero after construction. Slot ix in one array pairs with slot ix in the
 * other.
 */
package Nortaren.ra.master.common.AppCommon;

public class WanIntMdmListObject {
  String annexName;
  int    statArray   [];
  int    mdmArray    [];
  int    modemCount;

  public WanIntMdmListObject() {
    mdmArray  = new int[72];
    statArray = new int[72];
    for (int ix=0; ix<72; ix++) {
      mdmArray[ix]  = 0;
      statArray[ix] = 0;
    }
  }

  public void setAnnexName(String annexname) {
    annexName = annexname;
  }

  public String getAnnexName() {
    return annexName;
  }

  /**
   * The count is stored separately and is not checked against the 72 slots.
   */
  public void setModemCount(int count) {
    modemCount = count;
  }

  public int getModemCount() {
    return modemCount;
  }

  /**
   * ix must be 0 to 71; any other value throws ArrayIndexOutOfBoundsException.
   */
  public void setMdmIndex(int ix, int index) {
     mdmArray[ix] = index;
  }

  public int getMdmIndex(int ix) {
    return mdmArray[ix];
  }

  public int getModemStatus(int ix) {
    return statArray[ix];
  }

  public void setModemStatus(int ix, int status) {
    statArray[ix] = status;
  }

  protected void finalize() {}
}
