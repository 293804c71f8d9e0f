/*
 * STAND-IN (stubs/): the server-list update server. It replaces the product's list download
 * server: plain HTTP/1.0 on loopback, answering "GET /<name>" with the file <name> of a folder
 * (200, or 404 when there is no such plain file; names with '/' or starting with '.' are refused).
 * The updater of the native core stand-in fetches /servers.json from it.
 *   int port = ListServerStub.start(folder);   ...   ListServerStub.stop();
 * start() uses vpn.stub.listPort when it is set, else a free port, and then sets the property.
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ListServerStub {
	private static ServerSocket socket;
	private static boolean propertySet;

	private ListServerStub() {
	}

	/** Starts serving `folder` (once; again after stop()); returns the port. */
	public static synchronized int start(File folder) throws IOException {
		if (socket != null)
			return socket.getLocalPort();
		String fixed = System.getProperty("vpn.stub.listPort");
		ServerSocket server = new ServerSocket(fixed != null ? Integer.parseInt(fixed.trim()) : 0, 50, InetAddress.getLoopbackAddress());
		socket = server;
		if (fixed == null) {
			System.setProperty("vpn.stub.listPort", Integer.toString(server.getLocalPort()));
			propertySet = true;
		}
		Thread thread = new Thread(() -> serve(server, folder), "list-server-stub");
		thread.setDaemon(true);
		thread.start();
		return server.getLocalPort();
	}

	public static synchronized void stop() {
		try {
			if (socket != null)
				socket.close();
		} catch (IOException ignored) {
		}
		socket = null;
		if (propertySet)
			System.clearProperty("vpn.stub.listPort");
		propertySet = false;
	}

	private static void serve(ServerSocket server, File folder) {
		while (!server.isClosed()) {
			try (Socket client = server.accept()) {
				client.setSoTimeout(10000);
				BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
				String request = in.readLine();
				for (String header = request; header != null && !header.isEmpty(); )
					header = in.readLine();
				String[] parts = request == null ? new String[0] : request.split(" ");
				String name = parts.length >= 2 && parts[0].equals("GET") && parts[1].startsWith("/") ? parts[1].substring(1) : "";
				File file = new File(folder, name);
				boolean found = !name.isEmpty() && !name.contains("/") && !name.startsWith(".") && file.isFile();
				byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found\n".getBytes(StandardCharsets.US_ASCII);
				OutputStream out = client.getOutputStream();
				out.write(((found ? "HTTP/1.0 200 OK" : "HTTP/1.0 404 Not Found") + "\r\nContent-Length: " + body.length
						+ "\r\nContent-Type: " + (found ? "application/json" : "text/plain") + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
				out.write(body);
				out.flush();
			} catch (IOException ignored) {
				// a closed listener ends the loop; a client's error only ends that client
			}
		}
	}
}
