/*
 * Passes the start of a text value change to the MasterAddAnnexDialog, tagged with the event ID
 * given at construction so that one dialog method can tell its fields apart.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

class MasterAddAnnexJCTextListener implements JCTextListener
{
   MasterAddAnnexDialog parent;
   int textEventID = -1;

   public
   MasterAddAnnexJCTextListener(MasterAddAnnexDialog parent, int eventID)
   {
      this.parent = parent;
      this.textEventID = eventID;
   }

   public void textValueChangeBegin(JCTextEvent e)
   {
      parent.onTextfieldEdit(textEventID, e);
   }

   /**
    * Left empty, so the dialog hears of each edit only once, when it begins.
    */
   public void textValueChangeEnd(JCTextEvent e)
   {
   }
}
