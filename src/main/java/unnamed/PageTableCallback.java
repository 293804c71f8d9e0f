/*
 * Moves every listed app into or out of the split-tunnel list being edited, picking allowed or
 * excluded apps by the application's mode. It writes the updated set back, persists the lists and
 * redraws the main activity if one is open. The table's own selection set is kept in step with the
 * stored set.
 */
package unnamed;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The "All" button of the allowed-apps screen (tag 0): when every listed app is in the list being
 * edited they all leave it, otherwise they all join it; the lists are stored and the open main screen redrawn.
 */
public final class PageTableCallback implements ClockSource {
    public final PageTable table;
    public final byte tag;

    public PageTableCallback(PageTable table, byte tag) {
        this.table = table;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        PageTable table = this.table;
        // With no app list loaded, the click does nothing.
        if (table.apps != null) {
            MyApplication application = MyApplication.instance;
            // a new set: the stored one may be read-only
            Set<String> apps = new LinkedHashSet<>(1 == application.splitTunnelMode ? application.allowedApps : application.excludedApps);
            // Decided once, before the loop, so every app moves the same way. For example, 5
            // selected out of an appCount of 5 removes them all, while 4 out of 5 adds them all.
            boolean all = table.state.source.size() == table.appCount;
            for (AppOption app : table.apps) {
                if (all) {
                    apps.remove(app.packageName);
                    // Both sets change together so the selection matches the stored list; adding a
                    // name already present leaves a set unchanged.
                    table.state.source.remove(app.packageName);
                } else {
                    apps.add(app.packageName);
                    table.state.source.add(app.packageName);
                }
            }
            if (1 == application.splitTunnelMode) {
                application.allowedApps = apps;
            } else {
                application.excludedApps = apps;
            }
            application.persistAppLists();
            MainActivity mainActivity = application.mainActivity;
            // Null means no main screen is open, so there is nothing to redraw.
            if (mainActivity != null) {
                mainActivity.showContent();
            }
        }
        return Unit.INSTANCE;
    }
}
