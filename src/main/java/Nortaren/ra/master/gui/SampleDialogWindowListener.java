/*
 * Makes the window close box of a SampleDialog call its onClose, which disposes the dialog.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SampleDialogWindowListener extends WindowAdapter
{
	SampleDialog parentDialog;
	
	public SampleDialogWindowListener(SampleDialog dr)
	{
		parentDialog = dr;
	}
	
	public void windowClosing(WindowEvent evt)
	{
		parentDialog.onClose();
	}
}
