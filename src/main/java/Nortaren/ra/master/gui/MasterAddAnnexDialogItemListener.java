/*
 * Relays item state changes to the dialog's onItemStateChangedRequest, tagged with a
 * construction-time ID; the shown handler there has an empty body.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MasterAddAnnexDialogItemListener
	implements ItemListener
{

	MasterAddAnnexDialog parent;
	int itemEventID = -1;

	public MasterAddAnnexDialogItemListener( MasterAddAnnexDialog parent, int itemEventID )
	{
		this.parent = parent;
		this.itemEventID = itemEventID;
	}

	public void itemStateChanged( ItemEvent e )
	{
		parent.onItemStateChangedRequest( itemEventID, e );
	}
}
