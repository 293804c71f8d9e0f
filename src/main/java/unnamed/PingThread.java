/*
 * Runs ping rounds on its own thread until no hosts are waiting. Each round loads the batch into
 * the native job queue, runs internalPingServers and forwards every result to onPingDone. Then,
 * under pingLock, it either copies serverIds and clears it for the next round, or clears
 * pingListStarted and stops. The check and the flag reset happen under one lock, so a host added
 * by startPingAll is either picked up here or starts a new thread.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

import android.os.ParcelFileDescriptor;

import com.example.vpn.MyApplication;
import com.example.vpn.NativeFuncs$Companion;

/**
 * Pings the given servers through the native ping queue and reports each result to
 * MyApplication.onPingDone. When a round ends, the hosts that startPingAll collected meanwhile are
 * taken under pingLock and pinged next; when there are none, pingListStarted is cleared, so the
 * next startPingAll starts a new thread.
 */
public final class PingThread extends Thread {
    public final Set hosts;
    public final int port443Mode;

    public PingThread(Set hosts, int port443Mode) {
        this.hosts = hosts;
        this.port443Mode = port443Mode;
    }

    @Override
    public void run() {
        MyApplication app = MyApplication.instance;
        NativeFuncs$Companion companion = NativeFuncsHolder.companion;
        ParcelFileDescriptor[] pipe = null;
        try {
            // The native ping waits on the read end too, so writing to the pipe would wake it.
            pipe = ParcelFileDescriptor.createPipe();
        } catch (IOException ignored) {
        }
        // If createPipe fails, the native ping gets -1 in place of a descriptor.
        int readPfd = pipe != null ? pipe[0].getFd() : -1;

        Set batch = hosts;
        while (batch != null) {
            // The queue is emptied first, so no job left from the previous round is pinged again.
            companion.internalResetPingPendingJobs();
            for (Object host : batch) {
                companion.internalPushPingPendingJob((String) host);
            }
            // The return value is the number of results, which are then read back by index from 0
            // to count - 1.
            int count = companion.internalPingServers(readPfd);
            for (int i = 0; i < count; i++) {
                app.onPingDone(companion.internalGetPingResultServerId(i), companion.internalGetPingResultRtt(i));
            }

            // Both the emptiness check and the flag reset happen under this lock, so no host can
            // be added between them unnoticed.
            synchronized (app.pingLock) {
                if (app.serverIds.isEmpty()) {
                    app.pingListStarted = false;
                    batch = null;
                } else {
                    // The batch is copied before clear(), so the next round does not see the set
                    // emptied under it.
                    batch = CollectionUtils.toSet(app.serverIds);
                    app.serverIds.clear();
                }
            }
        }

        // Both ends are closed only after the loop ends, so every round uses the same pipe.
        if (pipe != null) {
            try {
                pipe[0].close();
                pipe[1].close();
            } catch (IOException ignored) {
            }
        }
    }
}
