package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCTextListener
 //**	Interface that JCTextField listeners must implement.
 //**
 //**	@see	JCTextEvent
 //**	@see	JCTextField
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public interface JCTextListener
{

	// Called before the change; setAllowChange(false) on the event refuses it.
	public void textValueChangeBegin( JCTextEvent event );

	public void textValueChangeEnd( JCTextEvent event );

}
