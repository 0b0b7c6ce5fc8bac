package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;

/**
 * Receives itemStateChanged events from the Broadcast dialog checkbox.
 * This is mostly an empty class, since it is used simply to signal a change
 * in the broadcast dialog.
 */
class BroadcastJCItemListener implements JCItemListener { 

	/**
	 * The ID is stored but never passed on.
	 */
	MasterBroadcastDialog parent;
	int itemEventID = -1;
	
	/**
	 * Constructor.
	 * 
	 * @param _parent Main Broadcast Dialog that will receive the event.
	 * @param _itemEventID event ID to assign
	 */
	public BroadcastJCItemListener(MasterBroadcastDialog _parent, int _itemEventID) {
		super();
		parent = _parent;
		itemEventID = _itemEventID;
	}
	
	/**
	 * Item Changed event handler.  Passes events on to the Broadcast Dialog
	 * to take action.
	 * 
	 * @param evt item event to process
	 */
    public void itemStateChanged(JCItemEvent evt) {
    	// Any change in the checkbox triggers the same parameterless refresh on the dialog; the
    	// event itself is not inspected.
    	parent.onItemStateChangedRequest();
	}
}
