/*
 * Lays out the settings column by hand with the low-level composer calls that Column itself makes.
 * It creates or reuses a layout node and sets the node's measure policy, locals, composite hash
 * and modifier. It then emits each row, separated by 8 dp spacers. The language and the
 * split-tunnelling holder come from the captured SettingsModel. The split mode and the account
 * login are read from MyApplication at composition time. startReusableNode must pair with the
 * final endNode, and the account's startReplaceGroup with its endGroup.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.example.vpn.MyApplication;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings screen's Surface content: a scrolling column of the rows, in this order: language,
 * theme, kill switch, split tunnelling and its app-selection button, port 443, server-list auto
 * update, and the account (login, hidden password, Change). The body captures no activity: its
 * clicks reach the settings activity through MyApplication (ToggleLambda tags 0 and 1).
 */
public final class SettingsBodyLambda implements ContentFunction {
    public final SettingsModel settings;
    public final byte tag;

    public SettingsBodyLambda(SettingsModel settings, byte b) {
        this.settings = settings;
        this.tag = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when changed & 3 is 2. The else branch must call skipToGroupEnd
        // to keep the slot table aligned.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String language = settings.language;
            StateHolder holder = settings.holder;
            // The padding is applied before verticalScroll, so the 16 dp inset and the system-bar
            // insets stay fixed while the rows scroll inside them.
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeBridge.padding(
                    WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), 16.0F),
                    ScrollKt.rememberScrollState(0, composer.composer, 0, 0), true, null, false);
            // Top arrangement and start alignment, the same measure policy a default Column uses.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer.composer, 0);
            // The composite key hash identifies this node's position in the composition. It is
            // written below only when the node is new or the hash has changed.
            int columnHash = Long.hashCode(composer.composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnNode = ComposedModifierKt.materializeModifier(composer.composer, columnModifier);
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ContentDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ContentCompose.set(ContentDefaults.LAYOUT_KEY, composer, columnPolicy);
            ContentCompose.set(ContentDefaults.MEASURE_KEY, composer, columnLocals);
            // The hash is written when the node is inserting or when it differs from the
            // remembered value; an unchanged hash is left alone.
            if (composer.inserting || !ObjectsCompat.sameValue(composer.rememberedValue(), columnHash)) {
                HashUtil.applyCompositeHash(columnHash, composer, columnHash, ContentDefaults.HASH_KEY);
            }
            ContentCompose.set(ContentDefaults.MODIFIER_KEY, composer, columnNode);
            Modifier gap = ComposeBridge.height(Modifier.Companion, 8.0F);
            // The language row is the only row here that is not passed the current language.
            SettingsScreens.showLanguageSetting(0, composer);
            SpacerKt.Spacer(gap, composer.composer, 0);
            SettingsScreens.showDarkModeSetting(language, composer, 0);
            SpacerKt.Spacer(gap, composer.composer, 0);
            SettingsScreens.showKillSwitchSetting(language, composer, 0);
            SpacerKt.Spacer(gap, composer.composer, 0);
            SettingsScreens.showSplitTunnelingSetting(holder, language, composer, 0);
            // The app selection: 1 selected apps only, -1 all except the excepted ones, 2 and -2
            // the same while connected (the button then says to disconnect first), 0 all apps
            // (nothing to select). The button works only for 1 and -1.
            MyApplication application = MyApplication.instance;
            // Each mode picks one label. The enabled flag is resolveFlag(mode != 0), so for
            // example mode 2 still passes true, and only mode 0 passes false.
            int mode = SettingsScreens.remapMode(application.splitTunnelMode);
            MessageKey selectionKey;
            if (mode == 1) {
                selectionKey = MessageKey.ST_SELECTION_ALLOWED;
            } else if (mode == -1) {
                selectionKey = MessageKey.ST_SELECTION_EXCEPTED;
            } else if (mode == 2) {
                selectionKey = MessageKey.ST_SELECTION_ALLOWED_BLOCKED;
            } else if (mode == -2) {
                selectionKey = MessageKey.ST_SELECTION_EXCEPTED_BLOCKED;
            } else {
                selectionKey = MessageKey.ST_SELECTION_ALL;
            }
            // The handler is created once for its slot and reused on later compositions. Its null
            // first argument means it carries no state.
            Object onSelect = composer.rememberedValue();
            if (onSelect == SlotDefaults.EMPTY) {
                onSelect = new ToggleLambda(null, (byte) 0);
                composer.updateRememberedValue(onSelect);
            }
            // The button label is the single localized selection text, drawn through ListLambda
            // tag 0.
            ButtonKt.Button((ClockSource) onSelect, null, SettingsScreens.resolveFlag(mode != 0), null, null, null,
                    null, null, null, (Function3) ComposableLambdas.rememberComposableLambda(-1038524021,
                            new ListLambda(Collections.singletonList(MyApplication.getMessage(selectionKey, language)), (byte) 0),
                            composer), composer.composer, 0, 506);
            SpacerKt.Spacer(gap, composer.composer, 0);
            SettingsScreens.showPort443Setting(holder, language, composer, 0);
            SpacerKt.Spacer(gap, composer.composer, 0);
            SettingsScreens.showServerListUpdate(language, composer, 0);
            SpacerKt.Spacer(gap, composer.composer, 0);
            // The account: login and a hidden password, or the note that none is set yet.
            String login = application.accountLogin;
            // An empty login selects the two no-credentials texts. Any other login, however short,
            // is shown after the account prefix.
            if ("".equals(login)) {
                // The two branches use different group keys, so switching between them replaces
                // the content. The single endGroup after the if closes whichever group was opened.
                composer.startReplaceGroup(-1417823465);
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.NO_ACCOUNT_CREDENTIALS, language),
                        Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.NO_ACCOUNT_CREDENTIALS_HELP, language),
                        Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
            } else {
                composer.startReplaceGroup(-1417517288);
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.ACCOUNT_PREFIX, language) + login,
                        Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
                // The password itself is never shown, only a fixed placeholder text.
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.PASSWORD_HIDDEN, language),
                        Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
            }
            composer.endGroup(false);
            // This handler is remembered in the next slot after the selection handler, so the
            // order of rememberedValue calls must stay fixed between compositions.
            Object onChange = composer.rememberedValue();
            if (onChange == SlotDefaults.EMPTY) {
                onChange = new ToggleLambda(null, (byte) 1);
                composer.updateRememberedValue(onChange);
            }
            // Unlike the app-selection button, this button is always enabled.
            ButtonKt.Button((ClockSource) onChange, null, true, null, null, null, null, null, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(1493315570, new ListLambda(Collections.singletonList(
                            MyApplication.getMessage(MessageKey.CHANGE_ACCOUNT_AND_PASSWORD, language)), (byte) 0), composer),
                    composer.composer, 0, 506);
            // Closes the column node opened by startReusableNode. Every row above is a child of
            // that node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
