/*
 * Routes the window-closing event of a boot dialog to its onClose method, so closing from the
 * window frame goes through the dialog's own handler.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Window listener adapter class
class MasterBootDialogWindowListener extends WindowAdapter {
	MasterBootDialog  parentDialog;
	public MasterBootDialogWindowListener(MasterBootDialog parent) {
		super();
		parentDialog = parent;
	}
	public void windowClosing( WindowEvent e ) {
		parentDialog.onClose();
	}
}
