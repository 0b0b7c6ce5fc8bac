package Nortaren.ra.master.common.widget;

import java.awt.ScrollPane;

/**
 //**
 //**	JCScrolledWindow
 //**	A window that scrolls over its one child, shown at the child's own
 //**	size. Scroll bars appear as needed.
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCScrolledWindow extends ScrollPane
{
	int scrollbar_display;

	// Kept only: the scroll bars appear as needed.
	public void setScrollbarDisplay( int display )
	{
		scrollbar_display = display;
	}

// Construction methods

	public JCScrolledWindow()
	{
		super( ScrollPane.SCROLLBARS_AS_NEEDED );
	}

}
