/*
 * Mutable pair of a line number and a column number.
 */
package Nortaren.ra.master.gui;

class TextPosition {
	public int line;
	public int column;
	public TextPosition (int line, int column) {
		this.line = line;
		this.column = column;
	}
} 	// End TextPosition.java
