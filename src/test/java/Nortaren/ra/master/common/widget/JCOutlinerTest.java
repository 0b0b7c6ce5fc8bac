package Nortaren.ra.master.common.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives a JCOutliner in a shown Frame through the AWT event queue. The tree is
 * root (expanded) with a folder "rac1" (collapsed, holding leaf "wan1") and a
 * folder "rac2"; rows are root 0, rac1 1, rac2 2 while rac1 is collapsed.
 */
public class JCOutlinerTest extends JCOutlinerAdapter implements JCActionListener {

	private Frame frame;
	private JCOutliner outliner;
	private JCOutlinerFolderNode root, rac1, rac2;
	private JCOutlinerNode wan1;
	private StringBuffer log = new StringBuffer();

	// Logs each command; at "MU" also the labels of the selection at that moment.
	public void actionPerformed(JCActionEvent e) {
		log.append(e.getActionCommand());
		if (e.getActionCommand().equals("MU")) {
			JCOutlinerNode[] sel = outliner.getSelectedNodes();
			log.append("[");
			for (int i = 0; sel != null && i < sel.length; i++)
				log.append(sel[i].getLabelString());
			log.append("]");
		}
		log.append(" ");
	}

	public void outlinerFolderStateChangeBegin(JCOutlinerEvent e) {
		log.append("fbegin" + e.getNewState() + " ");
	}

	public void outlinerFolderStateChangeEnd(JCOutlinerEvent e) {
		log.append("fend ");
	}

	@Before
	public void setUp() throws Exception {
		root = new JCOutlinerFolderNode(null, "root");
		rac1 = new JCOutlinerFolderNode(null, 1, "rac1");
		rac2 = new JCOutlinerFolderNode(null, 1, "rac2");
		wan1 = new JCOutlinerNode("wan1");
		rac1.addNode(wan1);
		root.addNode(rac1);
		root.addNode(rac2);
		outliner = new JCOutliner(root);
		outliner.setNodeState(root, 5, true);
		outliner.setAllowMultipleSelections(true);
		outliner.addItemListener(this);
		outliner.addActionListener(this);
		frame = new Frame();
		frame.add(outliner);
		frame.setSize(300, 200);
		frame.setVisible(true);
		for (int i = 0; i < 100 && !outliner.isShowing(); i++)
			Thread.sleep(50);
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });
	}

	@After
	public void tearDown() {
		frame.dispose();
	}

	// Posts a press, release and click at x on the given row, as AWT would, and waits until
	// they are handled.
	private void click(int row, int x, int modifiers) throws Exception {
		int y = row * outliner.rowHeight() + outliner.rowHeight() / 2;
		int[] ids = { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED };
		for (int k = 0; k < ids.length; k++)
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(outliner, ids[k],
					System.currentTimeMillis(), modifiers | (k == 0 ? InputEvent.BUTTON1_DOWN_MASK : 0),
					x, y, 1, false, MouseEvent.BUTTON1));
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });
	}

	// Clicks the label of a row.
	private void click(int row, int modifiers) throws Exception {
		click(row, 150, modifiers);
	}

	// Clicks the toggle box of a folder at depth 1.
	private void toggle(int row) throws Exception {
		click(row, JCOutliner.MARGIN + JCOutliner.INDENT + JCOutliner.TOGGLE / 2, 0);
	}

	@Test
	public void clickSelectsBeforeMouseUpAndCtrlClickAdds() throws Exception {
		click(1, 0);
		assertEquals("MD MU[rac1] ", log.toString());
		assertArrayEquals(new JCOutlinerNode[] { rac1 }, outliner.getSelectedNodes());

		log.setLength(0);
		click(2, InputEvent.CTRL_DOWN_MASK);
		assertEquals("MD MU[rac1rac2] ", log.toString());
		assertArrayEquals(new int[] { 1, 3 }, outliner.getSelectedIndexes());

		// A plain click replaces the selection.
		click(2, 0);
		assertArrayEquals(new JCOutlinerNode[] { rac2 }, outliner.getSelectedNodes());

		// With selection disabled a click neither selects nor reports.
		log.setLength(0);
		outliner.setEnableSelection(false);
		click(1, 0);
		assertEquals("", log.toString());
		assertArrayEquals(new JCOutlinerNode[] { rac2 }, outliner.getSelectedNodes());
	}

	@Test
	public void toggleOpensAndClosesFolder() throws Exception {
		toggle(1);
		assertEquals("fbegin5 fend ", log.toString());
		assertEquals(4, outliner.getVisibleNodes().size());
		assertTrue(outliner.getVisibleNodes().contains(wan1));
		assertNull(outliner.getSelectedNodes());

		toggle(1);
		assertEquals(3, outliner.getVisibleNodes().size());
		assertFalse(outliner.getVisibleNodes().contains(wan1));
	}

	@Test
	public void removedNodeLeavesSelection() throws Exception {
		toggle(1);
		click(2, 0);
		click(3, InputEvent.CTRL_DOWN_MASK);
		assertArrayEquals(new JCOutlinerNode[] { wan1, rac2 }, outliner.getSelectedNodes());

		root.removeChild(rac1);
		assertArrayEquals(new JCOutlinerNode[] { rac2 }, outliner.getSelectedNodes());
		assertArrayEquals(new int[] { 1 }, outliner.getSelectedIndexes());

		root.removeChild(rac2);
		assertNull(outliner.getSelectedNodes());
		assertEquals(0, outliner.getSelectedIndexes().length);
	}
}
