/*
 * Sends the window's close-box event to MasterSNMPInfoDialog.onClose, so closing from the title
 * bar disposes the dialog just as the Close button does.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//--------------------------------------------------------------------------------
//
// Class MasterSNMPInfoDialogWindowListener
//
//--------------------------------------------------------------------------------

class MasterSNMPInfoDialogWindowListener extends WindowAdapter
{
	MasterSNMPInfoDialog parentDialog;

	public MasterSNMPInfoDialogWindowListener(MasterSNMPInfoDialog parentDialog)
	{
		this.parentDialog = parentDialog;
	}

	public void windowClosing(WindowEvent event)
	{
		parentDialog.onClose();
	}
}
