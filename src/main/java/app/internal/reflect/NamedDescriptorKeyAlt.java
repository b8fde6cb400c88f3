/*
 * Wraps a MethodDescriptor and reads its key once at construction; getName returns that cached
 * string afterward.
 */
package app.internal.reflect;

import app.descriptors.MethodDescriptor;

public final class NamedDescriptorKeyAlt extends ComposeDialogs {
    public final MethodDescriptor source;
    public final String cachedName;

    public NamedDescriptorKeyAlt(MethodDescriptor methodDescriptor) {
        this.source = methodDescriptor;
        // The key is computed eagerly, so a null descriptor fails here rather than in getName.
        this.cachedName = methodDescriptor.key();
    }

    @Override
    public final String getName() {
        return this.cachedName;
    }
}
