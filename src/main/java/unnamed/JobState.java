/*
 * Holds a job state's cancellation cause, plus two shared instances for the active and cancelling
 * states.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobState {
    public static JobState ACTIVE;
    public static JobState CANCELLING;
    public final CancellationException cause;

    public JobState(boolean isCancelling, CancellationException cause) {
        this.cause = cause;
    }

    static {
        // When DebugFlags.ENABLED is true at class load, both shared states stay null, so code
        // that reads them must allow for null.
        if (DebugFlags.ENABLED) {
            ACTIVE = null;
            CANCELLING = null;
        } else {
            ACTIVE = new JobState(false, null);
            CANCELLING = new JobState(true, null);
        }
    }


}
