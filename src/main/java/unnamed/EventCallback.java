/*
 * A listener with no arguments and no result, so a lambda can implement it.
 */
package unnamed;

// A callback told that an event happened.
public interface EventCallback {
    void onEvent();
}
