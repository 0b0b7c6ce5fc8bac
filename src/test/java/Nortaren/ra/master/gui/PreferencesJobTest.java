package Nortaren.ra.master.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCTabManager;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

/** The preferences, saved to the slave and used by the main window at its next start. */
public class PreferencesJobTest
{
	MasterMainFrameView main;

	static List<JCCheckbox> boxes(Container c, List<JCCheckbox> into)
	{
		for (Component k : c.getComponents())
			if (k instanceof JCCheckbox)
				into.add((JCCheckbox)k);
			else if (k instanceof Container)
				boxes((Container)k, into);
		return into;
	}

	/** Opens Configure > Preferences; its boxes: None, Load, Auto Discovery, prompt on tab switch, prompt before reset. */
	Dialog preferences(List<JCCheckbox> boxes) throws Exception
	{
		JobSupport.choose(MasterMainFrameMenus.preferenceMaster);
		Dialog d = JobSupport.dialog("Preferences");
		boxes(d, boxes);
		return d;
	}

	/** The slave keeps its settings for the whole JVM: put back the starting ones. */
	@After
	public void startingPreferences() throws Exception
	{
		String[] keys = { "ListInitMethod", "0", "QueryApplyOnTabSwitch", "1", "QueryAnnexReset", "1" };
		for (int i = 0; i < keys.length; i += 2) {
			IntegerMasterQuery q = new IntegerMasterQuery();
			q.setQueryString("[NOANNEX]" + keys[i]);
			q.setOperCode("13");
			q.setAppend("F");
			q.setForcedStale("F");
			q.setValue(Integer.parseInt(keys[i + 1]));
			assertEquals("T", main.getMasterSerializerObject().performQuery(q).getReturnStatus());
		}
	}

	@Test
	public void preferencesAreSavedAndUsedAtTheNextStart() throws Exception
	{
		main = JobSupport.applet("0");
		List<JCCheckbox> b = new ArrayList<JCCheckbox>();
		Dialog d = preferences(b);
		assertEquals(1, b.get(0).getState());
		ViewHelpPrefsJobsTest.click(b.get(2));
		ViewHelpPrefsJobsTest.click(b.get(3));
		ViewHelpPrefsJobsTest.click(b.get(4));
		JobSupport.press(d, "OK");
		JobSupport.settle();
		assertFalse(d.isShowing());

		b.clear();
		d = preferences(b);
		int[] states = { 0, 0, 1, 0, 0 };
		for (int i = 0; i < states.length; i++)
			assertEquals("box " + i, states[i], b.get(i).getState());
		JobSupport.press(d, "Cancel");
		JobSupport.settle();

		// the next start opens discovery at once, and the pages will not ask before applying
		main = JobSupport.applet("0");
		Dialog discover = JobSupport.dialog("Discover via Broadcast");
		assertEquals("F", main.promptTabPage);
		assertEquals("F", main.promptReset);
		JobSupport.press(discover, "Cancel");
		JobSupport.settle();
		assertFalse(discover.isShowing());
	}

	@Test
	public void withThePromptOffLeavingAnEditedPageAppliesWithoutAsking() throws Exception
	{
		main = JobSupport.applet("0");
		List<JCCheckbox> b = new ArrayList<JCCheckbox>();
		Dialog d = preferences(b);
		ViewHelpPrefsJobsTest.click(b.get(3));
		JobSupport.press(d, "OK");
		JobSupport.settle();

		main = ViewHelpPrefsJobsTest.selected("edited");
		GeneralTabPageView page = main.getAnnexTabObject().getGeneralPageObject();
		final JCTextField configFile = ViewHelpPrefsJobsTest.field(page, "config.txt");
		final JCTextField loadSequence = ViewHelpPrefsJobsTest.field(page, "net");
		EventQueue.invokeAndWait(new Runnable() { public void run() { configFile.requestFocus(); }});
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return configFile.isFocusOwner(); }});
		EventQueue.invokeAndWait(new Runnable() { public void run() { configFile.setText("edited.cfg"); loadSequence.requestFocus(); }});
		JobSupport.settle();
		assertTrue(main.getPageViewDirtyFlag());

		// the user clicks the Info tab, in the row next to the page
		JCTabManager outer = (JCTabManager)JobSupport.find(main.getAnnexTabObject(), JCTabManager.class, null);
		ViewHelpPrefsJobsTest.click(((JCTabManager)JobSupport.find(outer, JCTabManager.class, null)).getTab(1));
		// not asked: the page is applied, and it says the RAC needs a reboot for the new file
		Dialog told = JobSupport.dialog("Versalar Config Utility");
		for (Window w : Window.getWindows())
			assertFalse("asked", w instanceof Dialog && w.isShowing() && ((Dialog)w).getTitle().equals("Warning"));
		JobSupport.press(told, "OK");
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			return main.getAnnexTabObject().getInfoPageObject().isShowing();
		}});
		assertFalse(main.getPageViewDirtyFlag());
		// applied, not left pending: a revert of the RAC's pending sets keeps it
		assertEquals("T", query(main, "[edited]", "9").getReturnStatus());
		assertEquals("edited.cfg", query(main, "[edited]config_file", "1").getValue());
	}

	static CstringSlaveResponse query(MasterMainFrameView main, String q, String op)
	{
		CstringMasterQuery c = new CstringMasterQuery();
		c.setQueryString(q);
		c.setOperCode(op);
		c.setAppend("F");
		c.setForcedStale("F");
		c.setValue(" ");
		return main.getMasterSerializerObject().performQuery(c);
	}
}
