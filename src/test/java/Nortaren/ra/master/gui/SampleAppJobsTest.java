package Nortaren.ra.master.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.app.SampleApp;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

/**
 * The developer test program app/SampleApp and its frame gui/TestMainFrame: "Show Dialog", "Show
 * Main Frame" (the main window without a browser, on the slave at loopback port 234), "Do Comm
 * Test" (the console tester on port 4444, typed on standard input) and closing the frame. The
 * parts that read standard input or call System.exit run SampleApp as its own process on the same
 * display: its buttons are clicked with xdotool and its close box is the window manager's
 * WM_DELETE_WINDOW message, sent with Xlib (there is no window manager under Xvfb).
 */
public class SampleAppJobsTest
{
	static final String TITLE = "TestMainFrameView window";

	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Starts SampleApp in this JVM and returns its test frame once it is showing. */
	static Frame sampleApp() throws Exception
	{
		final List<Frame> before = Arrays.asList(Frame.getFrames());
		new SampleApp();
		final Frame[] test = new Frame[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && TITLE.equals(f.getTitle()) && !before.contains(f))
					test[0] = f;
			return test[0] != null;
		}});
		JobSupport.settle();
		return test[0];
	}

	static Color pixelAtCentre(Component c) throws Exception
	{
		Point p = c.getLocationOnScreen();
		return new Robot().getPixelColor(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
	}

	/** "Show Dialog" brings the test frame back in front of a window that covered it. */
	@Test
	public void showDialogBringsTheTestFrameToTheFront() throws Exception
	{
		Frame test = sampleApp();
		final Frame cover = new Frame("cover");
		cover.setBackground(Color.blue);
		cover.setBounds(test.getBounds());
		cover.setVisible(true);
		JobSupport.settle();
		assertEquals(Color.blue, pixelAtCentre(test));
		JobSupport.press(test, "Show Dialog");
		JobSupport.settle();
		assertEquals(Color.lightGray, pixelAtCentre(test));
	}

	static String statusBar(MasterMainFrameView main)
	{
		return ((Label)JobSupport.find(main.getMasterMainFrameStatusBarObject(), Label.class, null)).getText().trim();
	}

	static boolean shows(Container c, String text)
	{
		for (Component k : c.getComponents())
			if ((k instanceof JCTextField && k.isShowing() && text.equals(((JCTextField)k).getText().trim()))
					|| (k instanceof Container && shows((Container)k, text)))
				return true;
		return false;
	}

	/**
	 * "Show Main Frame" opens the main window on the slave at loopback:234. With no applet,
	 * Help reports on the status bar that there is no viewer; a RAC added through File > Add RAC
	 * shows its page with the values the slave holds.
	 */
	@Test
	public void showMainFrameWorksWithoutABrowser() throws Exception
	{
		JobSupport.slave(234);
		Frame test = sampleApp();
		final List<Frame> before = Arrays.asList(Frame.getFrames());
		JobSupport.press(test, "Show Main Frame");
		final MasterMainFrameView[] main = new MasterMainFrameView[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Frame f : Frame.getFrames())
				if (f instanceof MasterMainFrameView && f.isShowing() && !before.contains(f))
					main[0] = (MasterMainFrameView)f;
			return main[0] != null;
		}});
		JobSupport.settle();
		EventQueue.invokeAndWait(new Runnable() { public void run() { main[0].toFront(); } });

		Menu help = main[0].getMenuBar().getMenu(3);
		for (int i = 0; i < help.getItemCount(); i++)
			if (help.getItem(i).getLabel().equals("Contents"))
				JobSupport.choose(help.getItem(i));
		JobSupport.settle();
		assertEquals("Unable to Show Help. No Viewer Available.", statusBar(main[0]));

		JCOutlinerNode rac = JobSupport.addRac(main[0], "sarac");
		JobSupport.clickNode(main[0].getMasterAnnexTreeViewObject(), rac, false);
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			return main[0].allowMenuProcess && main[0].allowToolbarProcess && shows(main[0].getAnnexTabObject(), "config.txt");
		}});
	}

	// ---- SampleApp as its own process ----

	/** SampleApp started as a user starts it, with its console output collected. */
	static class App
	{
		final Process p;
		final StringBuffer out = new StringBuffer();
		int read;

		App() throws Exception
		{
			ProcessBuilder b = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", System.getProperty("java.class.path"), "Nortaren.ra.master.app.SampleApp");
			b.redirectErrorStream(true);
			p = b.start();
			Thread t = new Thread() { public void run() {
				try {
					BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
					int c;
					while ((c = r.read()) >= 0)
						out.append((char)c);
				} catch (Exception e) {
				}
			}};
			t.setDaemon(true);
			t.start();
		}

		/** The X window id of the test frame, once it is mapped. */
		String window() throws Exception
		{
			return run("xdotool", "search", "--sync", "--onlyvisible", "--name", TITLE).trim().split("\\s+")[0];
		}

		/** The user clicks the test frame's button; its place is taken from the same layout here. */
		void click(String label) throws Exception
		{
			final Frame layout = new TestMainFrame(null);
			layout.validate();
			Button b = (Button)JobSupport.find(layout, Button.class, label);
			int x = b.getParent().getX() + b.getX() + b.getWidth() / 2;
			int y = b.getParent().getY() + b.getY() + b.getHeight() / 2;
			layout.dispose();
			run("xdotool", "mousemove", "--window", window(), "" + x, "" + y, "click", "1");
		}

		/** Waits for the prompt after the last one answered, then types the line. */
		void answer(final String prompt, String line) throws Exception
		{
			waitFor(prompt);
			type(line);
		}

		void type(String line) throws Exception
		{
			OutputStream in = p.getOutputStream();
			in.write((line + "\n").getBytes());
			in.flush();
		}

		/** Waits for the text after the last one waited for; returns the output in between. */
		String waitFor(final String text) throws Exception
		{
			final int[] at = new int[1];
			JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
				return (at[0] = out.indexOf(text, read)) >= 0;
			}});
			String between = out.substring(read, at[0]);
			read = at[0] + text.length();
			return between;
		}
	}

	/** Runs a command (at most 20 seconds) and returns its output. */
	static String run(String... cmd) throws Exception
	{
		File f = File.createTempFile("sampleapp", ".out");
		f.deleteOnExit();
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(f).start();
		if (!p.waitFor(20, TimeUnit.SECONDS)) {
			p.destroy();
			throw new AssertionError("timed out: " + Arrays.asList(cmd));
		}
		return new String(Files.readAllBytes(f.toPath()));
	}

	/**
	 * "Do Comm Test" reads the slave's address and each query from the console and prints the
	 * slave's reply. A RAC is added, an integer above 127 is set and read back; GETANNEX with the
	 * INTEGER type is refused and ends the console session.
	 */
	@Test
	public void commTestSetsAndGetsThroughTheConsole() throws Exception
	{
		JobSupport.slave(4444);
		App app = new App();
		try {
			app.click("Do Comm Test");
			app.answer("enter remote IP Address", "127.0.0.1");
			app.answer("Y/N", "Y");
			app.answer("Please enter your selection", "5");
			app.answer("Enter Command.", "ADDDEV");
			app.answer("Enter annex name/community/timeout/retries.", "[sa1]public,5,3");
			app.answer("Y/N", "Y");
			app.answer("Please enter your selection", "1");
			app.answer("Enter Command.", "SET");
			app.answer("Enter annex name and field.", "[sa1]radius_auth1_port");
			app.answer("Enter value.", "1645");
			app.answer("Y/N", "N");
			app.answer("Enter Command.", "GET");
			app.answer("Enter annex name and field.", "[sa1]radius_auth1_port");
			String reply = app.waitFor("Y/N");
			assertTrue(reply, reply.contains("guiVarString = [sa1]radius_auth1_port\nTrival = F\nEnable = T\nOpStatus = T\nErrorCode = 0\nValue = 1645\n"));

			app.type("N");
			app.answer("Enter Command.", "GETANNEX");
			app.waitFor("Sorry, only STRING query type isallowed");
			Thread.sleep(1000);
			assertFalse(app.out.substring(app.read).contains("Y/N"));
			assertTrue(app.p.isAlive());
		} finally {
			app.p.destroy();
		}
	}

	/** Sends the test frame the window manager's close message, as a click on its close box does. */
	static final String CLOSE = "import ctypes, sys\n"
			+ "x = ctypes.cdll.LoadLibrary('libX11.so.6')\n"
			+ "x.XOpenDisplay.restype = ctypes.c_void_p\n"
			+ "x.XInternAtom.restype = ctypes.c_ulong\n"
			+ "x.XInternAtom.argtypes = [ctypes.c_void_p, ctypes.c_char_p, ctypes.c_int]\n"
			+ "x.XSendEvent.argtypes = [ctypes.c_void_p, ctypes.c_ulong, ctypes.c_int, ctypes.c_long, ctypes.c_void_p]\n"
			+ "x.XFlush.argtypes = [ctypes.c_void_p]\n"
			+ "class Ev(ctypes.Structure):\n"
			+ "  _fields_ = [('type', ctypes.c_int), ('serial', ctypes.c_ulong), ('send_event', ctypes.c_int),"
			+ " ('display', ctypes.c_void_p), ('window', ctypes.c_ulong), ('message_type', ctypes.c_ulong),"
			+ " ('format', ctypes.c_int), ('l', ctypes.c_long * 5), ('pad', ctypes.c_long * 24)]\n"
			+ "d = x.XOpenDisplay(None)\n"
			+ "e = Ev(type=33, window=int(sys.argv[1]), format=32)\n"
			+ "e.message_type = x.XInternAtom(d, b'WM_PROTOCOLS', 0)\n"
			+ "e.l[0] = x.XInternAtom(d, b'WM_DELETE_WINDOW', 0)\n"
			+ "x.XSendEvent(d, e.window, 0, 0, ctypes.byref(e))\n"
			+ "x.XFlush(d)\n";

	/** Closing the test frame ends the program with status 0, the main window it opened included. */
	@Test
	public void closingTheTestFrameEndsTheProgram() throws Exception
	{
		JobSupport.slave(234);
		App app = new App();
		try {
			app.click("Show Main Frame");
			run("xdotool", "search", "--sync", "--onlyvisible", "--name", "Versalar Config Utility");
			run("python3", "-c", CLOSE, app.window());
			assertTrue(app.p.waitFor(20, TimeUnit.SECONDS));
			assertEquals(0, app.p.exitValue());
		} finally {
			app.p.destroy();
		}
	}
}
