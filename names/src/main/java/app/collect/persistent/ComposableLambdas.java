/*
 * Declares rememberComposableLambdaInstance. It takes a group key, the lambda block as an Object
 * and the Composer, and returns a ComposableLambda kept in the composition, so later
 * recompositions get the same instance back.
 */
package app.collect.persistent;

import names.Real;

/** Compose's ComposableLambdaKt; rememberComposableLambdaInstance is rememberComposableLambda(key, true, block, composer, 54). */
@Real("androidx/compose/runtime/internal/ComposableLambdaKt")
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @Real("app/ui/common/ComposableCalls#rememberComposableLambda")
    public static ComposableLambda rememberComposableLambdaInstance(int key, Object block, androidx.compose.runtime.Composer composer) {
        throw new AssertionError();
    }
}
