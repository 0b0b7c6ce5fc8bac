/*
 * Carries one long value for a SlaveResponse, set and read through setValue and getValue.
 */
package Nortaren.ra.master.com;

public class LongSlaveResponse extends SlaveResponse
{
    private long value;

    public void LongSlaveResponse()
    {}

    public long getValue()
    {
        return this.value;
    }

    public void setValue(long value)
    {
        this.value =  value;
    }

    protected void finalize()
    {}
}
