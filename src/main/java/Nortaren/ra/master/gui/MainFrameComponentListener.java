/*
 * Passes resize notifications of a main-frame component to onMainFrameResizeRequest with the event
 * and a construction-time ID. Moves, shows and hides fall to ComponentAdapter's empty defaults.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class MainFrameComponentListener extends ComponentAdapter
{

        MasterMainFrameView parent;
        int actionEventID = -1;

	public MainFrameComponentListener( MasterMainFrameView parent, int actionEventID )
	{
		this.parent = parent;
                this.actionEventID = actionEventID;
	}

        public void componentResized(ComponentEvent e)
        {
                parent.onMainFrameResizeRequest(e, actionEventID);
        }
}
