/*
 * Turns an array of server entries into an ordered map from host to label.
 */
package unnamed;

import java.util.LinkedHashMap;

import com.example.vpn.ServerEntry;

public final class ArrayUtils {
    /**
     * Server ID (host) to label (country code), in list order; a later duplicate ID overwrites the
     * earlier label.
     */
    public static LinkedHashMap toServerMap(ServerEntry[] entries) {
        // For example, entries (a, US), (b, DE), (a, FR) give {a=FR, b=DE}. Key a keeps its first
        // position, because putting an existing key again does not move it in a LinkedHashMap.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (ServerEntry entry : entries) {
            map.put(entry.host, entry.label);
        }
        return map;
    }
}
