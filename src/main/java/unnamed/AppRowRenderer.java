/*
 * Composes a single app row on the allowed-apps screen inside its own restart group. render reads
 * whether the package is checked from the shared SlotState and lays out a toggleable full-width
 * row node. It then emits a spacer, the cached or freshly loaded icon, the label and a checkbox.
 * When the group has read state, endRestartGroup returns a scope whose block is a new
 * AppRowRenderer with the same arguments, so Compose can later redraw just this row through
 * invoke.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One app's row on the allowed-apps screen: its icon (iconSize px, drawn at 48 dp), its label in
 * textSize and a checkbox; the whole row toggles the app through onCheckedChange. As a
 * ContentFunction it is the row's restart lambda.
 */
public final class AppRowRenderer implements ContentFunction {
    public final int row;
    public final Context context;
    public final AppOption[] options;
    public final Integer[] indices;
    public final long textSize;
    public final int iconSize;
    public final AppItem item;
    /**
     * Called with the new Boolean when the row is toggled.
     */
    public final SuspendFunction1 onCheckedChange;
    /**
     * The caller's changed flags, kept so that a restart repeats the same call.
     */
    public final int changed;

    public AppRowRenderer(int row, Context context, AppOption[] options, Integer[] indices, long textSize, int iconSize,
            AppItem item, SuspendFunction1 onCheckedChange, int changed) {
        this.row = row;
        this.context = context;
        this.options = options;
        this.indices = indices;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.item = item;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs in bit 0 before updateChangedFlags, so the redrawn row is not skipped.
        render(row, context, options, indices, textSize, iconSize, item, onCheckedChange, (ComposerScope) obj,
                ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static void render(int row, Context context, AppOption[] options, Integer[] indices, long textSize, int iconSize,
            AppItem item, SuspendFunction1 onCheckedChange, ComposerScope composer, int changed) {
        composer.startRestartGroup(-1391498373);
        // the inputs are arrays and lambdas, so the row is always drawn again
        if (composer.shouldExecute(changed & 1, true)) {
            // indices maps the row position to an index in options, in the same way as in
            // AppClickHandler.
            AppOption app = options[indices[row]];
            String packageName = app.packageName;
            boolean checked = item.state.source.contains(packageName);
            // The toggleable covers the whole full-width row, so a tap anywhere on it flips the
            // app.
            ModifierChain rowModifier = ModifierChain.of(BillingBridge.toggleable(SizeBuilder.fill(SizeSpec.DEFAULT), checked, (Function1) onCheckedChange));
            // The row's children are arranged with Arrangement.Start horizontally and centred
            // vertically.
            LayoutResult rowPolicy = LayoutMeasure.measure(AnimationSpecs.MEASURE_SPEC, AlignmentSpec.CENTER, composer, 0);
            int rowHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap rowLocals = composer.currentLocals();
            ModifierChain rowNode = LayoutInfo.rememberNode(composer, rowModifier);
            // On first composition a new layout node is created. After that the existing node is
            // reused, and only the values set below are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ContentDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ContentCompose.set(ContentDefaults.LAYOUT_KEY, composer, rowPolicy);
            ContentCompose.set(ContentDefaults.LOCALS_KEY, composer, rowLocals);
            // The composite key hash is stored only when the node is new or the remembered hash
            // differs from it.
            if (composer.inserting || !ObjectsCompat.equalsInt(composer.rememberedValue(), rowHash)) {
                HashUtil.remember(rowHash, composer, rowHash, ContentDefaults.HASH_KEY);
            }
            ContentCompose.set(ContentDefaults.MODIFIER_KEY, composer, rowNode);
            ContentCompose.emit(composer, SizeBuilder.spacer(SizeSpec.DEFAULT, 5.0F));
            // Icons are cached by package in the shared SlotState, so each icon is read from the
            // package manager once per table.
            ImageBitmap icon = item.state.cache.get(packageName);
            if (icon == null) {
                try {
                    Drawable drawable = context.getPackageManager().getApplicationIcon(packageName);
                    // toBitmap draws the icon into a square bitmap of iconSize pixels per side.
                    // For example, iconSize 144 gives a 144 x 144 bitmap, which is shown at 48 dp.
                    icon = AndroidImageBitmap_androidKt.asImageBitmap(DrawableKt.toBitmap(drawable, iconSize, iconSize, null));
                    item.state.cache.put(packageName, icon);
                } catch (Exception e) {
                    // an app without a readable icon gets an empty space
                }
            }
            // A failed load is not cached, so it is tried again on the next redraw. The two
            // branches use separate group keys so the composer can tell the icon from the spacer.
            if (icon != null) {
                composer.startReplaceGroup(-1391437105);
                ContentCompose.image(ListsBridge.bitmapPainter(icon), null, SizeBuilder.size(SizeSpec.DEFAULT, 48.0F), null, null,
                        1.0F, composer, 48, 0x78);
            } else {
                composer.startReplaceGroup(-1391404337);
                ContentCompose.emit(composer, SizeBuilder.spacer(SizeSpec.DEFAULT, 48.0F));
            }
            composer.endGroup(false);
            // A 10 dp gap follows the icon. The label then takes the weighted rest of the width,
            // which pushes the checkbox to the end of the row.
            ContentCompose.emit(composer, SizeBuilder.spacer(SizeSpec.DEFAULT, 10.0F));
            // TextUnit keeps the size's value in its low 32 bits
            ComposeBridge.Text(app.label, ContentSlot.rowWeight(1.0F), 0L, Float.intBitsToFloat((int) textSize), 0, 0,
                    false, composer.composer, 0);
            // the row is the toggle; the checkbox only shows the state
            CheckboxKt.Checkbox(checked, null, null, true, null, null, composer.composer, 48, 0x3c);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // This is non-null only when the group read state. Its block is what Compose calls to
        // redraw only this row.
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            updates.block = new AppRowRenderer(row, context, options, indices, textSize, iconSize, item, onCheckedChange, changed);
        }
    }
}
