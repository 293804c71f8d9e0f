/*
 * Runs inside a dropdown box scope. It first folds the scope's change state into changed. It then
 * maps the stored mode text to a label in the current language and draws the anchored read-only
 * field. Finally it shows the menu, open or closed according to dismissState. Each handler is
 * remembered in its own slot, so the order of the rememberedValue calls must stay the same between
 * compositions.
 */
package unnamed;

import com.example.vpn.MyApplication;

import java.util.List;

import kotlin.Unit;

/**
 * The split-tunnelling row's dropdown body: a read-only text field with the chosen mode (state)
 * in the current language, and the menu (open while dismissState is true) of the three modes,
 * whose clicks set the mode (DropdownSettingLambda with the holder as key, SelectTargetLambda).
 */
public final class SplitTunnelContent implements Lambda3 {
    public final String language;
    public final StateHolder holder;
    public final ValueHost state;
    public final ValueHost dismissState;
    public final List options;

    public SplitTunnelContent(String language, StateHolder holder, ValueHost state, ValueHost dismissState, List options) {
        this.language = language;
        this.holder = holder;
        this.state = state;
        this.dismissState = dismissState;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DropdownBoxScope scope = (DropdownBoxScope) obj;
        ComposerScope composer = (ComposerScope) obj2;
        int changed = (Integer) obj3;
        // When the caller did not report the scope's state (bits 2 and 4 clear), the composer
        // compares the scope itself. Bit 8 selects an identity comparison, and the result adds 4
        // for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Only the value 18 under mask 0x13, meaning an unchanged scope and no forced run, lets
        // the group skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String value = (String) state.getValue();
            String message;
            // A value stored in either language selects ALLOW or EXCEPT; any other shows ALL.
            if (MyApplication.getMessage(MessageKey.ST_ALLOW, "en").equals(value)
                    || MyApplication.getMessage(MessageKey.ST_ALLOW, "ru").equals(value)) {
                // For example, a stored value equal to the Russian ALLOW text still shows the
                // ALLOW label in English when language is "en".
                message = MyApplication.getMessage(MessageKey.ST_ALLOW, language);
            } else if (MyApplication.getMessage(MessageKey.ST_EXCEPT, "en").equals(value)
                    || MyApplication.getMessage(MessageKey.ST_EXCEPT, "ru").equals(value)) {
                message = MyApplication.getMessage(MessageKey.ST_EXCEPT, language);
            } else {
                message = MyApplication.getMessage(MessageKey.ST_ALL, language);
            }
            // The field carries the scope's anchor modifier, which links it to the menu.
            ModifierChain modifier = scope.anchorModifier();
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == SlotDefaults.EMPTY) {
                onValueChange = new SimpleLambda((byte) 21);
                composer.updateRememberedValue(onValueChange);
            }
            ContentCompose.textField(message, (SuspendFunction1) onValueChange, modifier, false, true, null,
                    ComposableLambdas.rememberLambda(-472690617, new TextLambda(language, (byte) 8), composer),
                    ComposableLambdas.rememberLambda(1049375716, new StateLambda(dismissState, (byte) 1), composer),
                    null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
            // expanded is read during composition, so a change to dismissState recomposes this
            // body and opens or closes the menu.
            boolean expanded = (Boolean) dismissState.getValue();
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == SlotDefaults.EMPTY) {
                // ToggleLambda tag 8 is given dismissState so that dismissing the menu can change
                // it.
                onDismiss = new ToggleLambda(dismissState, (byte) 8);
                composer.updateRememberedValue(onDismiss);
            }
            // The menu items receive the options, the holder, the mode state and dismissState, so
            // one click can store the mode and close the menu.
            scope.dropdownMenu(expanded, (ClockSource) onDismiss, null, null, false, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(-1391473606,
                            new DropdownSettingLambda(options, holder, state, dismissState, (byte) 6), composer),
                    composer, 48, 6 | changed << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
