package Nortaren.ra.master;

import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.gui.MasterAnnexTreeView;
import Nortaren.ra.master.gui.MasterMainFrameMenus;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import Nortaren.ra.master.common.widget.JCOutliner;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCTextField;
import slave.Slave;

/**
 * What the job tests share: the slave stand-in started in this JVM, a host that starts MasterApplet
 * as a browser would (a displayable frame, a stub with the page's parameters and a context that
 * records the pages it is asked to show), and the user's clicks on menus, buttons and dialogs.
 */
public class JobSupport
{
	public static final int PORT = Integer.getInteger("job.port", 2341).intValue();
	static final Map<Integer, Boolean> slaves = new HashMap<Integer, Boolean>();

	/** Starts the slave stand-in on the port once in this JVM. */
	public static synchronized void slave(int port) throws Exception
	{
		if (slaves.get(port) == null) {
			Slave.start(port);
			slaves.put(port, Boolean.TRUE);
		}
	}

	/** The applet's host: its stub and context. */
	public static class Host implements AppletStub, AppletContext
	{
		public final Map<String, String> params = new HashMap<String, String>();
		public final List<URL> shown = Collections.synchronizedList(new ArrayList<URL>());
		public volatile String status;
		public Applet applet;

		public boolean isActive() { return true; }
		public URL getDocumentBase() { return null; }
		public URL getCodeBase() { return null; }
		public String getParameter(String name) { return params.get(name); }
		public AppletContext getAppletContext() { return this; }
		public void appletResize(int w, int h) { }
		public AudioClip getAudioClip(URL url) { return null; }
		public Image getImage(URL url) { return null; }
		public Applet getApplet(String name) { return applet; }
		public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(applet)); }
		public void showDocument(URL url) { shown.add(url); }
		public void showDocument(URL url, String target) { shown.add(url); }
		public void showStatus(String s) { status = s; }
		public void setStream(String key, InputStream stream) { }
		public InputStream getStream(String key) { return null; }
		public Iterator<String> getStreamKeys() { return null; }
	}

	public static Host host;

	/**
	 * Starts the applet against the slave stand-in with ALVAL as given, and returns its main window
	 * once it is showing.
	 */
	public static MasterMainFrameView applet(String alval) throws Exception
	{
		slave(PORT);
		final Host h = new Host();
		h.params.put("HOST", "127.0.0.1");
		h.params.put("PORT", "" + PORT);
		h.params.put("ALVAL", alval);
		final Frame page = new Frame("page");
		final MasterApplet applet = new MasterApplet();
		h.applet = applet;
		applet.setStub(h);
		page.add(applet);
		page.addNotify();
		host = h;
		final List<Frame> before = frames();
		Thread t = new Thread(new Runnable() { public void run() { applet.init(); } });
		t.setDaemon(true);
		t.start();
		final MasterMainFrameView[] found = new MasterMainFrameView[1];
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Frame f : frames())
				if (f instanceof MasterMainFrameView && f.isShowing() && !before.contains(f))
					found[0] = (MasterMainFrameView)f;
			return found[0] != null;
		}});
		settle();
		return found[0];
	}

	static List<Frame> frames()
	{
		List<Frame> l = new ArrayList<Frame>();
		Collections.addAll(l, Frame.getFrames());
		return l;
	}

	public static void waitFor(BooleanSupplier c) throws Exception
	{
		long end = System.currentTimeMillis() + 20000;
		while (!c.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(50);
		}
	}

	/** Lets pending events and the program's own timers run. */
	public static void settle() throws Exception
	{
		Thread.sleep(700);
		EventQueue.invokeAndWait(new Runnable() { public void run() { } });
	}

	/** The user chooses a menu item (the call returns at once, as a click does). */
	public static void choose(final MenuItem item)
	{
		EventQueue.invokeLater(new Runnable() { public void run() {
			item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
		}});
	}

	/** The user clicks the button with this label in the container. */
	public static void press(Container c, String label) throws Exception
	{
		final Button b = (Button)find(c, Button.class, label);
		if (b == null)
			throw new AssertionError("no button " + label);
		EventQueue.invokeLater(new Runnable() { public void run() {
			b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
		}});
	}

	/** The first component of the class (and, for buttons, the label) inside the container. */
	public static Component find(Container c, Class<?> type, String label)
	{
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && (label == null || (k instanceof Button && label.equals(((Button)k).getLabel().trim()))))
				return k;
			if (k instanceof Container) {
				Component r = find((Container)k, type, label);
				if (r != null)
					return r;
			}
		}
		return null;
	}

	/** Waits for a showing dialog whose title starts with the text, and returns it. */
	public static Dialog dialog(final String title) throws Exception
	{
		final Dialog[] found = new Dialog[1];
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && ((Dialog)w).getTitle() != null
						&& ((Dialog)w).getTitle().startsWith(title))
					found[0] = (Dialog)w;
			return found[0] != null;
		}});
		return found[0];
	}

	/** The user clicks the node's label in the tree (ctrl held to add to the selection). */
	public static void clickNode(JCOutliner tree, JCOutlinerNode node, boolean ctrl) throws Exception
	{
		int row = tree.getVisibleNodes().indexOf(node);
		if (row < 0)
			throw new AssertionError("node not shown: " + node.getLabelString());
		int h = Math.max(tree.getFontMetrics(tree.getFont()).getHeight(), 16) + 2;
		int y = row * h + h / 2, x = 60;
		int mods = ctrl ? InputEvent.CTRL_DOWN_MASK : 0;
		long t = System.currentTimeMillis();
		EventQueue q = tree.getToolkit().getSystemEventQueue();
		q.postEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, t, mods, x, y, 1, false, MouseEvent.BUTTON1));
		q.postEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, t, mods, x, y, 1, false, MouseEvent.BUTTON1));
		settle();
	}

	/** The user adds a RAC through File > Add RAC and OK; returns its node in the tree. */
	public static JCOutlinerNode addRac(MasterMainFrameView main, final String name) throws Exception
	{
		choose(MasterMainFrameMenus.addAnnex);
		Dialog d = dialog("Add RAC");
		final List<JCTextField> fields = new ArrayList<JCTextField>();
		for (Component c : d.getComponents())
			if (c instanceof JCTextField)
				fields.add((JCTextField)c);
		fields.get(0).setText(name);
		fields.get(1).setText("public");
		press(d, "OK");
		final MasterAnnexTreeView tree = main.getMasterAnnexTreeViewObject();
		final JCOutlinerNode[] node = new JCOutlinerNode[1];
		waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Object o : tree.getVisibleNodes())
				if (((JCOutlinerNode)o).getLabelString().startsWith(name + " "))
					node[0] = (JCOutlinerNode)o;
			return node[0] != null;
		}});
		settle();
		return node[0];
	}
}
