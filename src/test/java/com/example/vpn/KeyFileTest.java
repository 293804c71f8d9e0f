/*
 * Tests loading a key from a file picked on the main screen. A file of up to 4095 bytes holding
 * the key and trailing spaces is imported. An empty file, a 4096-byte file and a key with a
 * changed final part each start InvalidKeyFormat and leave no key set. It also checks the text of
 * both invalid-format screens.
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;

import stubs.host.Host;

/** Key file picked from the main screen (request 1), and the two invalid-format screens. */
public class KeyFileTest extends AppTest {

    /** The key padded with spaces (ignored around a key) to the given length in bytes. */
    private static String keyFile(int bytes) {
        // KEY is ASCII, so its length in chars equals its length in bytes. keyFile(4095) adds 4095
        // minus KEY.length() spaces.
        return KEY + " ".repeat(bytes - KEY.length());
    }

    @Test
    public void aPickedKeyFileOfUpTo4095BytesIsImportedAndShown() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main, "From file");
        // Host.answer hands the text back as the picked file's content and returns the request's
        // code.
        assertEquals(1, Host.answer(main, keyFile(4095)));
        assertEquals(KEY_ID, app.clientKey);
        assertTrue(texts(main).contains("Key ID: " + KEY_ID));
    }

    @Test
    public void anEmptyTooLongOrRejectedFileOpensTheInvalidKeyScreen() throws Exception {
        MainActivity main = launch(MainActivity.class);
        Intent started = null;
        for (String file : new String[] {"", keyFile(4096), KEY.replace("c253655d", "c253655e")}) {
            click(main, "From file");
            assertEquals(1, Host.answer(main, file));
            started = shadowOf(main).getNextStartedActivity();
            // The file's length is put in the message, so a failure shows which of the three files
            // it was.
            assertEquals(file.length() + " bytes", InvalidKeyFormat.class.getName(), started.getComponent().getClassName());
        }
        assertNull(app.clientKey);
        // Only the last started intent is launched, to check the screen's text.
        assertEquals(Arrays.asList("Invalid key"), texts(Host.launch(InvalidKeyFormat.class, started)));
    }

    @Test
    public void theInvalidServerListScreenShowsItsText() {
        assertEquals(Arrays.asList("Invalid server list format or signature"),
                texts(launch(InvalidServerListFormat.class)));
    }
}
