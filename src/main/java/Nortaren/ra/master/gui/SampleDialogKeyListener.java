/*
 * Forwards both key presses and typed keys from a SampleDialog control to onKeyTypeRequest with
 * the control id, where F1 opens that control's help.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SampleDialogKeyListener extends KeyAdapter {
	
	SampleDialog parent;
	int keyEventID =-1;
	
	public SampleDialogKeyListener(SampleDialog dr,int keyEvtId){
		parent = dr;
		keyEventID = keyEvtId;
	}
	public void keyPressed(KeyEvent k) {
		parent.onKeyTypeRequest(keyEventID,k);
	}
	public void keyTyped(KeyEvent k) {
		parent.onKeyTypeRequest(keyEventID,k);
	}
	

}
