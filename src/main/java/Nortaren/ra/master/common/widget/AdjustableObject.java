/*
 * Inert java.awt.Adjustable: every setter and listener method ignores its argument and every
 * getter returns 0, so an instance can fill an Adjustable parameter without keeping any scroll
 * state.
 */
package Nortaren.ra.master.common.widget;

//-----------------------------------------------------------------------------
class AdjustableObject implements java.awt.Adjustable {
    /**
     * Returning 0 matches Adjustable.HORIZONTAL.
     */
    public int getOrientation() { return 0; }
    public void setMinimum(int i)  { }
    public int getMinimum()  { return 0; }
    public void setMaximum(int i)  { }
    public int getMaximum()  { return 0; }
    public void setUnitIncrement(int i)  { }
    public int getUnitIncrement()  { return 0; }
    public void setBlockIncrement(int i)  { }
    public int getBlockIncrement()  { return 0; }
    public void setVisibleAmount(int i)  { }
    public int getVisibleAmount()  { return 0; }
    public void setValue(int i)  { }
    public int getValue()  { return 0; }
    /**
     * Listeners are not stored, so no AdjustmentEvent is ever delivered.
     */
    public void addAdjustmentListener(java.awt.event.AdjustmentListener l)  { }
    public void removeAdjustmentListener(java.awt.event.AdjustmentListener l)  { }
}
