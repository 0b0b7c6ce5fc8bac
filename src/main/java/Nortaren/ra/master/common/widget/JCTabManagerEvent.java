package Nortaren.ra.master.common.widget;

import java.util.EventObject;

/**
 //**
 //**	JCTabManagerEvent
 //**	The event passed to a JCTabManagerListener when a tab is chosen.
 //**	Its source is the JCTabManager.
 //**
 //**	@see	JCTabManagerListener
 //**	@see	JCTabManager
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCTabManagerEvent extends EventObject
{
	boolean changePage = true;

	// Gets and sets whether the page is changed. False in the begin
	// callback keeps the old tab and page; false in the end callback
	// keeps only the old page.
	boolean getChangePage() { return changePage; }
	public void setChangePage( boolean what ) { changePage = what; }

// Construction methods

	public JCTabManagerEvent( JCTabManager source )
	{
		super( source );
	}

}
