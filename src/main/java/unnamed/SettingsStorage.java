/*
 * An adapter that builds one FileStorage from the serializer, options and file producer. Every
 * createConnection call delegates to that same FileStorage.
 */
package unnamed;

import androidx.datastore.core.FileStorage;
import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import kotlin.jvm.functions.Function0;

// DataStore's file storage of the settings.
public final class SettingsStorage implements Storage<AppSettings> {
    public final FileStorage<AppSettings> storage;

    public SettingsStorage(StorageOptions options, SettingsSerializer serializer, Function0 produceFile) {
        this.storage = new FileStorage<>(serializer, options, produceFile);
    }

    @Override
    public StorageConnection<AppSettings> createConnection() {
        return storage.createConnection();
    }
}
