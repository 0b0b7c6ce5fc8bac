/*
 * Sends a button's action events to UFileDialog.onActionRequest with the button's ID, such as
 * IDS_OK_BUTTON, so one switch can handle both buttons.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UFileDialogActionListener implements ActionListener{
	UFileDialog parent;
	int actionEventID = -1 ; 
	public UFileDialogActionListener(UFileDialog parent , int actionEvent){
		this.parent = parent;
		this.actionEventID = actionEvent;
	}
	
	public void actionPerformed(ActionEvent e){
		parent.onActionRequest(actionEventID,e);
	}
}
