/*
 * Runs its steps in a fixed order: write the file, record the timestamp, reload the list, then
 * ping; an IOException while writing ends the run before any later step.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import com.example.vpn.MyApplication;

/**
 * Takes a server list the updater downloaded: stores it as servers.json, tells the updater that
 * this version is held, loads it and, while the server screen is open, pings its servers.
 */
public final class DownloadedListRunnable implements Runnable {
    public final MyApplication application;
    public final String serverList;
    public final long timestamp;

    public DownloadedListRunnable(MyApplication application, String serverList, long timestamp) {
        this.application = application;
        this.serverList = serverList;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        MyApplication app = application;
        try {
            // Mode "rw" creates the file if absent and writes from offset 0 over the old content.
            RandomAccessFile output = new RandomAccessFile(new File(app.getApplicationContext().getFilesDir(), "servers.json"), "rw");
            // setLength below uses this UTF-8 byte count; for example, a 300-byte list written
            // over a 500-byte file would otherwise keep 200 stale bytes.
            byte[] bytes = serverList.getBytes(StandardCharsets.UTF_8);
            output.write(bytes);
            // Truncates what a longer earlier list left behind.
            output.setLength(bytes.length);
            output.close();
        } catch (IOException ignored) {
            // Not stored: the list in use stays, and the updater will offer this version again.
            return;
        }
        // Reached only after a successful write, so a version is never reported as held unless it
        // was stored.
        NativeFuncsHolder.companion.applyServerListTimestampAlreadyHave(timestamp);
        app.loadServerList();
        // The ping waits on the server-selection activity being set; the reload above runs either
        // way.
        if (app.selectServerActivity != null) {
            app.startPingAll();
        }
    }
}
