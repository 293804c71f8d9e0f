/*
 * Static pass-through wrappers for Android platform calls on accessibility nodes, events and
 * managers, velocity tracking, fling thresholds, predictive back events and text views. Every
 * wrapper except findRangeForRect forwards its arguments unchanged and returns the platform's
 * result. findRangeForRect picks a segment finder by granularity and asks segmentHelper.f for the
 * text range that a rectangle covers.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.window.BackEvent;

public abstract class ApiHelper {

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * i is the axis constant, and the tracker holds meaningful values only after
     * computeCurrentVelocity has run on it.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    /**
     * Fills the caller's rect with the node's window-relative bounds instead of returning a new
     * one.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Granularity 1 builds the finder from the text and segmentHelper.k(), passed through
     * HistoryEntry and ac. Any other value splits the text into grapheme clusters using the paint
     * in segmentHelper.a.
     */
    public static int[] findRangeForRect(se2 segmentHelper, RectF rectF, int i, u22 inclusionStrategy) {
        SegmentFinder graphemeClusterSegmentFinder;
        if (i == 1) {
            CharSequence text = segmentHelper.f.getText();
            tf0 layoutDirection = segmentHelper.k();
            HistoryEntry historyEntry = new HistoryEntry(text, layoutDirection, (byte) 26);
            graphemeClusterSegmentFinder = new ac(historyEntry);
        } else {
            CharSequence text2 = segmentHelper.f.getText();
            TextPaint textPaint = segmentHelper.a;
            graphemeClusterSegmentFinder = new GraphemeClusterSegmentFinder(text2, textPaint);
        }
        // The lambda adapts inclusionStrategy.h to the platform's inclusion callback, passing each
        // segment's bounds and the query area. Its boolean result decides whether that segment
        // counts.
        return segmentHelper.f.getRangeForRect(rectF, graphemeClusterSegmentFinder, (segmentBounds, area) -> inclusionStrategy.h(segmentBounds, area));
    }

    /**
     * The arguments are input device id, motion axis and input source, in the platform's order,
     * and the result is in pixels per second.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    /**
     * Progress runs from 0 to 1 as the back gesture advances.
     */
    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    /**
     * i is a TypedValue complex unit and f is the height expressed in that unit.
     */
    public static void setLineHeightWithUnit(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }

    /**
     * Returns the platform constant for the edge the back swipe started from.
     */
    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
