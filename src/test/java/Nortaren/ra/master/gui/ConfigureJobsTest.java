package Nortaren.ra.master.gui;

import static Nortaren.ra.master.JobSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.common.AppCommon.MasterImageButton;
import Nortaren.ra.master.common.widget.JCCheckbox;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Configure menu jobs: SNMP Information, Boot, Broadcast and opening the
 * configuration editor from the menu and the toolbar. The helpers are shared with the other
 * Configure job tests of this package.
 */
public class ConfigureJobsTest
{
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

	// ---- helpers: the user's hands on the program's own widgets ----

	/** Adds a RAC through File > Add RAC and selects it (ctrl adds it to the selection). */
	static JCOutlinerNode select(MasterMainFrameView main, String rac, boolean ctrl) throws Exception
	{
		JCOutlinerNode node = addRac(main, rac);
		selectNode(main, node, ctrl);
		return node;
	}

	/**
	 * Clicks the node in the tree, then waits, as the user waits for the page, until the program
	 * takes menu choices again.
	 */
	static void selectNode(final MasterMainFrameView main, JCOutlinerNode node, boolean ctrl) throws Exception
	{
		clickNode(main.getMasterAnnexTreeViewObject(), node, ctrl);
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return main.allowMenuProcess; }});
	}

	/** The components of a class inside the container, in the order they were added. */
	static <T extends Component> List<T> all(Container c, Class<T> type)
	{
		List<T> l = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				l.add(type.cast(k));
			if (k instanceof Container)
				l.addAll(all((Container)k, type));
		}
		return l;
	}

	/** The user clicks a component with the mouse (check boxes, toolbar buttons). */
	static void click(Component c) throws Exception
	{
		int x = 5, y = c.getHeight() / 2;
		long t = System.currentTimeMillis();
		EventQueue q = c.getToolkit().getSystemEventQueue();
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, MouseEvent.BUTTON1));
		settle();
	}

	/** The user clicks the toolbar button with this tooltip. */
	static void toolbar(MasterMainFrameView main, String tip) throws Exception
	{
		for (MasterImageButton b : all(main.getMasterMainFrameToolBarObject(), MasterImageButton.class))
			if (b.getToolTip() != null && tip.equals(b.getToolTip().getText())) {
				click(b);
				return;
			}
		throw new AssertionError("no toolbar button " + tip);
	}

	/** The user ticks or clears an AWT check box. */
	static void tick(final Checkbox box) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable() { public void run() {
			box.setState(!box.getState());
			box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
				box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		}});
	}

	/** The user types the text into the field, key by key (the field's listeners may refuse a key). */
	static void type(final Component field, String text) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable() { public void run() { field.requestFocus(); }});
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return field.isFocusOwner(); }});
		EventQueue q = field.getToolkit().getSystemEventQueue();
		for (char ch : text.toCharArray())
			q.postEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ch));
		settle();
	}

	/** Replaces a field's text as a paste would (setText tells the field's listeners). */
	static void fill(final JCTextField field, final String text) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable() { public void run() { field.setText(text); }});
	}

	/** The text of the labels inside the container, joined by single spaces. */
	static String text(Container c)
	{
		StringBuilder sb = new StringBuilder();
		for (Label l : all(c, Label.class))
			sb.append(l.getText().trim()).append(' ');
		return sb.toString().replaceAll("\\s+", " ").trim();
	}

	/** Waits for the program's message box, answers it with the button and returns its text. */
	static String answer(String button) throws Exception
	{
		final Dialog box = dialog("Versalar Config Utility");
		String said = text(box);
		press(box, button);
		closed(box);
		return said;
	}

	/** Closes what a failed test left open, so that the next test starts from the main window. */
	static void cleanUp() throws Exception
	{
		for (final Window w : Window.getWindows())
			if (w.isShowing() && (w instanceof Dialog || w instanceof TextEdit))
				EventQueue.invokeLater(new Runnable() { public void run() { w.dispose(); }});
		settle();
		settle();
	}

	static void closed(final Dialog d) throws Exception
	{
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return !d.isShowing(); }});
		settle();
	}

	static Button button(Container c, String label)
	{
		return (Button)find(c, Button.class, label);
	}

	/** A variable's value as the stand-in holds it, read with the program's serializer. */
	static String held(MasterMainFrameView main, String query)
	{
		CstringMasterQuery q = new CstringMasterQuery();
		q.setQueryString(query);
		q.setOperCode("1");
		q.setAppend("F");
		q.setForcedStale("F");
		q.setValue("");
		return main.getMasterSerializerObject().performQuery(q).getValue();
	}

	/** The frame showing with a title that starts with the text. */
	static Frame frame(final String title) throws Exception
	{
		final Frame[] found = new Frame[1];
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getTitle().startsWith(title))
					found[0] = f;
			return found[0] != null;
		}});
		settle();
		return found[0];
	}

	/** An item of a frame's menu bar, by menu and item label. */
	static MenuItem item(Frame f, String menu, String label)
	{
		MenuBar bar = f.getMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			Menu m = bar.getMenu(i);
			if (m.getLabel().equals(menu))
				for (int j = 0; j < m.getItemCount(); j++)
					if (m.getItem(j).getLabel().equals(label))
						return m.getItem(j);
		}
		throw new AssertionError("no menu item " + menu + " > " + label);
	}

	// ---- SNMP Information ----

	@Test
	public void snmpInformationIsReadAndSavedForTheRacAndAsDefault() throws Exception
	{
		select(main, "snmp1", false);
		choose(MasterMainFrameMenus.snmpInfo);
		Dialog d = dialog("SNMP Information");
		List<JCTextField> f = all(d, JCTextField.class);	// timeout, retries, community
		press(d, "Show Default");
		settle();
		assertEquals("5", f.get(0).getText());
		assertEquals("3", f.get(1).getText());
		assertEquals("public", f.get(2).getText());
		fill(f.get(0), "7");
		fill(f.get(1), "2");
		fill(f.get(2), "private");
		for (Checkbox box : all(d, Checkbox.class))	// Use for Selected RAC(s), Use as Default
			tick(box);
		press(d, "Apply");
		closed(d);

		choose(MasterMainFrameMenus.snmpInfo);
		d = dialog("SNMP Information");
		f = all(d, JCTextField.class);
		press(d, "Show RAC");
		settle();
		assertEquals("7 2 private", f.get(0).getText() + " " + f.get(1).getText() + " " + f.get(2).getText());
		fill(f.get(0), "");
		fill(f.get(1), "");
		fill(f.get(2), "");
		press(d, "Show Default");
		settle();
		assertEquals("7 2 private", f.get(0).getText() + " " + f.get(1).getText() + " " + f.get(2).getText());
		press(d, "Close");
		closed(d);
	}

	@Test
	public void snmpInformationRefusesEmptyFieldsAndNonDigits() throws Exception
	{
		choose(MasterMainFrameMenus.snmpInfo);
		Dialog d = dialog("SNMP Information");
		List<JCTextField> f = all(d, JCTextField.class);
		type(f.get(0), "1x2");
		type(f.get(2), "ab-c");
		assertEquals("12", f.get(0).getText());
		assertEquals("abc", f.get(2).getText());
		fill(f.get(2), "");
		tick(all(d, Checkbox.class).get(1));	// Use as Default
		press(d, "Apply");
		assertEquals("You must enter a Community String.", answer("OK"));
		assertEquals("You must enter an integer between 0 and 99.", answer("OK"));
		assertTrue(d.isShowing());
		press(d, "Close");
		closed(d);
	}

	// ---- Boot ----

	@Test
	public void bootSetsTheFieldsFlushesAndMarksTheRacAsTheOptionSays() throws Exception
	{
		JCOutlinerNode rac = select(main, "boot1", false);
		choose(MasterMainFrameMenus.bootMenu);
		Dialog d = dialog("Boot");
		List<JCTextField> f = all(d, JCTextField.class);	// load, dump, gateway, boot time, image
		List<JCCheckbox> option = all(d, JCCheckbox.class);	// Immediate, Delayed, Dump, ...
		assertEquals(1, option.get(1).getState());	// Delayed, as the stand-in holds it
		String[] typed = { "10.0.0.5", "10.0.0.6", "10.0.0.1", "06:30", "img.bin" };
		for (int i = 0; i < typed.length; i++) {
			fill(f.get(i), "");
			type(f.get(i), typed[i]);
			assertEquals(typed[i], f.get(i).getText());
		}
		all(d, TextArea.class).get(0).setText("Going down at 6:30");
		press(d, "Apply");
		assertTrue(answer("OK").contains("The selected RAC(s) [boot1], will be booted."));
		assertTrue(answer("OK").startsWith("The Boot operation is successful."));
		closed(d);
		assertEquals("boot1 <8000>", rac.getLabelString());	// Delayed leaves the RAC as it is
		assertEquals("img.bin", held(main, "[boot1]boot_image"));

		choose(MasterMainFrameMenus.bootMenu);
		d = dialog("Boot");
		f = all(d, JCTextField.class);
		assertEquals("10.0.0.5 10.0.0.6 10.0.0.1 06:30", f.get(0).getText() + " " + f.get(1).getText()
			+ " " + f.get(2).getText() + " " + f.get(3).getText());
		assertEquals("Going down at 6:30", all(d, TextArea.class).get(0).getText());
		click(all(d, JCCheckbox.class).get(0));	// Immediate
		assertFalse(f.get(3).isEnabled());
		press(d, "Apply");
		answer("OK");
		answer("OK");
		closed(d);
		assertEquals("0", held(main, "[boot1]boot_type"));
		assertEquals("boot1 <Not Reached>", rac.getLabelString());
	}

	@Test
	public void bootFieldsTakeOnlyTheirCharacters() throws Exception
	{
		select(main, "boot2", false);
		choose(MasterMainFrameMenus.bootMenu);
		Dialog d = dialog("Boot");
		List<JCTextField> f = all(d, JCTextField.class);
		for (JCTextField field : f)
			fill(field, "");
		type(f.get(0), "10.a0-.1");
		type(f.get(3), "6:3x0");
		type(f.get(4), "boot/img-1.0 *");
		assertEquals("10.0.1", f.get(0).getText());
		assertEquals("6:30", f.get(3).getText());
		assertEquals("boot/img-1.0", f.get(4).getText());
		press(d, "Close");
		closed(d);
	}

	// ---- Broadcast ----

	@Test
	public void broadcastSendsTheMessageToTheSelectedRacs() throws Exception
	{
		select(main, "bc1", false);
		select(main, "bc2", true);
		choose(MasterMainFrameMenus.broadcastMenu);
		Dialog d = dialog("Broadcast");
		click(all(d, JCCheckbox.class).get(2));	// All, Async, Virtual
		all(d, TextArea.class).get(0).setText("Closing in 5 minutes");
		press(d, "Apply");
		closed(d);
		assertEquals("2", held(main, "[bc1]broadcast_options"));
		assertEquals("Closing in 5 minutes", held(main, "[bc2]broadcast_msg"));

		choose(MasterMainFrameMenus.broadcastMenu);
		d = dialog("Broadcast");
		assertEquals(1, all(d, JCCheckbox.class).get(2).getState());
		assertEquals("Closing in 5 minutes", all(d, TextArea.class).get(0).getText());
		press(d, "Close");
		closed(d);
	}

	// ---- Edit Configuration ----

	@Test
	public void editConfigurationOpensFromMenuAndToolbarAndLeavesTheMenusUsable() throws Exception
	{
		select(main, "ed1", false);
		choose(MasterMainFrameMenus.editConfig);
		Frame editor = frame("Configuration File - ed1");
		choose(item(editor, "File", "Quit"));
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return main.allowMenuProcess; }});

		toolbar(main, "Edit Configuration File");
		final Frame again = frame("Configuration File - ed1");
		assertTrue(again != editor);
		choose(item(again, "File", "Quit"));
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() { return !again.isShowing(); }});

		choose(MasterMainFrameMenus.snmpInfo);
		Dialog d = dialog("SNMP Information");
		press(d, "Close");
		closed(d);
	}
}
