package Nortaren.ra.master.common.widget;

import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Container;

/**
 //**
 //**	JCComponent
 //**	The heavyweight base of the JC components. It holds the converter
 //**	shared by the parameter readers and looks parameters up in the
 //**	enclosing applet.
 //**
 //**	@see	JCButton
 //**	@see	JCCheckbox
 //**	@see	JCUtilConverter
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCComponent extends Canvas
{
	// The converter used by the parameter readers.
	public static JCUtilConverter conv = new JCUtilConverter();

	// Returns the named parameter of the enclosing applet, or null when
	// there is no applet or no such parameter.
	public String getParam( String name )
	{
		for ( Container c = getParent(); c != null; c = c.getParent() )
			if ( c instanceof Applet )
				return ((Applet)c).getParameter( name );
		return null;
	}

}
