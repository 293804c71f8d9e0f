/*
 * Reads the two result extras from an intent once and turns each into a MessageKey by its enum
 * name, so the screen compares keys, not strings.
 */
package unnamed;

import android.content.Intent;

/**
 * What the subscription result screen shows: the purchase's SUBSCRIBING_STATE_* answer and, when
 * the purchase was registered, the ACK_* answer of its acknowledgement. They come as MessageKey
 * names in the intent extras RESULT and ACKNOWLEDGEMENT; a missing extra is null.
 */
public final class SubscriptionResultState {
    public static final String RESULT = "result";
    public static final String ACKNOWLEDGEMENT = "acknowledgement";

    public final MessageKey result;
    public final MessageKey acknowledgement;

    public SubscriptionResultState(Intent intent) {
        String result = intent.getStringExtra(RESULT);
        String acknowledgement = intent.getStringExtra(ACKNOWLEDGEMENT);
        // valueOf throws IllegalArgumentException for a string that names no MessageKey constant,
        // so senders must put exact constant names.
        this.result = result != null ? MessageKey.valueOf(result) : null;
        this.acknowledgement = acknowledgement != null ? MessageKey.valueOf(acknowledgement) : null;
    }
}
