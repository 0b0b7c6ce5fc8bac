/*
 * Forwards button presses to the MasterResetWanDialog given at construction, through
 * onActionRequest, with a fixed action ID. For ID 2, each listener instance forwards only the
 * first press, so repeated presses on that button reach the dialog once.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//--------------------------------------------------------------------------------
//
// Class MasterResetWanDialogActionListener
//
//--------------------------------------------------------------------------------

class MasterResetWanDialogActionListener implements ActionListener
{
	MasterResetWanDialog parent;
	int actionEventID = -1;
	/**
	 * Set on the first ID 2 press and never cleared. This is what limits that action to one call
	 * per listener instance.
	 */
	boolean beenClicked = false;

	public MasterResetWanDialogActionListener(MasterResetWanDialog parent, int actionEventID)
	{
		this.parent = parent;
		this.actionEventID = actionEventID;
	}

	public void actionPerformed(ActionEvent event)
	{
                // action 2 is only forwarded on its first click
                if (actionEventID == 2) {
                    if (! beenClicked) {
                        beenClicked = true;
                        parent.onActionRequest(actionEventID, event);
                    }
                }
                else  {
                        parent.onActionRequest(actionEventID, event);
                     }         
	}
}
