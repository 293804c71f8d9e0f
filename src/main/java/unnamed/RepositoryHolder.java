/*
 * Keeps what is needed to create the settings store once: the file name, serializer, config,
 * migrations and the scope its work runs in. repository is volatile and paired with lock, so a
 * builder can check it without locking and build it only once under lock, and all callers then
 * share a single store.
 */
package unnamed;

// The settings store's lazy holder (DataStore's `by dataStore(...)` delegate); getRepository builds it.
public final class RepositoryHolder {
    // The store file is filesDir/datastore/<fileName>.
    public final String fileName = "settings.pb";
    public final SettingsSerializer serializer;
    public final Config config;
    public final MigrationsProvider migrationsProvider;
    public final WorkScope scope;
    public final Object lock = new Object();
    /**
     * Starts as null; volatile makes a store built on one thread visible to the others.
     */
    public volatile SettingsRepository repository;

    public RepositoryHolder(SettingsSerializer serializer, Config config, MigrationsProvider migrationsProvider,
            WorkScope scope) {
        this.serializer = serializer;
        this.config = config;
        this.migrationsProvider = migrationsProvider;
        this.scope = scope;
    }
}
