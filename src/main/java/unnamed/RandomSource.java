/*
 * current returns the calling thread's ThreadLocalRandom, so the instance should be used only on
 * the thread that obtained it.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

// Kotlin's Random.Default on the JVM, which draws from the calling thread's ThreadLocalRandom.
public final class RandomSource {
    public final Random current() {
        return ThreadLocalRandom.current();
    }
}
