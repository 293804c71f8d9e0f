package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Restart lambda of the settings rows that take the holder and the language: tag 0 split
 * tunnelling, tag 1 port 443.
 */
public final class SettingBlockWithHolder implements ContentFunction {
    public final StateHolder state;
    public final String str;
    public final int changed;
    public final byte tag;

    public SettingBlockWithHolder(StateHolder state, String str, int block, byte b) {
        this.state = state;
        this.str = str;
        this.changed = block;
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (tag == 0) {
            SettingsScreens.showSplitTunnelingSetting(state, str, composer, flags);
        } else {
            SettingsScreens.showPort443Setting(state, str, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
