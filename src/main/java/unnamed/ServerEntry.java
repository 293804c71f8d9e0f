/*
 * An immutable value that holds one server-list row as three strings. All fields are final, the
 * constructor sets them once, and it does no null checks.
 */
package unnamed;

/**
 * One row of the server list: the server's id (ServerEntry.host), its country code
 * (ServerEntry.label) and the text of its RTT column ("" until pinged, "-" when the ping failed).
 */
public final class ServerEntry {
    public final String serverId;
    public final String countryCode;
    public final String rttText;

    public ServerEntry(String serverId, String countryCode, String rttText) {
        this.serverId = serverId;
        this.countryCode = countryCode;
        this.rttText = rttText;
    }
}
