package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCOutlinerListener
 //**	Interface that outliners listeners must implement.
 //**
 //**	@see	JCItemEvent
 //**	@see	JCItemListener
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public  interface JCOutlinerListener extends JCItemListener
{

	public void outlinerNodeSelectBegin( JCOutlinerEvent event );

	public void outlinerNodeSelectEnd( JCOutlinerEvent event );

	/**
	 * The event's allow-change flag lets this callback permit or refuse the folder change.
	 */
	public void outlinerFolderStateChangeBegin( JCOutlinerEvent event );

	public void outlinerFolderStateChangeEnd( JCOutlinerEvent event );

}
