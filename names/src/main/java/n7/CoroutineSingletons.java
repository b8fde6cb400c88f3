/*
 * Reads of COROUTINE_SUSPENDED become Kotlin's CoroutineSingletons constant after renaming.
 */
package n7;

import names.Real;

/** Kotlin's CoroutineSingletons. */
@Real("kotlin/coroutines/intrinsics/CoroutineSingletons")
public final class CoroutineSingletons {
    @Real("COROUTINE_SUSPENDED")
    public static CoroutineSingletons COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
