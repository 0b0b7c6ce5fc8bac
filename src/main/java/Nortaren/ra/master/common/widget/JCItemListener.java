package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCItemListener
 //**	Interface that item listeners of the JC widgets must implement.
 //**
 //**	@see	JCItemEvent
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public interface JCItemListener
{

	public void itemStateChanged( JCItemEvent event );

}
