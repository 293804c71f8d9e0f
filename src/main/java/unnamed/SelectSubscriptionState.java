/*
 * Each field is a separate mutable state that starts at its default, so composables that read one
 * are redrawn only when that one changes.
 */
package unnamed;

/**
 * The subscription choice screen's state: the recovery e-mail and the promo code as typed, and the
 * answer to the last promo check (a MessageKey; null until the first check).
 */
public final class SelectSubscriptionState {
    public final ValueHost email = StateFactory.mutableStateOf("");
    public final ValueHost promo = StateFactory.mutableStateOf("");
    public final ValueHost promoResult = StateFactory.mutableStateOf(null);
}
