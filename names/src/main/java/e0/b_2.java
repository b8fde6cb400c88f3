/*
 * Calls to c are moved to the static rememberComposableLambda in app/ui/common/ComposableCalls
 * with their descriptor unchanged, so that helper must be on Remap's classpath and take (int,
 * Object, Composer).
 */
package e0;

import names.Real;

/** Compose's ComposableLambdaKt; the three-argument form is R8's outline of its call. */
@Real("androidx/compose/runtime/internal/ComposableLambdaKt")
public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    @Real("app/ui/common/ComposableCalls#rememberComposableLambda")
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, Object block, androidx.compose.runtime.Composer composer) {
        throw new AssertionError();
    }
}
