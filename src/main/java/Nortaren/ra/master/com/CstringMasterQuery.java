package Nortaren.ra.master.com;

/**
 * Sends a string as type code 5.
 */
public class CstringMasterQuery extends MasterQuery
{
	private String value;

	public void CstringMasterQuery() {}

	/**
	 * Just put in the string as-is.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Sets the serialized buffer to having a String
	 */
	public void typeSerialize(int length)      {
		Integer intLength = new Integer(length);

		bufString = intLength.toString() + ";";
		bufString += "5" + ";";
		serialize();

		// An empty string is sent as two delimiters, the same form used for a negative number.
		if (value.length() > 0)
			bufString += value + ";";
		else
			bufString += ";" + ";";

		// Prefix the length of the buffer, counting the length field and its delimiter
		length = bufString.length();
		// Example: a 37-character body gives 37 + 2 + 1 = 40, so the prefix is "40;".
		length += new Integer(length).toString().length() + 1;
		intLength = new Integer(length);
		bufString = intLength.toString() + ";" + bufString;
	}

	protected void finalize()
	{}
}
