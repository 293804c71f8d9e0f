/*
 * A TimerTask that runs on the shared daemon timer once the retry pause is over.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import com.example.vpn.MyApplication;
import com.example.vpn.MyVpnService;

// The retry after a pause: connects again to the last server, reusing the kept tunnel, unless
// the connection was given up meanwhile, in which case the session ends.
public final class ConnectTimerTask extends TimerTask {
    /**
     * A daemon timer, so pending retries never keep the process alive; all tasks share its single
     * thread.
     */
    public static final Timer timer = new Timer(true);
    public final MyVpnService service;

    public ConnectTimerTask(MyVpnService service) {
        this.service = service;
    }

    @Override
    public void run() {
        MyVpnService service = this.service;
        if (service.connectRequested) {
            // a server switch asked for during the pause is served by this connect
            service.reconnectPending = false;
            service.connect(-1, service.lastServer, true);
        } else {
            // The teardown is posted to the main thread instead of running on the timer thread.
            MyApplication.instance.mainHandler.post(new ServiceRunnable(service, (byte) 2));
        }
    }
}
