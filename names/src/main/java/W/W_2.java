package W;

import names.Real;

/** Compose's MutableState. */
@Real("androidx/compose/runtime/MutableState")
public interface W_2<T> extends androidx.compose.runtime.MutableState<T> {
}
