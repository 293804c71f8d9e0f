package unnamed;

/**
 * One row of the server list: the server's id (ServerEntry.host), its country code
 * (ServerEntry.label) and the text of its RTT column ("" until pinged, "-" when the ping failed).
 */
public final class ServerEntry {
    public final String serverId;
    public final String countryCode;
    public final String displayName;

    public ServerEntry(String serverId, String countryCode, String displayName) {
        this.serverId = serverId;
        this.countryCode = countryCode;
        this.displayName = displayName;
    }
}
