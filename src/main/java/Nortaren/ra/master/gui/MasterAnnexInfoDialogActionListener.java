/*
 * Forwards an AWT action event to MasterAnnexInfoDialog.onActionRequest, tagged with the ID fixed
 * at construction so the dialog can tell which control fired it.
 */
package Nortaren.ra.master.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterAnnexInfoDialogActionListener  implements ActionListener
{
   MasterAnnexInfoDialog parent;
   /**
    * The constructor always overwrites this, so actionPerformed never sees -1.
    */
   int actionEventID = -1;

   public
   MasterAnnexInfoDialogActionListener( MasterAnnexInfoDialog parent,
                                        int actionEventID )
   {
      this.parent = parent;
      this.actionEventID = actionEventID;
   }

   public void
   actionPerformed( ActionEvent e )
   {
      parent.onActionRequest( actionEventID, e );
   }
}
