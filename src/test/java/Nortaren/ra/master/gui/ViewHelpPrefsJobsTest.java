/*
 * Drives the applet's main window with posted AWT events, and with a Robot for the F12 test, then
 * checks the window's layout, field text, or the last URL the host was asked to show. Five of the
 * eight tests start from selected(), which starts the applet, adds RACs and waits until the first
 * RAC's General page shows and Refresh is enabled; the other three start the applet bare. Help and
 * RAC HTTP checks read the newest entry of JobSupport.host.shown, so several tests clear that list
 * first, making sure the entry comes from the action just taken.
 */
package Nortaren.ra.master.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.common.AppCommon.MasterAnnexObject;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Menu;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/** Jobs of the main window: Refresh, the View menu, help, the About box, RAC HTTP and logging (F12). */
public class ViewHelpPrefsJobsTest
{
	/**
	 * Prefix of every help topic the tests expect; each help assertion appends a topic file name
	 * to it.
	 */
	static final String HELP = "http://127.0.0.1/vconfig/help/";

	/** The user clicks a check item of a menu: its state flips and its listeners hear of it. */
	static void toggle(final CheckboxMenuItem item) throws Exception
	{
		// The state is flipped and the ItemEvent dispatched on the event thread because setState
		// alone fires no item event in AWT; without the dispatch the window's listeners would
		// never act.
		EventQueue.invokeLater(new Runnable() { public void run() {
			item.setState(!item.getState());
			item.dispatchEvent(new ItemEvent(item, ItemEvent.ITEM_STATE_CHANGED, item.getLabel(),
					item.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		}});
		// Waits for the event thread to finish handling the change before the caller asserts on
		// the layout.
		JobSupport.settle();
	}

	/** The user clicks the component (a widget that acts on press and release). */
	static void click(Component c) throws Exception
	{
		// Press and release share one timestamp and sit at (5,5), inside any component bigger than
		// that; both events go through the system queue like real input.
		long t = System.currentTimeMillis();
		post(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		post(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		JobSupport.settle();
	}

	/** The component has the focus, and the user presses a function key. */
	static void key(final Component c, int code) throws Exception
	{
		// requestFocus returns before focus moves, so the wait makes sure the component owns focus
		// before the key events are posted to it.
		EventQueue.invokeAndWait(new Runnable() { public void run() { c.requestFocus(); }});
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return c.isFocusOwner(); }});
		long t = System.currentTimeMillis();
		post(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, 0, code, KeyEvent.CHAR_UNDEFINED));
		post(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, 0, code, KeyEvent.CHAR_UNDEFINED));
		JobSupport.settle();
	}

	static void post(java.awt.AWTEvent e)
	{
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(e);
	}

	static String lastShown()
	{
		// The newest entry the host was asked to show, as text; callers only use it after an
		// action that shows something.
		return JobSupport.host.shown.get(JobSupport.host.shown.size() - 1).toString();
	}

	/** Starts the applet, adds the RACs and selects the first, whose page then shows. */
	static MasterMainFrameView selected(String... racs) throws Exception
	{
		MasterMainFrameView main = JobSupport.applet("0");
		JCOutlinerNode first = null;
		for (String r : racs) {
			JCOutlinerNode n = JobSupport.addRac(main, r);
			if (first == null)
				first = n;
		}
		// Selecting the first RAC shows its General page; the wait needs both that page and an
		// enabled Refresh item, the state every caller starts from.
		JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), first, false);
		final GeneralTabPageView page = main.getAnnexTabObject().getGeneralPageObject();
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			return page.isShowing() && MasterMainFrameMenus.refreshDisplay.isEnabled();
		}});
		return main;
	}

	static JCTextField field(Component page, String text)
	{
		// Only direct children of the page are searched, and a field is found by the text it
		// shows, such as "config.txt", the slave's default config_file.
		for (Component c : ((java.awt.Container)page).getComponents())
			if (c instanceof JCTextField && text.equals(((JCTextField)c).getText()))
				return (JCTextField)c;
		throw new AssertionError("no field showing " + text);
	}

	@Test
	public void refreshReloadsTheShownPageFromTheRac() throws Exception
	{
		MasterMainFrameView main = selected("refreshed");
		final JCTextField configFile = field(main.getAnnexTabObject().getGeneralPageObject(), "config.txt");
		// the value changes on the RAC behind the page's back
		for (String op : new String[] { "2", "4" }) {
			// Op 2 stores the value among the RAC's pending edits and op 4 commits them, so the
			// RAC now holds other.cfg without the page being told.
			CstringMasterQuery q = new CstringMasterQuery();
			q.setQueryString("[refreshed]config_file");
			q.setOperCode(op);
			q.setAppend("F");
			q.setForcedStale("F");
			q.setValue("other.cfg");
			assertEquals("T", main.getMasterSerializerObject().performQuery(q).getReturnStatus());
		}
		JobSupport.settle();
		// The page keeps showing the old value until Refresh reloads it from the RAC.
		assertEquals("config.txt", configFile.getText());
		JobSupport.choose(MasterMainFrameMenus.refreshDisplay);
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			return "other.cfg".equals(configFile.getText());
		}});
	}

	@Test
	public void viewMenuHidesAndShowsTheToolbarAndTheStatusBar() throws Exception
	{
		MasterMainFrameView main = JobSupport.applet("0");
		Menu view = main.masterViewMenu;
		Component split = main.getMasterMainFrameSplitterWindowObject();
		Component tree = main.getMasterAnnexTreeViewObject();
		Rectangle before = split.getBounds();

		// Item 0 hides the toolbar: the splitter moves up to y 2 and the tree grows by 40, e.g.
		// from a height H to H + 40; toggling again brings back H.
		toggle((CheckboxMenuItem)view.getItem(0));
		assertFalse(main.getMasterMainFrameToolBarObject().isVisible());
		assertEquals(2, split.getY());
		assertEquals(before.height + 40, tree.getHeight());
		toggle((CheckboxMenuItem)view.getItem(0));
		assertTrue(main.getMasterMainFrameToolBarObject().isShowing());
		assertEquals(before.height, tree.getHeight());

		// Item 1 hides the status bar, giving the tree 20 more pixels; showing it again restores
		// the first height.
		toggle((CheckboxMenuItem)view.getItem(1));
		assertFalse(main.getStatusBarView().isVisible());
		assertEquals(before.height + 20, tree.getHeight());
		toggle((CheckboxMenuItem)view.getItem(1));
		assertTrue(main.getStatusBarView().isShowing());
		assertEquals(before.height, tree.getHeight());
	}

	@Test
	public void viewMenuShowsTheTreeOnlyOrTheTabsOnly() throws Exception
	{
		MasterMainFrameView main = selected("alpha");
		Menu view = main.masterViewMenu;
		// Items 2 and 3 show only the tree or only the tabs; choosing one clears the other, and
		// turning the tree-only item off again returns the tree to its width of 150.
		CheckboxMenuItem treeOnly = (CheckboxMenuItem)view.getItem(2), tabsOnly = (CheckboxMenuItem)view.getItem(3);
		Component split = main.getMasterMainFrameSplitterWindowObject();
		Component tree = main.getMasterAnnexTreeViewObject();

		toggle(tabsOnly);
		assertFalse(tree.isVisible());
		// With the tree hidden the tab panel takes the splitter's full width.
		assertEquals(split.getWidth(), main.tabp.getWidth());
		assertTrue(main.getAnnexTabObject().isShowing());
		toggle(treeOnly);
		assertFalse(tabsOnly.getState());
		assertFalse(main.tabp.isVisible());
		assertEquals(split.getWidth(), tree.getWidth());
		toggle(treeOnly);
		assertTrue(main.tabp.isShowing());
		assertEquals(150, tree.getWidth());
	}

	@Test
	public void viewMenuSetsTheTreeFontAndExpandsOrCollapsesAll() throws Exception
	{
		MasterMainFrameView main = selected("alpha", "beta");
		MasterAnnexTreeView tree = main.getMasterAnnexTreeViewObject();
		Menu view = main.masterViewMenu;
		Menu font = (Menu)view.getItem(4);

		// In the font submenu item 1 sets a 9-point tree font and unchecks item 0, which sets 11
		// points; the two act as one choice.
		toggle((CheckboxMenuItem)font.getItem(1));
		assertEquals(9, tree.getFont().getSize());
		assertFalse(((CheckboxMenuItem)font.getItem(0)).getState());
		toggle((CheckboxMenuItem)font.getItem(0));
		assertEquals(11, tree.getFont().getSize());

		// Two RACs give three visible nodes; each RAC has two WANs in the slave, so Expand All
		// (item 5) shows four more, 3 + 4 = 7, and Collapse All (item 6) returns to 3.
		assertEquals(3, tree.getVisibleNodes().size());
		JobSupport.choose(view.getItem(5));
		JobSupport.settle();
		assertEquals(7, tree.getVisibleNodes().size());
		assertTrue(((JCOutlinerNode)tree.getVisibleNodes().get(2)).getLabelString().startsWith("WAN1 "));
		JobSupport.choose(view.getItem(6));
		JobSupport.settle();
		assertEquals(3, tree.getVisibleNodes().size());
	}

	@Test
	public void helpFromTheMenuTheToolbarF1AndAPageAsksTheHostToShowTheTopic() throws Exception
	{
		MasterMainFrameView main = selected("alpha");
		Menu help = main.masterHelpMenu;
		String[] files = { "index.htm", "start.htm", "webracmHelp_Me_Configure_My_RAC.htm" };
		// Help items 0 to 2 each map to their own topic file, checked in order.
		for (int i = 0; i < 3; i++) {
			JobSupport.choose(help.getItem(i));
			JobSupport.settle();
			assertEquals(HELP + files[i], lastShown());
		}
		JobSupport.host.shown.clear();
		// The toolbar's help button opens the same topic as help item 1.
		click(main.getMasterMainFrameToolBarObject().getComponent(20)); // button 10; each has its tip after it
		assertEquals(HELP + "start.htm", lastShown());

		GeneralTabPageView page = main.getAnnexTabObject().getGeneralPageObject();
		JobSupport.host.shown.clear();
		// F1 in a General page field and that page's Help button both open the page's editing
		// topic.
		key(field(page, "config.txt"), KeyEvent.VK_F1);
		assertEquals(HELP + "webracmEditing_Setup_Parameters.htm", lastShown());
		JobSupport.host.shown.clear();
		JobSupport.press(page, "Help");
		JobSupport.settle();
		assertEquals(HELP + "webracmEditing_Setup_Parameters.htm", lastShown());
	}

	@Test
	public void aboutBoxShowsTheReleaseUntilOk() throws Exception
	{
		MasterMainFrameView main = JobSupport.applet("0");
		// Help item 3 opens the About box, whose label panel is component 1.
		JobSupport.choose(main.masterHelpMenu.getItem(3));
		Dialog about = JobSupport.dialog("About Versalar Config Utility");
		StringBuilder text = new StringBuilder();
		// Label texts are joined with '|', so each check matches whole label texts, leading space
		// included.
		for (Component c : ((java.awt.Container)about.getComponent(1)).getComponents())
			text.append(((Label)c).getText()).append('|');
		assertTrue(text.toString(), text.toString().startsWith(" Versalar Config Utility Release 1.1|"));
		assertTrue(text.toString(), text.toString().contains("| Build R1.1-1|"));
		JobSupport.press(about, "OK");
		JobSupport.settle();
		assertFalse(about.isShowing());
	}

	@Test
	public void racHttpAsksTheHostToShowTheRacsOwnPage() throws Exception
	{
		MasterMainFrameView main = selected("alpha");
		JCOutlinerNode node = main.getMasterAnnexTreeViewObject().getSelectedNodes()[0];
		// The RAC's address comes from the node's user data; the slave gives a RAC whose name is
		// not an address one of the form 127.0.0.n, starting at 10.
		String ip = ((MasterAnnexObject)node.getUserData()).getIPAddress();
		assertTrue(ip, ip.startsWith("127.0.0."));
		JobSupport.choose(MasterMainFrameMenus.racHttp);
		JobSupport.settle();
		assertEquals("http://" + ip, lastShown());
	}

	@Test
	public void f12OnTheStatusBarTurnsLoggingToActivityLogOnAndOff() throws Exception
	{
		// the status bars share one label: those of earlier tests' windows stop rewriting it
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			if (f instanceof MasterMainFrameView)
				((MasterMainFrameView)f).getStatusBarView().stop();
		MasterMainFrameView main = JobSupport.applet("0");
		// The log lives in the working directory; deleting it first makes the read below see only
		// this test's output.
		File log = new File("activity.log");
		log.delete();
		log.deleteOnExit();
		final Component bar = main.getStatusBarView();
		Label text = (Label)JobSupport.find((java.awt.Container)bar, Label.class, null);

		// the user clicks the status bar's text, then presses F12 on the keyboard
		Robot r = new Robot();
		// A real click through the Robot puts the focus on the status bar as a user would; the
		// pointer goes to the centre of the label.
		Point p = text.getLocationOnScreen();
		r.mouseMove(p.x + text.getWidth() / 2, p.y + text.getHeight() / 2);
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return bar.isFocusOwner(); }});
		r.keyPress(KeyEvent.VK_F12);
		r.keyRelease(KeyEvent.VK_F12);
		JobSupport.settle();
		// The first F12 turns the debug flag on and the status text reports it; the second turns
		// it off.
		assertTrue(main.getDebugFlag());
		assertEquals("Logging facility activated", text.getText().trim());
		r.keyPress(KeyEvent.VK_F12);
		r.keyRelease(KeyEvent.VK_F12);
		JobSupport.settle();
		assertFalse(main.getDebugFlag());
		assertEquals("Logging facility deactivated", text.getText().trim());
		// The file is read as ISO-8859-1 and must hold exactly one CRLF-ended line: the
		// deactivation notice with code 3301 and one field between, with no ';' in it.
		String written = new String(Files.readAllBytes(log.toPath()), "ISO-8859-1");
		assertTrue(written, written.matches("Information ; 3301 ; [^;]+ ; Logging facility deactivated *\r\n"));
	}
}
