package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleUtils {
    public static final SemanticsPropertyKey SELECTION_HANDLE_INFO = new SemanticsPropertyKey("SelectionHandleInfo", false);

    // Subtracts 1 from the y half of a packed (x, y) float pair.
    public static final long decrementPackedY(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0f;
        // Masking y's bits stops a negative y's sign extension from overwriting x in the high
        // word.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
