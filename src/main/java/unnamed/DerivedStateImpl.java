/*
 * Caches a value computed from other snapshot state and reruns the calculation only when its
 * stored record is no longer valid for the snapshot doing the read. getValue and peekValue find
 * the record readable in the current snapshot and pass it to recalculate. recalculate either
 * returns that record as it is, or runs the producer between observer onEnter and onExit calls and
 * collects the states it reads into a new dependency table. If the equality policy judges the new
 * value equivalent, the old record is updated in place; otherwise the value goes into a new
 * writable record. Record creation and stamping happen under SnapshotKt.lock.
 */
package unnamed;

public final class DerivedStateImpl extends StateObject implements DerivedState {
    /**
     * The producer that getValue and peekValue hand to recalculate, which runs it inside
     * NotifyTarget.runSnapshot.
     */
    public final ClockSource calculation;
    /**
     * May be null, and then every recomputation writes a new record, because the in-place update
     * needs a policy to compare values.
     */
    public final EqualityPolicy policy;
    /**
     * Head of the record chain, which firstRecord returns and prependRecord replaces; the
     * constructor seeds it with a record stamped with the snapshot id current at construction.
     */
    public DerivedStateRecord current;

    public DerivedStateImpl(ClockSource calculation, EqualityPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.current = new DerivedStateRecord(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final StateRecord firstRecord() {
        return this.current;
    }

    @Override
    public final void prependRecord(StateRecord record) {
        // The cast means a record of any other type fails here with ClassCastException.
        this.current = (DerivedStateRecord) record;
    }

    public final DerivedStateRecord recalculate(DerivedStateRecord record, Snapshot snapshot, boolean reportReads, ClockSource producer) {
        DerivedStateRecord result = record;
        // A record that is still valid is returned unchanged, and the calculation is not rerun; at
        // most its dependencies are reported as reads.
        if (record.isValid(this, snapshot)) {
            if (reportReads) {
                // Every registered observer gets onEnter before the reads and onExit in the
                // finally block, so the exits run even if a read observer throws.
                ObserverList list = SnapshotThreadLocals.observers();
                Object[] elements = list.elements;
                int size = list.size;
                for (int i = 0; i < size; i++) {
                    ((ObserverCallback) elements[i]).onEnter();
                }
                try {
                    StateMapTable dependencies = record.dependencies;
                    ThreadLocalRef ref = SnapshotThreadLocals.threadLocal;
                    // The per-thread tracker is created on first use and stored back, so later
                    // calls on this thread share its nesting level.
                    SnapshotIdTracker tracker = (SnapshotIdTracker) ref.get();
                    if (tracker == null) {
                        tracker = new SnapshotIdTracker();
                        ref.set(tracker);
                    }
                    int prevNesting = tracker.nestingLevel;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // metadata holds one long per group of eight slots, and lastIndex is the last
                    // group visited; an array of length 1 or less visits no group.
                    int lastIndex = metadata.length - 2;
                    // report a read of every dependency stored in the table
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long bits = metadata[group];
                            // A group whose eight bytes all pass this mask test is skipped without
                            // visiting its slots; the negative literal is the same 64-bit value as
                            // 0x8080808080808080L.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group scans 7 slots and earlier groups scan 8. With
                                // metadata.length 3, lastIndex is 1, so group 0 gives 8 - 0 = 8,
                                // group 1 gives 8 - 1 = 7, and then the loop breaks.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte describes the current slot, and a value below
                                    // 128 marks it occupied; the shift at the end of each pass
                                    // brings down the next slot's byte.
                                    if ((bits & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int count = values[index];
                                        TrackedState stateObject = (TrackedState) key;
                                        // Each dependency is reported at the caller's level plus
                                        // the count stored for it, and the caller's level is
                                        // restored after the loop.
                                        tracker.nestingLevel = prevNesting + count;
                                        ValueCallback readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(stateObject);
                                        }
                                    }
                                    bits >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    tracker.nestingLevel = prevNesting;
                } finally {
                    Object[] exitElements = list.elements;
                    int exitSize = list.size;
                    for (int i = 0; i < exitSize; i++) {
                        ((ObserverCallback) exitElements[i]).onExit();
                    }
                }
            }
            return record;
        }
        // The record is invalid, so the calculation is rerun and the states it reads are collected
        // into a fresh table.
        StateMapTable newDependencies = new StateMapTable();
        ThreadLocalRef ref = SnapshotThreadLocals.threadLocal;
        SnapshotIdTracker tracker = (SnapshotIdTracker) ref.get();
        if (tracker == null) {
            tracker = new SnapshotIdTracker();
            ref.set(tracker);
        }
        int prevLevel = tracker.nestingLevel;
        ObserverList list = SnapshotThreadLocals.observers();
        Object[] elements = list.elements;
        int size = list.size;
        for (int i = 0; i < size; i++) {
            ((ObserverCallback) elements[i]).onEnter();
        }
        // The calculation runs one level deeper than the caller, so a derived state read inside it
        // sees a nonzero level.
        int nextLevel = prevLevel + 1;
        Object newValue;
        try {
            tracker.nestingLevel = nextLevel;
            newValue = NotifyTarget.runSnapshot(new DerivedStateCalc(this, tracker, newDependencies, prevLevel), producer);
            tracker.nestingLevel = prevLevel;
        } finally {
            // The list's fields are read again, so onExit goes to the observers present when the
            // calculation ends.
            Object[] exitElements = list.elements;
            int exitSize = list.size;
            for (int i = 0; i < exitSize; i++) {
                ((ObserverCallback) exitElements[i]).onExit();
            }
        }
        Object lock = SnapshotKt.lock;
        synchronized (lock) {
            Snapshot latest = SnapshotKt.currentSnapshot();
            Object currentValue = record.value;
            EqualityPolicy equalityPolicy;
            // The in-place branch needs a real old value, a non-null policy and equivalence. In
            // that case only the dependencies and hash are refreshed and the same record is
            // returned. An UNSET value or a null policy always creates a new record.
            if (currentValue != DerivedStateRecord.UNSET && (equalityPolicy = this.policy) != null && equalityPolicy.equivalent(newValue, currentValue)) {
                record.dependencies = newDependencies;
                record.hash = record.computeHash(this, latest);
            } else {
                DerivedStateRecord cv = this.current;
                StateRecord newRecord;
                // Java monitors are reentrant, so taking the lock that is already held does not
                // block.
                synchronized (lock) {
                    // The new record copies the current head and is stamped with the latest
                    // snapshot id before its dependencies, hash and value are set.
                    newRecord = SnapshotKt.newWritableRecord(cv, this);
                    newRecord.assign(cv);
                    newRecord.snapshotId = latest.getId();
                }
                DerivedStateRecord writable = (DerivedStateRecord) newRecord;
                writable.dependencies = newDependencies;
                writable.hash = writable.computeHash(this, latest);
                writable.value = newValue;
                result = writable;
            }
        }
        SnapshotIdTracker outerTracker = (SnapshotIdTracker) SnapshotThreadLocals.threadLocal.get();
        // Only the outermost calculation on this thread, back at level 0, stamps the record with
        // the snapshot id and write count; a nested one returns it unstamped.
        if (outerTracker != null && outerTracker.nestingLevel == 0) {
            SnapshotKt.currentSnapshot().notifyObjectsInitialized();
            synchronized (lock) {
                Snapshot latest = SnapshotKt.currentSnapshot();
                result.validSnapshotId = latest.getId();
                result.validWriteCount = latest.getWriteCount();
            }
            return result;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        // Reports this object as read before recalculating, so a reader depends on this derived
        // state as well as on the dependencies reported through reportReads.
        ValueCallback readObserver = SnapshotKt.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        return recalculate((DerivedStateRecord) SnapshotKt.readable(this.current, snapshot), snapshot, true, this.calculation).value;
    }

    /**
     * Does the same lookup as getValue, but reports no reads and returns the whole record rather
     * than its value.
     */
    public final DerivedStateRecord peekValue() {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        return recalculate((DerivedStateRecord) SnapshotKt.readable(this.current, snapshot), snapshot, false, this.calculation);
    }

    @Override
    public final String toString() {
        DerivedStateRecord record = (DerivedStateRecord) SnapshotKt.current(this.current);
        StringBuilder append = new StringBuilder("DerivedState(value=");
        DerivedStateRecord latest = (DerivedStateRecord) SnapshotKt.current(this.current);
        String valueOf;
        // Only a record valid for the current snapshot prints its value; a valid record holding 5
        // gives DerivedState(value=5)@ followed by hashCode().
        if (latest.isValid(this, SnapshotKt.currentSnapshot())) {
            valueOf = String.valueOf(latest.value);
        } else {
            valueOf = "<Not calculated>";
        }
        return append.append(valueOf).append(")@").append(hashCode()).toString();
    }
}
