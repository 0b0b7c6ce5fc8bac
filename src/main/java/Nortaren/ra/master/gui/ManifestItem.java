package Nortaren.ra.master.gui;

import java.io.IOException;
import java.io.InputStream;

/**
 * The <code>ManifestItem</code> class is used to obtain 
 * attribute-name and attribute-value pairs. <code>Manifesto</code> uses this
 * <code>ManifestItem</code> to implement Manifest files.
 * <p>
 * 
 * The attribute-name, attribute-value pairs appear in groups called 
 * entries. There should be a new-line after each group of entries. 
 * The 
 * <code>ManifestItem.read</code>
 * method will return after reading one entry. View the <code>Manifesto</code>
 * implementation to see how this is used.
 * <p>
 * 
 * @see         Manifesto
 */
public class ManifestItem {

    private String keys[];
    private String values[];
    private int nkeys;

    /**
     * Case-insensitive lookup; the first matching pair wins, and null is returned when no key
     * matches.
     */
    public String findValue(String key) {
	int i;
	for (i = 0 ; i < nkeys ; i++) {
	    if (key.equalsIgnoreCase(keys[i])) {
		return values[i];
	    }
	}
	return null;
    }

    /**
     * Grows both arrays by four slots when full, e.g. capacity 4 becomes 8, keeping the existing
     * pairs.
     */
    private void grow() {
	if (keys == null || nkeys >= keys.length) {
	    int ni = nkeys + 4;
	    String ktmp[] = new String[ni];
	    String vtmp[] = new String[ni];
	    if (keys != null) {
		System.arraycopy(keys, 0, ktmp, 0, nkeys);
	    }
	    if (values != null) {
		System.arraycopy(values, 0, vtmp, 0, nkeys);
	    }
	    keys = ktmp;
	    values = vtmp;
	}
    }

    public void add(String key, String value) {
	grow();
	keys[nkeys] = key;
	values[nkeys] = value;
	nkeys++;
    }

    public ManifestItem() {
    }

    /**
     * Reads one entry, ended by a blank line, after clearing earlier pairs. Returns false for a
     * null or already exhausted stream, or when the stream ends right after a line break.
     */
    public boolean read(InputStream in) throws IOException {
	boolean error = false;
	nkeys = 0;
	if (in == null) {
	    return false;
	}
	char buffer[] = new char[10];
	int c;
	c = in.read();
	if (c < 0) {
	    error = true; // empty manifest case
	}
	while (c != '\n' && c != '\r' && c >= 0) {
	    int j = 0;
	    int key_end = -1;
	    // A line starting with whitespace cannot carry a key; a colon counts only if no space, tab
	    // or colon came before it.
	    int val_start = c <= ' ' ? 0 : 1;
	    buffer[j++] = (char) c;
inner:	    while (true) {
		int ch;
		if ((ch = in.read()) < 0) {
		    c = -1;
		    break;
		}
		if (ch < 0) {
		    error = true;
		}
		switch (ch) {
		    case '\t':
			ch = ' ';
		    case ' ':
			val_start = 0;
			break;
		    
		    case '\r':
		    case '\n':
			// c holds the first character after the line break
			c = in.read();
			if (c < 0) {
			    error = true;
			}
			if (ch == '\r' && c == '\n') {
			    c = in.read();
			    if (c == '\r') {
				c = in.read();
			    }
			    if (c < 0) {
				error = true;
			    }
			}
			// A following line that starts with a space or tab continues this one: "ab\n cd"
			// yields "ab cd".
			if (c != '\n' && c != '\r' && c <= ' ') {
			    // continuation line
			    ch = ' ';
			    break;
			}
			break inner;
		    case ':':
			if (val_start != 0 && j > 0) {
			    key_end = j;
			}
			val_start = 0;
			break;
		    default:
			break;
		}
		// The line buffer starts at 10 chars and doubles whenever it fills.
		if (j >= buffer.length) {
		    int ni = buffer.length * 2;
		    char tmp[] = new char[ni];
		    System.arraycopy(buffer, 0, tmp, 0, j);
		    buffer = tmp;
		}
		buffer[j++] = (char) ch;
	    }
	    // Trailing whitespace is dropped and whitespace after the colon is skipped below, so
	    // "Name:  x " gives key "Name", value "x".
	    while (j > 0 && buffer[j - 1] <= ' ') {
		j--;
	    }
	    String key;
	    if (key_end <= 0) {
		// no ":" -- so key is null and continue value
		key_end = 0;
		key = null;
	    } else {
		key = String.copyValueOf(buffer, 0, key_end);
		if (key_end < j && buffer[key_end] == ':') {
		    key_end++;
		}
		while (key_end < j && buffer[key_end] <= ' ') {
		    key_end++;
		}
	    }
	    String value;
	    if (key_end >= j) {
		// empty value case
		value = new String();
	    } else {
		value = String.copyValueOf(buffer, key_end, j - key_end);
	    }
	    add(key, value);
	}
       if (error) {
	   return false;
       }
       return true;
    }

    public String toString() {
	String output = super.toString();
	int i;
	for (i = 0 ; i < nkeys ; i++) {
	    output += "{" + keys[i] + ": " + values[i] + "}\n";
	}
	return output;
    }
}
