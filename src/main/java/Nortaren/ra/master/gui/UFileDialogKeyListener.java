package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/*
** UFileDialogKeyListener class passes the key
** events of a TEXTFIELD (identified by its ID)
** to UFileDialog, which presses OK
** when Enter is typed
*/

class UFileDialogKeyListener extends KeyAdapter{
	UFileDialog parent;
	int keyEventID = -1 ; 
	public UFileDialogKeyListener(UFileDialog parent , int keyEvent){
		this.parent = parent;
		this.keyEventID = keyEvent;
	}
	/**
	 * Both keyPressed and keyTyped go to the same handler; the dialog acts only on Enter.
	 */
	public void keyPressed(KeyEvent e){
		parent.onKeyTypeRequest(keyEventID,e);
	}

	public void keyTyped(KeyEvent e){
	  	parent.onKeyTypeRequest(keyEventID,e);
	}
}
