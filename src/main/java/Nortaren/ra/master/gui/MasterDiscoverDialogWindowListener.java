/*
 * Routes a window-system close of the discover dialog to its onClose handler, which disposes it
 * without changing its OK flag.
 */
package Nortaren.ra.master.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MasterDiscoverDialogWindowListener extends WindowAdapter {
    MasterDiscoverDialog parent;

    public MasterDiscoverDialogWindowListener (MasterDiscoverDialog adaptee) {
        parent = adaptee;
    }

    public void windowClosing(WindowEvent w) {
        parent.onClose();
    }
}
