/*
 * The option text is tested against both the English and Russian ALLOW and EXCEPT messages, so a
 * choice made in either interface language maps to the same mode. The mode is then written to
 * MyApplication, and persistAppLists saves it together with all other settings.
 */
package unnamed;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SettingsActivity;

import kotlin.Unit;

/**
 * onClick of a split-tunnelling menu item: shows option in the row (state), sets splitTunnelMode
 * (1 for the ALLOW text, -1 for the EXCEPT text, in either language, else 0), stores it and closes
 * the menu (dismissState). Both screens are redrawn: the main screen's block reason and the
 * settings screen's app-selection button follow the mode. target is the screen's StateHolder, for
 * which the menu rebuilds its clicks.
 */
public final class SelectTargetLambda implements ClockSource {
    public final String option;
    public final StateHolder target;
    public final ValueHost state;
    public final ValueHost dismissState;

    public SelectTargetLambda(String option, StateHolder target, ValueHost state, ValueHost dismissState) {
        this.option = option;
        this.target = target;
        this.state = state;
        this.dismissState = dismissState;
    }

    @Override
    public final Unit invoke() {
        state.setValue(option);
        // A text that matches neither ALLOW nor EXCEPT in either language leaves the mode at 0.
        int mode = 0;
        if (MyApplication.getMessage(MessageKey.ST_ALLOW, "en").equals(option)
                || MyApplication.getMessage(MessageKey.ST_ALLOW, "ru").equals(option)) {
            mode = 1;
        } else if (MyApplication.getMessage(MessageKey.ST_EXCEPT, "en").equals(option)
                || MyApplication.getMessage(MessageKey.ST_EXCEPT, "ru").equals(option)) {
            mode = -1;
        }
        MyApplication application = MyApplication.instance;
        application.splitTunnelMode = mode;
        application.persistAppLists();
        // Each screen is redrawn only if the application holds it.
        MainActivity mainActivity = application.mainActivity;
        if (mainActivity != null) {
            mainActivity.showContent();
        }
        SettingsActivity settingsActivity = application.settingsActivity;
        if (settingsActivity != null) {
            // The settings screen gets a new content lambda through setContent instead of a state
            // change, so its whole tree is rebuilt with the new mode.
            ContentSetter.setContent(settingsActivity,
                    new ComposableLambda(-2107078645, true, new SettingsContentLambda(settingsActivity, (byte) 0)));
        }
        // The menu closes after both redraws.
        dismissState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
