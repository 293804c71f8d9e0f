/*
 * Holds mutable settings for building an alert dialog, set field by field before use; the
 * constructor fixes the themed context and derives a layout inflater from it.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public CharSequence title;
    public View header;
    public View customView;
    public final LayoutInflater inflater;
    public final ContextThemeWrapper context;
    public Drawable icon;
    /**
     * Starts at -1, below any valid list position, so no item is marked checked until set.
     */
    public int checkedItem = -1;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener clickListener;
    public boolean cancelable;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // Looks the inflater up through the themed wrapper rather than a plain context.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
