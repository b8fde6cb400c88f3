/*
 * p is renamed to ResultKt.throwOnFailure, with descriptor (Ljava/lang/Object;)V.
 */
package f8;

import names.Real;

/** Kotlin's ResultKt. */
@Real("kotlin/ResultKt")
public final class i_2 {
    private i_2() {
    }

    @Real("throwOnFailure")
    public static void p(Object result) {
        throw new AssertionError();
    }
}
