/*
 * STAND-IN (stubs/): the Java side of the native core stand-in. It replaces the app's missing
 * native library (the `native` methods of com.example.vpn.NativeFuncs$Companion, no source of which
 * exists): stubs/native/vpnstub.c forwards each native method to the static method of the same name
 * and signature here. Server list: ServerList; key: AccessKey; VPN client: VpnClientCore; list
 * updater: ListUpdater; fd helpers: Fds.
 *
 * System properties (read at each use):
 *   vpn.stub.host      (127.0.0.1) IPv4 address (or name) every listed server and the list server resolve to
 *   vpn.stub.basePort  (40000)     a server's TCP port = basePort + its listed port (443 -> 40443, 1194 -> 41194)
 *   vpn.stub.listPort  (40080)     port of the list server (stubs.server.ListServerStub)
 *   vpn.stub.listIntervalMs (3600000), vpn.stub.connectTimeoutMs (5000), vpn.stub.readTimeoutMs (10000),
 *   vpn.stub.sessionTimeoutMs (60000), vpn.stub.pingTimeoutMs (2000)
 * The three server-list copies (GUI thread, VPN thread, ping thread) are kept apart as in the app's
 * calls: fill*FromGuiThread copies the GUI one. close(fd) closes only a descriptor handed to this
 * core (vpnClient's tunFd, replaceTunFd); any other value is left alone (no-op), since it may belong
 * to someone else.
 */
package stubs.core;

import com.example.vpn.MyApplication;
import com.example.vpn.ServerEntry;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NativeCore {
	static volatile MyApplication app;
	private static byte[] embedded;
	private static volatile ServerList guiList, vpnList, pingList;
	private static volatile String key, targetId = "", targetName = "";
	private static final Set<Integer> ownedFds = new HashSet<>();
	private static final List<String> pingJobs = new ArrayList<>();
	private static List<String> pingResultIds = new ArrayList<>();
	private static List<Integer> pingResultRtts = new ArrayList<>();

	private NativeCore() {
	}

	static int intProperty(String name, int fallback) {
		try {
			return Integer.parseInt(System.getProperty(name, "").trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/** The dotted IPv4 address of vpn.stub.host, or null when it does not resolve to IPv4. */
	static String hostAddress() {
		try {
			InetAddress address = InetAddress.getByName(System.getProperty("vpn.stub.host", "127.0.0.1"));
			return address instanceof Inet4Address ? address.getHostAddress() : null;
		} catch (IOException e) {
			return null;
		}
	}

	private static byte[] resource(String name) {
		try (InputStream in = NativeCore.class.getResourceAsStream("/stubs/data/" + name)) {
			return in != null ? in.readAllBytes() : null;
		} catch (IOException e) {
			return null;
		}
	}

	// ---- start-up

	/** Resets all state (a fresh core) and loads the embedded list; false when it is missing or invalid. */
	public static boolean vpnCommonInit() {
		ListUpdater.setMode(false);
		VpnClientCore.disconnect(VpnClientCore.EXIT_DISCONNECTED_PERMANENTLY);
		synchronized (ownedFds) {
			ownedFds.clear();
		}
		synchronized (pingJobs) {
			pingJobs.clear();
			pingResultIds = new ArrayList<>();
			pingResultRtts = new ArrayList<>();
		}
		app = null;
		guiList = vpnList = pingList = null;
		key = null;
		targetId = targetName = "";
		ListUpdater.heldTimestamp = 0;
		embedded = resource("servers.json");
		return ServerList.parse(embedded) != null;
	}

	/** True when the stand-in's billing public key (stubs/data/billing_public_key.pem) loads as an RSA key. */
	public static boolean initBillingPublicKey() {
		byte[] pem = resource("billing_public_key.pem");
		if (pem == null)
			return false;
		try {
			String text = new String(pem, "US-ASCII");
			int begin = text.indexOf("-----BEGIN PUBLIC KEY-----"), end = text.indexOf("-----END PUBLIC KEY-----");
			if (begin < 0 || end < begin)
				return false;
			String base64 = text.substring(begin + 26, end).replaceAll("\\s", "");
			KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static void setupCallbacksToMyApplication(Object application) {
		app = (MyApplication) application;
	}

	public static boolean isValidEmail(String email) {
		return email != null && email.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
	}

	// ---- keys

	public static String importKey(String keyData) {
		String normalized = AccessKey.normalize(keyData);
		if (normalized == null)
			return null;
		key = normalized;
		return AccessKey.keyId(normalized);
	}

	public static String validateKeyImport(String keyData) {
		String normalized = AccessKey.normalize(keyData);
		return normalized == null ? null : AccessKey.keyId(normalized);
	}

	// ---- server lists

	public static byte[] getEmbeddedServers() {
		return embedded != null ? embedded.clone() : new byte[0];
	}

	public static boolean useServersJsonGuiThreadInternal(Object serversJson) {
		ServerList list = ServerList.parse((byte[]) serversJson);
		if (list == null)
			return false;
		guiList = list;
		return true;
	}

	public static Object getServersGuiThreadInternal() {
		ServerList list = guiList;
		if (list == null)
			return new ServerEntry[0];
		ServerEntry[] entries = new ServerEntry[list.servers.size()];
		for (int i = 0; i < entries.length; i++)
			entries[i] = new ServerEntry(list.servers.get(i).id, list.servers.get(i).cc);
		return entries;
	}

	public static String getServerListDateGuiThread() {
		ServerList list = guiList;
		return list != null ? list.date : null;
	}

	public static String validateServerList(int fd) {
		ServerList list = ServerList.parse(Fds.readAll(fd));
		return list != null ? list.date : null;
	}

	public static boolean copyFromFdToFile(int fd, String path) {
		byte[] data = Fds.readAll(fd);
		if (data == null)
			return false;
		try {
			Files.write(Paths.get(path), data);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static void fillVpnThreadServersFromGuiThread() {
		vpnList = guiList;
	}

	public static void fillPingThreadServersFromGuiThread() {
		pingList = guiList;
	}

	public static void setTargetServerInfo(String id, String name) {
		targetId = id != null ? id : "";
		targetName = name != null ? name : "";
	}

	// ---- port-443 rules and endpoints (ServerList.portFor)

	private static String endpoint(ServerList list, String id, int mode) {
		ServerList.Server server = list != null ? list.find(id) : null;
		int port = server != null ? ServerList.portFor(server, mode) : -1;
		String host = hostAddress();
		if (port < 0 || host == null)
			return null;
		port += intProperty("vpn.stub.basePort", 40000);
		return port >= 1 && port <= 65534 ? host + ":" + port : null;
	}

	public static boolean does443ModeAllowServerGuiThread(String id, int mode) {
		ServerList list = guiList;
		ServerList.Server server = list != null ? list.find(id) : null;
		return server != null && ServerList.portFor(server, mode) >= 0;
	}

	public static String getVpnIpPortGuiThread(String id, int mode) {
		return endpoint(guiList, id, mode);
	}

	public static String getVpnIpPortVpnThread(String id, int mode) {
		return endpoint(vpnList, id, mode);
	}

	// ---- VPN client

	public static int vpnClient(int address, int port, int tunFd) throws IOException {
		replaceTunFd(tunFd);
		MyApplication application = app;
		if (application == null)
			throw new IllegalStateException("setupCallbacksToMyApplication was not called");
		return VpnClientCore.run(application, address, port, targetId, key);
	}

	public static void disconnectVpnClientOnce() {
		VpnClientCore.disconnect(VpnClientCore.EXIT_DISCONNECTED_ONCE);
	}

	public static void disconnectVpnClientPermanently() {
		VpnClientCore.disconnect(VpnClientCore.EXIT_DISCONNECTED_PERMANENTLY);
	}

	public static void replaceTunFd(int tunFd) {
		if (tunFd >= 0) {
			synchronized (ownedFds) {
				ownedFds.add(tunFd);
			}
		}
	}

	public static void close(int fd) {
		boolean owned;
		synchronized (ownedFds) {
			owned = ownedFds.remove(fd);
		}
		if (owned)
			Fds.close(fd);
	}

	// ---- pinging: the time of a TCP connect to each queued server (its port-443 mode 0 endpoint)

	public static void internalResetPingPendingJobs() {
		synchronized (pingJobs) {
			pingJobs.clear();
		}
	}

	public static void internalPushPingPendingJob(String serverId) {
		synchronized (pingJobs) {
			pingJobs.add(serverId);
		}
	}

	/** Pings the queued servers in order (stops early once readPfd >= 0 becomes readable); returns the result count. */
	public static int internalPingServers(int readPfd) {
		List<String> jobs;
		synchronized (pingJobs) {
			jobs = new ArrayList<>(pingJobs);
			pingJobs.clear();
		}
		List<String> ids = new ArrayList<>();
		List<Integer> rtts = new ArrayList<>();
		for (String id : jobs) {
			if (readPfd >= 0 && Fds.readable(readPfd))
				break;
			ids.add(id);
			rtts.add(ping(endpoint(pingList, id, 0)));
		}
		synchronized (pingJobs) {
			pingResultIds = ids;
			pingResultRtts = rtts;
		}
		return ids.size();
	}

	/** Milliseconds (at least 1) for a TCP connect to "ip:port", or -1 when it fails. */
	private static int ping(String ipPort) {
		if (ipPort == null)
			return -1;
		int colon = ipPort.indexOf(':');
		try (SocketChannel channel = SocketChannel.open()) {
			MyApplication application = app;
			if (application != null)
				application.onFdForVpnConnection(Fds.socketFd(channel));
			long start = System.nanoTime();
			channel.socket().connect(new InetSocketAddress(ipPort.substring(0, colon), Integer.parseInt(ipPort.substring(colon + 1))),
					intProperty("vpn.stub.pingTimeoutMs", 2000));
			return (int) Math.max(1, (System.nanoTime() - start + 999_999) / 1_000_000);
		} catch (IOException e) {
			return -1;
		}
	}

	public static String internalGetPingResultServerId(int index) {
		synchronized (pingJobs) {
			return index >= 0 && index < pingResultIds.size() ? pingResultIds.get(index) : null;
		}
	}

	public static int internalGetPingResultRtt(int index) {
		synchronized (pingJobs) {
			return index >= 0 && index < pingResultRtts.size() ? pingResultRtts.get(index) : -1;
		}
	}

	// ---- server-list updater (ListUpdater)

	public static void useCaCertsInternal(Object certs) {
		ListUpdater.useCaCerts((byte[]) certs);
	}

	public static boolean initServerListUpdater(String currentListDate) {
		ListUpdater.heldTimestamp = Math.max(0, ServerList.toEpochSeconds(currentListDate));
		return true;
	}

	public static void setServerListUpdateMode(boolean enabled) {
		ListUpdater.setMode(enabled);
	}

	public static void downloadServerListNow() {
		ListUpdater.downloadNow();
	}

	public static boolean applyServerListTimestampStringAlreadyHave(String timestamp) {
		long seconds = ServerList.toEpochSeconds(timestamp);
		if (seconds < 0)
			return false;
		ListUpdater.heldTimestamp = seconds;
		return true;
	}

	public static boolean applyServerListTimestampAlreadyHave(long timestamp) {
		if (timestamp < 0)
			return false;
		ListUpdater.heldTimestamp = timestamp;
		return true;
	}
}
