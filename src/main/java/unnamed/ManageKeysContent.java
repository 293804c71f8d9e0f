/*
 * Builds the manage-keys screen in two nested steps of one class. The outer instance (tag 0) wraps
 * a new tag-1 instance as a composable lambda inside ScreenFrame. The inner instance remembers a
 * ManageKeysModel and renders the activity's screen with it.
 */
package unnamed;

import com.example.vpn.ManageKeysYoActivity;

import kotlin.Unit;

/**
 * ManageKeysYoActivity's setContent lambda: tag 0 puts tag 1 inside the app theme; tag 1 remembers
 * the screen state and shows the screen.
 */
public final class ManageKeysContent implements ContentFunction {
    public final ManageKeysYoActivity activity;
    public final byte tag;

    public ManageKeysContent(ManageKeysYoActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        int changed = ((Integer) p2).intValue();
        // For example, changed = 2 passes 0 and false, so the composer may skip; changed = 0
        // passes 0 and true, and changed = 3 passes 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.tag == 0) {
                ScreenFrame.show(false, false, ComposableLambdas.composableLambda(-1645023157,
                        new ManageKeysContent(this.activity, (byte) 1), composer), composer, 384);
            } else {
                Object state = composer.rememberedValue();
                // The first composition stores a new model and later recompositions reuse it, so
                // the state lasts as long as this group stays in the composition.
                if (state == SlotDefaults.EMPTY) {
                    state = new ManageKeysModel();
                    composer.updateRememberedValue(state);
                }
                this.activity.renderManageKeysDefault((ManageKeysModel) state, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
