/*
 * Dialog showing a message above a bar that update fills by percentage.
 */
package Nortaren.ra.master.gui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

class Progress extends Dialog{

	Panel center;

	public Progress(Frame f, String msg){
		super(f);
		Panel p1 = new Panel();
		p1.add(new Label(msg));
		add("North", p1);
		center = new Panel();
		add("Center", center);
		setSize(300,100);
	}

	public void update(int percent){
		Dimension d = center.getSize();
		Graphics g = center.getGraphics();
		// The bar starts a fifth across and a third down and spans at most three fifths of the
		// width. For a 250x60 panel at 40%, x=50, y=20 and the width is 60.
		int x = d.width/5;
		int y = d.height/3;
		g.fillRect(x, y, x*3*percent/100, y);
		g.dispose();
	}
}
