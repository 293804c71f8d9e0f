/*
 * Implements a two-argument function whose body is picked by a byte opcode fixed at construction.
 * Most opcodes are composable bodies: they take a ComposerScope and an Integer of flags, and emit
 * layout nodes, text or an icon. The rest are small value helpers that join strings, add coroutine
 * context elements, compare or re-box values, or increment an Integer. Each composable case first
 * asks shouldCompose and otherwise calls skipToGroupEnd. Node emission follows a fixed order:
 * measure policy, local map and modifier are prepared, then startNode, createNode or useNode, the
 * updates, and a matching endNode.
 */
package unnamed;

import com.example.vpn.MyApplication;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Dispatches on opcode to one of many two-argument bodies. Each case casts both arguments to the
 * types it expects, so a mismatched pair throws ClassCastException. Every opcode not listed (the
 * library lambdas 10 and 18 to 28 that nothing here creates) takes the default branch.
 */
public final class ContentLambda implements ContentFunction {
    /**
     * Selects the branch taken in invoke. Being final, one instance always runs the same body.
     */
    public final byte opcode;

    public ContentLambda(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Composable cases return unit; the rest return a computed value.
     */
    @Override
    public final Object invoke(Object first, Object arg) {
        // Base modifier that gives the rows in cases 1 and 2 their full width and the icon in case
        // 3 its 30-unit size.
        SizeSpec sizeSpec = SizeSpec.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            // Column that fills the width and is centred horizontally, holding a fixed "Debug:"
            // label above the application's pendingMessage.
            case 0:
                ComposerScope composer = (ComposerScope) first;
                int flags = ((Integer) arg).intValue();
                // The low bit and a test on the two low bits decide whether to compose. For
                // example, flags 2 give shouldCompose(0, false), while flags 3 give
                // shouldCompose(1, true). When it returns false, no node is emitted and the group
                // is skipped.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ModifierChain modifiers = SizeBuilder.fillWidth(SizeBuilder.INSTANCE);
                    HorizontalAlignment alignment = AlignmentSpec.centerHorizontally;
                    LayoutHolder content = ContentLayouts.create(ContentArrangement.TOP, alignment, composer, 48);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves. That int is what the hash update compares against.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    // The local map and the materialized modifier are gathered before startNode.
                    // They are then applied to the node through the update calls that follow.
                    CompositionLocalMap persistentMap = composer.currentLocalMap();
                    ModifierChain before = LayoutInfo.materializeModifier(composer, modifiers);
                    ContentStyle.companion.getClass();
                    NodeFactory nodeFactory = ContentDefaults.NODE_FACTORY;
                    composer.startNode();
                    // When the composer is inserting, a fresh node is built from NODE_FACTORY;
                    // otherwise useNode is called. Exactly one of the two must follow startNode.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer, content);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer, persistentMap);
                    ContentKey contentKey = ContentDefaults.setHash;
                    // The hash is written only when inserting or when the remembered value
                    // differs. On a recomposition with an unchanged hash, the update is skipped.
                    if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), hash)) {
                        HashUtil.updateHash(hash, composer, hash, contentKey);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer, before);
                    ContentRenderer.drawText("Debug:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // These getClass calls serve only as null checks: each throws
                    // NullPointerException if the serializer or the application instance is null.
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication = MyApplication.instance;
                    myApplication.getClass();
                    ContentRenderer.drawText(myApplication.pendingMessage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Closes the column opened by startNode above. The text calls in between
                    // become its children.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Centred column containing a full-width row that shows the localized INVALID_KEY
            // message.
            case 1:
                ComposerScope composer2 = (ComposerScope) first;
                int flags2 = ((Integer) arg).intValue();
                if (composer2.shouldCompose(flags2 & 1, (flags2 & 3) != 2)) {
                    ModifierChain modifiers2 = SizeBuilder.fillWidth(SizeBuilder.INSTANCE);
                    HorizontalAlignment alignment2 = AlignmentSpec.centerHorizontally;
                    LayoutHolder content2 = ContentLayouts.create(ContentArrangement.TOP, alignment2, composer2, 48);
                    int hash2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap persistentMap2 = composer2.currentLocalMap();
                    ModifierChain before2 = LayoutInfo.materializeModifier(composer2, modifiers2);
                    ContentStyle.companion.getClass();
                    NodeFactory nodeFactory2 = ContentDefaults.NODE_FACTORY;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer2, content2);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer2, persistentMap2);
                    ContentKey contentKey2 = ContentDefaults.setHash;
                    if (composer2.inserting || !ObjectChecks.areEqual(composer2.rememberedValue(), hash2)) {
                        HashUtil.updateHash(hash2, composer2, hash2, contentKey2);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer2, before2);
                    // The row is started while the column is still open, which nests it as the
                    // column's child.
                    ModifierChain rowModifiers2 = SizeBuilder.fillWidth(sizeSpec);
                    VerticalAlignment rowAlignment = AlignmentSpec.rowAlignment;
                    LayoutMeasure rowPolicy2 = RowLayouts.create(ContentArrangement.START, rowAlignment, composer2, 48);
                    int hash3 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap persistentMap3 = composer2.currentLocalMap();
                    ModifierChain before3 = LayoutInfo.materializeModifier(composer2, rowModifiers2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer2, rowPolicy2);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer2, persistentMap3);
                    // Reuses the column's setHash key for the row's own hash check, with hash3
                    // read after the column was started.
                    if (composer2.inserting || !ObjectChecks.areEqual(composer2.rememberedValue(), hash3)) {
                        HashUtil.updateHash(hash3, composer2, hash3, contentKey2);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer2, before3);
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication2 = MyApplication.instance;
                    myApplication2.getClass();
                    // The message text is looked up by key and by the application's current
                    // language.
                    ContentRenderer.drawText(MyApplication.getMessage(MessageKey.INVALID_KEY, myApplication2.language), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // Two endNode calls close the row first and then the column, matching the two
                    // startNode calls. Dropping one would leave the column open.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same column-and-row layout as case 1, showing the localized INVALID_SERVER_LIST
            // message instead.
            case 2:
                ComposerScope composer3 = (ComposerScope) first;
                int flags3 = ((Integer) arg).intValue();
                if (composer3.shouldCompose(flags3 & 1, (flags3 & 3) != 2)) {
                    ModifierChain modifiers3 = SizeBuilder.fillWidth(SizeBuilder.INSTANCE);
                    HorizontalAlignment alignment3 = AlignmentSpec.centerHorizontally;
                    LayoutHolder content3 = ContentLayouts.create(ContentArrangement.TOP, alignment3, composer3, 48);
                    int hash4 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap persistentMap4 = composer3.currentLocalMap();
                    ModifierChain before4 = LayoutInfo.materializeModifier(composer3, modifiers3);
                    ContentStyle.companion.getClass();
                    NodeFactory nodeFactory3 = ContentDefaults.NODE_FACTORY;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer3, content3);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer3, persistentMap4);
                    ContentKey contentKey3 = ContentDefaults.setHash;
                    if (composer3.inserting || !ObjectChecks.areEqual(composer3.rememberedValue(), hash4)) {
                        HashUtil.updateHash(hash4, composer3, hash4, contentKey3);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer3, before4);
                    ModifierChain rowModifiers3 = SizeBuilder.fillWidth(sizeSpec);
                    VerticalAlignment rowAlignment2 = AlignmentSpec.rowAlignment;
                    LayoutMeasure rowPolicy3 = RowLayouts.create(ContentArrangement.START, rowAlignment2, composer3, 48);
                    int hash5 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap persistentMap5 = composer3.currentLocalMap();
                    ModifierChain before5 = LayoutInfo.materializeModifier(composer3, rowModifiers3);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer3, rowPolicy3);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer3, persistentMap5);
                    if (composer3.inserting || !ObjectChecks.areEqual(composer3.rememberedValue(), hash5)) {
                        HashUtil.updateHash(hash5, composer3, hash5, contentKey3);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer3, before5);
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication3 = MyApplication.instance;
                    myApplication3.getClass();
                    ContentRenderer.drawText(MyApplication.getMessage(MessageKey.INVALID_SERVER_LIST, myApplication3.language), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.endNode(true);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Draws the two-tone check box icon at 30 units with the content description "All".
            case 3:
                ComposerScope composer4 = (ComposerScope) first;
                int flags4 = ((Integer) arg).intValue();
                if (composer4.shouldCompose(flags4 & 1, (flags4 & 3) != 2)) {
                    VectorImage icon = Shared.checkBoxIcon;
                    // The shared static field is checked first, so the path building below runs
                    // only when no icon has been stored yet.
                    if (icon == null) {
                        // Builds the two-tone check box icon once and caches it
                        VectorBuilder builder = new VectorBuilder("TwoTone.CheckBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        long color = ColorValue.DEFAULT;
                        SolidColorBrush brush = new SolidColorBrush(color);
                        // Faint path, added below with both 0.3 values. Tracing it: from (5,19), a
                        // horizontal line by 14 reaches (19,19), then (19,5), then (5,5), and a
                        // vertical line by 14 returns to (5,19), enclosing the inner square. The
                        // second subpath outlines the check mark.
                        PathBuilder path = new PathBuilder((byte) 15);
                        ArrayList nodes = path.nodes;
                        path.moveTo(5.0f, 19.0f);
                        path.horizontalLineBy(14.0f);
                        path.lineTo(19.0f, 5.0f);
                        path.lineTo(5.0f, 5.0f);
                        // The vertical segment is appended straight to path.nodes, the same list
                        // later passed to addPath, so it stays in drawing order with the builder's
                        // own commands.
                        nodes.add(new VerticalLineBy(14.0f));
                        path.close();
                        path.moveTo(7.41f, 11.6f);
                        path.lineBy(2.58f, 2.58f);
                        path.lineBy(6.59f, -6.59f);
                        path.lineTo(17.99f, 9.0f);
                        path.lineBy(-8.0f, 8.0f);
                        path.lineTo(6.0f, 13.01f);
                        path.lineBy(1.41f, -1.41f);
                        path.close();
                        VectorBuilder.addPath(builder, nodes, brush, 0.3f, 0.3f);
                        SolidColorBrush brush2 = new SolidColorBrush(color);
                        // Opaque path, added with both 1.0 values, for the rounded frame. From
                        // (19,3) it runs to (5,3); the curve ends 2 left and 2 down at (3,5). The
                        // vertical line reaches (3,19), and the curves and lines continue round to
                        // (5,21), (19,21), (21,19), (21,5) and back to (19,3). The later subpaths
                        // cut the inner square and the check mark outline.
                        PathBuilder path2 = new PathBuilder((byte) 15);
                        ArrayList nodes2 = path2.nodes;
                        path2.moveTo(19.0f, 3.0f);
                        path2.lineTo(5.0f, 3.0f);
                        path2.curveBy(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        nodes2.add(new VerticalLineBy(14.0f));
                        path2.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path2.horizontalLineBy(14.0f);
                        path2.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path2.lineTo(21.0f, 5.0f);
                        path2.curveBy(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path2.close();
                        path2.moveTo(19.0f, 19.0f);
                        path2.lineTo(5.0f, 19.0f);
                        path2.lineTo(5.0f, 5.0f);
                        path2.horizontalLineBy(14.0f);
                        nodes2.add(new VerticalLineBy(14.0f));
                        path2.close();
                        path2.moveTo(17.99f, 9.0f);
                        path2.lineBy(-1.41f, -1.42f);
                        path2.lineBy(-6.59f, 6.59f);
                        path2.lineBy(-2.58f, -2.57f);
                        path2.lineBy(-1.42f, 1.41f);
                        path2.lineBy(4.0f, 3.99f);
                        path2.close();
                        VectorBuilder.addPath(builder, nodes2, brush2, 1.0f, 1.0f);
                        icon = builder.build();
                        // Storing the built icon makes every later composition of this case reuse
                        // the same VectorImage.
                        Shared.checkBoxIcon = icon;
                    }
                    IconRenderer.draw(icon, "All", SizeBuilder.withSize(sizeSpec, 30.0f), 0L, composer4, 432);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Folds coroutine context elements into a comma-separated string. An empty accumulator
            // yields just the element's string; otherwise ", " and the element are appended. For
            // example, "" with A gives "A", then "A" with B gives "A, B".
            case 4:
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Both getClass calls throw NullPointerException on a null accumulator or element
                // before any work is done.
                acc.getClass();
                element.getClass();
                if (acc.length() == 0) {
                    return element.toString();
                }
                return new StringBuilder(acc).append(", ").append(element).toString();
            case 5:
                ComposerScope composer5 = (ComposerScope) first;
                int flags5 = ((Integer) arg).intValue();
                if (composer5.shouldCompose(flags5 & 1, (flags5 & 3) != 2)) {
                    // Composes PrimaryScreen with changed flags 0 when composition is not skipped.
                    PrimaryScreen.render(0, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposerScope composer6 = (ComposerScope) first;
                int flags6 = ((Integer) arg).intValue();
                if (composer6.shouldCompose(flags6 & 1, (flags6 & 3) != 2)) {
                    // Cases 6 and 8 differ only in the content passed: KeyEventUtils.content here,
                    // ContentHolder.content in case 8.
                    ScreenFrame.show(false, false, KeyEventUtils.content, composer6, 384);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposerScope composer7 = (ComposerScope) first;
                int flags7 = ((Integer) arg).intValue();
                if (composer7.shouldCompose(flags7 & 1, (flags7 & 3) != 2)) {
                    NotifyTarget.render(0, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposerScope composer8 = (ComposerScope) first;
                int flags8 = ((Integer) arg).intValue();
                if (composer8.shouldCompose(flags8 & 1, (flags8 & 3) != 2)) {
                    ScreenFrame.show(false, false, ContentHolder.content, composer8, 384);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                ComposerScope composer9 = (ComposerScope) first;
                int flags9 = ((Integer) arg).intValue();
                if (composer9.shouldCompose(flags9 & 1, (flags9 & 3) != 2)) {
                    // Draws a fixed "Language" label with no other styling arguments set.
                    ContentRenderer.drawText("Language", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                // Cases 11 and 12 run the same body: the element is added to the context with
                // plus, and the result is returned.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) arg);
            case 12:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) arg);
            case 13:
                // Returns the first argument re-boxed as a Boolean; arg is ignored.
                return Boolean.valueOf(((Boolean) first).booleanValue());
            case 14:
                // Returns whether the two arguments are equal according to ObjectChecks.areEqual,
                // boxed as a Boolean.
                return Boolean.valueOf(ObjectChecks.areEqual(first, arg));
            case 15:
                // Unlike the composable cases above, cases 15 and 16 skip the shouldCompose check.
                // The Integer is unboxed only so that a non-Integer throws, and its value is
                // discarded. The screen is re-rendered with flags from ChangedFlags.update(1).
                ComposerScope composer10 = (ComposerScope) first;
                ((Integer) arg).intValue();
                PrimaryScreen.render(ChangedFlags.update(1), composer10);
                return unit;
            case 16:
                ComposerScope composer11 = (ComposerScope) first;
                ((Integer) arg).intValue();
                NotifyTarget.render(ChangedFlags.update(1), composer11);
                return unit;
            case 17:
                // Adds one to the Integer. Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
                return Integer.valueOf(((Integer) first).intValue() + 1);
            default:
                return unit;
        }
    }

    /**
     * The int parameter is ignored; only the opcode is stored, exactly as in the one-argument
     * constructor.
     */
    public ContentLambda(int i, byte opcode) {
        this.opcode = opcode;
    }
}
