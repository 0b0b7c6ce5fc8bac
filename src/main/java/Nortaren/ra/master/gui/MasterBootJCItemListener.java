/*
 * Forwards item changes from the widget package's JC components to the boot dialog's
 * onItemStateChangedRequest. That method takes no arguments, so neither the stored ID nor the
 * event is passed on.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;

class MasterBootJCItemListener implements JCItemListener {
	MasterBootDialog    parent ;
	int itemEventID = -1;
	public MasterBootJCItemListener(MasterBootDialog parent, int itemEventID) {
		super();

		this.parent      = parent;
		this.itemEventID = itemEventID;
	}
	public void itemStateChanged(JCItemEvent event) {
		parent.onItemStateChangedRequest();
	}
}
