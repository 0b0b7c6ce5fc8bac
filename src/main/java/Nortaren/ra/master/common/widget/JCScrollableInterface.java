package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCScrollableInterface
 //**
 //**	@see JCScrollBar
 //**	@see OutlinerToy
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public interface JCScrollableInterface
{

// Origin operations.
	public int getHorizOrigin();
	/**
	 * Horizontal and vertical origins are read and set independently of each other.
	 */
	public void setHorizOrigin( int what );

	public int getVertOrigin();
	public void setVertOrigin( int what );

}
