/*
 * Invoked with the LazyListScope as its only argument, it registers the rows and returns Unit. The
 * state, activity and colour are fixed at construction, so showing a new model needs a new
 * callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.example.vpn.SelectServerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The server list's LazyColumn content: one ServerItemContent row per server of the state.
 */
public final class ServerSelectionCallback implements ValueCallback {
    public final ServerSelectionModel state;
    public final SelectServerActivity activity;
    public final long color;

    public ServerSelectionCallback(ServerSelectionModel state, SelectServerActivity activity, long color) {
        this.state = state;
        this.activity = activity;
        this.color = color;
    }

    @Override
    public final Object invoke(Object listScope) {
        // servers.length is the item count, so an empty array draws no rows. Every item gets the
        // whole array together with the activity and colour.
        ServerEntry[] servers = state.servers;
        // no keys; every row has the same content type
        ((LazyListScope) listScope).items(servers.length, null, (Function1<Integer, Object>) index -> null,
                ContentFunction4.item(-1590813417, new ServerItemContent(servers, activity, color)));
        return Unit.INSTANCE;
    }
}
