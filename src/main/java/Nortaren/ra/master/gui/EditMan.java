package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.util.CenterDialogView;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 //**
 //**	EditMan
 //**	Builds and handles the editor's Edit menu: Cut, Copy and Paste go
 //**	through the system clipboard, and Find... opens the Find dialog,
 //**	which starts with the pattern it last handed back.
 //**
 //**	@see	TextMenu
 //**	@see	FindDialog
 //**	@see	TextCanvas
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

class EditMan implements ActionListener
{
	private TextEdit textEdit;
	private String lastPattern;		// pattern handed back by the Find dialog
	private String clipText;		// used when the system clipboard is not allowed

	private String cutString = new String( "Cut" );
	private String copyString = new String( "Copy" );
	private String pasteString = new String( "Paste" );
	private String findString = new String( "Find..." );

	EditMan( TextEdit te )
	{
		textEdit = te;
	}

	void addItems( Menu m )
	{
		addItem( m, cutString );
		addItem( m, copyString );
		addItem( m, pasteString );
		m.addSeparator();
		addItem( m, findString );
	}

	private void addItem( Menu m, String label )
	{
		MenuItem item = new MenuItem( label );
		item.addActionListener( this );
		m.add( item );
	}

	/**
	 * The action command is the item label. Cut and Copy with nothing selected
	 * leave the clipboard unchanged.
	 */
	public void actionPerformed( ActionEvent event )
	{
		String command = event.getActionCommand();
		TextCanvas canvas = textEdit.getCanvas();

		if ( command.equals( cutString ) || command.equals( copyString ) ) {
			String s = canvas.copy( command.equals( cutString ) );
			if ( s.length() > 0 )
				putClip( s );
		}
		else if ( command.equals( pasteString ) ) {
			String s = getClip();
			if ( s != null )
				canvas.paste( s );
		}
		else if ( command.equals( findString ) ) {
			// Modal: show() returns after Cancel or the window is closed, by which
			// time CloseFindDialog has stored the pattern.
			FindDialog find = new FindDialog( textEdit, this, lastPattern );
			new CenterDialogView().doCenterDialog( textEdit, find );
			find.show();
		}
	}

	/**
	 * Called by the Find dialog on Cancel and on window close.
	 */
	void CloseFindDialog( String pattern )
	{
		lastPattern = pattern;
	}

	private void putClip( String s )
	{
		clipText = s;
		try {
			textEdit.getToolkit().getSystemClipboard().setContents( new StringSelection( s ), null );
		}
		catch ( SecurityException e ) {
		}
	}

	/**
	 * Returns null when the clipboard holds no text.
	 */
	private String getClip()
	{
		try {
			Transferable t = textEdit.getToolkit().getSystemClipboard().getContents( this );
			if ( t == null || !t.isDataFlavorSupported( DataFlavor.stringFlavor ) )
				return null;
			return (String)t.getTransferData( DataFlavor.stringFlavor );
		}
		catch ( SecurityException e ) {
			return clipText;
		}
		catch ( Exception e ) {
			return null;
		}
	}

} 	// End EditMan.java
