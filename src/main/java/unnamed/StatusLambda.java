/*
 * Draws one button label of the main screen. The tag picks a message key, MyApplication.getMessage
 * turns that key into text in the config's language, and ContentRenderer draws the text. Only the
 * text differs between tags.
 */
package unnamed;

import com.example.vpn.MyApplication;

import kotlin.Unit;

/**
 * The main screen's button labels: 0 From file, 1 Manage keys, 2 Connect or Disconnect, 3
 * Settings, 4 Change (the server).
 */
public final class StatusLambda implements ContentFunction {
    public final VpnConnectionConfig config;
    public final byte tag;

    public StatusLambda(VpnConnectionConfig config, byte tag) {
        this.config = config;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MessageKey key;
            switch (tag) {
                case 0:
                    key = MessageKey.REPLACE;
                    break;
                case 1:
                    key = MessageKey.GET_NEW_KEY;
                    break;
                case 2:
                    // connectRequested is a plain field, not snapshot state, so changing it does
                    // not by itself redraw this label. The label picks up the new value only at
                    // its next recomposition.
                    key = MyApplication.instance.connectRequested ? MessageKey.DISCONNECT : MessageKey.CONNECT;
                    break;
                case 3:
                    key = MessageKey.SETTINGS;
                    break;
                // Every tag outside 0 to 3 lands here, so tag 4 and any unknown tag show CHANGE.
                default:
                    key = MessageKey.CHANGE;
                    break;
            }
            // Every tag passes the same default arguments after the text.
            ContentRenderer.render(MyApplication.getMessage(key, config.language), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
