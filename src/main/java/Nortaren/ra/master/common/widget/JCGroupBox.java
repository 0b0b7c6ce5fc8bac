package Nortaren.ra.master.common.widget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;

/**
 //**
 //**	JCGroupBox
 //**	A container drawn as an etched frame with a title on its top edge.
 //**	Children keep the coordinates they are given.
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCGroupBox extends JCContainer
{
	String title;
	int alignment = Label.LEFT;

	// Sets the title and its place on the top edge (Label.LEFT, CENTER or
	// RIGHT).
	public void setTitle( String title, int alignment )
	{
		this.title = title;
		this.alignment = alignment;
		repaint();
	}

	public void paint( Graphics g )
	{
		Dimension d = getSize();
		FontMetrics fm = g.getFontMetrics();
		boolean titled = title != null && title.length() > 0;
		int top = titled ? fm.getAscent() / 2 : 0;
		Color bg = getBackground();
		if ( bg == null )
			bg = Color.lightGray;

		g.setColor( bg.darker() );
		g.drawRect( 0, top, d.width - 2, d.height - top - 2 );
		g.setColor( bg.brighter() );
		g.drawRect( 1, top + 1, d.width - 2, d.height - top - 2 );

		if ( titled )
		{
			int w = fm.stringWidth( title );
			int x = 8;
			if ( alignment == Label.CENTER )
				x = (d.width - w) / 2;
			else if ( alignment == Label.RIGHT )
				x = d.width - w - 8;
			g.setColor( bg );
			g.fillRect( x - 2, 0, w + 4, fm.getHeight() );
			g.setColor( getForeground() );
			g.drawString( title, x, fm.getAscent() );
		}
		super.paint( g );
	}

// Construction methods

	public JCGroupBox()
	{
	}

	public JCGroupBox( String title )
	{
		this.title = title;
	}

}
