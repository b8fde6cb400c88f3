package runtime;

import names.Real;

/** Compose's MutableState. */
@Real("androidx/compose/runtime/MutableState")
public interface MutableState extends androidx.compose.runtime.MutableState {
}
