/*
 * Forwards key presses and typed keys from one control to MasterAnnexInfoDialog.onKeyTypeRequest,
 * tagged with that control's IDS_ value so the dialog can pick a help topic.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MasterAnnexInfoDialogKeyListener extends KeyAdapter  
{
   MasterAnnexInfoDialog parent;
   int keyEventID = -1;

   public
   MasterAnnexInfoDialogKeyListener( MasterAnnexInfoDialog parent,
                                     int keyEventID )
   {
      this.parent = parent;
      this.keyEventID = keyEventID;
   }

   public void keyPressed(KeyEvent e)
   {
      parent.onKeyTypeRequest( keyEventID, e );
   }

   /**
    * Typed events arrive here as well, but their key code is VK_UNDEFINED, so the dialog's F1
    * check ignores them.
    */
   public void keyTyped(KeyEvent e)
   {
      parent.onKeyTypeRequest( keyEventID, e );
   }
}
