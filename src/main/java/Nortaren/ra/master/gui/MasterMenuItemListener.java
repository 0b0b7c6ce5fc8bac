package Nortaren.ra.master.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * One listener per checkable menu item. It forwards state changes with the fixed ID given at
 * construction to the menu handler.
 */
class MasterMenuItemListener implements ItemListener {		
	MasterMainFrameMenus parentMenu;
	int itemEventID = -1;
	
	//Construtor to init the variables
	public MasterMenuItemListener(MasterMainFrameMenus parentMenu, int eventID) {
		this.parentMenu = parentMenu;
		itemEventID = eventID;
	}

	// Send's the ItemChangeRequest to the MainFrame View.
	// The parentMenu contains the referance to the Frame View.	
	public void itemStateChanged(ItemEvent e) {
		parentMenu.onMenuItemStateChangedRequest(itemEventID,e);
	}
}
