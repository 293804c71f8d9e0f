/*
 * Wraps a layout value so that callers can pass either the wrapped or the raw form.
 */
package unnamed;

/**
 * A Compose layout value (an Arrangement or Alignment) as the screens hold it under their own type
 * names; the joins hand on the value itself.
 */
public class LayoutValue {
    public final Object value;

    LayoutValue(Object value) {
        this.value = value;
    }

    /**
     * Anything that is not a LayoutValue, null included, comes back unchanged.
     */
    public static Object unwrap(Object value) {
        return value instanceof LayoutValue ? ((LayoutValue) value).value : value;
    }
}
