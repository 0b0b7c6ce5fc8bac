/*
 * Sends the window's close-box event to the MasterResetWanDialog's onClose, so the dialog itself
 * decides what closing does.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//--------------------------------------------------------------------------------
//
// Class MasterResetWanDialogWindowListener
//
//--------------------------------------------------------------------------------

class MasterResetWanDialogWindowListener extends WindowAdapter
{
	MasterResetWanDialog parentDialog;

	public MasterResetWanDialogWindowListener(MasterResetWanDialog parentDialog)
	{
		this.parentDialog = parentDialog;
	}

	public void windowClosing(WindowEvent event)
	{
		parentDialog.onClose();
	}
}
