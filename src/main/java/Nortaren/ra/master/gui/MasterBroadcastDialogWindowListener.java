/*
 * Calls the dialog's onClose when the user closes the window, so the dialog is disposed without
 * saving, the same as with the Close button.
 */
package Nortaren.ra.master.gui;

class MasterBroadcastDialogWindowListener extends java.awt.event.WindowAdapter
{
  MasterBroadcastDialog parentDialog;

  public MasterBroadcastDialogWindowListener(MasterBroadcastDialog parentDialog)
  {
    this.parentDialog = parentDialog;
  }

  public void windowClosing(java.awt.event.WindowEvent event)
  {
    parentDialog.onClose();
  }
}
