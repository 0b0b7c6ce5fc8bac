package Nortaren.ra.master.common.util;

import Nortaren.ra.master.common.AppCommon.MasterConstants;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;

//===============================================================================================
public class CenterDialogView implements MasterConstants	{

    public CenterDialogView() {
    }

	/* doCenterDialog: centers the dialog over the frame.
	 *                 It first calculates the center of the dialog to the center of the
	 *                  frame, and then sets the location of the dialog box
	 * Params: Frame <frame>    : frame to use as the relative point to center the dialog
	 *         Dialog <dialog>  : dialog to center
	 * return: int = 0 (success), -1 failure
     */
	public int doCenterDialog(Frame frame, Dialog dialog)	{
	  // Offsets are half the size difference, e.g. a frame at y=100 with height 400 and a dialog
	  // of height 200 gives y = 100 + 100 = 200.
	  int x=0; int y=0;
      int returnValue;

	  try	{
		Rectangle bounds = frame.getBounds();
		Rectangle dialogBounds = dialog.getBounds();

	   if(bounds.height > dialogBounds.height) {
		 y = bounds.y + (bounds.height - dialogBounds.height)/2;
	   }
	   else {
		 y = bounds.y - (dialogBounds.height - bounds.height)/2;
	   }
	   if(bounds.width > dialogBounds.width) {
		 x = bounds.x + (bounds.width - dialogBounds.width)/2;
	   }
	   else {
		 x = bounds.x - (dialogBounds.width - bounds.width)/2;
	   }
	   // A dialog larger than the frame can get a negative position, so it is clamped to 0.
	   if(x < 0)
		 x=0;
	   if(y < 0)
		 y=0;

	   dialog.setLocation(x, y);
       returnValue = 0; // success

	 } catch(Exception e) {
       returnValue = -1; // failure
 	 }
     return returnValue; 
   }
	 
// finalize
	public void finalize() { }
}
