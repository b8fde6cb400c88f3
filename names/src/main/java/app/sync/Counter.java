package app.sync;

import names.Real;

/** Compose's MutableIntState. */
@Real("androidx/compose/runtime/MutableIntState")
public interface Counter extends androidx.compose.runtime.MutableIntState {
}
