/*
 * Renders four dropdown settings and the item lists of their menus. A box mode reads the shared
 * state, picks a label from the stored value, builds an anchored text field and opens a menu whose
 * content is another lambda: this class in mode 4 or 3, a ListLambda or an OptionsLambda. A menu
 * mode walks the options and emits one item each, with a click lambda that gets the option, the
 * key and both holders. Box and menu are handed the same state and dismissState, so both work on
 * one pair of holders.
 */
package unnamed;

import com.example.vpn.MyApplication;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

/**
 * One lambda class that takes six roles, picked by mode. Modes 0, 1, 2 and 5 are dropdown-box
 * bodies called with (scope, composer, changed). Modes 3, 4 and the default are menu bodies that
 * ignore their first argument.
 */
public final class DropdownSettingLambda implements Lambda3 {

    /**
     * Picks the branch of invoke: 0 to 5 each have a case and any other value falls to the
     * default, which expects a StateHolder key.
     */
    public final byte mode;
    /**
     * Typed Object because the default mode keeps a StateHolder here while modes 0 to 5 keep a
     * language code String.
     */
    public final Object key;
    /**
     * The setting's value holder: box modes read it to pick their label, and menu modes hand it to
     * each item's click lambda.
     */
    public final ValueHost state;
    /**
     * Holds the menu's expanded flag as a Boolean; the box reads it to open the menu and also
     * gives it to its StateLambda, its ToggleLambda and every item's click lambda.
     */
    public final ValueHost dismissState;
    /**
     * Raw List: box modes only pass it on to their menu lambda, and menu modes iterate it.
     */
    public final List options;

    /**
     * The argument order here is (key, state, dismissState, list, mode). The other constructor
     * puts the list first. Both fill the same fields.
     */
    public DropdownSettingLambda(String key, ValueHost state, ValueHost dismissState, List options, byte mode) {
        this.mode = mode;
        this.key = key;
        this.state = state;
        this.dismissState = dismissState;
        this.options = options;
    }

    // Each mode renders one dropdown setting (modes 0, 1, 2, 5) or the items of its menu (modes 3, 4 and default).
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Modes 0 and 5 build their menu as a new instance of this class in mode 4 and mode 3.
        // Those menus therefore share state and dismissState with their box.
        switch (mode) {
            // The SERVER_LIST_UPDATE box; its menu is this class in mode 4.
            case 0: {
                // Modes 0 to 5 require key to be a String language code, which is used for every
                // getMessage lookup.
                String language = (String) key;
                // A scope that is not a DropdownBoxScope throws ClassCastException, so modes 0, 1,
                // 2 and 5 serve only as box content.
                DropdownBoxScope scope = (DropdownBoxScope) scopeArg;
                ComposerScope composer = (ComposerScope) composerArg;
                // Unboxing throws NullPointerException for a null changed and ClassCastException
                // for a non-Integer.
                int changed = (Integer) changedArg;
                // If bits 2 and 4 of changed are both unset, the composer is asked whether the
                // scope changed, by instance when bit 8 is set. Then 4 (changed) or 2 (same) is
                // ORed in. For example, changed 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 0x13 equal exactly
                // 18: bit 1 clear, bits 2 and 16 set. In every other case the body is composed.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // A non-String value throws ClassCastException at this cast.
                    String value = (String) state.getValue();
                    // OFF is checked in both languages and shown in two branches; ON is looked up
                    // only on the fallback path.
                    MessageKey offKey = MessageKey.SERVER_LIST_UPDATE_OFF;
                    String message;
                    // A value stored in either English or Russian maps to the same setting and is
                    // then shown in the current language. Any other value, null included, shows
                    // the ON label, because String.equals returns false for null.
                    if (!MyApplication.getMessage(offKey, "en").equals(value)) {
                        // For example, with language "en", a value equal to the Russian OFF text
                        // fails the English check, matches here and shows the English OFF text.
                        if (!MyApplication.getMessage(offKey, "ru").equals(value)) {
                            message = MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_ON, language);
                        } else {
                            message = MyApplication.getMessage(offKey, language);
                        }
                    } else {
                        message = MyApplication.getMessage(offKey, language);
                    }
                    // Taken from the scope on every pass, before the remembered slots are read.
                    ModifierChain modifier = scope.anchorModifier();
                    // Remembered slots are read in a fixed order: onValueChange first, then
                    // onDismiss. Each lambda is created only while its slot is EMPTY and is reused
                    // on later compositions.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == SlotDefaults.EMPTY) {
                        // Each box mode uses its own SimpleLambda tag for this handler: 23 here,
                        // and 26, 24 and 22 in modes 1, 2 and 5.
                        onValueChange = new SimpleLambda((byte) 23);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // The label, the remembered handler and the anchor modifier go in first; a
                    // TextLambda with the language and a StateLambda with dismissState are wrapped
                    // as remembered composable lambdas for two of its slots, and the trailing mask
                    // constants are passed as they are.
                    ContentCompose.textField(message, (SuspendFunction1) onValueChange, modifier, false, true, null,
                            ComposableLambdas.rememberLambda(-66871334, new TextLambda(language, (byte) 5), composer),
                            ComposableLambdas.rememberLambda(-815140425, new StateLambda(dismissState, (byte) 3), composer),
                            null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    // The menu opens from dismissState, the same holder that is passed to the
                    // StateLambda and ToggleLambda.
                    boolean expanded = (Boolean) dismissState.getValue();
                    // Like onValueChange, this is created once and never rebuilt, so the dismiss
                    // handler keeps the dismissState of the first pass.
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == SlotDefaults.EMPTY) {
                        // ToggleLambda tag 4 keeps the same dismissState that the box reads for
                        // expanded.
                        onDismiss = new ToggleLambda(dismissState, (byte) 4);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // This uses the list-first constructor, so key becomes language, and mode 4
                    // makes this instance the item list for this box.
                    DropdownSettingLambda menuContent = new DropdownSettingLambda(options, language, state, dismissState, (byte) 4);
                    // The last argument is 6 | ((changed << 3) & 0x70), since << binds tighter
                    // than & and & binds tighter than |. For example, changed 4 gives 32 & 0x70 =
                    // 32, so the result is 38.
                    scope.dropdownMenu(expanded, (ClockSource) onDismiss, null, null, false, null, 0L, 0.0F,
                            ComposableLambdas.rememberLambda(-95996996, menuContent, composer), composer, 48,
                            6 | changed << 3 & 0x70);
                } else {
                    // Reached only when shouldExecute is false; neither remembered slot is read or
                    // written on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The KS_ALWAYS_ON box; its menu is a ListLambda.
            case 1: {
                String language = (String) key;
                DropdownBoxScope scope = (DropdownBoxScope) scopeArg;
                ComposerScope composer = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // For example, changed 18 gives false here, while 19 or 2 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The result is discarded and, with no cast, a value of any type passes.
                    state.getValue();
                    // The label is always KS_ALWAYS_ON in the current language, whatever the
                    // stored value is.
                    String message = MyApplication.getMessage(MessageKey.KS_ALWAYS_ON, language);
                    ModifierChain modifier = scope.anchorModifier();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == SlotDefaults.EMPTY) {
                        onValueChange = new SimpleLambda((byte) 26);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ContentCompose.textField(message, (SuspendFunction1) onValueChange, modifier, false, true, null,
                            ComposableLambdas.rememberLambda(-1849327999, new TextLambda(language, (byte) 7), composer),
                            ComposableLambdas.rememberLambda(-665710434, new StateLambda(dismissState, (byte) 6), composer),
                            null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    boolean expanded = (Boolean) dismissState.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == SlotDefaults.EMPTY) {
                        onDismiss = new ToggleLambda(dismissState, (byte) 7);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // dropdownMenu drops its changed and defaults arguments, so the 48 and the
                    // mask computed from changed have no effect on the menu. ListLambda tag 5 gets
                    // only the options, not state or dismissState, unlike the menus of modes 0, 2
                    // and 5.
                    scope.dropdownMenu(expanded, (ClockSource) onDismiss, null, null, false, null, 0L, 0.0F,
                            ComposableLambdas.rememberLambda(-837540637, new ListLambda(options, (byte) 5), composer),
                            composer, 48, 6 | changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The DN box: it checks AUTO before NIGHT, and its menu is an OptionsLambda given
            // options, state and dismissState.
            case 2: {
                String language = (String) key;
                DropdownBoxScope scope = (DropdownBoxScope) scopeArg;
                ComposerScope composer = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    // For example, changed 0 with a scope the composer reports as changed becomes
                    // 4.
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String value = (String) state.getValue();
                    MessageKey autoKey = MessageKey.DN_AUTO;
                    String message;
                    // A stored value in either language selects AUTO or NIGHT. Any other value,
                    // null included, shows DAY.
                    if (!MyApplication.getMessage(autoKey, "en").equals(value)) {
                        if (!MyApplication.getMessage(autoKey, "ru").equals(value)) {
                            MessageKey nightKey = MessageKey.DN_NIGHT;
                            // For example, with language "ru", a value equal to the English NIGHT
                            // text fails both AUTO checks, matches here and shows the Russian
                            // NIGHT text.
                            if (!MyApplication.getMessage(nightKey, "en").equals(value)) {
                                if (!MyApplication.getMessage(nightKey, "ru").equals(value)) {
                                    message = MyApplication.getMessage(MessageKey.DN_DAY, language);
                                } else {
                                    message = MyApplication.getMessage(nightKey, language);
                                }
                            } else {
                                message = MyApplication.getMessage(nightKey, language);
                            }
                        } else {
                            message = MyApplication.getMessage(autoKey, language);
                        }
                    } else {
                        message = MyApplication.getMessage(autoKey, language);
                    }
                    ModifierChain modifier = scope.anchorModifier();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == SlotDefaults.EMPTY) {
                        onValueChange = new SimpleLambda((byte) 24);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ContentCompose.textField(message, (SuspendFunction1) onValueChange, modifier, false, true, null,
                            ComposableLambdas.rememberLambda(-307182889, new TextLambda(language, (byte) 6), composer),
                            ComposableLambdas.rememberLambda(1468348468, new StateLambda(dismissState, (byte) 4), composer),
                            null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    boolean expanded = (Boolean) dismissState.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == SlotDefaults.EMPTY) {
                        onDismiss = new ToggleLambda(dismissState, (byte) 5);
                        composer.updateRememberedValue(onDismiss);
                    }
                    scope.dropdownMenu(expanded, (ClockSource) onDismiss, null, null, false, null, 0L, 0.0F,
                            ComposableLambdas.rememberLambda(1356437945,
                                    new OptionsLambda(options, state, dismissState, (byte) 0), composer),
                            composer, 48, 6 | changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Items for the mode 5 box, which builds this mode with its language as key; scopeArg
            // is never read.
            case 3: {
                // A StateHolder key throws ClassCastException here, since modes 3 and 4 cast key
                // to String.
                String language = (String) key;
                ComposerScope composer = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                // Menu bodies get no scope, so the mask is 0x11. The body can be skipped only when
                // bit 1 is clear and bit 16 is set (value 16).
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Items follow list order. An empty list gives an empty menu, and a non-String
                    // element throws ClassCastException.
                    for (String option : (List<String>) options) {
                        // Remembered per item in iteration order, each wrapping a TextLambda tag
                        // 13 with its option.
                        ComposableLambda text = ComposableLambdas.rememberLambda(-1413917486,
                                new TextLambda(option, (byte) 13), composer);
                        // The non-short-circuit | calls changed for both option and language every
                        // time, so each item records both values. With ||, the second call would
                        // be skipped whenever the first reports a change.
                        boolean invalid = composer.changed(option) | composer.changed(language);
                        // Read after the two changed calls, so each item's slots come in the same
                        // order: option, language, then the click lambda.
                        Object onClick = composer.rememberedValue();
                        // The click lambda is rebuilt when the option or the language changed;
                        // otherwise the remembered one is reused.
                        if (invalid || onClick == SlotDefaults.EMPTY) {
                            // SelectOptionLambda tag 1 gets the option, the language and both
                            // holders.
                            onClick = new SelectOptionLambda(option, language, state, dismissState, (byte) 1);
                            // state and dismissState are not among the keys, so a click lambda
                            // keeps the holders it was built with until its option or the language
                            // changes.
                            composer.updateRememberedValue(onClick);
                        }
                        // Only the text lambda and the click handler are given; the rest are null
                        // or false, and the last two mask constants pass as they are.
                        MenuItems.menuItem(text, (ClockSource) onClick, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    // The whole item list is skipped as one group; no option is read.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Items for the mode 0 box, which builds this mode; the loop matches mode 3's.
            case 4: {
                String language = (String) key;
                ComposerScope composer = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    for (String option : (List<String>) options) {
                        // Remembered under its own key, distinct from mode 3's, around a
                        // TextLambda tag 10.
                        ComposableLambda text = ComposableLambdas.rememberLambda(1914452540,
                                new TextLambda(option, (byte) 10), composer);
                        // For example, when the language changes from "en" to "ru" with the same
                        // options, every item's invalid is true and all click lambdas are rebuilt.
                        boolean invalid = composer.changed(option) | composer.changed(language);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == SlotDefaults.EMPTY) {
                            // This differs from mode 3 only in the SelectOptionLambda and
                            // TextLambda mode bytes.
                            onClick = new SelectOptionLambda(option, language, state, dismissState, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.menuItem(text, (ClockSource) onClick, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The P443 box; its menu is this class in mode 3, built on each pass inside the
            // dropdownMenu call.
            case 5: {
                String language = (String) key;
                DropdownBoxScope scope = (DropdownBoxScope) scopeArg;
                ComposerScope composer = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // A non-String value throws ClassCastException here, as in modes 0 and 2.
                    String value = (String) state.getValue();
                    MessageKey preferKey = MessageKey.P443_PREFER;
                    String message;
                    // PREFER, DEPRIORITIZE, FORCE and DISALLOW are checked in that order, each in
                    // English or Russian. Anything else, null included, shows AUTO.
                    if (!MyApplication.getMessage(preferKey, "en").equals(value)) {
                        if (!MyApplication.getMessage(preferKey, "ru").equals(value)) {
                            // Checks stop at the first match, so if two labels shared one text,
                            // the earlier one in this order would be shown.
                            MessageKey deprioritizeKey = MessageKey.P443_DEPRIORITIZE;
                            if (!MyApplication.getMessage(deprioritizeKey, "en").equals(value)) {
                                if (!MyApplication.getMessage(deprioritizeKey, "ru").equals(value)) {
                                    MessageKey forceKey = MessageKey.P443_FORCE;
                                    // For example, a value equal to the Russian FORCE text fails
                                    // the PREFER and DEPRIORITIZE pairs and the English FORCE
                                    // check, then matches below, so FORCE is shown in the current
                                    // language.
                                    if (!MyApplication.getMessage(forceKey, "en").equals(value)) {
                                        if (!MyApplication.getMessage(forceKey, "ru").equals(value)) {
                                            MessageKey disallowKey = MessageKey.P443_DISALLOW;
                                            if (!MyApplication.getMessage(disallowKey, "en").equals(value)) {
                                                if (!MyApplication.getMessage(disallowKey, "ru").equals(value)) {
                                                    // P443_AUTO is never compared; it is reached only
                                                    // after all eight checks fail.
                                                    message = MyApplication.getMessage(MessageKey.P443_AUTO, language);
                                                } else {
                                                    message = MyApplication.getMessage(disallowKey, language);
                                                }
                                            } else {
                                                message = MyApplication.getMessage(disallowKey, language);
                                            }
                                        } else {
                                            message = MyApplication.getMessage(forceKey, language);
                                        }
                                    } else {
                                        message = MyApplication.getMessage(forceKey, language);
                                    }
                                } else {
                                    message = MyApplication.getMessage(deprioritizeKey, language);
                                }
                            } else {
                                message = MyApplication.getMessage(deprioritizeKey, language);
                            }
                        } else {
                            message = MyApplication.getMessage(preferKey, language);
                        }
                    } else {
                        message = MyApplication.getMessage(preferKey, language);
                    }
                    ModifierChain modifier = scope.anchorModifier();
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == SlotDefaults.EMPTY) {
                        onValueChange = new SimpleLambda((byte) 22);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ContentCompose.textField(message, (SuspendFunction1) onValueChange, modifier, false, true, null,
                            ComposableLambdas.rememberLambda(1939865972, new TextLambda(language, (byte) 4), composer),
                            ComposableLambdas.rememberLambda(235949303, new StateLambda(dismissState, (byte) 2), composer),
                            null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    boolean expanded = (Boolean) dismissState.getValue();
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == SlotDefaults.EMPTY) {
                        onDismiss = new ToggleLambda(dismissState, (byte) 3);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The menu's key is the language, as in mode 0, so its items rebuild their
                    // click lambdas when the language changes.
                    scope.dropdownMenu(expanded, (ClockSource) onDismiss, null, null, false, null, 0L, 0.0F,
                            ComposableLambdas.rememberLambda(1972022098,
                                    new DropdownSettingLambda(options, language, state, dismissState, (byte) 3), composer),
                            composer, 48, 6 | changed << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // None of the cases here build this mode, so the StateHolder key comes from outside
            // this class.
            default: {
                // Any mode outside 0 to 5 expects key to be a StateHolder. A String key here
                // throws ClassCastException.
                StateHolder target = (StateHolder) key;
                ComposerScope composer = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                // Same mask as the other menu modes: skipping is possible only when changed & 0x11
                // equals 16, for example changed 16 but not 17.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The same item loop as modes 3 and 4, but each click goes to a
                    // SelectTargetLambda.
                    for (String option : (List<String>) options) {
                        // TextLambda tag 12, under a key of its own.
                        ComposableLambda text = ComposableLambdas.rememberLambda(1407540835,
                                new TextLambda(option, (byte) 12), composer);
                        // The target takes the place of language as the second key for rebuilding
                        // the click lambda.
                        boolean invalid = composer.changed(option) | composer.changed(target);
                        Object onClick = composer.rememberedValue();
                        // For example, on a second pass with the same option and target, both
                        // changed calls return false, the slot holds the earlier lambda and it is
                        // reused.
                        if (invalid || onClick == SlotDefaults.EMPTY) {
                            // SelectTargetLambda takes no mode byte; it gets the option, the
                            // target and both holders.
                            onClick = new SelectTargetLambda(option, target, state, dismissState);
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
    }

    /**
     * This constructor is used for menu bodies and takes the list first, then key, state,
     * dismissState and mode.
     */
    public DropdownSettingLambda(List options, Object key, ValueHost state, ValueHost dismissState, byte mode) {
        // Same fields as the first constructor; only the parameter order and key type differ,
        // Object here and String there, which is how a non-String key such as a StateHolder gets
        // in.
        this.mode = mode;
        this.options = options;
        this.key = key;
        this.state = state;
        this.dismissState = dismissState;
    }
}
