/*
 * Its one method maps a Context to the settings store's migrations, typed as Object.
 */
package unnamed;

import android.content.Context;

// produceMigrations of the settings store: the DataMigrations for a context.
public interface MigrationsProvider {
    Object provide(Context context);
}
