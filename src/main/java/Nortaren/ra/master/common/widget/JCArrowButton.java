package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCArrowButton
 //**	A button whose orientation is read from the "Orientation" parameter
 //**	(10 up, 9 down, 0 left, 2 right).
 //**
 //**	@see	ArrowButtonConverter
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCArrowButton extends JCButton
{
	int orientation = 9;

}
