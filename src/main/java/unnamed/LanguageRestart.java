/*
 * Reruns the language settings row when Compose restarts its scope, calling
 * SettingsScreens.showLanguageSetting again with the flags saved from the first call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Restart lambda of the language row.
 */
public final class LanguageRestart implements ContentFunction {
    public final int changed;

    public LanguageRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on so the rerun counts as forced, and updateChangedFlags adjusts the
        // saved flags for the new call.
        SettingsScreens.showLanguageSetting(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
