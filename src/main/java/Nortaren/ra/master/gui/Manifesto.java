package Nortaren.ra.master.gui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A class used to implement manifest files.
 * <p>
 * 
 * The attribute-name, attribute-value pairs appear in groups called 
 * entries. There should be a new-line after each group of entries. 
 * <p>
 * 
 * An object of this class uses the
 * <code>ManifestItem</code>
 * class to read and break-up
 * the manifest file into entries and name-value pairs.
 * There will be several ManifestItem objects appended to 
 * the <code> entries</code>
 * vector.
 * <p>
 * 
 * @see         ManifestItem
 */

public class Manifesto {

    private Vector entries = new Vector();

    /**
     * Reads entries until ManifestItem.read returns false; the item from that failing read is not
     * added, so an empty stream yields no entries.
     */
    public Manifesto(InputStream in) throws IOException {

	while (true) {	    
	    ManifestItem item = new ManifestItem();
	    if (item.read(in) == false) {
		break;
	    }
	    entries.addElement(item);
	}
    }

    public void dump() {
	Enumeration e = entries();
	while (e.hasMoreElements()) {
	    ManifestItem item = (ManifestItem) e.nextElement();
	    
	}
    }

    /**
     * Enumerates the live entries vector in read order.
     */
    public Enumeration entries() {
	return entries.elements();
    }
}
