package Nortaren.ra.master.gui;

import java.awt.TextArea;
import java.awt.event.MouseEvent;

/**
 //**
 //**	TextCanvas
 //**	The editing area of the TextEdit frame. It is a native text area, so
 //**	caret, keys, mouse selection and scroll bars come from the toolkit;
 //**	this class adds the cut, copy, paste and find operations called by
 //**	the editor's menus and its Find dialog.
 //**
 //**	@see	TextEdit
 //**	@see	EditMan
 //**	@see	FindDialog
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

class TextCanvas extends TextArea
{
	public TextCanvas()
	{
		super( "", 0, 0, SCROLLBARS_BOTH );
	}

	/**
	 * Returns the selected text, "" when nothing is selected. With cut true the
	 * selection is also removed; with false the text is left unchanged.
	 */
	public String copy( boolean cut )
	{
		int start = getSelectionStart();
		int end = getSelectionEnd();
		String selected = getSelectedText();

		if ( cut && end > start )
			replaceRange( "", start, end );
		return selected;
	}

	/**
	 * Replaces the selection with s, or inserts s at the caret when nothing is
	 * selected, and leaves the caret after the inserted text.
	 */
	public void paste( String s )
	{
		int start = getSelectionStart();

		replaceRange( s, start, getSelectionEnd() );
		setCaretPosition( start + s.length() );
	}

	/**
	 * Searches forward, case-sensitive and without wrapping, from the end of the
	 * selection (or the caret) and selects the next match. Returns false, and
	 * leaves the selection alone, when there is none.
	 */
	public boolean find( String pattern )
	{
		if ( pattern == null || pattern.length() == 0 )
			return false;

		int found = getText().indexOf( pattern, getSelectionEnd() );
		if ( found < 0 )
			return false;
		select( found, found + pattern.length() );
		return true;
	}

	/**
	 * The autoscroll tick of TextScroller, which passes a null event. The native
	 * text area already scrolls and extends the selection while the mouse is
	 * dragged, so there is nothing to do here.
	 */
	public void mouseDragged( MouseEvent e )
	{
	}

} 	// End TextCanvas.java
