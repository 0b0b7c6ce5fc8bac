/*
 * Routes the dialog's window events to it. Closing calls the dialog's windowClosing to re-enable
 * the parent, then onClose to dispose it, in that order. Opening calls the dialog's
 * windowActivated, which starts the countdown and discovery once. The adapter's own
 * windowActivated is empty, so later activations do nothing here.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MasterDiscRacListDialogWindowListener extends WindowAdapter
{
   MasterDiscRacList parentDialog;
   public MasterDiscRacListDialogWindowListener(MasterDiscRacList dialog) {
      parentDialog = dialog;
   }

	//**************************************************************************
   // windowClosing
	//**************************************************************************
   public void windowClosing(WindowEvent e)
   {
		// let the dialog handle the closing and close itself

		parentDialog.windowClosing(e);
		parentDialog.onClose();
   }

	//**************************************************************************
   // windowOpened
	//**************************************************************************
	public void windowOpened(WindowEvent e)
	{
		parentDialog.windowActivated(e);
	}


	//**************************************************************************
   // windowActivated
	//**************************************************************************

	public void windowActivated(WindowEvent e)
	{
		
	}
	
}
