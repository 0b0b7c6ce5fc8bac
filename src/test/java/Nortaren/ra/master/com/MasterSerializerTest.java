/*
 * Runs a one-shot server on a loopback socket in its own thread, points a MasterSerializer at it,
 * and checks both the query bytes written and how the reply is parsed. ask sends one fixed query
 * with oper code 2 and value "boot.cfg"; the server thread stores what it read in received and
 * answers with the reply given.
 */
package Nortaren.ra.master.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** A query sent by MasterSerializer to a loopback socket, and the reply it reads back. */
public class MasterSerializerTest
{
	/**
	 * Written by the server thread and read by the test only after join, which orders the write
	 * before the read.
	 */
	String received;

	CstringSlaveResponse ask(final String reply) throws Exception
	{
		// Port 0 lets the system pick a free port, read back through getLocalPort below.
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread() { public void run() {
			try {
				Socket s = server.accept();
				InputStream in = s.getInputStream();
				byte[] b = new byte[8192];
				// A single read takes whatever arrives first, up to 8192 bytes.
				received = new String(b, 0, in.read(b));
				s.getOutputStream().write(reply.getBytes());
				s.getOutputStream().flush();
				// The pause gives the serializer time to read the reply before the connection
				// closes.
				Thread.sleep(300);
				s.close();
			} catch (Exception e) { }
		}};
		t.start();
		MasterSerializer ser = new MasterSerializer("127.0.0.1", server.getLocalPort(), null);
		assertTrue(ser.start());
		CstringMasterQuery q = new CstringMasterQuery();
		q.setQueryString("[rac1]config_file");
		q.setOperCode("2");
		q.setAppend("F");
		q.setForcedStale("F");
		q.setValue("boot.cfg");
		CstringSlaveResponse r = ser.performQuery(q);
		t.join();
		server.close();
		return r;
	}

	@Test
	public void replyFieldsAreReadBack() throws Exception
	{
		CstringSlaveResponse r = ask("0;5;[rac1]config_file;F;T;T;0;boot.cfg;");
		// The query must be a leading number followed by semicolon-terminated fields carrying the
		// query string, oper code 2, both F flags and the value.
		assertTrue(received, received.matches("\\d+;0;5;\\[rac1\\]config_file;2;F;F;boot.cfg;"));
		assertEquals("F", r.getIsTriVal());
		assertEquals("T", r.getIsEnable());
		assertEquals("T", r.getReturnStatus());
		assertEquals("0", r.getErrorCode());
		assertEquals("boot.cfg", r.getValue());
	}

	@Test
	public void replyCutShortGivesTheErrorStub() throws Exception
	{
		// The reply stops after four fields.
		CstringSlaveResponse r = ask("0;5;[rac1]config_file;F");
		assertEquals("F", r.getReturnStatus());
		assertEquals("F", r.getIsEnable());
		assertEquals("", r.getValue());
	}
}
