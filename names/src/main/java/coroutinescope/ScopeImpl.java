package coroutinescope;

import names.Real;

/** kotlinx.coroutines' CoroutineScope (a ContextScope). */
@Real("kotlinx/coroutines/CoroutineScope")
public interface ScopeImpl extends kotlinx.coroutines.CoroutineScope {
}
