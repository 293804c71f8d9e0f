/*
 * Writes the address into MyApplication.visibleIp and, when a main activity is set, asks it to
 * show its content again.
 */
package unnamed;

import com.example.vpn.MyApplication;

// Stores the address the server sees us at (a<<24 | b<<16 | c<<8 | d, 0 = unknown) in the
// field the main screen shows as the visible IP, then redraws it.
public final class VisibleIpRunnable implements Runnable {
    public final MyApplication application;
    public final int address;
    public final byte action;

    public VisibleIpRunnable(MyApplication application, int address, byte action) {
        this.application = application;
        this.address = address;
        this.action = action;
    }

    @Override
    public void run() {
        MyApplication application = this.application;
        // A first part of 128 or more sets bit 31, so the stored int is negative; only 0 means
        // unknown.
        application.visibleIp = this.address;
        // With no main activity, the address only waits in visibleIp until content is next shown.
        if (application.mainActivity != null) {
            application.mainActivity.showContent();
        }
    }
}
