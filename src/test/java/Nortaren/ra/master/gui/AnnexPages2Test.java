package Nortaren.ra.master.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.EnumMasterQuery;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.com.MasterQuery;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTabManager;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The second half of the RAC tab pages (Security, Radius, Options, SNMP Traps, Timers, Address
 * Info), reached as a user does: RACs clicked in the tree, a tab clicked, fields edited through
 * their own listeners, Apply and Restore pressed. The slave stand-in holds the values.
 */
public class AnnexPages2Test
{
	static MasterMainFrameView main;
	static JCOutlinerNode ra, rb;

	@BeforeClass
	public static void start() throws Exception
	{
		main = JobSupport.applet("0");
		ra = JobSupport.addRac(main, "pga");
		rb = JobSupport.addRac(main, "pgb");
		installRefusals();
	}

	/** A failed test leaves no box open and no page dirty for the next one. */
	@After
	public void tidy() throws Exception
	{
		refused = null;
		for (Window w : Window.getWindows())
			if (w.isShowing() && (w instanceof MasterAppMsgBox || w instanceof MasterErrListMsg))
				EventQueue.invokeLater(w::dispose);
		main.setPageViewDirtyFlag(false);
		JobSupport.settle();
	}

	// ---- helpers (shared with WanPageTest) ----

	/**
	 * Clicks the nodes (the first plainly, the others with ctrl), each time waiting for the page
	 * load, as a click during a load is not taken.
	 */
	static void select(JCOutlinerNode... nodes) throws Exception
	{
		for (int i = 0; i < nodes.length; i++) {
			JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), nodes[i], i > 0);
			loaded();
		}
	}

	/** Waits until a page load (500 ms timer, then wakeUp) has finished. */
	static void loaded() throws Exception
	{
		JobSupport.settle();
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			return main.allowMenuProcess && main.allowToolbarProcess;
		}});
		JobSupport.settle();
	}

	/** Clicks the tab of the absolute index (0-11) and waits for its page to load. */
	static void tab(int abs) throws Exception
	{
		clickTab(abs);
		loaded();
	}

	/** Clicks the tab of the absolute index in whichever row carries its label. */
	static void clickTab(int abs) throws Exception
	{
		MasterAnnexTabView v = main.getAnnexTabObject();
		JCTabManager m = (abs > 5) == (v.levelOnTop == 2) ? MasterAnnexTabView.secondTabs : MasterAnnexTabView.firstTabs;
		click(m.getTab(abs % 6));
	}

	/** A mouse press and release in the middle of the component. */
	static void click(Component c) throws Exception
	{
		int x = c.getWidth() / 2, y = c.getHeight() / 2;
		long t = System.currentTimeMillis();
		EventQueue q = Toolkit.getDefaultToolkit().getSystemEventQueue();
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
		JobSupport.settle();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception
	{
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T)f.get(o);
			} catch (NoSuchFieldException e) {
			}
		throw new AssertionError("no field " + name);
	}

	static JCTextField text(Object page, String name) throws Exception { return field(page, name); }

	static int state(Object page, String name) throws Exception { return ((JCCheckbox)field(page, name)).getState(); }

	/**
	 * The user types the text over the field's text, then leaves the field: the page's focus-lost
	 * listeners are called (a posted FOCUS_LOST would be retargeted to the real focus owner).
	 */
	static void type(final JCTextField f, final String s) throws Exception
	{
		EventQueue.invokeLater(new Runnable() { public void run() {
			f.setText(s);
			FocusEvent lost = new FocusEvent(f, FocusEvent.FOCUS_LOST);
			for (FocusListener l : f.getFocusListeners())
				l.focusLost(lost);
		}});
		JobSupport.settle();
	}

	/** The user types one key at the end of the field; true when the field took it. */
	static boolean key(final JCTextField f, final char c) throws Exception
	{
		final String before = f.getText();
		EventQueue.invokeAndWait(new Runnable() { public void run() {
			f.setCaretPosition(before.length());
			f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
		}});
		JobSupport.settle();
		return f.getText().equals(before + c);
	}

	/** Presses the page's button (Apply, Restore); the call returns at once. */
	static void press(Object page, String label) throws Exception
	{
		JobSupport.press((java.awt.Container)page, label);
	}

	/** Waits for the message box that says the text, answers it with the button and waits for it to go. */
	static void answer(final String text, String button) throws Exception
	{
		final MasterAppMsgBox[] box = new MasterAppMsgBox[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Window w : Window.getWindows())
				try {
					if (w instanceof MasterAppMsgBox && w.isShowing()
							&& ((String)field(w, "displayMessage")).contains(text))
						box[0] = (MasterAppMsgBox)w;
				} catch (Exception e) {
				}
			return box[0] != null;
		}});
		JobSupport.press(box[0], button);
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return !box[0].isShowing(); }});
		JobSupport.settle();
	}

	/** Asks the stand-in, through the program's serializer, for the value the RAC (or WAN) holds. */
	static String slave(String query, String op, String value)
	{
		CstringMasterQuery q = new CstringMasterQuery();
		q.setQueryString(query);
		q.setOperCode(op);
		q.setAppend("F");
		q.setForcedStale("F");
		q.setValue(value);
		return main.getMasterSerializerObject().performQuery(q).getValue();
	}

	static String get(String query) { return slave(query, "1", "").trim(); }

	/** The value of an enum variable (an enum unset on the RAC reads as its first code). */
	static String getEnum(String query)
	{
		EnumMasterQuery q = new EnumMasterQuery();
		q.setQueryString(query);
		q.setOperCode("1");
		q.setAppend("F");
		q.setForcedStale("F");
		return main.getMasterSerializerObject().performQuery(q).getValue();
	}

	/** Stores a committed value on the stand-in (set, then flush of that unit). */
	static void put(String unit, String var, String value)
	{
		slave(unit + (unit.indexOf("wan") >= 0 ? "." : "") + var, "2", value);
		slave(unit, "4", " ");
	}

	/** Leaves a reset pending on the RAC, so the page's next Apply finds one needed. */
	static void needReset(String rac)
	{
		slave("[" + rac + "]reset_annex", "2", "1");
	}

	/** Apply with a reset needed: the question is answered OK and the reset reported done. */
	static void applyWithReset(Object page, String rac) throws Exception
	{
		needReset(rac);
		press(page, "Apply");
		answer("need to be reset", "OK");
		answer("Reset operation is successful", "OK");
	}

	/** A SET (op 2) of this variable, or a flush (op 4) when "4", that the slave is to refuse; null for none. */
	static volatile String refused;

	/**
	 * Puts a serializer in the frame's place that behaves as the program's own, except that the
	 * request named by refused is sent for an unmanaged RAC, so the stand-in refuses it as a RAC
	 * rejecting a value would.
	 */
	static void installRefusals() throws Exception
	{
		MasterSerializer s = new MasterSerializer("127.0.0.1", JobSupport.PORT, main) {
			public CstringSlaveResponse performQuery(EnumMasterQuery q) { refuse(q); return super.performQuery(q); }
			public CstringSlaveResponse performQuery(IntegerMasterQuery q) { refuse(q); return super.performQuery(q); }
			public CstringSlaveResponse performQuery(CstringMasterQuery q) { refuse(q); return super.performQuery(q); }
		};
		assertTrue(s.start());
		Field f = MasterMainFrameView.class.getDeclaredField("masterSerializer");
		f.setAccessible(true);
		f.set(null, s);
	}

	static void refuse(MasterQuery q)
	{
		String r = refused, s = q.getQueryString();
		if (r != null && (r.equals("4") ? q.getOperCode().equals("4")
				: q.getOperCode().equals("2") && s.endsWith("]" + r)))
			q.setQueryString("[refusing]" + s.substring(s.indexOf(']') + 1));
	}

	/** Waits for the slave's error list box and closes it with OK. */
	static void closeErrorList() throws Exception
	{
		final Window[] box = new Window[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Window w : Window.getWindows())
				if (w instanceof MasterErrListMsg && w.isShowing())
					box[0] = w;
			return box[0] != null;
		}});
		JobSupport.press(box[0], "OK");
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return !box[0].isShowing(); }});
		JobSupport.settle();
	}

	// ---- Security ----

	@Test
	public void securityShowsChangesAndApplies() throws Exception
	{
		put("[pga]", "pref_secure1_host", "10.1.1.1");
		put("[pgb]", "pref_secure1_host", "10.1.1.2");
		select(ra, rb);
		tab(6);
		Object p = main.getAnnexTabObject().getSecurityPageObject();
		assertEquals("", text(p, "bPrefHost").getText());
		assertEquals(1, state(p, "bRADIUS"));

		select(ra);
		assertEquals("10.1.1.1", text(p, "bPrefHost").getText());
		type(text(p, "bPrefHost"), "10.2.2.2");
		assertEquals("10.2.2.2", get("[pga]pref_secure1_host"));
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("10.1.1.1", text(p, "bPrefHost").getText());
		assertEquals("10.1.1.1", get("[pga]pref_secure1_host"));

		type(text(p, "bPrefHost"), "10.2.2.2");
		applyWithReset(p, "pga");
		select(rb);
		select(ra);
		assertEquals("10.2.2.2", text(p, "bPrefHost").getText());
		assertEquals("F", slave("[pga]", "18", " "));
	}

	@Test
	public void securityFieldChecksRefuseBadInput() throws Exception
	{
		select(ra);
		tab(6);
		Object p = main.getAnnexTabObject().getSecurityPageObject();
		assertFalse(key(text(p, "bPrefServerPort"), '.'));
		assertFalse(key(text(p, "bAltServerPort"), 'x'));
		assertTrue(key(text(p, "bAltServerPort"), '7'));
		assertFalse(key(text(p, "bPrefHost"), 'a'));

		type(text(p, "bPrefHost"), "10.1.1");
		answer("The IP address is invalid", "OK");
		type(text(p, "bPrefServerPort"), "70000");
		answer("between 0 and 65535", "OK");
		assertEquals("1812", get("[pga]radius_auth1_port"));
		assertEquals("1812", text(p, "bPrefServerPort").getText());
		// An emptied port is refused the same way, and the page still takes the next edit.
		type(text(p, "bPrefServerPort"), "");
		answer("between 0 and 65535", "OK");
		type(text(p, "bAltServerPort"), "1645");
		assertEquals("1645", get("[pga]radius_auth2_port"));
		press(p, "Restore");
		JobSupport.settle();
	}

	// ---- Radius, switched by Security's protocol ----

	@Test
	public void radiusShowsChangesAndApplies() throws Exception
	{
		put("[pga]", "radius_acct1_host", "10.3.3.1");
		put("[pgb]", "radius_acct1_host", "10.3.3.2");
		select(ra, rb);
		tab(7);
		Object p = main.getAnnexTabObject().getRadiusPageObject();
		assertEquals("", text(p, "bPrimaryServer").getText());
		assertEquals("1813", text(p, "bPrimaryServerPort").getText());

		select(ra);
		assertEquals("10.3.3.1", text(p, "bPrimaryServer").getText());
		assertFalse(key(text(p, "bPrimaryServerPort"), '.'));
		type(text(p, "bPrimaryServerPort"), "70000");
		answer("between 0 and 65535", "OK");
		type(text(p, "bPrimaryServerPort"), "");
		answer("between 0 and 65535", "OK");
		type(text(p, "bPrimaryServerPort"), "1646");
		assertEquals("1646", get("[pga]radius_acct1_port"));
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("1813", text(p, "bPrimaryServerPort").getText());
		assertEquals("1813", get("[pga]radius_acct1_port"));

		type(text(p, "bPrimaryServerPort"), "1646");
		applyWithReset(p, "pga");
		select(rb);
		select(ra);
		assertEquals("1646", text(p, "bPrimaryServerPort").getText());
		assertEquals("F", slave("[pga]", "18", " "));
	}

	@Test
	public void securityProtocolSwitchesTheRadiusTab() throws Exception
	{
		select(ra);
		tab(6);
		Object p = main.getAnnexTabObject().getSecurityPageObject();
		click((Component)field(p, "bACP"));
		press(p, "Apply");
		JobSupport.settle();
		assertEquals("1", getEnum("[pga]security_protocol"));
		assertFalse(MasterAnnexTabView.firstTabs.getTab(1).isEnabled());
		assertTrue(main.getMasterAnnexTreeViewObject().isAnnexACPType());

		// An ACP RAC never opens on Radius: chosen there for pgb, pga falls back to Security.
		select(rb);
		assertTrue(MasterAnnexTabView.firstTabs.getTab(1).isEnabled());
		tab(7);
		assertEquals(7, main.getCurrentAnnexTab());
		select(ra);
		assertEquals(6, main.getCurrentAnnexTab());
		assertFalse(MasterAnnexTabView.firstTabs.getTab(1).isEnabled());

		click((Component)field(p, "bRADIUS"));
		press(p, "Apply");
		JobSupport.settle();
		assertEquals("2", getEnum("[pga]security_protocol"));
		assertTrue(MasterAnnexTabView.firstTabs.getTab(1).isEnabled());
	}

	// ---- Options ----

	@Test
	public void optionsShowsChangesAndApplies() throws Exception
	{
		put("[pgb]", "dis_modules_ftpd", "0");
		select(ra, rb);
		tab(8);
		Object p = main.getAnnexTabObject().getOptionsPageObject();
		assertEquals(2, state(p, "bFtpd"));
		assertEquals(0, state(p, "bAdmin"));

		select(ra);
		assertEquals(0, state(p, "bFtpd"));
		click((Component)field(p, "bFtpd"));
		assertEquals("0", getEnum("[pga]dis_modules_ftpd"));
		press(p, "Restore");
		JobSupport.settle();
		assertEquals(0, state(p, "bFtpd"));
		assertEquals("1", getEnum("[pga]dis_modules_ftpd"));

		click((Component)field(p, "bFtpd"));
		applyWithReset(p, "pga");
		select(rb);
		select(ra);
		assertEquals(1, state(p, "bFtpd"));
		assertEquals("F", slave("[pga]", "18", " "));
	}

	// ---- SNMP Traps ----

	@Test
	public void snmpShowsChangesAndApplies() throws Exception
	{
		put("[pgb]", "snmp_enum_lofc", "0");
		put("[pga]", "snmp_int_lofc", "5");
		select(ra, rb);
		tab(9);
		Object p = main.getAnnexTabObject().getSNMPPageObject();
		assertEquals(2, state(p, "bLOFC"));
		assertEquals("", text(p, "bLOFCText").getText());

		select(ra);
		assertEquals(1, state(p, "bLOFC"));
		assertEquals("5", text(p, "bLOFCText").getText());
		assertFalse(key(text(p, "bLOFCText"), ' '));
		type(text(p, "bLOFCText"), "70000");
		answer("between 0 and 65535", "OK");
		type(text(p, "bLOFCText"), "9");
		click((Component)field(p, "bLOFC"));
		assertEquals("9", get("[pga]snmp_int_lofc"));
		assertEquals("0", getEnum("[pga]snmp_enum_lofc"));
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("5", text(p, "bLOFCText").getText());
		assertEquals(1, state(p, "bLOFC"));

		// promptReset "F": the resets are cleared without a question.
		main.promptReset = "F";
		type(text(p, "bLOFCText"), "9");
		needReset("pga");
		press(p, "Apply");
		JobSupport.settle();
		assertEquals("F", slave("[pga]", "18", " "));
		main.promptReset = "T";
		// promptReset "T": OK runs the reset.
		type(text(p, "bLOFCText"), "10");
		applyWithReset(p, "pga");
		select(rb);
		select(ra);
		assertEquals("10", text(p, "bLOFCText").getText());
		assertEquals("F", slave("[pga]", "18", " "));
	}

	@Test
	public void snmpFailedSetsFlagTheirOwnControls() throws Exception
	{
		select(ra);
		tab(9);
		Object p = main.getAnnexTabObject().getSNMPPageObject();
		refused = "snmp_enum_call_inact";
		click((Component)field(p, "bForcedCall"));
		refused = "failed_modem_enum";
		click((Component)field(p, "bFailedModem"));
		refused = "failed_channel";
		type(text(p, "bFailedChannelText"), "3");
		refused = null;
		assertEquals(1, SNMPTabPageView.eCallInact);
		assertEquals(0, SNMPTabPageView.eAbDisconn);
		assertEquals(1, SNMPTabPageView.eFailedModem);
		assertEquals(1, SNMPTabPageView.eIntFailedChannel);

		// A failed flush shows the slave's errors and disables the controls whose sets failed.
		click((Component)field(p, "bCallEnd"));
		refused = "4";
		press(p, "Apply");
		closeErrorList();
		refused = null;
		assertFalse(((Component)field(p, "bForcedCall")).isEnabled());
		assertTrue(((Component)field(p, "bUnexpectedCall")).isEnabled());
		assertFalse(((Component)field(p, "bFailedModem")).isEnabled());
		assertFalse(((Component)field(p, "bFailedChannelText")).isEnabled());
		assertTrue(((Component)field(p, "bFailedChannel")).isEnabled());
		press(p, "Restore");
		JobSupport.settle();

		// Loading the page again reads every control again.
		select(rb);
		select(ra);
		assertTrue(((Component)field(p, "bForcedCall")).isEnabled());
		assertTrue(((Component)field(p, "bFailedModem")).isEnabled());
		assertTrue(((Component)field(p, "bFailedChannelText")).isEnabled());
	}

	// ---- Timers ----

	@Test
	public void timersShowsChangesAndApplies() throws Exception
	{
		put("[pga]", "call_defaults[0].pri_cli_inactivity", "30");
		put("[pgb]", "call_defaults[0].pri_cli_inactivity", "40");
		select(ra, rb);
		tab(10);
		Object p = main.getAnnexTabObject().getPRITimersPageObject();
		assertEquals("", text(p, "bCLIInactivity").getText());

		select(ra);
		assertEquals("30", text(p, "bCLIInactivity").getText());
		type(text(p, "bCLIInactivity"), "300");
		answer("between 0 and 255", "OK");
		assertEquals("30", text(p, "bCLIInactivity").getText());
		type(text(p, "bCLIInactivity"), "45");
		assertEquals("45", get("[pga]call_defaults[0].pri_cli_inactivity"));
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("30", text(p, "bCLIInactivity").getText());

		type(text(p, "bCLIInactivity"), "45");
		applyWithReset(p, "pga");
		select(rb);
		select(ra);
		assertEquals("45", text(p, "bCLIInactivity").getText());
		assertEquals("F", slave("[pga]", "18", " "));
	}

	// ---- Address Info ----

	@Test
	public void addressInfoShowsChangesAndApplies() throws Exception
	{
		select(ra);
		tab(11);
		Object p = main.getAnnexTabObject().getAddressInfoObject();
		assertEquals("192.168.10.1", text(p, "bFirstAddr").getText());
		assertEquals("192.168.10.8", text(p, "bLastAddr").getText());

		type(text(p, "bFirstAddr"), "192.168.10.250");
		answer("out of range", "OK");
		type(text(p, "bLocalAddr"), "192.168.10");
		answer("The IP address is invalid", "OK");
		type(text(p, "bFirstAddr"), "192.168.20.1");
		assertEquals("192.168.20.8", text(p, "bLastAddr").getText());
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("192.168.10.1", text(p, "bFirstAddr").getText());

		type(text(p, "bFirstAddr"), "192.168.20.1");
		applyWithReset(p, "pga");
		select(rb);
		select(ra);
		assertEquals("192.168.20.1", text(p, "bFirstAddr").getText());

		// Two RACs: the tab is disabled and the view falls back to Setup.
		select(ra, rb);
		assertEquals(0, main.getCurrentAnnexTab());
		assertFalse(MasterAnnexTabView.secondTabs.getTab(5).isEnabled());
	}

	@Test
	public void addressInfoFailedLocalAddressIsNotApplied() throws Exception
	{
		select(ra);
		tab(11);
		Object p = main.getAnnexTabObject().getAddressInfoObject();
		refused = "local_address";
		type(text(p, "bLocalAddr"), "192.168.10.200");
		refused = null;
		assertEquals(1, AddressInfoPageView.eLocalAddr);
		assertFalse(AddressInfoPageView.setLocalAddr);
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("192.168.10.254", get("[pga]local_address"));
	}

	// ---- The tab kept across selections ----

	@Test
	public void tabIsKeptAcrossSelections() throws Exception
	{
		select(ra);
		tab(9);
		select(rb);
		assertEquals(9, main.getCurrentAnnexTab());
		assertTrue(main.getAnnexTabObject().getSNMPPageObject().isShowing());
		select(ra, rb);
		assertEquals(9, main.getCurrentAnnexTab());
		tab(10);
		select(ra);
		assertEquals(10, main.getCurrentAnnexTab());
		assertTrue(main.getAnnexTabObject().getPRITimersPageObject().isShowing());
	}
}
