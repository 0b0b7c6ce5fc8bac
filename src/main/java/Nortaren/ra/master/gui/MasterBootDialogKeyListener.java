/*
 * Passes both key-pressed and key-typed events to the boot dialog's onKeyTypeRequest with a fixed
 * ID, so a single keystroke can reach the handler twice.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MasterBootDialogKeyListener extends KeyAdapter {
	MasterBootDialog parent;
	int keyEventID = -1;

	public MasterBootDialogKeyListener(MasterBootDialog parent, int keyEventID) {
		super();
		this.parent = parent;
		this.keyEventID = keyEventID;
	}
	public void keyPressed(KeyEvent event) {
		parent.onKeyTypeRequest(keyEventID, event);
	}
	public void keyTyped(KeyEvent event) {
		parent.onKeyTypeRequest(keyEventID, event);
	}
}
