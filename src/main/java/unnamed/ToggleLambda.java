/*
 * Handles a settings click according to the tag. Tags 0 and 1 start another activity from the
 * settings activity that MyApplication keeps. Tag 2 returns at once, and every other tag sets the
 * shared menu state to false. The activity is looked up anew on each click.
 */
package unnamed;

import android.content.Intent;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.ChangeLoginPasswordActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SettingsActivity;

import kotlin.Unit;

/**
 * Clicks of the settings screen. Tag 0 opens the app selection (AllowedAppsActivity), tag 1 the
 * login/password change, both from the settings activity registered in MyApplication. Tag 2 does
 * nothing (the kill switch's one choice). Every other tag is a menu's onDismissRequest: it closes
 * the menu (state).
 */
public final class ToggleLambda implements ClockSource {
    public final ValueHost state;
    public final byte tag;

    public ToggleLambda(ValueHost state, byte b) {
        this.state = state;
        this.tag = b;
    }

    @Override
    public final Unit invoke() {
        SettingsActivity activity = MyApplication.instance.settingsActivity;
        switch (tag) {
            case 0:
                // With no settings activity registered, the click is dropped and nothing is
                // started.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, AllowedAppsActivity.class));
                }
                return Unit.INSTANCE;
            case 1:
                if (activity != null) {
                    activity.startActivity(new Intent(activity, ChangeLoginPasswordActivity.class));
                }
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                // This sets false instead of toggling, so dismissing a menu that is already closed
                // leaves it closed.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
