package Nortaren.ra.master.common.widget;

import java.awt.Dimension;
import java.awt.List;

/**
 //**
 //**	JCList
 //**	A scrolling list of strings.
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCList extends List
{
	int visible_rows = 4;

	public void setAllowMultipleSelections( boolean allow )
	{
		setMultipleMode( allow );
	}

	// The number of rows the preferred size holds.
	public void setVisibleRows( int rows )
	{
		visible_rows = rows;
	}

	public Dimension getPreferredSize()
	{
		return getPreferredSize( visible_rows );
	}

}
