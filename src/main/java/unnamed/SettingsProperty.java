package unnamed;

import kotlin.reflect.KProperty1;

// A delegated property of MyApplication (the settings store).
public interface SettingsProperty extends KProperty1 {
}
