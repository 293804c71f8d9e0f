/*
 * Click handler shared by two menus and chosen by tag. It shows the chosen text, maps the text
 * back to a setting by comparing it with the messages localized in language, writes the setting to
 * MyApplication, saves all settings with persistAppLists and then closes the menu. The strings are
 * compared in full, so option must be exactly one of the texts the menu showed in that language.
 */
package unnamed;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;

import kotlin.Unit;

/**
 * onClick of a menu item: shows option in the row (state), applies and stores it, and closes the
 * menu (dismissState). Tag 0: server-list auto update, on exactly for the ON text; the updater is
 * switched at once. Tag 1: port 443 mode, 1 to 4 for the PREFER, DEPRIORITIZE, FORCE and DISALLOW
 * texts and 0 (auto) for any other; the main screen is redrawn, since its block reason follows
 * the mode.
 */
public final class SelectOptionLambda implements ClockSource {
    public final String option;
    public final String language;
    public final ValueHost state;
    public final ValueHost dismissState;
    public final byte tag;

    public SelectOptionLambda(String option, String language, ValueHost state, ValueHost dismissState, byte b) {
        this.option = option;
        this.language = language;
        this.state = state;
        this.dismissState = dismissState;
        this.tag = b;
    }

    @Override
    public final Unit invoke() {
        // The row shows the choice before the setting is applied, even when the text matches no
        // known option.
        state.setValue(option);
        MyApplication application = MyApplication.instance;
        switch (tag) {
            case 0:
                // Only an exact match with the ON text enables the update; any other text,
                // including OFF, disables it.
                boolean enabled = MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_ON, language).equals(option);
                // This choice is kept in autoReconnect, which PersistAppListsBlock saves as 1 or
                // 0.
                application.autoReconnect = enabled;
                // The native updater is switched now, not on the next start.
                NativeFuncsHolder.companion.setServerListUpdateMode(enabled);
                application.persistAppLists();
                break;
            default:
                int mode = 0;
                // The texts are checked in this order, and a text that matches none of the four
                // leaves mode at 0.
                if (MyApplication.getMessage(MessageKey.P443_PREFER, language).equals(option)) {
                    mode = 1;
                } else if (MyApplication.getMessage(MessageKey.P443_DEPRIORITIZE, language).equals(option)) {
                    mode = 2;
                } else if (MyApplication.getMessage(MessageKey.P443_FORCE, language).equals(option)) {
                    mode = 3;
                } else if (MyApplication.getMessage(MessageKey.P443_DISALLOW, language).equals(option)) {
                    mode = 4;
                }
                application.port443Mode = mode;
                application.persistAppLists();
                MainActivity mainActivity = application.mainActivity;
                // The redraw happens only when the application holds a main screen.
                if (mainActivity != null) {
                    mainActivity.showContent();
                }
                break;
        }
        // The menu closes last, after the setting has been saved and the screen redrawn.
        dismissState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
