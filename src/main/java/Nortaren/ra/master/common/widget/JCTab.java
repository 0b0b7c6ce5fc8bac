package Nortaren.ra.master.common.widget;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 //**
 //**	JCTab
 //**	One tab of a JCTabManager, as returned by getTab(). It draws its
 //**	label, holds the page shown when it is chosen, and passes mouse
 //**	presses on to its manager. A disabled tab is drawn greyed and
 //**	cannot be chosen with the mouse.
 //**
 //**	@see	JCTabManager
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCTab extends Canvas
{
	JCTabManager manager;
	/**
	 * The label and the page are guarded by the manager's lock.
	 */
	String label;
	/**
	 * Null keeps the manager's current page showing when this tab is chosen.
	 */
	Container page;

	// Sets the page shown when this tab is chosen.
	public void setPage( Container page )
	{
		synchronized ( manager.lock ) {
			this.page = page;
		}
	}

	// Redraws the tab greyed or not; a disabled tab ignores the mouse.
	public void setEnabled( boolean b )
	{
		super.setEnabled( b );
		repaint();
	}

	protected void processMouseEvent( MouseEvent e )
	{
		if ( e.getID() == MouseEvent.MOUSE_PRESSED )
			manager.tabPressed( this );
		super.processMouseEvent( e );
	}

	public void paint( Graphics g )
	{
		boolean current;
		String text;
		Font font = manager.tabFont();
		synchronized ( manager.lock ) {
			current = manager.tabs.indexOf( this ) == manager.current;
			text = label;
			if ( current && manager.currentTabFont != null )
				font = manager.currentTabFont;
		}

		Dimension d = getSize();
		int w = d.width, h = d.height;
		// The current tab stands 2 pixels higher and opens onto its page.
		int top = current ? 0 : 2;

		g.setColor( getBackground() );
		g.fillRect( 0, 0, w, h );

		g.setColor( Color.white );
		g.drawLine( 0, h - 1, 0, top + 2 );
		g.drawLine( 1, top + 1, 1, top + 1 );
		g.drawLine( 2, top, w - 3, top );
		if ( !current )
			g.drawLine( 0, h - 1, w - 1, h - 1 );
		g.setColor( Color.gray );
		g.drawLine( w - 2, top + 1, w - 2, current ? h - 1 : h - 2 );
		g.setColor( Color.black );
		g.drawLine( w - 1, top + 2, w - 1, current ? h - 1 : h - 2 );

		if ( text == null )
			return;
		g.setFont( font );
		FontMetrics fm = g.getFontMetrics();
		int x = ( w - fm.stringWidth( text ) ) / 2;
		int y = top + ( h - top - fm.getHeight() ) / 2 + fm.getAscent();
		if ( isEnabled() ) {
			g.setColor( getForeground() != null ? getForeground() : Color.black );
			g.drawString( text, x, y );
		}
		else {
			g.setColor( Color.white );
			g.drawString( text, x + 1, y + 1 );
			g.setColor( Color.gray );
			g.drawString( text, x, y );
		}
	}

// Construction methods

	JCTab( JCTabManager manager, String label, Container page )
	{
		this.manager = manager;
		this.label = label;
		this.page = page;
		enableEvents( AWTEvent.MOUSE_EVENT_MASK );
	}

}
