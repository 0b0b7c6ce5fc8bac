package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A class to listen to events on this component and direct the events
 * appropriately.
 */

class MasterPreferencesDialogActionListener implements ActionListener {
	MasterPreferencesDialog parent;
	int actionEventID = -1;
	public MasterPreferencesDialogActionListener(MasterPreferencesDialog par_,
			int cmd_) {
		parent = par_;
		actionEventID = cmd_;
	}
	/**
	 * Only the ID fixed at construction selects the action. The dialog does not read the event.
	 */
	public void actionPerformed(ActionEvent event) {
		parent.onActionRequest(actionEventID, event);
	}
}
