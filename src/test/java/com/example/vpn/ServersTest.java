/*
 * Checks the server selection screen against the embedded list, the small signed SMALL list and a
 * list served by ListServerStub. Pings run in the background, so tests wait until pingResults
 * holds one entry per server before reading rows. A list reaches the app by being written to
 * servers.json and reloaded, picked as a file through Host.answer, or downloaded, and each way
 * must end with the same text in files/servers.json and its ids in serverNamesById. ids() and
 * startedScreen() read back the row order and the next app screen that was started.
 */
package com.example.vpn;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import stubs.core.ServerList;
import stubs.host.Host;
import stubs.server.ListServerStub;

/** Server selection: the list with pings, sorting, choosing, a list from a file, download and reset. */
public class ServersTest extends AppTest {
    /** aa001 (Sweden) has no listener on 8443, so its ping fails; the three sort orders differ. */
    static final String SMALL = ServerList.sign("{\"date\":\"2025-07-01 12:30\",\"servers\":["
            + "{\"id\":\"aa001\",\"cc\":\"se\",\"ports\":[8443]},{\"id\":\"bb001\",\"cc\":\"de\",\"ports\":[443]},"
            + "{\"id\":\"cc001\",\"cc\":\"at\",\"ports\":[1194]}]}");

    @Test
    public void changeShowsTheServersWithPingsAndTheChosenOneComesBackToTheMainScreen() throws Exception {
        // With transportMode 0 the screen is opened from the main screen's Change button, and
        // every embedded entry's ping is awaited.
        app.transportMode = 0;
        MainActivity main = launch(MainActivity.class);
        click(main, "Change");
        SelectServerActivity select = Host.launch(SelectServerActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> select.pingResults.size() == MyApplication.getServerEntries().length);
        List<String> screen = texts(select);
        // Each row is three texts in order: the clickable id, the country, then the ping result,
        // where a failed ping shows as "-".
        int row = screen.indexOf("[am001]");
        assertEquals(Arrays.asList("[Armenia]", "[" + select.pingResults.get("am001") + "]"), screen.subList(row + 1, row + 3));
        assertTrue(select.pingResults.get("am001") > 0);
        row = screen.indexOf("[at002]"); // listed on 8443, where nothing listens
        assertEquals(Arrays.asList("[Austria]", "[-]"), screen.subList(row + 1, row + 3));

        // Choosing a row finishes the screen, updates the main screen's server line and is stored,
        // since a fresh app from restart() reads the same id.
        click(select, "am001");
        assertTrue(select.isFinishing());
        assertTrue(texts(main).toString(), texts(main).contains("am001, Armenia"));
        assertEquals("am001", restart().selectedServerId);
    }

    @Test
    public void aServerThePort443ModeForbidsIsDimmedAndCannotBeChosen() {
        app.transportMode = 0;
        app.port443Mode = 3; // only 443: au004 lists 1194 only
        // am001 is chosen first so the test can show that clicking a dimmed row leaves the choice
        // unchanged.
        app.setTargetServer("am001", "am");
        SelectServerActivity select = launch(SelectServerActivity.class);
        assertFalse(Host.enabled(select, "au004"));
        assertTrue(Host.enabled(select, "am001"));
        // The click goes by the dimmed row's country text; it must neither finish the screen nor
        // change selectedServerId.
        click(select, "Australia");
        assertFalse(select.isFinishing());
        assertEquals("am001", app.selectedServerId);
    }

    @Test
    public void theHeadersSortByIdRttAndCountryAndTheColumnIsStored() throws Exception {
        // Writing servers.json and calling loadServerList() puts SMALL in place before the screen
        // opens, so only its three rows are pinged.
        Files.write(new File(app.getFilesDir(), "servers.json").toPath(), SMALL.getBytes(UTF_8));
        app.loadServerList();
        SelectServerActivity select = launch(SelectServerActivity.class);
        await(() -> select.pingResults.size() == 3);
        click(select, "ID");
        assertEquals(Arrays.asList("aa001", "bb001", "cc001"), ids(select));
        click(select, "RTT (ping)");
        List<String> byRtt = new ArrayList<>(Arrays.asList("bb001", "cc001"));
        // The expected order comes from the measured pings, ties broken by id, with the failed
        // ping last; e.g. bb001 at 3 ms and cc001 at 2 ms give cc001, bb001, aa001.
        byRtt.sort(Comparator.comparing((String id) -> select.pingResults.get(id)).thenComparing(id -> id));
        byRtt.add("aa001"); // its ping failed
        assertEquals(byRtt, ids(select));
        click(select, "Country");
        assertEquals(Arrays.asList("cc001", "bb001", "aa001"), ids(select)); // Austria, Germany, Sweden
        // The header of the active sort column carries an arrow.
        assertTrue(texts(select).contains("[↑ Country]"));
        // The last chosen column survives a restart and is read back as transportMode 1 for
        // Country.
        assertEquals(1, restart().transportMode);
    }

    @Test
    public void aListFileReplacesTheListAndABadOneOpensInvalidServerListFormat() throws Exception {
        SelectServerActivity select = launch(SelectServerActivity.class);
        assertFalse(Host.enabled(select, "Info")); // the embedded list: nothing to reset
        // Add then Load from file opens the document picker; Host.answer hands it SMALL as a
        // picked file and returns request code 0.
        click(select, "Add");
        click(select, "Load from file");
        assertEquals(0, Host.answer(select, SMALL));
        File stored = new File(app.getFilesDir(), "servers.json");
        // The picked text is copied unchanged into files/servers.json, and the list's own time
        // stamp shows with UTC after it.
        assertEquals(SMALL, new String(Files.readAllBytes(stored.toPath()), UTF_8));
        assertEquals(Arrays.asList("aa001", "bb001", "cc001"), ids(select).stream().sorted().collect(Collectors.toList()));
        assertTrue(texts(select).contains("2025-07-01 12:30 UTC"));
        assertTrue(Host.enabled(select, "Info"));
        // A good list starts no other screen of the app.
        assertEquals(null, startedScreen(select));

        click(select, "Add");
        click(select, "Load from file");
        // Changing an id after ServerList.sign makes the app refuse the list: it opens
        // InvalidServerListFormat and keeps SMALL's stored file and names.
        Host.answer(select, SMALL.replace("bb001", "bb002"));
        assertEquals(InvalidServerListFormat.class.getName(), startedScreen(select));
        assertEquals(SMALL, new String(Files.readAllBytes(stored.toPath()), UTF_8));
        assertTrue(app.serverNamesById.containsKey("bb001"));
    }

    @Test
    public void downloadTakesTheNewerListAndResetGoesBackToTheEmbeddedOneUntilTheNextDownload() throws Exception {
        File folder = new File(app.getCacheDir(), "lists");
        folder.mkdirs();
        Files.write(new File(folder, "servers.json").toPath(), SMALL.getBytes(UTF_8));
        // ListServerStub serves the files of this folder, so the download returns SMALL.
        ListServerStub.start(folder);
        SelectServerActivity select = launch(SelectServerActivity.class);
        click(select, "Add");
        click(select, "Download");
        // The download runs in the background, so the test waits for the new names, then for the
        // new time stamp and a ping for cc001.
        await(() -> app.serverNamesById.containsKey("aa001"));
        File stored = new File(app.getFilesDir(), "servers.json");
        assertEquals(SMALL, new String(Files.readAllBytes(stored.toPath()), UTF_8));
        await(() -> texts(select).contains("2025-07-01 12:30 UTC") && select.pingResults.containsKey("cc001"));

        // The reset under Info deletes files/servers.json, clears serverListLoaded and brings back
        // the embedded names such as am001 and their time stamp.
        click(select, "Info");
        click(select, "Reset server list to 2025-06-01 00:00");
        assertFalse(stored.exists());
        assertFalse(app.serverListLoaded);
        assertTrue(app.serverNamesById.containsKey("am001"));
        assertTrue(texts(select).contains("2025-06-01 00:00 UTC"));

        // A second download after the reset must store the file again, so the reset does not stop
        // later downloads.
        click(select, "Add");
        click(select, "Download");
        await(() -> stored.exists() && app.serverNamesById.containsKey("aa001"));
    }

    /** The server IDs the screen shows, in order. */
    private static List<String> ids(Activity activity) {
        // Keeps only clickable texts shaped like an id, two lower-case letters and three digits in
        // brackets, and strips the brackets; e.g. "[bb001]" gives bb001, while "[Info]" is
        // dropped.
        return texts(activity).stream().filter(t -> t.matches("\\[[a-z]{2}[0-9]{3}]"))
                .map(t -> t.substring(1, 6)).collect(Collectors.toList());
    }

    /** The next screen of the app the activity started (pickers skipped), or null. */
    private static String startedScreen(Activity activity) {
        // Drains the started-activity queue: intents with no component, such as a picker's, are
        // skipped and the first app screen is returned.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }
}
