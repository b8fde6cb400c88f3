/*
 * Three foundation-layout statics on one class. f adds padding that keeps content clear of the
 * navigation bars, b places an empty Spacer sized by its modifier and takes the composer first,
 * and a lays out content that can read the incoming constraints, with its Function3 receiving the
 * constraints scope, the composer and the changed flags.
 */
package z;

import names.Real;

/** Compose foundation-layout statics that R8 merged: WindowInsetsPadding_androidKt's, Spacer's and BoxWithConstraints' outlines. */
@Real("androidx/compose/foundation/layout/WindowInsetsPadding_androidKt")
public final class e_2 {
    private e_2() {
    }

    /**
     * Returns a new modifier chained after the given one and leaves the original as it is.
     */
    @Real("navigationBarsPadding")
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }

    /** Spacer(modifier, composer, 0), arguments swapped by R8's outline. */
    @Real("layout/UiCalls#spacer")
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }

    /** BoxWithConstraints without its default mask (R8 folded it; the binding derives it from the null arguments). */
    @Real("layout/UiCalls#boxWithConstraints")
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
