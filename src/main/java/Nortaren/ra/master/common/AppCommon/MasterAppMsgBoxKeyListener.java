/*
 * Sends both key presses and key-typed events to onKeyTypeRequest with a fixed number. Key
 * releases use KeyAdapter's empty default.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MasterAppMsgBoxKeyListener extends KeyAdapter {
	MasterAppMsgBox parent;
	int keyEventID = -1;
	
	public MasterAppMsgBoxKeyListener(MasterAppMsgBox parent, int keyEventID) {
		this.parent = parent;
		this.keyEventID = keyEventID;
	}
	
	public void keyPressed(KeyEvent evt) {
		parent.onKeyTypeRequest(keyEventID, evt);
		}

	public void keyTyped(KeyEvent evt) {
		parent.onKeyTypeRequest(keyEventID, evt);
   }
}
