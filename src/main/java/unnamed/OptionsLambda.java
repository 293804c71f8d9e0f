/*
 * Composable content for a settings dropdown. For each option string it emits a menu item that
 * shows the option, with a remembered LanguageSelectionAction as its click handler, built over the
 * shared state and dismissState hosts. The tag decides which kind that action gets.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import kotlin.Unit;

/**
 * The items of a settings menu whose choice LanguageSelectionAction applies: tag 0 the theme
 * menu (kind 1), tag 1 the language menu (kind 0). Each item shows its option and, clicked, sets
 * state and closes the menu (dismissState).
 */
public final class OptionsLambda implements Lambda3 {
    public final List options;
    public final ValueHost state;
    public final ValueHost dismissState;
    public final byte tag;

    public OptionsLambda(List options, ValueHost state, ValueHost dismissState, byte b) {
        this.options = options;
        this.state = state;
        this.dismissState = dismissState;
        this.tag = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composer = (ComposerScope) obj2;
        int changed = (Integer) obj3;
        // Same skip rule as the other three-argument content lambdas: 0x11 bits equal to 16 with
        // bit 0 clear let the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Tag 0 maps to kind 1 and any other tag to kind 0; for example, tag 1 gives kind 0.
            byte kind = tag == 0 ? (byte) 1 : (byte) 0;
            for (String option : (List<String>) options) {
                ComposableLambda text = ComposableLambdas.rememberLambda(-1725310474,
                        new TextLambda(option, (byte) 11), composer);
                // changed(option) runs before rememberedValue on every pass to keep the slot order
                // fixed. When the option text differs from the last composition, a new action
                // replaces the remembered one, so a click always uses the current option.
                boolean invalid = composer.changed(option);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == SlotDefaults.EMPTY) {
                    onClick = new LanguageSelectionAction(option, state, dismissState, kind);
                    composer.updateRememberedValue(onClick);
                }
                MenuItems.menuItem(text, (ClockSource) onClick, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
