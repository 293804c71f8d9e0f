/*
 * Composes the inside of the language dropdown for the given dropdown scope. A text field anchored
 * by the scope shows state's current string and has a trailing part built from dismissState. Below
 * it, the scope's menu opens while dismissState is true and holds an OptionsLambda over options.
 * The value-change and dismiss handlers are each remembered once in composer slots, so later
 * passes reuse the same objects.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The language row's dropdown body: a read-only text field labelled "Language" showing the chosen
 * label (state) as it is, and the menu (open while dismissState is true) of the labels in options,
 * whose clicks apply the language (OptionsLambda tag 1).
 */
public final class LanguageContent implements Lambda3 {
    public final ValueHost state;
    public final ValueHost dismissState;
    public final List options;

    public LanguageContent(ValueHost state, ValueHost dismissState, List options) {
        this.state = state;
        this.dismissState = dismissState;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DropdownBoxScope scope = (DropdownBoxScope) scopeArg;
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        // If the caller left the scope bits unset, the scope is compared here; bit 8 selects
        // instance comparison, and the result sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // 0x13 masks bits 1, 2 and 16, and 18 is scope-unchanged (2) plus bit 16, so only that
        // case together with shouldExecute's verdict can skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String value = (String) state.getValue();
            ModifierChain modifier = scope.anchorModifier();
            Object onValueChange = composer.rememberedValue();
            // Built only the first time the slot is empty; every later pass reuses the same
            // handler.
            if (onValueChange == SlotDefaults.EMPTY) {
                onValueChange = new SimpleLambda((byte) 25);
                composer.updateRememberedValue(onValueChange);
            }
            ContentCompose.textField(value, (SuspendFunction1) onValueChange, modifier, false, true, null,
                    ComposableLambdas.rememberLambda(-1932164507, new ContentLambda((byte) 9), composer),
                    ComposableLambdas.rememberLambda(1547602374, new StateLambda(dismissState, (byte) 0), composer),
                    null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
            boolean expanded = (Boolean) dismissState.getValue();
            // Remembered without keys, so the first ToggleLambda built serves every later pass.
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == SlotDefaults.EMPTY) {
                onDismiss = new ToggleLambda(dismissState, (byte) 6);
                composer.updateRememberedValue(onDismiss);
            }
            scope.dropdownMenu(expanded, (ClockSource) onDismiss, null, null, false, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(-611846871,
                            new OptionsLambda(options, state, dismissState, (byte) 1), composer),
                    composer, 48, 6 | changed << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
