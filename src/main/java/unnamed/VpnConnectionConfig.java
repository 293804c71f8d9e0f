/*
 * Immutable bundle of connection settings and status data: client key, status text and color,
 * pending reason, language, split-tunnel mode, app count and visible IP, plus a Context.
 */
package unnamed;

import android.content.Context;

public final class VpnConnectionConfig {
    public final String clientKey;
    public final String statusMessage;
    public final String pendingReason;
    public final long statusColor;
    public final Context context;
    public final String language;
    public final ConfigHelper splitTunnel;
    public final int appCount;
    public final int visibleIp;
    /** The reader's names for clientKey and visibleIp (the visible IPv4 address, 0 = none). */
    public final String keyId;
    public final int ipAddress;

    public VpnConnectionConfig(String clientKey, String statusMessage, String pendingReason, long statusColor, Context context,
                               String language, int splitTunnelMode, int appCount, int visibleIp) {
        // getClass throws NullPointerException for null, so statusMessage and language are
        // required; the other reference arguments may be null.
        statusMessage.getClass();
        language.getClass();
        this.visibleIp = visibleIp;
        this.language = language;
        // The mode is wrapped in a new ConfigHelper, not stored as a plain int.
        this.splitTunnel = new ConfigHelper(splitTunnelMode);
        this.appCount = appCount;
        this.clientKey = clientKey;
        this.statusMessage = statusMessage;
        this.pendingReason = pendingReason;
        this.statusColor = statusColor;
        this.context = context;
        this.keyId = clientKey;
        this.ipAddress = visibleIp;
    }

}
