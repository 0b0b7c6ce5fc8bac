package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A class to listen to window closing and direct the event appropriately.
 */

class MasterPreferencesDialogWindowListener extends WindowAdapter {
	MasterPreferencesDialog parentDialog;
	public MasterPreferencesDialogWindowListener(MasterPreferencesDialog par_) {
		parentDialog = par_;
	}
	/**
	 * Closing the window acts like Cancel: the dialog is disposed and nothing is written.
	 */
	public void windowClosing(WindowEvent event) {
		parentDialog.onClose();
	}
}
