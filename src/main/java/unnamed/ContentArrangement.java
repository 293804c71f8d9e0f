/*
 * Wraps three Compose arrangement singletons once at class load so all layouts share the same
 * wrapper instances.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top / Start / Center. */
public final class ContentArrangement {
    public static final VerticalArrangement TOP = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final HorizontalArrangement START = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    /**
     * Arrangement.Center works on either axis, so it gets its own wrapper type.
     */
    public static final CenteredArrangement CENTER = new CenteredArrangement(Arrangement.INSTANCE.getCenter());

    private ContentArrangement() {
    }
}
