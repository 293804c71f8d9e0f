/*
 * invoke skips when the composer allows it. Otherwise tag 0 remembers a tag 1 lambda and passes it
 * to ScreenFrame, and any other tag reads the remembered slot and creates a
 * SelectSubscriptionState only while the slot is still empty, so typed text survives
 * recomposition.
 */
package unnamed;

import com.example.vpn.SelectSubscriptionActivity;

import kotlin.Unit;

/**
 * The subscription choice screen's setContent lambda. Tag 0 puts tag 1 into the app theme;
 * tag 1 remembers the screen state and shows the screen.
 */
public final class SelectSubscriptionContentLambda implements ContentFunction {
    public final SelectSubscriptionActivity activity;
    public final int tag;

    public SelectSubscriptionContentLambda(SelectSubscriptionActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (tag == 0) {
                ScreenFrame.show(false, false, ComposableLambdas.rememberLambda(1176025318,
                        new SelectSubscriptionContentLambda(activity, 1), composer), composer, 384);
            } else {
                Object remembered = composer.rememberedValue();
                // EMPTY marks a slot that was never written. Storing the new state lets later
                // recompositions reuse it instead of clearing the e-mail and promo fields.
                if (remembered == SlotDefaults.EMPTY) {
                    remembered = new SelectSubscriptionState();
                    composer.updateRememberedValue(remembered);
                }
                // The flags passed are 0, so the screen decides for itself what to redraw.
                activity.selectSubscriptionContent((SelectSubscriptionState) remembered, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
