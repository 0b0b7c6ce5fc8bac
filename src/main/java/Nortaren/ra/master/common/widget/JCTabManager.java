package Nortaren.ra.master.common.widget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Vector;

/**
 //**
 //**	JCTabManager
 //**	A heavyweight container that shows a row of tabs above a page area.
 //**	Choosing a tab tells the listeners (tabManagerChangeBegin, then
 //**	tabManagerChangeEnd) and shows the tab's page; a tab without a page
 //**	keeps the current page showing. A page may itself be a JCTabManager.
 //**
 //**	Calls may come from any thread. The state is kept under a lock that
 //**	is never held while listeners are called.
 //**
 //**	@see	JCTab
 //**	@see	JCTabManagerEvent
 //**	@see	JCTabManagerListener
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCTabManager extends JCContainer
{
	/**
	 * Guards tabs, listeners, current, currentPage, allowSelection,
	 * currentTabFont and each tab's label and page.
	 */
	final Object lock = new Object();
	/**
	 * Serialises page switches, which hide and show components. Taken
	 * before lock, never from layout or painting.
	 */
	final Object pageLock = new Object();

	Vector tabs = new Vector();
	Vector listeners = new Vector();
	/**
	 * Index of the current tab, -1 while there are no tabs.
	 */
	int current = -1;
	Container currentPage;
	/**
	 * False blocks tab choices made with the mouse only.
	 */
	boolean allowSelection = true;
	Font currentTabFont;
	int alignment;
	int tabColorPolicy;
	boolean tabResize = true;

	// Appends a tab. The first non-null page added is shown; a null page
	// keeps the current page showing when the tab is chosen.
	public void addPage( String label, Container page )
	{
		JCTab tab = new JCTab( this, label, page );
		boolean show = false;
		synchronized ( lock ) {
			tabs.addElement( tab );
			if ( current < 0 )
				current = 0;
			if ( page != null && currentPage == null ) {
				currentPage = page;
				show = true;
			}
		}
		add( tab );
		if ( page != null ) {
			if ( !show )
				page.setVisible( false );
			add( page );
		}
		validate();
	}

	public void addTabManagerListener( JCTabManagerListener l )
	{
		synchronized ( lock ) {
			if ( !listeners.contains( l ) )
				listeners.addElement( l );
		}
	}

	// False ignores mouse choices; setCurrentTab still works.
	public void allowTabSelection( boolean allow )
	{
		synchronized ( lock ) {
			allowSelection = allow;
		}
	}

	public int getCurrentTab()
	{
		synchronized ( lock ) {
			return current;
		}
	}

	// Returns null for an index out of range.
	public JCTab getTab( int index )
	{
		synchronized ( lock ) {
			if ( index < 0 || index >= tabs.size() )
				return null;
			return (JCTab)tabs.elementAt( index );
		}
	}

	public void setAlignment( int alignment )
	{
		this.alignment = alignment;
	}

	public void setTabColorPolicy( int policy )
	{
		tabColorPolicy = policy;
	}

	// False keeps each tab as wide as its label.
	public void setTabResize( boolean resize )
	{
		tabResize = resize;
	}

	// The font of the current tab's label.
	public void setCurrentTabFont( Font font )
	{
		synchronized ( lock ) {
			currentTabFont = font;
		}
		repaintTabs();
	}

	// Relabels the existing tabs in order; the current tab and the pages
	// stay as they are.
	public void setTabLabels( String[] labels )
	{
		synchronized ( lock ) {
			for ( int i = 0; i < tabs.size() && i < labels.length; i++ )
				((JCTab)tabs.elementAt( i )).label = labels[i];
		}
		invalidate();
		validate();
		repaintTabs();
	}

	// With notify true, acts like a click on the tab (listeners are called
	// on this thread and the tab's page is shown), whether or not tab
	// selection is allowed. With notify false, only makes the tab current;
	// the page showing is left alone. An index out of range is ignored.
	public void setCurrentTab( int index, boolean notify )
	{
		if ( notify ) {
			changeTab( index, false );
			return;
		}
		synchronized ( lock ) {
			if ( index < 0 || index >= tabs.size() )
				return;
			current = index;
		}
		repaintTabs();
	}

	// Shows the page (adding it if needed) and hides the one shown before.
	// The page is not shown again later on its own. Null is ignored.
	public void setCurrentPage( Container page )
	{
		if ( page == null )
			return;
		synchronized ( pageLock ) {
			Container old;
			synchronized ( lock ) {
				old = currentPage;
				currentPage = page;
			}
			if ( page.getParent() != this )
				add( page );
			if ( old != null && old != page )
				old.setVisible( false );
			page.setVisible( true );
			validate();
		}
	}

	// Draws the frame around the page area and the line beyond the tabs.
	public void paint( Graphics g )
	{
		Dimension d = getSize();
		Insets in = getInsets();
		int stripHeight = stripHeight( getFontMetrics( tabFont() ) );
		int stripEnd = in.left + 2;
		JCTab last = null;
		synchronized ( lock ) {
			if ( tabs.size() > 0 )
				last = (JCTab)tabs.lastElement();
		}
		if ( last != null && last.getParent() == this )
			stripEnd = last.getBounds().x + last.getBounds().width;

		int left = in.left, top = in.top + stripHeight - 1;
		int right = d.width - in.right - 1, bottom = d.height - in.bottom - 1;
		g.setColor( Color.white );
		g.drawLine( stripEnd, top, right, top );
		g.drawLine( left, top, left, bottom );
		g.drawLine( left + 1, top, left + 1, bottom - 1 );
		g.setColor( Color.gray );
		g.drawLine( right - 1, top + 1, right - 1, bottom - 1 );
		g.drawLine( left + 1, bottom - 1, right - 1, bottom - 1 );
		g.setColor( Color.black );
		g.drawLine( right, top, right, bottom );
		g.drawLine( left, bottom, right, bottom );
		super.paint( g );
	}

// Internal methods

	// A mouse press on an enabled tab.
	void tabPressed( JCTab tab )
	{
		int index;
		synchronized ( lock ) {
			index = tabs.indexOf( tab );
		}
		changeTab( index, true );
	}

	// The change protocol: begin (may veto), make the tab current, end
	// (may keep the page), then show the tab's page if it has one.
	void changeTab( int index, boolean byUser )
	{
		JCTab tab;
		Vector targets;
		synchronized ( lock ) {
			if ( index < 0 || index >= tabs.size() )
				return;
			tab = (JCTab)tabs.elementAt( index );
			if ( byUser && ( !allowSelection || !tab.isEnabled() ) )
				return;
			targets = (Vector)listeners.clone();
		}

		JCTabManagerEvent event = new JCTabManagerEvent( this );
		for ( int i = 0; i < targets.size(); i++ )
			((JCTabManagerListener)targets.elementAt( i )).tabManagerChangeBegin( event );
		if ( !event.getChangePage() )
			return;

		synchronized ( lock ) {
			current = index;
		}
		repaintTabs();

		for ( int i = 0; i < targets.size(); i++ )
			((JCTabManagerListener)targets.elementAt( i )).tabManagerChangeEnd( event );
		if ( !event.getChangePage() )
			return;

		Container page;
		synchronized ( lock ) {
			// A listener may have chosen another tab meanwhile; its choice stands.
			if ( current != index || tab.page == null || tab.page == currentPage )
				return;
			page = tab.page;
		}
		setCurrentPage( page );
	}

	void repaintTabs()
	{
		Vector copy;
		synchronized ( lock ) {
			copy = (Vector)tabs.clone();
		}
		for ( int i = 0; i < copy.size(); i++ )
			((JCTab)copy.elementAt( i )).repaint();
	}

	Font tabFont()
	{
		Font font = getFont();
		return font != null ? font : new Font( "Dialog", Font.PLAIN, 12 );
	}

	int stripHeight( FontMetrics fm )
	{
		return fm.getHeight() + 8;
	}

	int tabWidth( FontMetrics fm, String label )
	{
		return ( label != null ? fm.stringWidth( label ) : 0 ) + 16;
	}

	// Tabs go left to right in a strip at the top; every other child
	// (the pages) fills the area below.
	void layoutTabs()
	{
		Dimension d = getSize();
		Insets in = getInsets();
		FontMetrics fm = getFontMetrics( tabFont() );
		int h = stripHeight( fm );
		Vector copy = new Vector();
		Vector labels = new Vector();
		synchronized ( lock ) {
			for ( int i = 0; i < tabs.size(); i++ ) {
				copy.addElement( tabs.elementAt( i ) );
				labels.addElement( ((JCTab)tabs.elementAt( i )).label );
			}
		}
		int x = in.left + 2;
		for ( int i = 0; i < copy.size(); i++ ) {
			int w = tabWidth( fm, (String)labels.elementAt( i ) );
			((JCTab)copy.elementAt( i )).setBounds( x, in.top, w, h );
			x += w;
		}
		Component[] children = getComponents();
		for ( int i = 0; i < children.length; i++ ) {
			if ( !( children[i] instanceof JCTab ) )
				children[i].setBounds( in.left + 2, in.top + h,
						d.width - in.left - in.right - 4,
						d.height - in.top - in.bottom - h - 2 );
		}
	}

	Dimension layoutSize()
	{
		Insets in = getInsets();
		FontMetrics fm = getFontMetrics( tabFont() );
		int h = stripHeight( fm );
		int tabsWidth = 0;
		synchronized ( lock ) {
			for ( int i = 0; i < tabs.size(); i++ )
				tabsWidth += tabWidth( fm, ((JCTab)tabs.elementAt( i )).label );
		}
		int pageWidth = 0, pageHeight = 0;
		Component[] children = getComponents();
		for ( int i = 0; i < children.length; i++ ) {
			if ( !( children[i] instanceof JCTab ) ) {
				Dimension p = children[i].getPreferredSize();
				pageWidth = Math.max( pageWidth, p.width );
				pageHeight = Math.max( pageHeight, p.height );
			}
		}
		return new Dimension( Math.max( tabsWidth, pageWidth ) + 4 + in.left + in.right,
				h + pageHeight + 2 + in.top + in.bottom );
	}

	// The manager lays itself out with no layout manager: the pages are lightweight
	// containers of heavyweight controls, and AWT recomputes what such controls show
	// when a page is shown or moved only while the page's parent has no layout manager
	// or is valid.
	public void doLayout() { layoutTabs(); }

	public Dimension getPreferredSize()
	{
		return isPreferredSizeSet() ? super.getPreferredSize() : layoutSize();
	}

	public Dimension getMinimumSize() { return layoutSize(); }

// Construction methods

	public JCTabManager()
	{
		setLayout( null );
	}

}
