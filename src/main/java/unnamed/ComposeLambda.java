/*
 * Packs the content callbacks of several screens into one Compose content function, and the kind
 * byte set at construction picks which body runs. Most kinds cast the two stored objects to an
 * activity and its model, then call that activity's screen function with the given composer. Kind
 * 0 instead draws the key-management body inline: a column holding two text labels and two rows of
 * buttons. The constructors decide which object lands in primary and which in secondary, so each
 * case must read them in the roles its constructor stored them.
 */
package unnamed;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.ChangeLoginPasswordActivity;
import com.example.vpn.DebugActivity;
import com.example.vpn.ManageKeysYoActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;
import com.example.vpn.SettingsActivity;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

public final class ComposeLambda implements ContentFunction {
    /**
     * Holds the activity for kinds 0 and 5 and the screen's model for every other kind; secondary
     * holds the other object, except in kind 0, where secondary is a ModifierChain.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in invoke: 0, 1, 2, 3, 5 and 6 have their own cases, and any other value
     * falls to the settings screen.
     */
    public final byte kind;

    // ManageKeysYoActivity
    public ComposeLambda(ManageKeysYoActivity manageKeysYoActivity, ManageKeysModel model, int i) {
        // Kind 5 is the layout that keeps the activity in primary and the model in secondary,
        // which is how case 5 reads them; the int argument is not stored.
        this.kind = (byte) 5;
        this.primary = manageKeysYoActivity;
        this.secondary = model;
    }

    /**
     * Stores child as secondary and data as primary; index is not kept.
     */
    public ComposeLambda(BaseActivity child, Object data, int index, byte kind) {
        this.kind = kind;
        this.secondary = child;
        this.primary = data;
    }

    /**
     * The arguments swap here: first goes to secondary and second to primary, so callers pass the
     * activity or modifier first and the model second.
     */
    public ComposeLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * composerArg must be a ComposerScope and changedArg an Integer, or the casts throw
     * ClassCastException; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final Object objPrimary = this.primary;
        final Object objSecondary = this.secondary;
        switch (kind) {
            case 6:
                final SelectServerActivity selectServerActivity = (SelectServerActivity) objSecondary;
                final ServerSelectionModel serverListModel = (ServerSelectionModel) objPrimary;
                final ComposerScope serverComposer = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is only unboxed and then ignored; the delegate
                // receives updateChangedFlags(1), the same value every delegating case passes.
                selectServerActivity.ServerSelection(serverListModel, serverComposer, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 0: {
                final ModifierChain modifier = (ModifierChain) objSecondary;
                final ManageKeysYoActivity manageKeysActivity = (ManageKeysYoActivity) objPrimary;
                final ComposerScope composer0 = (ComposerScope) composerArg;
                final int changed = (Integer) changedArg;
                // Passes whether bit 0 of changed is set and whether the low two bits differ from
                // 2, so changed = 2 gives shouldExecute(0, false) and changed = 3 gives
                // shouldExecute(1, true); when it returns false the earlier output is kept.
                if (composer0.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final ModifierChain modifierFillMaxWidth = SizeBuilder.fillMaxWidth(SizeBuilder.base);
                    final HorizontalAlignment alignmentCenterHorizontally = AlignmentSpec.centerHorizontally;
                    // Column measure policy: children are stacked from the top and centered
                    // horizontally across the full width.
                    final LayoutHolder columnPolicy = ContentLayouts.create(ContentArrangement.TOP,
                            alignmentCenterHorizontally, composer0, 48);
                    // The key hash, locals and materialized modifier are captured before the node
                    // opens, because the update steps after it need them.
                    final int columnHash = Long.hashCode(composer0.compoundKeyHash);
                    final CompositionLocalMap columnLocals = composer0.currentLocalMap();
                    final ModifierChain columnModifier = LayoutInfo.materializeModifier(composer0, modifierFillMaxWidth);
                    ContentStyle.companion.getClass();
                    final NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
                    // Opens the column node, creating one while the composer is inserting and
                    // reusing the existing one otherwise; it stays open until the last end(true)
                    // in this branch.
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    final ContentKey measurePolicyKey = ContentDefaults.measurePolicyKey;
                    // Measure policy, locals, compound hash and modifier are applied in this fixed
                    // order; the hash is reapplied only on insert or when the remembered value
                    // differs from it.
                    ContentCompose.update(measurePolicyKey, composer0, columnPolicy);
                    final ContentKey localMapKey = ContentDefaults.localMapKey;
                    ContentCompose.update(localMapKey, composer0, columnLocals);
                    final ContentKey hashKey = ContentDefaults.compositeHashKey;
                    if (composer0.inserting || !ObjectsCompat.sameValue(composer0.rememberedValue(), columnHash)) {
                        HashUtil.applyCompositeHash(columnHash, composer0, columnHash, hashKey);
                    }
                    final ContentKey modifierKey = ContentDefaults.modifierKey;
                    ContentCompose.update(modifierKey, composer0, columnModifier);
                    // getClass() on the singleton acts as a null check, so a missing application
                    // instance fails here with NullPointerException before any text is emitted.
                    MyApplication.Companion.getClass();
                    final MyApplication application = MyApplication.instance;
                    application.getClass();
                    ContentRenderer.renderText(MyApplication.getMessage(MessageKey.YO_BILLING_HINT, application.language), null,
                            0L, 0L, 0L, new TextStyling(3), 0L, 0, false, 0, 0, null, composer0, 0, 0, 261118);
                    final MyApplication application1 = MyApplication.instance;
                    application1.getClass();
                    // This language value is captured by both billing actions and is checked for
                    // changes, while each text label rereads the language when it is drawn.
                    final String language = application1.language;
                    final HorizontalArrangement rowArrangement = ContentArrangement.START;
                    final VerticalAlignment rowAlignment = AlignmentSpec.rowAlignment;
                    // First row, laid out from the start; its node opens below and closes at the
                    // end(true) after the second billing button.
                    final LayoutMeasure billingRowPolicy = RowLayouts.create(rowArrangement, rowAlignment, composer0, 0);
                    final int billingRowHash = Long.hashCode(composer0.compoundKeyHash);
                    final CompositionLocalMap billingRowLocals = composer0.currentLocalMap();
                    final SizeSpec emptyModifier = SizeSpec.DEFAULT;
                    final ModifierChain billingRowModifier = LayoutInfo.materializeModifier(composer0, emptyModifier);
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    ContentCompose.update(measurePolicyKey, composer0, billingRowPolicy);
                    ContentCompose.update(localMapKey, composer0, billingRowLocals);
                    if (composer0.inserting || !ObjectsCompat.sameValue(composer0.rememberedValue(), billingRowHash)) {
                        HashUtil.applyCompositeHash(billingRowHash, composer0, billingRowHash, hashKey);
                    }
                    ContentCompose.update(modifierKey, composer0, billingRowModifier);
                    // Remembered slots are positional: the action is rebuilt only when the
                    // language or the activity instance changed or the slot is still EMPTY, so the
                    // slot reads must stay in this order across compositions.
                    boolean firstChanged = composer0.changed(language) | composer0.changedInstance(manageKeysActivity);
                    Object firstAction = composer0.rememberedValue();
                    final Object emptyValue = SlotDefaults.EMPTY;
                    if (firstChanged || firstAction == emptyValue) {
                        // Variant bytes 0 and 1 tell apart the two billing actions built from the
                        // same language and activity.
                        firstAction = new KeyButtonAction(language, manageKeysActivity, (byte) 0);
                        composer0.updateRememberedValue(firstAction);
                    }
                    Buttons.filledButton((ClickAction) firstAction, null, false, null, null, null, null, null,
                            ButtonContents.billingPrimary, composer0, 805306368, 510);
                    // The outer modifier, sized to 10, separates the two buttons; a spacer sized
                    // to 30 later separates the rows.
                    ContentCompose.spacer(composer0, SizeBuilder.withSize(modifier, 10.0F));
                    boolean secondChanged = composer0.changed(language) | composer0.changedInstance(manageKeysActivity);
                    Object secondAction = composer0.rememberedValue();
                    if (secondChanged || secondAction == emptyValue) {
                        secondAction = new KeyButtonAction(language, manageKeysActivity, (byte) 1);
                        composer0.updateRememberedValue(secondAction);
                    }
                    Buttons.filledButton((ClickAction) secondAction, null, false, null, null, null, null, null,
                            ButtonContents.billingSecondary, composer0, 805306368, 510);
                    // Closes the billing row; each startReusableNode needs exactly one end(true),
                    // or the composer's groups go out of step.
                    composer0.end(true);
                    ContentCompose.spacer(composer0, SizeBuilder.withSize(modifier, 30.0F));
                    final MyApplication application2 = MyApplication.instance;
                    application2.getClass();
                    ContentRenderer.renderText(MyApplication.getMessage(MessageKey.YO_MAIN_PAGE, application2.language), null,
                            0L, 0L, 0L, new TextStyling(3), 0L, 0, false, 0, 0, null, composer0, 0, 0, 261118);
                    final LayoutMeasure mainRowPolicy = RowLayouts.create(rowArrangement, rowAlignment, composer0, 0);
                    final int mainRowHash = Long.hashCode(composer0.compoundKeyHash);
                    final CompositionLocalMap mainRowLocals = composer0.currentLocalMap();
                    final ModifierChain mainRowModifier = LayoutInfo.materializeModifier(composer0, emptyModifier);
                    composer0.startReusableNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    ContentCompose.update(measurePolicyKey, composer0, mainRowPolicy);
                    ContentCompose.update(localMapKey, composer0, mainRowLocals);
                    if (composer0.inserting || !ObjectsCompat.sameValue(composer0.rememberedValue(), mainRowHash)) {
                        HashUtil.applyCompositeHash(mainRowHash, composer0, mainRowHash, hashKey);
                    }
                    ContentCompose.update(modifierKey, composer0, mainRowModifier);
                    boolean thirdChanged = composer0.changedInstance(manageKeysActivity);
                    Object thirdAction = composer0.rememberedValue();
                    if (thirdChanged || thirdAction == emptyValue) {
                        thirdAction = new ActivityButtonAction(manageKeysActivity, (byte) 0);
                        composer0.updateRememberedValue(thirdAction);
                    }
                    Buttons.outlinedButton((ClickAction) thirdAction, null, false, null, null, null, null,
                            ButtonContents.mainPrimary, composer0, 805306368, 510);
                    ContentCompose.spacer(composer0, SizeBuilder.withSize(modifier, 10.0F));
                    boolean fourthChanged = composer0.changedInstance(manageKeysActivity);
                    Object fourthAction = composer0.rememberedValue();
                    if (fourthChanged || fourthAction == emptyValue) {
                        fourthAction = new ActivityButtonAction(manageKeysActivity, (byte) 1);
                        composer0.updateRememberedValue(fourthAction);
                    }
                    Buttons.outlinedButton((ClickAction) fourthAction, null, false, null, null, null, null,
                            ButtonContents.mainSecondary, composer0, 805306368, 510);
                    // Closes the main row, and the next call closes the column opened at the top
                    // of this branch.
                    composer0.end(true);
                    composer0.end(true);
                } else {
                    // Nothing changed, so the composer jumps to the end of this group and keeps
                    // the earlier output.
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                final DebugActivity debugActivity = (DebugActivity) objSecondary;
                final DebugModel debugModel = (DebugModel) objPrimary;
                final ComposerScope debugComposer = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                debugActivity.renderDebugDefault(debugModel, debugComposer, ComposeFlags.updateChangedFlags(1));
                return unit;
            // Any kind without its own case, including 4, renders the settings screen.
            default:
                final SettingsActivity settingsActivity = (SettingsActivity) objSecondary;
                final SettingsModel settingsModel = (SettingsModel) objPrimary;
                final ComposerScope settingsComposer = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                settingsActivity.SettingsScreen(settingsModel, settingsComposer, ComposeFlags.updateChangedFlags(1));
                return unit;
            // Reads the activity from primary and the model from secondary, the layout that the
            // ManageKeysYoActivity constructor stores.
            case 5:
                final ManageKeysYoActivity manageYo = (ManageKeysYoActivity) objPrimary;
                final ManageKeysModel manageKeysModel = (ManageKeysModel) objSecondary;
                final ComposerScope keysComposer = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                manageYo.renderManageKeysDefault(manageKeysModel, keysComposer, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 1:
                final AllowedAppsActivity appsActivity = (AllowedAppsActivity) objSecondary;
                final PageTable appTable = (PageTable) objPrimary;
                final ComposerScope appsComposer = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                appsActivity.renderAllowedAppsDefault(appTable, appsComposer,
                        ComposeFlags.updateChangedFlags(1));
                return unit;
            case 2:
                final ChangeLoginPasswordActivity changeLoginPasswordActivity = (ChangeLoginPasswordActivity) objSecondary;
                final AlignmentSpec passwordState = (AlignmentSpec) objPrimary;
                final ComposerScope composer = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                changeLoginPasswordActivity.renderChangePasswordDefault(passwordState, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
