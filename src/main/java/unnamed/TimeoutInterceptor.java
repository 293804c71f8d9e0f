/*
 * Pipeline stage that runs a delegate pipeline on the chain and wraps its result in a
 * TimeoutResponse carrying timeoutMillis. Equality needs matching timeouts and rw0.f returning
 * true for the two delegates.
 */
package unnamed;

public final class TimeoutInterceptor implements hb {
    public final Pipeline delegate;
    public final long timeoutMillis;

    public TimeoutInterceptor(Pipeline pipeline, long timeoutMillis) {
        this.delegate = pipeline;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final am2 a(ti2 chain) {
        // The delegate runs first, and each call wraps its result in a new response.
        return new TimeoutResponse(this.delegate.intercept(chain), this.timeoutMillis);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TimeoutInterceptor) {
            TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) obj;
            if (timeoutInterceptor.timeoutMillis == this.timeoutMillis &&
                    rw0.f(timeoutInterceptor.delegate, this.delegate)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computed as 31 * delegate hash + hash of timeoutMillis.
        return Long.hashCode(this.timeoutMillis) + (this.delegate.hashCode() * 31);
    }
}
