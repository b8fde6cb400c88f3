package app.ui.compose;

import names.Real;

/** Compose's MutableState. */
@Real("androidx/compose/runtime/MutableState")
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
