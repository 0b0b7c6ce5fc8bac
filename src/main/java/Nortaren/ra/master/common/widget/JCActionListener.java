package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCActionListener
 //**	Interface that action listeners of the JC widgets must implement.
 //**
 //**	@see	JCActionEvent
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public interface JCActionListener
{

	public void actionPerformed( JCActionEvent event );

}
