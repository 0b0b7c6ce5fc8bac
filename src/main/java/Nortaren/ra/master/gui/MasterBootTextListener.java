/*
 * Sends every AWT text change to the boot dialog's argument-free onItemStateChangedRequest, so
 * text edits and item changes share one handler and the stored ID is not forwarded.
 */
package Nortaren.ra.master.gui;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class MasterBootTextListener implements TextListener {
	MasterBootDialog    parent ;
	int textEventID = -1;
	public MasterBootTextListener(MasterBootDialog parent, int textEventID) {
		super();

		this.parent      = parent;
		this.textEventID = textEventID;
	}

	 // Listen for any text events
	public void textValueChanged(TextEvent event) {
		parent.onItemStateChangedRequest();
	}
}
