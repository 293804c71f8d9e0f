package unnamed;

// AppCompatDelegate's static state object (its serial executor for stored locales); nothing here uses it.
public final class DelegateState {
}
