/*
 * Tests the key screens and the account settings. A key link opens KeyImport, which shows the key
 * ID; Use it stores the key, finishes the screen and starts the main screen. An invalid link shows
 * Invalid key, and a new intent replaces it. Manage keys opens four web pages through two pairs of
 * buttons with the same names, pressed by position with clickNth. A saved login and password show
 * in settings and survive restart(), and fail points reported to the app show on the debug screen.
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;

import stubs.host.Host;

/** Key links (KeyImport) and Manage keys, Change login/password and the debug screen. */
public class KeysTest extends AppTest {

    private static Intent link(String key) {
        // Wraps the key in a view intent with the key link scheme, the way a tapped link arrives.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vpnkey://import/" + key));
    }

    @Test
    public void aKeyLinkShowsItsKeyIdAndUseItImportsIt() {
        KeyImport screen = Host.launch(KeyImport.class, link(KEY));
        assertEquals(Arrays.asList("Key ID: " + KEY_ID, "[Use it]"), texts(screen));
        click(screen, "Use it");
        assertEquals(KEY_ID, app.clientKey);
        assertTrue(screen.isFinishing());
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The started main screen is launched to confirm that it shows the imported key.
        assertTrue(texts(Host.launch(MainActivity.class, main)).contains("Key ID: " + KEY_ID));
    }

    @Test
    public void anInvalidLinkShowsInvalidKeyAndASecondLinkReplacesIt() {
        KeyImport screen = Host.launch(KeyImport.class, link(KEY.replace("c253655d", "c253655e")));
        assertEquals(Arrays.asList("Invalid key"), texts(screen));
        // onNewIntent is called directly, as when a second link reaches the running screen. The
        // idle lets the screen update.
        screen.onNewIntent(link(KEY));
        idle();
        assertEquals(Arrays.asList("Key ID: " + KEY_ID, "[Use it]"), texts(screen));
        // Showing a valid key does not import it; only Use it does.
        assertNull(app.clientKey);
    }

    @Test
    public void manageKeysButtonsOpenTheirWebPages() {
        ManageKeysYoActivity screen = launch(ManageKeysYoActivity.class);
        List<String> shown = texts(screen);
        // Six texts: the entries at 0 and 3 are each followed by their Mirror 1 and Mirror 2
        // buttons.
        assertEquals(shown.toString(), 6, shown.size());
        assertEquals(Arrays.asList("[Mirror 1]", "[Mirror 2]"), shown.subList(1, 3));
        assertEquals(Arrays.asList("[Mirror 1]", "[Mirror 2]"), shown.subList(4, 6));
        String[] pages = new String[4];
        // Clickable nodes 0 to 3 in tree order: the first pair opens the account pages and the
        // second pair the home pages.
        for (int i = 0; i < 4; i++) {
            clickNth(screen, i);
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            pages[i] = view.getDataString();
        }
        assertEquals(Arrays.asList("https://example.com/en/account", "https://example.net/en/account",
                "https://example.com/", "https://example.net/"),
                Arrays.asList(pages));
    }

    @Test
    public void saveStoresLoginAndPasswordThatTheSettingsShowAndARestartKeeps() throws Exception {
        SettingsActivity settings = launch(SettingsActivity.class);
        assertTrue(texts(settings).contains("No account/password configured"));
        click(settings, "Change");
        ChangeLoginPasswordActivity change = Host.launch(ChangeLoginPasswordActivity.class,
                shadowOf(settings).getNextStartedActivity());
        assertTrue(Host.type(change, 0, "user@example.org"));
        assertTrue(Host.type(change, 1, "secret"));
        // The password field does not expose what was typed, so the password never appears among
        // the texts.
        assertFalse(texts(change).contains("secret"));
        click(change, "Save");
        assertEquals("user@example.org", app.accountLogin);
        assertEquals("secret", app.accountPassword);
        // The settings screen, still running, shows the new login without being opened again.
        assertTrue(texts(settings).contains("Login: user@example.org"));
        // restart() waits for the save to be written, so the new instance reads the values from
        // the store.
        MyApplication next = restart();
        assertEquals("user@example.org", next.accountLogin);
        assertEquals("secret", next.accountPassword);
    }

    @Test
    public void debugScreenShowsTheFailPointsTheCoreReported() {
        app.onFailPoint(7);
        app.onFailPoint(9);
        idle();
        // Fail points are kept in the order reported, and the debug screen joins them into one
        // text with line breaks.
        assertEquals(Arrays.asList("Debug:", "fail point 7\nfail point 9"), texts(launch(DebugActivity.class)));
    }

    /** Clicks the screen's index-th clickable node (Manage keys has two "Mirror 1" and two "Mirror 2"). */
    private static void clickNth(Activity activity, int index) {
        // Walks down first children from the content view until it reaches the Compose root, which
        // exposes the semantics owner.
        View view = activity.findViewById(android.R.id.content);
        while (!(view instanceof ViewRootForTest)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        // The two trues ask for merged nodes and for deactivated nodes to be skipped.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
            AccessibilityAction<Function0<Boolean>> click =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Each clickable node takes one from index, and the node met while index is 0 is the
            // one clicked.
            if (click != null && index-- == 0) {
                // Invoking the onClick action does what a tap does. The idle lets the screen react
                // before the caller reads the started intent.
                click.getAction().invoke();
                idle();
                return;
            }
        }
        throw new AssertionError("no clickable node " + index);
    }
}
