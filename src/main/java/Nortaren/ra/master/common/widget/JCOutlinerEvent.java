package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCOutlinerEvent
 //**	The event passed to a JCOutlinerListener.
 //**
 //**	@see	JCOutlinerListener
 //**	@see	JCListEvent
 //**	@see	JCOutliner
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCOutlinerEvent extends JCItemEvent
{
	public static final int NEW_STATE = 101;

	int state;
	/**
	 * -999 marks that no new state was set; selection events keep it.
	 */
	int new_state = -999;
	/**
	 * A folder state change is allowed unless setAllowChange(false) is called.
	 */
	boolean doit = true;

	public JCOutlinerNode getNode()
	{
		return (JCOutlinerNode)getItem();
	}

	public int getState() { return state; }

	// Gets and sets the result of the folder state change for use in
	// the outlinerFolderStateChangeEnd() method.
	public int getNewState() { return new_state; }
	public void setNewState( int what ) { new_state = what; }

	// Gets and sets whether a folder state change is allowed.
	public boolean getAllowChange() { return doit; }
	public void setAllowChange( boolean what ) { doit = what; }

// Construction methods

	// Selection event: state 1 when selected, 2 when deselected.
	public JCOutlinerEvent( JCOutlinerInterface jcoi, JCOutlinerNode item,
								boolean selected )
	{
		super( jcoi, 701, item, selected ? 1 : 2 );
		state = selected ? 1 : 2;
	}


	public JCOutlinerEvent( JCOutlinerInterface jcoi, JCOutlinerNode item,
								int new_state )
	{
		// Folder events always report NEW_STATE from getState(); the requested state is read from
		// getNewState() instead.
		super( jcoi, 701, item, NEW_STATE );
		state = NEW_STATE;
		this.new_state = new_state;
	}

}
