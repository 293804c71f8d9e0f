/*
 * STAND-IN (stubs/): Google Play Billing and the backend registration of a purchase. It replaces the
 * Play Billing library (the subscriptions on sale with their prices, the purchase flow, the
 * acknowledgement of a purchase, the query for pending purchases) and the backend server that
 * registers a purchase and checks promo codes; neither can be had here. It is a plain class: no
 * Play library, no network. It grants nothing by itself: every purchase is unpaid and its
 * registration refused, every acknowledgement fails, a recheck finds nothing pending, every promo
 * code is invalid. Only a test's own call to answer(...) may set it otherwise; reset() restores these.
 */
package stubs.billing;

import unnamed.MessageKey;

public final class BillingStub {
    /** Product IDs of the two subscriptions on sale. */
    public static final String MONTHLY = "monthly";
    public static final String YEARLY = "yearly";

    private static MessageKey purchaseAnswer;
    private static MessageKey acknowledgeAnswer;
    private static MessageKey recheckAnswer;
    private static MessageKey promoAnswer;

    static {
        reset();
    }

    private BillingStub() {
    }

    /** The price of a subscription as the store shows it, or "" for an unknown product. */
    public static String price(String productId) {
        if (MONTHLY.equals(productId)) {
            // These prices are fixed and in USD. The Play store gives each product's price as set
            // for it, localised to the buyer.
            return "4.99 USD / month";
        }
        return YEARLY.equals(productId) ? "39.99 USD / year" : "";
    }

    /** Buys a subscription and registers it on the backend; the SUBSCRIBING_STATE_* answer. */
    public static MessageKey purchase(String productId, String email, String promo) {
        // The product, email and promo code are ignored, and the same stored answer comes back for
        // any purchase.
        return purchaseAnswer;
    }

    /** Acknowledges a registered purchase; the ACK_* answer. */
    public static MessageKey acknowledge(String productId) {
        return acknowledgeAnswer;
    }

    /** Rechecks purchases left pending; the answer (GP_EVERYTHING_PROCESSED: none pending). */
    public static MessageKey recheckPending() {
        return recheckAnswer;
    }

    /** Checks a promo code on the backend; the PROMO_* answer. */
    public static MessageKey checkPromo(String code) {
        // The code is never looked at, so every code gets the same answer.
        return promoAnswer;
    }

    /** For tests only: the answers to give from now on. */
    public static void answer(MessageKey purchase, MessageKey acknowledge, MessageKey recheck, MessageKey promo) {
        purchaseAnswer = purchase;
        acknowledgeAnswer = acknowledge;
        recheckAnswer = recheck;
        promoAnswer = promo;
    }

    /** Unpaid and refused again. */
    public static void reset() {
        answer(MessageKey.SUBSCRIBING_STATE_BILLING_REFUSED_REG, MessageKey.ACK_FAILED,
                MessageKey.GP_EVERYTHING_PROCESSED, MessageKey.PROMO_INVALID);
    }
}
