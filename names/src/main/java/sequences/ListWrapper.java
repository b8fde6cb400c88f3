package sequences;

import names.Real;

/** Kotlin's Sequence (what asSequence returns). */
@Real("kotlin/sequences/Sequence")
public interface ListWrapper extends kotlin.sequences.Sequence {
}
