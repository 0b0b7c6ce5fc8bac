/*
 * Text listener that keeps a dialog and an id, and both of its change callbacks are empty, so
 * events it receives cause no action.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

class MasterDiscRacListJCTextListener implements JCTextListener
{
   MasterDiscRacList parent;
   int textEventID = -1;

   public MasterDiscRacListJCTextListener(MasterDiscRacList parent, int id) {
      this.parent = parent;
      textEventID = id;
   }

   public void textValueChangeBegin(JCTextEvent e)
   {
   }

   public void textValueChangeEnd(JCTextEvent e)
   {
   }
}
