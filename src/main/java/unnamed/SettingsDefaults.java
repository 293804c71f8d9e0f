/*
 * A stateless singleton that gives DataStore its migration list. The list is always empty, so
 * stored settings are read as they are.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.CollectionsKt;

public final class SettingsDefaults implements MigrationsProvider {
    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    // No migrations (DataStore's default produceMigrations).
    @Override
    public Object provide(Context context) {
        return CollectionsKt.emptyList();
    }
}
