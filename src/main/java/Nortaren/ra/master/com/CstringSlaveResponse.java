/*
 * Carries a string value and a Vector of enum entries for a SlaveResponse.
 */
package Nortaren.ra.master.com;

import java.util.Vector;

public class CstringSlaveResponse extends SlaveResponse
{
    private String value;

    private Vector enumEnable = new Vector();

    public void CstringSlaveResponse()
    {}

    public Vector getEnumEnable()
    {
        // An empty Vector is reported as null, so callers test for null; a non-empty one is
        // returned as the stored object, not a copy.
        if ( !enumEnable.isEmpty() )
            return this.enumEnable;

        return null;
    }

    /**
     * Keeps the caller's Vector itself rather than a copy.
     */
    public void setEnumEnable(Vector enumEnable)
    {
        this.enumEnable = enumEnable;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    protected void finalize() {
      // Assigns a fresh Vector instead of clearing the old one, so a Vector handed in through
      // setEnumEnable keeps its contents.
      if ( !enumEnable.isEmpty() ) {
        enumEnable = new Vector();
      }
    }
}
