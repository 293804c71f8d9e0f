/*
 * Exercises SettingsActivity row by row: choose() clicks a row by its full label, which joins the
 * row title and its current value, then clicks an option in the menu it opens. Tests then check
 * app fields, the other open screens and, after restart(), the stored values. Because a label
 * holds the current value, it changes once a choice is made, as the second language choice shows.
 * Some rows change MainActivity's block reason or which servers may be chosen, so the main screen
 * is launched alongside.
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** Settings: every row's choice is applied, stored and back after a restart. */
public class SettingsTest extends AppTest {

    /** Opens a row's menu and picks an option. */
    static void choose(SettingsActivity settings, String row, String option) {
        // The first click opens a dropdown menu in its own popup window, whose items Host.click
        // also finds.
        click(settings, row);
        click(settings, option);
    }

    @Test
    public void settingsOpenFromTheMainScreenAndEveryChoiceSurvivesARestart() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main, "Settings");
        assertEquals(SettingsActivity.class.getName(), started(main).getComponent().getClassName());
        SettingsActivity settings = launch(SettingsActivity.class);
        List<String> before = texts(settings);
        // Clicking the kill switch row must leave every text on the screen as it was.
        click(settings, "Kill switch (block Internet when VPN connection is lost) On (always)");
        assertEquals(before, texts(settings));
        choose(settings, "Theme Auto", "Night");
        choose(settings, "Use VPN for (split tunnelling) All apps", "All apps except specified");
        choose(settings, "Using port 443 (HTTPS) Automatically", "Prefer others");
        choose(settings, "Update server list automatically Disabled", "Enabled");
        // The night theme applies at once, both to the app and to UiModeManager's night mode.
        assertTrue(app.isDarkThemeActive());
        UiModeManager uiMode = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).getApplicationNightMode());
        // After restart the stored choices read back: all apps except specified as splitTunnelMode
        // -1, Prefer others as port443Mode 2, and automatic list updates as autoReconnect true.
        restart();
        assertEquals(-1, app.splitTunnelMode);
        assertEquals(2, app.port443Mode);
        assertTrue(app.autoReconnect);
        assertTrue(app.isDarkThemeActive());
        // The except mode adds a Select excepted apps row below the split tunnelling row.
        assertTrue(texts(launch(SettingsActivity.class)).containsAll(Arrays.asList("[Theme Night]",
                "[Use VPN for (split tunnelling) All apps except specified]", "[Select excepted apps]",
                "[Using port 443 (HTTPS) Prefer others]", "[Update server list automatically Enabled]")));
    }

    @Test
    public void languageChoiceRedrawsTheScreensInRussianAndIsStored() throws Exception {
        MainActivity main = launch(MainActivity.class);
        SettingsActivity settings = launch(SettingsActivity.class);
        // Choosing Russian redraws both the settings screen and the main screen already open,
        // without restarting them.
        choose(settings, "Language Auto", "Русский");
        assertTrue(texts(settings).containsAll(Arrays.asList("[Оформление Автоматически]", "[Изменить]")));
        assertTrue(texts(main).contains("[Настройки]"));
        restart();
        // A language chosen by hand is stored as its code with languageAuto false; Auto instead
        // takes the default locale's language.
        assertEquals("ru", app.language);
        assertFalse(app.languageAuto);
        settings = launch(SettingsActivity.class);
        choose(settings, "Language Русский", "Auto");
        assertTrue(app.languageAuto);
        assertEquals(Locale.getDefault().getLanguage(), app.language);
        assertTrue(texts(settings).contains("[Theme Auto]"));
    }

    @Test
    public void selectedAppsOnlyWithNoAppsBlocksConnecting() throws Exception {
        // A key is imported first, so the empty app list is the only block reason left.
        assertTrue(app.importClientKey(KEY));
        MainActivity main = launch(MainActivity.class);
        SettingsActivity settings = launch(SettingsActivity.class);
        choose(settings, "Use VPN for (split tunnelling) All apps", "Selected apps only");
        click(settings, "Select apps to use VPN");
        assertEquals(AllowedAppsActivity.class.getName(), started(settings).getComponent().getClassName());
        List<String> screen = texts(main);
        // With selected apps only and none chosen, the main screen asks for apps while the Connect
        // button still shows.
        assertTrue(screen.contains("Please select the apps"));
        assertTrue(screen.contains("Connect"));
    }

    @Test
    public void whileConnectedTheSplitTunnellingCannotBeChanged() {
        // With connectRequested set, the split tunnelling row shows a notice instead of its menu
        // of options.
        app.splitTunnelMode = 1;
        app.connectRequested = true;
        SettingsActivity settings = launch(SettingsActivity.class);
        click(settings, "Use VPN for (split tunnelling) Selected apps only");
        List<String> screen = texts(settings);
        assertTrue(screen.contains("Disconnect to modify the app list"));
        assertFalse(screen.contains("[All apps]"));
    }

    @Test
    public void port443ModeSetsTheBlockReasonAndTheServersThatMayBeChosen() throws Exception {
        assertTrue(app.importClientKey(KEY));
        app.setTargetServer("au004", "au");
        // au004 has no port 443: Only 443 makes it unusable and the main screen asks for another
        // server, while Forbid 443 makes it usable again.
        app.transportMode = 0;
        MainActivity main = launch(MainActivity.class);
        SettingsActivity settings = launch(SettingsActivity.class);
        choose(settings, "Using port 443 (HTTPS) Automatically", "Only 443");
        assertTrue(texts(main).contains("Please select a server"));
        List<String> servers = texts(launch(SelectServerActivity.class));
        // au004 still shows on the server screen but without brackets, as it cannot be clicked,
        // while am001 stays clickable.
        assertTrue(servers.contains("au004") && servers.contains("[am001]"));
        choose(settings, "Using port 443 (HTTPS) Only 443", "Forbid 443");
        assertFalse(texts(main).contains("Please select a server"));
    }

    @Test
    public void serverListAutoUpdateFetchesTheListServersNewerList() throws Exception {
        // serveNewerList() offers the list that holds de009 for download.
        serveNewerList();
        SettingsActivity settings = launch(SettingsActivity.class);
        choose(settings, "Update server list automatically Disabled", "Enabled");
        // The update runs off the main thread, so the loop alternates idle() and a 50 ms sleep, at
        // most 100 times, about 5 seconds, before the final check.
        for (int i = 0; i < 100 && !app.serverNamesById.containsKey("de009"); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(app.serverNamesById.containsKey("de009"));
        // Turning the update off again clears autoReconnect.
        choose(settings, "Update server list automatically Enabled", "Disabled");
        assertFalse(app.autoReconnect);
    }

    @Test
    public void accountShowsTheLoginWithThePasswordHiddenAndChangeOpensItsScreen() {
        // The stored password must never reach any screen text, only the hidden placeholder.
        app.accountLogin = "user7";
        app.accountPassword = "secret7";
        SettingsActivity settings = launch(SettingsActivity.class);
        List<String> screen = texts(settings);
        assertTrue(screen.containsAll(Arrays.asList("Login: user7", "password: (hidden)")));
        assertFalse(screen.toString().contains("secret7"));
        click(settings, "Change");
        assertEquals(ChangeLoginPasswordActivity.class.getName(), started(settings).getComponent().getClassName());
    }
}
