/*
 * Forwards a main-frame control's action events to onMainFrameActionRequest, passing only the ID
 * fixed at construction; the ActionEvent itself is dropped.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameActionListener
	implements ActionListener
{

	MasterMainFrameView parent;
	int actionEventID = -1;

	public MainFrameActionListener( MasterMainFrameView parent, int actionEventID )
	{
		this.parent = parent;
		this.actionEventID = actionEventID;
	}

	public void actionPerformed( ActionEvent e )
	{
		parent.onMainFrameActionRequest( actionEventID );
	}
}
