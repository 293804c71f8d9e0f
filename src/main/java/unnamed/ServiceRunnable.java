/*
 * Posted to the service's main thread so that notification and lifecycle changes happen there.
 * Every action byte other than 0 and 1 takes the teardown path.
 */
package unnamed;

import android.app.NotificationManager;

import com.example.vpn.MyApplication;
import com.example.vpn.MyVpnService;

// Runs on the main thread for the VPN service: 0 = session down and 1 = session up update the
// notification text; 2 = the client has ended and no retry follows, so the kept tunnel is
// closed and, unless a new connection was requested meanwhile, the service leaves the
// foreground and stops.
public final class ServiceRunnable implements Runnable {
    public final MyVpnService service;
    public final byte action;

    public ServiceRunnable(MyVpnService service, byte action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public void run() {
        MyVpnService service = this.service;
        switch (action) {
            // limitText trims the text before it is stored on the builder. Nothing on screen
            // changes until the notify call below.
            case 0 -> service.notificationBuilder.contentText = NotificationBuilder.limitText("Connecting...");
            case 1 -> service.notificationBuilder.contentText = NotificationBuilder.limitText("Connected");
            default -> {
                // getAndSet(-1) claims the descriptor atomically. A second teardown therefore
                // finds -1 and does not close the same descriptor twice.
                int fd = PendingFdHolder.value.getAndSet(-1);
                if (fd >= 0) {
                    NativeFuncsHolder.companion.close(fd);
                }
                // A set connectRequested means a new session is starting, and stopping here would
                // end it, so the service is kept running.
                if (!service.connectRequested) {
                    new VpnStateRunnable(MyApplication.instance, (byte) 10).run();
                    // This is cleared before stopForeground, so a later status update no longer
                    // posts a notification for a service that is leaving.
                    service.foregroundStarted = false;
                    service.stopForeground(true);
                    service.stopSelf();
                }
                return;
            }
        }
        // the notification shows the new text once it is posted again under the same id
        NotificationManager notificationManager = service.notificationManager;
        // No notification is posted before the foreground has started or when there is no manager.
        // The id is taken from foregroundFlag.
        if (service.foregroundStarted && notificationManager != null) {
            notificationManager.notify(service.foregroundFlag ? 1 : 0, service.notificationBuilder.build());
        }
    }
}
