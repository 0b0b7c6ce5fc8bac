package Nortaren.ra.master.com;

import java.util.Vector;

/**
 * Sends an enum as type code 4, with the selected value as a decimal integer.
 */
public class EnumMasterQuery extends MasterQuery {

  private static final boolean DEBUG = false;
  private int value;
  private Vector enumEnable = new Vector();

  public void EnumMasterQuery() {}

  public void setValue(int value) {
    this.value = value;
  }

  /**
   * Keeps a copy of the caller's Vector, so finalize empties only that copy.
   */
  public void setEnumEnable(Vector enumEnable) {
    this.enumEnable = enumEnable == null ? null : new Vector(enumEnable);
  }

  public void typeSerialize(int length)      {
    Integer intLength = new Integer(length);

    bufString = intLength.toString() + ";";
    bufString += "4" + ";";
    serialize();

    Integer intValue = new Integer(value);
    bufString += intValue.toString() + ";";

    // Prefix the length of the buffer, counting the length field and its delimiter
    length = bufString.length();
    // Example: a 37-character body gives 37 + 2 + 1 = 40, so the prefix is "40;".
    length += new Integer(length).toString().length() + 1;
    intLength = new Integer(length);
    bufString = intLength.toString() + ";" + bufString;
  }

  protected void finalize() {
    if (!enumEnable.isEmpty()) {
      enumEnable.removeAllElements();
      enumEnable.trimToSize();
    }
  }
}
