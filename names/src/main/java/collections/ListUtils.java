/*
 * Each reversed call becomes the static CollectionsKt.reversed(Iterable)List call, checked against
 * the Kotlin library.
 */
package collections;

import names.Real;

/** Kotlin's CollectionsKt. */
@Real("kotlin/collections/CollectionsKt")
public final class ListUtils {
    private ListUtils() {
    }

    @Real("reversed")
    public static java.util.List reversed(Iterable items) {
        throw new AssertionError();
    }
}
