/*
 * Forwards button clicks in MasterAddAnnexDialog to onActionRequest with a fixed ID. For IDs 1 and
 * 2, which the dialog uses for OK and Cancel, the event goes on only when its action command is
 * "button". Any other ID is always passed on.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterAddAnnexDialogActionListener
	implements ActionListener
{

	MasterAddAnnexDialog parent;
	int actionEventID = -1;
	boolean beenClicked = false;

	public MasterAddAnnexDialogActionListener( MasterAddAnnexDialog parent, int actionEventID )
	{
		this.parent = parent;
		this.actionEventID = actionEventID;
	}

	public void actionPerformed( ActionEvent e )
	{
		String actionCommand = e.getActionCommand();

		if (actionEventID == 1 || actionEventID == 2) {
		    if ( actionCommand.equals("button") )
			{
				parent.onActionRequest( actionEventID, e );
			}
		} else {
		    parent.onActionRequest( actionEventID, e );
		}

	}
}
