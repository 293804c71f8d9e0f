/*
 * Sets up ChangeLoginPasswordActivity's content in two layers. The tag-0 instance passes a new
 * tag-1 instance, wrapped as a keyed composable lambda, to ScreenFrame; that inner instance
 * renders the screen through the activity.
 */
package unnamed;

import com.example.vpn.ChangeLoginPasswordActivity;

import kotlin.Unit;

/**
 * ChangeLoginPasswordActivity's setContent lambda: tag 0 puts tag 1 inside the app theme; tag 1
 * shows the screen. The screen's first parameter is typed AlignmentSpec, the alignment holder,
 * and is never read: null is passed.
 */
public final class ChangePasswordContent implements ContentFunction {
    public final ChangeLoginPasswordActivity activity;
    public final byte tag;

    public ChangePasswordContent(ChangeLoginPasswordActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        int changed = ((Integer) p2).intValue();
        // A skip with nothing changed leaves the previous screen in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.tag == 0) {
                ScreenFrame.show(false, false, ComposableLambdas.composableLambda(1462934093,
                        new ChangePasswordContent(this.activity, (byte) 1), composer), composer, 384);
            } else {
                this.activity.renderChangePasswordDefault(null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
