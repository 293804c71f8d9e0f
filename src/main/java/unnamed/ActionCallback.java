/*
 * Draws the main screen's status dot in the colour held by the shared connection config each time
 * Compose calls invoke.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

/** Draw callbacks by tag. 6: the main screen's status dot, in the status colour. */
public final class ActionCallback implements ParamCallback {
    public final VpnConnectionConfig config;
    public final byte tag;

    public ActionCallback(VpnConnectionConfig config, byte tag) {
        this.config = config;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Object scope) {
        // invoke does not read tag. The scope passed in must be a DrawScope, or the cast throws.
        ComposeBridge.drawDot((DrawScope) scope, config.statusColor);
        return Unit.INSTANCE;
    }
}
