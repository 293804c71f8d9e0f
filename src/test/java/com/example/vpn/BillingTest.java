/*
 * Drives the billing screens against BillingStub. It covers the billing screen's buttons and what
 * they start, the subscription choice and its prices, the choice being kept, the promo code field,
 * the recovery e-mail check and the result screen's messages. Most tests rely on the stub's
 * default answers. One test sets the message keys the stub answers with, and reset after each test
 * keeps that from carrying over.
 */
package com.example.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import stubs.billing.BillingStub;
import stubs.host.Host;
import unnamed.MessageKey;

/** Billing: the billing, subscription choice and result screens on the billing stand-in (unpaid). */
public class BillingTest extends AppTest {
    /**
     * This label is both clicked and checked for being enabled.
     */
    static final String BUY = "Buy on Google Play";

    @After
    public void resetBilling() {
        BillingStub.reset();
    }

    @Test
    public void billingScreenRechecksAndOpensTheChoiceAndTheAccount() {
        BillingActivity billing = launch(BillingActivity.class);
        // The exact list, in screen order, shows that nothing else appears before a recheck and
        // that the buttons follow the explanation.
        assertEquals(Arrays.asList("You can download keys for this and other devices from your account (Web)", "[" + BUY + "]",
                "[Recheck pending purchases]", "[Go to my account (Web)]"), texts(billing));
        click(billing, "Recheck pending purchases");
        assertTrue(texts(billing).contains("Everything from Google Play is processed"));
        click(billing, BUY);
        // The click only records the start, so the choice screen is checked by class name and not
        // launched.
        assertEquals(SelectSubscriptionActivity.class.getName(), started(billing).getComponent().getClassName());
        click(billing, "Go to my account (Web)");
        // The account button starts a view of a web page, checked here by its data string.
        assertEquals("https://example.com/account", started(billing).getDataString());
    }

    @Test
    public void buyingTheChosenSubscriptionEndsOnTheRefusedResult() {
        SelectSubscriptionActivity choice = launch(SelectSubscriptionActivity.class);
        // With no plan picked, the buy button is disabled.
        assertFalse(Host.enabled(choice, BUY));
        click(choice, "Buy yearly subscription");
        assertTrue(texts(choice).contains("39.99 USD / year"));
        click(choice, "Buy monthly subscription");
        assertTrue(texts(choice).contains("4.99 USD / month"));
        // Picking monthly removes the yearly price, so only one plan is selected at a time.
        assertFalse(texts(choice).contains("39.99 USD / year"));
        click(choice, BUY);
        // The started intent is launched to reach the result screen. With the stub's defaults,
        // registration is refused.
        SubscriptionResultActivity result = Host.launch(SubscriptionResultActivity.class, started(choice));
        assertEquals(Arrays.asList("Registration on the backend server was refused"), texts(result));
    }

    @Test
    public void theChosenSubscriptionIsKeptWhenTheScreenOpensAgain() {
        SelectSubscriptionActivity choice = launch(SelectSubscriptionActivity.class);
        click(choice, "Buy monthly subscription");
        // The first screen is finished and a new one launched, so the kept choice does not depend
        // on the old activity instance.
        choice.finish();
        SelectSubscriptionActivity again = launch(SelectSubscriptionActivity.class);
        assertTrue(texts(again).contains("4.99 USD / month"));
        assertTrue(Host.enabled(again, BUY));
    }

    @Test
    public void aPromoCodeIsRefused() {
        SelectSubscriptionActivity choice = launch(SelectSubscriptionActivity.class);
        // With no e-mail box ticked, field 0 is the promo code field. The typing must succeed for
        // the test to go on.
        assertTrue(Host.type(choice, 0, "FREE2025"));
        click(choice, "Activate this promo code");
        assertTrue(texts(choice).toString(), texts(choice).contains("Invalid promo code"));
    }

    @Test
    public void aTickedRecoveryEmailMustBeValidToBuy() {
        SelectSubscriptionActivity choice = launch(SelectSubscriptionActivity.class);
        click(choice, "Buy monthly subscription");
        // Ticking the box brings in the e-mail field. While it is empty it blocks buying, but it
        // is not yet marked as an error.
        click(choice, "Optional: specify e-mail for password recovery");
        assertFalse(Host.enabled(choice, BUY));
        assertFalse(emailMarked(choice));
        // An address whose domain has no dot gets marked and keeps buying disabled.
        assertTrue(Host.type(choice, 0, "someone@example"));
        assertTrue(emailMarked(choice));
        assertFalse(Host.enabled(choice, BUY));
        // Unticking drops the e-mail check and buying is allowed again; ticking once more brings
        // the field back for a valid address.
        click(choice, "Optional: specify e-mail for password recovery");
        assertTrue(Host.enabled(choice, BUY));
        click(choice, "Optional: specify e-mail for password recovery");
        assertTrue(Host.type(choice, 0, "someone@example.com"));
        assertFalse(emailMarked(choice));
        assertTrue(Host.enabled(choice, BUY));
    }

    @Test
    public void onlyARegisteredPurchaseIsAcknowledged() {
        // These message keys are what the stub answers with, and the result screen below shows the
        // texts of the first two.
        BillingStub.answer(MessageKey.SUBSCRIBING_STATE_BILLING_CONFIRMED_REG, MessageKey.ACK_FAILED,
                MessageKey.GP_EVERYTHING_PROCESSED, MessageKey.PROMO_INVALID);
        SelectSubscriptionActivity choice = launch(SelectSubscriptionActivity.class);
        click(choice, "Buy yearly subscription");
        click(choice, BUY);
        SubscriptionResultActivity result = Host.launch(SubscriptionResultActivity.class, started(choice));
        // The success message and the failed acknowledgement are both shown, in that order.
        assertEquals(Arrays.asList("Subscribed successfully; the key was NOT applied, you might need to load it manually",
                "Acknowledging subscription failed"), texts(result));
    }

    /** Whether the e-mail field (the screen's first text field) is marked as an error. */
    private static boolean emailMarked(Activity activity) {
        // The first node that accepts SetText is the screen's first text field, and it has the
        // Error property while it is marked.
        for (SemanticsNode node : Host.nodes(activity)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                return node.getConfig().contains(SemanticsProperties.INSTANCE.getError());
            }
        }
        // A screen with no text field fails the test instead of returning false.
        throw new AssertionError("no text field in " + texts(activity));
    }
}
