package Nortaren.ra.master.common.widget;

import java.awt.event.ActionEvent;

/**
 //**
 //**	JCActionEvent
 //**	The action event of the JC widgets.
 //**
 //**	@see	JCActionListener
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCActionEvent extends ActionEvent
{

	public JCActionEvent( Object source, int id, String command )
	{
		super( source, id, command );
	}

}
