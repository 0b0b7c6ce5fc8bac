/*
 * Keeps one font size menu item checked at a time and applies the chosen size to a TextEdit.
 */
package Nortaren.ra.master.gui;

import java.awt.CheckboxMenuItem;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SizeMan implements ItemListener
{
	private TextEdit textEdit;
	private CheckboxMenuItem lastSize;
	
	public SizeMan( TextEdit parent)
	{
		textEdit = parent;
	}
	public void remember( CheckboxMenuItem iSelected )
	{
		if(lastSize != null)
			lastSize.setState(false);
		lastSize = iSelected;
	}
	
	public void itemStateChanged(ItemEvent e)
	{
		// remember unchecks the previous item, then the source is checked again, so even clicking
		// the current item leaves it checked. The label must parse as an integer: "12" sets size
		// 12.
		remember((CheckboxMenuItem)e.getSource());
		((CheckboxMenuItem)e.getSource()).setState(true);
		String label = (String)e.getItem();
		Integer size = new Integer(label);
		textEdit.setFontSize(size);
	}

}
