/*
 * A mutable holder. cache starts null and is assigned later, while the set is created with the
 * state and kept for its whole life.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

/**
 * The allowed-apps screen's live state: source holds the package names in the list being edited
 * (a snapshot set, so the screen follows its changes), cache the app icons drawn so far.
 */
public final class SlotState {
    public EntryCache cache;
    public final SnapshotStateSet<String> source = new SnapshotStateSet<>();
}
