/*
 * Drives MainActivity through the shared AppTest harness: each test sets fields on app, launches
 * the screen, then reads its texts or clicks its labels and checks what shows or which activity
 * starts. A change made to app after launch shows only once idle() lets the main looper redraw, so
 * every later read follows an idle().
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;

/** Main screen: server, key, status, block reason and its buttons. */
public class MainScreenTest extends AppTest {

    @Test
    public void showsServerAndAsksForAKeyThenShowsTheImportedKey() {
        // No key is imported yet, so the screen must ask for one and show the IP as unprotected
        // next to the chosen server.
        app.setTargetServer("de001", "de");
        MainActivity main = launch(MainActivity.class);
        List<String> screen = texts(main);
        assertTrue(screen.toString(), screen.contains("de001, Germany"));
        assertTrue(screen.contains("No access key configured"));
        assertTrue(screen.contains("Please load a key"));
        assertTrue(screen.contains("IP: Unprotected"));

        assertTrue(app.importClientKey(KEY));
        // The import changes app state only; idle() runs the pending redraw before the texts are
        // read again.
        idle();
        screen = texts(main);
        assertTrue(screen.toString(), screen.contains("Key ID: " + KEY_ID));
        assertTrue(!screen.contains("Please load a key"));
    }

    @Test
    public void aServerThePort443ModeForbidsIsShownAsNoUsableServer() {
        app.setTargetServer("au004", "au"); // listed on port 1194 only
        // Mode 3 allows port 443 only, so a server without 443 still shows its id but counts as no
        // usable server.
        app.port443Mode = 3;
        MainActivity main = launch(MainActivity.class);
        List<String> screen = texts(main);
        assertTrue(screen.toString(), screen.contains("au004"));
        assertTrue(screen.contains("Please select a server"));
    }

    @Test
    public void buttonsOpenTheirScreensAndTheKeyFilePicker() {
        MainActivity main = launch(MainActivity.class);
        // started() takes the next intent from the started-activity queue, so each check must
        // follow its own click in this order.
        click(main, "Change");
        assertEquals(SelectServerActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, "Manage keys");
        assertEquals(ManageKeysYoActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, "Settings");
        assertEquals(SettingsActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, "Ver. 1.0");
        assertEquals(DebugActivity.class.getName(), started(main).getComponent().getClassName());
        // The key file picker is started for a result with the open-document action, so it is read
        // from the for-result queue instead.
        click(main, "From file");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aStatusChangeRedrawsTheScreen() {
        MainActivity main = launch(MainActivity.class);
        // The status comes from the app, not from the screen; the screen redraws by itself once
        // the looper runs.
        app.onTcpConnectionRefused();
        idle();
        assertTrue(texts(main).toString(), texts(main).contains("TCP connection refused"));
    }
}
