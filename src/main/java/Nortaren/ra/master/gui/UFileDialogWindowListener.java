package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
** UFileDialogWindowListener Class
** is the class which deals with
** window events and passes
** them to UFileDialog for processing
*/    

class UFileDialogWindowListener extends WindowAdapter{
	UFileDialog parentDialog;
	public UFileDialogWindowListener(UFileDialog dialog){
		parentDialog = dialog;
	}
	
	/**
	 * Closing the window disposes the dialog without clearing the fields, so activateUI still
	 * returns whatever was typed.
	 */
	public void windowClosing(WindowEvent e){
		parentDialog.onClose();
	}
}
