package Nortaren.ra.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Nortaren.ra.master.app.SampleApp;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.IntegerMasterQuery;
import Nortaren.ra.master.gui.MasterMainFrameView;

import java.awt.Frame;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/** The two starts: the applet in a host, and SampleApp's test frame opening the main window. */
public class StartTest
{
	static void assertConnected(MasterMainFrameView main)
	{
		IntegerMasterQuery q = new IntegerMasterQuery();
		q.setQueryString("[NOANNEX]QueryAnnexReset");
		q.setOperCode("12");
		q.setAppend("F");
		q.setForcedStale("F");
		CstringSlaveResponse r = main.getMasterSerializerObject().performQuery(q);
		assertEquals("T", r.getReturnStatus());
	}

	@Test
	public void appletShowsTheMainWindowConnected() throws Exception
	{
		// JobSupport.applet waits up to 20 seconds for a new showing main window and otherwise
		// fails with "timed out".
		MasterMainFrameView main = JobSupport.applet("0");
		assertTrue(main.isShowing());
		assertEquals("RACS", main.getMasterAnnexTreeViewObject().getRootNode().getLabelString().trim());
		assertEquals("File", main.getMenuBar().getMenu(0).getLabel());
		assertTrue(main.getMasterMainFrameToolBarObject().isShowing());
		assertConnected(main);
	}

	@Test
	public void sampleAppOpensTheMainWindow() throws Exception
	{
		// JobSupport.slave starts each port only once per JVM, so this call does no harm if port
		// 234 is already up.
		JobSupport.slave(234);
		new SampleApp();
		final Frame[] test = new Frame[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && "TestMainFrameView window".equals(f.getTitle()))
					test[0] = f;
			return test[0] != null;
		}});
		// Counting frames before the press lets the wait below require a frame created after the
		// click, not just any matching one.
		final int before = Frame.getFrames().length;
		JobSupport.press(test[0], "Show Main Frame");
		final MasterMainFrameView[] main = new MasterMainFrameView[1];
		JobSupport.waitFor(new BooleanSupplier() { public boolean getAsBoolean() {
			for (Frame f : Frame.getFrames())
				if (f instanceof MasterMainFrameView && f.isShowing() && f.getTitle().startsWith("Versalar"))
					main[0] = (MasterMainFrameView)f;
			return main[0] != null && Frame.getFrames().length > before;
		}});
		assertNotNull(main[0].getMasterAnnexTreeViewObject().getRootNode());
		// the window's own first queries end before the test sends its own on the same socket
		JobSupport.settle();
		assertConnected(main[0]);
	}
}
