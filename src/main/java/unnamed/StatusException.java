/*
 * Concrete StatusBasedException that passes its Status straight to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends StatusBasedException {
    public StatusException(Status status) {
        super(status);
    }
}
