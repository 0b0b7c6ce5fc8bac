package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.util.Timed;

import java.awt.Dialog;

/**
* DummyDiag is a dummy modal dialog window shown offscreen and closed
*	again by its own timer.
*/
public class DummyDiag extends Dialog implements MasterConstants, 
												 Timed {
	
	private MasterMainFrameView parentFrame = null;
	Nortaren.ra.master.common.util.Timer localTimer = null;

	/**
	* Constructor.
	*/
	public DummyDiag(MasterMainFrameView parent) {
	    super(parent, "", true);
		parentFrame = parent;
		
		//Move this offscreen
		int _x = -250;
		// Placed off-screen so the modal dialog is never visible to the user.
		int _y = -250;
		this.setLocation(_x,_y);

		//Show the window
		localTimer = new Nortaren.ra.master.common.util.Timer(this,250);
		localTimer.start();
		show();
	}
	
	/**
	* Callback function for Timer thread.
	*/
	public void wakeUp()
	{ 
		// Hiding and disposing here is what releases the blocked show() in the constructor.
		hide();
		dispose();
		localTimer.stop();
	}

}
