/*
 * Forwards every button press unchanged to MasterSNMPInfoDialog.onActionRequest, tagged with the
 * ID given at construction. One class serves all five buttons, and the dialog's switch decides
 * what each one does.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//--------------------------------------------------------------------------------
//
// Class MasterSNMPInfoDialogActionListener
//
//--------------------------------------------------------------------------------

class MasterSNMPInfoDialogActionListener implements ActionListener
{
	MasterSNMPInfoDialog parent;
	int actionEventID = -1;

	public MasterSNMPInfoDialogActionListener(MasterSNMPInfoDialog parent, int actionEventID)
	{
		this.parent = parent;
		this.actionEventID = actionEventID;
	}

	public void actionPerformed(ActionEvent event)
	{
		parent.onActionRequest(actionEventID, event);
	}
}
