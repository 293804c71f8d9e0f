/*
 * Builds the allowed-apps screen and fills it with the installed apps. Variant 0 wraps the screen
 * lambda (variant 1) in the app frame. Variant 1 remembers a MutableState holding the table and,
 * if the apps are neither loaded nor loading, starts a background job (variant 2) that reads every
 * installed app. The job posts a Runnable (variant 3) to the UI thread, which marks the load done
 * and puts the new table into the state so Compose redraws. The activity's loaded, connecting,
 * appList and job fields carry the load state across recompositions and lambda instances.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.MyApplication;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * AllowedAppsActivity's content and its app-list loading. 0: variant 1 in the app's theme. 1: the
 * screen over a remembered table; the first time, the activity's job loads the installed apps in
 * the background. 2: that job (package manager: packages and labels). 3: back on the UI thread,
 * the loaded apps become the screen's table.
 */
public final class AllowedAppsContentLambda implements ContentFunction, Runnable {
    public final AllowedAppsActivity activity;
    /**
     * Holds the table's MutableState. It is set only for the job and the UI-thread step, and is
     * null for the two composable variants.
     */
    public final MutableState state;
    public final byte variant;

    public AllowedAppsContentLambda(AllowedAppsActivity activity, byte variant) {
        this(activity, null, variant);
    }

    public AllowedAppsContentLambda(AllowedAppsActivity activity, MutableState state, byte variant) {
        this.activity = activity;
        this.state = state;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj, Object obj2) {
        AllowedAppsActivity activity = this.activity;
        switch (variant) {
            case 0: {
                ComposerScope composer = (ComposerScope) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the low two bits of changed are 2 and the composer allows a
                // skip. A skipped group keeps its previous output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScreenFrame.show(false, false, ComposableLambdas.remember(-1519435090, new AllowedAppsContentLambda(activity, (byte) 1), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope composer = (ComposerScope) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Created once per composition slot. An already loaded list gives its
                        // table straight away; otherwise an empty table shows until the job
                        // finishes. Structural equality means setting an equal table causes no
                        // redraw.
                        remembered = SnapshotStateKt.mutableStateOf(activity.loaded ? table(activity.appList) : new PageTable(null, null, 64, null, 0), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState tableState = (MutableState) remembered;
                    // connecting is set before the launch, so a recomposition while the job runs
                    // does not start a second job. run clears it only after setting loaded.
                    if (!activity.connecting && !activity.loaded) {
                        activity.connecting = true;
                        // Dispatchers.Default keeps the package-manager work off the UI thread.
                        // The job is handed tableState so that its result reaches the remembered
                        // state.
                        activity.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllowedAppsContentLambda(activity, tableState, (byte) 2));
                    }
                    activity.renderAllowedAppsDefault((PageTable) tableState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // the job: (CoroutineScope, Continuation)
                PackageManager packageManager = activity.getPackageManager();
                // Flags 0 ask for one ApplicationInfo per installed package. Labels come from
                // loadLabel on the same manager, kept in the order the list returns.
                List<ApplicationInfo> installed = packageManager.getInstalledApplications(0);
                AppOption[] apps = new AppOption[installed.size()];
                for (int i = 0; i < apps.length; i++) {
                    ApplicationInfo info = installed.get(i);
                    apps[i] = new AppOption(info.packageName, String.valueOf(info.loadLabel(packageManager)));
                }
                // appList is written here on a worker thread, then read on the UI thread in run
                // after runOnUiThread hands over.
                activity.appList = apps;
                activity.runOnUiThread(new AllowedAppsContentLambda(activity, state, (byte) 3));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Only the variant 3 instance is ever posted, so run does not check variant. Setting the
        // state makes Compose redraw the screen with the loaded table.
        activity.loaded = true;
        activity.connecting = false;
        state.setValue(table(activity.appList));
    }

    /** The screen's table of the loaded apps; the apps in the list being edited start checked. */
    @SuppressWarnings("unchecked")
    static PageTable table(AppOption[] apps) {
        AppItem[] items = new AppItem[apps.length];
        // The table keeps the items array itself, so filling the array after construction is
        // visible through the table.
        PageTable table = new PageTable(apps, items, 64, null, 0);
        MyApplication application = MyApplication.instance;
        // For example, mode 1 with allowedApps {a} and apps [a, b] puts a into state.source, so
        // row a starts checked and row b does not. Any other mode reads excludedApps instead.
        Set<String> selected = 1 == application.splitTunnelMode ? application.allowedApps : application.excludedApps;
        for (int i = 0; i < apps.length; i++) {
            // Every row shares the table's single SlotState, so one source set drives all the
            // checkboxes.
            items[i] = new AppItem(apps[i].packageName, table.state);
            if (selected.contains(apps[i].packageName)) {
                table.state.source.add(apps[i].packageName);
            }
        }
        return table;
    }
}
