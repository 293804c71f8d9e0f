/*
 * Wraps a list of data migrations as a two-argument function. When invoked with the store's init
 * API and a continuation, it runs DataMigrationInitializer's initializer for that list.
 */
package unnamed;

import java.util.List;

import androidx.datastore.core.DataMigrationInitializer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// The settings store's init task: runs the migrations (DataMigrationInitializer).
public final class MigrationTask implements Function2 {
    public final List migrations;
    public final byte tag;

    public MigrationTask(List migrations, Continuation completion, byte tag) {
        this.migrations = migrations;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object api, Object completion) {
        // A new initializer is built on every call from the list held since construction.
        return DataMigrationInitializer.Companion.getInitializer(migrations).invoke(api, completion);
    }
}
