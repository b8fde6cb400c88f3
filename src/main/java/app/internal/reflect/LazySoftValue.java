/*
 * Lazily computed value held through a SoftReference, so the garbage collector may drop it under
 * memory pressure. invoke returns the cached value while it is reachable, and otherwise reruns the
 * initializer and caches the new result. A null result is stored as the ComposeDialogs.NULL_VALUE
 * sentinel, so a computed null is remembered rather than recomputed.
 */
package app.internal.reflect;

import app.functions.ActionCallback;
import app.internal.metadata.EntryPair;

import java.lang.ref.SoftReference;

public final class LazySoftValue extends ComposeDialogs implements ActionCallback {
    public volatile SoftReference cachedRef = null;
    public final ActionCallback initializer;

    public LazySoftValue(EntryPair entryPair, ActionCallback actionCallback) {
        // The initializer is required up front, because any later call may need it to recompute.
        if (actionCallback == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
        }
        this.initializer = actionCallback;
        // A non-null initial value pre-seeds the cache, so the first invoke can skip the
        // initializer.
        if (entryPair != null) {
            this.cachedRef = new SoftReference(entryPair);
        }
    }

    @Override
    public final Object invoke() {
        Object obj;
        SoftReference softReference = this.cachedRef;
        if (softReference == null) {
            obj = null;
        } else {
            obj = softReference.get();
        }
        if (obj == ComposeDialogs.NULL_VALUE) {
            return null;
        }
        // A collected reference returns null from get, so execution falls through to recompute.
        if (obj != null) {
            return obj;
        }
        // There is no locking: concurrent callers may each run the initializer, and the last
        // reference written is kept.
        Object invoke = this.initializer.invoke();
        SoftReference softReference2 = new SoftReference(invoke == null ? ComposeDialogs.NULL_VALUE : invoke);
        this.cachedRef = softReference2;
        return invoke;
    }
}
