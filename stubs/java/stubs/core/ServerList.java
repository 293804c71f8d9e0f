/*
 * STAND-IN (stubs/): the server-list format of the missing native core (replaces the signed list
 * parsing of the app's native library, whose source does not exist). Used by NativeCore.
 *
 * Format (UTF-8 JSON, the same for the embedded list stubs/data/servers.json, filesDir/servers.json
 * and the list server's files):
 *   {"date": "2025-06-01 00:00",                       list version, UTC, "yyyy-MM-dd HH:mm"
 *    "servers": [{"id": "de001", "cc": "de", "ports": [1194, 443]}, ...],
 *    "signature": "<64 lowercase hex>"}
 * id = two lowercase letters + three digits (unique); cc = two lowercase letters (country code,
 * the server's label); ports = listed service ports 1..65535 (order matters for port-443 mode 0).
 * The "signature" is this stand-in's own simple rule (a checksum, not security): lowercase hex
 * SHA-256 of the UTF-8 text  "vpn-stub-list-v1\n" + date + "\n" + one line per server in list order
 * "<id> <cc> <port>,<port>...\n". Anything else (bad JSON, a field missing or malformed, a wrong
 * signature) makes the list invalid. sign(json) writes the signature into an unsigned list.
 * The list's timestamp string is its date; the timestamp long is that date in epoch seconds.
 */
package stubs.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerList {
	public static final class Server {
		public final String id;
		public final String cc;
		public final int[] ports;

		Server(String id, String cc, int[] ports) {
			this.id = id;
			this.cc = cc;
			this.ports = ports;
		}
	}

	public final String date;
	public final List<Server> servers;

	private ServerList(String date, List<Server> servers) {
		this.date = date;
		this.servers = servers;
	}

	/** Parses and checks a list; null when the format or the signature is wrong. */
	public static ServerList parse(byte[] data) {
		if (data == null)
			return null;
		try {
			JSONObject root = new JSONObject(new String(data, StandardCharsets.UTF_8));
			String date = root.getString("date");
			if (toEpochSeconds(date) < 0)
				return null;
			JSONArray array = root.getJSONArray("servers");
			List<Server> servers = new ArrayList<>();
			HashSet<String> ids = new HashSet<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				String id = item.getString("id");
				String cc = item.getString("cc");
				JSONArray portArray = item.getJSONArray("ports");
				if (!id.matches("[a-z]{2}[0-9]{3}") || !cc.matches("[a-z]{2}") || !ids.add(id) || portArray.length() == 0)
					return null;
				int[] ports = new int[portArray.length()];
				for (int p = 0; p < ports.length; p++) {
					ports[p] = portArray.getInt(p);
					if (ports[p] < 1 || ports[p] > 65535)
						return null;
				}
				servers.add(new Server(id, cc, ports));
			}
			if (servers.isEmpty() || !signature(date, servers).equals(root.getString("signature")))
				return null;
			return new ServerList(date, servers);
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Returns the list text with its "signature" set by the rule above (for making list files);
	 * null when the text is not a well-formed unsigned list.
	 */
	public static String sign(String json) {
		try {
			JSONObject root = new JSONObject(json);
			root.put("signature", "");
			ServerList unchecked = parseUnsigned(root);
			if (unchecked == null)
				return null;
			root.put("signature", signature(unchecked.date, unchecked.servers));
			return root.toString(1);
		} catch (JSONException e) {
			return null;
		}
	}

	private static ServerList parseUnsigned(JSONObject root) throws JSONException {
		JSONArray array = root.getJSONArray("servers");
		List<Server> servers = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			JSONArray portArray = item.getJSONArray("ports");
			int[] ports = new int[portArray.length()];
			for (int p = 0; p < ports.length; p++)
				ports[p] = portArray.getInt(p);
			servers.add(new Server(item.getString("id"), item.getString("cc"), ports));
		}
		return new ServerList(root.getString("date"), servers);
	}

	static String signature(String date, List<Server> servers) {
		StringBuilder text = new StringBuilder("vpn-stub-list-v1\n").append(date).append('\n');
		for (Server server : servers) {
			text.append(server.id).append(' ').append(server.cc).append(' ');
			for (int p = 0; p < server.ports.length; p++)
				text.append(p == 0 ? "" : ",").append(server.ports[p]);
			text.append('\n');
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest)
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** "yyyy-MM-dd HH:mm" (UTC) to epoch seconds; -1 when the text is not such a date. */
	public static long toEpochSeconds(String date) {
		if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"))
			return -1;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		format.setLenient(false);
		try {
			return format.parse(date).getTime() / 1000;
		} catch (ParseException e) {
			return -1;
		}
	}

	public Server find(String id) {
		for (Server server : servers)
			if (server.id.equals(id))
				return server;
		return null;
	}

	/**
	 * The listed port that port-443 mode `mode` uses for `server`, or -1 when the mode allows none:
	 * 0 auto = the first listed port; 1 prefer 443 = 443 if listed, else the first port; 2 prefer
	 * others = the first port other than 443, else 443; 3 only 443 = 443 or none; 4 forbid 443 = the
	 * first other port or none. Any other mode counts as 0.
	 */
	public static int portFor(Server server, int mode) {
		int other = -1;
		boolean has443 = false;
		for (int port : server.ports) {
			if (port == 443)
				has443 = true;
			else if (other < 0)
				other = port;
		}
		switch (mode) {
			case 1: return has443 ? 443 : server.ports[0];
			case 2: return other >= 0 ? other : 443;
			case 3: return has443 ? 443 : -1;
			case 4: return other;
			default: return server.ports[0];
		}
	}
}
