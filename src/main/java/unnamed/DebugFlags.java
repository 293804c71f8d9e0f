/*
 * Read once at class load; only a case-insensitive "true" enables it, and an unset property gives
 * false.
 */
package unnamed;

// AbstractFuture's GENERATE_CANCELLATION_CAUSES: cancellation causes are made only when this system property asks.
public final class DebugFlags {
    public static final boolean ENABLED =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
