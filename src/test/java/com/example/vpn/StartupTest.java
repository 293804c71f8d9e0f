/*
 * Covers what the app restores when it starts: restart() builds a fresh MyApplication that must
 * read back the key, settings and server choice stored by the one before. The tests also check
 * that a servers.json file replaces the embedded list, that a stored automatic update fetches a
 * newer list after restart, and that importClientKey stores only a key it accepts.
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

/** Start-up: key reload, stored settings, the server list and the automatic server choice. */
public class StartupTest extends AppTest {

    @Test
    public void storedKeyAndSettingsComeBackAfterRestart() throws Exception {
        assertTrue(app.importClientKey(KEY));
        app.port443Mode = 3;
        app.splitTunnelMode = -1;
        app.setTargetServer("de001", "de");
        MyApplication next = restart();
        // clientKey holds the key's id, not the full key text.
        assertEquals(KEY_ID, next.clientKey);
        assertEquals("de001", next.selectedServerId);
        assertEquals("de", next.selectedServerName);
        assertEquals(3, next.port443Mode);
        assertEquals(-1, next.splitTunnelMode);
    }

    @Test
    public void serverIsChosenByTimeZoneWhenNoneIsStored() throws Exception {
        // The servers the app may pick under a UTC+5 default time zone; eight restarts with no
        // stored choice must each pick one of them and take its name from serverNamesById.
        List<String> eastOnly = Arrays.asList("al003", "am001", "bg003", "ca004", "cr001", "cy002", "cz003", "de003",
                "dk002", "es002", "fi003", "fr004", "gr002", "hr001", "hu001", "ie003", "il002", "is001", "it004", "jp002",
                "kz001", "lt005", "lv001", "md002", "mk003", "nl002", "no002", "pl004", "pt001", "qa001", "ro003", "rs002",
                "sa001", "si002", "sg005", "sk003", "th001", "tw001", "uk003", "us004", "za003");
        // setDefault changes the time zone for the whole JVM, not only this app.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        for (int i = 0; i < 8; i++) {
            restart(true);
            assertTrue(app.selectedServerId, eastOnly.contains(app.selectedServerId));
            assertEquals(app.serverNamesById.get(app.selectedServerId), app.selectedServerName);
        }
    }

    @Test
    public void serversJsonTakesOverFromTheEmbeddedList() throws Exception {
        Files.write(new File(app.getFilesDir(), "servers.json").toPath(), newerList().getBytes(StandardCharsets.UTF_8));
        app.loadServerList();
        assertTrue(app.serverListLoaded);
        assertTrue(app.serverNamesById.containsKey("de009"));
        // de001 from the embedded list is gone, so the file replaces the list instead of adding to
        // it.
        assertFalse(app.serverNamesById.containsKey("de001"));
    }

    @Test
    public void storedAutoUpdateFetchesTheListServersNewerListAfterRestart() throws Exception {
        serveNewerList();
        app.autoReconnect = true;
        // persistAppLists() stores autoReconnect, the automatic update choice, so the next start
        // reads it and starts the update.
        app.persistAppLists();
        restart();
        await(() -> app.serverNamesById.containsKey("de009"));
        // Turns the update mode off again in the shared static companion holder that the start
        // switched on.
        unnamed.NativeFuncsHolder.companion.setServerListUpdateMode(false);
    }

    @Test
    public void importClientKeyAcceptsAValidKeyAndRejectsAnother() throws Exception {
        // A rejected key leaves clientKey null and writes no client_key.txt; an accepted one
        // stores its full text in that file.
        assertFalse(app.importClientKey("VPNK-3f2a91bc5d7e4c60a1b2c3d4e5f60718-c253655e"));
        assertNull(app.clientKey);
        assertFalse(new File(app.getFilesDir(), "client_key.txt").exists());
        assertTrue(app.importClientKey(KEY));
        assertEquals(KEY_ID, app.clientKey);
        assertEquals(KEY, new String(Files.readAllBytes(new File(app.getFilesDir(), "client_key.txt").toPath()),
                StandardCharsets.UTF_8));
    }
}
