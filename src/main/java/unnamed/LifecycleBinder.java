/*
 * Forwards cancel and restart requests to the controller of a shared state holder, restarting only
 * while the holder's referenced owner is still present.
 */
package unnamed;

public final class LifecycleBinder implements OnBackHandler {

    public final SharedStateHolder holder;

    public LifecycleBinder(SharedStateHolder sharedHost) {
        this.holder = sharedHost;
    }

    public final void cancelAll() {
        this.holder.controller.cancel();
    }

    // Restarts only while the referenced owner is still reachable.
    public final void restartIfAlive() {
        SharedStateHolder holder = this.holder;
        // Reading the reference once keeps the null check and restart decision consistent.
        TrackedOwner owner = (TrackedOwner) holder.ownerRef.get();
        if (owner != null) {
            holder.controller.restart();
        }
    }
}
