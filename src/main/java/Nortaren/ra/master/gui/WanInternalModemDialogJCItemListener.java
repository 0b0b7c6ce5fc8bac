/*
 * Forwards every checkbox state change to the dialog's onItemStateChangedRequest, which takes no
 * arguments, so neither the event nor itemEventID reaches it.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCItemEvent;
import Nortaren.ra.master.common.widget.JCItemListener;

class WanInternalModemDialogJCItemListener implements JCItemListener {

    WanInternalModemDialog parent;
    int itemEventID = -1;
    
    public WanInternalModemDialogJCItemListener( WanInternalModemDialog  parent,
    int itemEventID) { 
        this.parent = parent;
        this.itemEventID = itemEventID;  
    }

    public void itemStateChanged(JCItemEvent ev) {
       parent.onItemStateChangedRequest();
    }
}
