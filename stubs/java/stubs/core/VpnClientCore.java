/*
 * STAND-IN (stubs/): the VPN client of the missing native core (replaces native vpnClient,
 * disconnectVpnClientOnce and disconnectVpnClientPermanently of the app's native library).
 * Real TCP to the server given by vpnClient(address, port, tunFd), then this stand-in's handshake,
 * which stubs.server.VpnServerStub speaks:
 *   client -> server  "VPNSTUB1 AUTH <serverId> <key>\n"   (key "-" when none was imported)
 *   server -> client  "DENIED <expiryMillis>\n"            access refused (the only reply the stand-in server gives)
 *                     "OK <tunAddr> <dnsAddr> <visibleIp>\n" session up (dotted IPv4 each); then
 *                     "IP <visibleIp>\n" lines while the session lasts
 * Callbacks into MyApplication, in order: onFdForVpnConnection(socket fd, or 0 if unknown),
 * onPreauthPinging, onTcpConnectionRequest, then onTcpConnectionEstablished / onTcpConnectionRefused
 * (nothing listens) / onTcpConnectionFailed (any other connect error, e.g. timeout); after the auth
 * line is sent onAuth (onPeerClosedConnectionEarly if it cannot be sent); then onAccessDenied(expiry),
 * or onVpnSessionUp(tunAddr, dnsAddr) + onVisibleIp(ip) ... onVpnSessionDown, or
 * onTcpConnectionClosedDuringHandshake (EOF before a reply), onInitialTimeout (no reply in time),
 * onFakeServer (any other reply), onTimeout (session silent too long).
 * A session carries no packets: the tunnel fd is only kept (Robolectric has no tun device).
 */
package stubs.core;

import com.example.vpn.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

final class VpnClientCore {
	/** Exit codes of vpnClient. */
	static final int EXIT_SESSION_ENDED = 0, EXIT_ACCESS_DENIED = 1, EXIT_TCP_REFUSED = 2, EXIT_TCP_FAILED = 3,
			EXIT_HANDSHAKE_FAILED = 4, EXIT_FAKE_SERVER = 5, EXIT_TIMEOUT = 6, EXIT_DISCONNECTED_ONCE = 7,
			EXIT_DISCONNECTED_PERMANENTLY = 8;

	private static final Object lock = new Object();
	private static SocketChannel current;
	private static int stopCode;

	private VpnClientCore() {
	}

	/** Ends the running client (if any) from another thread; vpnClient then returns `code`. */
	static void disconnect(int code) {
		SocketChannel channel;
		synchronized (lock) {
			channel = current;
			if (channel != null)
				stopCode = code;
		}
		closeQuietly(channel);
	}

	static int run(MyApplication app, int addressNativeOrder, int port, String serverId, String key) throws IOException {
		byte[] address = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(addressNativeOrder).array();
		SocketChannel channel = SocketChannel.open();
		synchronized (lock) {
			current = channel;
			stopCode = -1;
		}
		try {
			app.onFdForVpnConnection(Fds.socketFd(channel));
			app.onPreauthPinging();
			app.onTcpConnectionRequest();
			Socket socket = channel.socket();
			try {
				socket.connect(new InetSocketAddress(InetAddress.getByAddress(address), port), NativeCore.intProperty("vpn.stub.connectTimeoutMs", 5000));
			} catch (ConnectException e) {
				if (stopped())
					return stopCode;
				app.onTcpConnectionRefused();
				return EXIT_TCP_REFUSED;
			} catch (IOException e) {
				if (stopped())
					return stopCode;
				app.onTcpConnectionFailed();
				return EXIT_TCP_FAILED;
			}
			app.onTcpConnectionEstablished();
			socket.setSoTimeout(NativeCore.intProperty("vpn.stub.readTimeoutMs", 10000));
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			try {
				OutputStream out = socket.getOutputStream();
				out.write(("VPNSTUB1 AUTH " + (serverId.isEmpty() ? "-" : serverId) + " " + (key == null ? "-" : key) + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (IOException e) {
				if (stopped())
					return stopCode;
				app.onPeerClosedConnectionEarly();
				return EXIT_HANDSHAKE_FAILED;
			}
			app.onAuth();
			String reply;
			try {
				reply = in.readLine();
			} catch (SocketTimeoutException e) {
				app.onInitialTimeout();
				return EXIT_TIMEOUT;
			} catch (IOException e) {
				reply = null;
			}
			if (stopped())
				return stopCode;
			if (reply == null) {
				app.onTcpConnectionClosedDuringHandshake();
				return EXIT_HANDSHAKE_FAILED;
			}
			String[] fields = reply.split(" ");
			if (fields.length == 2 && fields[0].equals("DENIED") && fields[1].matches("\\d{1,18}")) {
				app.onAccessDenied(Long.parseLong(fields[1]));
				return EXIT_ACCESS_DENIED;
			}
			byte[] tun, dns, visible;
			if (fields.length != 4 || !fields[0].equals("OK") || (tun = ipv4(fields[1])) == null
					|| (dns = ipv4(fields[2])) == null || (visible = ipv4(fields[3])) == null) {
				app.onFakeServer();
				return EXIT_FAKE_SERVER;
			}
			return session(app, socket, in, tun, dns, visible);
		} finally {
			synchronized (lock) {
				if (current == channel)
					current = null;
			}
			closeQuietly(channel);
		}
	}

	private static int session(MyApplication app, Socket socket, BufferedReader in, byte[] tun, byte[] dns, byte[] visible) throws IOException {
		app.onVpnSessionUp(ByteBuffer.wrap(tun).order(ByteOrder.nativeOrder()).getInt(), ByteBuffer.wrap(dns).order(ByteOrder.nativeOrder()).getInt());
		app.onVisibleIp(ByteBuffer.wrap(visible).getInt());
		socket.setSoTimeout(NativeCore.intProperty("vpn.stub.sessionTimeoutMs", 60000));
		int code = EXIT_SESSION_ENDED;
		try {
			String line;
			while ((line = in.readLine()) != null) {
				byte[] ip = line.startsWith("IP ") ? ipv4(line.substring(3)) : null;
				if (ip != null)
					app.onVisibleIp(ByteBuffer.wrap(ip).getInt());
			}
		} catch (SocketTimeoutException e) {
			app.onTimeout();
			code = EXIT_TIMEOUT;
		} catch (IOException e) {
			// closed by a disconnect call or by the peer
		}
		app.onVpnSessionDown();
		return stopped() ? stopCode : code;
	}

	private static boolean stopped() {
		synchronized (lock) {
			return stopCode >= 0;
		}
	}

	/** Dotted IPv4 text to its 4 bytes, or null. */
	static byte[] ipv4(String text) {
		String[] parts = text.split("\\.", -1);
		if (parts.length != 4)
			return null;
		byte[] bytes = new byte[4];
		for (int i = 0; i < 4; i++) {
			if (!parts[i].matches("\\d{1,3}") || Integer.parseInt(parts[i]) > 255)
				return null;
			bytes[i] = (byte) Integer.parseInt(parts[i]);
		}
		return bytes;
	}

	private static void closeQuietly(SocketChannel channel) {
		try {
			if (channel != null)
				channel.close();
		} catch (IOException ignored) {
		}
	}
}
