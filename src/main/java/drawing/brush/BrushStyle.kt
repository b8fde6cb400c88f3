/*
 * A Brush made of a brush value and an alpha, always reporting Size.DEFAULT as its size.
 */
package drawing.brush

import graphics.BrushValue
import graphics.Size

internal class BrushStyle(
    override val brush: BrushValue,
    override val alpha: Float,
) : Brush {
    override val size get() = Size.DEFAULT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // compareTo makes NaN alphas equal and tells 0.0f apart from -0.0f, agreeing with
        // Float.hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString() = "BrushStyle(value=$brush, alpha=$alpha)"
}
