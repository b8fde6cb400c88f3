/*
 * Holds a single ModuleDescriptor, set once in the constructor and never changed.
 */
package core.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class BuiltInsHolder {
    public final ModuleDescriptor descriptor;

    public BuiltInsHolder(ModuleDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }
}
