/*
 * Routes ValueAnimator frame updates to one of three targets, chosen by the type byte fixed at
 * construction, so one listener class serves a bottom sheet, a scrollbar holder and a text input
 * layout. The target is stored as Object and cast inside each branch, so its runtime class must
 * match the type: 0 expects BottomSheetBehavior, 1 expects ci0, and any other value expects
 * TextInputLayout.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                float cornerSize = ((Float) animator.getAnimatedValue()).floatValue();
                k91 shapeDrawable = ((BottomSheetBehavior) obj).i;
                if (shapeDrawable != null) {
                    i91 shapeState = shapeDrawable.f;
                    // Skips the write and invalidation when the animated value equals the current
                    // one, so repeated identical frames cost nothing.
                    if (shapeState.j != cornerSize) {
                        shapeState.j = cornerSize;
                        shapeDrawable.j = true;
                        shapeDrawable.k = true;
                        shapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The float is scaled by 255 and truncated, not rounded: 0.5 gives (int)127.5 =
                // 127.
                int alpha = (int) (((Float) animator.getAnimatedValue()).floatValue() * 255.0f);
                ci0 scrollbarHolder = (ci0) obj;
                scrollbarHolder.c.setAlpha(alpha);
                scrollbarHolder.d.setAlpha(alpha);
                // Both drawables get the same alpha before a single invalidate of the view in s.
                scrollbarHolder.s.invalidate();
                return;
            default:
                ((TextInputLayout) obj).A0.m(((Float) animator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
