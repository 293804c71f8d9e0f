/*
 * Builds the rows of a settings screen as restartable composable functions, each a toggleable row
 * with a dropdown of localized options. Each row function opens a restart group, works out change
 * bits from its arguments, and then either skips or runs its body. The body reads three remembered
 * slots in a fixed order: an expanded flag starting at false, the selected label, and the toggle
 * callback. It passes them to ListUtil.SettingRow and, after the group ends, registers a block
 * that reruns the function with the same arguments. remapMode and resolveFlag adjust values while
 * connectRequested is set.
 */
package unnamed;

import com.example.vpn.MyApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SettingsScreens {
    /**
     * Row for the port 443 option with five choices. state is only handed to the rerun block; the
     * body never reads it.
     */
    public static final void showPort443Setting(StateHolder state, String language, ComposerScope composer, int changed) {
        Object label;
        Object stateObject;
        // Throws NullPointerException on a null language before any restart group is opened, so a
        // failed call never leaves a group open.
        language.getClass();
        // Each row function passes its own constant key here.
        composer.startRestartableGroup(263896230);
        // Bit 256 means language changed and 128 means it did not. The caller's changed bits are
        // ORed in. The state argument is not compared here.
        int composite = (composer.changed(language) ? 256 : 128) | changed;
        // The second argument is false only when bits 128 and 2 are set and bit 1 is clear. For
        // example, an unchanged language and changed 2 give 130 & 0x83 == 130.
        if (composer.shouldExecute(composite & 1, (composite & 0x83) != 130)) {
            // First slot: whether the dropdown is open. Each rememberedValue call is compared with
            // SlotDefaults.EMPTY and filled on the first run, so the three reads must keep this
            // order for each to get back its own value.
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state2 = (ValueHost) stateObject;
            // These getClass calls only force a NullPointerException if the companion or the
            // instance is missing; the same check is repeated before each field read below.
            MyApplication.Companion.getClass();
            MyApplication.instance.getClass();
            // The option texts are rebuilt on every run, so they follow language. PREFER to
            // DISALLOW sit at positions 1 to 4, like the port443Mode values that select them
            // below, and AUTO comes first.
            List options = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.P443_AUTO, language), MyApplication.getMessage(MessageKey.P443_PREFER, language), MyApplication.getMessage(MessageKey.P443_DEPRIORITIZE, language), MyApplication.getMessage(MessageKey.P443_FORCE, language), MyApplication.getMessage(MessageKey.P443_DISALLOW, language)});
            Object rememberedValue2 = composer.rememberedValue();
            // Second slot: the selected label, computed once from port443Mode. Later runs reuse
            // it, so a later mode change or a new language does not alter it here. Mode 3 gives
            // the FORCE text; 0, or any value outside 1 to 4, gives AUTO.
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                if (1 == MyApplication.instance.port443Mode) {
                    MyApplication.instance.getClass();
                    label = MyApplication.getMessage(MessageKey.P443_PREFER, language);
                } else {
                    MyApplication.instance.getClass();
                    if (2 == MyApplication.instance.port443Mode) {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.P443_DEPRIORITIZE, language);
                    } else {
                        MyApplication.instance.getClass();
                        if (3 == MyApplication.instance.port443Mode) {
                            MyApplication.instance.getClass();
                            label = MyApplication.getMessage(MessageKey.P443_FORCE, language);
                        } else {
                            MyApplication.instance.getClass();
                            if (4 == MyApplication.instance.port443Mode) {
                                MyApplication.instance.getClass();
                                label = MyApplication.getMessage(MessageKey.P443_DISALLOW, language);
                            } else {
                                MyApplication.instance.getClass();
                                label = MyApplication.getMessage(MessageKey.P443_AUTO, language);
                            }
                        }
                    }
                }
                rememberedValue2 = StateFactory.mutableStateOf(label);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state3 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state2.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Third slot: the callback handed to the row, built once around the expanded flag;
                // its byte tag differs from row to row.
                rememberedValue3 = new ToggleCallback(state2, (byte) 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The dropdown content is a remembered lambda holding the language, the label state,
            // the expanded flag and the options.
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(-1314153776, new DropdownSettingLambda(language, state3, state2, options, (byte) 5), composer), composer, 3120, 4);
        } else {
            // Taken when shouldExecute returns false: the body does not run, the stored slots stay
            // as they are, and no settings are read.
            composer.skipToGroupEnd();
        }
        // A null record means there is nothing to register. Otherwise the block reruns this
        // function with the same state, language and changed.
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlockWithHolder(state, language, changed, (byte) 1);
        }
    }

    /**
     * Row with two choices, off and on, whose starting label comes from autoReconnect.
     */
    public static final void showServerListUpdate(String language, ComposerScope composer, int changed) {
        Object stateObject;
        language.getClass();
        composer.startRestartableGroup(-131385112);
        // Bit 32 marks a changed language and bit 16 an unchanged one. The second argument is
        // false only when bits 16 and 2 are set and bit 1 is clear: an unchanged language with
        // changed 2 gives 18 & 19 == 18.
        int composite = (composer.changed(language) ? 32 : 16) | changed;
        if (composer.shouldExecute(composite & 1, (composite & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state = (ValueHost) stateObject;
            MyApplication.Companion.getClass();
            MyApplication.instance.getClass();
            List options = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_OFF, language), MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_ON, language)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                MyApplication application = MyApplication.instance;
                application.getClass();
                // true gives the ON text and false the OFF text; the flag is read only while the
                // slot is empty.
                rememberedValue2 = StateFactory.mutableStateOf(MyApplication.getMessage(application.autoReconnect ? MessageKey.SERVER_LIST_UPDATE_ON : MessageKey.SERVER_LIST_UPDATE_OFF, language));
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state2 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ToggleCallback(state, (byte) 5);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(1344378366, new DropdownSettingLambda(language, state2, state, options, (byte) 0), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Unlike the port 443 row, this rerun block carries no state holder, only the language
            // and changed.
            endRestartGroup.updateBlock = new SettingBlock(language, changed, (byte) 0);
        }
    }

    /**
     * Row choosing between automatic, day and night themes.
     */
    public static final void showDarkModeSetting(String language, ComposerScope composer, int changed) {
        Object label;
        Object stateObject;
        language.getClass();
        composer.startRestartableGroup(1914372325);
        int composite = (composer.changed(language) ? 32 : 16) | changed;
        if (composer.shouldExecute(composite & 1, (composite & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state = (ValueHost) stateObject;
            MyApplication.Companion.getClass();
            MyApplication.instance.getClass();
            List options = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.DN_AUTO, language), MyApplication.getMessage(MessageKey.DN_DAY, language), MyApplication.getMessage(MessageKey.DN_NIGHT, language)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                // followSystemTheme takes precedence: with both flags true the label is AUTO. Only
                // when followSystemTheme is false does darkThemeEnabled choose NIGHT over DAY.
                if (MyApplication.instance.followSystemTheme) {
                    MyApplication.instance.getClass();
                    label = MyApplication.getMessage(MessageKey.DN_AUTO, language);
                } else {
                    MyApplication.instance.getClass();
                    if (MyApplication.instance.darkThemeEnabled) {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.DN_NIGHT, language);
                    } else {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.DN_DAY, language);
                    }
                }
                rememberedValue2 = StateFactory.mutableStateOf(label);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state2 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ToggleCallback(state, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(1335086843, new DropdownSettingLambda(language, state2, state, options, (byte) 2), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlock(language, changed, (byte) 2);
        }
    }

    /**
     * Row with a single always-on choice, drawn at alpha 0.5 on top of SizeSpec.DEFAULT.
     */
    public static final void showKillSwitchSetting(String language, ComposerScope composer, int changed) {
        Object stateObject;
        language.getClass();
        composer.startRestartableGroup(-1533513457);
        int composite = (composer.changed(language) ? 32 : 16) | changed;
        if (composer.shouldExecute(composite & 1, (composite & 19) != 18)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state = (ValueHost) stateObject;
            MyApplication.Companion.getClass();
            MyApplication.instance.getClass();
            // An immutable one-entry list, so the dropdown offers only this choice.
            List options = Collections.singletonList(MyApplication.getMessage(MessageKey.KS_ALWAYS_ON, language));
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                // The starting label is always the always-on text, whatever the stored settings
                // hold.
                rememberedValue2 = StateFactory.mutableStateOf(MyApplication.getMessage(MessageKey.KS_ALWAYS_ON, language));
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state2 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Unlike the other rows' callbacks, this one is not built around the expanded
                // flag.
                rememberedValue3 = new NoopCallback((byte) 20);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, KeyEventUtils.alpha(SizeSpec.DEFAULT, 0.5f), ComposableLambdas.rememberComposableLambda(118886821, new DropdownSettingLambda(language, state2, state, options, (byte) 1), composer), composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlock(language, changed, (byte) 1);
        }
    }

    /**
     * Takes no language: the option labels are fixed strings, not looked up through getMessage.
     */
    public static final void showLanguageSetting(int changed, ComposerScope composer) {
        Object label;
        Object stateObject;
        composer.startRestartableGroup(-1048082598);
        // Only the caller's bits matter: the second argument is false when changed & 3 equals 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state = (ValueHost) stateObject;
            List options = Arrays.asList(new String[]{"Auto", "English", "Русский"});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.Companion.getClass();
                MyApplication.instance.getClass();
                // languageAuto takes precedence. Otherwise only the exact code "ru" gives the
                // Russian label; any other code, null included, gives English.
                if (MyApplication.instance.languageAuto) {
                    label = "Auto";
                } else {
                    MyApplication.instance.getClass();
                    label = "ru".equals(MyApplication.instance.language) ? "Русский" : "English";
                }
                rememberedValue2 = StateFactory.mutableStateOf(label);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state2 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ToggleCallback(state, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            // LanguageContent gets the label state, the expanded flag and the options, but no
            // language.
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(668255748, new LanguageContent(state2, state, options), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with only changed, because the function takes no language.
            endRestartGroup.updateBlock = new LanguageRestart(changed);
        }
    }

    /**
     * Row for split tunneling, dimmed while the holder's flag is false; reruns keep both the
     * holder and the language.
     */
    public static final void showSplitTunnelingSetting(StateHolder state, String language, ComposerScope composer, int changed) {
        Object label;
        Object stateObject;
        ValueHost valueState = (ValueHost) state.valueState;
        language.getClass();
        composer.startRestartableGroup(2017178167);
        // Bit 32 or 16 records whether state changed and bit 256 or 128 whether language changed,
        // both ORed with the caller's changed bits.
        int composite = (composer.changed(state) ? 32 : 16) | changed | (composer.changed(language) ? 256 : 128);
        // 146 is 128 | 16 | 2, so the second argument is false when state and language are both
        // unchanged, bit 2 is set and bit 1 is clear.
        if (composer.shouldExecute(composite & 1, (composite & 0x93) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                ((Boolean) valueState.getValue()).booleanValue();
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state2 = (ValueHost) stateObject;
            MyApplication.Companion.getClass();
            MyApplication.instance.getClass();
            List options = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.ST_ALL, language), MyApplication.getMessage(MessageKey.ST_ALLOW, language), MyApplication.getMessage(MessageKey.ST_EXCEPT, language)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                // Mode 0 gives ALL and 1 gives ALLOW; every other value, negative ones included,
                // gives EXCEPT.
                if (MyApplication.instance.splitTunnelMode == 0) {
                    MyApplication.instance.getClass();
                    label = MyApplication.getMessage(MessageKey.ST_ALL, language);
                } else {
                    MyApplication.instance.getClass();
                    if (MyApplication.instance.splitTunnelMode == 1) {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.ST_ALLOW, language);
                    } else {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.ST_EXCEPT, language);
                    }
                }
                rememberedValue2 = StateFactory.mutableStateOf(label);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state3 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) valueState.getValue()).booleanValue();
            ModifierChain modifierChain = SizeSpec.DEFAULT;
            // valueState is read on every run. false dims the row to alpha 0.5, while true keeps
            // SizeSpec.DEFAULT alone.
            if (!booleanValue) {
                modifierChain = KeyEventUtils.alpha(modifierChain, 0.5f);
            }
            boolean booleanValue2 = ((Boolean) state2.getValue()).booleanValue();
            // True only when the state bit is 32 and the caller set neither 16 nor 64. The
            // callback is then rebuilt, so it holds the new holder instead of one from an earlier
            // run.
            boolean stateChanged = (composite & 0x70) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (stateChanged || rememberedValue3 == empty) {
                rememberedValue3 = new HolderStateCallback(state, state2, (byte) 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Unlike the other rows, the content lambda also receives the holder.
            ListUtil.SettingRow(booleanValue2, (SuspendFunction1) rememberedValue3, modifierChain, ComposableLambdas.rememberComposableLambda(-710359455, new SplitTunnelContent(language, state, state3, state2, options), composer), composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlockWithHolder(state, language, changed, (byte) 0);
        }
    }

    /**
     * Returns raw unchanged unless connectRequested is set. In that case 1 becomes 2, -1 becomes
     * -2, and other values pass through, so remapMode(1) is 2 and remapMode(0) is 0.
     */
    public static final int remapMode(int raw) {
        MyApplication.Companion.getClass();
        MyApplication application = MyApplication.instance;
        // Throws NullPointerException if MyApplication.instance is not set.
        application.getClass();
        if (application.connectRequested) {
            if (1 == raw) {
                return 2;
            }
            if (-1 == raw) {
                return -2;
            }
        }
        return raw;
    }

    /**
     * While connectRequested is set the result is false, whatever enabled is; otherwise enabled is
     * returned.
     */
    public static final boolean resolveFlag(boolean enabled) {
        MyApplication.Companion.getClass();
        MyApplication application = MyApplication.instance;
        application.getClass();
        return application.connectRequested ? false : enabled;
    }

    static {
        // Runs on class load and reads MyApplication.instance through resolveFlag and remapMode,
        // so that instance must be set before this class loads, or initialization fails. The two
        // states and the remapped value are not kept.
        StateFactory.mutableStateOf(resolveFlag(false));
        StateFactory.mutableStateOf(resolveFlag(false));
        remapMode(0);
    }
}
