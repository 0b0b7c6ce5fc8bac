/*
 * Forwards key-pressed and key-typed events from a widget to
 * MasterBroadcastDialog.onKeyTypeRequest, along with the IDS_ tag given at construction, which the
 * dialog uses to choose the F1 help topic.
 */
package Nortaren.ra.master.gui;

class MasterBroadcastDialogKeyListener extends java.awt.event.KeyAdapter 
{

        MasterBroadcastDialog parent;
        int keyEventID = -1;

        public MasterBroadcastDialogKeyListener(MasterBroadcastDialog parent, int keyEventID)
        {
                this.parent = parent;
                this.keyEventID = keyEventID;
        }

        public void keyPressed(java.awt.event.KeyEvent event)
        {
                parent.onKeyTypeRequest(keyEventID, event);
        }

        public void keyTyped(java.awt.event.KeyEvent event)
        {
                parent.onKeyTypeRequest(keyEventID, event);
        }
}
