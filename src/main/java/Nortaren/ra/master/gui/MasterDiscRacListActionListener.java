package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * One instance per button, each bound to that button's ID; the dialog dispatches on the ID.
 */
class MasterDiscRacListActionListener implements ActionListener {

    MasterDiscRacList parent;
    int actionEventID = -1;
    /**
     * Static, so it is shared by every button and dialog instance.
     */
    public static boolean beenClicked=false;

    public MasterDiscRacListActionListener(MasterDiscRacList parent, int id) {
       this.parent = parent;
       actionEventID = id;
    }


   public void actionPerformed(ActionEvent e)
   {
      // call the method to do any action needed for the object
      parent.onActionRequest(actionEventID,e);
   }
}
