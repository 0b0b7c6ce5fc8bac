/*
 * Binds a fixed action ID to one frame so many controls can share one handler. Every action event
 * calls onTestMainFrameActionRequest with that ID and ignores the event's own details.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class TestMainFrameActionListener implements ActionListener {
    public TestMainFrameActionListener(TestMainFrame parent, int actionEventID)
    {
      this.parent = parent;
      this.actionEventID =actionEventID;
    }

    public void actionPerformed(ActionEvent e)
    {
      parent.onTestMainFrameActionRequest(actionEventID);
    }

    TestMainFrame parent;
    int actionEventID =-1;
  }
