/*
 * Holds a layer's state, flow, dismiss callback, config and tag, yet invoke reads none of them: it
 * only asks the composer whether to run and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

/**
 * The content of one of the main screen's two layers (byte 1 / 0). Nothing in the app shows a
 * layer, so the content has nothing to draw.
 */
public final class DetailLambda implements ContentFunction {
    public final ValueHost contentState;
    public final Flow flow;
    public final ClockSource onDismiss;
    public final VpnConnectionConfig config;
    public final byte tag;

    public DetailLambda(ValueHost contentState, Flow flow, ClockSource onDismiss, VpnConnectionConfig config, byte tag) {
        this.contentState = contentState;
        this.flow = flow;
        this.onDismiss = onDismiss;
        this.config = config;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // When shouldExecute is true nothing is emitted, since the body is empty; the group is
        // skipped only when it is false, which needs changed & 3 to equal 2.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
