package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WanInternalModemDialogWindowListener extends WindowAdapter {
    
    WanInternalModemDialog parentDialog;

    public WanInternalModemDialogWindowListener(WanInternalModemDialog parentDialog) {
        
        this.parentDialog = parentDialog;   
    }
    /**
     * Closes directly, without the revert that performClose does when dirtyFlag is set.
     */
    public void windowClosing(WindowEvent ev) {

        parentDialog.onClose();
    }
}
