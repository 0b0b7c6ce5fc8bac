/*
 * Forwards each text change of a SampleDialog text field to onTextValueToChange, tagged with the
 * field's id fixed at construction.
 */
package Nortaren.ra.master.gui;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class SampleDialogTextListener implements TextListener
{
	SampleDialog parent;
	int textEventID = -1;
	
	public SampleDialogTextListener(SampleDialog dr,int textEvtId)
	{
		parent = dr;
		textEventID = textEvtId;
	}
	
	public void  textValueChanged(TextEvent evt)
	{
		parent.onTextValueToChange(textEventID, evt);
	}
};
