/*
 * Carries an int enum value and a Vector of enum entries for a SlaveResponse.
 */
package Nortaren.ra.master.com;

import java.util.Vector;

public class EnumSlaveResponse extends SlaveResponse
{
    private int value;

    private Vector enumEnable = new Vector();
    
    public void EnumSlaveResponse()
    {}

    public Vector getEnumEnable()
    {
        // A non-empty Vector comes back as a copy, so changing it leaves the stored one alone; an
        // empty one comes back as null.
        if ( !enumEnable.isEmpty() )
            return new Vector(this.enumEnable);

        return null;
    }

    public void setEnumEnable(Vector enumEnable)
    {
        this.enumEnable = enumEnable;
    }

    public int getValue()
    {
        return this.value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    protected void finalize() {
      // Empties the Vector in place; setEnumEnable stores the caller's Vector itself, so that is
      // the one emptied.
      if (!enumEnable.isEmpty()) {
        enumEnable.removeAllElements();
        enumEnable.trimToSize();
      }
    }
}
