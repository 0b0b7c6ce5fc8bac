/*
 * Forwards item state changes to the message box with a fixed source number.
 * onItemStateChangedRequest there ignores them.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MasterAppMsgBoxItemListener implements ItemListener {
	MasterAppMsgBox parent;
	int itemEventID = -1;

	public MasterAppMsgBoxItemListener(MasterAppMsgBox parent, int itemEventID) {
		this.parent = parent;
		this.itemEventID = itemEventID;
	}

	public void itemStateChanged(ItemEvent evt) {
		parent.onItemStateChangedRequest(itemEventID, evt);
	}
}
