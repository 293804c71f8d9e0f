/*
 * Builds a fresh AppSettings snapshot from MyApplication and the two list strings, then hands a
 * second instance of this class to the settings repository as the update transform. The first
 * invoke (tag 9) copies every field. The nested instance (tag 10) carries the snapshot in settings
 * and returns it when the store calls it, whatever stored value it receives.
 */
package unnamed;

import com.example.vpn.MyApplication;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Saves the application's settings, with the two app lists as joined strings. Tag 9 is the launched
 * block: it runs on the main dispatcher, so the application's fields are read on the thread that
 * writes them, and asks the store to update. Tag 10 is that update's transform, which replaces the
 * stored message with the captured one; every stored field is written, so setTargetServer and the
 * language and theme choices are saved by the same call.
 */
public final class PersistAppListsBlock implements Function2 {
    public final MyApplication application;
    public final String allowedApps;
    public final String excludedApps;
    public final byte tag;
    /**
     * Assigned only on the tag 10 instance, right after it is built; it stays null on the tag 9
     * one.
     */
    public AppSettings settings;

    public PersistAppListsBlock(MyApplication application, String allowedApps, String excludedApps,
            Continuation completion, byte tag) {
        this.application = application;
        this.allowedApps = allowedApps;
        this.excludedApps = excludedApps;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        switch (tag) {
            case 9: {
                MyApplication app = application;
                // Every field is read from the application at this moment, so a change made later
                // is saved only by another call.
                AppSettings next = new AppSettings();
                next.selectedServerId = app.selectedServerId;
                next.accountLogin = app.accountLogin;
                next.accountPassword = app.accountPassword;
                next.deviceId = app.deviceId;
                // onCreate reads "auto" back as the device language.
                next.language = app.languageAuto ? "auto" : app.language;
                next.allowedApps = allowedApps;
                next.excludedApps = excludedApps;
                next.splitTunnelMode = app.splitTunnelMode;
                next.port443Mode = app.port443Mode;
                // -1 follows the system, 1 is dark, 0 is light.
                next.darkTheme = app.followSystemTheme ? -1 : app.darkThemeEnabled ? 1 : 0;
                next.transportMode = app.transportMode;
                // The boolean is stored as a number: true becomes 1 and false becomes 0.
                next.autoReconnect = app.autoReconnect ? 1 : 0;
                // The transform gets the same application and lists, but tag 10 makes it return
                // the snapshot instead of launching a new update.
                PersistAppListsBlock transform = new PersistAppListsBlock(app, allowedApps, excludedApps, null, (byte) 10);
                transform.settings = next;
                // updateData receives the transform and the caller's continuation, and its result
                // is returned unchanged.
                return app.getRepository().updateData(transform, (Continuation) completion);
            }
            default:
                // Any tag other than 9 acts as the transform: it ignores the receiver (the stored
                // value) and returns the captured snapshot.
                return settings;
        }
    }
}
