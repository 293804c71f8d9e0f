/*
 * STAND-IN (stubs/): the VPN server. It replaces the product's real VPN servers and is the access
 * (licence) check: it listens on loopback, speaks the handshake of stubs.core.VpnClientCore and
 * ALWAYS refuses the key. For a well-formed request line "VPNSTUB1 AUTH <serverId> <key>" it answers
 * "DENIED <expiryMillis>" (the key's access ended a day before the request, or the value of the
 * system property vpn.stub.expiryMillis) and closes; for anything else it closes without a reply.
 * It listens on vpn.stub.basePort + 443 and vpn.stub.basePort + 1194 (the listed ports the
 * embedded list uses; listed port 8443 has no listener on purpose: those servers give "refused").
 *   int base = VpnServerStub.start();   ...   VpnServerStub.stop();
 * start() uses vpn.stub.basePort when it is set, else picks a free base port and sets the property.
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class VpnServerStub {
	/** The listed ports that get a listener. */
	public static final int[] LISTENED_PORTS = {443, 1194};

	private static final List<ServerSocket> sockets = new ArrayList<>();
	private static boolean propertySet;
	private static int basePort;

	private VpnServerStub() {
	}

	/** Starts listening (once; again after stop()); returns the base port. */
	public static synchronized int start() throws IOException {
		if (!sockets.isEmpty())
			return basePort;
		String fixed = System.getProperty("vpn.stub.basePort");
		Random random = new Random();
		for (int attempt = 0; ; attempt++) {
			int base = fixed != null ? Integer.parseInt(fixed.trim()) : 20000 + random.nextInt(20000);
			try {
				for (int port : LISTENED_PORTS)
					sockets.add(new ServerSocket(base + port, 50, InetAddress.getLoopbackAddress()));
			} catch (IOException e) {
				closeAll();
				if (fixed != null || attempt == 50)
					throw e;
				continue;
			}
			if (fixed == null) {
				System.setProperty("vpn.stub.basePort", Integer.toString(base));
				propertySet = true;
			}
			basePort = base;
			for (ServerSocket socket : sockets) {
				Thread thread = new Thread(() -> acceptLoop(socket), "vpn-server-stub-" + socket.getLocalPort());
				thread.setDaemon(true);
				thread.start();
			}
			return base;
		}
	}

	public static synchronized void stop() {
		closeAll();
		if (propertySet)
			System.clearProperty("vpn.stub.basePort");
		propertySet = false;
	}

	private static void closeAll() {
		for (ServerSocket socket : sockets) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
		sockets.clear();
	}

	private static void acceptLoop(ServerSocket server) {
		while (!server.isClosed()) {
			try (Socket client = server.accept()) {
				client.setSoTimeout(10000);
				String request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine();
				if (request != null && request.matches("VPNSTUB1 AUTH \\S+ \\S+")) {
					long expiry = Long.getLong("vpn.stub.expiryMillis", System.currentTimeMillis() - 86_400_000L);
					OutputStream out = client.getOutputStream();
					out.write(("DENIED " + expiry + "\n").getBytes(StandardCharsets.UTF_8));
					out.flush();
				}
			} catch (IOException ignored) {
				// a closed listener ends the loop; a client's error only ends that client
			}
		}
	}
}
