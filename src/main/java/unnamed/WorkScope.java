package unnamed;

import kotlinx.coroutines.CoroutineScope;

// The coroutine scope the settings store runs in.
public interface WorkScope extends CoroutineScope {
}
