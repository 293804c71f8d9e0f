/*
 * Renders one row of the allowed-apps list inside a lazy list. The object holds the activity,
 * options, an index table, a compact flag, the app items and a handler. For each row it maps the
 * row through indices to an AppItem, works out text and icon sizes, and hands everything to
 * AppRowRenderer.render. The checked-change callback lives in the composer's remembered slot and
 * is rebuilt only when one of its inputs changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.example.vpn.AllowedAppsActivity;

import kotlin.Unit;

public final class AllowedAppsContent implements ContentFunction4 {
    public final AllowedAppsActivity activity;
    public final AppOption[] options;
    public final Integer[] indices;
    public final boolean compact;
    public final AppItem[] items;
    public final PageTable handler;

    public AllowedAppsContent(AllowedAppsActivity activity, AppOption[] options, Integer[] indices, boolean compact, AppItem[] items, PageTable handler) {
        this.activity = activity;
        this.options = options;
        this.indices = indices;
        this.compact = compact;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scopeArg, Comparable rowArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int row = (Integer) rowArg;
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        // Bits 16 and 32 describe row. If neither is set yet, the composer is asked whether row
        // changed, which sets 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            changed |= composer.changed(row) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            AllowedAppsActivity allowedAppsActivity = activity;
            Context context = allowedAppsActivity.getApplicationContext();
            context.getClass();
            long textSize = compact ? SizeDefaults.COMPACT_SIZE : SizeDefaults.REGULAR_SIZE;
            Resources resources = allowedAppsActivity.getApplicationContext().getResources();
            // Unit 1 is dips, so 48 dp becomes pixels for the current screen; at density 2.0 the
            // icon is 96 px.
            int iconSize = (int) TypedValue.applyDimension(1, 48.0f, resources.getDisplayMetrics());
            // indices maps a visible row to a position in items, so row 0 with indices[0] = 5
            // shows items[5].
            AppItem appItem = items[indices[row].intValue()];
            boolean invalid = composer.changed(allowedAppsActivity) | composer.changed(indices)
                    | (changed & 112) == 32 | composer.changed(handler);
            Object onCheckedChange = composer.rememberedValue();
            // A new AppClickHandler is built when the activity, indices, row or handler changed,
            // or when the slot is still empty on first composition; otherwise the remembered one
            // is reused.
            if (invalid || onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = new AppClickHandler(allowedAppsActivity, indices, row, handler);
                composer.updateRememberedValue(onCheckedChange);
            }
            // (changed >> 3) & 14 moves row's change bits into the first-parameter slot expected
            // by render; changed = 32 gives 4.
            AppRowRenderer.render(row, context, options, indices, textSize, iconSize, appItem, (SuspendFunction1) onCheckedChange, composer, (changed >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
