/*
 * Delivers one ping result to the server selection screen: run stores the RTT in the activity's
 * pingResults map under the server id, then rebuilds the screen's content so the new value is
 * shown.
 */
package unnamed;

import android.app.Activity;

import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;

/**
 * Runs on the server selection screen's UI thread with one ping result (tag 0): the RTT in ms, or
 * a negative value when the server did not answer, is kept for the server and the screen redrawn.
 */
public final class PingResultRunnable implements Runnable {
    public final MyApplication application;
    public final String serverId;
    public final int rtt;
    public final Activity activity;
    public final byte tag;

    public PingResultRunnable(MyApplication application, String serverId, int rtt, Activity activity, byte tag) {
        this.application = application;
        this.serverId = serverId;
        this.rtt = rtt;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // The cast is unchecked, so this runnable can only be posted with a SelectServerActivity;
        // any other activity fails here with ClassCastException.
        SelectServerActivity activity = (SelectServerActivity) this.activity;
        // A later result for the same id replaces the earlier one.
        activity.pingResults.put(serverId, rtt);
        activity.setupContent();
    }
}
