/*
 * Each test builds a fresh frame holding a JCTabManager with pages "Page 0" to "Page 2", posts
 * mouse events to its tabs, then checks the listener log, the current tab and which page panel is
 * showing. The listener logs "begin " when a change begins and "end n" when it ends, n being the
 * current tab at that moment. Two flags set by a test before clicking let it veto the change at
 * begin or keep the old page at end.
 */
package Nortaren.ra.master.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives a JCTabManager with three pages in a shown Frame, clicking its tabs
 * through the AWT event queue.
 */
public class JCTabManagerTest implements JCTabManagerListener {

	private Frame frame;
	private JCTabManager tabs;
	private Panel[] pages = new Panel[3];
	private StringBuffer log = new StringBuffer();
	/**
	 * Both start false for each test, so by default the listener accepts every change.
	 */
	private boolean vetoBegin, keepPageAtEnd;

	public void tabManagerChangeBegin(JCTabManagerEvent e) {
		log.append("begin ");
		if (vetoBegin)
			e.setChangePage(false);
	}

	public void tabManagerChangeEnd(JCTabManagerEvent e) {
		// At end the manager already reports the new tab, so a click on tab 1 logs "end 1".
		log.append("end " + ((JCTabManager) e.getSource()).getCurrentTab());
		if (keepPageAtEnd)
			e.setChangePage(false);
	}

	@Before
	public void setUp() throws Exception {
		frame = new Frame();
		tabs = new JCTabManager();
		for (int i = 0; i < pages.length; i++) {
			pages[i] = new Panel();
			tabs.addPage("Page " + i, pages[i]);
		}
		tabs.addTabManagerListener(this);
		frame.add(tabs);
		frame.setSize(300, 200);
		frame.setVisible(true);
		// Waits up to 100 × 50 ms for the last tab to show; the empty invokeAndWait then returns
		// only after events already queued have run, so layout is done before any click.
		for (int i = 0; i < 100 && !tabs.getTab(2).isShowing(); i++)
			Thread.sleep(50);
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });
	}

	@After
	public void tearDown() {
		frame.dispose();
	}

	// Posts a press, release and click on tab i, as AWT would, and waits until they are handled.
	private void click(int i) throws Exception {
		JCTab tab = tabs.getTab(i);
		int[] ids = { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED };
		for (int k = 0; k < ids.length; k++)
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(tab, ids[k],
					System.currentTimeMillis(), k == 0 ? InputEvent.BUTTON1_DOWN_MASK : 0, 5, 5, 1,
					false, MouseEvent.BUTTON1));
		// Returns after the three posted events are dispatched, since the empty task is queued
		// behind them.
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });
	}

	private void assertShowing(int page) {
		for (int i = 0; i < pages.length; i++)
			assertEquals("page " + i + " showing", i == page, pages[i].isShowing());
		// A positive height shows the page was laid out, not only made visible.
		assertTrue(pages[page].getHeight() > 0);
	}

	@Test
	public void clickShowsPageAfterBeginThenEnd() throws Exception {
		assertShowing(0);
		click(1);
		assertEquals("begin end 1", log.toString());
		assertEquals(1, tabs.getCurrentTab());
		assertShowing(1);
	}

	@Test
	public void vetoInBeginKeepsOldTabAndPage() throws Exception {
		vetoBegin = true;
		click(1);
		assertEquals("begin ", log.toString());
		assertEquals(0, tabs.getCurrentTab());
		assertShowing(0);
	}

	@Test
	public void keepingPageAtEndChangesOnlyTheTab() throws Exception {
		keepPageAtEnd = true;
		click(2);
		assertEquals(2, tabs.getCurrentTab());
		// The tab moves to 2 while page 0 stays showing.
		assertShowing(0);
	}

	@Test
	public void disabledTabCannotBeClicked() throws Exception {
		tabs.getTab(2).setEnabled(false);
		click(2);
		assertEquals("", log.toString());
		assertEquals(0, tabs.getCurrentTab());
		assertShowing(0);
	}

	@Test
	public void blockedSelectionIgnoresClicksButNotSetCurrentTab() throws Exception {
		tabs.allowTabSelection(false);
		click(1);
		assertEquals("", log.toString());
		// Passing true bypasses the blocked selection and still fires begin and end.
		tabs.setCurrentTab(2, true);
		assertEquals("begin end 2", log.toString());
		assertShowing(2);
		// Index 7 is out of range: nothing ending in "7" is logged and tab 2 stays current.
		tabs.setCurrentTab(7, true);
		assertFalse(log.toString().endsWith("7"));
		assertEquals(2, tabs.getCurrentTab());
	}
}
