/*
 * Forwards every action event from a dialog button to MasterBroadcastDialog.onActionRequest with
 * the IDS_ tag fixed at construction, so one class serves all three buttons.
 */
package Nortaren.ra.master.gui;

class MasterBroadcastDialogActionListener implements java.awt.event.ActionListener 
{
        MasterBroadcastDialog parent;
        int actionEventID = -1;

        public MasterBroadcastDialogActionListener(MasterBroadcastDialog parent, int actionEventID)
        {
                this.parent = parent;
                this.actionEventID = actionEventID;
        }

        public void actionPerformed(java.awt.event.ActionEvent event)
        {
                parent.onActionRequest(actionEventID, event);
        }
}
