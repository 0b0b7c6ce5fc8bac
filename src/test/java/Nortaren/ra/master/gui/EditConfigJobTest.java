/*
 * Opens the editor for a fresh RAC, appends a line to its text on the event thread, then saves and
 * quits. After waiting for the editor to close and the menus to be free, it opens the editor again
 * and expects the old text followed by that line.
 */
package Nortaren.ra.master.gui;

import static Nortaren.ra.master.JobSupport.*;
import static Nortaren.ra.master.gui.ConfigureJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/** Configure > Edit Configuration: the selected RAC's file is read, edited and saved back. */
public class EditConfigJobTest
{
	@Test
	public void anEditSavedIsShownWhenTheEditorOpensAgain() throws Exception
	{
		final MasterMainFrameView main = applet("0");
		select(main, "cfg1", false);
		choose(MasterMainFrameMenus.editConfig);
		final Frame editor = frame("Configuration File - cfg1");
		final TextArea text = all(editor, TextArea.class).get(0);
		// The text is kept as read, so the last assertion checks both the appended line and that
		// the rest of the file came back unchanged.
		final String file = text.getText();
		assertTrue(file, file.startsWith("# Configuration of RAC cfg1\n"));
		EventQueue.invokeAndWait(new Runnable() { public void run() { text.append("port 1-64 type dial_in\n"); }});
		choose(item(editor, "File", "Save"));
		settle();
		choose(item(editor, "File", "Quit"));	// saved, so it closes without asking
		// Both conditions are needed: the second Edit Configuration choice is only taken once
		// allowMenuProcess is true again.
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return !editor.isShowing() && main.allowMenuProcess; }});

		choose(MasterMainFrameMenus.editConfig);
		Frame again = frame("Configuration File - cfg1");
		assertEquals(file + "port 1-64 type dial_in\n", all(again, TextArea.class).get(0).getText());
		choose(item(again, "File", "Quit"));
	}
}
