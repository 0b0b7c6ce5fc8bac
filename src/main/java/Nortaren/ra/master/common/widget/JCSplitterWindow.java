package Nortaren.ra.master.common.widget;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 //**
 //**	JCSplitterWindow
 //**	Lays its children side by side, in the order they were added, each
 //**	at full height. Every child but the last takes its preferred width;
 //**	the last takes the rest. Hidden children take no space.
 //**	The layout is done by its layout manager, never in paint, so a
 //**	subclass may override paint freely. Call updateParent() after
 //**	changing a child's visibility or preferred size.
 //**
 //**	@see	JCContainer
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCSplitterWindow extends JCContainer
{

	public JCSplitterWindow()
	{
		setLayout( new SplitterLayout() );
	}

	// Lays the children out again at once: the main frame only sets the bounds
	// (at start and from the View menu), and nothing validates afterwards.
	public void setBounds( int x, int y, int w, int h )
	{
		super.setBounds( x, y, w, h );
		validate();
	}

	static class SplitterLayout implements LayoutManager
	{
		public void addLayoutComponent( String name, Component comp ) { }

		public void removeLayoutComponent( Component comp ) { }

		public Dimension preferredLayoutSize( Container parent )
		{
			Dimension d = new Dimension( 0, 0 );
			Component[] c = parent.getComponents();
			for ( int i = 0; i < c.length; i++ )
			{
				if ( !c[i].isVisible() )
					continue;
				Dimension p = c[i].getPreferredSize();
				d.width += p.width;
				d.height = Math.max( d.height, p.height );
			}
			Insets in = parent.getInsets();
			d.width += in.left + in.right;
			d.height += in.top + in.bottom;
			return d;
		}

		public Dimension minimumLayoutSize( Container parent )
		{
			return new Dimension( 0, 0 );
		}

		public void layoutContainer( Container parent )
		{
			Insets in = parent.getInsets();
			Dimension size = parent.getSize();
			int x = in.left;
			int right = size.width - in.right;
			int height = Math.max( 0, size.height - in.top - in.bottom );
			Component[] c = parent.getComponents();
			for ( int i = 0; i < c.length; i++ )
			{
				if ( !c[i].isVisible() )
					continue;
				int w = right - x;
				if ( i < c.length - 1 )
					w = Math.min( w, c[i].getPreferredSize().width );
				w = Math.max( 0, w );
				c[i].setBounds( x, in.top, w, height );
				x += w;
			}
		}
	}

}
