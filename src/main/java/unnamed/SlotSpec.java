/*
 * A static-only forwarder to ContentSlot.rowWeight that cannot be instantiated.
 */
package unnamed;

/** Modifier.weight(fraction) in a Row. */
public final class SlotSpec {
    private SlotSpec() {
    }

    public static ModifierChain slot(float weight) {
        return ContentSlot.rowWeight(weight);
    }
}
