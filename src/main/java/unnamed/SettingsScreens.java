package unnamed;

import com.example.vpn.MyApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Settings rows. Each function keeps three remembered values: a Boolean open flag starting false,
 * the label of the current choice, and a click callback. It then emits one SettingRow, and the
 * option list is rebuilt on every run.
 */
public abstract class SettingsScreens {
    /**
     * Shows the five port 443 modes. The remembered label is read from port443Mode only on the
     * first composition, so later changes to that field are not shown until the slot is recreated.
     */
    public static final void showPort443Setting(StateHolder state, String str, ComposerScope composer, int block) {
        Object label;
        Object stateObject;
        // Throws NullPointerException on a null str before any restart group is opened, so a
        // failed call never leaves a group open.
        str.getClass();
        composer.startRestartableGroup(263896230);
        // Bit 256 means str changed and 128 means it did not. The caller's bits in block are ORed
        // in. The state argument is not compared here.
        int composite = (composer.changed(str) ? 256 : 128) | block;
        // The second argument is false only when bits 128 and 2 are set and bit 1 is clear. For
        // example, str unchanged and block 2 gives 130 & 0x83 == 130.
        if (composer.shouldExecute(composite & 1, (composite & 0x83) != 130)) {
            // The keyless rememberedValue() reads below each return a different slot and are cast
            // to different types, so they depend on call order. Keep the same number and order of
            // reads.
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state2 = (ValueHost) stateObject;
            MyApplication.Companion.getClass();
            MyApplication.instance.getClass();
            // Index 0 is auto and indexes 1 to 4 follow the order of the port443Mode values 1 to 4
            // tested below.
            List asList = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.P443_AUTO, str), MyApplication.getMessage(MessageKey.P443_PREFER, str), MyApplication.getMessage(MessageKey.P443_DEPRIORITIZE, str), MyApplication.getMessage(MessageKey.P443_FORCE, str), MyApplication.getMessage(MessageKey.P443_DISALLOW, str)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                // Modes 1 to 4 pick their own label. Any other value, including 0, negatives or
                // values above 4, falls back to the auto label.
                if (1 == MyApplication.instance.port443Mode) {
                    MyApplication.instance.getClass();
                    label = MyApplication.getMessage(MessageKey.P443_PREFER, str);
                } else {
                    MyApplication.instance.getClass();
                    if (2 == MyApplication.instance.port443Mode) {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.P443_DEPRIORITIZE, str);
                    } else {
                        MyApplication.instance.getClass();
                        if (3 == MyApplication.instance.port443Mode) {
                            MyApplication.instance.getClass();
                            label = MyApplication.getMessage(MessageKey.P443_FORCE, str);
                        } else {
                            MyApplication.instance.getClass();
                            if (4 == MyApplication.instance.port443Mode) {
                                MyApplication.instance.getClass();
                                label = MyApplication.getMessage(MessageKey.P443_DISALLOW, str);
                            } else {
                                MyApplication.instance.getClass();
                                label = MyApplication.getMessage(MessageKey.P443_AUTO, str);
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
                // Remembered, so SettingRow receives the same callback instance on every
                // recomposition; it is built over the open flag.
                rememberedValue3 = new ToggleCallback(state2, (byte) 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(-1314153776, new ComposeLambda2(str, state3, state2, asList, (byte) 5), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // A null record means there is nothing to register. Otherwise the block reruns this
        // function with the same state, str and block.
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlockWithHolder(state, str, block, (byte) 1);
        }
    }

    public static final void showServerListUpdate(String str, ComposerScope composer, int i) {
        Object stateObject;
        str.getClass();
        composer.startRestartableGroup(-131385112);
        int composite = (composer.changed(str) ? 32 : 16) | i;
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
            List asList = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_OFF, str), MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_ON, str)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                MyApplication application = MyApplication.instance;
                application.getClass();
                // The initial choice is ON exactly when autoReconnect is true; it is read once, on
                // the first composition.
                rememberedValue2 = StateFactory.mutableStateOf(MyApplication.getMessage(application.autoReconnect ? MessageKey.SERVER_LIST_UPDATE_ON : MessageKey.SERVER_LIST_UPDATE_OFF, str));
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state2 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ToggleCallback(state, (byte) 5);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(1344378366, new ComposeLambda2(str, state2, state, asList, (byte) 0), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlock(str, i, (byte) 0);
        }
    }

    public static final void showDarkModeSetting(String str, ComposerScope composer, int i) {
        Object label;
        Object stateObject;
        str.getClass();
        composer.startRestartableGroup(1914372325);
        int composite = (composer.changed(str) ? 32 : 16) | i;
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
            List asList = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.DN_AUTO, str), MyApplication.getMessage(MessageKey.DN_DAY, str), MyApplication.getMessage(MessageKey.DN_NIGHT, str)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                // followSystemTheme wins over darkThemeEnabled: night or day is shown only when
                // following the system is off.
                if (MyApplication.instance.followSystemTheme) {
                    MyApplication.instance.getClass();
                    label = MyApplication.getMessage(MessageKey.DN_AUTO, str);
                } else {
                    MyApplication.instance.getClass();
                    if (MyApplication.instance.darkThemeEnabled) {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.DN_NIGHT, str);
                    } else {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.DN_DAY, str);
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
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(1335086843, new ComposeLambda2(str, state2, state, asList, (byte) 2), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlock(str, i, (byte) 2);
        }
    }

    public static final void showKillSwitchSetting(String str, ComposerScope composer, int i) {
        Object stateObject;
        str.getClass();
        composer.startRestartableGroup(-1533513457);
        int composite = (composer.changed(str) ? 32 : 16) | i;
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
            // Only one option exists, so the list and the remembered label always hold the same
            // always-on text.
            List singletonListOf = Collections.singletonList(MyApplication.getMessage(MessageKey.KS_ALWAYS_ON, str));
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                rememberedValue2 = StateFactory.mutableStateOf(MyApplication.getMessage(MessageKey.KS_ALWAYS_ON, str));
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state2 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Clicks do nothing on this row, and the row is drawn at half opacity.
                rememberedValue3 = new NoopCallback((byte) 20);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, KeyEventUtils.alpha(SizeSpec.DEFAULT, 0.5f), ComposableLambdas.rememberComposableLambda(118886821, new ComposeLambda2(str, state2, state, singletonListOf, (byte) 1), composer), composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlock(str, i, (byte) 1);
        }
    }

    /**
     * Takes no str: the option labels are fixed strings, not looked up through getMessage.
     */
    public static final void showLanguageSetting(int i, ComposerScope composer) {
        Object label;
        Object stateObject;
        composer.startRestartableGroup(-1048082598);
        // Only the caller's bits matter here: the second argument is false when i & 3 equals 2.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (rememberedValue == empty) {
                stateObject = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(stateObject);
            } else {
                stateObject = rememberedValue;
            }
            ValueHost state = (ValueHost) stateObject;
            List asList = Arrays.asList(new String[]{"Auto", "English", "Русский"});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.Companion.getClass();
                MyApplication.instance.getClass();
                if (MyApplication.instance.languageAuto) {
                    label = "Auto";
                } else {
                    MyApplication.instance.getClass();
                    // Only exactly "ru" selects Русский. A null or any other language code shows
                    // English, and "ru".equals(null) is false, so null does not throw.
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
            ListUtil.SettingRow(booleanValue, (SuspendFunction1) rememberedValue3, null, ComposableLambdas.rememberComposableLambda(668255748, new LanguageContent(state2, state, asList), composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LanguageRestart(i);
        }
    }

    public static final void showSplitTunnelingSetting(StateHolder state, String str, ComposerScope composer, int block) {
        Object label;
        Object stateObject;
        ValueHost valueState = (ValueHost) state.valueState;
        str.getClass();
        composer.startRestartableGroup(2017178167);
        // Bit 32 or 16 records whether state changed and bit 256 or 128 whether str changed, both
        // ORed with block.
        int composite = (composer.changed(state) ? 32 : 16) | block | (composer.changed(str) ? 256 : 128);
        // 0x93 keeps bits 128, 16, 2 and 1. The result equals 146 only when both arguments are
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
            List asList = Arrays.asList(new String[]{MyApplication.getMessage(MessageKey.ST_ALL, str), MyApplication.getMessage(MessageKey.ST_ALLOW, str), MyApplication.getMessage(MessageKey.ST_EXCEPT, str)});
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                MyApplication.instance.getClass();
                // Mode 0 is all and 1 is allow. Any other value, including negatives, shows the
                // except label.
                if (MyApplication.instance.splitTunnelMode == 0) {
                    MyApplication.instance.getClass();
                    label = MyApplication.getMessage(MessageKey.ST_ALL, str);
                } else {
                    MyApplication.instance.getClass();
                    if (MyApplication.instance.splitTunnelMode == 1) {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.ST_ALLOW, str);
                    } else {
                        MyApplication.instance.getClass();
                        label = MyApplication.getMessage(MessageKey.ST_EXCEPT, str);
                    }
                }
                rememberedValue2 = StateFactory.mutableStateOf(label);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHost state3 = (ValueHost) rememberedValue2;
            boolean booleanValue = ((Boolean) valueState.getValue()).booleanValue();
            ModifierChain modifierChain = SizeSpec.DEFAULT;
            // The row is drawn at half opacity while the holder's value is false.
            if (!booleanValue) {
                modifierChain = KeyEventUtils.alpha(modifierChain, 0.5f);
            }
            boolean booleanValue2 = ((Boolean) state2.getValue()).booleanValue();
            // When state changed, the callback is rebuilt instead of reused, so it never keeps the
            // previous holder.
            boolean changed = (composite & 0x70) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new HolderStateCallback(state, state2, (byte) 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            ListUtil.SettingRow(booleanValue2, (SuspendFunction1) rememberedValue3, modifierChain, ComposableLambdas.rememberComposableLambda(-710359455, new SplitTunnelContent(str, state, state3, state2, asList), composer), composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingBlockWithHolder(state, str, block, (byte) 0);
        }
    }

    /**
     * While a connect is requested, 1 becomes 2 and -1 becomes -2. Every other value, and every
     * value when no connect is requested, comes back unchanged.
     */
    public static final int remapMode(int raw) {
        MyApplication.Companion.getClass();
        MyApplication application = MyApplication.instance;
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
     * Returns false while a connect is requested, otherwise the given value.
     */
    public static final boolean resolveFlag(boolean enabled) {
        MyApplication.Companion.getClass();
        MyApplication application = MyApplication.instance;
        application.getClass();
        return application.connectRequested ? false : enabled;
    }

    static {
        // Runs when the class is first loaded. resolveFlag calls getClass() on
        // MyApplication.instance, so loading this class before that instance is set fails with
        // ExceptionInInitializerError.
        StateFactory.mutableStateOf(resolveFlag(false));
        StateFactory.mutableStateOf(resolveFlag(false));
        remapMode(0);
    }
}
