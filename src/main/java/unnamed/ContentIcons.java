/*
 * Three static composable lambdas, one per footer button, each wrapping an instance of this class
 * with its label; invoking one draws the label as text or skips its group.
 */
package unnamed;

import kotlin.Unit;

/**
 * The server selection footer's icons. The icon set (material-icons) is not part of the build, so
 * each button shows its name as a text label.
 */
public final class ContentIcons implements ContentFunction {
    public static final ComposableLambda CLOSE = new ComposableLambda(-1218354419, false, new ContentIcons("Close"));
    public static final ComposableLambda ADD = new ComposableLambda(-1218354388, false, new ContentIcons("Add"));
    public static final ComposableLambda INFO = new ComposableLambda(-1218354357, false, new ContentIcons("Info"));

    public final String label;

    public ContentIcons(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when changed & 3 equals 2: for example, changed 2
        // gives false and changed 3 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentRenderer.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
