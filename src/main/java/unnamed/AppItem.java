/*
 * Pairs an app's package name with the SlotState that its row shares with the other rows of the
 * same table.
 */
package unnamed;

/**
 * An app's row on the allowed-apps screen: checked while its package is in the list being edited
 * (state.source); its icon is kept in state.cache.
 */
public final class AppItem {
    public final String packageName;
    public final SlotState state;

    public AppItem(String packageName, SlotState state) {
        this.packageName = packageName;
        this.state = state;
    }
}
