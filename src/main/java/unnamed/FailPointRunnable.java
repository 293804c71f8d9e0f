/*
 * Appends a numbered fail-point line to the application's pendingMessage each time it runs, so
 * repeated runs build up one line per code.
 */
package unnamed;

import com.example.vpn.MyApplication;

// Records a native fail point in the debug text that the debug screen shows.
public final class FailPointRunnable implements Runnable {
    public final MyApplication application;
    public final int failCode;

    public FailPointRunnable(MyApplication application, int failCode) {
        this.application = application;
        this.failCode = failCode;
    }

    @Override
    public void run() {
        // One line per fail point, oldest first.
        String line = "fail point " + failCode;
        String text = application.pendingMessage;
        // Empty text gets the bare line, so the text never starts with a newline; codes 3 then 7
        // give "fail point 3\nfail point 7".
        application.pendingMessage = text.isEmpty() ? line : text + "\n" + line;
    }
}
