/*
 * A click handler shared by the flag, country and ID cells. The allowed flag is fixed when the
 * action is constructed, so no port 443 check runs at click time.
 */
package unnamed;

import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;

import kotlin.Unit;

/**
 * A click on a server row (0: the flag, 1: the country, 3: the ID button): a server that the
 * port 443 mode allows becomes the target server, and the screen closes.
 */
public final class ServerRowAction implements ClockSource {
    public final boolean allowed;
    public final String serverId;
    public final String countryCode;
    public final SelectServerActivity activity;
    public final byte tag;

    public ServerRowAction(boolean allowed, String serverId, String countryCode, SelectServerActivity activity, byte tag) {
        this.allowed = allowed;
        this.serverId = serverId;
        this.countryCode = countryCode;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Unit invoke() {
        // For a disallowed server the click does nothing: the target server stays as it was and
        // the screen remains open.
        if (allowed) {
            MyApplication application = MyApplication.instance;
            application.setTargetServer(serverId, countryCode);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
