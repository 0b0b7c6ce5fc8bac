package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action to MasterDiscoverDialog together with the fixed ID given at construction.
 */
class MasterDiscoverActionListener implements ActionListener {

    MasterDiscoverDialog parent;
    int actionEventID = -1;

    public MasterDiscoverActionListener(MasterDiscoverDialog parent, int id) {
       this.parent = parent;
       actionEventID = id;
    }


   public void actionPerformed(ActionEvent e)
   {
      // call the method to do any action needed for the object
      parent.onActionRequest(actionEventID,e);
   }
}
