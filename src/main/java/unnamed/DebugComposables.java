/*
 * Creates the debug screen's content lambda once at class load; its body is ContentLambda case 0.
 */
package unnamed;

/**
 * The debug screen's static Surface content: "Debug:" and MyApplication.pendingMessage
 * (ContentLambda case 0).
 */
public final class DebugComposables {
    public static final ComposableLambda content = new ComposableLambda(-1378502521, false, new ContentLambda((byte) 0));

    private DebugComposables() {
    }
}
