package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A class to listen to window closing and direct the event appropriately.
 */

class MasterResetDialogWindowListener extends WindowAdapter {
	MasterResetDialog parentDialog;
	public MasterResetDialogWindowListener(MasterResetDialog par_) {
		parentDialog = par_;
	}
	/**
	 * Closing the window goes to the same onClose the dialog uses.
	 */
	public void windowClosing(WindowEvent event) {
		parentDialog.onClose();
	}
}
