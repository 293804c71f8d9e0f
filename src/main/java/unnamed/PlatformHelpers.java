/*
 * Thin static wrappers over Android text, accessibility, input-method and back-navigation APIs, so
 * callers reach these platform classes through one place.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformHelpers {
    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // The true argument turns on fallback line spacing, and the null argument asks the
        // platform to create new metrics; the result is null when the text is not boring.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align,
                                                  BoringLayout.Metrics metrics, boolean hasPadding, TextUtils.TruncateAt truncateAt, int alignAll) {
        // Line spacing is fixed at multiplier 1 with 0 extra; alignAll is passed as the ellipsized
        // width, and the final true turns on fallback line spacing.
        return new BoringLayout(text, paint, width, align, 1.0F, 0.0F, metrics, hasPadding, truncateAt, alignAll, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(Object listener) {
        // Unchecked cast; a listener of any other type fails here with ClassCastException.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, which is above the default
        // priority, so this callback gets back events before callbacks registered at default
        // priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

}
