/*
 * Drives one read-only session through the helpers of AnnexPages2Test. Each page load raises a
 * warning box that load answers before waiting for the page. Tabs 6 to 11 and then the WAN page
 * are opened and their Apply checked disabled, and an edit left on Security is read back from the
 * slave unchanged.
 */
package Nortaren.ra.master.gui;

import static Nortaren.ra.master.gui.AnnexPages2Test.answer;
import static Nortaren.ra.master.gui.AnnexPages2Test.clickTab;
import static Nortaren.ra.master.gui.AnnexPages2Test.field;
import static Nortaren.ra.master.gui.AnnexPages2Test.get;
import static Nortaren.ra.master.gui.AnnexPages2Test.loaded;
import static Nortaren.ra.master.gui.AnnexPages2Test.text;
import static Nortaren.ra.master.gui.AnnexPages2Test.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.common.widget.JCOutlinerNode;

import java.awt.Button;

import org.junit.Test;

/**
 * A read-only user (ALVAL=1): each page of the second half and the WAN tab warns on loading,
 * keeps Apply disabled, and an edit left on a page is reverted, not applied.
 */
public class AnnexPagesReadOnlyTest
{
	static final String WARNING = "does not permit setting configuration values";

	static void load() throws Exception
	{
		answer(WARNING, "OK");
		loaded();
	}

	@Test
	public void readOnlyUserCannotApply() throws Exception
	{
		// The imported helpers read AnnexPages2Test.main, so it must point at this frame before
		// any of them runs.
		MasterMainFrameView main = AnnexPages2Test.main = JobSupport.applet("1");
		JCOutlinerNode rac = JobSupport.addRac(main, "pgr");
		JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), rac, false);
		load();
		MasterAnnexTabView v = main.getAnnexTabObject();
		Object[] pages = { v.getSecurityPageObject(), v.getRadiusPageObject(), v.getOptionsPageObject(),
			v.getSNMPPageObject(), v.getPRITimersPageObject(), v.getAddressInfoObject() };
		// pages[i] belongs to tab 6 + i, so the array order must follow the tabs.
		for (int i = 0; i < pages.length; i++) {
			clickTab(6 + i);
			load();
			assertEquals(6 + i, main.getCurrentAnnexTab());
			assertFalse(((Button)field(pages[i], "bApply")).isEnabled());
		}

		// An edit on Security is reverted when the user moves on.
		clickTab(6);
		load();
		type(text(pages[0], "bPrefHost"), "10.9.9.9");
		clickTab(8);
		load();
		assertEquals("0.0.0.0", get("[pgr]pref_secure1_host"));

		// Expanding all puts the WAN nodes among the visible nodes the loop searches.
		JobSupport.choose(MasterMainFrameMenus.expandAll);
		JobSupport.settle();
		for (Object o : main.getMasterAnnexTreeViewObject().getVisibleNodes())
			if (((JCOutlinerNode)o).getLabelString().startsWith("WAN1 "))
				JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), (JCOutlinerNode)o, false);
		load();
		assertFalse(((Button)field(main.getWanTabObject().getWanInterfacePageObject(), "bApply")).isEnabled());
	}
}
