package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*==========================================================================
 * CLASS:   MasterIntModemsDialogActionListener
 *
 * OVERVIEW: Forwards button actions of MasterIntModemsDialog, ignoring
 *           repeated Apply/Close clicks until the current one is handled.
 *
 *==========================================================================*/
class MasterIntModemsDialogActionListener implements ActionListener {

	MasterIntModemsDialog parent;
	int actionEventID = -1;
	/**
	 * Static, so one flag covers every listener and dialog. While Apply or Close is being handled,
	 * clicks on either are ignored until the dialog clears it.
	 */
	public static boolean beenClicked = false;
	int clickCount;

	/*-----------------------------------------------------------------------*/
	/*  Constructors: - Stores the dialog and the button ID to forward to.    */
	/*-----------------------------------------------------------------------*/
	public MasterIntModemsDialogActionListener( MasterIntModemsDialog parent,int actionID) {
		this.parent = parent;
		this.actionEventID = actionID;
	}

	/*-----------------------------------------------------------------------*/
	/*  Member function: actionPerformed                                     */
	/*-----------------------------------------------------------------------*/
	public void actionPerformed(ActionEvent e) {
		// The flag is set before forwarding, so a second Apply or Close click that arrives while
		// the handler runs is dropped. Help is always forwarded.
		if(actionEventID == MasterIntModemsDialog.IDS_APPLY_BUTTON ){
			if(beenClicked == false){
				beenClicked = true;
			 	this.parent.onActionRequest(actionEventID, e);
			}
		} else if(actionEventID == MasterIntModemsDialog.IDS_CLOSE_BUTTON){
			if(beenClicked == false){
				beenClicked = true;
			 	this.parent.onActionRequest(actionEventID, e);
			}
		}
		else{
		 	this.parent.onActionRequest(actionEventID, e);
		}
	}
}
