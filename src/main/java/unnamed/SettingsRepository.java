/*
 * Wraps a DataStoreImpl built from the given storage, init tasks, corruption handler and scope,
 * and forwards both DataStore operations to it.
 */
package unnamed;

import java.util.List;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The settings DataStore. config is its data flow (the stored AppSettings, read from the file on
 * first collection); updateData replaces the stored message with what the transform returns.
 */
public final class SettingsRepository implements DataStore<AppSettings> {
    public final DataStore<AppSettings> store;
    public final Flow<AppSettings> config;

    public SettingsRepository(SettingsStorage storage, List initTasks, Config corruptionHandler, WorkScope scope) {
        this.store = new DataStoreImpl<AppSettings>(storage, initTasks, corruptionHandler, scope);
        // The data flow is taken once and kept, so every getData call returns the same Flow
        // instance.
        this.config = store.getData();
    }

    @Override
    public Flow<AppSettings> getData() {
        return config;
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        // Writes pass straight through. The returned Object is either the suspend result or
        // Kotlin's coroutine suspension marker.
        return store.updateData(transform, continuation);
    }
}
