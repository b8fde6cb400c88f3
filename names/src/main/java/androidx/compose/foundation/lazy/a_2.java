package androidx.compose.foundation.lazy;

import names.Real;

/** Compose foundation's LazyItemScope. */
@Real("androidx/compose/foundation/lazy/LazyItemScope")
public interface a_2 extends LazyItemScope {
}
