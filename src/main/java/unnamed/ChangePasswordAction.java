/*
 * Serves as both the text-change callback and the click callback of the change-password form. The
 * four ValueHost fields are filled by position: a field's action uses only first, while Save uses
 * all four. Save copies the typed values into the saved states, so the form sees them as equal and
 * disables Save until the next edit.
 */
package unnamed;

import com.example.vpn.MyApplication;
import com.example.vpn.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The change-password form's actions. Tag 0 (a text field's onValueChange): puts the typed text
 * into its state. Tag 1 (Save's onClick): stores login and password in MyApplication and the
 * settings file, marks them saved (the saved states take the same values) and shows them on the
 * settings screen.
 */
public final class ChangePasswordAction implements ClickAction, Function1<String, Unit> {
    public final ValueHost first;
    public final ValueHost second;
    public final ValueHost third;
    public final ValueHost fourth;
    public final byte tag;

    public ChangePasswordAction(ValueHost state, byte tag) {
        this(state, null, null, null, tag);
    }

    public ChangePasswordAction(ValueHost login, ValueHost password, ValueHost savedLogin, ValueHost savedPassword,
            byte tag) {
        this.first = login;
        this.second = password;
        this.third = savedLogin;
        this.fourth = savedPassword;
        this.tag = tag;
    }

    @Override
    public final Unit invoke(String text) {
        // Null text throws here, before the state changes.
        text.getClass();
        this.first.setValue(text);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke() {
        // Both values are read before anything is written; they go to the application, are
        // persisted, then are mirrored into the saved states that gate Save.
        String login = (String) this.first.getValue();
        String password = (String) this.second.getValue();
        MyApplication application = MyApplication.instance;
        application.getClass();
        application.accountLogin = login;
        application.accountPassword = password;
        application.persistAppLists();
        this.third.setValue(login);
        this.fourth.setValue(password);
        // The settings screen below shows the account: its content is set again to show the new one.
        SettingsActivity settingsActivity = application.settingsActivity;
        if (settingsActivity != null) {
            // A fresh SettingsContentLambda passed to setContent makes that screen rebuild. If no
            // settings activity is registered, only the stored values change.
            SettingsContentLambda content = new SettingsContentLambda(settingsActivity, (byte) 0);
            ContentSetter.setContent(settingsActivity, new ComposableLambda(-2107078645, true, content));
        }
        return Unit.INSTANCE;
    }
}
