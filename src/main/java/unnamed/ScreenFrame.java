/*
 * Picks dark or light from MyApplication.instance on each call and uses light when no application
 * is set. The content, adapted by SurfaceLayout.asContent, is passed to ComposeBridge.Theme with
 * changed flags of 0.
 */
package unnamed;

import com.example.vpn.MyApplication;

/**
 * The app's theme around a screen: MaterialTheme, dark when MyApplication.isDarkThemeActive().
 * The two flags are passed as false by every caller and take no part.
 */
public final class ScreenFrame {
    private ScreenFrame() {
    }

    public static void show(boolean darkFlag, boolean dynamicFlag, Object content, ComposerScope composer, int changed) {
        MyApplication application = MyApplication.instance;
        boolean dark = application != null && application.isDarkThemeActive();
        ComposeBridge.Theme(dark, SurfaceLayout.asContent(content), composer.composer, 0);
    }
}
