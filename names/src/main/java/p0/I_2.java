/*
 * Compose graphics statics bound by @Real: field a holds the rectangle shape, and d turns an ARGB
 * long into the packed long a Color holds.
 */
package p0;

import names.Real;

/** Compose graphics statics that R8 merged: RectangleShapeKt's RectangleShape (a) and ColorKt's Color(long) (d). */
@Real("androidx/compose/ui/graphics/RectangleShapeKt")
public final class I_2 {
    private I_2() {
    }

    @Real("=getRectangleShape")
    public static androidx.compose.ui.graphics.Shape a;

    /** Color(argb): the Color's packed long. */
    @Real("androidx/compose/ui/graphics/ColorKt#Color")
    public static long d(long argb) {
        throw new AssertionError();
    }
}
