/*
 * Runs the VPN session as a foreground service: onCreate prepares the notification, and connect
 * turns an "a.b.c.d:port" string into an address and port, gets a tunnel descriptor and starts a
 * VpnClientThread with them. A fresh connect saves the server and builds a new tunnel through
 * establishTunnel. A reconnect reuses a descriptor, taking one parked in PendingFdHolder when
 * present. The connectRequested and reconnectPending flags, the pending timer task and that shared
 * descriptor slot link connect, onDestroy and the static reconnect helper. The notification must
 * be built in onCreate before connect, because connect posts it through startForeground.
 */
package com.example.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import net.yovpn.client.R;

import unnamed.ConnectTimerTask;
import unnamed.ForegroundStarter;
import unnamed.IntParser;
import unnamed.NativeFuncsHolder;
import unnamed.NotificationBuilder;
import unnamed.PendingFdHolder;
import unnamed.StringTools;
import unnamed.MessageKey;
import unnamed.VpnClientThread;
import unnamed.VpnServiceBinder;

public final class MyVpnService extends VpnService {
	public final VpnServiceBinder binder = new VpnServiceBinder(this);
	/**
	 * Final and true, so the notification ID given to startForeground is always 1.
	 */
	public final boolean foregroundFlag = true;
	public NotificationManager notificationManager;
	public NotificationBuilder notificationBuilder;
	/**
	 * Set once startForeground has succeeded; connect then skips the call on later requests.
	 */
	public boolean foregroundStarted;
	/**
	 * Set by the first fresh connect and cleared on foreground failure or in onDestroy. While it
	 * is set, a new fresh connect only asks the running client to disconnect.
	 */
	public boolean connectRequested;
	public boolean reconnectPending;
	public boolean stopRequested;

	// the most recently requested server, as "address:port"
	public String lastServer = "";

	public int tunFd = -1;

	/**
	 * Every connect that passes the early return cancels this task and sets it to null.
	 */
	public ConnectTimerTask pendingTask;

	@Override
	public void onCreate() {
		super.onCreate();
		// Notification channels exist only from Android O, so notificationManager stays null on
		// older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel notificationChannel = new NotificationChannel("MyVpnNotificationChannelId", "Display active VPN session", importance);
			this.notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			this.notificationManager.createNotificationChannel(notificationChannel);
		}

		// Tapping the notification opens MainActivity in a new task, replacing any existing task.
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

		this.notificationBuilder = new NotificationBuilder(this, "MyVpnNotificationChannelId");
		this.notificationBuilder.notification.icon = R.drawable.notification_icon;
		this.notificationBuilder.contentIntent = pendingIntent;

		// An ongoing notification cannot be swiped away while the session runs.
		this.notificationBuilder.notification.flags |= Notification.FLAG_ONGOING_EVENT;
		this.notificationBuilder.priority = Notification.PRIORITY_DEFAULT;

		{
			final MyApplication application = MyApplication.instance;
			String text;
			// An empty server name gives the ID alone; otherwise the title reads "ID in Name".
			if ("".equals(application.selectedServerName)) {
				text = application.selectedServerId;
			} else {
				text = application.selectedServerId + " in " + application.selectedServerName;
			}

			this.notificationBuilder.contentTitle = NotificationBuilder.limitText(text);
		}

		// Overwrites the title set just above with the comma form that uses the localized country
		// name.
		updateNotificationText();

		// Only fields are set here; the notification is first built and shown by startForeground
		// in connect.
		this.notificationBuilder.contentText = NotificationBuilder.limitText("Connecting...");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return this.binder;
	}

	@Override
	public void onDestroy() {
		this.connectRequested = false;
		this.reconnectPending = false;
		// The atomic swap leaves -1 in the slot, so a concurrent connect cannot take a descriptor
		// that is closed here.
		final int pendingFd = PendingFdHolder.value.getAndSet(-1);
		// close a descriptor that was handed over but never taken
		if (0 <= pendingFd)
			NativeFuncsHolder.companion.close(pendingFd);
		NativeFuncsHolder.companion.disconnectVpnClientPermanently();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// a null intent means the system restarted the service on its own
		if (intent == null) {
			final MyApplication application = MyApplication.instance;
			application.statusMessage = MyApplication.getMessage(MessageKey.STATE_SERVICE_RESTARTED, application.language);
			MainActivity mainActivity = application.mainActivity;
			if (mainActivity != null) {
				mainActivity.showContent();
			}
		}
		// START_STICKY lets the system restart a killed service, which produces the null intent
		// handled above.
		return START_STICKY;
	}

	public static void reconnect(MyVpnService vpnService, String server, int vpnThreadEstablishTun) {
		// Bit 0x2 clear means reconnect; bit 0x2 set means a fresh connect. For example, 1
		// reconnects and 3 starts fresh. The -1 request ID becomes the tunnel descriptor unless a
		// pending one is found.
		vpnService.connect(-1, server, (vpnThreadEstablishTun & 0x00000002) == 0x00000000);
	}

	/**
	 * In reconnect mode, requestId is used as the tunnel descriptor and lastServer is left
	 * unchanged.
	 */
	public final void connect(int requestId, String server, boolean reconnect) {
		// on a fresh request the server is remembered; while a connection is already requested,
		// the running client is only told to disconnect once
		if (!reconnect) {
			this.lastServer = server;
			if (this.connectRequested) {
				this.reconnectPending = true;
				NativeFuncsHolder.companion.disconnectVpnClientOnce();
				return;
			}
			this.connectRequested = true;
		}

		// cancel a scheduled connect, if any
		TimerTask pendingTask = this.pendingTask;
		if (null != pendingTask)
			pendingTask.cancel();
		this.pendingTask = null;

		if (reconnect) {
			// take over a tunnel descriptor that is waiting to be used
			int pendingFd = PendingFdHolder.value.getAndSet(-1);

			// With no pending descriptor, requestId keeps the value passed in, which is -1 when
			// the call comes from reconnect.
			if (0 <= pendingFd) {
				requestId = pendingFd;
			}
		}

		// The service enters the foreground before the server string is checked, so it stays in
		// the foreground even when parsing fails below.
		if (!this.foregroundStarted) {
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					ForegroundStarter.startForeground(this, this.foregroundFlag ? 1 : 0, this.notificationBuilder.build());
				} else {
					startForeground(this.foregroundFlag ? 1 : 0, this.notificationBuilder.build());
				}
			} catch (Exception e) {
				// Clearing the flag makes the next fresh connect count as a new request, and
				// foregroundStarted stays false, so startForeground is tried again.
				this.connectRequested = false;

				Toast.makeText(this, MyApplication.getMessage(MessageKey.TOAST_FAILED_START_FOREGROUND, MyApplication.instance.language), Toast.LENGTH_SHORT).show();
				return;
			}

			this.foregroundStarted = true;
		}

		final List<String> addressPortSplit = StringTools.split(server, new String[]{":"});
		// Anything other than exactly one colon, such as a missing port, returns silently.
		if (2 != addressPortSplit.size())
			return;

		{
			final Integer port = IntParser.toIntOrNull(StringTools.trim(addressPortSplit.get(1)).toString());
			// Zero and values above 65535 are rejected.
			if (null == port || 0 == port || 65535 < port)
				return;

			final List<String> addressSplit = StringTools.split(addressPortSplit.get(0), new String[]{"."});
			if (4 != addressSplit.size())
				return;

			final var parsedAddress = new byte[4];
			for (int i = 0; i < 4; i++) {
				final Integer octet = IntParser.toIntOrNull(addressSplit.get(i));
				if (null == octet || 0xFF < octet)
					return;

				// byteValue keeps the low 8 bits, so 200 is stored as the byte -56 with the same
				// bit pattern.
				parsedAddress[i] = octet.byteValue();
			}

			final int vpnThreadEstablishedTun;
			if (reconnect) {
				// reuse the descriptor passed in by the caller
				vpnThreadEstablishedTun = requestId;
			} else {
				// Both ints become address bytes in native order inside establishTunnel. If the
				// tunnel cannot be established, -1 is passed on as the descriptor.
				vpnThreadEstablishedTun = establishTunnel(192, 8);
			}

			int address = ByteBuffer.wrap(parsedAddress).order(ByteOrder.nativeOrder()).getInt();

			NativeFuncsHolder.companion.fillVpnThreadServersFromGuiThread();

			new VpnClientThread(address, port, vpnThreadEstablishedTun, this).start();
		}
	}

	// sets the MTU, the default route, the tunnel address, the DNS server and the per-app rules,
	// then establishes the tunnel and hands its descriptor to native code; returns -1 if it could not be established
	public final int establishTunnel(int tunAddress, int dnsAddress) {
		int tunFd = -1;
		try {
			Builder builder = new Builder();
			int mtu = 1500;
			builder.setMtu(mtu);

			// route all IPv4 traffic through the tunnel
			builder.addRoute(InetAddress.getByAddress(new byte[4]), 0);
			{
				// Writes the int in native byte order and reads the four bytes back as an IPv4
				// address with a /30 prefix.
				var bytes = ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.nativeOrder()).putInt(tunAddress).array();
				builder.addAddress(InetAddress.getByAddress(bytes), 30);
			}
			{
				var bytes = ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.nativeOrder()).putInt(dnsAddress).array();
				builder.addDnsServer(InetAddress.getByAddress(bytes));
			}

			{
				final MyApplication application = MyApplication.instance;
				// Mode 1 tunnels only the listed apps and -1 tunnels all apps except the listed
				// ones. Any other value adds no per-app rules. VpnService.Builder rejects mixing
				// allowed and disallowed apps, so only one branch may run.
				if (1 == application.splitTunnelMode) {
					boolean weAreInAllowedApps = false;

					final String ourAppId = this.getPackageName();

					for (String allowedApp : (Set<String>) application.allowedApps) {
						// An app that is not installed makes the builder throw, which aborts the
						// whole tunnel setup through the catch below.
						builder.addAllowedApplication(allowedApp);
						if (!weAreInAllowedApps && ourAppId.equals(allowedApp))
							weAreInAllowedApps = true;
					}

					// our own app is always part of the allowed apps
					if (!weAreInAllowedApps)
						builder.addAllowedApplication(ourAppId);
				} else if (-1 == application.splitTunnelMode) {
					final String ourAppId = this.getPackageName();

					// our own app is never excluded
					for (String excludedApp : (Set<String>) application.excludedApps) {
						if (!ourAppId.equals(excludedApp))
							builder.addDisallowedApplication(excludedApp);
					}
				}
			}

			// establish returns null when the app is not prepared as a VPN, leaving tunFd at -1.
			ParcelFileDescriptor tunFileDescriptor = builder.establish();
			if (tunFileDescriptor != null) {
				// detachFd hands over the raw descriptor, so the ParcelFileDescriptor no longer
				// closes it.
				tunFd = tunFileDescriptor.detachFd();
				// native code takes over the tunnel descriptor
				NativeFuncsHolder.companion.replaceTunFd(tunFd);
			}
		} catch (Throwable throwable) {
			// Checked exceptions such as UnknownHostException leave unchanged; the throw keeps the
			// compiler from needing a return after it.
			throw sneakyThrow(throwable);
		}
		return tunFd;
	}

	public final void updateNotificationText() {
		String text;
		{
			final MyApplication application = MyApplication.instance;
			if ("".equals(application.selectedServerName)) {
				text = application.selectedServerId;
			} else {
				// Gives "ID, Country" with the country localized. Only the title field changes; no
				// notification is posted here.
				text = application.selectedServerId + ", " + application.localizeCountry(application.selectedServerName);
			}
		}
		this.notificationBuilder.contentTitle = NotificationBuilder.limitText(text);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
