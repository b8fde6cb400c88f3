/*
 * Gives a corner size fixed in dp. toPx ignores its long argument and converts through the
 * density, and equality uses DpMath.equal. A size of 4f prints as "CornerSize(size = 4.0.dp)".
 */
package ui.shape;

import units.DpMath;
import units.ScreenDensity;

public final class DpCornerSize implements CornerSize {
    public final float size;

    public DpCornerSize(float f) {
        this.size = f;
    }

    @Override // ui.shape.CornerSize
    public final float toPx(long j, ScreenDensity density) {
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DpCornerSize) && DpMath.equal(this.size, ((DpCornerSize) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw float through Float.hashCode, so equal sizes give equal hashes.
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
