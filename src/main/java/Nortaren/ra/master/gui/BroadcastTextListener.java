package Nortaren.ra.master.gui;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Receives textValueChanged events from the Broadcast dialog textbox.
 * This is mostly an empty class, since it is used simply to signal a change
 * in the broadcast dialog.
 */
class BroadcastTextListener implements TextListener {

	MasterBroadcastDialog parent;
	
	/**
	 * Stored only; the handler does not pass it to the dialog.
	 */
	int textEventID = -1;
	/**
	 * Constructor.
	 * 
	 * @param _parent MainBroadcast Dialog that will receive the event.
	 * @param _textEventID event ID to assign
	 */
	public BroadcastTextListener(MasterBroadcastDialog _parent, int _textEventID) {
		super();
		parent = _parent;
		textEventID = _textEventID;
	}
	
	/**
	 * Text Changed event handler.  Passes events on to the Broadcast Dialog
	 * to take action.
	 * 
	 * @param evt text event to process
	 */
	public void textValueChanged(TextEvent evt) {
		// Text edits trigger the same parameterless call as checkbox changes, so the dialog reacts
		// to both in one place.
		parent.onItemStateChangedRequest();
    }
}
