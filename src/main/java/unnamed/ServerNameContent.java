/*
 * Composable row content that draws the server ID as plain text, or skips when Compose reports
 * that nothing changed.
 */
package unnamed;

import kotlin.Unit;

/**
 * The label of a server row's button (tag 2): the server's ID.
 */
public final class ServerNameContent implements Lambda3 {
    public final String serverId;
    public final byte tag;

    public ServerNameContent(String serverId, byte tag) {
        this.serverId = serverId;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The body runs unless changed & 17 is exactly 16. That is the only pattern under which
        // the group may skip, and a skip must end with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ContentRenderer.text(serverId, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
