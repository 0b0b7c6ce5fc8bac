package Nortaren.ra.master.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.widget.JCOutliner;
import Nortaren.ra.master.common.widget.JCOutlinerFolderNode;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTabManager;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Label;
import java.awt.List;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs of the main window on the RAC list and the tree: open and save a RAC list, discover,
 * add, remove and verify RACs, the pages shown for a selection and the
 * Apply / Revert / Stay prompt when leaving an edited page. One applet serves the whole class;
 * each test uses RACs of its own.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainWindowJobsTest
{
	static MasterMainFrameView main;
	static MasterAnnexTreeView tree;

	@BeforeClass
	public static void start() throws Exception
	{
		main = JobSupport.applet("0");
		tree = main.getMasterAnnexTreeViewObject();
	}

	/** A failed test may leave a modal box up; close it so that the next test can run. */
	@After
	public void closeLeftovers() throws Exception
	{
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isShowing())
				EventQueue.invokeLater(w::dispose);
		JobSupport.settle();
	}

	// ---- helpers -------------------------------------------------------------------------

	/** The tree node whose label starts with "name " (null when there is none). */
	static JCOutlinerNode node(String name)
	{
		for (Object o : tree.getVisibleNodes())
			if (((JCOutlinerNode)o).getLabelString().startsWith(name + " "))
				return (JCOutlinerNode)o;
		return null;
	}

	static JCOutlinerNode waitNode(final String name) throws Exception
	{
		JobSupport.waitFor(() -> node(name) != null);
		JobSupport.settle();
		return node(name);
	}

	static String children(JCOutlinerNode rac)
	{
		StringBuilder s = new StringBuilder();
		for (Object o : ((JCOutlinerFolderNode)rac).getChildren())
			s.append(((JCOutlinerNode)o).getLabelString()).append(';');
		return s.toString();
	}

	/** Waits for the page load that a selection starts (it holds the menus until done). */
	static void loaded() throws Exception
	{
		JobSupport.settle();
		JobSupport.waitFor(() -> main.allowMenuProcess && main.allowToolbarProcess);
		JobSupport.settle();
	}

	/** The user picks the file in the showing file dialog and closes it. */
	static void pickFile(File f) throws Exception
	{
		final FileDialog[] fd = new FileDialog[1];
		JobSupport.waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof FileDialog && w.isShowing())
					fd[0] = (FileDialog)w;
			return fd[0] != null;
		});
		fd[0].setDirectory(f.getParent() + File.separator);
		fd[0].setFile(f.getName());
		fd[0].setVisible(false);
	}

	/** The text of the labels in a container (a message box's message). */
	static String text(Container c)
	{
		StringBuilder s = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof Label)
				s.append(((Label)k).getText()).append(' ');
			if (k instanceof Container)
				s.append(text((Container)k));
		}
		return s.toString();
	}

	/** Waits for the message box whose text has the words, and answers it with the button. */
	static void answer(String words, String button) throws Exception
	{
		final Dialog[] box = new Dialog[1];
		JobSupport.waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && text((Dialog)w).replaceAll("\\s+", " ").contains(words))
					box[0] = (Dialog)w;
			return box[0] != null;
		});
		JobSupport.press(box[0], button);
		JobSupport.settle();
	}

	static ArrayList<JCTextField> fields(Container c)
	{
		ArrayList<JCTextField> l = new ArrayList<JCTextField>();
		for (Component k : c.getComponents()) {
			if (k instanceof JCTextField && k.isShowing())
				l.add((JCTextField)k);
			else if (k instanceof Container)
				l.addAll(fields((Container)k));
		}
		return l;
	}

	/** The showing text field of the main window that holds this text (null when none). */
	static JCTextField fieldWith(String value)
	{
		for (JCTextField f : fields(main))
			if (f.getText().equals(value))
				return f;
		return null;
	}

	/** The user types the text into the field and leaves it (the page's edit and focus-lost paths). */
	static void type(final JCTextField f, final String value) throws Exception
	{
		EventQueue.invokeAndWait(() -> {
			f.setText(value);
			f.dispatchEvent(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		});
		JobSupport.settle();
	}

	/** A query as the program sends it, through the main window's own serializer. */
	static CstringSlaveResponse query(String q, String op, String value)
	{
		CstringMasterQuery m = new CstringMasterQuery();
		m.setQueryString(q);
		m.setOperCode(op);
		m.setAppend("F");
		m.setForcedStale("F");
		m.setValue(value);
		return main.getMasterSerializerObject().performQuery(m);
	}

	/** Ctrl held from the first click to the last; the tree handles the selection on release. */
	static void ctrlClicks(JCOutlinerNode... nodes) throws Exception
	{
		final JCOutliner t = tree;
		EventQueue.invokeAndWait(() -> t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED)));
		for (JCOutlinerNode n : nodes)
			JobSupport.clickNode(tree, n, true);
		EventQueue.invokeAndWait(() -> t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_RELEASED,
				System.currentTimeMillis(), 0, KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED)));
	}

	/** The user clicks the tab of page 0-11 (the row holding the current page sits next to it). */
	static void clickTab(int page) throws Exception
	{
		JCTabManager row = (main.getCurrentAnnexTab() < 6) == (page < 6) ? MasterAnnexTabView.firstTabs
				: MasterAnnexTabView.secondTabs;
		Component tab = row.getTab(page % 6);
		tab.getToolkit().getSystemEventQueue().postEvent(new MouseEvent(tab, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		loaded();
	}

	/** The user opens the RAC's folder with its toggle and clicks its first WAN. */
	static JCOutlinerNode clickFirstWan(JCOutlinerNode rac) throws Exception
	{
		int row = tree.getVisibleNodes().indexOf(rac);
		int h = Math.max(tree.getFontMetrics(tree.getFont()).getHeight(), 16) + 2;
		tree.getToolkit().getSystemEventQueue().postEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), 0, 24, row * h + h / 2, 1, false, MouseEvent.BUTTON1));
		JobSupport.settle();
		JCOutlinerNode wan = (JCOutlinerNode)((JCOutlinerFolderNode)rac).getChildren().elementAt(0);
		JobSupport.clickNode(tree, wan, false);
		loaded();
		return wan;
	}

	// ---- RAC lists --------------------------------------------------------------------------

	/** Each full line of the list becomes a RAC with its WANs; a short line is skipped. */
	@Test
	public void openRacListAddsEachLineWithItsWans() throws Exception
	{
		File f = File.createTempFile("racs", ".lst");
		f.deleteOnExit();
		FileWriter w = new FileWriter(f);
		w.write("list1,public,5,3\nshort,public\nlist2,public,5,3\n");
		// More lines than the 20 adds that wait at first while one runs.
		for (int i = 1; i <= 20; i++)
			w.write("more" + i + ",public,5,3\n");
		w.close();
		JobSupport.choose(MasterMainFrameMenus.openAnnexList);
		pickFile(f);
		// The waiting adds run last in, first out, each taking about a second.
		for (int i = 20; i >= 1; i--)
			waitNode("more" + i);
		JCOutlinerNode l1 = waitNode("list1"), l2 = waitNode("list2");
		assertEquals("list1 <8000>", l1.getLabelString());
		assertEquals("list2 <8000>", l2.getLabelString());
		assertEquals("WAN1 <default>;WAN2 <default>;", children(l1));
		assertNull(node("short"));
	}

	/** Save RAC List writes one "host,community,timeout,retries" line per RAC. */
	@Test
	public void saveRacListWritesEachRac() throws Exception
	{
		JobSupport.clickNode(tree, JobSupport.addRac(main, "saved"), false);
		loaded();
		assertTrue(MasterMainFrameMenus.saveAnnexList.isEnabled());
		File f = File.createTempFile("racs", ".lst");
		f.delete();
		f.deleteOnExit();
		JobSupport.choose(MasterMainFrameMenus.saveAnnexList);
		pickFile(f);
		JobSupport.waitFor(() -> main.allowMenuProcess && f.exists() && f.length() > 0);
		loaded();
		assertTrue(Files.readAllLines(f.toPath()).contains("saved,public,5,3"));
	}

	// ---- Discover ---------------------------------------------------------------------------

	/** Discover lists the RACs the slave finds; OK adds the chosen one to the tree. */
	@Test
	public void discoverAddsTheChosenRac() throws Exception
	{
		// A RAC the slave knows that is not in the tree.
		query("[found]public,5,3", "5", " ");
		query("[found]", "6", " ");
		JobSupport.choose(MasterMainFrameMenus.discoverAnnex);
		Dialog d = JobSupport.dialog("Discover via Broadcast");
		assertEquals("127.0.0.0", fields(d).get(0).getText());
		assertEquals("255.255.255.0", fields(d).get(1).getText());
		JobSupport.press(d, "OK");
		Dialog found = JobSupport.dialog("Discovering RACs via Broadcast");
		final List list = (List)JobSupport.find(found, List.class, null);
		// the dialog adds its rows one by one
		JobSupport.waitFor(() -> java.util.Arrays.stream(list.getItems()).anyMatch(i -> i.endsWith(" found")));
		int row = -1;
		for (int i = 0; i < list.getItemCount(); i++)
			if (list.getItem(i).endsWith(" found"))
				row = i;
		assertTrue(row >= 0);
		list.select(row);
		JobSupport.press(found, "OK");
		assertEquals("found <8000>", waitNode("found").getLabelString());
		assertTrue(found.isShowing());
		JobSupport.press(found, "Cancel");
		JobSupport.waitFor(() -> !found.isShowing() && main.isEnabled());

		// With a RAC selected, a bad address: the error list shows the slave's reason, once.
		JobSupport.clickNode(tree, node("found"), false);
		loaded();
		JobSupport.choose(MasterMainFrameMenus.discoverAnnex);
		d = JobSupport.dialog("Discover via Broadcast");
		fields(d).get(0).setText("10.1.1");
		try {
			JobSupport.press(d, "OK");
			Dialog errors = JobSupport.dialog("Config Utility -Error");
			assertTrue(((TextArea)JobSupport.find(errors, TextArea.class, null)).getText()
					.startsWith("Discovery needs an IP address and a net mask"));
			JobSupport.press(errors, "OK");
			JobSupport.press(JobSupport.dialog("Discovering RACs via Broadcast"), "Cancel");
			JobSupport.waitFor(() -> main.isEnabled());
			assertEquals("No errors", query("[found]", "15", " ").getValue());
		} finally {
			query("[NOANNEX]IPAddr", "13", "127.0.0.0");
		}
	}

	/** A failure while the Discover dialog loads is reported to the user. */
	@Test
	public void discoverDialogReportsItsErrors() throws Exception
	{
		query("[NOANNEX]retries", "13", "three");
		try {
			JobSupport.choose(MasterMainFrameMenus.discoverAnnex);
			answer("Error - Menu Handler on Discover java.lang.NumberFormatException", "OK");
			JobSupport.press(JobSupport.dialog("Discover via Broadcast"), "Cancel");
			JobSupport.settle();
		} finally {
			query("[NOANNEX]retries", "13", "3");
		}
	}

	// ---- Add, remove, verify ----------------------------------------------------------------

	/** The added RAC shows its name and type, with its WANs; the slave now manages it. */
	@Test
	public void addRacShowsNameTypeAndWans() throws Exception
	{
		JCOutlinerNode n = JobSupport.addRac(main, "added");
		assertEquals("added <8000>", n.getLabelString());
		assertEquals("WAN1 <default>;WAN2 <default>;", children(n));
		assertEquals("T", query("[added]", "11", " ").getReturnStatus());
	}

	/**
	 * Add RAC's checks: an empty name, and a timeout above 90/retries-5 (retries 0 counting as 1),
	 * keep the dialog open.
	 */
	@Test
	public void addRacChecksNameAndTimeoutRule() throws Exception
	{
		JobSupport.choose(MasterMainFrameMenus.addAnnex);
		Dialog d = JobSupport.dialog("Add RAC");
		ArrayList<JCTextField> f = fields(d);
		assertEquals("public", f.get(1).getText());
		JobSupport.press(d, "OK");
		answer("You must enter a RAC Name.", "OK");
		f.get(0).setText("slow");
		f.get(2).setText("30");
		f.get(3).setText("3");
		JobSupport.press(d, "OK");
		answer("With a timeout value of 30, a retries value of 3 is not allowed.", "OK");
		// Retries 0 counts as one try: up to 85.
		f.get(2).setText("90");
		f.get(3).setText("0");
		JobSupport.press(d, "OK");
		answer("With a timeout value of 90, a retries value of 0 is not allowed.", "OK");
		assertTrue(d.isShowing());
		JobSupport.press(d, "Cancel");
		JobSupport.waitFor(() -> !d.isShowing());
		assertNull(node("slow"));
	}

	/** Remove RAC takes the selected RACs out of the tree and the slave. */
	@Test
	public void removeRacs() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "gone1"), b = JobSupport.addRac(main, "gone2");
		JobSupport.clickNode(tree, a, false);
		loaded();
		JobSupport.clickNode(tree, b, true);
		loaded();
		JobSupport.choose(MasterMainFrameMenus.removeAnnex);
		JobSupport.waitFor(() -> node("gone1") == null && node("gone2") == null);
		assertEquals("F", query("[gone1]", "11", " ").getReturnStatus());
		assertEquals("F", query("[gone2]", "11", " ").getReturnStatus());
	}

	/** Verify RAC State removes the RAC and adds it again: a new node, same name and WANs. */
	@Test
	public void verifyRebuildsTheRac() throws Exception
	{
		final JCOutlinerNode old = JobSupport.addRac(main, "checked");
		JobSupport.clickNode(tree, old, false);
		loaded();
		JobSupport.choose(MasterMainFrameMenus.verifyAnnexState);
		JobSupport.waitFor(() -> node("checked") != null && node("checked") != old);
		JobSupport.settle();
		assertEquals("checked <8000>", node("checked").getLabelString());
		assertEquals("WAN1 <default>;WAN2 <default>;", children(node("checked")));
		assertEquals("T", query("[checked]", "11", " ").getReturnStatus());
	}

	// ---- Pages ------------------------------------------------------------------------------

	/** One RAC shows its own values, several RACs the merged page, a WAN the WAN pages. */
	@Test
	public void selectionShowsRacAndWanPages() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "viewA"), b = JobSupport.addRac(main, "viewB");
		query("[viewA]config_file", "2", "a.cfg");
		query("[viewA]", "4", " ");
		JobSupport.clickNode(tree, a, false);
		loaded();
		clickTab(0);
		assertTrue(main.getAnnexTabObject().isShowing());
		assertNotNull(fieldWith("a.cfg"));
		JobSupport.clickNode(tree, b, true);
		loaded();
		assertEquals(2, tree.getSelectedNodes().length);
		assertNull(fieldWith("a.cfg"));
		assertNotNull(fieldWith("image.bin"));
		clickFirstWan(a);
		assertTrue(main.getWanTabObject().isShowing());
		assertFalse(main.getAnnexTabObject().isShowing());
	}

	/** Back from the WAN view to several RACs, a last page of Address Info (11) gives page 0. */
	@Test
	public void severalRacsFromWanViewLeaveAddressInfo() throws Exception
	{
		JCOutlinerNode a = JobSupport.addRac(main, "infoA"), b = JobSupport.addRac(main, "infoB");
		JobSupport.clickNode(tree, a, false);
		loaded();
		clickTab(11);
		assertEquals(11, main.getCurrentAnnexTab());
		JCOutlinerNode wan = clickFirstWan(a);
		ctrlClicks(wan, a, b);
		loaded();
		assertEquals(2, tree.getSelectedNodes().length);
		assertTrue(main.getAnnexTabObject().isShowing());
		assertEquals(0, main.getCurrentAnnexTab());
		assertNotNull(fieldWith("image.bin"));
	}

	/** YES applies the page, NO reverts it, Cancel stays on it (here from PPP, page 5). */
	@Test
	public void leavingAnEditedPageAsksApplyRevertOrStay() throws Exception
	{
		JCOutlinerNode p1 = JobSupport.addRac(main, "edit1"), p2 = JobSupport.addRac(main, "edit2");
		JobSupport.clickNode(tree, p1, false);
		loaded();
		clickTab(0);
		type(fieldWith("config.txt"), "yes.cfg");
		assertTrue(main.getPageViewDirtyFlag());
		JobSupport.clickNode(tree, p2, false);
		answer("Do you wish to Apply changes made to screen values?", "YES");
		answer("need to be rebooted", "OK");
		loaded();
		query("[edit1]", "9", " ");
		assertEquals("yes.cfg", query("[edit1]config_file", "1", " ").getValue());

		type(fieldWith("config.txt"), "no.cfg");
		JobSupport.clickNode(tree, p1, false);
		answer("Do you wish to Apply changes made to screen values?", "NO");
		loaded();
		assertEquals("config.txt", query("[edit2]config_file", "1", " ").getValue());
		assertNotNull(fieldWith("yes.cfg"));

		clickTab(5);
		assertEquals(5, main.getCurrentAnnexTab());
		JCTextField user = fields(MasterAnnexTabView.firstTabs).get(1);
		type(user, "joe");
		JobSupport.clickNode(tree, p2, false);
		answer("Do you wish to Apply changes made to screen values?", "Cancel");
		loaded();
		assertEquals(p1, tree.getSelectedNodes()[0]);
		assertEquals(1, tree.getSelectedNodes().length);
		assertEquals(5, main.getCurrentAnnexTab());
		assertEquals(5, MasterAnnexTabView.firstTabs.getCurrentTab());
		assertTrue(user.isShowing());
		assertEquals("joe", user.getText());
		assertTrue(main.getPageViewDirtyFlag());

		JobSupport.clickNode(tree, p2, false);
		answer("Do you wish to Apply changes made to screen values?", "NO");
		loaded();
	}
}
