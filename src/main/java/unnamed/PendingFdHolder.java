/*
 * Holds one file descriptor number that threads share atomically; -1 means none.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// The tunnel descriptor kept between two connection attempts; -1 when none is waiting.
public final class PendingFdHolder {
    public static final AtomicInteger value = new AtomicInteger(-1);
}
