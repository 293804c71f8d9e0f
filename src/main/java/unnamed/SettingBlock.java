/*
 * Compose calls this again when one of these rows must recompose on its own. It reruns the same
 * row function with the saved language and changed bits.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Restart lambda of the settings rows that take only the language: tag 0 the server-list update,
 * tag 1 the kill switch, tag 2 the theme.
 */
public final class SettingBlock implements ContentFunction {
    public final String language;
    public final int changed;
    public final byte tag;

    public SettingBlock(String language, int changed, byte tag) {
        this.language = language;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the row to run instead of skipping. updateChangedFlags then converts
        // the saved bits for the new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (tag) {
            case 0:
                SettingsScreens.showServerListUpdate(language, composer, flags);
                break;
            case 1:
                SettingsScreens.showKillSwitchSetting(language, composer, flags);
                break;
            // Any tag other than 0 and 1 draws the theme row.
            default:
                SettingsScreens.showDarkModeSetting(language, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
