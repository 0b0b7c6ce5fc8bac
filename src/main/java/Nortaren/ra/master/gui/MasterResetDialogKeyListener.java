package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A class to listen to key events on this component and direct the events
 * appropriately.
 */

class MasterResetDialogKeyListener extends KeyAdapter {
	MasterResetDialog parent;
	int keyEventID = -1;
	public MasterResetDialogKeyListener(MasterResetDialog par_, int cmd_) {
		parent = par_;
		keyEventID = cmd_;
	}
	/**
	 * Both pressed and typed events are forwarded. The dialog decides which key matters.
	 */
	public void keyPressed(KeyEvent e) {
		parent.onKeyTypeRequest(keyEventID, e);
	}
	public void keyTyped(KeyEvent e) {
		parent.onKeyTypeRequest(keyEventID, e);
	}
}
