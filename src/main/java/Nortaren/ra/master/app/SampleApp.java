package Nortaren.ra.master.app;

import Nortaren.ra.master.gui.TestMainFrame;

/**
 * Main class for the remote agent test application
 */

public class SampleApp {

    // Constructor
    public SampleApp()
    {
        // draw the user interface
        mainTestFrame.activateUI();
    }

    // Main Frame
    TestMainFrame mainTestFrame = new TestMainFrame(this);

    /**
    * close window event handler
    */
    public void shutDown()
    {
        // Ends the whole JVM, not just the frame, so nothing runs after this call.
        System.exit(0);
    }


	// Main entry point, when this class called as an application
	static public void main(String args[]) {
		// The frame field is built before the constructor body, so activateUI always has a frame.
		SampleApp app = new SampleApp();
	}
}
