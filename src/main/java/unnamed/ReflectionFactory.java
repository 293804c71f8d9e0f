/*
 * Passes a compiled property reference to Kotlin's Reflection.property1 and returns it as a
 * KProperty1.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class ReflectionFactory {
    public static KProperty1 property(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
