/*
 * Turns a main-screen click into navigation. Each instance holds only a tag, and invoke looks up
 * the current MainActivity through MyApplication at click time, then starts the screen for that
 * tag.
 */
package unnamed;

import android.content.Intent;

import com.example.vpn.DebugActivity;
import com.example.vpn.MainActivity;
import com.example.vpn.ManageKeysYoActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;
import com.example.vpn.SettingsActivity;

import kotlin.Unit;

/**
 * The main screen's clicks that open another screen: 10 Manage keys, 11 the server list, 12
 * Settings, 13 a document picker for a key file (request 1, answered in
 * MainActivity.onActivityResult), 14 the debug screen. They reach the activity through MyApplication.
 */
public final class CallbackHolder implements ClockSource {
    public final byte tag;

    public CallbackHolder(byte tag) {
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        MainActivity activity = MyApplication.instance.mainActivity;
        // With no main activity registered, the click does nothing.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        switch (tag) {
            case 10:
                activity.startActivity(new Intent(activity, ManageKeysYoActivity.class));
                break;
            case 11:
                activity.startActivity(new Intent(activity, SelectServerActivity.class));
                break;
            case 12:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 14:
                activity.startActivity(new Intent(activity, DebugActivity.class));
                break;
            default:
                Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                pick.addCategory(Intent.CATEGORY_OPENABLE);
                pick.setType("*/*");
                activity.startActivityForResult(pick, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
