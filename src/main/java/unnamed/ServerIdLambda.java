/*
 * Handles a tap on a server row's RTT cell. It asks the native port 443 check whether the server
 * may be chosen, then switches the target server and closes the picker.
 */
package unnamed;

import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;

import kotlin.Unit;

/**
 * A click on a server row's RTT (tag 9): the server, when the port 443 mode allows it, becomes the
 * target server (its country from serverNamesById), and the server selection screen closes.
 */
public final class ServerIdLambda implements ClockSource {
    public final String serverId;
    public final byte tag;

    public ServerIdLambda(String serverId, byte tag) {
        this.serverId = serverId;
        this.tag = tag;
    }

    @Override
    public final Unit invoke() {
        MyApplication application = MyApplication.instance;
        if (NativeFuncsHolder.companion.does443ModeAllowServerGuiThread(serverId, application.port443Mode)) {
            // The country lookup can miss. A missing entry becomes the empty string, so
            // setTargetServer never receives null.
            String countryCode = (String) application.serverNamesById.get(serverId);
            application.setTargetServer(serverId, countryCode != null ? countryCode : "");
            SelectServerActivity activity = application.selectServerActivity;
            // The selection activity can be null when the screen is gone. In that case the target
            // is still set and only the finish is skipped.
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
