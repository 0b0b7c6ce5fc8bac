package Nortaren.ra.master.gui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * "Find" dialog.  Provide means of matching a specific pattern within the
 * textedit control area.
 *
 */
class FindDialog extends Dialog implements WindowListener, ActionListener {
	private Button fbutton;  // "Find Next" button
	private Button cbutton;  // "Cancel" button
	private EditMan editMan;
	private TextEdit textEdit;
	private TextField pattern;
	
	/**
	 * Constructor.
	 * 
	 * @param frame Calling TextEdit instance
	 * @param _editMan Reference to calling EditMan instance
	 * @param _patt Text to automatically embed in the dialog.
	 */
	public FindDialog(TextEdit frame, EditMan _editMan, String _patt) {
		// Modal: the calling TextEdit frame is blocked while the dialog is open.
		super(frame, "Find", true);
		setBackground(Color.lightGray);
		textEdit = frame;

		editMan = _editMan;

		Container p = new Panel();
		p.setLayout(new FlowLayout());
		p.add(new Label("Find:"));
		p.add(pattern = new TextField());
		pattern.setColumns(35);
		// A null pattern leaves the field empty.
		if (_patt != null) {
			pattern.setText(_patt);
		}
		p.doLayout();
		add("North", p);

		p = new Panel();
		fbutton = new Button("Find Next");

		fbutton.addActionListener(this);
		p.add(fbutton);
		cbutton = new Button("Cancel");

		cbutton.addActionListener(this);
		p.add(cbutton);

		add("South", p);

		setSize(400, 125);
		addWindowListener(this);
	}

	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}

	/**
	 * Closing the window behaves like Cancel: the current text is handed back to editMan before
	 * disposing.
	 */
	public void windowClosing(WindowEvent e) {
		editMan.CloseFindDialog(pattern.getText());
		dispose();
	}

	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == cbutton) // Cancel button
		{
			// The pattern is passed back even on Cancel, so editMan receives whatever was typed.
			editMan.CloseFindDialog(pattern.getText());
			dispose();
			return;
		} else if (event.getSource() ==
	  fbutton) // Find Next button
		{
			// Find Next leaves the dialog open so the user can search again for the same pattern.
			boolean ok = textEdit.getCanvas().find(pattern.getText());

			if (!ok) {
				// Shows the NotFound dialog when find() returns false; the Find dialog stays open.
				NotFound nf = new NotFound(textEdit);
				nf.show();
			}
		}
	}
}
