/*
 * Operation whose c callback only calls writer.L() and ignores its other arguments. DEFAULT is one
 * shared instance built with counts 0 and 0 and mask 3.
 */
package unnamed;

public final class PassThroughNode extends dr {
    public static final PassThroughNode DEFAULT;

    static {
        PassThroughNode node = new PassThroughNode(0, 0, 3);
        DEFAULT = node;
    }

    @Override
    public final void c(to0 target, gf reader, f52 writer, zt1 manager, bk1 context) {
        writer.L();
    }

    public PassThroughNode(int intCount, int objectCount, int mask) {
        super(
                intCount,
                objectCount,
                mask);
    }
}
