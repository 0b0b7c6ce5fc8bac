package Nortaren.ra.master.gui;

/** 
SimpleFilterInterface is an interface that can be implemented
by simple Filter classes. A filter supplies a menu label for
its entry in the text filter menu and transforms the text
passed to it on operation.
 */
public interface SimpleFilterInterface {
	/**
	getMenuString returns a <code>String</code> object that is the label of
	the menu entry for this filter.
	@return the menu label for this filter
	*/
	public String getMenuString();
	/**
	filterText returns the filtered text based on the 
	text representation passed to the filter.
	@param text is the text of interest to this filter.
	@return a <code>String</code> object that is the filtered text;
	*/
	public String filterText(String text);
}
