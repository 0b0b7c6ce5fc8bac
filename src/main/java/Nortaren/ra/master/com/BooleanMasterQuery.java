/*
 * Builds a request string for a boolean value, each field followed by ';': the caller's length,
 * type code 3, the shared MasterQuery fields, then T or F. The whole string is prefixed with its
 * own total length.
 */
package Nortaren.ra.master.com;

public class BooleanMasterQuery extends MasterQuery {

  private boolean value;

  public void BooleanMasterQuery() {}

  public void setValue(boolean value) {
    this.value = value;
  }

  public void typeSerialize(int length)    {
    Integer intLength = new Integer( length );

    bufString = intLength.toString() + ";";
    bufString += "3" + ";";
    serialize();

    if (value)
      bufString += "T" + ";";
    else
      bufString += "F" + ";";

	// Prefix the length of the buffer, counting the length field and its delimiter
	length = bufString.length();
	// Example: a 40-character body gives 40 + 2 + 1 = 43, and prefixing '43;' makes the string
	// exactly 43 long.
	length += new Integer(length).toString().length() + 1;
	intLength = new Integer( length );
	bufString = intLength.toString() + ";" + bufString;
  }

  protected void finalize() {}
}
