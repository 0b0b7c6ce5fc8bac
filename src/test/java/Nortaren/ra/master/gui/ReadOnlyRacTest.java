package Nortaren.ra.master.gui;

import static Nortaren.ra.master.JobSupport.*;
import static Nortaren.ra.master.gui.ConfigureJobsTest.*;
import static org.junit.Assert.assertFalse;

import Nortaren.ra.master.common.widget.JCOutlinerNode;

import java.awt.Dialog;
import java.awt.Frame;

import org.junit.Test;

/**
 * A read-only RAC (its GETANNEX reply says so; the slave stand-in is told which RACs permit no
 * changes): its page warns and cannot apply, and its dialogs and editor cannot apply or save.
 */
public class ReadOnlyRacTest
{
	@Test
	public void readOnlyRacCannotApplyOrSave() throws Exception
	{
		slave.Slave.READ_ONLY = " rorac ";
		MasterMainFrameView main = applet("0");
		JCOutlinerNode rac = addRac(main, "rorac");
		ConfigureReadOnlyTest.open(main, rac);
		GeneralTabPageView page = main.getAnnexTabObject().getGeneralPageObject();
		assertFalse(button(page, "Apply").isEnabled());

		choose(MasterMainFrameMenus.bootMenu);
		Dialog d = dialog("Boot");
		assertFalse(button(d, "Apply").isEnabled());
		press(d, "Close");
		closed(d);

		choose(MasterMainFrameMenus.editConfig);
		Frame editor = frame("Configuration File - rorac");
		assertFalse(item(editor, "File", "Save").isEnabled());
		choose(item(editor, "File", "Quit"));
	}
}
