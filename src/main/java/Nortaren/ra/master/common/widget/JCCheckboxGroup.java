package Nortaren.ra.master.common.widget;

import java.util.Vector;

/**
 //**
 //**	JCCheckboxGroup
 //**	Groups JCCheckboxes. With radio behaviour on (the default), turning
 //**	one member on turns the others off; with it off, the members act as
 //**	independent boxes. State changes lock the group.
 //**
 //**	@see	JCCheckbox
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCCheckboxGroup
{
	Vector members = new Vector();
	boolean radio = true;
	// The member turned on last.
	JCCheckbox current;

	public synchronized void setRadioBehavior( boolean radio )
	{
		this.radio = radio;
	}

	// Returns the member that is on (the one turned on last if several
	// are), or null when none is.
	public synchronized JCCheckbox getCurrent()
	{
		if ( current != null && current.state == 1 )
			return current;
		for ( int i = 0; i < members.size(); i++ )
		{
			JCCheckbox box = (JCCheckbox)members.elementAt( i );
			if ( box.state == 1 )
				return box;
		}
		return null;
	}

	synchronized void add( JCCheckbox box )
	{
		members.addElement( box );
	}

	// Sets a member's state; with radio behaviour on, turning it on turns
	// the other members off. Called with the group locked.
	void setMemberState( JCCheckbox box, int state )
	{
		if ( state == 1 )
		{
			current = box;
			if ( radio )
				for ( int i = 0; i < members.size(); i++ )
				{
					JCCheckbox other = (JCCheckbox)members.elementAt( i );
					if ( other != box && other.state != 0 )
					{
						other.state = 0;
						other.repaint();
					}
				}
		}
		box.state = state;
	}

}
