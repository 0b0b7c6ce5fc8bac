/*
 * Sends the window-closing event to the dialog's performClose, so closing the frame goes through
 * the same revert check as the Close button.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WanInternalModemDialogWindowListener extends WindowAdapter {
    
    WanInternalModemDialog parentDialog;

    public WanInternalModemDialogWindowListener(WanInternalModemDialog parentDialog) {
        
        this.parentDialog = parentDialog;   
    }
    public void windowClosing(WindowEvent ev) {

        parentDialog.performClose();
    }
}
