/*
 * Mutable holder for an index and pressed, focused and selected flags, all starting at 0 or false.
 */
package unnamed;

public final class ViewFlags {
    public int index = 0;
    public boolean pressed = false;
    public boolean focused = false;
    public boolean selected = false;
}
