/*
 * Four-argument callback that turns left, top, right and bottom integers into a Rect. It then
 * reports through the host's listener that the host's view was entered, passing viewId.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewEnteredCallback extends SuspendLambdaBase implements QuadFunction {
    public final ViewHostData host;
    public final int viewId;

    public ViewEnteredCallback(ViewHostData viewHostData, int i) {
        super(4);
        this.host = viewHostData;
        this.viewId = i;
    }

    @Override
    public final Object invoke(Object left, Comparable top, Object right, Object bottom) {
        // Each argument must be a Number, or the cast throws ClassCastException; the Rect takes
        // them in the order left, top, right, bottom.
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        ViewHostData viewHostData = this.host;
        ViewCallbacks callbacks = viewHostData.callbacks;
        ViewRef viewRef = viewHostData.view;
        Rect rect = new Rect(intValue, intValue2, intValue3, intValue4);
        callbacks.listener.notifyViewEntered(viewRef, this.viewId, rect);
        return UnitResult.INSTANCE;
    }
}
