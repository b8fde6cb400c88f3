/*
 * Stands for Kotlin's CoroutineSingletons and exposes COROUTINE_SUSPENDED; its private constructor
 * stops outside instantiation.
 */
package n7;

import names.Real;

/** Kotlin's CoroutineSingletons. */
@Real("kotlin/coroutines/intrinsics/CoroutineSingletons")
public final class a_2 {
    @Real("COROUTINE_SUSPENDED")
    public static a_2 COROUTINE_SUSPENDED;

    private a_2() {
    }
}
