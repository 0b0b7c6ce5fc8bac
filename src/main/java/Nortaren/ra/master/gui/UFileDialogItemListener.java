/*
 * Sends item state changes to UFileDialog.onItemStateChangedRequest with the ID given at
 * construction; that handler's body is empty.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class UFileDialogItemListener implements ItemListener{
	UFileDialog parent;
	int itemEventID = -1 ; 
	public UFileDialogItemListener(UFileDialog parent , int actionEvent){
		this.parent = parent;
		this.itemEventID = actionEvent;
	}
	
	public void itemStateChanged(ItemEvent e){
		parent.onItemStateChangedRequest(itemEventID,e);
	}
}
