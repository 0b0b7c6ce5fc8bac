package Nortaren.ra.master.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTab;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;
import Nortaren.ra.master.common.widget.JCTextListener;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import slave.Slave;

/**
 * The first six RAC configuration pages (Setup, Info, Servers, Dial Access, PPP; Network has its own
 * class), run as a user runs them: RACs selected in the tree, the page's tab clicked, fields typed
 * into and left, boxes clicked, Apply and Restore pressed, the program's message boxes answered. The
 * values come from and go to the slave stand-in; each page's test ends by reading its applied
 * values back on reselection, and by the tri-state shown for two RACs that differ.
 */
public class AnnexPagesTest
{
	static MasterMainFrameView main;

	@BeforeClass
	public static void start() throws Exception
	{
		main = JobSupport.applet("0");
	}

	@After
	public void noResets()
	{
		Slave.RESET_VARS = " ";
	}

	// ---- the user's actions on the pages (shared with NetworkPageTest and AnnexPagesReadOnlyTest)

	/** The page's control of that name (the pages keep their controls in private fields). */
	@SuppressWarnings("unchecked")
	static <T> T control(Object page, String name) throws Exception
	{
		Field f = page.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T)f.get(page);
	}

	/** Waits until the page load that the last click started (500 ms Timer, then wakeUp) is over. */
	static void loaded(MasterMainFrameView main, final Thread before) throws Exception
	{
		final MasterAnnexTabView tv = main.getAnnexTabObject();
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			return tv.localTimer != null && tv.localTimer != before && !tv.localTimer.isAlive();
		}});
		JobSupport.settle();
	}

	/** The user clicks the first RAC alone and the others with ctrl held; each click loads the page. */
	static void select(MasterMainFrameView main, JCOutlinerNode... racs) throws Exception
	{
		for (int i = 0; i < racs.length; i++) {
			Thread before = main.getAnnexTabObject().localTimer;
			JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), racs[i], i > 0);
			loaded(main, before);
		}
	}

	/** The user clicks the tab of page 0 to 5 (the row that carries their labels); returns at once. */
	static Thread clickTab(MasterMainFrameView main, int page)
	{
		Thread before = main.getAnnexTabObject().localTimer;
		JCTab tab = MasterAnnexTabView.firstTabs.getTab(page);
		EventQueue q = tab.getToolkit().getSystemEventQueue();
		long t = System.currentTimeMillis();
		q.postEvent(new MouseEvent(tab, MouseEvent.MOUSE_PRESSED, t, 0, 6, 6, 1, false, MouseEvent.BUTTON1));
		q.postEvent(new MouseEvent(tab, MouseEvent.MOUSE_RELEASED, t, 0, 6, 6, 1, false, MouseEvent.BUTTON1));
		return before;
	}

	/** The user clicks the tab of page 0 to 5; returns the page once it has loaded. */
	static Container tab(MasterMainFrameView main, int page) throws Exception
	{
		loaded(main, clickTab(main, page));
		return main.getAnnexTabObject().tabView1[page];
	}

	/**
	 * The user clicks into the field, types the text and clicks elsewhere: the page's focus and edit
	 * callbacks run as those give them. Returns at once, since a refused entry opens a modal box.
	 */
	static void type(final JCTextField f, final String text)
	{
		EventQueue.invokeLater(new Runnable() { public void run() {
			for (FocusListener l : f.getFocusListeners())
				l.focusGained(new FocusEvent(f, FocusEvent.FOCUS_GAINED));
			f.setText(text);
			for (FocusListener l : f.getFocusListeners())
				l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		}});
	}

	/** As type, and waits for the page to take the entry. */
	static void enter(JCTextField f, String text) throws Exception
	{
		type(f, text);
		JobSupport.settle();
	}

	/** Whether the page lets the typed character into the field (asked before each insertion). */
	static boolean accepts(final JCTextField f, char c) throws Exception
	{
		Field fl = JCTextField.class.getDeclaredField("textListeners");
		fl.setAccessible(true);
		final Vector<?> listeners = (Vector<?>)fl.get(f);
		final JCTextEvent ev = new JCTextEvent(f, String.valueOf(c), false);
		EventQueue.invokeAndWait(new Runnable() { public void run() {
			for (Object l : listeners)
				((JCTextListener)l).textValueChangeBegin(ev);
		}});
		return ev.getAllowChange();
	}

	/** The user clicks the box (press and release on it). */
	static void click(Component c) throws Exception
	{
		EventQueue q = c.getToolkit().getSystemEventQueue();
		long t = System.currentTimeMillis();
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, 0, 6, 6, 1, false, MouseEvent.BUTTON1));
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 6, 6, 1, false, MouseEvent.BUTTON1));
		JobSupport.settle();
	}

	/** The user picks the item of the choice. */
	static void pick(final Choice c, final int index) throws Exception
	{
		EventQueue.invokeLater(new Runnable() { public void run() {
			c.select(index);
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
		}});
		JobSupport.settle();
	}

	/** The words of a box: its labels, text fields and text areas. */
	static String text(Container c)
	{
		StringBuilder sb = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof Label)
				sb.append(' ').append(((Label)k).getText());
			else if (k instanceof java.awt.TextComponent)
				sb.append(' ').append(((java.awt.TextComponent)k).getText());
			else if (k instanceof Container)
				sb.append(' ').append(text((Container)k));
		}
		return sb.toString().replaceAll("\\s+", " ");
	}

	/** Waits for the box saying the words, clicks its button and waits for it to close. */
	static void answer(final String words, String button) throws Exception
	{
		final Dialog[] d = new Dialog[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && text((Dialog)w).contains(words))
					d[0] = (Dialog)w;
			return d[0] != null;
		}});
		JobSupport.press(d[0], button);
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return !d[0].isShowing(); }});
		JobSupport.settle();
	}

	/** The user presses Apply on a page whose change needs a reset, and OK to the reset question. */
	static void applyAndReset(Container page, String question) throws Exception
	{
		JobSupport.press(page, "Apply");
		answer(question, "OK");
		answer("The Reset operation is successful.", "OK");
	}

	// ---- the pages

	@Test
	public void setupShowsChecksRestoresAndApplies() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "setup-a"), b = JobSupport.addRac(main, "setup-b");
		select(main, a);
		Container page = tab(main, 0);
		JCTextField server = control(page, "bDefServer"), sequence = control(page, "bLoadSeq");
		JCTextField config = control(page, "bConfigFile"), image = control(page, "bBootImage");
		Choice preferred = control(page, "bPrefService");
		assertEquals("config.txt", config.getText());
		assertEquals("image.bin", image.getText());
		assertEquals("net", sequence.getText());
		assertEquals("none", preferred.getSelectedItem());

		// The checks: a malformed server address and an unknown load sequence are refused.
		assertFalse(accepts(server, 'x'));
		type(server, "10.0.0");
		answer("The IP address is invalid", "OK");
		assertEquals("0.0.0.0", server.getText().trim());
		type(sequence, "disk");
		answer("Incorrect syntax.", "OK");
		assertEquals("net", sequence.getText());

		enter(config, "other.cfg");
		JobSupport.press(page, "Restore");
		JobSupport.settle();
		assertEquals("config.txt", config.getText());

		Slave.RESET_VARS = " name_server_1 ";
		pick(preferred, 2);
		enter(config, "new.cfg");
		applyAndReset(page, "need to be reset and rebooted");

		select(main, a, b);
		assertEquals("", config.getText());
		assertEquals("   ", preferred.getSelectedItem());
		select(main, a);
		assertEquals("new.cfg", config.getText());
		assertEquals("dns", preferred.getSelectedItem());
	}

	@Test
	public void infoShowsTheRacsFacts() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "info-a"), b = JobSupport.addRac(main, "info-b");
		select(main, a);
		Container page = tab(main, 1);
		JCTextField ports = control(page, "bPorts"), address = control(page, "bIPAddr");
		assertEquals("Stand-in RAC", ((JCTextField)control(page, "bBuildInfo")).getText());
		assertEquals("64 async ports", ports.getText());
		assertEquals("2", ((JCTextField)control(page, "bNumWanMods")).getText());
		assertEquals("255.255.255.0", ((JCTextField)control(page, "bSubnetMask")).getText());
		assertTrue(address.getText().startsWith("127.0.0."));
		assertFalse(address.isEditable());
		assertTrue(JobSupport.find(page, java.awt.Button.class, "Apply") == null);

		select(main, a, b);
		assertEquals("", address.getText());
		assertEquals("64 async ports", ports.getText());
	}

	@Test
	public void serversShowsChecksRestoresAndApplies() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "servers-a"), b = JobSupport.addRac(main, "servers-b");
		select(main, a);
		Container page = tab(main, 2);
		JCTextField time = control(page, "bTimeHost"), west = control(page, "bMinutesWest");
		JCTextField log = control(page, "bLogHost");
		Choice daylight = control(page, "bDaylight");
		assertEquals("0", west.getText());
		assertEquals("None", daylight.getSelectedItem());
		assertEquals("none", ((Choice)control(page, "bSyslog")).getSelectedItem());

		assertFalse(accepts(time, 'h'));
		type(time, "300.1.1.1");
		answer("The IP address is invalid", "OK");
		assertEquals("0.0.0.0", time.getText().trim());
		type(west, "800");
		answer("Enter a value between -720 and 720.", "OK");
		assertEquals("0", west.getText());

		enter(log, "10.0.0.9");
		JobSupport.press(page, "Restore");
		JobSupport.settle();
		assertEquals("0.0.0.0", log.getText().trim());

		Slave.RESET_VARS = " time_server ";
		enter(time, "10.1.1.1");
		enter(west, "-300");
		pick(daylight, 0);
		applyAndReset(page, "need to be reset for the changes");

		select(main, a, b);
		assertEquals("", time.getText());
		assertEquals("", west.getText());
		select(main, a);
		assertEquals("10.1.1.1", time.getText());
		assertEquals("-300", west.getText());
		assertEquals(0, daylight.getSelectedIndex());
	}

	@Test
	public void dialAccessShowsRestoresAndApplies() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "dial-a"), b = JobSupport.addRac(main, "dial-b");
		select(main, a);
		Container page = tab(main, 4);
		JCCheckbox cli = control(page, "bCLI"), telnet = control(page, "bTelnet"), rlogin = control(page, "bRlogin");
		JCTextField argument = control(page, "bRloginArgument");
		assertEquals(1, cli.getState());
		assertTrue(cli.isEnabled());
		assertFalse(((JCCheckbox)control(page, "bOther")).isEnabled());

		click(telnet);
		JobSupport.press(page, "Restore");
		JobSupport.settle();
		assertEquals(1, cli.getState());
		assertEquals(0, telnet.getState());

		Slave.RESET_VARS = " call_defaults[0].pri_mode ";
		click(rlogin);
		enter(argument, "host1");
		applyAndReset(page, "need to be reset for the changes");

		select(main, a, b);
		assertEquals(0, rlogin.getState());
		assertEquals(0, cli.getState());
		select(main, a);
		assertEquals(1, rlogin.getState());
		assertEquals("host1", argument.getText());
	}

	/** A variable that failed on one load (its controls disabled) is tried again on the next. */
	@Test
	public void dialAccessTriesFailedVariablesAgainOnTheNextLoad() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "retry-a"), gone = JobSupport.addRac(main, "retry-gone");
		select(main, a);
		JCCheckbox cli = control(tab(main, 4), "bCLI");
		// The slave stops managing one RAC, so every query on it fails.
		CstringMasterQuery q = new CstringMasterQuery();
		q.setQueryString("[retry-gone]");
		q.setOperCode("6");
		q.setAppend("F");
		q.setForcedStale("F");
		q.setValue(" ");
		assertEquals("T", main.getMasterSerializerObject().performQuery(q).getReturnStatus());
		Thread before = main.getAnnexTabObject().localTimer;
		JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), gone, false);
		answer("Errors occurred in Refresh operation.", "OK");
		loaded(main, before);
		assertFalse(cli.isEnabled());
		select(main, a);
		assertTrue(cli.isEnabled());
	}

	@Test
	public void pppShowsChecksRestoresAndApplies() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "ppp-a"), b = JobSupport.addRac(main, "ppp-b");
		select(main, a);
		Container page = tab(main, 5);
		JCCheckbox local = control(page, "bAssignLocal"), server = control(page, "bSecServer");
		JCCheckbox atcp = control(page, "bATCP"), ipcp = control(page, "bIPCP");
		JCTextField user = control(page, "bUsername"), password = control(page, "bPassword");
		assertEquals(1, local.getState());
		assertEquals(1, ((JCCheckbox)control(page, "bNull")).getState());
		assertEquals(0, ipcp.getState());

		assertFalse(accepts(user, '#'));
		assertFalse(accepts(password, '#'));

		click(atcp);
		assertEquals(1, atcp.getState());
		JobSupport.press(page, "Restore");
		JobSupport.settle();
		assertEquals(0, atcp.getState());

		Slave.RESET_VARS = " call_defaults[0].ppp_dialup_addresses ";
		click(server);
		click(ipcp);
		enter(user, "dialer");
		applyAndReset(page, "need to be reset for the changes");

		select(main, a, b);
		assertEquals(0, server.getState());
		assertEquals(0, local.getState());
		assertEquals(2, ipcp.getState());
		assertEquals("", user.getText());
		select(main, a);
		assertEquals(1, server.getState());
		assertEquals(1, ipcp.getState());
		assertEquals("dialer", user.getText());
	}
}
