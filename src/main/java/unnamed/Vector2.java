/*
 * Both parts start at the given int widened to float, and they stay writable.
 */
package unnamed;

// The (position, velocity) pair a spring sample is written into: x = position, y = velocity.
public final class Vector2 {
    public float x;
    public float y;

    public Vector2(int initial) {
        this.x = initial;
        this.y = initial;
    }
}
