/*
 * Reacts only to the start of a text change. textValueChangeBegin passes its ID and the event to
 * the boot dialog's onTextfieldEdit, while textValueChangeEnd does nothing.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

class MasterBootJCTextListener implements JCTextListener {
	MasterBootDialog    parent ;
	int textEventID = -1;
	public MasterBootJCTextListener(MasterBootDialog parent, int textEventID) {
		super();

		this.parent      = parent;
		this.textEventID = textEventID;
	}
	public void textValueChangeEnd(JCTextEvent event) {
	}

	public void textValueChangeBegin(JCTextEvent event) {
		parent.onTextfieldEdit(textEventID, event);
	}
}
