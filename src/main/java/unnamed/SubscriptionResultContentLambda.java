/*
 * Builds the subscription result screen in two nested steps. The tag 0 instance puts a remembered
 * tag 1 instance inside ScreenFrame. The tag 1 instance creates the screen state once per
 * composition slot and hands it to the activity's content function. Because the state is kept in
 * the slot, the intent is parsed on the first composition only, not on every recomposition.
 */
package unnamed;

import com.example.vpn.SubscriptionResultActivity;

import kotlin.Unit;

/**
 * The subscription result screen's setContent lambda. Tag 0 puts tag 1 into the app theme;
 * tag 1 remembers the screen state, read from the activity's intent, and shows the screen.
 */
public final class SubscriptionResultContentLambda implements ContentFunction {
    public final SubscriptionResultActivity activity;
    public final int tag;

    public SubscriptionResultContentLambda(SubscriptionResultActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (tag == 0) {
                ScreenFrame.show(false, false, ComposableLambdas.rememberLambda(-302519746,
                        new SubscriptionResultContentLambda(activity, 1), composer), composer, 384);
            } else {
                Object remembered = composer.rememberedValue();
                // EMPTY marks a slot that was never written. Only then is the intent read, so
                // later recompositions reuse the first state even if the activity's intent
                // changes.
                if (remembered == SlotDefaults.EMPTY) {
                    remembered = new SubscriptionResultState(activity.getIntent());
                    composer.updateRememberedValue(remembered);
                }
                activity.subscriptionResultContent((SubscriptionResultState) remembered, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
