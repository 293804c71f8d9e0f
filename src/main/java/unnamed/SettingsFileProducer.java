/*
 * Supplies DataStore with the settings file. The path is built on every call from the application
 * context's files directory and the holder's file name. The tag plays no part in it.
 */
package unnamed;

import java.io.File;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SettingsFileProducer implements Function0<File> {
    public final Context context;
    public final RepositoryHolder holder;
    public final byte tag;

    public SettingsFileProducer(Context context, RepositoryHolder holder, byte tag) {
        this.context = context;
        this.holder = holder;
        this.tag = tag;
    }

    // Where Context.dataStoreFile puts a store: filesDir/datastore/<name>.
    @Override
    public File invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + holder.fileName);
    }
}
