/*
 * Builds a request string for a long value: the caller's length, type code 2, the shared
 * MasterQuery fields, then the value, each followed by ';', with the total length prefixed.
 */
package Nortaren.ra.master.com;

public class LongMasterQuery extends MasterQuery {

  private long value = 0;

  public void LongMasterQuery() {}

  public void setValue(long value) {
    this.value = value;
  }

  public void typeSerialize(int length)    {
    Integer intLength = new Integer( length );
    bufString = intLength.toString() + ";";
    bufString += "2" + ";";
    serialize();

    // Unlike IntegerMasterQuery, no query string is allowed a negative value; any negative is sent
    // as ';;' in place of the number.
    if (value >= 0) {
      Long longValue= new Long(value);
      bufString += longValue.toString() + ";";
    } else {
      bufString += ";" + ";";
    }

    // Prefix the length of the buffer, counting the length field and its delimiter
    length = bufString.length();
    length += (new Integer(length)).toString().length() + 1;
    intLength = new Integer( length );
    bufString = intLength.toString() + ";" + bufString;
  }

  protected void finalize() {}
}
