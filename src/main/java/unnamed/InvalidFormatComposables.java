/*
 * Holds four composable lambdas created once when the class loads, each wrapping a ContentLambda
 * with its own tag and a fixed key. The error screens therefore reuse the same instances across
 * every composition.
 */
package unnamed;

/**
 * The static composable lambdas of the two error screens. keyContent (InvalidKeyFormat's content)
 * is ContentLambda 6: the theme around KeyEventUtils.content (ContentLambda 5, PrimaryScreen),
 * whose Surface shows keyMessage (ContentLambda 1, "Invalid key"). serverListContent
 * (InvalidServerListFormat's content) is ContentLambda 8: the theme around ContentHolder.content
 * (ContentLambda 7, NotifyTarget.render), whose Surface shows serverListMessage (ContentLambda 2,
 * "Invalid server list format or signature").
 */
public final class InvalidFormatComposables {
    /**
     * The outer content lambdas reach the message lambdas only through the ContentLambda tags, so
     * these tag numbers must stay in step with ContentLambda's branches.
     */
    public static final ComposableLambda keyContent = new ComposableLambda(-1791472542, false, new ContentLambda((byte) 6));
    public static final ComposableLambda serverListContent = new ComposableLambda(1105436034, false, new ContentLambda((byte) 8));
    public static final ComposableLambda keyMessage = new ComposableLambda(-1244707358, false, new ContentLambda((byte) 1));
    public static final ComposableLambda serverListMessage = new ComposableLambda(571493123, false, new ContentLambda((byte) 2));

    /**
     * Private: only the static fields are meant to be used.
     */
    private InvalidFormatComposables() {
    }
}
