/*
 * Wraps a supervisor job as a coroutine context, so it is cancelled together with the given parent
 * job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

// kotlinx SupervisorJob(parent): a failing child does not cancel the others.
public final class JobHolder extends CoroutineCtx {
    public JobHolder(Job parent) {
        super(SupervisorKt.SupervisorJob(parent));
    }
}
