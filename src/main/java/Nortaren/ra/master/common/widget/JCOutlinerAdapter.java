package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCOutlinerAdapter
 //**	An adapter class implementing the methods in the JCOutlinerListener
 //**	interface.
 //**
 //**	@see	JCOutlinerListener
 //**	@see	JCOutliner
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public abstract class JCOutlinerAdapter implements JCOutlinerListener
{

	/**
	 * All methods are empty, so a subclass overrides only the callbacks it needs and ignores the
	 * rest.
	 */
	public void outlinerNodeSelectBegin( JCOutlinerEvent event ) { }

	public void outlinerNodeSelectEnd( JCOutlinerEvent event ) { }

	public void outlinerFolderStateChangeBegin( JCOutlinerEvent event ) { }

	public void outlinerFolderStateChangeEnd( JCOutlinerEvent event ) { }

	public void itemStateChanged( JCItemEvent event ) { }

}
