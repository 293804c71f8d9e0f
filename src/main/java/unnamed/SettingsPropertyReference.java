/*
 * Passes all four values straight to PropertyReference1Impl and adds only the SettingsProperty
 * type. Reflection on it therefore behaves like any Kotlin property reference.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

// Kotlin's reference to a delegated property: owner class, name, getter signature, flags.
public final class SettingsPropertyReference extends PropertyReference1Impl implements SettingsProperty {
    public SettingsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
