/*
 * Gives the screens one stable object per Compose Composer that mirrors the Composer's inserting,
 * skipping and key-hash state. Instances come only from of(), which looks the Composer up in a
 * shared weak map and refreshes the cached fields. Every method that moves the Composer through
 * groups or nodes calls sync() afterwards so the fields stay current. The many alias methods give
 * different names to the same start, end, slot and change-check calls. These calls must still pair
 * up in Compose's order: each start with its matching end, and slot reads in the same sequence on
 * every composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The Composer of the running composition, as the decompiled screens call it: one per Composer.
 * The fields are the Composer's state, refreshed after every call that can change it.
 */
public final class ComposerScope {
    /**
     * Weak keys let a scope disappear together with its Composer; all access synchronizes on the
     * map because WeakHashMap needs outside locking for concurrent use.
     */
    private static final WeakHashMap<Composer, ComposerScope> scopes = new WeakHashMap<>();

    public final Composer composer;
    public boolean inserting;
    public boolean skipping;
    public long compositeKey;
    public long compoundKeyHash;
    public long currentKey;

    private ComposerScope(Composer composer) {
        this.composer = composer;
        sync();
    }

    /**
     * Returns the single scope for this Composer, creating it on first use, and resyncs it on
     * every lookup in case the Composer has moved on since the last call.
     */
    public static ComposerScope of(Composer composer) {
        synchronized (scopes) {
            ComposerScope scope = scopes.get(composer);
            if (scope == null) {
                scope = new ComposerScope(composer);
                scopes.put(composer, scope);
            }
            scope.sync();
            return scope;
        }
    }

    private void sync() {
        inserting = composer.getInserting();
        skipping = composer.getSkipping();
        // All three key fields hold the same composite key hash; they differ only in the name
        // callers read.
        compositeKey = composer.getCompositeKeyHashCode();
        compoundKeyHash = compositeKey;
        currentKey = compositeKey;
    }

    public ComposerScope startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
        return this;
    }

    public ComposerScope startRestartableGroup(int key) {
        return startRestartGroup(key);
    }

    public RecomposeScopeHandle endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        // Null comes back when the Composer gives no ScopeUpdateScope, so callers must test for
        // null before attaching an update.
        return scope == null ? null : new RecomposeScopeHandle(scope);
    }

    /** Composer.shouldExecute with its arguments in the order the files pass them. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // Example: shouldExecute(flags, true) becomes composer.shouldExecute(true, flags); the
        // swap lives here so callers keep their own order.
        return composer.shouldExecute(parametersChanged, flags);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    /**
     * Each changed overload compares against the next slot and moves past it, so these calls must
     * come in the same order on every composition.
     */
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changed(int value) {
        return composer.changed(value);
    }

    public boolean changed(long value) {
        return composer.changed(value);
    }

    public boolean changed(float value) {
        return composer.changed(value);
    }

    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    /**
     * nextSlot is the same read as rememberedValue, and updateValue is the same write as
     * updateRememberedValue.
     */
    public Object nextSlot() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void startGroup(int key) {
        // Every replaceable-group alias starts a replace group, which must be closed with
        // endGroup(false).
        composer.startReplaceGroup(key);
        sync();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Ends a node (startNode) when isNode, otherwise a group (startGroup). */
    public void endGroup(boolean isNode) {
        // isNode must match what was opened: true after startNode, false after a group start.
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceGroup() {
        endGroup(false);
    }

    public void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public void startNode() {
        // Every node start here is a reusable node start.
        composer.startReusableNode();
        sync();
    }

    public void startReusableNode() {
        startNode();
    }

    @SuppressWarnings("unchecked")
    public void createNode(Object factory) {
        // factory must implement Function0, or the cast throws at this point.
        composer.createNode((Function0<Object>) factory);
        sync();
    }

    public void useNode() {
        composer.useNode();
        sync();
    }

    public void endNode() {
        endGroup(true);
    }

    public CompositionLocalMap currentLocals() {
        return composer.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap getCompositionLocals() {
        return currentLocals();
    }

    public CompositionLocalMap currentLocalMap() {
        return currentLocals();
    }

    public Object consume(CompositionLocal<?> local) {
        return composer.consume(local);
    }

    /** Reads a composition local the screens hold as a LocalKey; the value comes back as a LocalValue. */
    public Object consume(LocalKey key) {
        // Unlike the CompositionLocal overload, this wraps the value in a new LocalValue on each
        // call.
        return new LocalValue(composer.consume(key.local));
    }

    public void endNode(boolean isNode) {
        endGroup(isNode);
    }

    public void emitNode(Object factory) {
        createNode(factory);
    }
}
