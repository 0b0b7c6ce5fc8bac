/*
 * Shows a modal AWT dialog with a wrapped message, an icon and a row of buttons picked by a
 * configuration number, and returns which button closed it. The constructor sizes the dialog and
 * places the button panel and text panel from the dialog's bounds. activateUI centers the dialog,
 * fills the text panel through createTextLines, adds the icon and the buttons, then blocks in
 * show() until the dialog is disposed. Each button listener carries an action number;
 * onActionRequest stores it in selectResults and disposes the dialog, so activateUI can return it.
 * The icon image sits in a static field shared by every instance.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.NoSuchElementException;

public class MasterAppMsgBox extends Dialog implements MasterConstants, MasterDialogTemplate {
	private					MasterMainFrameView			parentFrame;
	private					Frame						theRealParentFrame;
	private					Panel						bPanel;
	private					Panel						iPanel;
	private					Panel						sPanel;
	private					Panel						tPanel;

	private					Button						bOk;
	private					Button						bCancel;
	private					Button						bAbort;
	private					Button						bIgnore;
	private					Button						bRetry;
	private					Button						bYes;
	private					Button						bNo;
	private					Button						bApply;
	private					Button						bRestore;
	private					Panel						d1;
	private					Panel						d2;
	private					Panel						d3;
	private					Panel						d4;
	private					Panel						d5;
	private					Panel						d6;

	private					String						displayMessage;
	private					String						strGraphic;
	private					Panel						panGraphic;
	private					MasterAppGraphic			appGraphic;
	private					int							iGraphic;

	/**
	 * Starts at -1, but both constructors replace any negative value with 1, which is a lone OK
	 * button.
	 */
	private					int							buttonConfig					= -1;
	private					int							reportType;
	/**
	 * Holds the action number stored by onActionRequest. It stays 0 when the dialog is closed by
	 * the window or by Enter.
	 */
	private					int							selectResults;

	/**
	 * Static, so all message boxes share it. setGraphicImage resets it to null before choosing an
	 * image.
	 */
	private static			Image						currentImage					= null;

/* constructor section */
	public MasterAppMsgBox(MasterMainFrameView pFrame, int configType, String aTitle, String dMessage, int rType) {
		super(pFrame, aTitle, true);

		if (aTitle.compareTo("WebQ2C") == 0) {
			this.setTitle("Versalar Config Utility");
		}

		parentFrame = pFrame;
		theRealParentFrame = null;
		buttonConfig = configType;
		displayMessage = dMessage;
		reportType = rType;
		// A value addButtons does not handle, such as 6, adds no buttons at all.
		if (buttonConfig < 0) {
			buttonConfig = 1;
		}

		setLayout(null);
		// Creating the peer first means insets() reports real border sizes for the setSize call
		// below.
		addNotify();
		// The content area is 358 by 260 pixels, plus the window borders.
		setSize(insets().left + insets().right + 358, insets().top + insets().bottom + 260);
		setBackground(Color.lightGray);

		bPanel						= new Panel();

		tPanel						= new Panel();

		d1							= new Panel();
		d2							= new Panel();
		d3							= new Panel();
		d4							= new Panel();
		d5							= new Panel();
		d6							= new Panel();

		bOk							= new Button("    OK    ");
		bCancel						= new Button(" Cancel ");
		bAbort						= new Button(" Abort ");
		bIgnore						= new Button(" Ignore ");
		bRetry						= new Button(" Retry ");
		bYes						= new Button("  YES  ");
		bNo							= new Button("   NO   ");
		bApply						= new Button("  Apply  ");
		bRestore					= new Button("Restore");

		add(bPanel);

		Rectangle frameBounds		= getBounds();

		// With no borders and the dialog at 0,0, the panel spans y 206 to 246. That is 40 pixels
		// tall, 14 pixels above the bottom edge.
		bPanel.setBounds(frameBounds.x, frameBounds.y + frameBounds.height - 54, frameBounds.width, 40);

		// In the same case the text panel is 292 by 100 at (34,84). createTextLines wraps to this
		// width.
		tPanel.setBounds(frameBounds.x + 34, frameBounds.y + 84, frameBounds.width - 66, frameBounds.height - 160);
		add(tPanel);

		setResizable(false);

		// Closing the window calls onClose, which disposes the dialog without setting
		// selectResults.
		addWindowListener(new MasterAppMsgBoxWindowListener(this));

		}
	/**
	 * Same as the other constructor, except that f is used for centering and raising in place of
	 * pFrame. parentFrame still decides the applet check in setGraphicImage.
	 */
	public MasterAppMsgBox(MasterMainFrameView pFrame, int configType, String aTitle, String dMessage, int rType, Frame f) {
		super(pFrame, aTitle, true);

		if (aTitle.compareTo("WebQ2C") == 0) {
			this.setTitle("Versalar Config Utility");
		}

		parentFrame = pFrame;
		theRealParentFrame = f;
		buttonConfig = configType;
		displayMessage = dMessage;
		reportType = rType;
		if (buttonConfig < 0) {
			buttonConfig = 1;
		}

		setLayout(null);
		addNotify();
		setSize(insets().left + insets().right + 358, insets().top + insets().bottom + 260);
		setBackground(Color.lightGray);

		bPanel						= new Panel();

		tPanel						= new Panel();

		d1							= new Panel();
		d2							= new Panel();
		d3							= new Panel();
		d4							= new Panel();
		d5							= new Panel();
		d6							= new Panel();

		bOk							= new Button("    OK    ");
		bCancel						= new Button(" Cancel ");
		bAbort						= new Button(" Abort ");
		bIgnore						= new Button(" Ignore ");
		bRetry						= new Button(" Retry ");
		bYes						= new Button("  YES  ");
		bNo							= new Button("   NO   ");
		bApply						= new Button("  Apply  ");
		bRestore					= new Button("Restore");

		add(bPanel);

		Rectangle frameBounds		= getBounds();

		bPanel.setBounds(frameBounds.x, frameBounds.y + frameBounds.height - 54, frameBounds.width, 40);

		tPanel.setBounds(frameBounds.x + 34, frameBounds.y + 84, frameBounds.width - 66, frameBounds.height - 160);
		add(tPanel);

		setResizable(false);

		addWindowListener(new MasterAppMsgBoxWindowListener(this));

		}
/* end constructor section */

/* destructor section */
	public void finalize() {
		}
/* end destructor section */

/* inherited interface implementation section */
	public int activateUI() {
		try {
			CenterDialogView centerView		= new CenterDialogView();
			if (theRealParentFrame == null) {
				centerView.doCenterDialog(parentFrame, this);
				}
			else {
				centerView.doCenterDialog(theRealParentFrame, this);
				}
			// All content must be added here, because show() on a modal dialog does not return
			// until onClose disposes it.
			doText();
			doImage();
			addButtons(bPanel);
			if (theRealParentFrame != null) {
				theRealParentFrame.toFront();
				}
			show();
			}
		catch(Exception e) {
			// On a failure the dialog may never be shown, and selectResults keeps whatever value
			// it had.
			onError(3101, 2, 1, "Error occurred in Msg Box activateUI", e.toString(), null);
			}
		// The owning frame is raised after the dialog closes, and also after an error.
		if (theRealParentFrame == null) {
			parentFrame.toFront();
			}
		else {
			theRealParentFrame.toFront();
			}
		return selectResults;
		}
/* end inherited interface implementation section */

/* required public method section */
	public void setButtonType(int configType) {
		// Takes effect only if called before activateUI, because addButtons reads buttonConfig
		// there. Unlike the constructors, it does not remap negative values.
		buttonConfig = configType;
		}
/* end required public method section */

	@Override
	public void paint(Graphics g) {
		// Draws a bevel just outside the text panel: white lines on the top and left, gray lines
		// on the bottom and right.
		Rectangle tPanelBounds = tPanel.getBounds();

		g.setColor(Color.white);
		g.drawLine(tPanelBounds.x - 2, tPanelBounds.y - 2, tPanelBounds.x - 2, tPanelBounds.y + tPanelBounds.height + 4);
		g.drawLine(tPanelBounds.x - 2, tPanelBounds.y - 4, tPanelBounds.x - 2 + tPanelBounds.width, tPanelBounds.y - 4);

		g.setColor(Color.gray);
		g.drawLine(tPanelBounds.x - 2, tPanelBounds.y + 2 + tPanelBounds.height + 4, tPanelBounds.x - 2 + tPanelBounds.width, tPanelBounds.y + 2 + tPanelBounds.height + 4);
		g.drawLine(tPanelBounds.x - 2 + tPanelBounds.width + 2, tPanelBounds.y - 2, tPanelBounds.x - 2 + tPanelBounds.width + 2, tPanelBounds.y + 2 + tPanelBounds.height + 4);
		}

	private void doText() {
		String[] statusMessage;
		statusMessage = createTextLines(displayMessage);
		// Five rows match the five slots from createTextLines. The -3 vertical gap pulls the
		// labels slightly together.
		tPanel.setLayout(new GridLayout(5, 1, 0, -3));
		for (int i = 0; i < statusMessage.length; i++) {
			try {
				if (statusMessage[i] != null) {
					// The leading space gives each line a small left margin.
					tPanel.add(new Label(new StringBuffer().append(" ").append(statusMessage[i]).toString()));
					}
				}
			catch (NoSuchElementException e) {
				break;
				}
			}
		// pad the grid up to five rows
		for (int i = 0; i < 5; i++) {
			// createTextLines always returns five slots. Empty slots get blank labels, so the text
			// stays at the top of the five-row grid.
			if (statusMessage[i] == null) {
				tPanel.add(new Label(" "));
				}
			}
		}

	// Wraps the message at spaces into at most five lines fitting the text panel width.
	private String[] createTextLines(String aMessage) {
		int i, j, k, p;
		i = j = k = p = 0;
		// j is where the current line starts, k is the last space seen, and p is the next free
		// output slot.
		char[] charArray = aMessage.toCharArray();
		FontMetrics fontMetrics = getToolkit().getFontMetrics(tPanel.getFont());
		int stringWidth = fontMetrics.stringWidth(aMessage);
		Rectangle frameBounds	= tPanel.getBounds();
		int lineCount = 1;
		if (stringWidth > frameBounds.width) {
			lineCount = stringWidth / frameBounds.width + 1;
			}
		String[] headerLines = new String[5];
		int currentWidth = 0;
		for (int index = 0; index < aMessage.length(); index++) {
			// Widths are summed one character at a time in the text panel's font.
			currentWidth += fontMetrics.charWidth(charArray[index]);
			if (charArray[index] == 0x20) {
				k = index;				
				}
			// On overflow the line is cut at the last space, and scanning resumes from that space.
			// For example, take width 100, 10 pixels per character and "aaaa bbbb cccc". Index 10
			// reaches 110, which yields "aaaa bbbb"; the tail becomes " cccc", keeping its leading
			// space.
			if (currentWidth > frameBounds.width) {
				headerLines[p] = aMessage.substring(j, k);
				p++;
				j = k;
				index = k;
				k = aMessage.length();
				currentWidth = 0;
				}
			// After five lines any remaining text is dropped.
			if (p == 5) {
				break;
				}
			}
		// Whatever follows the last cut becomes the final line, if a slot is still free.
		if (j < aMessage.length() && p < 5) {
			headerLines[p] = aMessage.substring(j, aMessage.length());
			}
		return headerLines;
		}

	private void doImage() {
		// This must run first, so that either currentImage or strGraphic is set before
		// MasterAppGraphic is built.
		setGraphicImage();
		panGraphic = new Panel();
		panGraphic.setSize(40, 40);
		// The 40-pixel icon sits at the left, beside the text panel, which starts at x 34 plus the
		// dialog's x.
		panGraphic.setBounds(10, 30, 40, 40);
		appGraphic = new MasterAppGraphic(strGraphic, this);
		// Under an applet, the preloaded image is handed over. Otherwise only the file path in
		// strGraphic is given.
		if (currentImage != null) {
			appGraphic.setImage(currentImage);
			}
		iGraphic = appGraphic.createImage();
		panGraphic.add(appGraphic);
		add(panGraphic);
		}

	// Applets use the preloaded images, otherwise the image file path is set.
	public void setGraphicImage() {
		currentImage = null;
		// The mapping is: 0 is information, 1 and 2 are stop, 3 is exclamation, and 4 or any other
		// value is question. Applet mode, detected by a non-null parentApplet, picks appImages
		// slots 20, 16, 17 and 19 in that order.
		switch (reportType) {
			case 0 :
				if (parentFrame.parentApplet != null) {
					currentImage = MasterApplet.appImages[20];
					}
				else {
					strGraphic = "images/INFO.GIF";
					}
				break;
			case 1 :
			case 2 :
				if (parentFrame.parentApplet != null) {
					currentImage = MasterApplet.appImages[16];
					}
				else {
					strGraphic = "images/STOP.GIF";
					}
				break;
			case 3 :
				if (parentFrame.parentApplet != null) {
					currentImage = MasterApplet.appImages[17];
					}
				else {
					strGraphic = "images/EXCLAIM.GIF";
					}
				break;
			case 4 :
				if (parentFrame.parentApplet != null) {
					currentImage = MasterApplet.appImages[19];
					}
				else {
					strGraphic = "images/QUESTION.GIF";
					}
				break;
			default :
				if (parentFrame.parentApplet != null) {
					currentImage = MasterApplet.appImages[19];
					}
				else {
					strGraphic = "images/QUESTION.GIF";
					}
				break;
			}
		}

	public void onClose() {
		try {
			// Disposing the dialog lets the blocked show() in activateUI return.
			dispose();
			}
		catch(Exception e) {
			onError(3020, 2, 1, "Error occurred in Msg Box closing", e.toString(), null);
			}
		}

	public void onOK() {
		}

	public void onHelp(int eventId) {
		switch (eventId) {
			default :
			break;
			}
		}

	public void onActionRequest(int actionID, ActionEvent event) {
		// The action numbers are 1 OK, 2 Cancel, 3 Abort, 4 Ignore, 5 Retry, 6 Yes and 7 No.
		// Unknown numbers leave the dialog open.
		switch (actionID) {
			case 1 :
				selectResults = 1;
				onClose();
				break;
			case 2 :
				selectResults = 2;
				onClose();
				break;
			case 3 :
				selectResults = 3;
				onClose();
				break;
			case 4 :
				selectResults = 4;
				onClose();
				break;
			case 5 :
				selectResults = 5;
				onClose();
				break;
			case 6 :
				selectResults = 6;
				onClose();
				break;
			case 7 :
				selectResults = 7;
				onClose();
				break;
			// Apply and Restore report the same results as YES and NO
			case 8 :
				selectResults = 6;
				onClose();
				break;
			case 9 :
				selectResults = 7;
				onClose();
				break;
			default :
				break;
			}
		}

	public void onItemStateChangedRequest(int itemSourceID, ItemEvent event) {
		}

	public void onKeyTypeRequest(int keyObjID, KeyEvent eventID) {
		// Key-typed events carry VK_UNDEFINED as their key code, so only key presses can match F1
		// or Enter. F1 reaches onHelp, which does nothing for any id.
		String eString = KeyEvent.getKeyText(eventID.getKeyCode());
		if (eString.compareTo("F1") == 0) {
			onHelp(keyObjID);
			}
		if (eString.compareTo("Enter") == 0) {
			// Enter disposes the dialog without touching selectResults.
			onClose();
			}
		}

	private void onError(int aReportName, int aReportType, int aReportBehavior, String aSummaryReport, String aDetailReport, String aPotentialCause) {
		String errorReport = null;
		try {
			// Only the non-null parts are joined, separated by spaces. Without a summary nothing
			// is reported.
			if ((aSummaryReport != null) && (aDetailReport != null) && (aPotentialCause != null)) {
				errorReport = new StringBuffer(aSummaryReport).append(" ").append(aDetailReport).append(" ").append(aPotentialCause).toString();
				}
			else if ((aSummaryReport != null) && (aDetailReport != null)) {
				errorReport = new StringBuffer(aSummaryReport).append(" ").append(aDetailReport).toString();
				}
			else if (aSummaryReport != null) {
				errorReport = aSummaryReport;
				}
			else {
				return;
				}
			MasterErrorReport.reportErrorStatus(aReportName, aReportType, aReportBehavior, errorReport);
			}
		catch(Exception e) {
			// Stops the recursion. A failure while reporting code 3017 is not reported again.
			if (aReportName != 3017)
			onError(3017, 2, 1, "Error occurred in reporting error", e.toString(), null);
			}
		}

	private void doInitComponents() {
		}

	private void addButtons(Panel bPanel) {
		MasterAppMsgBoxActionListener	aListener;
		MasterAppMsgBoxKeyListener		kListener;

		// 1 is OK; 2 is OK and Cancel; 3 is Abort, Retry and Ignore; 4 is Yes and No; 5 is Yes, No
		// and Cancel; 17 is Apply, Restore and Cancel. Any other value leaves the panel empty.
		switch (buttonConfig) {
			case 1 :
				bPanel.add(bOk);
				aListener	= new MasterAppMsgBoxActionListener(this, 1);
				bOk.addActionListener(aListener);
				// Only this OK button gets a key listener, so Enter and F1 are handled only in
				// configuration 1.
				kListener	= new MasterAppMsgBoxKeyListener(this, 1);
				bOk.addKeyListener(kListener);
				break;
			case 2 :
				bPanel.add(bOk);
				aListener	= new MasterAppMsgBoxActionListener(this, 1);
				bOk.addActionListener(aListener);
				bPanel.add(bCancel);
				aListener	= new MasterAppMsgBoxActionListener(this, 2);
				bCancel.addActionListener(aListener);
				break;
			case 3 :
				bPanel.add(bAbort);
				// d1 and d2 are empty panels that act as spacers between the three buttons in the
				// panel's default FlowLayout.
				bPanel.add(d1);
				aListener	= new MasterAppMsgBoxActionListener(this, 3);
				bAbort.addActionListener(aListener);
				bPanel.add(bRetry);
				bPanel.add(d2);
				aListener	= new MasterAppMsgBoxActionListener(this, 5);
				bRetry.addActionListener(aListener);
				bPanel.add(bIgnore);
				aListener	= new MasterAppMsgBoxActionListener(this, 4);
				bIgnore.addActionListener(aListener);
				break;
			case 4 :
				bPanel.add(bYes);
				aListener	= new MasterAppMsgBoxActionListener(this, 6);
				bYes.addActionListener(aListener);
				bPanel.add(bNo);
				aListener	= new MasterAppMsgBoxActionListener(this, 7);
				bNo.addActionListener(aListener);
				break;
			case 5 :
				bPanel.add(bYes);
				aListener	= new MasterAppMsgBoxActionListener(this, 6);
				bYes.addActionListener(aListener);
				bPanel.add(bNo);
				aListener	= new MasterAppMsgBoxActionListener(this, 7);
				bNo.addActionListener(aListener);
				bPanel.add(bCancel);
				aListener	= new MasterAppMsgBoxActionListener(this, 2);
				bCancel.addActionListener(aListener);
				break;
			case 17 :
				bPanel.add(bApply);
				aListener	= new MasterAppMsgBoxActionListener(this, 8);
				bApply.addActionListener(aListener);
				bPanel.add(bRestore);
				aListener	= new MasterAppMsgBoxActionListener(this, 9);
				bRestore.addActionListener(aListener);
				bPanel.add(bCancel);
				aListener	= new MasterAppMsgBoxActionListener(this, 2);
				bCancel.addActionListener(aListener);
				break;
			default :
				break;
			}
		}
}
