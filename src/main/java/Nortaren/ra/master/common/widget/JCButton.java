package Nortaren.ra.master.common.widget;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 //**
 //**	JCButton
 //**	A push button. It draws its face and a 3-D border; subclasses draw
 //**	their content over it. A click sends a JCActionEvent to each
 //**	JCActionListener.
 //**
 //**	@see	JCActionListener
 //**	@see	JCArrowButton
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCButton extends JCComponent
{
	// The label shown while the button is pressed (read by ButtonConverter).
	String arm_label;

	int shadow_thickness = 2;
	int highlight_thickness = 2;

	// True while the mouse button pressed on this button is held.
	boolean armed;

	Vector actionListeners = new Vector();

	public void addActionListener( JCActionListener l )
	{
		actionListeners.addElement( l );
	}

	// Width of the 3-D border (0 = flat).
	public void setShadowThickness( int thickness )
	{
		shadow_thickness = thickness;
		repaint();
	}

	// Width of the frame around the border.
	public void setHighlightThickness( int thickness )
	{
		highlight_thickness = thickness;
		repaint();
	}

	// Draws the face in the background colour and the border, raised, or
	// sunken while pressed.
	public void paint( Graphics g )
	{
		Dimension d = getSize();
		Color bg = getBackground();
		if ( bg == null )
			bg = Color.lightGray;
		g.setColor( bg );
		g.fillRect( 0, 0, d.width, d.height );

		int h = highlight_thickness;
		int t = shadow_thickness;
		if ( armed && t == 0 )
			t = 1;
		Color top = armed ? bg.darker() : bg.brighter();
		Color bottom = armed ? bg.brighter() : bg.darker();
		for ( int i = 0; i < t; i++ )
		{
			int x0 = h + i;
			int y0 = h + i;
			int x1 = d.width - 1 - h - i;
			int y1 = d.height - 1 - h - i;
			if ( x1 <= x0 || y1 <= y0 )
				break;
			g.setColor( top );
			g.drawLine( x0, y0, x1, y0 );
			g.drawLine( x0, y0, x0, y1 );
			g.setColor( bottom );
			g.drawLine( x0, y1, x1, y1 );
			g.drawLine( x1, y0, x1, y1 );
		}
	}

	// A press and a release inside the enabled button make a click.
	protected void processMouseEvent( MouseEvent e )
	{
		super.processMouseEvent( e );
		if ( !isEnabled() )
			return;
		switch ( e.getID() )
		{
		case MouseEvent.MOUSE_PRESSED:
			armed = true;
			repaint();
			break;
		case MouseEvent.MOUSE_RELEASED:
			if ( !armed )
				break;
			armed = false;
			repaint();
			if ( contains( e.getX(), e.getY() ) )
				fireAction();
			break;
		}
	}

	void fireAction()
	{
		JCActionEvent ev = new JCActionEvent( this, ActionEvent.ACTION_PERFORMED, arm_label );
		Vector v = (Vector)actionListeners.clone();
		for ( int i = 0; i < v.size(); i++ )
			((JCActionListener)v.elementAt( i )).actionPerformed( ev );
	}

// Construction methods

	public JCButton()
	{
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
	}

}
