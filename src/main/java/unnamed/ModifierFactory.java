package unnamed;

/** The empty Modifier, added after a weight with then(). */
public final class ModifierFactory extends PassThroughModifier {
}
