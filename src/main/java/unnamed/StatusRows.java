/*
 * Renders two main-screen lines as plain text through ContentRenderer. renderRow turns the split
 * tunnelling mode into a message and appends the app count when the mode limits apps. renderFooter
 * shows the version label with a click handler. The caller supplies the language for both.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.example.vpn.MyApplication;

/**
 * The main screen's split tunnelling cell (the mode and, when apps are chosen, their number) and
 * its footer (the version, which opens the debug screen).
 */
public final class StatusRows {
    private StatusRows() {
    }

    public static void renderRow(ConfigHelper helper, int appCount, String language, ComposerScope composer, int changed) {
        // Only 1 and -1 pick the app-list messages; 0 and any other value show ST_ALL.
        MessageKey key = helper.mode == 1 ? MessageKey.ST_ALLOW : helper.mode == -1 ? MessageKey.ST_EXCEPT : MessageKey.ST_ALL;
        String text = MyApplication.getMessage(key, language);
        if (helper.mode != 0) {
            // Example: mode -1 with appCount 3 gives the ST_EXCEPT text followed by ": 3"; mode 0
            // ignores appCount.
            text = text + ": " + appCount;
        }
        ContentRenderer.render(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    public static void renderFooter(VpnConnectionConfig config, androidx.compose.ui.Modifier modifier, ComposerScope composer,
            int changed) {
        Context context = config.context;
        String version;
        try {
            // Looks up this app's own package with flags 0 to read its versionName.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            version = null;
        }
        // The caller's modifier is made clickable with CallbackHolder tag 14 as the click action,
        // so the whole label reacts to taps.
        ContentRenderer.render(MyApplication.getMessage(MessageKey.VERSION, config.language) + " " + version,
                AnimationSpecs.clickable(modifier, null, new CallbackHolder((byte) 14), 0), 0L, 0L, 0L, null, 0L, 0, false,
                0, 0, null, composer, 0, 0, 262142);
    }
}
