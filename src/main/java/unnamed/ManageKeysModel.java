package unnamed;

/**
 * The manage-keys screen's state (also called KeysState). The screen reads nothing from it; it is
 * remembered by ManageKeysContent and passed through the screen functions.
 */
public final class ManageKeysModel {
}
