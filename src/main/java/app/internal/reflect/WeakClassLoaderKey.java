/*
 * Map key for a ClassLoader that does not keep the loader alive. It holds the loader weakly and
 * caches its identity hash at construction, so the hash stays stable even after collection. Two
 * keys for the same loader instance are equal.
 */
package app.internal.reflect;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference ref;
    public final int hash;

    public WeakClassLoaderKey(ClassLoader loader) {
        this.ref = new WeakReference(loader);
        this.hash = System.identityHashCode(loader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Referents are compared by identity. Once both loaders have been collected, both get
        // calls return null and the keys compare equal.
        return (obj instanceof WeakClassLoaderKey) && this.ref.get() == ((WeakClassLoaderKey) obj).ref.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        ClassLoader loader = (ClassLoader) this.ref.get();
        if (loader != null) {
            String result = loader.toString();
            if (result != null) {
                return result;
            }
        }
        // Reached when the loader has been collected or its own toString returned null.
        return "<null>";
    }
}
