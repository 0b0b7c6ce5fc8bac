/*
 * A panel that paints a one-pixel bevelled border around its own bounds. When raised, the top and
 * left edges are white and the bottom and right are gray; when sunken, the colours are swapped.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

public class Master3DPanel extends Panel implements MasterConstants
{
	/**
	 * Starts true. setNotRaised is the only way to change it, and nothing sets it back.
	 */
	boolean raised3D = true;

	public void setNotRaised()
	{
		raised3D = false;
	}

	public void finalize()
	{
	}

	public void paint (Graphics g)
	{
		// A Rectangle built from a Dimension has x and y of zero, so every edge starts at the
		// panel's own corner.
		Rectangle rec1 = new Rectangle(getSize());
		getLocation();
	
		if( raised3D )
		{
			g.setColor(Color.white);
			//Left side
			g.drawLine(0,rec1.y,0,rec1.y+rec1.height);
			//Top side
			g.drawLine(0,rec1.y,rec1.width,rec1.y);
			g.setColor(Color.gray);
			//Bottom side
			g.drawLine(0,(rec1.y+rec1.height-1),(rec1.width-1),(rec1.y+rec1.height-1));
			//Right side
			g.drawLine((rec1.width-1),rec1.y,(rec1.width-1),(rec1.y+rec1.height-1));
		}
		else
		{
			g.setColor(Color.gray);
			//Left side
			g.drawLine(0,rec1.y,0,rec1.y+rec1.height);
			//Top side
			g.drawLine(0,rec1.y,rec1.width,rec1.y);


			g.setColor(Color.white);
			//Bottom side
			g.drawLine(0,(rec1.height-1),(rec1.width-1),(rec1.height-1));
			//Right side
			g.drawLine((rec1.width-1),rec1.y,(rec1.width-1),(rec1.y+rec1.height-1));
		}
	}
}
