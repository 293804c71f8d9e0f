/*
 * Provides the two composable bodies behind the server selection screen, picked by variant.
 * Variant 0 remembers a variant 1 instance and passes it to ScreenFrame. Variant 1 reads the
 * server entries and the activity's ping map, turns each entry into a display row, sorts the rows
 * and passes a ServerSelectionModel to activity.ServerSelection. Both variants skip their work
 * when the composer reports that nothing needs to run.
 */
package unnamed;

import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;

/**
 * SelectServerActivity's content. Variant 0 puts variant 1 in the app's theme; variant 1 builds the
 * screen's state from MyApplication (the server list sorted by the chosen column, the RTTs pinged
 * so far, the list's date) and shows the screen.
 */
public final class ScreenContentLambda implements ContentFunction {
    public final SelectServerActivity activity;
    public final byte variant;

    public ScreenContentLambda(SelectServerActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        SelectServerActivity activity = this.activity;
        switch (variant) {
            case 0:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenFrame.show(false, false, ComposableLambdas.remember(1720484342, new ScreenContentLambda(activity, (byte) 1), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MyApplication application = MyApplication.instance;
                    // This map is read on every recomposition. PingResultRunnable fills it and
                    // calls setupContent, which runs this code again, so each new RTT shows up
                    // here.
                    final HashMap<String, Integer> pings = activity.pingResults;
                    com.example.vpn.ServerEntry[] entries = MyApplication.getServerEntries();
                    // One row per entry, filled in entry order and then sorted in place.
                    ServerEntry[] servers = new ServerEntry[entries.length];
                    for (int i = 0; i < entries.length; i++) {
                        Integer rtt = pings.get(entries[i].host);
                        // "" until the server is pinged, "-" when the ping failed
                        String text = rtt == null ? "" : rtt < 0 ? "-" : String.valueOf(rtt);
                        servers[i] = new ServerEntry(entries[i].host, entries[i].label, text);
                    }
                    // transportMode is the sort column: 0 ID, 1 country, 2 RTT (unpinged and
                    // failed servers last); ties go by ID.
                    final byte column = application.transportMode;
                    // Example with column 2: RTTs of 40, none and -1 become keys 40, MAX_VALUE and
                    // MAX_VALUE-1, so the order is 40, then the failed server, then the unpinged
                    // one.
                    Arrays.sort(servers, (first, second) -> {
                        int order = 0;
                        if (column == 1) {
                            // Countries are compared by their localized names, so the order
                            // follows the names the user sees, not the codes.
                            order = application.localizeCountry(first.countryCode).compareTo(application.localizeCountry(second.countryCode));
                        } else if (column != 0) {
                            order = Integer.compare(rttOrder(pings.get(first.serverId)), rttOrder(pings.get(second.serverId)));
                        }
                        // Falling back to the ID makes the order complete, so rows with equal keys
                        // keep a stable position between redraws.
                        return order != 0 ? order : first.serverId.compareTo(second.serverId);
                    });
                    String date = NativeFuncsHolder.companion.getServerListDateGuiThread();
                    // A null date is replaced, so the model never holds null there.
                    ServerSelectionModel model = new ServerSelectionModel(servers, date != null ? date : "", application.serverListLoaded);
                    activity.ServerSelection(model, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Turns a ping entry into a sort key: 35 stays 35, a failed ping (any negative) becomes
     * MAX_VALUE-1 and a missing one becomes MAX_VALUE. Both go after every real RTT, and unpinged
     * servers come last.
     */
    static int rttOrder(Integer rtt) {
        return rtt == null ? Integer.MAX_VALUE : rtt < 0 ? Integer.MAX_VALUE - 1 : rtt;
    }
}
