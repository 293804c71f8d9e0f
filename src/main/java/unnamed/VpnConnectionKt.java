/*
 * Forwards to MainScreen.mainScreen, unwrapping ComposerScope to its Composer and passing changed
 * as received.
 */
package unnamed;

/**
 * The main screen composable that MainContentLambda calls with the screen's config (drawn by the
 * Kotlin mainScreen).
 */
public final class VpnConnectionKt {
    private VpnConnectionKt() {
    }

    public static void connect(VpnConnectionConfig config, ComposerScope composer, int changed) {
        MainScreen.mainScreen(config, composer.composer, changed);
    }
}
