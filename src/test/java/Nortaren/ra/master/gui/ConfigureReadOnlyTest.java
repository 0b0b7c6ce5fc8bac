/*
 * Runs an applet started with "1", adds one RAC and, after answering the warning its selection
 * raises, opens each Configure dialog from a table, checks that its commit button is disabled and
 * closes it with the other button; last it opens the configuration editor and checks File > Save.
 * The helpers come from JobSupport and ConfigureJobsTest.
 */
package Nortaren.ra.master.gui;

import static Nortaren.ra.master.JobSupport.*;
import static Nortaren.ra.master.gui.ConfigureJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Nortaren.ra.master.common.widget.JCOutlinerFolderNode;
import Nortaren.ra.master.common.widget.JCOutlinerNode;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.MenuItem;

import org.junit.Test;

/**
 * A read-only user (ALVAL=1): the Configure menu's dialogs open with Apply (Reset WANs: OK)
 * disabled, and the configuration editor with Save disabled.
 */
public class ConfigureReadOnlyTest
{
	/** Selects the node; its tab page warns that nothing can be set. */
	static void open(MasterMainFrameView main, JCOutlinerNode node) throws Exception
	{
		clickNode(main.getMasterAnnexTreeViewObject(), node, false);
		// The warning is a message box, so answer() waits for it, presses OK and returns its label
		// text for the comparison.
		assertEquals("One or more of the selected RAC's does not permit setting configuration values", answer("OK"));
	}

	@Test
	public void readOnlyUserCannotApplyOrSave() throws Exception
	{
		MasterMainFrameView main = applet("1");
		JCOutlinerFolderNode rac = (JCOutlinerFolderNode)addRac(main, "ro1");
		open(main, rac);
		// Each row holds the menu item, the dialog title, the button that must be disabled and the
		// button that closes the dialog.
		Object[][] dialogs = {
			{ MasterMainFrameMenus.bootMenu, "Boot", "Apply", "Close" },
			{ MasterMainFrameMenus.broadcastMenu, "Broadcast", "Apply", "Close" },
			{ MasterMainFrameMenus.resetAnnex, "Reset Racs", "Apply", "Close" },
			{ MasterMainFrameMenus.resetModem, "Reset Modems", "Apply", "Close" },
			{ MasterMainFrameMenus.wanInternalModem, "Set Wan Internal Modems", "Apply", "Close" },
			{ MasterMainFrameMenus.resetWan, "Reset WANs", "OK", "Cancel" } };
		for (Object[] job : dialogs) {
			// Reset WANs acts on a WAN, so Expand All is chosen first to make the RAC's first
			// child a visible tree node that can be clicked.
			if (job[0] == MasterMainFrameMenus.resetWan) {
				choose(MasterMainFrameMenus.expandAll);
				settle();
				open(main, (JCOutlinerNode)rac.getChildren().elementAt(0));
			}
			choose((MenuItem)job[0]);
			Dialog d = dialog((String)job[1]);
			assertFalse((String)job[1], button(d, (String)job[2]).isEnabled());
			press(d, (String)job[3]);
			closed(d);
		}

		// The RAC is selected again so that the editor opens for it and not for the WAN.
		open(main, rac);
		choose(MasterMainFrameMenus.editConfig);
		Frame editor = frame("Configuration File - ro1");
		assertFalse(item(editor, "File", "Save").isEnabled());
		choose(item(editor, "File", "Quit"));
	}
}
