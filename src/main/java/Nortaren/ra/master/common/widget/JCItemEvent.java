package Nortaren.ra.master.common.widget;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;

/**
 //**
 //**	JCItemEvent
 //**	The item event of the JC widgets. Its source need not be an
 //**	ItemSelectable (a JCCheckbox is not one).
 //**
 //**	@see	JCItemListener
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCItemEvent extends ItemEvent
{
	private static final ItemSelectable NO_SELECTABLE = new ItemSelectable()
	{
		public Object[] getSelectedObjects() { return null; }
		public void addItemListener( java.awt.event.ItemListener l ) { }
		public void removeItemListener( java.awt.event.ItemListener l ) { }
	};

	public JCItemEvent( Object source, int id, Object item, int stateChange )
	{
		super( NO_SELECTABLE, id, item, stateChange );
		this.source = source;
	}

}
