/*
 * Sends the start of each JCTextField change to UFileDialog.onTextfieldEdit with the field's ID,
 * which lets the dialog veto the change; end-of-change notifications are ignored.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

class UFileDialogJCTextListener implements JCTextListener{
	UFileDialog parent;
	int textEventID = -1 ; 
	public UFileDialogJCTextListener(UFileDialog parent , int textEvent){
		this.parent = parent;
		this.textEventID = textEvent;
	}
	
	public void textValueChangeEnd(JCTextEvent e){
	}

	public void textValueChangeBegin(JCTextEvent e){
		parent.onTextfieldEdit(textEventID,e);
	}

}
