/*
 * Draws the billing-related columns and rows, picking the content by tag. The owner is a
 * BillingLambda or SelectSubscriptionSurfaceLambda whose observable states drive what is shown;
 * value is a label string or a SubscriptionResultState. Every click goes out as a numbered
 * BillingAction built with the same owner, so the owner's states are what the actions and this
 * drawing share. Nested buttons and rows make further instances of this class with tags 0, 3, 4
 * and 5, so one class renders a tree of itself. All text comes from MyApplication.getMessage in
 * the current language.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.example.vpn.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import stubs.billing.BillingStub;

/**
 * The billing screens' content with a receiver scope (a Column's, Row's or Button's), called as
 * (scope, composer, changed). Tag 0: the text value (a button's label). Tag 1: the billing screen's
 * column (owner the BillingLambda): the hint, "Buy on Google Play", "Recheck pending purchases",
 * "Go to my account (Web)" and the answer of the last recheck. Tag 2: the subscription choice's
 * column (owner the SelectSubscriptionSurfaceLambda): the monthly and yearly subscriptions with
 * their perks, the chosen one's price, the optional recovery e-mail, the promo code with its check
 * and "Buy on Google Play"; tags 3 and 4 are its radio button rows, tag 5 its e-mail checkbox row.
 * Tag 6: the result screen's column for the SubscriptionResultState value.
 */
public final class BillingScopeLambda implements Lambda3 {
    /**
     * Picks the branch of invoke. Any tag other than 0, 1 and 6 falls into the subscription
     * branch, where 3, 4 and 5 are rows and any other value draws the whole column.
     */
    public final int tag;
    /**
     * Read only for tags 1 to 5; null for label instances.
     */
    public final Object owner;
    /**
     * A String for tag 0, a SubscriptionResultState for tag 6, and null otherwise.
     */
    public final Object value;

    public BillingScopeLambda(int tag, Object owner, Object value) {
        this.tag = tag;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composer = (ComposerScope) obj2;
        int changed = (Integer) obj3;
        // Receiver-scope lambdas also carry the scope's bits, hence the mask 0x11. The call may be
        // skipped only when, of bits 0 and 4, just bit 4 is set; otherwise the content is drawn
        // again.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once per run and used for every text below.
        String language = MyApplication.instance.language;
        if (tag == 0) {
            // Tag 0 is the label content for the buttons made in the other branches; value must be
            // a String here.
            ComposeBridge.Text((String) value, Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
        } else if (tag == 1) {
            BillingLambda billing = (BillingLambda) owner;
            ComposeBridge.Text(MyApplication.getMessage(MessageKey.BILLING_HINT, language), Modifier.Companion,
                    0L, 0.0F, 0, 0, false, composer.composer, 0);
            // BillingAction 0, 1 and 2 carry the BillingLambda so they can reach its activity and
            // state. Mask 510 leaves every Button argument but onClick and content to its
            // defaults.
            ButtonKt.Button(new BillingAction(0, billing, null), null, true, null, null, null, null, null, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(-1170443361, new BillingScopeLambda(0, null,
                            MyApplication.getMessage(MessageKey.SHOW_BUY_OPTIONS, language)), composer),
                    composer.composer, 805306368, 510);
            ButtonKt.Button(new BillingAction(1, billing, null), null, true, null, null, null, null, null, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(1690381704, new BillingScopeLambda(0, null,
                            MyApplication.getMessage(MessageKey.RECHECK_PENDING_PURCHASES, language)), composer),
                    composer.composer, 805306368, 510);
            ButtonKt.Button(new BillingAction(2, billing, null), null, true, null, null, null, null, null, null,
                    (Function3) ComposableLambdas.rememberComposableLambda(-1585362719, new BillingScopeLambda(0, null,
                            MyApplication.getMessage(MessageKey.GO_TO_MY_ACCOUNT, language)), composer),
                    composer.composer, 805306368, 510);
            // The answer of the last recheck, shown once there is one.
            MessageKey status = (MessageKey) billing.state.status.getValue();
            // The replace group keeps slot positions stable whether or not the status text is
            // emitted.
            composer.startReplaceGroup(-1959254614);
            if (status != null) {
                ComposeBridge.Text(MyApplication.getMessage(status, language), Modifier.Companion,
                        0L, 0.0F, 0, 0, false, composer.composer, 0);
            }
            composer.endReplaceGroup();
        } else if (tag == 6) {
            // value must be a SubscriptionResultState here; either text may be absent, and with
            // both null the column is empty.
            SubscriptionResultState state = (SubscriptionResultState) value;
            // Both are fixed for the state, so which texts show never changes.
            if (state.result != null) {
                ComposeBridge.Text(MyApplication.getMessage(state.result, language), Modifier.Companion,
                        0L, 0.0F, 0, 0, false, composer.composer, 0);
            }
            if (state.acknowledgement != null) {
                ComposeBridge.Text(MyApplication.getMessage(state.acknowledgement, language), Modifier.Companion,
                        0L, 0.0F, 0, 0, false, composer.composer, 0);
            }
        } else {
            // Tags 2 to 5 all read the screen's current choice and checkbox state, so the nested
            // rows redraw from the same values as the outer column. selected must not be null: an
            // empty string means no plan yet.
            SelectSubscriptionSurfaceLambda screen = (SelectSubscriptionSurfaceLambda) owner;
            String selected = (String) screen.selectedSubscription.getValue();
            boolean checked = (Boolean) screen.isChecked.getValue();
            if (tag == 3 || tag == 4) {
                // Tag 3 is the monthly row and tag 4 the yearly one. The radio is on only when
                // selected equals that plan's id, and its null onClick leaves the click to the
                // enclosing selectable Row.
                RadioButtonKt.RadioButton((tag == 3 ? BillingStub.MONTHLY : BillingStub.YEARLY).equals(selected), null,
                        null, false, null, null, composer.composer, 0, 60);
                ComposeBridge.Text(MyApplication.getMessage(tag == 3 ? MessageKey.BUY_MONTHLY : MessageKey.BUY_YEARLY,
                        language), Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
            } else if (tag == 5) {
                // The checkbox has no onClick either; the toggleable Row around it, with
                // BillingAction 4, flips isChecked.
                CheckboxKt.Checkbox(checked, null, null, false, null, null, composer.composer, 0, 60);
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.RECOVERY_EMAIL_HINT, language),
                        Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
            } else {
                // Each row is selectable with the plan id passed to BillingAction 3, so a click
                // anywhere in the row picks that plan; its content is this class again with tag 3
                // or 4.
                RowKt.Row(BillingBridge.selectable(Modifier.Companion, BillingStub.MONTHLY.equals(selected),
                                new BillingAction(3, screen, BillingStub.MONTHLY)), Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getCenterVertically(), (Function3) ComposableLambdas.rememberComposableLambda(
                                -2005117347, new BillingScopeLambda(3, screen, null), composer), composer.composer, 0, 0);
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.MONTHLY_PERKS, language), Modifier.Companion,
                        0L, 0.0F, 0, 0, false, composer.composer, 0);
                RowKt.Row(BillingBridge.selectable(Modifier.Companion, BillingStub.YEARLY.equals(selected),
                                new BillingAction(3, screen, BillingStub.YEARLY)), Arrangement.INSTANCE.getStart(),
                        Alignment.Companion.getCenterVertically(), (Function3) ComposableLambdas.rememberComposableLambda(
                                1330432090, new BillingScopeLambda(4, screen, null), composer), composer.composer, 0, 0);
                ComposeBridge.Text(MyApplication.getMessage(MessageKey.YEARLY_PERKS, language), Modifier.Companion,
                        0L, 0.0F, 0, 0, false, composer.composer, 0);
                // The chosen subscription's price, as the store gave it on the choice ("" before one).
                ComposeBridge.Text((String) screen.price.getValue(), Modifier.Companion, 0L, 0.0F, 0, 0, false,
                        composer.composer, 0);
                RowKt.Row(BillingBridge.toggleable(Modifier.Companion, checked, new BillingAction(4, screen, null)),
                        Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                        (Function3) ComposableLambdas.rememberComposableLambda(-611316223,
                                new BillingScopeLambda(5, screen, null), composer), composer.composer, 0, 0);
                // The e-mail field shows while the box is ticked; an e-mail that isValidEmail refuses
                // is marked, and no purchase starts with it.
                String email = (String) screen.uiState.email.getValue();
                // emailValid feeds both the field's error flag and Buy's enabled flag, so it is
                // computed even while the box is unticked.
                boolean emailValid = NativeFuncsHolder.companion.isValidEmail(email);
                composer.startReplaceGroup(1570367788);
                if (checked) {
                    // The error flag is set only for a non-empty e-mail that fails the check, so
                    // an empty field is never marked. BillingAction 5 takes the edits.
                    OutlinedTextFieldKt.OutlinedTextField(email, new BillingAction(5, screen, null), null, false, false,
                            null, null, null, null, null, null, null, null, !email.isEmpty() && !emailValid, null, null,
                            null, true, 0, 0, null, null, null, composer.composer, 0, 0, 0, 8249276);
                    ComposeBridge.Text(MyApplication.getMessage(MessageKey.RECOVERY_EMAIL_HINT2, language),
                            Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
                }
                composer.endReplaceGroup();
                // The promo field's label is a SurfaceContentLambda tag 0 holding the hint text;
                // BillingAction 6 takes the edits, and BillingAction 7 on the Apply button checks
                // the code.
                OutlinedTextFieldKt.OutlinedTextField((String) screen.uiState.promo.getValue(),
                        new BillingAction(6, screen, null), null, false, false, null,
                        (Function2) ComposableLambdas.rememberLambda(-1034867120, new SurfaceContentLambda(0,
                                MyApplication.getMessage(MessageKey.PROMO_HINT, language)), composer),
                        null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                        composer.composer, 0, 0, 0, 8249276);
                ButtonKt.Button(new BillingAction(7, screen, null), null, true, null, null, null, null, null, null,
                        (Function3) ComposableLambdas.rememberComposableLambda(-286711398, new BillingScopeLambda(0, null,
                                MyApplication.getMessage(MessageKey.APPLY_PROMO, language)), composer),
                        composer.composer, 805306368, 510);
                // The answer of the last promo check, shown once there is one.
                MessageKey promoResult = (MessageKey) screen.uiState.promoResult.getValue();
                composer.startReplaceGroup(-1247906045);
                if (promoResult != null) {
                    ComposeBridge.Text(MyApplication.getMessage(promoResult, language), Modifier.Companion,
                            0L, 0.0F, 0, 0, false, composer.composer, 0);
                }
                composer.endReplaceGroup();
                // Buy is enabled only with a plan chosen and, when the box is ticked, an e-mail
                // isValidEmail accepts. For example: monthly chosen and box unticked gives enabled
                // whatever the e-mail holds; nothing chosen is always disabled. Mask 506 is 510
                // minus bit 2, so this computed enabled value is used instead of the default.
                ButtonKt.Button(new BillingAction(8, screen, null), null, !selected.isEmpty() && (!checked || emailValid),
                        null, null, null, null, null, null,
                        (Function3) ComposableLambdas.rememberComposableLambda(1948317569, new BillingScopeLambda(0, null,
                                MyApplication.getMessage(MessageKey.SHOW_BUY_OPTIONS, language)), composer),
                        composer.composer, 805306368, 506);
            }
        }
        return Unit.INSTANCE;
    }
}
