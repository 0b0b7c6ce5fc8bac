/*
 * Callbacks for a dialog: activateUI shows it and returns a result, and the other methods handle
 * closing, help, button actions and keys.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public interface MasterDialogTemplate {

	abstract void finalize();
	abstract int activateUI();
	abstract void onClose();
	abstract void onHelp(int ctrlID);
	abstract void onActionRequest(int actionID, ActionEvent object);
	abstract void onKeyTypeRequest(int keyObjID, KeyEvent object);
}
