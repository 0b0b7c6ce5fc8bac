package Nortaren.ra.master.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.JobSupport;
import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.common.AppCommon.MasterImageButton;
import Nortaren.ra.master.common.widget.JCOutlinerNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

/**
 * Exit (from the menu, the toolbar and the close box) and the shutdown when the slave goes
 * away. The applet reaches the slave stand-in through a relay that records what the program sends
 * and can drop the link, as a slave that goes away does.
 */
public class SessionEndJobsTest
{
	/** A relay between the applet and the slave stand-in. */
	static class Relay implements Runnable
	{
		final ServerSocket server;
		final StringBuffer sent = new StringBuffer();
		final Vector<Socket> sockets = new Vector<Socket>();

		Relay() throws Exception
		{
			JobSupport.slave(JobSupport.PORT);
			server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
			daemon(this);
		}

		public void run()
		{
			try {
				for (;;) {
					Socket in = server.accept(), out = new Socket("127.0.0.1", JobSupport.PORT);
					sockets.add(in);
					sockets.add(out);
					pump(in, out, true);
					pump(out, in, false);
				}
			} catch (Exception e) {
			}
		}

		void pump(final Socket from, final Socket to, final boolean record)
		{
			daemon(new Runnable() { public void run() {
				try {
					InputStream i = from.getInputStream();
					OutputStream o = to.getOutputStream();
					byte[] b = new byte[8192];
					for (int n; (n = i.read(b)) > 0;) {
						if (record)
							sent.append(new String(b, 0, n));
						o.write(b, 0, n);
						o.flush();
					}
				} catch (Exception e) {
				}
			}});
		}

		/** The slave goes away: the link drops and no new connection is taken. */
		void close() throws Exception
		{
			server.close();
			for (Socket s : sockets)
				s.close();
		}
	}

	static void daemon(Runnable r)
	{
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	/** Starts the applet as JobSupport.applet does, with PORT naming the relay. */
	static MasterMainFrameView applet(Relay relay) throws Exception
	{
		JobSupport.Host h = new JobSupport.Host();
		h.params.put("HOST", "127.0.0.1");
		h.params.put("PORT", "" + relay.server.getLocalPort());
		h.params.put("ALVAL", "0");
		Frame page = new Frame("page");
		final MasterApplet applet = new MasterApplet();
		h.applet = applet;
		applet.setStub(h);
		page.add(applet);
		page.addNotify();
		final List<Frame> before = Arrays.asList(Frame.getFrames());
		daemon(new Runnable() { public void run() { applet.init(); } });
		final MasterMainFrameView[] found = new MasterMainFrameView[1];
		JobSupport.waitFor(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof MasterMainFrameView && f.isShowing() && !before.contains(f))
					found[0] = (MasterMainFrameView)f;
			return found[0] != null;
		});
		JobSupport.settle();
		return found[0];
	}

	/** The toolbar button with this tooltip. */
	static MasterImageButton toolButton(Container bar, String tip)
	{
		for (Component c : bar.getComponents())
			if (c instanceof MasterImageButton && tip.equals(((MasterImageButton)c).getToolTip().getText()))
				return (MasterImageButton)c;
		throw new AssertionError("no toolbar button " + tip);
	}

	static void click(Component c)
	{
		EventQueue q = c.getToolkit().getSystemEventQueue();
		long t = System.currentTimeMillis();
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		q.postEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
	}

	/** Closes whatever a failed test left showing, so that no modal box blocks the next one. */
	@After
	public void closeLeftovers()
	{
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Each way out sends the termination query (op 21) and closes the window; no exit. */
	@Test
	public void exitFromMenuToolbarAndCloseBoxTellsTheSlaveAndCloses() throws Exception
	{
		for (int way = 0; way < 3; way++) {
			Relay relay = new Relay();
			final MasterMainFrameView main = applet(relay);
			if (way == 0)
				JobSupport.choose(MasterMainFrameMenus.exitMaster);
			else if (way == 1)
				click(toolButton(main.getMasterMainFrameToolBarObject(), "Exit the Application"));
			else
				main.getToolkit().getSystemEventQueue().postEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING));
			JobSupport.waitFor(() -> !main.isDisplayable());
			assertTrue("way " + way, relay.sent.toString().contains(";[st5399] ;21;"));
			relay.close();
		}
	}

	/** The slave goes away; the next query reports the lost link, and OK closes the window. */
	@Test
	public void lostSlaveShowsTheBoxThenCloses() throws Exception
	{
		Relay relay = new Relay();
		final MasterMainFrameView main = applet(relay);
		JCOutlinerNode rac = JobSupport.addRac(main, "gone");
		relay.close();
		JobSupport.clickNode(main.getMasterAnnexTreeViewObject(), rac, false);
		Dialog box = JobSupport.dialog("Error!!");
		String text = MainWindowJobsTest.text(box);
		assertTrue(text, text.contains("has been lost. The Applet will now shutdown."));
		assertTrue(main.isShowing());
		JobSupport.press(box, "OK");
		JobSupport.waitFor(() -> !main.isDisplayable());
		assertFalse(relay.sent.toString().contains(";21;"));
	}
}
