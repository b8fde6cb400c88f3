package app.concurrent;

import names.Real;

/** kotlinx.coroutines' CoroutineScope (rememberCoroutineScope's result, launched on by the click actions). */
@Real("kotlinx/coroutines/CoroutineScope")
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
