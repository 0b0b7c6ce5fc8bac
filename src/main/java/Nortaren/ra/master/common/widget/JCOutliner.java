package Nortaren.ra.master.common.widget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 //**
 //**	JCOutliner
 //**	Shows a tree of JCOutlinerNodes, one row per node: the root first,
 //**	then the children of each expanded folder, indented by depth.
 //**	A click on a folder's toggle box opens or closes it; a click
 //**	elsewhere on a row selects the row (Ctrl toggles it, Shift extends
 //**	the selection, when multiple selections are allowed).
 //**
 //**	Action commands sent to the JCActionListeners:
 //**	"MD"/"MU" mouse down/up on a row (only while selection is enabled;
 //**	the selection already holds the click at "MU"), "CD"/"CU" Ctrl key
 //**	down/up, "SD"/"SU" Shift key down/up.
 //**
 //**	Selected nodes are numbered in pre-order over the whole tree, the
 //**	root being 0. The model may be changed from any thread.
 //**
 //**	@see	JCOutlinerNode
 //**	@see	JCOutlinerListener
 //**	@see	JCActionListener
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCOutliner extends JCContainer implements JCOutlinerInterface
{
	static final int MARGIN = 4;
	static final int INDENT = 16;
	static final int TOGGLE = 8;
	static final int ICON = 16;
	static final int GAP = 3;
	static final int SCROLLBAR = 16;

	JCOutlinerFolderNode root;
	Vector item_listeners = new Vector();
	Vector action_listeners = new Vector();
	boolean enable_selection = true;
	boolean allow_multiple = false;
	int num_columns = 1;
	// The node a Shift click extends the selection from.
	JCOutlinerNode anchor;
	Scrollbar vbar;
	int top_row;
	// True from an "MD" until its "MU" is sent.
	boolean mouse_down;
	Image buffer;

// Construction methods

	public JCOutliner( JCOutlinerFolderNode root )
	{
		this.root = root;
		synchronized ( JCOutlinerNode.LOCK ) { root.outliner = this; }
		setLayout( null );
		setBackground( Color.white );
		vbar = new Scrollbar( Scrollbar.VERTICAL );
		vbar.setVisible( false );
		add( vbar );
		vbar.addAdjustmentListener( new AdjustmentListener()
		{
			public void adjustmentValueChanged( AdjustmentEvent e )
			{
				top_row = e.getValue();
				repaint();
			}
		} );
		addMouseListener( new MouseAdapter()
		{
			public void mousePressed( MouseEvent e ) { onMousePressed( e ); }
			public void mouseReleased( MouseEvent e ) { onMouseReleased( e ); }
		} );
		addKeyListener( new KeyAdapter()
		{
			public void keyPressed( KeyEvent e ) { onKey( e, "CD", "SD" ); }
			public void keyReleased( KeyEvent e ) { onKey( e, "CU", "SU" ); }
		} );
	}

// Listeners

	// The listener also hears the outliner callbacks when it is a JCOutlinerListener.
	public void addItemListener( JCItemListener l ) { item_listeners.addElement( l ); }

	public void addActionListener( JCActionListener l ) { action_listeners.addElement( l ); }

// Selection

	// The selected nodes in pre-order, or null when none is selected.
	public JCOutlinerNode[] getSelectedNodes()
	{
		Vector nodes = new Vector();
		synchronized ( JCOutlinerNode.LOCK ) { collectSelected( root, 0, nodes, null ); }
		if ( nodes.size() == 0 )
			return null;
		JCOutlinerNode[] result = new JCOutlinerNode[nodes.size()];
		nodes.copyInto( result );
		return result;
	}

	// The pre-order numbers of getSelectedNodes(), in the same order; empty when none.
	public int[] getSelectedIndexes()
	{
		Vector indexes = new Vector();
		synchronized ( JCOutlinerNode.LOCK ) { collectSelected( root, 0, null, indexes ); }
		int[] result = new int[indexes.size()];
		for ( int i = 0; i < result.length; i++ )
			result[i] = ((Integer)indexes.elementAt( i )).intValue();
		return result;
	}

	// Selects only node; a null node clears the selection.
	public void selectNode( JCOutlinerNode node, Event ev )
	{
		synchronized ( JCOutlinerNode.LOCK )
		{
			root.unselectTree();
			if ( node != null && node.findOutliner() == this )
				node.selected = true;
		}
		modelChanged();
	}

	public void deselectNode( JCOutlinerNode node )
	{
		synchronized ( JCOutlinerNode.LOCK ) { node.selected = false; }
		modelChanged();
	}

	// Adds node to the selection.
	public void reselectNodes( JCOutlinerNode node )
	{
		synchronized ( JCOutlinerNode.LOCK )
		{
			if ( node.findOutliner() == this )
				node.selected = true;
		}
		modelChanged();
	}

	// While false, the mouse neither changes the selection nor sends "MD"/"MU".
	public void setEnableSelection( boolean what ) { enable_selection = what; }

	public void setAllowMultipleSelections( boolean what ) { allow_multiple = what; }

	// Stored only; one column is shown.
	public void setNumColumns( int n ) { num_columns = n; }

// Tree

	public JCOutlinerNode getRootNode() { return root; }

	// A copy of the shown nodes in row order, root first.
	public Vector getVisibleNodes()
	{
		synchronized ( JCOutlinerNode.LOCK ) { return visibleRows(); }
	}

	// Collapses (state 1) or expands (state 5) a folder. When notify is true the
	// JCOutlinerListeners hear the change and may refuse it.
	public void setNodeState( JCOutlinerNode node, int state, boolean notify )
	{
		if ( node instanceof JCOutlinerFolderNode )
			changeFolderState( (JCOutlinerFolderNode)node, state, notify );
	}

	// The children of folder changed: show them again.
	public void folderChanged( JCOutlinerNode folder )
	{
		modelChanged();
	}

// Component methods

	public void doLayout()
	{
		updateScrollbar();
	}

	public void update( Graphics g )
	{
		paint( g );
	}

	public void paint( Graphics g )
	{
		Dimension d = getSize();
		if ( d.width <= 0 || d.height <= 0 )
			return;
		if ( buffer == null || buffer.getWidth( null ) != d.width
			|| buffer.getHeight( null ) != d.height )
			buffer = createImage( d.width, d.height );
		if ( buffer == null )
			return;
		Graphics bg = buffer.getGraphics();
		drawRows( bg, d );
		bg.dispose();
		g.drawImage( buffer, 0, 0, null );
	}

// Package methods

	// The tree changed: show it again. Must be called without LOCK.
	void modelChanged()
	{
		updateScrollbar();
		repaint();
	}

	Font currentFont()
	{
		Font f = getFont();
		return f != null ? f : new Font( "Dialog", Font.PLAIN, 12 );
	}

	int rowHeight()
	{
		return Math.max( getFontMetrics( currentFont() ).getHeight(), ICON ) + 2;
	}

	void updateScrollbar()
	{
		int rows;
		synchronized ( JCOutlinerNode.LOCK ) { rows = visibleRows().size(); }
		Dimension d = getSize();
		int fit = Math.max( 1, d.height / rowHeight() );
		boolean need = rows > fit;
		int top = need ? Math.max( 0, Math.min( top_row, rows - fit ) ) : 0;
		top_row = top;
		// The scrollbar is touched only while shown: a hidden one draws itself on setValues.
		if ( need )
		{
			vbar.setBounds( d.width - SCROLLBAR, 0, SCROLLBAR, d.height );
			vbar.setVisible( true );
			vbar.setValues( top, fit, 0, rows );
			vbar.setBlockIncrement( fit );
		}
		else
			vbar.setVisible( false );
	}

	// The shown nodes in row order. Caller holds LOCK.
	Vector visibleRows()
	{
		Vector rows = new Vector();
		addRows( root, rows );
		return rows;
	}

	void addRows( JCOutlinerNode node, Vector rows )
	{
		rows.addElement( node );
		if ( node instanceof JCOutlinerFolderNode )
		{
			JCOutlinerFolderNode f = (JCOutlinerFolderNode)node;
			if ( f.state == JCOutlinerFolderNode.EXPANDED )
				for ( int i = 0; i < f.children.size(); i++ )
					addRows( (JCOutlinerNode)f.children.elementAt( i ), rows );
		}
	}

	// Adds the selected nodes below node (numbered from index) in pre-order.
	// Returns the next number. Caller holds LOCK.
	int collectSelected( JCOutlinerNode node, int index, Vector nodes, Vector indexes )
	{
		if ( node.selected )
		{
			if ( nodes != null )
				nodes.addElement( node );
			if ( indexes != null )
				indexes.addElement( new Integer( index ) );
		}
		index++;
		if ( node instanceof JCOutlinerFolderNode )
		{
			Vector children = ((JCOutlinerFolderNode)node).children;
			for ( int i = 0; i < children.size(); i++ )
				index = collectSelected( (JCOutlinerNode)children.elementAt( i ), index, nodes, indexes );
		}
		return index;
	}

	static int depth( JCOutlinerNode node )
	{
		int d = 0;
		for ( JCOutlinerNode n = node.parent; n != null; n = n.parent )
			d++;
		return d;
	}

	static boolean hasToggle( JCOutlinerNode node )
	{
		return node instanceof JCOutlinerFolderNode
			&& ((JCOutlinerFolderNode)node).children.size() > 0;
	}

	void drawRows( Graphics g, Dimension d )
	{
		g.setColor( getBackground() );
		g.fillRect( 0, 0, d.width, d.height );
		g.setFont( currentFont() );
		FontMetrics fm = g.getFontMetrics();
		int h = rowHeight();
		int top = top_row;
		int n = 0;
		JCOutlinerNode[] nodes;
		int[] depths;
		String[] labels;
		Image[] icons;
		boolean[] toggles, open, selected;
		synchronized ( JCOutlinerNode.LOCK )
		{
			Vector rows = visibleRows();
			int count = Math.max( 0, Math.min( rows.size() - top, d.height / h + 1 ) );
			nodes = new JCOutlinerNode[count];
			depths = new int[count];
			labels = new String[count];
			icons = new Image[count];
			toggles = new boolean[count];
			open = new boolean[count];
			selected = new boolean[count];
			for ( n = 0; n < count; n++ )
			{
				JCOutlinerNode node = (JCOutlinerNode)rows.elementAt( top + n );
				JCOutlinerNodeStyle style = node.style;
				nodes[n] = node;
				depths[n] = depth( node );
				labels[n] = node.label == null ? "" : node.label.toString();
				toggles[n] = hasToggle( node );
				selected[n] = node.selected;
				if ( node instanceof JCOutlinerFolderNode )
				{
					open[n] = ((JCOutlinerFolderNode)node).state == JCOutlinerFolderNode.EXPANDED;
					icons[n] = open[n] ? style.folder_open_icon : style.folder_closed_icon;
				}
				else
					icons[n] = selected[n] && style.item_selected_icon != null
						? style.item_selected_icon : style.item_icon;
			}
		}
		for ( int i = 0; i < n; i++ )
		{
			int y = i * h;
			int x = MARGIN + depths[i] * INDENT;
			if ( toggles[i] )
			{
				int ty = y + (h - TOGGLE) / 2;
				g.setColor( Color.gray );
				g.drawRect( x, ty, TOGGLE, TOGGLE );
				g.setColor( Color.black );
				g.drawLine( x + 2, ty + TOGGLE / 2, x + TOGGLE - 2, ty + TOGGLE / 2 );
				if ( !open[i] )
					g.drawLine( x + TOGGLE / 2, ty + 2, x + TOGGLE / 2, ty + TOGGLE - 2 );
			}
			x += INDENT;
			if ( icons[i] != null )
			{
				int w = icons[i].getWidth( this );
				int ih = icons[i].getHeight( this );
				if ( w < 0 ) w = ICON;
				if ( ih < 0 ) ih = ICON;
				g.drawImage( icons[i], x, y + (h - ih) / 2, this );
				x += w + GAP;
			}
			int tw = fm.stringWidth( labels[i] );
			if ( selected[i] )
			{
				g.setColor( new Color( 0, 0, 128 ) );
				g.fillRect( x - 1, y + 1, tw + 2, h - 2 );
				g.setColor( Color.white );
			}
			else
				g.setColor( getForeground() != null ? getForeground() : Color.black );
			g.drawString( labels[i], x, y + (h - fm.getHeight()) / 2 + fm.getAscent() );
		}
	}

	void onMousePressed( MouseEvent e )
	{
		requestFocus();
		JCOutlinerNode node = null;
		boolean on_toggle = false;
		int row = top_row + e.getY() / rowHeight();
		synchronized ( JCOutlinerNode.LOCK )
		{
			Vector rows = visibleRows();
			if ( e.getY() >= 0 && row < rows.size() )
			{
				node = (JCOutlinerNode)rows.elementAt( row );
				int x = MARGIN + depth( node ) * INDENT;
				on_toggle = hasToggle( node ) && e.getX() >= x && e.getX() < x + INDENT;
			}
		}
		if ( node == null )
			return;
		if ( on_toggle )
		{
			JCOutlinerFolderNode f = (JCOutlinerFolderNode)node;
			changeFolderState( f, f.state == JCOutlinerFolderNode.EXPANDED
				? JCOutlinerFolderNode.COLLAPSED : JCOutlinerFolderNode.EXPANDED, true );
			return;
		}
		if ( !enable_selection )
			return;
		mouse_down = true;
		fireAction( "MD" );
		userSelect( node, e.isControlDown(), e.isShiftDown() );
	}

	void onMouseReleased( MouseEvent e )
	{
		if ( !mouse_down )
			return;
		mouse_down = false;
		fireAction( "MU" );
	}

	void onKey( KeyEvent e, String ctrl, String shift )
	{
		if ( e.getKeyCode() == KeyEvent.VK_CONTROL )
			fireAction( ctrl );
		else if ( e.getKeyCode() == KeyEvent.VK_SHIFT )
			fireAction( shift );
	}

	// Applies a click on node and tells the JCOutlinerListeners.
	void userSelect( JCOutlinerNode node, boolean ctrl, boolean shift )
	{
		boolean multi = allow_multiple;
		boolean now;
		synchronized ( JCOutlinerNode.LOCK )
		{
			if ( node.findOutliner() != this )
				return;
			now = multi && ctrl ? !node.selected : true;
		}
		JCOutlinerEvent evt = new JCOutlinerEvent( this, node, now );
		Vector ls = outlinerListeners();
		for ( int i = 0; i < ls.size(); i++ )
			((JCOutlinerListener)ls.elementAt( i )).outlinerNodeSelectBegin( evt );
		synchronized ( JCOutlinerNode.LOCK )
		{
			Vector rows = visibleRows();
			int from = anchor == null ? -1 : rows.indexOf( anchor );
			int to = rows.indexOf( node );
			if ( multi && ctrl )
			{
				node.selected = now;
				anchor = node;
			}
			else if ( multi && shift && from >= 0 && to >= 0 )
			{
				root.unselectTree();
				for ( int i = Math.min( from, to ); i <= Math.max( from, to ); i++ )
					((JCOutlinerNode)rows.elementAt( i )).selected = true;
			}
			else
			{
				root.unselectTree();
				node.selected = true;
				anchor = node;
			}
		}
		modelChanged();
		for ( int i = 0; i < ls.size(); i++ )
			((JCOutlinerListener)ls.elementAt( i )).outlinerNodeSelectEnd( evt );
		ls = (Vector)item_listeners.clone();
		for ( int i = 0; i < ls.size(); i++ )
			((JCItemListener)ls.elementAt( i )).itemStateChanged( evt );
	}

	void changeFolderState( JCOutlinerFolderNode folder, int state, boolean notify )
	{
		JCOutlinerEvent evt = new JCOutlinerEvent( this, folder, state );
		Vector ls = notify ? outlinerListeners() : new Vector();
		for ( int i = 0; i < ls.size(); i++ )
			((JCOutlinerListener)ls.elementAt( i )).outlinerFolderStateChangeBegin( evt );
		if ( !evt.getAllowChange() )
			return;
		synchronized ( JCOutlinerNode.LOCK ) { folder.state = evt.getNewState(); }
		modelChanged();
		for ( int i = 0; i < ls.size(); i++ )
			((JCOutlinerListener)ls.elementAt( i )).outlinerFolderStateChangeEnd( evt );
	}

	Vector outlinerListeners()
	{
		Vector all = (Vector)item_listeners.clone();
		Vector ls = new Vector();
		for ( int i = 0; i < all.size(); i++ )
			if ( all.elementAt( i ) instanceof JCOutlinerListener )
				ls.addElement( all.elementAt( i ) );
		return ls;
	}

	void fireAction( String command )
	{
		JCActionEvent evt = new JCActionEvent( this, ActionEvent.ACTION_PERFORMED, command );
		Vector ls = (Vector)action_listeners.clone();
		for ( int i = 0; i < ls.size(); i++ )
			((JCActionListener)ls.elementAt( i )).actionPerformed( evt );
	}

}
