// The start command's host (stand-in for the Android device that would run the app): it starts
// the server stand-ins on loopback, lets Robolectric create MyApplication, launches an activity and
// prints the texts its screen shows; then it clicks the given labels in order, answering what
// Android would (document picker, VPN consent, starting and binding MyVpnService), and prints the
// screen after each click. Run by the README's start command; not a test.
//   -Dstart.activity=MainActivity   activity of com.example.vpn to launch (KeyImport takes -Dstart.uri)
//   -Dstart.clicks="Change|de001"   labels to click, in order; "Back" closes the current screen,
//                                   "Tile" clicks the quick-settings tile, "type N text" types into
//                                   the N-th text field, "Wait" lets ~2 s of real time pass
//   -Dstart.apps=org.example.maps=Maps,...   other apps installed on the device (package=label)
//   -Dstart.key=...  / -Dstart.list=path   the document picked for a key file / a server list
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.vpn.MyQSTileService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ListServerStub;
import stubs.server.VpnServerStub;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static MyQSTileService tile;

    @Test
    public void run() throws Exception {
        VpnServerStub.start();
        ListServerStub.start(new java.io.File(System.getProperty("start.lists", "stubs/data")));
        try {
            Host.provideVpnService();
            for (String app : System.getProperty("start.apps", "").split(",")) {
                if (!app.isEmpty()) {
                    Host.install(app.split("=", 2)[0], app.substring(app.indexOf('=') + 1));
                }
            }
            String name = System.getProperty("start.activity", "MainActivity");
            Class<? extends Activity> type = Class.forName("com.example.vpn." + name).asSubclass(Activity.class);
            Intent intent = new Intent();
            String uri = System.getProperty("start.uri");
            if (uri != null) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
            }
            Deque<Activity> screens = new ArrayDeque<>();
            screens.push(Host.launch(type, intent));
            print(screens.peek());
            String clicks = System.getProperty("start.clicks", "");
            for (String label : clicks.isEmpty() ? new String[0] : clicks.split("\\|")) {
                Activity current = screens.peek();
                System.out.println("> " + label);
                if (label.equals("Back")) {
                    // Back only calls finish(). On Android the back key goes through the
                    // activity's own back handling (onBackPressed or its registered callbacks),
                    // which this skips.
                    current.finish();
                } else if (label.equals("Tile")) {
                    System.out.println("== Tile: " + clickTile() + " ==");
                } else if (label.equals("Wait")) {
                    for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
                        Host.idle();
                        Thread.sleep(50);
                    }
                } else if (label.startsWith("type ")) {
                    String[] parts = label.split(" ", 3);
                    if (!Host.type(current, Integer.parseInt(parts[1]) - 1, parts.length > 2 ? parts[2] : "")) {
                        System.out.println("  (no text field " + parts[1] + " on this screen)");
                        continue;
                    }
                } else if (!Host.click(current, label)) {
                    System.out.println("  (no clickable \"" + label + "\" on this screen)");
                    continue;
                }
                Intent started = shadowOf(current).getNextStartedActivity();
                if (Host.answer(current, document()) >= 0) {
                    // what the answer started (e.g. the invalid-key screen), if anything
                    started = shadowOf(current).getNextStartedActivity();
                }
                if (started != null && started.getComponent() != null) {
                    Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                    screens.push(Host.launch(next, started));
                } else if (started != null && started.getAction() != null) {
                    // Android would hand an intent with no component to whatever app resolves it.
                    // Here nothing opens and only the action and data are printed.
                    System.out.println("  (opens outside the app: " + started.getAction() + " " + started.getData() + ")");
                }
                // The bottom screen is never popped. On Android, finishing the last activity
                // closes the task; here the finished screen is still printed.
                while (screens.size() > 1 && screens.peek().isFinishing()) {
                    screens.pop();
                }
                Host.idle();
                print(screens.peek());
            }
        } finally {
            VpnServerStub.stop();
            ListServerStub.stop();
        }
    }

    /** What the quick-settings panel does: adds the tile and listens the first time, then clicks it. */
    private static String clickTile() {
        // Android calls onStopListening when the panel closes and onStartListening each time it
        // opens again. This host adds the tile and starts listening once, then never stops.
        if (tile == null) {
            tile = Robolectric.setupService(MyQSTileService.class);
            tile.onTileAdded();
            tile.onStartListening();
        }
        tile.onClick();
        return new String[]{"Unavailable", "Inactive", "Active"}[tile.getQsTile().getState()];
    }

    private static String document() throws java.io.IOException {
        String list = System.getProperty("start.list");
        if (list != null) {
            return new String(Files.readAllBytes(Paths.get(list)), StandardCharsets.UTF_8);
        }
        return System.getProperty("start.key");
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : Host.texts(activity)) {
            System.out.println("  " + text);
        }
        for (String text : Host.dialog().keySet()) {
            System.out.println("  dialog [" + text + "]");
        }
    }
}
