/*
 * Runs when the server refuses the key. It picks the message by comparing expiry with the device
 * clock, stores it as both the status and the pending reason with the failed colour, and asks an
 * open main screen to redraw.
 */
package unnamed;

import com.example.vpn.MyApplication;

// The server refused the key. expiry is the end of the key's access in Unix milliseconds, 0 when
// not given. An expiry already past by this device's clock reads as "expired" (unclear, as the
// clock may be wrong); otherwise the refusal is shown as plain access denied.
public final class AccessDeniedRunnable implements Runnable {
    public final MyApplication application;
    public final long expiry;

    public AccessDeniedRunnable(MyApplication application, long expiry) {
        this.application = application;
        this.expiry = expiry;
    }

    @Override
    public void run() {
        MyApplication application = this.application;
        // The 0 < expiry test stops a missing expiry from counting as already past. For example,
        // expiry 1000 with the clock at 5000 gives STATE_EXPIRED_UNCLEAR, while expiry 0 always
        // gives STATE_ACCESS_DENIED.
        MessageKey key = 0 < expiry && expiry <= System.currentTimeMillis()
                ? MessageKey.STATE_EXPIRED_UNCLEAR : MessageKey.STATE_ACCESS_DENIED;
        application.statusColor = StatusColors.FAILED;
        application.pendingReason = application.statusMessage = MyApplication.getMessage(key, application.language);
        // The fields are set first, so a main screen opened later still finds the message; only an
        // open one is redrawn now.
        if (application.mainActivity != null) {
            application.mainActivity.showContent();
        }
    }
}
