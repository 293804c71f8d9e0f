/*
 * Fills a LazyListScope with one row per app. invoke sorts the app indices by label, decides from
 * the available height whether rows are compact, then registers apps.length items whose content is
 * an AllowedAppsContent. That content shares the activity, the arrays and the table. The arrays
 * are passed on as held, so every row sees the same AppOption and slot instances.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.example.vpn.AllowedAppsActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The allowed-apps LazyColumn content: one AllowedAppsContent row per app, in the order of the
 * apps' labels; the rows use the compact text size when the usable height is under 600 dp.
 */
public final class PageSlotContent implements ValueCallback {
    public final ModifierChain modifier;
    public final FloatHolder containerHeight;
    public final FloatHolder insets;
    public final AppOption[] apps;
    public final PageTable table;
    public final AllowedAppsActivity activity;
    public final AppItem[] slots;

    public PageSlotContent(ModifierChain modifier, FloatHolder containerHeight, FloatHolder insets, AppOption[] apps,
            PageTable table, AllowedAppsActivity activity, AppItem[] slots) {
        this.modifier = modifier;
        this.containerHeight = containerHeight;
        this.insets = insets;
        this.apps = apps;
        this.table = table;
        this.activity = activity;
        this.slots = slots;
    }

    @Override
    public final Object invoke(Object listScope) {
        final AppOption[] apps = this.apps;
        // The index array is sorted instead of apps, so apps keeps its original order and the rows
        // receive indices to map a position back into it.
        Integer[] indices = new Integer[apps.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        // The comparison ignores case, and labels that differ only in case keep their original
        // order because object sorting is stable; a null label throws NullPointerException.
        Arrays.sort(indices, (first, second) -> apps[first].label.compareToIgnoreCase(apps[second].label));
        // For example, a height of 700 with insets of 150 leaves 550, under 600, so compact is
        // true; exactly 600 gives false.
        boolean compact = containerHeight.value - insets.value < 600.0F;
        // no keys; every row has the same content type
        ((LazyListScope) listScope).items(apps.length, null, (Function1<Integer, Object>) index -> null,
                ContentFunction4.item(1031806338, new AllowedAppsContent(activity, apps, indices, compact, slots, table)));
        return Unit.INSTANCE;
    }
}
