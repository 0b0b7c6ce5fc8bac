/*
 * Forwards action events to the boot dialog's onActionRequest, tagged with the integer ID given at
 * construction, so one handler can tell the sources apart.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterBootDialogActionListener implements ActionListener {
	MasterBootDialog   parent ;
	int actionEventID = -1;

	public MasterBootDialogActionListener(MasterBootDialog parent, int actionEventID) {
		super();
		this.parent      = parent;
		this.actionEventID = actionEventID;
	}

	public void actionPerformed(ActionEvent event) {
		parent.onActionRequest(actionEventID, event);
	}
}
