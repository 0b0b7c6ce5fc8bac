/*
 * Sends the title-bar close of a MasterAnnexInfoDialog to its onClose, which disposes the dialog.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MasterAnnexInfoDialogWindowListener extends WindowAdapter
{
   MasterAnnexInfoDialog parentDialog;

   public
   MasterAnnexInfoDialogWindowListener(MasterAnnexInfoDialog parentDialog)
   {
      this.parentDialog = parentDialog;
   }
              
   public void windowClosing(WindowEvent e)
   {
      parentDialog.onClose();
   }
}
