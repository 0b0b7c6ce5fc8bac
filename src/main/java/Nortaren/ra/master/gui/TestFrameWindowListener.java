/*
 * Forwards a window's closing request to the frame's onFrameClose, so the frame decides what
 * closing does, and ignores other window events.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

  class TestFrameWindowListener extends WindowAdapter {
    public TestFrameWindowListener (TestMainFrame frameWindow)
    {
      this.frameWindow = frameWindow;
    }

    public void windowClosing(WindowEvent e) {
      frameWindow.onFrameClose();
    }

    TestMainFrame frameWindow;
  }
