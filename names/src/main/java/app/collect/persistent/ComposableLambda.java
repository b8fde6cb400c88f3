package app.collect.persistent;

import names.Real;

/** Compose's ComposableLambda (the app's left-out ComposableLambdas.kt is a copy of compose-runtime's). */
@Real("androidx/compose/runtime/internal/ComposableLambda")
public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
