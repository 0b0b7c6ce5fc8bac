/*
 * Forwards action events from a SampleDialog control to its onActionRequest, tagged with the
 * control id given at construction so the dialog knows the source.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SampleDialogActionListener implements ActionListener
{
	SampleDialog parent;
	int actionEventID = -1;
	
	public SampleDialogActionListener(SampleDialog dr, int actionEvtId)
	{
		parent = dr;
		actionEventID = actionEvtId;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		parent.onActionRequest(actionEventID, evt);
	}
};
