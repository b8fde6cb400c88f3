package W;

import names.Real;

/** Compose's CompositionLocalMap. */
@Real("androidx/compose/runtime/CompositionLocalMap")
public interface g0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
