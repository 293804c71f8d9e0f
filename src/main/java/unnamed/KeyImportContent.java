/*
 * Renders the key-import screen with one class whose tag selects the layer. Each outer layer
 * builds a new instance with the next tag but the same result and uri refs and activity, so the
 * innermost body reads whatever the refs hold when it is composed. Every invoke first consults the
 * changed mask and skips its whole group when the composer has nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import com.example.vpn.KeyImport;
import com.example.vpn.MyApplication;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * KeyImport's content. result holds the Key ID that validateKeyImport found in the URI (null: not
 * a valid key), uri the URI text. Tag 1 (the setContent lambda) puts tag 0 inside the app theme;
 * tag 0 is a full-size Surface around tag 2; tag 2 shows "Key ID: ..." and Use it, or "Invalid
 * key".
 */
public final class KeyImportContent implements ContentFunction {
    public final Ref.ObjectRef<String> result;
    public final Ref.ObjectRef<String> uri;
    public final KeyImport activity;
    public final byte tag;

    public KeyImportContent(Ref.ObjectRef<String> result, Ref.ObjectRef<String> uri, KeyImport activity, byte tag) {
        this.result = result;
        this.uri = uri;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        int changed = ((Integer) p2).intValue();
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2; a false
        // answer skips this group and keeps what it emitted last time.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.tag) {
            case 1:
                // The chain goes tag 1, then tag 0, then tag 2, each instance wrapping the next
                // under its own lambda key.
                ScreenFrame.show(false, false, ComposableLambdas.composableLambda(-1134283611,
                        new KeyImportContent(this.result, this.uri, this.activity, (byte) 0), composer), composer, 384);
                break;
            case 0:
                // The Surface gets the full-size modifier, null and zero for its other settings,
                // and the tag 2 body remembered under its key.
                SurfaceLayout.draw(SizeBuilder.fillSize(SizeSpec.DEFAULT), null, 0L, 0.0F,
                        ComposableLambdas.remember(1687402514,
                                new KeyImportContent(this.result, this.uri, this.activity, (byte) 2), composer),
                        composer, 126);
                break;
            // Handles tag 2 and also any tag other than 0 or 1.
            default: {
                ModifierChain columnModifier = SizeBuilder.fillMaxWidth(SizeSpec.DEFAULT);
                // The column stacks its children from the top and centres them horizontally.
                LayoutHolder columnPolicy = ContentLayouts.create(ContentArrangement.TOP, AlignmentSpec.centerHorizontally,
                        composer, 48);
                // The long compound key is folded to an int by Long.hashCode, which XORs its high
                // and low 32 bits.
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.currentLocalMap();
                ModifierChain materialized = LayoutInfo.materializeModifier(composer, columnModifier);
                ContentStyle.companion.getClass();
                NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
                composer.startReusableNode();
                // A node is created only while the composer is inserting; when composed again the
                // existing node is reused through useNode.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Writes the column policy and the current local map into the node through
                // ContentCompose.set, each under its own key.
                ContentCompose.set(ContentDefaults.LAYOUT_KEY, composer, columnPolicy);
                ContentCompose.set(ContentDefaults.MEASURE_KEY, composer, columnLocals);
                // The hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged pass skips the update.
                if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), columnHash)) {
                    HashUtil.applyCompositeHash(columnHash, composer, columnHash, ContentDefaults.HASH_KEY);
                }
                ContentCompose.set(ContentDefaults.MODIFIER_KEY, composer, materialized);
                MyApplication application = MyApplication.instance;
                // Fails at once with a NullPointerException if the application instance is still
                // unset.
                application.getClass();
                // Messages are looked up in the application's language as it stands during this
                // composition.
                String language = application.language;
                String keyId = this.result.element;
                // Each branch has its own group, so a later intent may switch between them.
                if (keyId != null) {
                    composer.startReplaceGroup(-1356245370);
                    // With keyId "ab12" the line reads the KEY_ID message, then ": ", then ab12.
                    ContentRenderer.renderText(ComposeHelpers.concat(MyApplication.getMessage(MessageKey.KEY_ID, language),
                            ": ", keyId), null, 0L, 0L, 0L, new TextStyling(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                            261118);
                    ContentCompose.spacer(composer, SizeBuilder.withSize(SizeSpec.DEFAULT, 10.0F));
                    String uriText = this.uri.element;
                    KeyImport keyImport = this.activity;
                    // The non-short-circuit | makes both checks run, so each records its current
                    // value in its slot.
                    boolean actionChanged = composer.changed(uriText) | composer.changedInstance(keyImport);
                    Object action = composer.rememberedValue();
                    // A new KeyImportAction is built only when the uri text or activity changed or
                    // nothing was remembered yet; otherwise the stored action is reused.
                    if (actionChanged || action == SlotDefaults.EMPTY) {
                        action = new KeyImportAction(uriText, keyImport);
                        composer.updateRememberedValue(action);
                    }
                    Buttons.filledButton((ClickAction) action, null, false, null, null, null, null, null,
                            ButtonContents.useIt, composer, 805306368, 510);
                    // Every startReplaceGroup must be closed before the node ends, or the
                    // composer's groups go out of balance.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1355822746);
                    // With no key ID, only the INVALID_KEY message is shown and no button is
                    // offered.
                    ContentRenderer.renderText(MyApplication.getMessage(MessageKey.INVALID_KEY, language), null, 0L, 0L,
                            0L, new TextStyling(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                    composer.endReplaceGroup();
                }
                // Closes the column node opened by startReusableNode; the two calls must pair.
                composer.endNode(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
