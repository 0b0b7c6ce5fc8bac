/*
 * Passes a click on an error-list dialog button to onActionRequest, along with its fixed id, ID_OK
 * or ID_HELP.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterErrListMsgActionListener implements ActionListener {
	MasterErrListMsg parent;
	int actionEventID = -1;
	public MasterErrListMsgActionListener(MasterErrListMsg parent, int actionEventID) {
		this.parent = parent;
		this.actionEventID = actionEventID;
		}
	public void actionPerformed(ActionEvent anEvent) {
		parent.onActionRequest(actionEventID, anEvent);
	}
}
