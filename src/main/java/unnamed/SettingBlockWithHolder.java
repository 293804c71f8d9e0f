/*
 * The recompose restart for the two rows that also need the split-tunnelling holder. It reruns the
 * row with the captured holder, language and changed bits.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Restart lambda of the settings rows that take the holder and the language: tag 0 split
 * tunnelling, tag 1 port 443.
 */
public final class SettingBlockWithHolder implements ContentFunction {
    public final StateHolder state;
    public final String language;
    public final int changed;
    public final byte tag;

    public SettingBlockWithHolder(StateHolder state, String language, int changed, byte tag) {
        this.state = state;
        this.language = language;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 makes the rerun ignore skipping, so the row redraws even when its
        // arguments look unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (tag == 0) {
            SettingsScreens.showSplitTunnelingSetting(state, language, composer, flags);
        } else {
            SettingsScreens.showPort443Setting(state, language, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
