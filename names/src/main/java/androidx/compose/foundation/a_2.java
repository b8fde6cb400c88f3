/*
 * Declares Modifier.background and Modifier.clickable under short names. Each takes the Modifier
 * to extend first and returns the extended chain.
 */
package androidx.compose.foundation;

import names.Real;

/** Compose foundation's BackgroundKt, with R8's form of clickable's default-argument call (layout.UiBindings carries it out). */
@Real("androidx/compose/foundation/BackgroundKt")
public final class a_2 {
    private a_2() {
    }

    /**
     * color is a Color packed into a long, and shape is the outline the fill follows.
     */
    @Real("background-bw27NRU")
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        throw new AssertionError();
    }

    /** clickable(enabled, onClickLabel, role = null, onClick) with its default mask. */
    @Real("layout/UiBindings#clickable")
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        throw new AssertionError();
    }
}
