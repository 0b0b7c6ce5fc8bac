package slave;

/**
 //**
 //**	Slave
 //**	Stands in for the slave server that commands the remote access
 //**	devices (RACs). That server is not rebuilt here; this plain program
 //**	answers the client's protocol (com/MasterSerializer) so that the
 //**	project's code can run. It keeps the RACs, their settings and the
 //**	global settings in memory and computes every reply from the requests.
 //**
 //**	Start:	java -cp <jar> slave.Slave <port>	(listens on 127.0.0.1 only)
 //**
 //**	Request:	LEN;ID;TYPE;QUERY;OPER;APPEND;FSTALE;VALUE;
 //**	Reply:		ID;5;QUERY;TRIVAL;ISENABLE;STATUS;ERRCODE;[FLAGS;]VALUE;
 //**			(FLAGS only for enum requests, no empty field, one write)
 //**
 //**/

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/*---------------------------- Public Classes ----------------------------*/

public class Slave implements Runnable
{
	static final String FLAGS = "true,true,true,true,true,true,true,true,true,true,true,true,"
		+ "true,true,true,true,true,true,true,true,true,true,true,true";

	/**
	 * Starting values that differ from the plain default of their type
	 * (int 0, enum 1, text " "); ini keys and per RAC variables alike.
	 */
	static final String[] DEFAULTS = {
		"CommunityString", "public", "timeout", "5", "retries", "3",
		"IPAddr", "127.0.0.0", "NetMask", "255.255.255.0", "ListInitMethod", "0",
		"QueryApplyOnTabSwitch", "1", "QueryAnnexReset", "1",
		"security_protocol", "2", "daylight_savings", "8", "proto_dir", "2", "enable_acct", "2",
		"ports_descr", "P:64 async ports", "syslog_mask", "none", "load_sequence", "net",
		"subnet_mask", "255.255.255.0", "subnet_mask_var", "255.255.255.0",
		"remote_address_table[1]", "192.168.10.1", "local_address", "192.168.10.254",
		"default_image_name", "image.bin", "info_image_name", "image.bin", "config_file", "config.txt",
		"radius_auth1_port", "1812", "radius_auth2_port", "1812",
		"radius_acct1_port", "1813", "radius_acct2_port", "1813",
		"snmp_community", "public", "snmp_timeout", "5", "snmp_retries", "3",
		"radius_user_prompt", "Username", "radius_password_prompt", "Password",
		"sys_descriptor", "Stand-in RAC", "hw_rev", "1.0", "rom_rev", "1.0", "modem_firmware", "1.0",
		"time_server", "0.0.0.0", "syslog_host", "0.0.0.0", "boot_host", "0.0.0.0",
		"dhcp_server1_addr", "0.0.0.0", "dhcp_server2_addr", "0.0.0.0",
		"pref_name1_addr", "0.0.0.0", "pref_name2_addr", "0.0.0.0",
		"netBIOS_Primary_Server", "0.0.0.0", "netBIOS_Secondary_Server", "0.0.0.0",
		"pref_load_addr", "0.0.0.0", "pref_dump_addr", "0.0.0.0", "load_dump_gateway", "0.0.0.0",
		"radius_acct1_host", "0.0.0.0", "radius_acct2_host", "0.0.0.0",
		"pref_secure1_host", "0.0.0.0", "pref_secure2_host", "0.0.0.0"
	};

	/**
	 * Variables the RAC reads only when it boots: a committed change to
	 * one of them makes a reboot needed (op 16) until boot_type is flushed.
	 */
	static final String BOOT_VARS = " pref_load_addr load_sequence default_image_name config_file ";

	/**
	 * Variables the RAC takes up only when reset: a committed change to
	 * one of them puts the RAC on the resets list (op 18). None unless a
	 * test names some, so Apply asks no reset question by default.
	 */
	public static String RESET_VARS = " ";

	/**
	 * RACs that permit no configuration changes (the RAC names given after
	 * the port on the command line): op 11 says so, and their sets fail.
	 */
	public static String READ_ONLY = " ";

	ServerSocket server;
	Hashtable ini = new Hashtable();	// global settings, "[NOANNEX]" and "[st5399]" alike
	Hashtable racs = new Hashtable();	// name -> Rac; kept after removal
	Hashtable errors = new Hashtable();	// RAC name ("" = none named) -> Vector of messages

	/**
	 * One simulated RAC. Keys of WAN variables are "<wan>|<name>".
	 */
	static class Rac
	{
		String name, ip, community, timeout, retries;
		boolean managed, reboot;
		int wans = 2, modems = 4, channels = 8, wanModems = 4;
		Hashtable committed = new Hashtable(), pending = new Hashtable();
		Vector resets = new Vector();
		String config;
	}

	Slave(ServerSocket server)
	{
		this.server = server;
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 234;
		for (int i = 1; i < args.length; i++)
			READ_ONLY += args[i] + " ";
		new Slave(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))).run();
	}

	/**
	 * Binds the port on 127.0.0.1 and returns; a fresh slave with empty
	 * state then serves in daemon threads (for tests in the same JVM).
	 */
	public static void start(int port) throws IOException
	{
		Thread t = new Thread(new Slave(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))));
		t.setDaemon(true);
		t.start();
	}

	public void run()
	{
		try {
			for (;;) {
				final Socket s = server.accept();
				Thread t = new Thread() {
					public void run() { serve(s); }
				};
				t.setDaemon(true);
				t.start();
			}
		} catch (IOException e) {
		}
	}

	/**
	 * One client session: a reply for each request until op 21 or EOF.
	 * LEN can be one short (the client's own slip), so a request is taken
	 * as whole once it ends with ';', has 8 fields and is LEN long.
	 */
	void serve(Socket s)
	{
		try {
			Reader in = new InputStreamReader(s.getInputStream());
			OutputStream out = s.getOutputStream();
			StringBuffer buf = new StringBuffer();
			char[] c = new char[8192];
			int n;
			while ((n = in.read(c)) > 0) {
				buf.append(c, 0, n);
				String req = buf.toString();
				if (!req.endsWith(";") || count(req, ';') < 8 || req.length() < declared(req))
					continue;
				buf.setLength(0);
				String[] f = new String[7];
				int p = 0;
				for (int i = 0; i < 7; i++) {
					int q = req.indexOf(';', p);
					f[i] = req.substring(p, q);
					p = q + 1;
				}
				String value = req.substring(p, req.length() - 1);
				if (value.equals(";"))
					value = "";
				// A resend after a reconnect carries its id in the first character.
				int body = req.length() - f[0].length() - 1;
				String id = f[0].equals("" + (body + ("" + body).length() + 1)) ? f[1] : req.substring(0, 1);
				String reply;
				synchronized (this) {
					try {
						reply = answer(f[2], f[3], f[4], value);
					} catch (RuntimeException e) {
						reply = fail(f[2], new Vector(), "Cannot do " + f[3] + " (" + e + ").");
					}
				}
				reply = id + ";5;" + f[3] + ";" + reply;
				out.write(reply.getBytes());
				out.flush();
				if (f[4].equals("21"))
					break;
			}
		} catch (Exception e) {
		}
		try { s.close(); } catch (IOException e) {}
	}

	static int count(String s, char ch)
	{
		int n = 0;
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) == ch)
				n++;
		return n;
	}

	static int declared(String req)
	{
		try {
			return Integer.parseInt(req.substring(0, req.indexOf(';')));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The reply after "ID;5;QUERY;": TRIVAL;ISENABLE;STATUS;ERRCODE;[FLAGS;]VALUE;
	 */
	static String fields(String type, boolean tri, boolean ok, String value)
	{
		if (value == null || value.length() == 0)
			value = " ";
		return (tri ? "T;" : "F;") + (ok ? "T;T;0;" : "F;F;1;")
			+ (type.equals("4") ? FLAGS + ";" : "") + value + ";";
	}

	static String plain(String type, String name)
	{
		for (int i = 0; i < DEFAULTS.length; i += 2)
			if (DEFAULTS[i].equals(name))
				return DEFAULTS[i + 1];
		return type.equals("4") ? "1" : type.equals("3") ? "F" : type.equals("5") ? " " : "0";
	}

	/**
	 * Records the failure for the RACs named (so op 15 lists it) and
	 * builds the failure reply.
	 */
	static boolean readOnly(Rac r)
	{
		return READ_ONLY.indexOf(" " + r.name + " ") >= 0;
	}

	String fail(String type, Vector names, String msg)
	{
		for (int i = 0; i < Math.max(1, names.size()); i++) {
			Object n = names.isEmpty() ? "" : names.elementAt(i);
			Vector v = (Vector) errors.get(n);
			if (v == null)
				errors.put(n, v = new Vector());
			v.addElement(msg);
		}
		return fields(type, true, false, type.equals("5") || type.equals("3") ? " " : "0");
	}

	String ack(String type, String value)
	{
		return fields(type, false, true, value != null ? value : plain(type, ""));
	}

	/**
	 * Computes the reply for one request.
	 */
	String answer(String type, String query, String op, String value)
	{
		// Addressing: "[NOANNEX]key" / "[st5399]key" global; "[r1,r2]wan[1,2].name"; "[r1]name".
		boolean global = query.startsWith("[NOANNEX]") || query.startsWith("[st5399]");
		Vector names = new Vector(), wans = new Vector();
		String rest = query;
		if (query.startsWith("[") && query.indexOf(']') > 0) {
			rest = query.substring(query.indexOf(']') + 1);
			if (!global)
				split(query.substring(1, query.indexOf(']')), names);
			if (rest.startsWith("wan[") && rest.indexOf(']') > 0) {
				split(rest.substring(4, rest.indexOf(']')), wans);
				rest = rest.substring(rest.indexOf(']') + 1);
			}
			if (rest.startsWith("."))
				rest = rest.substring(1);
		}
		int o = num(op);
		String single = names.size() == 1 ? (String) names.elementAt(0) : null;
		Rac one = single != null ? (Rac) racs.get(single) : null;
		if (global) {
			String key = rest.trim();
			if (o == 12)
				return ack(type, ini.containsKey(key) ? (String) ini.get(key) : plain(type, key));
			if (o == 13) {
				if (!valid(type, value))
					return fail(type, names, "Invalid value \"" + value + "\" for " + key + ".");
				ini.put(key, value);
				return ack(type, value);
			}
			if (o == 28)
				return discover(type, value);
			// unit operations without a RAC list act on every managed RAC
			for (Enumeration e = racs.elements(); e.hasMoreElements();) {
				Rac r = (Rac) e.nextElement();
				if (r.managed)
					names.addElement(r.name);
			}
		}
		switch (o) {
		case 5:
			if (single == null)
				return fail(type, names, "Add device needs one RAC name.");
			if (one == null)
				racs.put(single, one = newRac(single));
			StringTokenizer t = new StringTokenizer(rest, ",");
			one.community = t.hasMoreTokens() ? t.nextToken() : "public";
			one.timeout = t.hasMoreTokens() ? t.nextToken() : "5";
			one.retries = t.hasMoreTokens() ? t.nextToken() : "3";
			one.managed = true;
			return ack(type, null);
		case 6:
			if (one != null)
				one.managed = false;
			return ack(type, null);
		case 11:
			// "not managed" is an answer here, not an error for op 15
			if (one == null || !one.managed)
				return fields(type, true, false, " ");
			return ack(type, one.name + ",20," + one.wans + "," + (readOnly(one) ? "F," : "T,") + one.ip + ",15,0");
		case 15:
			// those filed under no RAC (a failed discovery) go with any list
			StringBuffer sb = new StringBuffer();
			names.addElement("");
			for (int i = 0; i < names.size(); i++) {
				Vector v = (Vector) errors.remove(names.elementAt(i));
				for (int j = 0; v != null && j < v.size(); j++)
					sb.append(sb.length() > 0 ? "\n" : "").append(v.elementAt(j));
			}
			return ack(type, sb.length() > 0 ? sb.toString() : "No errors");
		case 21:
		case 29:
			return ack(type, null);
		}
		// Everything else acts on managed RACs (and WANs) named in the query.
		for (int i = 0; i < names.size(); i++) {
			Rac r = (Rac) racs.get(names.elementAt(i));
			if (r == null || !r.managed)
				return fail(type, names, "RAC " + names.elementAt(i) + " is not managed by the slave.");
			for (int j = 0; j < wans.size(); j++) {
				int w = num(wans.elementAt(j));
				if (w < 1 || w > r.wans)
					return fail(type, names, "RAC " + r.name + " has no WAN " + w + ".");
			}
		}
		if (names.isEmpty()) {
			if (o == 1 || o == 2 || o == 3 || o == 10 || (o >= 23 && o <= 27) || o == 36)
				return fail(type, names, "No RAC named in " + query + ".");
			return ack(type, null);
		}
		if (wans.isEmpty())
			wans.addElement("0");
		String first = null;
		boolean tri = false, flag = false;
		if (o == 2 && !valid(type, value))
			return fail(type, names, "Invalid value \"" + value + "\" for " + rest + ".");
		if (o == 24 && (num(value) < 1 || num(value) > 6))
			return fail(type, names, "Invalid modem status \"" + value + "\".");
		for (int i = 0; i < names.size(); i++)
			if ((o == 2 || o == 24 || o == 27) && readOnly((Rac) racs.get(names.elementAt(i))))
				return fail(type, names, "RAC " + names.elementAt(i) + " permits no configuration changes.");
		for (int i = 0; i < names.size(); i++) {
			Rac r = (Rac) racs.get(names.elementAt(i));
			for (int j = 0; j < wans.size(); j++) {
				String w = (String) wans.elementAt(j);
				String key = w.equals("0") ? rest : w + "|" + rest;
				String v = null;
				switch (o) {
				case 1:
					v = get(r, w, rest, type);
					break;
				case 2:
					r.pending.put(key, value);
					break;
				case 4:
					flush(r, w);
					break;
				case 8:
				case 9:
					drop(r, w);
					break;
				case 10:
					v = "" + r.modems;
					break;
				case 36:
					v = "" + r.channels;
					break;
				case 16:
					flag |= r.reboot;
					break;
				case 18:
					flag |= !r.resets.isEmpty();
					break;
				case 19:
				case 20:
					r.resets.removeAllElements();
					break;
				case 25:
					v = "" + r.wanModems;
					break;
				case 23:
				case 24:
					// "wan_int_modems[1,3]" (23) or "wan_int_modems[1,3].wan_modem_status" (24)
					Vector idx = new Vector();
					int b = rest.indexOf('[');
					split(b < 0 ? "" : rest.substring(b + 1, rest.indexOf(']')), idx);
					StringBuffer st = new StringBuffer();
					for (int k = 0; k < idx.size(); k++) {
						int m = num(idx.elementAt(k));
						if (m < 1 || m > r.wanModems)
							return fail(type, names, "RAC " + r.name + " has no WAN internal modem " + m + ".");
						String mk = "wan_int_modems[" + m + "]";
						if (o == 24)
							r.pending.put(mk, value);
						else
							st.append(k > 0 ? "," : "").append(r.pending.containsKey(mk)
								? r.pending.get(mk) : r.committed.containsKey(mk) ? r.committed.get(mk) : "1");
					}
					v = st.toString();
					break;
				case 26:
					v = r.config;
					break;
				case 27:
					r.config = value;
					break;
				}
				if (v != null) {
					if (first == null)
						first = v;
					tri |= !first.equals(v);
				}
			}
		}
		if (o == 16 || o == 18)
			first = flag ? "T" : "F";
		if (o == 2 || o == 24)
			first = value;
		return fields(type, tri, true, first != null ? first : plain(type, ""));
	}

	static void split(String s, Vector into)
	{
		StringTokenizer t = new StringTokenizer(s, ",");
		while (t.hasMoreTokens())
			into.addElement(t.nextToken().trim());
	}

	static int num(Object s)
	{
		try {
			return Integer.parseInt((String) s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	static boolean valid(String type, String value)
	{
		if (type.equals("3"))
			return value.equals("T") || value.equals("F");
		if (type.equals("5"))
			return true;
		try {
			Long.parseLong(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	Rac newRac(String name)
	{
		Rac r = new Rac();
		r.name = name;
		r.ip = ipv4(name) != null ? name : null;
		for (int n = 10; r.ip == null; n++) {
			r.ip = "127.0.0." + n;
			for (Enumeration e = racs.elements(); e.hasMoreElements();)
				if (((Rac) e.nextElement()).ip.equals(r.ip))
					r.ip = null;
		}
		r.config = "# Configuration of RAC " + name + "\n# (address " + r.ip + ")\n";
		return r;
	}

	/**
	 * Pending edit, else committed value, else default; a few read-only
	 * variables are derived from the RAC's facts.
	 */
	static String get(Rac r, String w, String name, String type)
	{
		if (name.equals("inet_addr") && !r.pending.containsKey(name))
			return r.ip;
		if (name.equals("number_wans"))
			return "" + r.wans;
		if (name.equals("broadcast_addr")) {
			long[] ip = ipv4(r.ip), mask = ipv4(get(r, "0", "subnet_mask", "5"));
			return ip == null || mask == null ? " " : dotted(ip[0] | ~mask[0] & 0xffffffffL);
		}
		if (name.equals("remote_address_table[9999]")) {
			long[] a = ipv4(get(r, "0", "remote_address_table[1]", "5"));
			return a == null ? " " : dotted(a[0] + r.channels - 1);
		}
		String key = w.equals("0") ? name : w + "|" + name;
		if (r.pending.containsKey(key))
			return (String) r.pending.get(key);
		if (r.committed.containsKey(key))
			return (String) r.committed.get(key);
		return plain(type, name);
	}

	/**
	 * Whether a key belongs to a unit: a bare RAC covers all its keys, a
	 * WAN its own keys and the RAC's own (not other WANs').
	 */
	static boolean inUnit(String key, String w)
	{
		return w.equals("0") || key.indexOf('|') < 0 || key.startsWith(w + "|");
	}

	static void flush(Rac r, String w)
	{
		boolean booted = false;
		for (Enumeration e = ((Hashtable) r.pending.clone()).keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (!inUnit(key, w))
				continue;
			String v = (String) r.pending.remove(key);
			String old = (String) r.committed.put(key, v);
			String name = key.substring(key.indexOf('|') + 1);
			if (name.endsWith("reset_annex") || name.endsWith("reset_pri") || name.endsWith("modem_reset"))
				r.resets.addElement(key + "=" + v);
			else if (RESET_VARS.indexOf(" " + name + " ") >= 0 && !v.equals(old))
				r.resets.addElement(key + "=" + v);
			if (name.equals("inet_addr"))
				r.ip = v;
			if (BOOT_VARS.indexOf(" " + name + " ") >= 0 && !v.equals(old))
				r.reboot = true;
			if (name.equals("boot_type") && !v.equals("4") && !v.equals("6"))
				booted = true;
		}
		if (booted)
			r.reboot = false;
	}

	static void drop(Rac r, String w)
	{
		for (Enumeration e = ((Hashtable) r.pending.clone()).keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (inUnit(key, w))
				r.pending.remove(key);
		}
	}

	/**
	 * Op 28, value "IPAddr,NetMask,...": the known RACs inside that
	 * subnet, as "address#name" (the client adds a RAC by the part after '#').
	 */
	String discover(String type, String value)
	{
		StringTokenizer t = new StringTokenizer(value, ",");
		long[] net = t.hasMoreTokens() ? ipv4(t.nextToken().trim()) : null;
		long[] mask = t.hasMoreTokens() ? ipv4(t.nextToken().trim()) : null;
		if (net == null || mask == null)
			return fail(type, new Vector(), "Discovery needs an IP address and a net mask, not \"" + value + "\".");
		StringBuffer sb = new StringBuffer();
		for (Enumeration e = racs.elements(); e.hasMoreElements();) {
			Rac r = (Rac) e.nextElement();
			if ((ipv4(r.ip)[0] & mask[0]) == (net[0] & mask[0]))
				sb.append(sb.length() > 0 ? "," : "").append(r.ip + "#" + r.name);
		}
		return ack(type, sb.toString());
	}

	static long[] ipv4(String s)
	{
		StringTokenizer t = new StringTokenizer(s, ".", true);
		long a = 0;
		try {
			for (int i = 0; i < 7; i++) {
				String p = t.nextToken();
				if (i % 2 == 1) {
					if (!p.equals("."))
						return null;
					continue;
				}
				int n = Integer.parseInt(p);
				if (n < 0 || n > 255)
					return null;
				a = a * 256 + n;
			}
		} catch (Exception e) {
			return null;
		}
		return t.hasMoreTokens() ? null : new long[] { a };
	}

	static String dotted(long a)
	{
		return ((a >> 24) & 255) + "." + ((a >> 16) & 255) + "." + ((a >> 8) & 255) + "." + (a & 255);
	}
}
