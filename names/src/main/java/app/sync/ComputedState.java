package app.sync;

import names.Real;

/** Compose's State (a derived state). */
@Real("androidx/compose/runtime/State")
public interface ComputedState extends androidx.compose.runtime.State {
}
