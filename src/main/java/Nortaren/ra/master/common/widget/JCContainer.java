package Nortaren.ra.master.common.widget;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Panel;

/**
 //**
 //**	JCContainer
 //**	A heavyweight container whose preferred size can be fixed, and which
 //**	can ask its parent to lay it out again.
 //**
 //**	@see	JCTabManager
 //**	@see	JCSplitterWindow
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCContainer extends Panel
{

	// Fixes what preferredSize() and getPreferredSize() return.
	public void setPreferredSize( int w, int h )
	{
		setPreferredSize( new Dimension( w, h ) );
	}

	// Lays this container and its parent out again now.
	public void updateParent()
	{
		invalidate();
		Container parent = getParent();
		if ( parent != null )
			parent.validate();
		else
			validate();
	}

}
