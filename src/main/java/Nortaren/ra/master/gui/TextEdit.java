package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterFrameMethods;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

/**
 //**
 //**	TextEdit
 //**	Editor frame for the selected RAC's configuration file, opened by
 //**	Configure > Edit Configuration and by the toolbar's edit button. The
 //**	file is read through the slave (oper code 26) when the frame opens and
 //**	written back (oper code 27) by File > Save. Save is disabled for a
 //**	read-only RAC or a user without edit rights. Closing the frame
 //**	releases the main frame's menu lock.
 //**
 //**	@see	TextCanvas
 //**	@see	TextMenu
 //**	@see	MenuActionHandler
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class TextEdit extends MasterFrameMethods implements WindowListener
{
	private TextCanvas canvas;
	private TextMenu menu;
	private Vector target;			// query strings of the RAC the file was read from
	private String savedText;		// text as last read or saved
	private boolean canSave;
	private String fontName = "Courier";	// matches the checked Font item
	private int fontSize = 12;				// matches the checked Size item
	private int tabSize = 4;

	/**
	 * Reads the file and shows the frame. When the read fails, an error box is
	 * shown and the frame is not opened.
	 */
	public TextEdit( MasterMainFrameView parent )
	{
		super( parent );
		// The tree changes the frame's query vector in place when the selection
		// changes, so a copy is kept.
		target = (Vector)parent.getMasterQueryObjects().clone();

		// TextMenu asks for the canvas in its constructor.
		canvas = new TextCanvas();
		canvas.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
		menu = new TextMenu( this, new Vector() );
		setMenuBar( menu );
		add( "Center", canvas );

		// Same rule as the Apply buttons of the dialogs.
		canSave = ( parent.getRACManagerAccessLevel() != 1 ) &&
			( parent.getMasterAnnexTreeViewObject().isSelectedAnnexReadOnly() == false );
		menu.setEnabledSaveMenuItem( canSave );

		String text = null;
		try {
			CstringSlaveResponse resp = doGetConfigValues( ID_GETCONFIGFILE );
			if ( "T".equals( resp.getReturnStatus() ) ) {
				text = resp.getValue();
				// An empty file comes back as no value or as one space.
				if ( text == null || text.equals( " " ) )
					text = "";
			}
		}
		catch ( Exception e ) {
		}
		if ( text == null ) {
			onError( IDS_ERR_LOAD_CFGFILE, 2, 0, "Error occurred in reading the configuration file" );
			close();
			return;
		}
		canvas.setText( text );
		canvas.setCaretPosition( 0 );
		savedText = canvas.getText();

		String rac = (String)target.elementAt( 0 );
		if ( rac.startsWith( "[" ) && rac.endsWith( "]" ) )
			rac = rac.substring( 1, rac.length() - 1 );
		setTitle( "Configuration File - " + rac );

		setSize( 600, 420 );
		Rectangle bounds = parent.getBounds();
		setLocation( bounds.x + ( bounds.width - 600 ) / 2, bounds.y + ( bounds.height - 420 ) / 2 );
		addWindowListener( this );
		show();
		canvas.requestFocus();
	}

	public TextCanvas getCanvas()
	{
		return canvas;
	}

	public void cmdFileSave()
	{
		save();
	}

	/**
	 * Asks before discarding unsaved changes: Yes saves and closes only if the
	 * save worked, No closes, Cancel keeps the editor open.
	 */
	public void cmdFileQuit()
	{
		if ( canSave && canvas.getText().compareTo( savedText ) != 0 ) {
			int choice = new MasterAppMsgBox( getParentFrame(), ID_MB_YES_NO_CANCEL, "WebQ2C",
				"The configuration file has been changed. Do you want to save the changes?",
				0, this ).activateUI();
			if ( choice == ID_YES ) {
				if ( !save() )
					return;
			}
			else if ( choice != ID_NO )
				return;
		}
		close();
	}

	public void setFont( String name )
	{
		fontName = name;
		canvas.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
	}

	public void setFontSize( Integer size )
	{
		fontSize = size.intValue();
		canvas.setFont( new Font( fontName, Font.PLAIN, fontSize ) );
	}

	public void setTabSize( int size )
	{
		tabSize = size;
	}

	public int getTabSize()
	{
		return tabSize;
	}

	/**
	 * Writes the text to the RAC it was read from. doSetConfigFile addresses the
	 * current selection, so the save is refused once the selection has changed.
	 */
	private boolean save()
	{
		if ( !canSave )
			return false;
		if ( !getParentFrame().getMasterQueryObjects().equals( target ) ) {
			new MasterAppMsgBox( getParentFrame(), ID_MB_OK, "WebQ2C",
				"The RAC selection has changed since this file was opened. Select its RAC again to save the file.",
				0, this ).activateUI();
			return false;
		}
		String text = canvas.getText();
		boolean saved = false;
		try {
			saved = "T".equals( doSetConfigFile( text ).getReturnStatus() );
		}
		catch ( Exception e ) {
		}
		if ( !saved ) {
			onError( IDS_ERR_FILE_CANT_WRITE, 2, 0, "Error occurred in saving the configuration file" );
			return false;
		}
		savedText = text;
		return true;
	}

	/**
	 * handleEditConfig leaves the menu lock set while the editor is open.
	 */
	private void close()
	{
		MasterMainFrameView parent = getParentFrame();
		dispose();
		parent.allowMenuProcess = true;
		parent.toFront();
	}

	private void onError( int errorCode, int errorLevel, int errorDest, String summary )
	{
		try {
			MasterErrorReport.reportErrorStatus( errorCode, errorLevel, errorDest, summary );
		}
		catch ( Exception e ) {
		}
	}

	public void windowActivated( WindowEvent e ) {}
	public void windowClosed( WindowEvent e ) {}
	public void windowClosing( WindowEvent e )
	{
		cmdFileQuit();
	}
	public void windowDeactivated( WindowEvent e ) {}
	public void windowDeiconified( WindowEvent e ) {}
	public void windowIconified( WindowEvent e ) {}
	public void windowOpened( WindowEvent e ) {}

} 	// End TextEdit.java
