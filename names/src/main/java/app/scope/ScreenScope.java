package app.scope;

import names.Real;

/** kotlinx.coroutines' CoroutineScope (ScreenContentLambda kind 4 casts it to TaskScope, a CoroutineScope). */
@Real("kotlinx/coroutines/CoroutineScope")
public interface ScreenScope extends kotlinx.coroutines.CoroutineScope {
}
