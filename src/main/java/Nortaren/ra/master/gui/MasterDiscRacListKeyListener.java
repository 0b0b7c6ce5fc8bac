package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Sends both pressed and typed keys to the dialog with the ID of the control they came from.
 */
class MasterDiscRacListKeyListener extends KeyAdapter
{
   MasterDiscRacList parent;
   int keyEventID = -1;

   public MasterDiscRacListKeyListener(MasterDiscRacList parent, int id) {
      this.parent = parent;
      keyEventID = id;
   }

   public void keyPressed(KeyEvent e)
   {
		// Call appropriate method from your Dialog
      parent.onKeyTypeRequest(keyEventID,e);
   }

   public void keyTyped(KeyEvent e)
   {
		// Call appropriate method from you Dialog
      parent.onKeyTypeRequest(keyEventID,e);
   }
}
