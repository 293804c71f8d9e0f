/*
 * One observable MessageKey slot, kept per screen by BillingContentLambda's remember step.
 */
package unnamed;

/**
 * The billing screen's state: the answer to the last "Recheck pending purchases" (a MessageKey;
 * null until the first recheck).
 */
public final class BillingState {
    public final ValueHost status = StateFactory.mutableStateOf(null);
}
