/*
 * Turns a window-closing request on the main frame into a call to onFrameClose; other window
 * events are ignored.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainFrameWindowListener extends WindowAdapter
{

	MasterMainFrameView frameWindow;

	public MainFrameWindowListener( MasterMainFrameView frameWindow )
	{
		this.frameWindow = frameWindow;
	}

	public void windowClosing( WindowEvent e )
	{
		frameWindow.onFrameClose();
	}

}
