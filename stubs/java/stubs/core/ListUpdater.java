/*
 * STAND-IN (stubs/): the server-list updater of the missing native core (replaces native
 * useCaCertsInternal, initServerListUpdater, setServerListUpdateMode, downloadServerListNow and
 * applyServerListTimestamp[String]AlreadyHave of the app's native library).
 * It fetches http://<vpn.stub.host>:<vpn.stub.listPort>/servers.json (stubs.server.ListServerStub
 * serves it) when enabled (at once, then every vpn.stub.listIntervalMs, default 1 hour) and on
 * downloadServerListNow(); a valid list (ServerList rules) newer than the held version is handed
 * to MyApplication.onDownloadedServerList(text, epochSeconds). The app records what it applied with
 * applyServerListTimestamp[String]AlreadyHave. The list server stand-in is plain HTTP, so the CA
 * bundle given to useCaCertsInternal is only checked to be PEM certificates and kept.
 */
package stubs.core;

import com.example.vpn.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.util.Timer;
import java.util.TimerTask;

final class ListUpdater {
	private static Timer timer;
	static volatile long heldTimestamp;
	static volatile int caCertCount;

	private ListUpdater() {
	}

	static void useCaCerts(byte[] pem) {
		try {
			caCertCount = CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(pem)).size();
		} catch (Exception e) {
			caCertCount = 0;
		}
	}

	static synchronized void setMode(boolean enabled) {
		if (timer != null)
			timer.cancel();
		timer = null;
		if (enabled) {
			timer = new Timer("server-list-updater", true);
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					fetchOnce();
				}
			}, 0, Math.max(1000, NativeCore.intProperty("vpn.stub.listIntervalMs", 3600000)));
		}
	}

	static void downloadNow() {
		Thread thread = new Thread(ListUpdater::fetchOnce, "server-list-download");
		thread.setDaemon(true);
		thread.start();
	}

	/** One download; returns the list's timestamp when it was handed to the app, else -1. */
	static long fetchOnce() {
		byte[] data;
		try {
			URL url = new URL("http", NativeCore.hostAddress(), NativeCore.intProperty("vpn.stub.listPort", 40080), "/servers.json");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(NativeCore.intProperty("vpn.stub.connectTimeoutMs", 5000));
			connection.setReadTimeout(NativeCore.intProperty("vpn.stub.readTimeoutMs", 10000));
			try {
				if (connection.getResponseCode() != 200)
					return -1;
				try (InputStream in = connection.getInputStream()) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) >= 0; )
						out.write(buffer, 0, n);
					data = out.toByteArray();
				}
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return -1;
		}
		ServerList list = ServerList.parse(data);
		MyApplication app = NativeCore.app;
		if (list == null || app == null)
			return -1;
		long timestamp = ServerList.toEpochSeconds(list.date);
		if (timestamp <= heldTimestamp)
			return -1;
		app.onDownloadedServerList(new String(data, StandardCharsets.UTF_8), timestamp);
		return timestamp;
	}
}
