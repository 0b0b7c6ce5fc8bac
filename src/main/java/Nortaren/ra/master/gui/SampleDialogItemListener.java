/*
 * Forwards item state changes from a SampleDialog control to onItemStateChangedRequest, together
 * with the control id fixed at construction.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SampleDialogItemListener  implements ItemListener
{
	SampleDialog parent;
	int itemEventID = -1;
	public SampleDialogItemListener(SampleDialog dr, int itemEvtID)
	{
		parent = dr;
		itemEventID = itemEvtID;
	}
	public void itemStateChanged(ItemEvent e) 
	{
		parent.onItemStateChangedRequest(itemEventID, e);

	}
}
