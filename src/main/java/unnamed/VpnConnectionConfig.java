package unnamed;

import android.content.Context;

public final class VpnConnectionConfig {
    public final String host;
    public final String apiKey;
    public final String clientId;
    public final long timeoutMillis;
    public final Context context;
    public final String region;
    public final ConfigHelper helper;
    public final int maxRetries;
    public final int port;
    /** The reader's names for host (the client key) and port (the visible IPv4 address, 0 = none). */
    public final String keyId;
    public final int ipAddress;

    public VpnConnectionConfig(String host, String apiKey, String clientId, long timeoutMillis, Context context,
                               String region, int helper, int maxRetries, int port) {
        apiKey.getClass();
        region.getClass();
        this.port = port;
        this.region = region;
        this.helper = new ConfigHelper(helper);
        this.maxRetries = maxRetries;
        this.host = host;
        this.apiKey = apiKey;
        this.clientId = clientId;
        this.timeoutMillis = timeoutMillis;
        this.context = context;
        this.keyId = host;
        this.ipAddress = port;
    }

}
