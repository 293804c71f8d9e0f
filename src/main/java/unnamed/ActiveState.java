package unnamed;

/**
 * Singleton with no equals override, so values compare by identity with INSTANCE.
 */
public final class ActiveState implements zg1 {
	public static final ActiveState INSTANCE = new ActiveState();

	@Override
	public final String toString() {
		return "Active";
	}
}
