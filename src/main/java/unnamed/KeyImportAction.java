/*
 * Runs on click: asks MyApplication.instance to import the key at uri, then navigates according to
 * the boolean result.
 */
package unnamed;

import android.content.Intent;

import com.example.vpn.InvalidKeyFormat;
import com.example.vpn.KeyImport;
import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;

import kotlin.Unit;

/**
 * "Use it" of the key-import screen: imports the key given by the URI. On success the main screen
 * is brought up again (it shows the new key) and the import screen closes; a key that fails to
 * import opens the invalid-key screen.
 */
public final class KeyImportAction implements ClickAction {
    public final String uri;
    public final KeyImport activity;

    public KeyImportAction(String uri, KeyImport activity) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        MyApplication application = MyApplication.instance;
        // Fails at once with a NullPointerException if the application instance is still unset.
        application.getClass();
        KeyImport keyImport = this.activity;
        if (application.importClientKey(this.uri)) {
            Intent intent = new Intent(keyImport, MainActivity.class);
            // CLEAR_TOP finishes the activities above an existing main activity instead of
            // stacking a second main activity on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            keyImport.startActivity(intent);
            // The import screen is finished, so Back does not return to it after a successful
            // import.
            keyImport.finish();
        } else {
            // On failure the import screen stays open beneath the invalid-key screen, so Back
            // returns to it.
            keyImport.startActivity(new Intent(keyImport, InvalidKeyFormat.class));
        }
        return Unit.INSTANCE;
    }
}
