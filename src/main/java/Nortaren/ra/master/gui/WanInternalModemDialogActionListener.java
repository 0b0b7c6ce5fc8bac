/*
 * Forwards button clicks to the dialog's onActionRequest with the ID the listener was built with.
 * Apply, Close and Update are gated by the static beenClicked flag, which every instance shares,
 * so a click is ignored until the dialog clears the flag after handling the previous one. Update
 * is also dropped while cursorStatus is 3. Any other ID, such as Help, is forwarded
 * unconditionally.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WanInternalModemDialogActionListener implements ActionListener {

    WanInternalModemDialog parent;
    int actionEventID = -1;
    public static boolean beenClicked = false;
    public static int cursorStatus = 0;

    public WanInternalModemDialogActionListener( WanInternalModemDialog  parent, int actionEventID) {
        this.parent = parent;
        this.actionEventID = actionEventID;

    }
    public void actionPerformed(ActionEvent ev) {
	
	if(actionEventID == 2) {
	    if (beenClicked == false) {
		beenClicked  = true;
		parent.onActionRequest(actionEventID, ev);
	    }
	  }
	else if(actionEventID == 1) {
	    if (beenClicked == false) {
		beenClicked  = true;
		parent.onActionRequest(actionEventID, ev);
	    }
	  }
	else if (actionEventID == 3) {
                
                if( cursorStatus == 3) {
                    return;
                }
		if (beenClicked == false) {
		beenClicked = true;
		parent.onActionRequest(actionEventID, ev);
		}
            }
	else
       		    parent.onActionRequest(actionEventID, ev);
    }
}
