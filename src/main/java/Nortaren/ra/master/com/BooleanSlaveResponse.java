/*
 * Carries one boolean value for a SlaveResponse, set and read through setValue and getValue.
 */
package Nortaren.ra.master.com;

public class BooleanSlaveResponse extends SlaveResponse
{
  private boolean value;

  public void BooleanSlaveResponse()
  {}

  public boolean getValue()
  {
    return this.value;
  }

  public void setValue(boolean value)
  {
    this.value = value;
  }

  protected void finalize()
  {}
}
