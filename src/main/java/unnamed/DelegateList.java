package unnamed;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

// The registered delegates, held weakly (AppCompat keeps them in an ArraySet).
public final class DelegateList extends LinkedHashSet<WeakReference<NightModeDelegate>> {
}
