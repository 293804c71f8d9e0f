/*
 * Collects Compose's built-in alignments as shared constants, each wrapped in this package's typed
 * holders. Several constants hold the same underlying value under different names.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's alignments. */
public final class AlignmentSpec {
    public static final AlignType START = new AlignType(Alignment.Companion.getStart());
    public static final AlignType CENTER_HORIZONTALLY = new AlignType(Alignment.Companion.getCenterHorizontally());
    public static final AlignKey TOP = new AlignKey(Alignment.Companion.getTop());
    public static final AlignKey CENTER_VERTICALLY = new AlignKey(Alignment.Companion.getCenterVertically());

    private AlignmentSpec() {
    }

    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    /**
     * rowAlignment holds Alignment.Top, the same value as TOP.
     */
    public static final VerticalAlignment rowAlignment = new VerticalAlignment(Alignment.Companion.getTop());

    /** Column's default horizontalAlignment (Alignment.Start). */
    public static final AlignType TOP_START = new AlignType(Alignment.Companion.getStart());
    /**
     * CENTER and CENTER_VERTICAL both hold Alignment.CenterVertically. CENTER_START holds
     * CenterHorizontally, the same as centerHorizontally.
     */
    public static final VerticalAlignment CENTER = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment CENTER_VERTICAL = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment CENTER_START = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    /**
     * Alignment here is the imported androidx.compose.ui.Alignment, which shadows this package's
     * Alignment class. So BOTTOM_START is the Compose value itself, not wrapped.
     */
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
}
