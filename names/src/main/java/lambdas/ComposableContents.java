/*
 * Same target as e0's b_2: remember moves to ComposableCalls.rememberComposableLambda with its
 * static descriptor unchanged, so that helper must take (int, Object, Composer).
 */
package lambdas;

import names.Real;

/** Compose's ComposableLambdaKt; remember is R8's outline of rememberComposableLambda(key, true, block, composer, 54). */
@Real("androidx/compose/runtime/internal/ComposableLambdaKt")
public final class ComposableContents {
    private ComposableContents() {
    }

    @Real("app/ui/common/ComposableCalls#rememberComposableLambda")
    public static androidx.compose.runtime.internal.ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        throw new AssertionError();
    }
}
