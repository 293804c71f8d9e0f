/*
 * Constants resolved once at class load. The sp values are packed TextUnit longs, not raw floats,
 * so they belong only where a TextUnit is expected.
 */
package unnamed;

/** DEFAULT_STATUS_COLOR: the status colour the main screen starts from (the same as MyApplication's). */
public final class SizeDefaults {
    public static final long DEFAULT_STATUS_COLOR = DefaultStatusColor.DEFAULT;

    private SizeDefaults() {
    }

    /** Text sizes of the allowed-apps rows (TextUnit, sp). */
    public static final long COMPACT_SIZE = androidx.compose.ui.unit.TextUnitKt.getSp(14);
    public static final long REGULAR_SIZE = androidx.compose.ui.unit.TextUnitKt.getSp(18);
}
