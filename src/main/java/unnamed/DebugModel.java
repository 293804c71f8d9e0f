package unnamed;

/**
 * The debug screen's state (also called DebugState). The screen reads nothing from it; it is
 * remembered by DebugContent and passed through the screen functions.
 */
public final class DebugModel {
}
