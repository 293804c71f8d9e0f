/*
 * Builds the billing activity's content in two nested steps. The tag-0 instance wraps a new tag-1
 * instance as a remembered lambda inside ScreenFrame. The tag-1 instance keeps one BillingState in
 * the composer's slots and hands it to BillingActivity.billingContent, so the state lasts across
 * recompositions.
 */
package unnamed;

import com.example.vpn.BillingActivity;

import kotlin.Unit;

/**
 * The billing screen's setContent lambda. Tag 0 puts tag 1 into the app theme; tag 1 remembers
 * the screen state and shows the screen.
 */
public final class BillingContentLambda implements ContentFunction {
    public final BillingActivity activity;
    public final int tag;

    public BillingContentLambda(BillingActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide whether this group may be skipped; when it is, the
        // composer jumps to the group's end and the earlier output stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (tag == 0) {
                ScreenFrame.show(false, false, ComposableLambdas.rememberLambda(-1406359912,
                        new BillingContentLambda(activity, 1), composer), composer, 384);
            } else {
                Object remembered = composer.rememberedValue();
                // The first composition finds the EMPTY marker and stores a new BillingState;
                // later runs get the same instance back, so its status keeps its value.
                if (remembered == SlotDefaults.EMPTY) {
                    remembered = new BillingState();
                    composer.updateRememberedValue(remembered);
                }
                activity.billingContent((BillingState) remembered, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
