package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A class to listen to events on this component and direct the events
 * appropriately.
 */

class MasterResetDialogActionListener implements ActionListener {
	MasterResetDialog parent;
	int actionEventID = -1;
	/**
	 * The flag is static, so it is shared by every instance. After the first OK is forwarded, OK
	 * clicks on any later reset dialog are dropped too. This class never clears it.
	 */
	public static boolean beenClicked = false;
	public MasterResetDialogActionListener(MasterResetDialog par_, int cmd_) {
		parent = par_;
		actionEventID = cmd_;
	}
	public void actionPerformed(ActionEvent event) {
		// The OK action is only passed on the first time it is clicked
		if (actionEventID == 2) {
			if (!beenClicked) {
				beenClicked = true;
			} else {
				return;
			}
		}
		parent.onActionRequest(actionEventID, event);
	}
}
