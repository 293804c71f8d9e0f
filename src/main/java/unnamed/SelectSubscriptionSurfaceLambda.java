/*
 * Lays out the subscription choice screen inside its Surface: a padded Column with fixed spacing
 * between children and start alignment. Its body is a remembered BillingScopeLambda tag 2 built
 * around this object, which gives that body the activity, uiState and the three states to read.
 * Those must be the states the activity created for this screen.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.example.vpn.SelectSubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The subscription choice screen's Surface content: the column of BillingScopeLambda tag 2 for
 * this screen's states (the chosen subscription, its price, the e-mail box).
 */
public final class SelectSubscriptionSurfaceLambda implements ContentFunction {
    public final SelectSubscriptionActivity activity;
    public final SelectSubscriptionState uiState;
    public final ValueHost price;
    public final ValueHost selectedSubscription;
    public final ValueHost isChecked;

    public SelectSubscriptionSurfaceLambda(SelectSubscriptionActivity activity, SelectSubscriptionState uiState,
            ValueHost price, ValueHost selectedSubscription, ValueHost isChecked) {
        this.activity = activity;
        this.uiState = uiState;
        this.price = price;
        this.selectedSubscription = selectedSubscription;
        this.isChecked = isChecked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The column is built only when the flags call for it; otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // 16.0F is the padding around the column and 8.0F the gap between its children.
            ColumnKt.Column(ComposeBridge.padding(Modifier.Companion, 16.0F), BillingBridge.spacedBy(8.0F),
                    Alignment.Companion.getStart(), (Function3) ComposableLambdas.rememberComposableLambda(-1752396033,
                            new BillingScopeLambda(2, this, null), composer), composer.composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
