/*
 * Sends mouse moves, but not drags, to the toolbar view's onMouseMoveEvent along with the ID fixed
 * at construction, so the view knows which control the pointer is over.
 */
package Nortaren.ra.master.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class ToolbarMouseMove implements MouseMotionListener {
	MasterMainFrameToolBarView parentView;
	int eventID; 
	public ToolbarMouseMove(MasterMainFrameToolBarView parent, int mouseMover){
		parentView = parent;
		eventID = mouseMover; 
	}
	
	public void mouseDragged(MouseEvent e){
	}

	public void mouseMoved(MouseEvent e){
		parentView.onMouseMoveEvent(e,eventID);
	}
}
