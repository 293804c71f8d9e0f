/*
 * Creates one static ComposableLambda at class load whose body is ContentLambda case 7, shared by
 * every reader.
 */
package unnamed;

/** InvalidServerListFormat's themed content: NotifyTarget.render (ContentLambda 7). */
public final class ContentHolder {
    public static final ComposableLambda content = new ComposableLambda(-1867404161, false, new ContentLambda((byte) 7));

    private ContentHolder() {
    }
}
