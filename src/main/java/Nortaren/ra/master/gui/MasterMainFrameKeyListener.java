/*
 * Forwards both key-pressed and key-typed events from the main frame to its onKeyTypeRequest,
 * together with the ID fixed at construction. A single keystroke that produces a character
 * therefore reaches the handler twice, and the handler tells the two calls apart by the event.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

//==========================================================================
//
// Class: MasterMainFrameKeyListener
//
//==========================================================================
class MasterMainFrameKeyListener extends KeyAdapter {

	// Declare class variables
	MasterMainFrameView	parent;
	int					keyEventID = -1;

	//--------------------------------------------------------------------------
	// Constructor: - Stores the main frame and the key event ID to forward
	//--------------------------------------------------------------------------
	public MasterMainFrameKeyListener(MasterMainFrameView parent_frame, int KeyEventID) {

		this.parent = parent_frame;
		this.keyEventID = KeyEventID;
	}

   public void keyPressed(KeyEvent e) {

 		parent.onKeyTypeRequest(keyEventID, e);
   }

   public void keyTyped(KeyEvent e) {

 		parent.onKeyTypeRequest(keyEventID, e);
   }
}
