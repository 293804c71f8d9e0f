/*
 * Holds one immutable split-tunnelling mode; values other than the three listed are not checked.
 */
package unnamed;

/**
 * The split tunnelling mode carried by VpnConnectionConfig: 0 all apps, 1 selected apps only,
 * -1 all apps except the excluded ones.
 */
public final class ConfigHelper {
    public final int mode;

    public ConfigHelper(int mode) {
        this.mode = mode;
    }
}
