/*
 * Checks the allowed-apps screen against the app's stored split tunnelling lists. In mode 1 a
 * toggled app goes into allowedApps; in mode -1 the All button first fills excludedApps with every
 * installed package and then empties it. Each mode leaves the other list untouched. The counts on
 * screen are compared with the package manager's own total, so the expected total is read from it
 * rather than counted from the installs here. Results are checked through the fields, the screens'
 * texts and, in the first test, a restart.
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import stubs.host.Host;

/** Allowed apps: the installed apps, toggling one or All edits the list of the split tunnelling mode. */
public class AllowedAppsTest extends AppTest {

    @Test
    public void settingsOpenTheAppListAndAToggledAppIsStoredInAllowedApps() throws Exception {
        Host.install("org.example.maps", "Maps");
        Host.install("org.example.mail", "Mail");
        // This is read after both installs, so it counts them together with whatever else the
        // package manager lists.
        int total = app.getPackageManager().getInstalledApplications(0).size();
        assertTrue(app.importClientKey(KEY));
        // Mode 1 with an empty allowedApps makes the main screen ask for apps to be selected.
        app.splitTunnelMode = 1;
        MainActivity main = launch(MainActivity.class);
        assertTrue(texts(main).contains("Please select the apps"));
        SettingsActivity settings = launch(SettingsActivity.class);
        click(settings, "Select apps to use VPN");
        // The settings screen only records the start; Host.launch runs that intent to bring up the
        // list.
        AllowedAppsActivity apps = Host.launch(AllowedAppsActivity.class, shadowOf(settings).getNextStartedActivity());
        // The app list loads in the background, so the test waits for a row. Rows appear in
        // brackets, like the other screens' buttons.
        await(() -> texts(apps).contains("[Maps]"));
        assertTrue(texts(apps).toString(), texts(apps).containsAll(Arrays.asList("VPN only for 0 out of " + total + " apps", "[Mail]")));

        click(apps, "Maps");
        assertEquals(Collections.singleton("org.example.maps"), app.allowedApps);
        assertTrue(app.excludedApps.isEmpty());
        assertTrue(texts(apps).contains("VPN only for 1 out of " + total + " apps"));
        assertTrue(texts(main).contains("Selected apps only: 1"));
        assertFalse(texts(main).contains("Please select the apps"));
        // restart() waits for the save and builds a new MyApplication over the same files, so this
        // shows the choice was written and is not only held in memory.
        assertEquals(Collections.singleton("org.example.maps"), restart().allowedApps);
    }

    @Test
    public void inExceptModeAllSelectsEveryAppThenClearsThem() throws Exception {
        Host.install("org.example.maps", "Maps");
        Set<String> installed = app.getPackageManager().getInstalledApplications(0).stream()
                .map(info -> info.packageName).collect(Collectors.toSet());
        int total = installed.size();
        app.splitTunnelMode = -1;
        // allowedApps gets an entry only so the final assertion can show that except mode never
        // touches it.
        app.allowedApps = new HashSet<>(Collections.singleton("org.example.kept"));
        app.excludedApps = new HashSet<>(Collections.singleton("org.example.maps"));
        AllowedAppsActivity apps = launch(AllowedAppsActivity.class);
        // The count starts at 1 because maps is already excluded.
        await(() -> texts(apps).contains("Except 1 out of " + total + " apps"));

        click(apps, "All"); // not all are selected yet: select them all
        assertEquals(installed, app.excludedApps);
        assertTrue(texts(apps).contains("Except " + total + " out of " + total + " apps"));
        click(apps, "All"); // all are selected: clear them
        assertTrue(app.excludedApps.isEmpty());
        assertTrue(texts(apps).contains("Except 0 out of " + total + " apps"));
        assertEquals(Collections.singleton("org.example.kept"), app.allowedApps);
    }
}
