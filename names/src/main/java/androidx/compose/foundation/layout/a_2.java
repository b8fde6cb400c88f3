/*
 * Declares Modifier.padding in four forms plus a square aspect ratio. Each extends the Modifier
 * passed first, and every float is a dp value.
 */
package androidx.compose.foundation.layout;

import names.Real;

/**
 * Compose foundation's PaddingKt, with R8's forms of its default-argument padding calls (the trailing
 * Object dropped) and of aspectRatio(1f), which the bindings in layout.UiBindings carry out.
 */
@Real("androidx/compose/foundation/layout/PaddingKt")
public final class a_2 {
    private a_2() {
    }

    /**
     * Pads all four sides by all and returns an i0.o_2 rather than a Modifier.
     */
    @Real("padding-3ABfNKs")
    public static i0.o_2 i(androidx.compose.ui.Modifier modifier, float all) {
        throw new AssertionError();
    }

    /**
     * Applies a PaddingValues, such as the inner padding that Scaffold hands to its content.
     */
    @Real("padding")
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, PaddingValues paddingValues) {
        throw new AssertionError();
    }

    /** padding(horizontal, vertical) with its default mask. */
    @Real("layout/UiBindings#padding")
    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        // horizontal goes to start and end, and vertical to top and bottom, so 16 and 8 give 16 dp
        // at each side and 8 dp above and below.
        throw new AssertionError();
    }

    /** padding(start, top, end, bottom) with its default mask. */
    @Real("layout/UiBindings#padding")
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Sides whose defaults bits are set take padding's default of 0 dp.
        throw new AssertionError();
    }

    /** aspectRatio(1f). */
    @Real("layout/UiBindings#squareAspectRatio")
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
