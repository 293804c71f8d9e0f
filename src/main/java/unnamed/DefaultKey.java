/*
 * Key whose equality and hash depend on no instance state.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultKey {
    public static final DefaultKey INSTANCE = new DefaultKey();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultKey)) {
            return false;
        }
        // The result depends only on HashUtil.equal applied to nulls, never on either object's
        // fields, so it is the same for every pair of DefaultKey instances.
        return HashUtil.equal(null, null) &&
                HashUtil.equal(null, null) && HashUtil.equal(null, null) &&
                HashUtil.equal(null, null) &&
                HashUtil.equal(null, null);
    }

    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // A constant built from four FALSE values and five nulls, equal for every instance.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
