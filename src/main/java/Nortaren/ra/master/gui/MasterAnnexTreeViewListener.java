/*
 * Listens to a MasterAnnexTreeView's outliner, action and key events and passes three kinds on. A
 * finished node selection goes to onItemEventChange, an action goes to onActionEvent, and a key
 * press goes to onKeyTypeRequest with the stored ID. Item, selection-start and folder-state events
 * are accepted and dropped.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCActionEvent;
import Nortaren.ra.master.common.widget.JCActionListener;
import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCOutlinerEvent;
import Nortaren.ra.master.common.widget.JCOutlinerListener;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MasterAnnexTreeViewListener extends KeyAdapter  
   implements JCOutlinerListener, JCActionListener
{
   MasterAnnexTreeView parent;
   /**
    * Stays -1 when the one-argument constructor is used, so key presses then reach the tree view
    * with ID -1.
    */
   int EventID = -1;

   public
   MasterAnnexTreeViewListener( MasterAnnexTreeView parent )
   {
      this.parent = parent;
   }

   public
   MasterAnnexTreeViewListener( MasterAnnexTreeView parent, int id )
   {
      this.parent = parent;
      this.EventID = id;
      
   }

   public void
   itemStateChanged( JCItemEvent e )
   {
   }


   public void
   outlinerNodeSelectBegin(JCOutlinerEvent e)
   {
   }


   public void
   outlinerNodeSelectEnd( JCOutlinerEvent e )
   {
      // Only the end of a selection is forwarded, so the view hears of each selection once rather
      // than at both its begin and its end.
      parent.onItemEventChange(e);
   }


   public void
   outlinerFolderStateChangeBegin(JCOutlinerEvent e)
   {
   }


   public void
   outlinerFolderStateChangeEnd(JCOutlinerEvent e)
   {
   }


   public void
   keyPressed( KeyEvent e )
   {
      parent.onKeyTypeRequest( EventID, e );
   }


   public void
   actionPerformed(JCActionEvent e)
   {
      parent.onActionEvent( e );
   }
}
