/*
 * Draws an ImageBitmap through the Painter base class, stretching the whole bitmap to whatever
 * size the draw scope has. Painter.draw pushes alpha and color filter into the two mutable fields
 * through setAlpha and setColorFilter, then calls onDraw, which reads them when drawing. The
 * source rectangle, filter quality and intrinsic size are fixed at construction from the image
 * dimensions.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A [Painter] that draws the whole [image], scaled to the size of the draw scope.
 */
class BitmapPainter(
    val image: ImageBitmap,
) : Painter() {
    var paintColorFilter: ColorFilter? = null
    val srcOffset: IntOffset = IntOffset.Zero
    /**
     * The source rectangle covers the full bitmap, so the intrinsic size equals the image's pixel
     * size.
     */
    val srcSize: IntSize = IntSize(image.width, image.height)
    val filterQuality = FilterQuality.Low
    private val intrinsicSize: IntSize = srcSize
    var paintAlpha = 1f

    /**
     * Rejects a source rectangle that starts at a negative offset or reaches past the image
     * bounds, throwing IllegalArgumentException from the constructor.
     */
    init {
        require(
            srcOffset.x >= 0 && srcOffset.y >= 0 &&
                srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height,
        )
    }

    override fun setAlpha(alpha: Float) {
        paintAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.paintColorFilter = colorFilter
    }

    override fun getIntrinsicSize(): Size = Size(intrinsicSize.width.toFloat(), intrinsicSize.height.toFloat())

    override fun onDraw(drawScope: DrawScope) {
        // The destination size is the scope size rounded to whole pixels; for example, 99.6 by
        // 50.4 becomes 100 by 50.
        val dstSize =
            IntSize(
                width = Math.round(drawScope.size.width),
                height = Math.round(drawScope.size.height),
            )
        drawScope.drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = dstSize,
            alpha = paintAlpha,
            colorFilter = paintColorFilter,
            filterQuality = filterQuality,
        )
    }

    /**
     * Equality and hashCode use the same four fields: image, offset, size and filter quality.
     * Alpha and color filter are left out, so painters that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String =
        "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=$srcOffset, " +
            "srcSize=$srcSize, " +
            "filterQuality=${
                when (filterQuality) {
                    FilterQuality.None -> "None"
                    FilterQuality.Low -> "Low"
                    FilterQuality.Medium -> "Medium"
                    FilterQuality.High -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
}
