/*
 * Forwards action events from a MasterMainFrameSplitterView control to
 * onMasterMainFrameSplitterViewActionRequest, passing the event first and the id fixed at
 * construction second.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SplitterWindowActionListener implements ActionListener
{
	MasterMainFrameSplitterView parent;
	int actionEventID = -1;
	
	public SplitterWindowActionListener(MasterMainFrameSplitterView dr, int actionEvtId)
	{
		parent = dr;
		actionEventID = actionEvtId;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		parent.onMasterMainFrameSplitterViewActionRequest(evt, actionEventID);
	}
}
