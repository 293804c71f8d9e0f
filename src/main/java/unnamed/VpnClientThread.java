/*
 * Runs one blocking native client call on its own thread. When the call returns, the thread picks
 * the next step from the service's connectRequested and reconnectPending flags. Stopping and
 * retrying are posted to MyApplication's mainHandler. A server switch calls connect directly from
 * this thread.
 */
package unnamed;

import com.example.vpn.MyApplication;
import com.example.vpn.MyVpnService;

// Runs the native VPN client for one connection attempt. When it returns, the attempt is
// followed by a reconnect to another server, a retry after a pause, or the end of the session.
public final class VpnClientThread extends Thread {
    public final int address;
    public final int port;
    public final int tunFd;
    public final MyVpnService service;

    public VpnClientThread(int address, int port, int tunFd, MyVpnService service) {
        this.address = address;
        this.port = port;
        this.tunFd = tunFd;
        this.service = service;
    }

    @Override
    public void run() {
        MyVpnService service = this.service;
        // onVpnSessionUp runs on this thread and stores the tunnel it establishes (and hands to
        // native code) in tunFd, so after the call tunFd is the open tunnel.
        service.tunFd = this.tunFd;
        // Blocks until the native client ends this attempt; everything after it runs once the
        // attempt is over.
        NativeFuncsHolder.companion.vpnClient(this.address, this.port, this.tunFd);
        // The tunnel is kept for the next attempt; ServiceRunnable 2 closes it when none follows.
        PendingFdHolder.value.set(service.tunFd);

        MyApplication application = MyApplication.instance;
        if (!service.connectRequested) {
            // No connection is wanted any more. Tag 2 is posted rather than called here, so it
            // runs on the main thread.
            application.mainHandler.post(new ServiceRunnable(service, (byte) 2));
        } else if (service.reconnectPending) {
            // another server was requested while this one was in use
            service.reconnectPending = false;
            service.connect(-1, service.lastServer, true);
        } else {
            application.mainHandler.post(new VpnStateRunnable(application, (byte) 11));
            // Retry: the task is kept in pendingTask and runs on the shared timer after 5000 ms.
            ConnectTimerTask task = new ConnectTimerTask(service);
            service.pendingTask = task;
            ConnectTimerTask.timer.schedule(task, 5000L);
        }
    }
}
