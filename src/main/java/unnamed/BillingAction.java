/*
 * Routes the billing screens' clicks and text changes through one class keyed by tag. Tags below 3
 * cast owner to BillingLambda and the rest cast it to SelectSubscriptionSurfaceLambda, so a tag
 * paired with the wrong owner fails with ClassCastException. invoke() serves buttons and
 * invoke(Object) serves inputs; both write into the owner's MutableState fields, which the screens
 * read. The purchase path calls the billing stub, then opens the result screen with its answers
 * passed as enum names.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.example.vpn.MyApplication;
import com.example.vpn.SelectSubscriptionActivity;
import com.example.vpn.SubscriptionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.yovpn.client.R;
import stubs.billing.BillingStub;

/**
 * The billing screens' click and input handlers; owner is the screen lambda they act for. On the
 * billing screen (owner a BillingLambda): 0 opens the subscription choice, 1 rechecks pending
 * purchases, 2 opens the web account. On the subscription choice (owner a
 * SelectSubscriptionSurfaceLambda): 3 chooses the subscription in value, keeps it in the app and
 * shows its price, 4 ticks the e-mail box, 5 and 6 take the typed e-mail and promo code, 7 checks
 * the promo code, 8 buys the chosen subscription and opens the result screen with the answers.
 */
public final class BillingAction implements Function0<Unit>, Function1<Object, Unit> {
    public final int tag;
    public final Object owner;
    /**
     * The chosen subscription for tag 3; the other tags do not read it.
     */
    public final Object value;

    public BillingAction(int tag, Object owner, Object value) {
        this.tag = tag;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        if (tag < 3) {
            BillingLambda billing = (BillingLambda) owner;
            if (tag == 0) {
                billing.activity.startActivity(new Intent(billing.activity, SelectSubscriptionActivity.class));
            } else if (tag == 1) {
                // The status shows whatever the recheck returns, replacing the previous status.
                billing.state.status.setValue(BillingStub.recheckPending());
            } else {
                billing.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(billing.activity.getString(R.string.account_url))));
            }
            return Unit.INSTANCE;
        }
        SelectSubscriptionSurfaceLambda screen = (SelectSubscriptionSurfaceLambda) owner;
        if (tag == 3) {
            // The choice is kept both in the screen state and in the application, and the price
            // shown is looked up for that choice.
            screen.selectedSubscription.setValue(value);
            MyApplication.instance.selectedSubscription = (String) value;
            screen.price.setValue(BillingStub.price((String) value));
        } else if (tag == 7) {
            screen.uiState.promoResult.setValue(BillingStub.checkPromo((String) screen.uiState.promo.getValue()));
        } else {
            String product = (String) screen.selectedSubscription.getValue();
            // The e-mail goes to the purchase only while the box is ticked; otherwise an empty
            // string is sent.
            String email = (Boolean) screen.isChecked.getValue() ? (String) screen.uiState.email.getValue() : "";
            MessageKey result = BillingStub.purchase(product, email, (String) screen.uiState.promo.getValue());
            Intent intent = new Intent(screen.activity, SubscriptionResultActivity.class);
            // The result travels as the name of its MessageKey constant, not as the enum itself.
            intent.putExtra(SubscriptionResultState.RESULT, result.name());
            // Only a purchase the backend registered is acknowledged.
            if (result == MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG
                    || result == MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG_KEY_APPLIED
                    || result == MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG_SAME_KEY) {
                // The acknowledgement result is also passed as a name, and it is absent from the
                // intent for every other result.
                intent.putExtra(SubscriptionResultState.ACKNOWLEDGEMENT, BillingStub.acknowledge(product).name());
            }
            // The purchase and any acknowledgement finish before the result screen opens.
            screen.activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object input) {
        SelectSubscriptionSurfaceLambda screen = (SelectSubscriptionSurfaceLambda) owner;
        if (tag == 4) {
            // input is stored as given. Tag 4 expects the checkbox's Boolean, which the purchase
            // path later casts and reads.
            screen.isChecked.setValue(input);
        } else if (tag == 5) {
            screen.uiState.email.setValue(input);
        } else {
            // Any tag other than 4 and 5 stores the input as the promo code.
            screen.uiState.promo.setValue(input);
        }
        return Unit.INSTANCE;
    }
}
