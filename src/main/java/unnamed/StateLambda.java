/*
 * Draws the dropdown arrow each time the field's trailing slot composes. The open or closed value
 * comes from the shared ValueHost, so a change made by ToggleCallback or ToggleLambda recomposes
 * the arrow.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuDefaults;

import kotlin.Unit;

/**
 * The trailing icon of a settings row's text field: the dropdown arrow, turned while the menu
 * (state) is open. The modes differ only in the row they belong to.
 */
public final class StateLambda implements ContentFunction {
    public final ValueHost state;
    public final byte mode;

    public StateLambda(ValueHost visible, byte b) {
        this.state = visible;
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed are 2, Compose's mark for unchanged arguments, the body
        // may be skipped, and skipToGroupEnd keeps the last output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The value is cast to Boolean, so it must be a non-null Boolean when this runs.
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) state.getValue(), null, composer.composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
