/*
 * Handles a tap on one app's row. It takes the new checked value, updates both a copy of the
 * stored package set and the table's checked set, then stores the lists and redraws the main
 * screen if it is open. indices maps the row's position to an index in table.apps.
 */
package unnamed;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * Toggling an app's row: its package joins or leaves the list being edited (allowedApps for
 * split tunnelling mode 1, excludedApps otherwise), and the lists are stored and the open main screen redrawn.
 */
public final class AppClickHandler implements SuspendFunction1 {
    public final AllowedAppsActivity activity;
    public final Integer[] indices;
    public final int row;
    public final PageTable table;

    public AppClickHandler(AllowedAppsActivity activity, Integer[] indices, int row, PageTable table) {
        this.activity = activity;
        this.indices = indices;
        this.row = row;
        this.table = table;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object checked) {
        // indices[row] gives the index into table.apps. For example, row 2 with indices {5, 0, 3}
        // reads table.apps[3].
        String packageName = table.apps[indices[row]].packageName;
        MyApplication application = MyApplication.instance;
        // a new set: the stored one may be read-only
        Set<String> apps = new LinkedHashSet<>(1 == application.splitTunnelMode ? application.allowedApps : application.excludedApps);
        // checked must be a Boolean. Adding a package that is already present, or removing one
        // that is absent, changes nothing.
        if ((Boolean) checked) {
            apps.add(packageName);
            // table.state.source is updated too, so the row's checkbox follows without the table
            // being rebuilt.
            table.state.source.add(packageName);
        } else {
            apps.remove(packageName);
            table.state.source.remove(packageName);
        }
        if (1 == application.splitTunnelMode) {
            application.allowedApps = apps;
        } else {
            application.excludedApps = apps;
        }
        // The lists are stored only after the field is replaced, so the saved lists include this
        // change.
        application.persistAppLists();
        MainActivity mainActivity = application.mainActivity;
        if (mainActivity != null) {
            mainActivity.showContent();
        }
        return Unit.INSTANCE;
    }
}
