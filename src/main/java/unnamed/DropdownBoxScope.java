/*
 * Wraps the scope an exposed dropdown box gives its content, so settings code can build the anchor
 * modifier and the menu through it; anchorModifier always starts from an empty Modifier.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.Modifier;

/**
 * The scope of ExposedDropdownMenuBox's content: the text field's anchor modifier and the menu.
 */
public final class DropdownBoxScope {
    public final ExposedDropdownMenuBoxScope scope;

    public DropdownBoxScope(ExposedDropdownMenuBoxScope scope) {
        this.scope = scope;
    }

    /** Modifier.menuAnchor(): the field the menu opens from. */
    public ModifierChain anchorModifier() {
        return ModifierChain.of(scope.menuAnchor(Modifier.Companion));
    }

    /** ExposedDropdownMenu(expanded, onDismissRequest, content); the rest keeps its defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dropdownMenu(boolean expanded, ClockSource onDismissRequest, Modifier modifier, Object scrollState,
            boolean matchAnchorWidth, Object shape, long containerColor, float tonalElevation, Object content,
            ComposerScope composer, int changed, int defaults) {
        // Only expanded, the dismiss callback and content reach the menu; modifier, scroll state,
        // width flag, shape, colour, elevation, changed and defaults are dropped. content must be
        // a Function3 or the cast throws ClassCastException.
        SettingsBridge.DropdownMenu(scope, expanded, onDismissRequest, (kotlin.jvm.functions.Function3) content,
                composer.composer, 0);
    }
}
