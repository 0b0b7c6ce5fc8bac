/*
 * Tests the WAN Interface page through the static helpers of AnnexPages2Test, with one applet and
 * one RAC, pgw, shared by every test of the class. start() hands the window to
 * AnnexPages2Test.main so that those helpers act on it, then expands the tree and keeps the WAN1
 * and WAN2 nodes. Values written on the slave and the tab chosen by one test stay for the next.
 */
package Nortaren.ra.master.gui;

import static Nortaren.ra.master.gui.AnnexPages2Test.answer;
import static Nortaren.ra.master.gui.AnnexPages2Test.field;
import static Nortaren.ra.master.gui.AnnexPages2Test.get;
import static Nortaren.ra.master.gui.AnnexPages2Test.getEnum;
import static Nortaren.ra.master.gui.AnnexPages2Test.applyWithReset;
import static Nortaren.ra.master.gui.AnnexPages2Test.press;
import static Nortaren.ra.master.gui.AnnexPages2Test.put;
import static Nortaren.ra.master.gui.AnnexPages2Test.select;
import static Nortaren.ra.master.gui.AnnexPages2Test.slave;
import static Nortaren.ra.master.gui.AnnexPages2Test.state;
import static Nortaren.ra.master.gui.AnnexPages2Test.text;
import static Nortaren.ra.master.gui.AnnexPages2Test.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.common.widget.JCOutlinerNode;

import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The WAN Interface tab, shown when WANs under a RAC are selected in the tree (the RAC's
 * folder expanded through View > Expand All).
 */
public class WanPageTest
{
	static MasterMainFrameView main;
	static JCOutlinerNode rac, wan1, wan2;

	@BeforeClass
	public static void start() throws Exception
	{
		main = AnnexPages2Test.main = JobSupport.applet("0");
		rac = JobSupport.addRac(main, "pgw");
		// WAN nodes appear among the visible nodes only once the RAC folder is expanded, so Expand
		// All must come before node().
		JobSupport.choose(MasterMainFrameMenus.expandAll);
		JobSupport.settle();
		wan1 = node("WAN1 ");
		wan2 = node("WAN2 ");
	}

	static JCOutlinerNode node(String prefix)
	{
		// Labels gain a suffix after the WAN name, e.g. "WAN1 <NI-2 T1 ISDN>", so nodes are
		// matched by prefix; the trailing space keeps "WAN1 " from matching a "WAN10" label.
		for (Object o : main.getMasterAnnexTreeViewObject().getVisibleNodes())
			if (((JCOutlinerNode)o).getLabelString().startsWith(prefix))
				return (JCOutlinerNode)o;
		throw new AssertionError("no node " + prefix);
	}

	/** The user picks the item in the choice (the choice's item listeners are told). */
	static void pick(final Choice c, final String item) throws Exception
	{
		// Choice.select fires no ItemEvent in AWT, so the choice's listeners are called directly
		// with a built SELECTED event.
		EventQueue.invokeLater(new Runnable() { public void run() {
			c.select(item);
			ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
			for (ItemListener l : c.getItemListeners())
				l.itemStateChanged(e);
		}});
		JobSupport.settle();
	}

	@Test
	public void wanShowsChangesAndApplies() throws Exception
	{
		// Differing values are put on the slave before selection, so the page reads them when both
		// WANs are selected.
		put("[pgw]wan[1]", "dnis", "4");
		put("[pgw]wan[2]", "dnis", "6");
		put("[pgw]wan[1]", "framing", "2");
		put("[pgw]wan[2]", "framing", "1");
		select(wan1, wan2);
		Object p = main.getWanTabObject().getWanInterfacePageObject();
		assertTrue(((Component)p).isShowing());
		// With DNIS 4 and 6 mixed across the two WANs, the field is left blank.
		assertEquals("", text(p, "bDNIS").getText());
		// Mixed framing: no framing box is left set.
		assertEquals(0, state(p, "bFramingD4"));
		assertEquals(0, state(p, "bFramingESF"));

		select(wan1);
		assertEquals("4", text(p, "bDNIS").getText());
		assertEquals(1, state(p, "bFramingD4"));
		// 300 and an empty value each bring up the "between 0 and 255" box and are not sent; only
		// 7 reaches the slave as a pending edit.
		type(text(p, "bDNIS"), "300");
		answer("between 0 and 255", "OK");
		type(text(p, "bDNIS"), "");
		answer("between 0 and 255", "OK");
		type(text(p, "bDNIS"), "7");
		assertEquals("7", get("[pgw]wan[1].dnis"));
		// Restore puts 4 back both on the page and on the slave.
		press(p, "Restore");
		JobSupport.settle();
		assertEquals("4", text(p, "bDNIS").getText());
		assertEquals("4", get("[pgw]wan[1].dnis"));

		type(text(p, "bDNIS"), "7");
		AnnexPages2Test.click((Component)field(p, "bFramingESF"));
		pick((Choice)field(p, "bSwitchType"), "NI-2 T1 ISDN");
		// Reselecting WAN2 then WAN1 reloads the page from the slave, proving the applied values
		// were kept; afterwards op 18 reports no pending resets for pgw.
		applyWithReset(p, "pgw");
		select(wan2);
		select(wan1);
		assertEquals("7", text(p, "bDNIS").getText());
		assertEquals(1, state(p, "bFramingESF"));
		assertEquals("NI-2 T1 ISDN", ((Choice)field(p, "bSwitchType")).getSelectedItem());
		assertEquals("4", getEnum("[pgw]wan[1].switch_type"));
		assertEquals("WAN1 <NI-2 T1 ISDN>", wan1.getLabelString());
		assertEquals("F", slave("[pgw]", "18", " "));
	}

	/** The RAC tab chosen last comes back after a WAN selection. */
	@Test
	public void annexTabIsKeptAcrossWanSelection() throws Exception
	{
		select(rac);
		// Tab 10 is the PRI timers page; after a WAN selection and a return to the RAC, the annex
		// tab is still 10.
		AnnexPages2Test.tab(10);
		select(wan2);
		assertTrue(main.getWanTabObject().getWanInterfacePageObject().isShowing());
		select(rac);
		assertEquals(10, main.getCurrentAnnexTab());
		assertTrue(main.getAnnexTabObject().getPRITimersPageObject().isShowing());
	}
}
