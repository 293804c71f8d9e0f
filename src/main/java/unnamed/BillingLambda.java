/*
 * Plays one of two roles, chosen by tag. Tag 0 draws the billing screen's padded Column, whose
 * children come from a BillingScopeLambda tag 1 that keeps this instance as owner. Tag 1 re-enters
 * activity.billingContent with the stored state and flags when Compose restarts that group. Both
 * roles share the activity and state fields; changed is set only for the restart role.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.example.vpn.BillingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The billing screen. Made with (activity, state) it is the Surface content: the column of
 * BillingScopeLambda tag 1. Made with (activity, state, changed) it is billingContent's restart
 * lambda.
 */
public final class BillingLambda implements ContentFunction {
    public final BillingActivity activity;
    public final BillingState state;
    public final int changed;
    public final byte tag;

    public BillingLambda(BillingActivity activity, BillingState state) {
        this.activity = activity;
        this.state = state;
        this.changed = 0;
        this.tag = 0;
    }

    public BillingLambda(BillingActivity activity, BillingState state, int changed) {
        this.activity = activity;
        this.state = state;
        this.changed = changed;
        this.tag = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The restart path ignores the incoming changed and passes the stored flags with the low
        // bit set, through updateChangedFlags.
        if (tag == 1) {
            activity.billingContent(state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // 16 dp padding, 8 dp between children and start alignment; the content lambda gets
            // this instance so its buttons can reach activity and state.
            ColumnKt.Column(ComposeBridge.padding(Modifier.Companion, 16.0F), BillingBridge.spacedBy(8.0F),
                    Alignment.Companion.getStart(), (Function3) ComposableLambdas.rememberComposableLambda(1204618375,
                            new BillingScopeLambda(1, this, null), composer), composer.composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
