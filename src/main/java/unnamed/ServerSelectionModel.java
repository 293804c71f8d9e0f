/*
 * An immutable snapshot that the server screen renders. The array is stored as passed, without a
 * copy, so any later change to it shows through this model.
 */
package unnamed;

/**
 * The server selection screen's state: the rows in the chosen sort order, the date of the server
 * list in use (shown as "<date> UTC") and whether a list other than the embedded one is in use
 * (the info button, which offers to reset to the embedded list, is enabled only then).
 */
public final class ServerSelectionModel {
    public final ServerEntry[] servers;
    public final String listDate;
    public final boolean customListInUse;

    public ServerSelectionModel(ServerEntry[] servers, String listDate, boolean customListInUse) {
        this.servers = servers;
        this.listDate = listDate;
        this.customListInUse = customListInUse;
    }
}
