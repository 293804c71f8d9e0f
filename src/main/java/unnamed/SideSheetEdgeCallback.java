package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Edge-specific geometry of a side sheet: kind 0 is the left edge, any other kind the right edge.
public final class SideSheetEdgeCallback extends om0 {
    public final byte kind;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeCallback(SideSheetBehavior behavior, byte kind) {
        super();
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final boolean D(float velocity) {
        switch (this.kind) {
        case 0:
            return velocity > 0.0F;
        default:
            return velocity < 0.0F;
        }
    }

    @Override
    public final boolean H(View view) {
        switch (this.kind) {
        case 0:
            return view.getRight() < (this.s() - this.t()) / 2;
        default:
            // This is an integer midpoint: for the right edge with m=1000 and s()=700 it is 850,
            // so a view whose left is 900 passes.
            return view.getLeft() > (this.s() + this.behavior.m) / 2;
        }
    }

    @Override
    public final boolean I(float velocityX, float velocityY) {
        switch (this.kind) {
        case 0:
            // Both edges use the same test: the fling must be mostly horizontal and faster than
            // 500 in x.
            return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F;
        default:
            return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F;
        }
    }

    @Override
    public final boolean O(View view, float velocity) {
        switch (this.kind) {
        case 0:
            // The view's edge is projected by the velocity scaled with behavior.k, and the
            // magnitude of the result is compared with 0.5.
            return Math.abs(velocity * this.behavior.k + (float) view.getLeft()) > 0.5F;
        default:
            return Math.abs(velocity * this.behavior.k + (float) view.getRight()) > 0.5F;
        }
    }

    @Override
    public final void T(ViewGroup.MarginLayoutParams params, int position, int leftMargin) {
        switch (this.kind) {
        case 0:
            // Margins change only while position is at most m; otherwise params keep their values.
            // For the right edge the margin stored is the distance m - position.
            if (position <= this.behavior.m) {
                params.leftMargin = leftMargin;
            }
            return;
        default:
            int parentWidth = this.behavior.m;
            if (position <= parentWidth) {
                params.rightMargin = parentWidth - position;
            }
        }
    }

    @Override
    public final int h(ViewGroup.MarginLayoutParams params) {
        switch (this.kind) {
        case 0:
            return params.leftMargin;
        default:
            return params.rightMargin;
        }
    }

    @Override
    public final float i(int position) {
        switch (this.kind) {
        case 0:
            float hidden = this.t();
            // Float fraction of the way from t() to s(): for the left edge with l=300, o=20 and
            // n=0, t() is -320 and s() is 20, so position -320 maps to 0 and position 20 maps to
            // 1.
            return (position - hidden) / (this.s() - hidden);
        default:
            float parentWidth = this.behavior.m;
            // For the right edge with m=1000 and s()=700, position 1000 gives 0 and position 700
            // gives 1.
            return (parentWidth - position) / (parentWidth - this.s());
        }
    }

    @Override
    public final int s() {
        // Both edges clamp the result at 0, so it is never negative.
        switch (this.kind) {
        case 0:
            return Math.max(0, this.behavior.n + this.behavior.o);
        default:
            return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
        }
    }

    @Override
    public final int t() {
        switch (this.kind) {
        case 0:
            return -this.behavior.l - this.behavior.o;
        default:
            return this.behavior.m;
        }
    }

    @Override
    public final int u() {
        switch (this.kind) {
        case 0:
            return this.behavior.o;
        default:
            return this.behavior.m;
        }
    }

    @Override
    public final int v() {
        switch (this.kind) {
        case 0:
            return -this.behavior.l;
        default:
            return this.s();
        }
    }

    @Override
    public final int w(View view) {
        switch (this.kind) {
        case 0:
            return view.getRight() + this.behavior.o;
        default:
            return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int x(CoordinatorLayout layout) {
        switch (this.kind) {
        case 0:
            return layout.getLeft();
        default:
            return layout.getRight();
        }
    }

    @Override
    public final int z() {
        switch (this.kind) {
        case 0:
            return 1;
        default:
            return 0;
        }
    }
}
