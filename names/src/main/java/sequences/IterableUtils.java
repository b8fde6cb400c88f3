/*
 * Wraps an Iterator as a Kotlin Sequence through the mapped asSequence; that sequence can be
 * iterated only once.
 */
package sequences;

import names.Real;

/** Kotlin's SequencesKt. */
@Real("kotlin/sequences/SequencesKt")
public final class IterableUtils {
    private IterableUtils() {
    }

    @Real("asSequence")
    public static kotlin.sequences.Sequence asSequence(java.util.Iterator iterator) {
        throw new AssertionError();
    }
}
