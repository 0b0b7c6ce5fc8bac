/*
 * Modal dialog that asks for a tab size, prefilled with the parent's current size, with Ok and
 * Cancel buttons that both report to one caller-supplied listener. The listener reads the typed
 * text through getTabs and decides whether to close the dialog. Closing the window disposes it
 * directly.
 */
package Nortaren.ra.master.gui;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

  class TabDialog extends Dialog implements WindowListener {

    Button          button;
    TextField       tabField;

    public TabDialog(TextEdit parent, ActionListener listener) {
	super(parent, "About TextEdit", true);

	Container       panel = new Panel();
	panel.setLayout(new FlowLayout());
	panel.add(new Label("Tab Size:  "));
	// The field is three columns wide, but its text is not checked here, and getTabs returns it
	// unparsed.
	tabField = new TextField(Integer.toString(parent.getTabSize()), 3);
	panel.add(tabField);
	add("North", panel);

	panel = new Panel();
	button = new Button("Ok");
	button.addActionListener(listener);
	panel.add(button);
	// After this, the button field holds only the Cancel button, and Ok is reachable only through
	// its panel.
	button = new Button("Cancel");
	button.addActionListener(listener);
	panel.add(button);
	// Both panels sit directly in the dialog, so each button's parent's parent is this dialog, and
	// the listener depends on that.
	add("South", panel);

	setSize(220, 100);
	addWindowListener(this);
    }

    public String getTabs() {
	return tabField.getText();
    }


    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
	dispose();
    }

}
