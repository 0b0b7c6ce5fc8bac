/*
 * Adapts AWT action and key events from one InfoTabPageView control into calls on that view. Each
 * call carries the event ID given at construction, so one view method can tell its sources apart.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class InfoTabPageViewListener extends KeyAdapter
	implements ActionListener
{

	InfoTabPageView parent;
	int EventID = -1;

	public InfoTabPageViewListener( InfoTabPageView parent, int EventID )
	{
		this.parent = parent;
		this.EventID = EventID;
	}

	public void actionPerformed( ActionEvent e )
	{
		parent.onActionRequest( EventID, e );
	}


	public void keyPressed( KeyEvent e )
	{
		parent.onKeyTypeRequest( EventID, e );
	}


	public void keyTyped( KeyEvent e )
	{
		parent.onKeyTypeRequest( EventID, e );
	}
}
