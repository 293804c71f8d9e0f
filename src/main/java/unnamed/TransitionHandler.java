/*
 * Answers StateFactory.wrapScope's question of whether a layer shows, using only the visible
 * ValueHost; the other fields are just held.
 */
package unnamed;

/**
 * Decides whether a main-screen layer shows: while its visible state is true. The byte tells the
 * two layers apart.
 */
public final class TransitionHandler implements ContentBrush {
    public final ValueHost contentState;
    public final Scroller scroller;
    public final ActionState actionState;
    public final ValueHost visible;
    public final byte tag;

    public TransitionHandler(ValueHost contentState, Scroller scroller, ActionState actionState, ValueHost visible, byte tag) {
        this.contentState = contentState;
        this.scroller = scroller;
        this.actionState = actionState;
        this.visible = visible;
        this.tag = tag;
    }

    @Override
    public boolean isShown() {
        // Comparing with Boolean.TRUE makes null, or a value that is not a Boolean, count as
        // hidden without a cast.
        return Boolean.TRUE.equals(visible.getValue());
    }
}
