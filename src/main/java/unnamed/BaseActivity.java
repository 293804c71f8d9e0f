/*
 * Gives the app's activities a common ComponentActivity parent that carries two int constants,
 * both 0.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The activities' base, ComponentActivity, with the stability flag constant that the Compose
 * compiler gives each class ($stable) and the screens read through their activity class.
 */
public class BaseActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;
    public static final int NONE = 0;
}
