/*
 * Connection wrapper that passes handwriting gesture requests on to the ConnectionHandle held by
 * ConnectionWrapper. It reads super.connection on each call, so a null connection turns each
 * request into a no-op.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInterceptor extends ConnectionWrapper {
    @Override
    public void performHandwritingGesture(HandwritingGesture gesture, Executor executor,
                                          IntConsumer consumer) {
        ConnectionHandle connection = super.connection;
        // With no connection the consumer is never called, so the caller gets no result code.
        if (connection != null) {
            connection.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture,
                                             CancellationSignal cancellationSignal) {
        ConnectionHandle connection = super.connection;
        // A null connection reports the preview as not handled by returning false.
        return connection != null
                && connection.previewHandwritingGesture(gesture, cancellationSignal);
    }

    public HandwritingInterceptor(ConnectionHandle connection, ErrorHandler errorHandler) {
        super(connection, errorHandler);
    }
}
