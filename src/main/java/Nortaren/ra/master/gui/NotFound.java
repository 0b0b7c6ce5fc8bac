package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.util.CenterDialogView;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 //**
 //**	NotFound
 //**	Modal notice shown by the Find dialog when the pattern does not
 //**	occur after the current position. Ok or closing the window dismisses
 //**	it; the Find dialog stays open.
 //**
 //**	@see	FindDialog
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

class NotFound extends Dialog implements ActionListener, WindowListener
{
	public NotFound( Frame parent )
	{
		super( parent, "Find", true );
		setBackground( Color.lightGray );

		add( "Center", new Label( "Text not found.", Label.CENTER ) );

		Panel p = new Panel();
		Button ok = new Button( "Ok" );
		ok.addActionListener( this );
		p.add( ok );
		add( "South", p );

		setSize( 220, 100 );
		new CenterDialogView().doCenterDialog( parent, this );
		addWindowListener( this );
	}

	public void actionPerformed( ActionEvent e )
	{
		dispose();
	}

	public void windowActivated( WindowEvent e ) {}
	public void windowClosed( WindowEvent e ) {}
	public void windowClosing( WindowEvent e )
	{
		dispose();
	}
	public void windowDeactivated( WindowEvent e ) {}
	public void windowDeiconified( WindowEvent e ) {}
	public void windowIconified( WindowEvent e ) {}
	public void windowOpened( WindowEvent e ) {}

} 	// End NotFound.java
