/*
 * Exposes the foundation's shared circle shape, a rounded-corner shape with fully rounded corners,
 * as a static field.
 */
package shapes;

import names.Real;

/** compose-foundation's RoundedCornerShapeKt. */
@Real("androidx/compose/foundation/shape/RoundedCornerShapeKt")
public final class Shapes {
    private Shapes() {
    }

    /** CircleShape. */
    @Real("=getCircleShape")
    public static androidx.compose.foundation.shape.RoundedCornerShape circle;
}
