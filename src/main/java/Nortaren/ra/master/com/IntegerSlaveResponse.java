/*
 * Carries one int value for a SlaveResponse, set and read through setValue and getValue.
 */
package Nortaren.ra.master.com;

public class IntegerSlaveResponse extends SlaveResponse
{
    private int value;

    public void IntegerSlaveResponse()
    {}

    public int getValue()
    {
        return this.value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    protected void finalize()
    {}
}
