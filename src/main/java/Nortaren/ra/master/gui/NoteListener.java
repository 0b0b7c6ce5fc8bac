/*
 * Callback contract that receives a single integer status value.
 */
package Nortaren.ra.master.gui;

interface NoteListener {

	public void noteListen(int status);
}
