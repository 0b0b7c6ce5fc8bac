/*
 * Handles Ok and Cancel from a TabDialog by parsing the typed tab size, applying it to the editor
 * and remembering it. On bad input it beeps and leaves the dialog open.
 */
package Nortaren.ra.master.gui;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Menu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

  class TabMan implements ItemListener, ActionListener {

    private int                  tabSize = 4;
    private TextEdit            textEdit;
    private TabDialog               tab;
    private CheckboxMenuItem       tab4;
    private CheckboxMenuItem       tab8;
    private CheckboxMenuItem    tabOther;
    private String           otherString = new String("Other");

    public TabMan(TextEdit te) {
	textEdit = te;
    }

    public void addItems(Menu m) {
    }

    public void itemStateChanged(ItemEvent e) {
    }

    public void actionPerformed(ActionEvent e) {
	boolean     flag = true;
	String command = e.getActionCommand();
	// The dialog whose button was pressed; its buttons sit in a panel inside it.
	tab = (TabDialog)((Component)e.getSource()).getParent().getParent();
	if (command.equals("Ok")) {
	    int someTab = 4;
	    try {
		// For example, "8" sets the size to 8, while "abc" throws, which makes the catch beep and
		// keep the dialog open.
		someTab = (new Integer(tab.getTabs())).intValue();
		textEdit.setTabSize(someTab);
	    }
	    catch (Exception ev) {
		textEdit.getToolkit().beep();
		flag = false;
	    }
	    if (flag) {
		tabSize = someTab;
		// The dialog is disposed only after success, so the user can correct a wrong entry.
		tab.dispose();
	    }
	}
	else if (command.equals("Cancel"))
	    tab.dispose();
    }
}
