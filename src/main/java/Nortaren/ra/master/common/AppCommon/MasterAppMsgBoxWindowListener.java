/*
 * Turns the window's close request into onClose on the message box, which disposes it without
 * recording a result.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MasterAppMsgBoxWindowListener extends WindowAdapter {
	MasterAppMsgBox parentDialog;
	public MasterAppMsgBoxWindowListener(MasterAppMsgBox parentDialog) {
		this.parentDialog = parentDialog;
		}

	public void windowClosing(WindowEvent anEvent) {
			parentDialog.onClose();
	}
}
