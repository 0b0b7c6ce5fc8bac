package Nortaren.ra.master.gui;

import java.awt.CheckboxMenuItem;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * FontMan handles choosing a font from the font menu items.
 */
final class FontMan implements ItemListener {
	private TextEdit textEdit;
	/**
	 * Used to emulate radio-button behaviour across the font menu items.
	 */
	private CheckboxMenuItem lastTab;  // last font menu item selected

	/**
	 * Constructor.
	 * 
	 * @param te Calling textEdit instance
	 */
	public FontMan(TextEdit te) {
		textEdit = te;
	}

	/**
	 * Uncheck the previously chosen item and save the new selection.
	 *
	 * @param check last item selected
	 */
	public void remember(CheckboxMenuItem check) {
		// Null before the first selection, so nothing is unchecked then.
		if (lastTab != null) {
			lastTab.setState(false);
		}

		lastTab = check;
	}

	/**
	 * Font changed item state handler.
	 * 
	 * @param e ItemEvent to process.
	 */
	public void itemStateChanged(ItemEvent e) {

		// Actually set the font in the input area
		String item = (String)e.getItem();

		// For a CheckboxMenuItem, getItem() is its label, so the label is used as the font name.
		remember((CheckboxMenuItem)e.getSource());
		((CheckboxMenuItem)e.getSource()).setState(true);
		textEdit.setFont(item);
	}
}
