/*
 * Modal dialog that shows a fixed stack of text labels in its center and a single Ok button at the
 * bottom. Pressing Ok or closing the window disposes the dialog, and the other window callbacks do
 * nothing.
 */
package Nortaren.ra.master.gui;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * "About" dialog.
 */
class AboutDialog extends Dialog implements WindowListener, ActionListener {

	/**
	 * Kept as a field so actionPerformed can recognise Ok clicks by comparing the event source
	 * with it.
	 */
	Button ok;
	
	/**
	 * Constructor.
	 * 
	 * @param frame parent frame
	 */
	public AboutDialog(Frame frame) {
		// Passing true makes the dialog modal, so it blocks input to the parent frame until it is
		// disposed.
		super(frame, "About TextEdit", true);
		Container p = new Panel();

		p.add(new Label("TextEdit v1.05"));
		p.add(new Label("Copyright (c) 1997 Sample Author"));
		p.add(new Label("Contact: sample@mail.example"));
		p.add(new Label("All rights reserved"));
		p.add(new Label("This is experimental software,"));
		p.add(new Label("use it at your own risk"));
		add("Center", p);

		p = new Panel();
		ok = new Button("Ok");
		ok.addActionListener(this);
		p.add(ok);
		add("South", p);
		// The dialog has a fixed 240 by 240 pixel size because pack() is never called.
		setSize(240, 240);
		addWindowListener(this);
	}

	/**
	 * Button actionPerformed handler.
	 * 
	 * @param e ActionEvent to process.
	 */
	public void actionPerformed(ActionEvent e) {

		//
		// Handle Ok button
		//
		if (e.getSource() == ok) {
			this.dispose();
		}
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		// An AWT Dialog does not close itself when the window close button is pressed, so this
		// handler must dispose it.
		this.dispose();
		return;
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}
}
