/*
 * Builds a read-only map from Kotlin pairs; when keys repeat, the last pair wins.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Kotlin's mapOf(vararg pairs): an insertion-ordered map.
public final class MapUtils {
    public static Map toMap(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
