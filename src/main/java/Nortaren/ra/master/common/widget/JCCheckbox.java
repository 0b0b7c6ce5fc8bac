package Nortaren.ra.master.common.widget;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 //**
 //**	JCCheckbox
 //**	A check box with the states 0 (off), 1 (on) and 2 (indeterminate).
 //**	A click on an enabled box moves it to the next state (0, 1, 2 with
 //**	three states; 0, 1 with two) and then calls the JCItemListeners;
 //**	setState calls none. Indicator 1 draws a check box, 2 a radio
 //**	button. Tab keys reach the key listeners before focus moves on.
 //**
 //**	@see	JCCheckboxGroup
 //**	@see	JCItemListener
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCCheckbox extends JCComponent
{
	static final int INDICATOR_SIZE = 13;

	String label;
	JCCheckboxGroup group;
	volatile int state;
	int indicator;
	int num_states = 2;

	// True while the mouse button pressed on this box is held.
	boolean armed;

	Vector itemListeners = new Vector();

	public void addItemListener( JCItemListener l )
	{
		itemListeners.addElement( l );
	}

	public int getState() { return state; }

	// Sets the state without calling the item listeners.
	public void setState( int state )
	{
		synchronized ( lock() )
		{
			if ( group != null )
				group.setMemberState( this, state );
			else
				this.state = state;
		}
		repaint();
	}

	// 1 draws a check box, 2 a radio button.
	public void setIndicator( int indicator )
	{
		this.indicator = indicator;
		repaint();
	}

	// 2 or 3: the number of states a click cycles through.
	public void setNumStates( int num_states )
	{
		this.num_states = num_states;
	}

	public void setEnabled( boolean enabled )
	{
		super.setEnabled( enabled );
		repaint();
	}

	// Members of a group share the group's lock.
	Object lock()
	{
		return group != null ? (Object)group : this;
	}

	// A user click: moves to the next state and tells the listeners. With
	// radio behaviour on, a click on the member that is on changes nothing.
	void click()
	{
		int next;
		synchronized ( lock() )
		{
			if ( group != null && group.radio )
			{
				if ( state == 1 )
					return;
				next = 1;
			}
			else
				next = state + 1 < num_states ? state + 1 : 0;
			if ( group != null )
				group.setMemberState( this, next );
			else
				state = next;
		}
		repaint();
		JCItemEvent ev = new JCItemEvent( this, ItemEvent.ITEM_STATE_CHANGED, this,
						next == 0 ? ItemEvent.DESELECTED : ItemEvent.SELECTED );
		Vector v = (Vector)itemListeners.clone();
		for ( int i = 0; i < v.size(); i++ )
			((JCItemListener)v.elementAt( i )).itemStateChanged( ev );
	}

	public void paint( Graphics g )
	{
		Dimension d = getSize();
		int s = INDICATOR_SIZE;
		int x = 2;
		int y = (d.height - s) / 2;
		boolean enabled = isEnabled();
		int st = state;
		Color bg = getBackground();
		if ( bg == null )
			bg = Color.lightGray;

		g.setColor( bg );
		g.fillRect( 0, 0, d.width, d.height );
		Color face = !enabled ? bg : st == 2 ? Color.lightGray : Color.white;
		Color mark = !enabled || st == 2 ? Color.gray : Color.black;
		if ( indicator == 2 || (indicator == 0 && group != null) )
		{
			g.setColor( face );
			g.fillOval( x, y, s, s );
			g.setColor( Color.gray );
			g.drawArc( x, y, s - 1, s - 1, 45, 180 );
			g.setColor( Color.white );
			g.drawArc( x, y, s - 1, s - 1, 225, 180 );
			if ( st != 0 )
			{
				g.setColor( mark );
				g.fillOval( x + 4, y + 4, s - 8, s - 8 );
			}
		}
		else
		{
			g.setColor( face );
			g.fillRect( x, y, s, s );
			g.setColor( Color.gray );
			g.drawLine( x, y, x + s - 1, y );
			g.drawLine( x, y, x, y + s - 1 );
			g.setColor( Color.white );
			g.drawLine( x, y + s - 1, x + s - 1, y + s - 1 );
			g.drawLine( x + s - 1, y, x + s - 1, y + s - 1 );
			if ( st != 0 )
			{
				g.setColor( mark );
				for ( int i = 0; i < 2; i++ )
				{
					g.drawLine( x + 3, y + 6 + i, x + 5, y + 8 + i );
					g.drawLine( x + 5, y + 8 + i, x + 9, y + 4 + i );
				}
			}
		}

		if ( label != null )
		{
			FontMetrics fm = g.getFontMetrics();
			int tx = x + s + 5;
			int ty = (d.height + fm.getAscent() - fm.getDescent()) / 2;
			g.setColor( enabled ? getForeground() : Color.gray );
			g.drawString( label, tx, ty );
			if ( hasFocus() )
			{
				g.setColor( Color.black );
				drawDotted( g, tx - 2, ty - fm.getAscent() - 1,
							fm.stringWidth( label ) + 3, fm.getHeight() + 1 );
			}
		}
	}

	static void drawDotted( Graphics g, int x, int y, int w, int h )
	{
		for ( int i = 0; i <= w; i += 2 )
		{
			g.drawLine( x + i, y, x + i, y );
			g.drawLine( x + i, y + h, x + i, y + h );
		}
		for ( int i = 0; i <= h; i += 2 )
		{
			g.drawLine( x, y + i, x, y + i );
			g.drawLine( x + w, y + i, x + w, y + i );
		}
	}

	// A press takes the focus; a release inside after a press is a click.
	protected void processMouseEvent( MouseEvent e )
	{
		super.processMouseEvent( e );
		if ( !isEnabled() )
			return;
		switch ( e.getID() )
		{
		case MouseEvent.MOUSE_PRESSED:
			armed = true;
			requestFocus();
			break;
		case MouseEvent.MOUSE_RELEASED:
			if ( armed && contains( e.getX(), e.getY() ) )
			{
				armed = false;
				click();
			}
			armed = false;
			break;
		}
	}

	protected void processFocusEvent( java.awt.event.FocusEvent e )
	{
		super.processFocusEvent( e );
		repaint();
	}

	// The key listeners see Tab before the focus moves on.
	protected void processKeyEvent( KeyEvent e )
	{
		super.processKeyEvent( e );
		traverse( this, e );
	}

	// Moves the focus for an unconsumed Tab press, as focus traversal does.
	static void traverse( java.awt.Component c, KeyEvent e )
	{
		if ( e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyChar() != '\t' )
			return;
		if ( !e.isConsumed() && e.getID() == KeyEvent.KEY_PRESSED )
		{
			if ( e.isShiftDown() )
				c.transferFocusBackward();
			else
				c.transferFocus();
		}
		e.consume();
	}

// Construction methods

	public JCCheckbox( String label )
	{
		this.label = label;
		// A Canvas is left out of focus traversal unless made focusable.
		setFocusable( true );
		setFocusTraversalKeysEnabled( false );
		enableEvents( AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK
					| AWTEvent.KEY_EVENT_MASK );
	}

	public JCCheckbox( String label, int state, JCCheckboxGroup group )
	{
		this( label );
		this.group = group;
		if ( group != null )
			group.add( this );
		setState( state );
	}

}
