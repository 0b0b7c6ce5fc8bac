package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * One listener per menu item. It forwards every action with the fixed ID given at construction, so
 * IDs must match the menu handler.
 */
class MasterMenuItemActionListener implements ActionListener {	
	MasterMainFrameMenus parentMenu;
	
	int actionEventID = -1; 
	//Construtor to init the variables
	public MasterMenuItemActionListener(MasterMainFrameMenus parentMenu, int eventID) {
		this.parentMenu = parentMenu;
		actionEventID = eventID;
	}
	// Send's the action request to the MainFrame View.
	// The parentMenu contains the referance to the Frame View.
	public void actionPerformed(ActionEvent ae) {
		parentMenu.onMenuItemActionRequest(actionEventID,ae);
	}
}
