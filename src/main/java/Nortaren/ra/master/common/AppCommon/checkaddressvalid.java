package Nortaren.ra.master.common.AppCommon;

public class checkaddressvalid {
	int octetCount = 0;
	long octetValue = 0;
	int index = 0;
	String octet = null;
	boolean invalid = false; // assume valid

	public checkaddressvalid() {
	}

	/**
	 * Returns true when the string is rejected and false only when all four octets pass.
	 */
	public boolean IsIpAddressInvalid(String ipAddressString) {

		String quad = ipAddressString;
		octetCount = 0;
		invalid = false; // assume valid

		while (octetCount != 4) { // until all four octets are read

			if (octetCount != 3) {
				// check for first, '.' and leading '0'

				index = quad.indexOf(".");

			if (index != 0 && index != -1) { // okay
				// check for leading zero
				octet = quad.substring(0, index);

                // Rejects a leading zero such as "01", while a lone "0" is still accepted.
                if (octet.length() > 1 && octet.charAt(0) == '0') {
					invalid = true;
					break;
				}


				try {
					octetValue = Long.parseLong(octet);
				} catch (NumberFormatException e) { // non-numeric octet
					invalid = true;
					break;
				}
				quad = quad.substring(index + 1);

				} else {
					invalid = true;
					break;
				}
			}
			else { // octetCount = 3: no dot after third octet!
				// check for: a starting dot, an empty quad, leading 0 and octet > 255.

				if (quad.equals(".") || quad.equals("")) {
					invalid = true;
					break;
				}


				if (quad.length() > 1 && (quad.charAt(0) == '0' || quad.charAt(0) == '.')) {
					invalid = true;
					break;
				}

				// Any dot left in the last part means more than four parts, e.g. "1.2.3.4.5".
				index = quad.indexOf(".");
				if (index != 0 && index != -1) {
					invalid = true;
					break;
				}

				try {
					octetValue = Long.parseLong(quad);
				} catch (NumberFormatException e) { // non-numeric octet
					invalid = true;
					break;
				}
			}

			if (octetValue < 0 || octetValue > 255) {
				invalid = true;
				break;
			}


			octetCount++;
		} // end-while

		return invalid;
	}
}
