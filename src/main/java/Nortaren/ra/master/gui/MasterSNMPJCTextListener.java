/*
 * Passes edit events from the dialog's three text fields to MasterSNMPInfoDialog.onTextfieldEdit,
 * tagged with the field ID fixed at construction. End-of-change events are ignored.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

//--------------------------------------------------------------------------------
//
// Class MasterSNMPJCTextListener
//
//--------------------------------------------------------------------------------

class MasterSNMPJCTextListener implements JCTextListener
{
	MasterSNMPInfoDialog parent;
	int textEventID = -1;

	public MasterSNMPJCTextListener(MasterSNMPInfoDialog parent, int textEventID)
	{
		this.parent = parent;
		this.textEventID = textEventID;
	}

	public void textValueChangeEnd(JCTextEvent event)
	{
		// do nothing
	}

	/**
	 * Only this begin event is passed on, and the dialog calls setAllowChange on it to accept or
	 * refuse the edit.
	 */
	public void textValueChangeBegin(JCTextEvent event)
	{
		parent.onTextfieldEdit(textEventID, event);
	}
}
