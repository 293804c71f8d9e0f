/*
 * Both stages share the activity captured at construction. Tag 0 creates its tag 1 child through
 * ComposableLambdas.remember under a fixed key, so the child keeps its identity across
 * recompositions.
 */
package unnamed;

import com.example.vpn.MyApplication;
import com.example.vpn.SettingsActivity;

import kotlin.Unit;

/**
 * The settings screen's content, as SettingsActivity sets it and LanguageSelectionAction and
 * SelectTargetLambda set it again. Tag 0 wraps tag 1 in the app theme. Tag 1 builds a new
 * SettingsModel from MyApplication on every run, so setting the content again redraws every row
 * with the current language and connection state.
 */
public final class SettingsContentLambda implements ContentFunction {
    public final SettingsActivity activity;
    public final byte tag;

    public SettingsContentLambda(SettingsActivity settingsActivity, byte b) {
        this.activity = settingsActivity;
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        SettingsActivity settingsActivity = this.activity;
        switch (tag) {
            case 0:
                // The frame is drawn unless changed & 3 is 2, in which case the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenFrame.show(false, false, ComposableLambdas.remember(1873629058,
                            new SettingsContentLambda(settingsActivity, (byte) 1), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every tag other than 0 runs the inner stage.
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MyApplication application = MyApplication.instance;
                    String language = application.language;
                    // Split tunnelling may be changed only while no connection is requested.
                    StateHolder holder = new StateHolder(StateFactory.mutableStateOf(SettingsScreens.resolveFlag(true)));
                    // The holder is created anew on each run from resolveFlag(true), so it starts
                    // from the same value every time the content is set.
                    settingsActivity.SettingsScreen(new SettingsModel(language, holder), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
