/*
 * Passes a composable content function to the activity's setContent with a null parent
 * composition, so the content becomes the root of the activity's view.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComponentActivity.setContent.
 */
public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(ComponentActivity activity, Function2<Composer, Integer, Unit> content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
