/*
 * Implementations answer whether a layer's content is currently shown.
 */
package unnamed;

/** What decides whether a layer's content shows (see StateFactory.wrapScope). */
public interface ContentBrush {
    boolean isShown();
}
