/*
 * Runnable that acts on a stored position in one of three ways, chosen by kind. Kind 0 hands it to
 * the ok0 held in a na2's f, if present. Kind 1 asks a RecyclerView's layout manager to
 * smooth-scroll there. Other kinds pass it to ms2.i. The target is cast per branch, so its class
 * must match the kind.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int position;

    public DispatchRunnable(Object target, int position, byte kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (b) {
            case 0:
                ok0 item = (ok0) ((na2) target).f;
                if (item != null) {
                    item.N(position);
                }
                return;
            case 1:
                RecyclerView hostView = ((a91) target).e0;
                // Nothing happens while hostView.z is set.
                if (hostView.z) return;

                xs1 layoutManagerRef = hostView.p;
                // Without a layout manager, the request is logged and dropped rather than
                // throwing.
                if (layoutManagerRef == null) {
                    Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                } else {
                    layoutManagerRef.y0(hostView, position);
                }
                return;
            default:
                ((ms2) target).i(position);
        }
    }
}
