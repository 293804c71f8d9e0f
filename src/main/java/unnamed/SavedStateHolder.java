/*
 * Composable content provider that gives each key its own value store. It validates the key,
 * builds a BundleValue over the map stored under that key in backingMap, provides it to content
 * through two codecs, and runs a remembered ContentObserver effect for the key. Composer slots
 * keep the BundleValue and the observer across recompositions, and the restart scope can rerun the
 * call with the same arguments.
 */
package unnamed;

import java.util.Map;

public final class SavedStateHolder implements ContentProvider {
    public final Map backingMap;
    public final StateRegistry stateRegistry;
    public final KeyValidator keyValidator;
    public MapSource snapshot;
    public static final HistoryEntry STATE_SAVER;

    static {
        ContentLambda saver = new ContentLambda((byte) 18);
        ContentRestorer restorer = new ContentRestorer((byte) 11);
        STATE_SAVER = new HistoryEntry(saver, restorer, (byte) 16);
    }

    public SavedStateHolder(Map backingMap) {
        this.backingMap = backingMap;
        long[] emptyLongs = ArrayConstants.EMPTY_LONGS;
        this.stateRegistry = new StateRegistry();
        this.keyValidator = new KeyValidator(this, (byte) 10);
    }

    @Override
    public final void content(Object key, ComposableLambda content, ComposerScope composer, int flags) {
        int mask;
        composer.startGroup(533563200);
        // Each argument has a two-bit group in flags: key 6, content 48, this 384. When the caller
        // leaves a group at zero, it is computed here as 4, 32 or 256 if the value changed and 2,
        // 16 or 128 if not.
        if ((flags & 6) == 0) {
            mask = (composer.changedInstance(key) ? 4 : 2) | flags;
        } else {
            mask = flags;
        }

        if ((flags & 48) == 0) {
            mask |= composer.changedInstance(content) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            mask |= composer.changedInstance(this) ? 256 : 128;
        }

        // 146 is 2|16|128, meaning all three arguments are unchanged; with bit 0 clear, that is
        // the only pattern that allows skipping. Example: key, content and this all unchanged give
        // mask 146, so the composer can skip to the end of the group.
        if (composer.shouldExecute(mask & 1, (mask & 147) != 146)) {
            composer.rememberKey(key);
            Object obj = composer.nextSlot();
            EmptySlot empty = ComposerKt.Empty;
            // The BundleValue is built only on the first composition of this group; later passes
            // reuse the slot value.
            if (obj == empty) {
                KeyValidator validator = this.keyValidator;
                // For an unsupported key, the problem is reported and the method returns at this
                // point.
                if (!((Boolean) validator.isValid(key))) {
                    Diagnostics.reportUnsupported(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }

                // A key with no entry passes a null map to MapEntries.
                Map map = (Map) this.backingMap.get(key);
                Codec codec = ValueCodecs.CODEC;
                MapEntries entries = new MapEntries(map, validator);
                obj = new BundleValue(entries);
                composer.updateValue(obj);
            }

            BundleValue bundle = (BundleValue) obj;
            SaverEntry[] codecs = new SaverEntry[] { ValueCodecs.CODEC.wrap(bundle), ListCodecs.CODEC.wrap(bundle) };
            ObjectsCompat.provide(codecs, content, composer, (mask & 112) | 8);
            // Non-short-circuit | makes all three change checks run on every pass.
            boolean changed = composer.changedInstance(this) | composer.changedInstance(key) | composer.changedInstance(bundle);
            obj = composer.nextSlot();
            // The observer is recreated when this, the key or the bundle changes; otherwise the
            // stored observer is reused.
            if (changed || obj == empty) {
                obj = new ContentObserver(this, key, bundle, (byte) 1);
                composer.updateValue(obj);
            }

            Components.runEffect(Unit.INSTANCE, (SuspendFunction1) obj, composer);
            // Clears the composer's skipping state once the slot index has reached pendingGroup,
            // before the group closes.
            if (composer.skipping && composer.slots.index == composer.pendingGroup) {
                composer.pendingGroup = -1;
                composer.skipping = false;
            }

            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a RecomposeBlock with the same receiver, key, content and flags, so this
            // scope can rerun the call.
            scope.block = new RecomposeBlock(this, key, content, flags);
        }

    }
}
