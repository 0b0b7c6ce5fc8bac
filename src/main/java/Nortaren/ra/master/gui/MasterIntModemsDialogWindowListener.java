/*
 * Sends the window-closing event of the modem reset dialog to its onClose. Closing the window
 * therefore disposes the dialog as the Close button does, but leaves the button listener's static
 * click guard untouched.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//==========================================================================
//
// Class:  MasterIntModemsDialogWindowListener
//
//==========================================================================
class MasterIntModemsDialogWindowListener extends WindowAdapter {

	// Declare class variables
	MasterIntModemsDialog	parentDialog;

	//-------------------------------------------------------------------------
	// Constructor: - Stores the dialog whose window events are handled
	//-------------------------------------------------------------------------
	public MasterIntModemsDialogWindowListener ( MasterIntModemsDialog parent_dialog) {

		this.parentDialog = parent_dialog;
	}

	// Interface WindowListener

	public void windowClosing(WindowEvent e) {

		this.parentDialog.onClose();
	}
}
