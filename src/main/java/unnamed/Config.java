/*
 * Serves two roles, chosen by tag. As a DataStore CorruptionHandler it calls value, a Function1,
 * with the exception. As a Flow it forwards collect to value, another Flow. Neither method reads
 * tag, so value must have the type its role needs or the cast fails.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged objects over value, chosen by tag: 20 is the settings store's corruption handler (value
 * produces the replacement), 12 is the settings flow as start-up reads it (value is the store's
 * data flow).
 */
public final class Config implements CorruptionHandler, Flow {
    public final Object value;
    public final byte tag;

    public Config(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation continuation) {
        // As ReplaceFileCorruptionHandler: the store writes what value produces over the bad file.
        return ((Function1) value).invoke(exception);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Passes the same collector and continuation through, so collection suspends exactly as
        // the underlying flow does.
        return ((Flow) value).collect(collector, continuation);
    }
}
