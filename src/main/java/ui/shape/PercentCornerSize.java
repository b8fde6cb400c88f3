/*
 * Gives a corner size as a percent of the shape's smaller side, checked at construction to lie in
 * [0, 100].
 */
package ui.shape;

import geometry.ComposeModifierModel;
import units.ScreenDensity;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // Both bounds are inclusive, so 0 and 100 are accepted; NaN fails both comparisons and is
        // not rejected.
        if (f < 0.0f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override // ui.shape.CornerSize
    public final float toPx(long j, ScreenDensity density) {
        // For 50 percent of a size whose minimum dimension is 200, this returns 0.5 × 200 = 100
        // pixels.
        return (this.percent / 100.0f) * ComposeModifierModel.minDimension(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PercentCornerSize) && Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
