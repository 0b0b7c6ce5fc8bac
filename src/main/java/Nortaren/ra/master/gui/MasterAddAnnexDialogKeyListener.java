/*
 * Sends both key-pressed and key-typed events from a dialog field to onKeyTypeRequest with that
 * field's ID, so the dialog receives each keystroke twice.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MasterAddAnnexDialogKeyListener extends KeyAdapter
{

	MasterAddAnnexDialog parent;
	int keyEventID = -1;

	public MasterAddAnnexDialogKeyListener( MasterAddAnnexDialog parent, int keyEventID )
	{
		this.parent = parent;
		this.keyEventID = keyEventID;
	}

	public void keyPressed( KeyEvent e )
	{
		parent.onKeyTypeRequest( keyEventID, e );
	}


	public void keyTyped( KeyEvent e )
	{
		parent.onKeyTypeRequest( keyEventID, e );
	}
}
