package Nortaren.ra.master.gui;

import static Nortaren.ra.master.JobSupport.*;
import static Nortaren.ra.master.gui.ConfigureJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCList;
import Nortaren.ra.master.common.widget.JCOutlinerFolderNode;
import Nortaren.ra.master.common.widget.JCOutlinerNode;

import java.awt.Dialog;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Configure > Reset jobs and the WAN internal modems: Reset RACs, Reset Modems,
 * Reset WANs, WAN Internal Modems Available/Busy.
 */
public class ResetJobsTest
{
	/**
	 * Started once in start and used by every test. No two tests name the same RAC.
	 */
	static MasterMainFrameView main;

	@BeforeClass
	public static void start() throws Exception
	{
		main = applet("0");
	}

	@After
	public void closeLeftovers() throws Exception
	{
		cleanUp();
	}

	/** Sets and commits a variable on the stand-in through the program's serializer. */
	static void commit(String rac, String var, String value)
	{
		// There are two queries: op code 2 sets the variable, then op code 4 on the bare RAC name
		// commits it. For example, commit("rq1", "reset_annex", "0") sends "[rq1]reset_annex" with
		// "0", then "[rq1]" with " ". Each query must return status "T".
		String[][] steps = { { "[" + rac + "]" + var, "2", value }, { "[" + rac + "]", "4", " " } };
		for (String[] s : steps) {
			CstringMasterQuery q = new CstringMasterQuery();
			q.setQueryString(s[0]);
			q.setOperCode(s[1]);
			q.setAppend("F");
			q.setForcedStale("F");
			q.setValue(s[2]);
			assertEquals("T", main.getMasterSerializerObject().performQuery(q).getReturnStatus());
		}
	}

	// ---- Reset RACs ----

	@Test
	public void resetRacsSendsTheChosenOption() throws Exception
	{
		select(main, "rs1", false);
		choose(MasterMainFrameMenus.resetAnnex);
		Dialog d = dialog("Reset Racs");
		List<JCCheckbox> option = all(d, JCCheckbox.class);	// All Global Ports, RAC All, All Async Ports, ...
		click(option.get(2));
		press(d, "Apply");
		assertTrue(answer("OK").startsWith("The selected reset option(s) will take place on selected RAC(s) [rs1],"));
		assertEquals("The Reset operation is successful.", answer("OK"));
		// Apply leaves the dialog open, so Close must still be pressed.
		assertTrue(d.isShowing());
		press(d, "Close");
		closed(d);
		assertEquals("2", held(main, "[rs1]reset_annex"));

		// Reopened from the toolbar, the dialog shows the option that was just sent as checked.
		toolbar(main, "Reset selected RAC(s)");
		d = dialog("Reset Racs");
		assertEquals(1, all(d, JCCheckbox.class).get(2).getState());
		press(d, "Close");
		closed(d);
	}

	@Test
	public void resetRacsWithNoOptionShownAsksForOne() throws Exception
	{
		select(main, "rq1", false);
		select(main, "rq2", true);
		commit("rq1", "reset_annex", "0");	// the two RACs now differ, so no option is shown
		choose(MasterMainFrameMenus.resetAnnex);
		Dialog d = dialog("Reset Racs");
		for (JCCheckbox box : all(d, JCCheckbox.class))
			assertEquals(0, box.getState());
		press(d, "Apply");
		assertEquals("You must select value to Reset.", answer("OK"));
		press(d, "Close");
		closed(d);
		// The refused Apply sent nothing, so the committed "0" remains.
		assertEquals("0", held(main, "[rq1]reset_annex"));
	}

	// ---- Reset Modems ----

	@Test
	public void resetModemsResetsTheChosenModems() throws Exception
	{
		select(main, "md1", false);
		toolbar(main, "Reset Modems");
		Dialog d = dialog("Reset Modems");
		JCList list = all(d, JCList.class).get(0);
		assertEquals(4, list.getItemCount());
		assertEquals("Internal Modem #1", list.getItem(0));
		press(d, "Apply");
		assertEquals("please select modems", answer("OK"));
		// Rows 0 and 2 are chosen; the held variable names them one-based with a trailing comma,
		// as modems[1,3,].
		list.select(0);
		list.select(2);
		press(d, "Apply");
		assertTrue(answer("OK").startsWith("Reset will take place on the selected RAC(s) [md1]"));
		assertEquals("The Reset operation is successful.", answer("OK"));
		press(d, "Close");
		closed(d);
		assertEquals("2", held(main, "[md1]modems[1,3,].modem_reset"));
	}

	// ---- Reset WANs ----

	@Test
	public void resetWansResetsTheSelectedWan() throws Exception
	{
		JCOutlinerFolderNode rac = (JCOutlinerFolderNode)addRac(main, "rw1");
		choose(MasterMainFrameMenus.expandAll);
		settle();
		// After Expand All, the RAC's first child is its first WAN, which the dialog lists as
		// wan[1].
		JCOutlinerNode wan = (JCOutlinerNode)rac.getChildren().elementAt(0);
		selectNode(main, wan, false);
		choose(MasterMainFrameMenus.resetWan);
		Dialog d = dialog("Reset WANs");
		assertTrue(text(d).contains("[rw1]wan[1],"));
		press(d, "OK");
		assertEquals("The Reset operation is successful.", answer("OK"));
		closed(d);
		assertEquals("1", held(main, "[rw1]wan[1].reset_pri"));
		// The second WAN was not selected, so its reset_pri is not "1".
		assertFalse("1".equals(held(main, "[rw1]wan[2].reset_pri")));
	}

	// ---- WAN Internal Modems ----

	@Test
	public void wanInternalModemsAreSetBusyAndAvailable() throws Exception
	{
		select(main, "wm1", false);
		choose(MasterMainFrameMenus.wanInternalModem);
		Dialog d = dialog("Set Wan Internal Modems");
		JCList list = all(d, JCList.class).get(0);
		List<JCCheckbox> status = all(d, JCCheckbox.class);	// Available, Busy
		assertEquals(4, list.getItemCount());
		list.select(1);
		list.select(3);
		// The second box is Busy.
		click(status.get(1));
		press(d, "Apply");
		assertTrue(answer("OK").contains("on selected RAC(s) [wm1]"));
		settle();
		// After Apply the list reloads: the selected rows 1 and 3 turn Busy, and rows 0 and 2 stay
		// Available.
		String[] expected = { "Available", "Busy", "Available", "Busy" };
		for (int i = 0; i < 4; i++) {
			String row = list.getItem(i);
			assertTrue(row, row.startsWith("[wm1]") && row.endsWith(expected[i]));
		}

		list.select(1);	// the reload cleared the selection
		click(status.get(0));
		press(d, "Apply");
		answer("OK");
		settle();
		// Only row 1 was made Available again, so row 3 keeps Busy.
		assertTrue(list.getItem(1).endsWith("Available"));
		assertTrue(list.getItem(3).endsWith("Busy"));
		press(d, "Close");
		closed(d);
	}
}
