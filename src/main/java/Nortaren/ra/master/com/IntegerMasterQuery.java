/*
 * Builds a request string for an int value: the caller's length, type code 1, the shared
 * MasterQuery fields, then the value, each followed by ';', with the total length prefixed.
 */
package Nortaren.ra.master.com;

public class IntegerMasterQuery extends MasterQuery
{
    private int value;

    public void IntegerMasterQuery() {}

    public void setValue(int value) {
        this.value = value;
    }

    public void typeSerialize(int length)      {
        Integer intLength = new Integer(length);

        bufString = intLength.toString() + ";";
        bufString += "1" + ";";
        serialize();

        // Zero and positive values are written as digits. A negative value is written only when
        // the query string contains timezone_minuteswest, so -300 gives '-300;'; otherwise ';;'
        // goes in its place.
        if (value >= 0) {
            Integer intValue = new Integer(value);
            bufString += intValue.toString() + ";";
        } else {
        	// Some attributes accept a negative value
        	if ( queryString.indexOf("timezone_minuteswest") != -1 )
			            bufString += (new Integer(value)).toString() + ";";
          else
            bufString += ";" + ";";
        }

        // Prefix the length of the buffer, counting the length field and its delimiter
        length = bufString.length();
        // Example: a 57-character body gives 57 + 2 + 1 = 60, and prefixing '60;' makes the whole
        // string 60 long.
        length += new Integer(length).toString().length() + 1;
        intLength = new Integer(length);
        bufString = intLength.toString() + ";" + bufString;
    }

    protected void finalize()
    {}
}
