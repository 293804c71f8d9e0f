/*
 * Gives DataStore's file storage its coordinator factory. Every file gets a single-process
 * coordinator, so access is coordinated only within one process.
 */
package unnamed;

import java.io.File;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import kotlin.jvm.functions.Function1;

// How the file storage coordinates access to its file.
public final class StorageOptions implements Function1<File, InterProcessCoordinator> {
    // One process only, DataStore's default.
    public static final StorageOptions DEFAULT = new StorageOptions();

    @Override
    public InterProcessCoordinator invoke(File file) {
        return InterProcessCoordinator_jvmKt.createSingleProcessCoordinator(file);
    }
}
