package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;

/**
 * A class to listen to events on this component and direct the events
 * appropriately.
 */

class MasterResetDialogJCItemListener implements JCItemListener {
	MasterResetDialog parent;
	int itemEventID = -1;
	public MasterResetDialogJCItemListener(MasterResetDialog par_, int cmd_) {
		parent = par_;
		itemEventID = cmd_;
	}
	/**
	 * The ID stored at construction is not passed on, so every item change calls the same handler.
	 */
	public void itemStateChanged(JCItemEvent event) {
		parent.onItemStateChangedRequest();
	}
}
