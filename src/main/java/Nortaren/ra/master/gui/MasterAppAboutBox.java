/*
 * Builds and shows a modal, fixed-size about dialog over the main frame. The constructor lays out
 * a button panel and a text panel by absolute bounds. activateUI must then be called: it centers
 * the dialog, adds an image panel, fills the text panel with labels and shows the dialog. Inner
 * listener classes forward window, button, item and key events to the dialog's on... handlers,
 * tagged with an integer ID. Failures in activateUI and onClose go through onError to the shared
 * error reporter.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.common.AppCommon.MasterAppGraphic;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterVersion;
import Nortaren.ra.master.common.util.CenterDialogView;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.NoSuchElementException;

//**********************************************************************************//
//***       MasterAppAboutBox.java                                              ***//
//***       AboutBox                                                             ***//
//**********************************************************************************//

public class MasterAppAboutBox extends Dialog implements MasterConstants, MasterDialogTemplate, MasterVersion {

	/**
	 * Owner frame: used for centering, its parentApplet field picks the image source in doImage,
	 * and it is brought to front once the dialog has closed.
	 */
	private MasterMainFrameView parentFrame;
	private Panel bPanel, iPanel, sPanel, tPanel;
	private Button bOk;
	private Image toolKitImage;


	/**
	 * Sends the window-closing event to onClose of the dialog passed as the second argument, so
	 * the close control disposes the dialog.
	 */
	static class MasterAppAboutBoxWindowListener extends WindowAdapter {
		MasterAppAboutBox  parentDialog;
		private MasterAppAboutBox aboutBox;
		public MasterAppAboutBoxWindowListener(MasterAppAboutBox  abox, MasterAppAboutBox parent) {
			super();
			aboutBox = abox;
			aboutBox = abox;
			parentDialog = parent;
		}
		public void windowClosing( WindowEvent e ) {
			parentDialog.onClose();
		}
	}

	/**
	 * Pairs a fixed event ID with the dialog so that one handler, onActionRequest, can tell
	 * sources apart; the constructor registers the OK button with ID 1.
	 */
	class MasterAppAboutBoxActionListener implements ActionListener {
		MasterAppAboutBox parent ;
		int actionEventID = -1;
		public MasterAppAboutBoxActionListener(MasterAppAboutBox parent, int actionEventID) {
			super();
			this.parent = parent;
			this.actionEventID = actionEventID;
		}
		public void actionPerformed(ActionEvent event)   {
			parent.onActionRequest(actionEventID, event);
		}
	}

	/**
	 * Same forwarding pattern as the action listener, for item events going to
	 * onItemStateChangedRequest.
	 */
	class MasterAppAboutBoxItemListener implements ItemListener {
		MasterAppAboutBox parent ;
		int itemEventID = -1;
		public MasterAppAboutBoxItemListener(MasterAppAboutBox parent, int itemEventID) {
			super();
			this.parent = parent;
			this.itemEventID = itemEventID;
		}
		public void itemStateChanged(ItemEvent event) {
			parent.onItemStateChangedRequest(itemEventID, event);
		}
	}

	/**
	 * Both keyPressed and keyTyped forward with the same ID, so one keystroke can reach
	 * onKeyTypeRequest twice.
	 */
	static class MasterAppAboutBoxKeyListener extends KeyAdapter {
		MasterAppAboutBox parent;
		int keyEventID = -1;
		private MasterAppAboutBox aboutBox;

		public MasterAppAboutBoxKeyListener(MasterAppAboutBox abox, MasterAppAboutBox parent, int keyEventID) {
			super();
			aboutBox = abox;
			aboutBox = abox;

			this.parent = parent;
			this.keyEventID = keyEventID;
		}
		public void keyPressed(KeyEvent event) {
			parent.onKeyTypeRequest(keyEventID, event);
		}
		public void keyTyped(KeyEvent event) {
			parent.onKeyTypeRequest(keyEventID, event);
		}
	}

	/**
	 * Only index 1 is read, in doText, where a leading space is added to form the third label.
	 */
	private static String[] tLines = {
		"Acme Systems Versalar Config Utility",
		" ",
		" ",
		" "
	};

/***** LOF: CONSTRUCTORS ********************************************************/

	public MasterAppAboutBox(MasterMainFrameView parent, String title) {
		// The true flag makes the dialog modal, so show() in activateUI blocks until the dialog is
		// disposed.
		super (parent, title, true);
		parentFrame = parent;

		// With a null layout every child needs explicit bounds, which are computed below from the
		// dialog's own bounds.
		setLayout (null);

		// addNotify creates the native peer so that insets() reports the real border sizes; before
		// that the insets are all zero. With 4 px side borders and a 23 px title bar, the size
		// becomes 358 by 311.
		addNotify();
		setSize(insets().left + insets().right + 350,
			insets().top  + insets().bottom + 280);

		this.setBackground(Color.lightGray);

		// panel for buttons
		bPanel = new Panel();

		// panel for text etc
		tPanel = new Panel();
		tPanel.setBackground(Color.lightGray);

		// ok button
		bOk= new Button("OK");
		bPanel.add(bOk);
		MasterAppAboutBoxActionListener actionListener = new MasterAppAboutBoxActionListener(this, 1);
		bOk.addActionListener(actionListener);

		add(bPanel);

		Rectangle rect = this.getBounds();
		// The button panel is 36 px tall and its top sits 58 px above the bottom edge. With bounds
		// at 0,0 and 350 by 280, it spans y 222 to 258 and the text panel is 336 by 130 starting
		// at 8,120.
		bPanel.setBounds(rect.x, rect.y+rect.height-58, rect.width, 36);
		tPanel.setBounds(rect.x+8, rect.y+120, rect.width-14, rect.height-150);
		add(tPanel);

		setResizable(false);

		addWindowListener(
			new MasterAppAboutBoxWindowListener(this, this));

	}

	public void finalize() {
	}

/***** LOF: INTERFACE METHODS IMPLEMENTATION ************************************/

	//
	// activateUI
	public int activateUI() {
		// Centering, image, then text all happen before show(). Because the dialog is modal,
		// toFront runs only after the dialog closes. Any exception is reported with code 3101, and
		// 0 is still returned.
		try {
			new CenterDialogView().doCenterDialog(parentFrame, this);
			doImage();
			doText();
			show();

		} catch (Exception e) {
			onError(3101, 2, 1, 
			"Error occurred in About Box activateUI", e.toString(),null);
		}

		parentFrame.toFront();    // brings app main frame to front

		return 0;    // always returns 0
	}


	//
	// doText
	private void doText() {
		// If a NoSuchElementException is thrown, it is swallowed and any labels already added stay
		// on the panel.
		try {
		// Six rows in one column match the six labels added below; the -3 vertical gap packs the
		// rows slightly closer together.
		tPanel.setLayout(new GridLayout(6, 1,   0, -3));

		Label label   = new Label(" Versalar Config Utility Release 1.1");
		Font font     = new Font("TimesRoman", Font.BOLD, 18);
		Font fontX    = new Font("TimesRoman", Font.BOLD, 12);
		Font fontXX   = new Font("TimesRoman", Font.BOLD, 11);

		label.setFont(font);
		label.setForeground(Color.white);
		label.setAlignment(Label.CENTER);
		tPanel.add(label);

		label = new Label(" ");
		label.setFont(font);
		label.setForeground(Color.white);
		label.setAlignment(Label.CENTER);
		tPanel.add(label);
		label = new Label(" " + tLines[1]);
		label.setFont(font);
		label.setForeground(Color.white);
		label.setAlignment(Label.CENTER);
		tPanel.add(label);

		label = new Label(" " + "Copyright 1998 Acme Systems Corp.  ALL RIGHTS RESERVED");
		label.setFont(fontX);
		label.setForeground(Color.white);
		label.setAlignment(Label.CENTER);
		tPanel.add(label);

		label = new Label(" Build R1.1-1");
		label.setFont(fontX);
		label.setForeground(Color.white);
		label.setAlignment(Label.CENTER);
		tPanel.add(label);

		label = new Label(" ");   // blank line under build
		label.setFont(fontXX);
		label.setForeground(Color.white);
		label.setAlignment(Label.CENTER);
		tPanel.add(label);
		} catch ( NoSuchElementException nsex ) {
		}
	}


	//
	// paint
	public void paint(java.awt.Graphics g) {
		Rectangle rect = this.getBounds();

	}
	//
	// doImage
	private void doImage() {
		// The image source depends on whether the parent frame has an applet. With one, the name
		// is nortaren.gif and the image is MasterApplet.appImages[18]. Without one, the name is
		// empty and no image is set. The panel starts at y 35 and is 100 px tall, so it ends at
		// 135 and overlaps the top of the text panel, which starts at 120.
		Rectangle rect = this.getBounds();
		MasterAppGraphic imagePanel = null;
		if (parentFrame.parentApplet == null) {
			imagePanel  = new MasterAppGraphic("",  this);
		} else {
			imagePanel  = new MasterAppGraphic("nortaren.gif",  this);
		}
		Panel iPanel = new Panel();
		iPanel.setSize(40,100);
		iPanel.setBounds(0,35,rect.width, 100);
		if (parentFrame.parentApplet != null)
				imagePanel.setImage(MasterApplet.appImages[18]);
		imagePanel.createImage();
		iPanel.add(imagePanel);
		add(iPanel);
	}


	//
	// onClose
	public void onClose() {
		try {
			// Disposing releases the dialog's resources and lets the blocked show() in activateUI
			// return; any failure is reported with code 3020.
			dispose();
		} catch (Exception e) {
			onError(3020, 2, 1, "Error occurred in Msg Box closing", e.toString(),null);
		}
	}


	//
	// onOK
	public void onOK() {
	}


	//
	// onHelp
	public void onHelp(int eventID) {
		switch (eventID) {
			default:
			break;
		}
	}


	//
	// onActionRequest
	public void onActionRequest(int eventID, ActionEvent event) { 
		// Only ID 1, the OK button, closes the dialog; other IDs are ignored.
		if (eventID == 1)
			onClose();
	}


	//
	// onItemStateChangedRequest
	public void onItemStateChangedRequest(int eventID, ItemEvent event) { 
	}


	//
	// onKeyTypeRequest
	public void onKeyTypeRequest(int eventID, KeyEvent event) { 
		String keys;
		// getKeyText is static and returns the display name of the key code. An exact match with
		// "F1" is the only case that calls onHelp, with the listener's ID.
		keys = event.getKeyText(event.getKeyCode());

		if (keys.compareTo("F1") == 0) {

			onHelp(eventID);
		}
	}

	//
	// onError
	private void onError(int error, int type, int severity, String errorStr, String errorStr2, String errorStr3) {
		// Joins the leading non-null strings with single spaces. With errorStr and errorStr2 set
		// and errorStr3 null, the message is "errorStr errorStr2". If errorStr2 is null, errorStr3
		// is dropped even when it is set. If errorStr is null, nothing is reported.
		String errorStrHolder = null;
		try {
			if (errorStr != null && errorStr2 != null && errorStr3 != null)
				errorStrHolder = errorStr + " " + errorStr2 + " " + errorStr3;
			else if (errorStr != null && errorStr2 != null)
				errorStrHolder = errorStr + " " + errorStr2;
			else if (errorStr != null)
				errorStrHolder = errorStr;
			else
				return;
			MasterErrorReport.reportErrorStatus(error, type, severity, errorStrHolder);
		} catch (Exception e) {
			// A failure while reporting is itself reported once, with code 3017.
			if (error != 3017)
			onError(3017, 2, 1, "Error occurred in reporting error", e.toString(),null);
		}
	}
}
