/*
 * Returns a value chosen by the tag. Tag 8 ignores its input and gives the default settings. Every
 * other tag returns its input as CharSequence.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Merged one-argument lambdas chosen by tag.
public final class Transform implements Function1 {
    public final byte tag;

    public Transform(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 8:
                // A corrupt settings file is replaced by the defaults.
                return DefaultSettingsHolder.INSTANCE;
            default:
                // 9: an app-list entry joined as it is.
                return (CharSequence) value;
        }
    }
}
