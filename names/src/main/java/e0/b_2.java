package e0;

import names.Real;

/** Compose's ComposableLambdaKt; the three-argument forms are R8's outlines of its calls. */
@Real("androidx/compose/runtime/internal/ComposableLambdaKt")
public final class b_2 {
    private b_2() {
    }

    /** composableLambda(composer, key, true, block). */
    @Real("runtime/ComposableLambdas#composableLambda")
    public static androidx.compose.runtime.internal.ComposableLambda b(androidx.compose.runtime.Composer composer, int key, Object block) {
        throw new AssertionError();
    }

    /** rememberComposableLambda(key, true, block, composer, 54). */
    @Real("app/ui/common/ComposableCalls#rememberComposableLambda")
    public static androidx.compose.runtime.internal.ComposableLambda c(int key, Object block, androidx.compose.runtime.Composer composer) {
        throw new AssertionError();
    }
}
