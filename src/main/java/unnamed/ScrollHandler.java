/*
 * A callback holding a Scroller and a tag; invoke ignores the coordinates it gets and returns
 * Unit, so calling it changes nothing.
 */
package unnamed;

import kotlin.Unit;

/** The layer's modifier callback; it keeps the layer's state and does nothing else. */
public final class ScrollHandler implements ParamCallback {
    public final Scroller scroller;
    public final byte tag;

    public ScrollHandler(Scroller scroller, byte tag) {
        this.scroller = scroller;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
