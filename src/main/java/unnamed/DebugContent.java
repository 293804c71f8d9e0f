/*
 * One class serves as both the outer and inner debug lambda, chosen by tag. The outer one wraps a
 * fresh tag-1 instance in a composable lambda and shows it through ScreenFrame; the inner one
 * keeps a DebugModel in a remembered slot and renders the screen with it.
 */
package unnamed;

import com.example.vpn.DebugActivity;

import kotlin.Unit;

/**
 * DebugActivity's setContent lambda: tag 0 puts tag 1 inside the app theme; tag 1 remembers the
 * screen state and shows the screen.
 */
public final class DebugContent implements ContentFunction {
    public final DebugActivity activity;
    public final byte tag;

    public DebugContent(DebugActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        int changed = ((Integer) p2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Any tag other than 0 runs the inner branch.
            if (this.tag == 0) {
                ScreenFrame.show(false, false, ComposableLambdas.composableLambda(-1964640187,
                        new DebugContent(this.activity, (byte) 1), composer), composer, 384);
            } else {
                Object state = composer.rememberedValue();
                // The model is created only while the slot is EMPTY, on the first pass; later
                // passes get the same instance back.
                if (state == SlotDefaults.EMPTY) {
                    state = new DebugModel();
                    composer.updateRememberedValue(state);
                }
                this.activity.renderDebugDefault((DebugModel) state, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
