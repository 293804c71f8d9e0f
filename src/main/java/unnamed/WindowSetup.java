/*
 * Lets the activity's window draw behind the system bars, using androidx EdgeToEdge.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * enableEdgeToEdge.
 */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void configure(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
