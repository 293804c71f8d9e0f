package unnamed;

public interface RenderProvider {
    /**
     * Gives access to a LayoutScope.
     */
    LayoutScope getRenderer();
}
