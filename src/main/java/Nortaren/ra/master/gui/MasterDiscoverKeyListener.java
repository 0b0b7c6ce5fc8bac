/*
 * Forwards key events from one discover dialog control, tagged with its ID, to onKeyTypeRequest,
 * which acts on F1 and Enter.
 */
package Nortaren.ra.master.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MasterDiscoverKeyListener extends KeyAdapter
{
    MasterDiscoverDialog parent; // the parent dialog
    int keyEventID = -1;
    public MasterDiscoverKeyListener(MasterDiscoverDialog adaptee,int wID)
    {
        parent = adaptee;
        keyEventID = wID;
    }
    public void keyPressed(KeyEvent k)
    {
        parent.onKeyTypeRequest(keyEventID, k);
    }

    /**
     * AWT gives typed events the key code VK_UNDEFINED, so the F1 and Enter checks match only
     * through keyPressed.
     */
    public void keyTyped(KeyEvent k)
    {
        parent.onKeyTypeRequest(keyEventID, k);
    }
} // End of class
