/*
 * Composable content for a list of strings, with the behaviour chosen by tag. Tag 0 emits one Text
 * per string. Any other tag emits one dropdown menu item per option, each with a click handler
 * remembered in the composition. The whole body is gated by the composer's skip check, so an
 * unchanged call skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

/**
 * Tag 5: the items of a menu whose choice cannot be changed (the kill switch); each shows its
 * option and does nothing when clicked. Tag 0: a button's content, the texts in options.
 */
public final class ListLambda implements Lambda3 {
    public final List options;
    public final byte tag;

    public ListLambda(List options, byte tag) {
        this.options = options;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composer = (ComposerScope) obj2;
        int changed = (Integer) obj3;
        // shouldExecute gets bit 0 and whether the 0x11 bits differ from 16. For example, changed
        // = 16 passes 0 and false, so the group may be skipped; changed = 0 passes 0 and true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (tag == 0) {
                for (String text : (List<String>) options) {
                    ComposeBridge.Text(text, Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
                }
                return Unit.INSTANCE;
            }
            for (String option : (List<String>) options) {
                // The key is fixed, so the text lambda for each option is remembered at the same
                // position in every pass.
                ComposableLambda text = ComposableLambdas.rememberLambda(752863029,
                        new TextLambda(option, (byte) 14), composer);
                // Slots are read in call order. The first composition finds EMPTY and stores a new
                // ToggleLambda, and later passes reuse it, so the number and order of slot reads
                // must stay the same across recompositions.
                Object onClick = composer.rememberedValue();
                if (onClick == SlotDefaults.EMPTY) {
                    onClick = new ToggleLambda(null, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                // The defaults mask is passed on unchanged to DropdownMenuItem.
                MenuItems.menuItem(text, (ClockSource) onClick, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
