package Nortaren.ra.master.common.widget;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;

/**
 //**
 //**	JCUtilConverter
 //**	Converts parameter strings to values, and loads images.
 //**
 //**	@see	JCComponent
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCUtilConverter
{

	// Loads the image at a relative path, from the class path or else
	// from the current directory. Returns null when neither holds it.
	public static Image toImage( Component comp, String path )
	{
		Toolkit tk = comp != null ? comp.getToolkit() : Toolkit.getDefaultToolkit();
		URL url = JCUtilConverter.class.getResource( "/" + path );
		if ( url != null )
			return tk.getImage( url );
		if ( new File( path ).isFile() )
			return tk.getImage( path );
		return null;
	}

	// Throws IllegalArgumentException unless val is one of the allowed values.
	public static void checkEnum( int val, String name, int[] allowed )
	{
		for ( int i = 0; i < allowed.length; i++ )
			if ( allowed[i] == val )
				return;
		throw new IllegalArgumentException( "invalid " + name + ": " + val );
	}

	// Returns the value paired by index with the string that matches value
	// (case ignored), or def when value is null or matches none.
	public int toEnum( String value, String name, String[] strings, int[] values, int def )
	{
		if ( value == null )
			return def;
		value = value.trim();
		for ( int i = 0; i < strings.length; i++ )
			if ( strings[i].equalsIgnoreCase( value ) )
				return values[i];
		return def;
	}

	// Returns value, or def when value is null.
	public String toJCString( Component comp, String value, String def )
	{
		return value != null ? value : def;
	}

}
