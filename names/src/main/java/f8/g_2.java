/*
 * any becomes the static CollectionsKt.any(Iterable)Z, so app code tests for an element through
 * the Kotlin library.
 */
package f8;

import names.Real;

/** Kotlin's CollectionsKt. */
@Real("kotlin/collections/CollectionsKt")
public final class g_2 {
    private g_2() {
    }

    /** Iterable.any(): true when it has an element. */
    @Real("any")
    public static boolean p(Iterable iterable) {
        throw new AssertionError();
    }
}
