/*
 * Routes both key-pressed and key-typed events from a checkbox to the dialog's onKeyTypeRequest,
 * with the ID given at construction; the dialog decides whether the key opens help.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class WanInternalModemDialogKeyListener extends KeyAdapter {

    WanInternalModemDialog parent;
    int keyEventID = -1;
    
    public WanInternalModemDialogKeyListener( WanInternalModemDialog  parent,
    int keyEventID) { 
        this.parent = parent;
        this.keyEventID = keyEventID;  
    }

   public void keyPressed(KeyEvent kev) {
       	parent.onKeyTypeRequest(keyEventID, kev);
   } 
   public void  keyTyped(KeyEvent kev) {

        parent.onKeyTypeRequest(keyEventID, kev);
    }
}
