/*
 * Forwards the start of each text change in one discover dialog field, tagged with that field's
 * ID, to onTextfieldEdit, which can veto it.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextListener;

class MasterDiscoverJCTextListener implements JCTextListener {
    MasterDiscoverDialog parent;
    int textEventID = -1;

    public MasterDiscoverJCTextListener(MasterDiscoverDialog adaptee, int wID) {
        parent = adaptee;
        textEventID = wID;
    }
    public void textValueChangeBegin(JCTextEvent event) {
        parent.onTextfieldEdit(textEventID, event);
    }

    /**
     * Nothing happens once a change ends; any filtering is done beforehand.
     */
    public void textValueChangeEnd(JCTextEvent event) {

    }
}
