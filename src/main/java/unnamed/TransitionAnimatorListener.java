/*
 * Animator listener with two modes fixed by whichever constructor runs. Mode 0 tracks an animator
 * in an AnimatedTransition's runningAnimators and in an AnimatorRegistry; mode 1 finishes a view
 * animation through ViewListenerSupport. The holder and target fields swap roles between modes, so
 * each callback casts them according to mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final Object target;
    public final Object holder;

    public TransitionAnimatorListener(AnimatedTransition holder, AnimatorRegistry transition) {
        super();
        mode = 0;
        this.holder = holder;
        target = transition;
    }

    /**
     * Mode 1 stores its arguments in the reverse order from mode 0: the support becomes target and
     * the view becomes holder.
     */
    public TransitionAnimatorListener(ViewListenerSupport support, View view) {
        super();
        mode = 1;
        target = support;
        holder = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                ((AnimatedTransition) holder).runningAnimators.add(animator);
                return;

            default:
                // Mode 1 adds nothing at start.
                super.onAnimationStart(animator);
                return;
        }


    }

    @Override
    public void onAnimationEnd(Animator animation) {
        byte countermove = mode;
        Object holderCopy = holder;
        Object transitionCopy = target;
        switch (countermove) {
            case 0:
                ((AnimatorRegistry) transitionCopy).remove(animation);
                ((AnimatedTransition) holderCopy).runningAnimators.remove(animation);
                return;

            default:
                ViewListenerSupport support = (ViewListenerSupport) transitionCopy;
                // Mode 1 forces the animation fraction to its end value of 1.0 before the end is
                // dispatched for the view.
                support.animation.setFraction(1.0f);

                View view = (View) holderCopy;
                ViewAnimationDispatcher.dispatchEnd(support, view);
                return;
        }
    }
}
