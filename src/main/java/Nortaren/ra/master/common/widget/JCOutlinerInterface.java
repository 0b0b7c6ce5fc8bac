package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCOutlinerInterface
 //**	Interface of the outliners; the source of a JCOutlinerEvent.
 //**
 //**	@see	JCOutliner
 //**	@see	JCOutlinerEvent
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public interface JCOutlinerInterface
{
}
