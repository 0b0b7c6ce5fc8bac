package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterConstants;

import java.awt.MenuBar;

/**
 * Menu bar that only keeps a reference to the frame view; its finalize and onClose do nothing.
 */
public class MasterMenuBar extends MenuBar implements MasterConstants {


	MasterMainFrameView frameView;
	
	// constructor for the MenuBar class
	public MasterMenuBar(MasterMainFrameView view) {		
		frameView = view;	
	}

    // this is a destructor for the class
    public void finalize()	
    {		
    }
    public void onClose()	
    {		
    }   

}
