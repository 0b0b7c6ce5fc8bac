package Nortaren.ra.master.common.widget;

import java.util.EventObject;

/**
 //**
 //**	JCTextEvent
 //**	The event passed to a JCTextListener when a JCTextField's text is
 //**	about to change (a listener may refuse the change) and once it has.
 //**
 //**	@see	JCTextListener
 //**	@see	JCTextField
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCTextEvent extends EventObject
{
	String text;
	boolean deletion;
	boolean doit = true;

	// The text the change inserts (empty for a deletion).
	public String getText() { return text; }

	public boolean isDeletion() { return deletion; }

	// Gets and sets whether the change is allowed.
	public boolean getAllowChange() { return doit; }
	public void setAllowChange( boolean what ) { doit = what; }

// Construction methods

	public JCTextEvent( Object source, String text, boolean deletion )
	{
		super( source );
		this.text = text;
		this.deletion = deletion;
	}

}
