package unnamed;

import java.util.HashMap;

/** Configuration for scheduling. */
public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(
            Clock clock,
            HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Computes how long to wait before the given attempt in a sequence of retries.
     *
     * @param priority The priority used
     * @param nowMillis The earliest time at which the attempt may run
     * @param attemptNumber The number of the attempt in this sequence of retries
     * @return The larger of the backoff delay and the time left until {@code nowMillis},
     *     capped at the maximum delay configured for the priority
     */
    public final long computeDelay(Priority priority, long nowMillis, int attemptNumber) {
        // Time left until nowMillis; negative once that moment has passed, so the backoff delay
        // wins.
        long lastTimeUsed = nowMillis - clock.getTime();

        // Every priority passed in needs an entry in values, or reading delta throws
        // NullPointerException.
        ConfigValue config = (ConfigValue) values.get(priority);
        long delta = config.delta;
        // Attempt 1 gives exponent 0, so the log is of 0, the multiplier is 1 and the delay equals
        // delta. Example: delta 1000, attempt 2 gives 3 * 1000 * (9.21 / 6.91) = 4000.
        int exponent = attemptNumber - 1;
        // 9.210340371976184 is ln(10000)
        double multiplier = Math.max(1.0, 9.210340371976184 / Math.log((delta > 1L ? delta : 2L) * exponent));
        long delay = (long) (Math.pow(3.0, exponent) * delta * multiplier);
        // The result never exceeds the priority's maxAllowedDelay, even when the time left until
        // nowMillis is longer.
        return Math.min(Math.max(delay, lastTimeUsed), config.maxAllowedDelay);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) o;
            return this.clock.equals(that.clock) && this.values.equals(that.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.clock.hashCode();
        h$ *= 1000003;
        h$ ^= this.values.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{"
                + "clock="
                + clock
                + ", values="
                + values
                + "}";
    }
}
