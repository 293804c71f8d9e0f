package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class CompatContextWrapper extends ContextWrapper {

    public static final Object NULL_VALUE = null;

    /**
     * Checks whether the resources associated with the given {@link Context} are
     * {@link WrappedResources}.
     *
     * @param context A {@link Context}.
     */
    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int value = ResourceConfig.value;
        }
    }

    protected CompatContextWrapper() {
        // Starts with no base context; a ContextWrapper delegates to its base, so calls made
        // before a base is attached fail.
        super((Context)NULL_VALUE);
    }
}
