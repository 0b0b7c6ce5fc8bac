/*
 * Forwards a button's action event to the message box, together with the fixed action number that
 * onActionRequest turns into the result.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterAppMsgBoxActionListener implements ActionListener {
	MasterAppMsgBox parent;
	int actionEventID = -1;

	public MasterAppMsgBoxActionListener(MasterAppMsgBox parent, int actionEventID) {
		this.parent = parent;
		this.actionEventID = actionEventID;
	}

	public void actionPerformed(ActionEvent evt) {
		parent.onActionRequest(actionEventID, evt);
	}
}
