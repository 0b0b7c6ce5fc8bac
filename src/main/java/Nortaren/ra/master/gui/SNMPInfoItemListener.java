/*
 * Passes each item state change to the owning MasterSNMPInfoDialog's onItemStateChangedRequest,
 * without the event or the stored itemEventID.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SNMPInfoItemListener implements ItemListener
{
	MasterSNMPInfoDialog parent;
	int itemEventID = -1;
	public SNMPInfoItemListener(MasterSNMPInfoDialog dr, int itemEvtID)
	{
		parent = dr;
		itemEventID = itemEvtID;
	}
	public void itemStateChanged(ItemEvent e) 
	{
		parent.onItemStateChangedRequest();

	}
}
