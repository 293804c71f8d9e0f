package unnamed;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dispatches on opcode to one of many two-argument bodies. Each case casts both arguments to the
 * types it expects, so a mismatched pair throws ClassCastException. Every opcode outside 0 to 28
 * takes the default branch.
 */
public final class ContentLambda implements ContentFunction {
    public final byte opcode;

    public ContentLambda(byte b) {
        this.opcode = b;
    }

    /**
     * Composable cases return unit; the rest return a computed value, which may be null in case
     * 18.
     */
    @Override
    public final Object invoke(Object first, Object arg) {
        byte opcode = this.opcode;
        SizeSpec sizeSpec = SizeSpec.DEFAULT;
        xj2 unit = xj2.a;
        // Used only as the loop counter in case 27.
        int i = 0;
        switch (opcode) {
            case 0:
                ComposerScope composer = (ComposerScope) first;
                int flags = ((Integer) arg).intValue();
                // Content is emitted only when shouldCompose accepts the low flag bits. Otherwise
                // the whole group is skipped; unit is returned either way. Cases 1 to 3 and 5 to 9
                // follow the same pattern.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ModifierChain modifiers = SizeBuilder.fillWidth(SizeBuilder.INSTANCE);
                    ColumnAlignment alignment = AlignmentSpec.columnAlignment;
                    ColumnMeasure content = ColumnMeasures.create(AnimationSpecs.forColumn, alignment, composer, 48);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    um1 persistentMap = composer.currentLocalMap();
                    ModifierChain before = ov0.y(composer, modifiers);
                    ContentStyle.companion.getClass();
                    ContentBrush buttonColors = ContentDefaults.nodeFactory;
                    // A node is created from the factory on first insertion and reused on later
                    // passes. The updates below apply to whichever node is current.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(buttonColors);
                    } else {
                        composer.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer, content);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer, persistentMap);
                    ContentKey contentKey = ContentDefaults.setHash;
                    // The hash is written only on insertion or when the remembered value no longer
                    // matches it, so an unchanged hash causes no write.
                    if (composer.inserting || !rw0.f(composer.rememberedValue(), hash)) {
                        HashUtil.updateHash(hash, composer, hash, contentKey);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer, before);
                    ContentRenderer.drawText("Debug:", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication = MyApplication.INSTANCE;
                    myApplication.getClass();
                    // Shows pendingMessage as it stands at this composition pass, under the fixed
                    // label.
                    ContentRenderer.drawText(myApplication.pendingMessage, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposerScope composer2 = (ComposerScope) first;
                int flags2 = ((Integer) arg).intValue();
                // Same column as case 0, with a nested row that holds one localized message.
                if (composer2.shouldCompose(flags2 & 1, (flags2 & 3) != 2)) {
                    ModifierChain modifiers2 = SizeBuilder.fillWidth(SizeBuilder.INSTANCE);
                    ColumnAlignment alignment2 = AlignmentSpec.columnAlignment;
                    ColumnMeasure content2 = ColumnMeasures.create(AnimationSpecs.forColumn, alignment2, composer2, 48);
                    int hash2 = Long.hashCode(composer2.compoundKeyHash);
                    um1 persistentMap2 = composer2.currentLocalMap();
                    ModifierChain before2 = ov0.y(composer2, modifiers2);
                    ContentStyle.companion.getClass();
                    ContentBrush buttonColors2 = ContentDefaults.nodeFactory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(buttonColors2);
                    } else {
                        composer2.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer2, content2);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer2, persistentMap2);
                    ContentKey contentKey2 = ContentDefaults.setHash;
                    if (composer2.inserting || !rw0.f(composer2.rememberedValue(), hash2)) {
                        HashUtil.updateHash(hash2, composer2, hash2, contentKey2);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer2, before2);
                    // The row reuses the column's node factory and hash key. It reads its own
                    // hash, local map and modifier only after the column is set up.
                    ModifierChain rowModifiers2 = SizeBuilder.fillWidth(sizeSpec);
                    RowAlignment arrangement = AlignmentSpec.rowAlignment;
                    LayoutResult rowPolicy2 = LayoutMeasure.create(AnimationSpecs.forRow, arrangement, composer2, 48);
                    int hash3 = Long.hashCode(composer2.compoundKeyHash);
                    um1 persistentMap3 = composer2.currentLocalMap();
                    ModifierChain before3 = ov0.y(composer2, rowModifiers2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(buttonColors2);
                    } else {
                        composer2.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer2, rowPolicy2);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer2, persistentMap3);
                    if (composer2.inserting || !rw0.f(composer2.rememberedValue(), hash3)) {
                        HashUtil.updateHash(hash3, composer2, hash3, contentKey2);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer2, before3);
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication2 = MyApplication.INSTANCE;
                    myApplication2.getClass();
                    ContentRenderer.drawText(MyApplication.getMessage(MessageId.INVALID_KEY, myApplication2.language), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // The two endNode calls close the row and then the column, matching the two
                    // startNode calls above. Dropping one leaves the column open.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposerScope composer3 = (ComposerScope) first;
                int flags3 = ((Integer) arg).intValue();
                // Same layout as case 1, but it shows the invalid server list message.
                if (composer3.shouldCompose(flags3 & 1, (flags3 & 3) != 2)) {
                    ModifierChain modifiers3 = SizeBuilder.fillWidth(SizeBuilder.INSTANCE);
                    ColumnAlignment alignment3 = AlignmentSpec.columnAlignment;
                    ColumnMeasure content3 = ColumnMeasures.create(AnimationSpecs.forColumn, alignment3, composer3, 48);
                    int hash4 = Long.hashCode(composer3.compoundKeyHash);
                    um1 persistentMap4 = composer3.currentLocalMap();
                    ModifierChain before4 = ov0.y(composer3, modifiers3);
                    ContentStyle.companion.getClass();
                    ContentBrush buttonColors3 = ContentDefaults.nodeFactory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(buttonColors3);
                    } else {
                        composer3.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer3, content3);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer3, persistentMap4);
                    ContentKey contentKey3 = ContentDefaults.setHash;
                    if (composer3.inserting || !rw0.f(composer3.rememberedValue(), hash4)) {
                        HashUtil.updateHash(hash4, composer3, hash4, contentKey3);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer3, before4);
                    ModifierChain rowModifiers3 = SizeBuilder.fillWidth(sizeSpec);
                    RowAlignment arrangement2 = AlignmentSpec.rowAlignment;
                    LayoutResult rowPolicy3 = LayoutMeasure.create(AnimationSpecs.forRow, arrangement2, composer3, 48);
                    int hash5 = Long.hashCode(composer3.compoundKeyHash);
                    um1 persistentMap5 = composer3.currentLocalMap();
                    ModifierChain before5 = ov0.y(composer3, rowModifiers3);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(buttonColors3);
                    } else {
                        composer3.useNode();
                    }
                    ContentCompose.update(ContentDefaults.setMeasurePolicy, composer3, rowPolicy3);
                    ContentCompose.update(ContentDefaults.setLocalMap, composer3, persistentMap5);
                    if (composer3.inserting || !rw0.f(composer3.rememberedValue(), hash5)) {
                        HashUtil.updateHash(hash5, composer3, hash5, contentKey3);
                    }
                    ContentCompose.update(ContentDefaults.setModifier, composer3, before5);
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication3 = MyApplication.INSTANCE;
                    myApplication3.getClass();
                    ContentRenderer.drawText(MyApplication.getMessage(MessageId.INVALID_SERVER_LIST, myApplication3.language), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    composer3.endNode(true);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposerScope composer4 = (ComposerScope) first;
                int flags4 = ((Integer) arg).intValue();
                int defaultFlags = AllowedAppsActivity.DEFAULT_FLAGS;
                if (composer4.shouldCompose(flags4 & 1, (flags4 & 3) != 2)) {
                    VectorImage icon = Shared.checkBoxIcon;
                    if (icon == null) {
                        // Builds the two-tone check box icon once and caches it
                        VectorBuilder builder = new VectorBuilder("TwoTone.CheckBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.DEFAULT;
                        long color = ColorValue.DEFAULT;
                        ScrollCallback brush = new ScrollCallback(color);
                        PathBuilder path = new PathBuilder((byte) 15);
                        ArrayList nodes = (ArrayList) path.nodes;
                        path.moveTo(5.0f, 19.0f);
                        path.horizontalLineBy(14.0f);
                        path.lineTo(19.0f, 5.0f);
                        path.lineTo(5.0f, 5.0f);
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
                        // The first path (inner square and check) is added with 0.3f arguments.
                        // The second path (outer rounded square, inner square and check) is added
                        // with 1.0f.
                        VectorBuilder.addPath(builder, nodes, brush, 0.3f, 0.3f);
                        ScrollCallback brush2 = new ScrollCallback(color);
                        PathBuilder path2 = new PathBuilder((byte) 15);
                        ArrayList nodes2 = (ArrayList) path2.nodes;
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
                        Shared.checkBoxIcon = icon;
                    }
                    IconRenderer.draw(icon, "All", SizeBuilder.withSize(sizeSpec, 30.0f), 0L, composer4, 432);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                String acc = (String) first;
                ContextElement element = (ContextElement) arg;
                acc.getClass();
                element.getClass();
                // An empty accumulator yields the element alone, so no leading separator appears.
                // For example, "" with a gives "a", then "a" with b gives "a, b".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return new StringBuilder(acc).append(", ").append(element).toString();
            case 5:
                ComposerScope composer5 = (ComposerScope) first;
                int flags5 = ((Integer) arg).intValue();
                if (composer5.shouldCompose(flags5 & 1, (flags5 & 3) != 2)) {
                    PrimaryScreen.render(0, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposerScope composer6 = (ComposerScope) first;
                int flags6 = ((Integer) arg).intValue();
                if (composer6.shouldCompose(flags6 & 1, (flags6 & 3) != 2)) {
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
                    ContentRenderer.drawText("Language", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                // Adds an element to a context, keeping the interceptor outermost
                TaskContext acc2 = (TaskContext) first;
                ContextElement element2 = (ContextElement) arg;
                acc2.getClass();
                element2.getClass();
                // Any element already under the same key is removed first, so the new one replaces
                // it rather than appearing twice.
                TaskContext t = acc2.without(element2.getKey());
                EmptyTaskContext emptyTaskContext = EmptyTaskContext.INSTANCE;
                // If nothing else remains, the element on its own is the whole context.
                if (t == emptyTaskContext) {
                    return element2;
                }
                InterceptorKey key = InterceptorKey.INSTANCE;
                TaskInterceptor e = (TaskInterceptor) t.find(key);
                if (e == null) {
                    return new CombinedTaskContext(element2, t);
                }
                // The interceptor is pulled out and put back outermost. When nothing else is left,
                // the result pairs just the interceptor and the new element.
                TaskContext t2 = t.without(key);
                if (t2 == emptyTaskContext) {
                    return new CombinedTaskContext(e, element2);
                }
                return new CombinedTaskContext(e, new CombinedTaskContext(element2, t2));
            case 11:
                // Cases 11 and 12 both delegate to plus.
                return ((TaskContext) first).plus((ContextElement) arg);
            case 12:
                return ((TaskContext) first).plus((ContextElement) arg);
            case 13:
                // Rebuilds the Boolean; a null argument throws NullPointerException on unboxing.
                return Boolean.valueOf(((Boolean) first).booleanValue());
            case 14:
                return Boolean.valueOf(rw0.f(first, arg));
            case 15:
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
                // Adds one; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return Integer.valueOf(((Integer) first).intValue() + 1);
            case 18:
                SaveScope scope = (SaveScope) first;
                SavedStateHolder savedStateHolder = (SavedStateHolder) arg;
                Map map = savedStateHolder.backingMap;
                PackedMap registry = savedStateHolder.stateRegistry;
                Object[] keys = registry.keys;
                Object[] values = registry.values;
                long[] metadata = registry.metadata;
                // Index of the last metadata word scanned. With a metadata length of 3 it is 1;
                // any length under 2 skips the scan.
                int lastGroup = metadata.length - 2;
                // Visits every occupied slot of the packed table, eight slots per metadata word
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Words that fail this mask test are passed over without a per-slot scan.
                        if (((~(word << 7)) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Groups before lastGroup scan 8 slots and lastGroup scans 7, because
                            // ~0 >>> 31 is 1. With lastGroup 1, group 0 gives 8 and group 1 gives
                            // 7.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Only slots whose low metadata byte is below 128 are read. The
                                // word shifts right by 8 after each slot to bring the next byte
                                // down.
                                if ((word & 255) < 128) {
                                    // Slot index is group * 8 + slot; group 2, slot 3 gives 19.
                                    int index = (group << 3) + slot;
                                    Object stateKey = keys[index];
                                    Map saved = ((StateEntry) values[index]).save();
                                    // An empty save removes the key, so a previously saved value
                                    // for it is dropped rather than kept.
                                    if (saved.isEmpty()) {
                                        map.remove(stateKey);
                                    } else {
                                        map.put(stateKey, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            // A count below 8 means the last group was just scanned, so the loop
                            // stops.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is reported as null, not as an empty map.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            case 19:
                SaveScope scope2 = (SaveScope) first;
                return arg;
            case 20:
                SaveScope scope3 = (SaveScope) first;
                TextValue textValue = (TextValue) arg;
                // The text is saved as is, and the spans go through spansSaver in the same scope.
                return Shared.listOf(textValue.text, Savers.save(textValue.spans, Savers.spansSaver, scope3));
            case 21:
                SaveScope scope4 = (SaveScope) first;
                WrappedValue saver = (WrappedValue) arg;
                return saver.value;
            case 22:
                SaveScope scope5 = (SaveScope) first;
                FloatPair pair = (FloatPair) arg;
                return Shared.listOf(pair.first, pair.second);
            case 23:
                SaveScope scope6 = (SaveScope) first;
                fe2 indent = (fe2) arg;
                long firstLine = indent.a;
                UnitValue firstUnit = new UnitValue(firstLine);
                ValueSaver unitSaver = Savers.unitSaver;
                // Fields a and b are each wrapped as UnitValue and saved with the same unitSaver,
                // in that order.
                return Shared.listOf(Savers.save(firstUnit, unitSaver, scope6), Savers.save(new UnitValue(indent.b), unitSaver, scope6));
            case 24:
                SaveScope scope7 = (SaveScope) first;
                SimpleValue holder = (SimpleValue) arg;
                return holder.value;
            case 25:
                SaveScope scope8 = (SaveScope) first;
                KeyedValue keyed = (KeyedValue) arg;
                return Shared.listOf(keyed.key, Savers.save(keyed.value, Savers.valueSaver, scope8));
            case 26:
                SaveScope scope9 = (SaveScope) first;
                ValueBox box = (ValueBox) arg;
                return box.value;
            case 27:
                SaveScope scope10 = (SaveScope) first;
                List list = (List) arg;
                // The output keeps the input's order and size; an empty list gives an empty list.
                ArrayList result = new ArrayList(list.size());
                int size = list.size();
                while (i < size) {
                    result.add(Savers.save((RangeItem) list.get(i), Savers.rangeSaver, scope10));
                    i++;
                }
                return result;
            case 28:
                SaveScope scope11 = (SaveScope) first;
                IntPair intPair = (IntPair) arg;
                long packed = intPair.packed;
                // The high 32 bits come first and the low 32 second. Packed 0x0000000300000005
                // gives [3, 5]. The int cast keeps the sign, so a half of 0xFFFFFFFF gives -1.
                return Shared.listOf(Integer.valueOf((int) (packed >> 32)), Integer.valueOf((int) (packed & 4294967295L)));
            default:
                SaveScope scope12 = (SaveScope) first;
                ShadowSpec shadow = (ShadowSpec) arg;
                long shadowColor = shadow.color;
                // Saved as a three-item list: color via colorSaver, offset via offsetSaver, then
                // blur as is.
                return Shared.listOf(Savers.save(new ColorValue(shadowColor), Savers.colorSaver, scope12), Savers.save(new OffsetValue(shadow.offset), Savers.offsetSaver, scope12), shadow.blur);
        }
    }

    /**
     * The int argument is ignored; only the opcode is kept.
     */
    public ContentLambda(int i, byte b) {
        this.opcode = b;
    }
}
