package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCTabManagerListener
 //**	Interface that JCTabManager listeners must implement.
 //**
 //**	@see	JCTabManagerEvent
 //**	@see	JCTabManager
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public interface JCTabManagerListener
{

	// Called before the tab changes; setChangePage(false) on the event
	// keeps the old tab and page.
	public void tabManagerChangeBegin( JCTabManagerEvent event );

	// Called once the tab has changed; setChangePage(false) on the event
	// keeps the page that is showing.
	public void tabManagerChangeEnd( JCTabManagerEvent event );

}
