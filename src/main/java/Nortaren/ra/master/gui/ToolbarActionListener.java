/*
 * Sends every JCActionEvent to the toolbar view's onActionRequest along with the ID fixed at
 * construction, so one handler can tell its sources apart.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCActionEvent;
import Nortaren.ra.master.common.widget.JCActionListener;

class ToolbarActionListener implements JCActionListener{
	MasterMainFrameToolBarView parentView;
	int eventID; 
	public ToolbarActionListener(MasterMainFrameToolBarView parent, int mouseMover){
		parentView = parent;
		eventID = mouseMover; 
	}
	
	public void actionPerformed(JCActionEvent e){
		parentView.onActionRequest(eventID,e);
	}
}
