/*
 * Drives each frame for a painter: draw records alpha and color filter, then shrinks the drawing
 * area to the requested size. It calls the subclass's onDraw and then restores the transform.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base class for objects that draw into a [DrawScope] with a given alpha and [ColorFilter].
 * [draw] insets the scope to the requested size before calling [onDraw].
 */
abstract class Painter {
    var canvasHandle: Any? = null
    private var appliedColorFilter: ColorFilter? = null
    var drawAlpha: Float = 1f
    var layoutDirection = LayoutDirection.Ltr

    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: ColorFilter?)

    abstract fun getIntrinsicSize(): Size

    abstract fun onDraw(drawScope: DrawScope)

    fun draw(
        drawScope: DrawScope,
        size: Size,
        alpha: Float,
        colorFilter: ColorFilter?,
    ) {
        // The subclass setters run only when the value changes; drawAlpha starts at 1f, so a first
        // draw at full alpha skips setAlpha.
        if (this.drawAlpha != alpha) {
            setAlpha(alpha)
            this.drawAlpha = alpha
        }
        if (appliedColorFilter != colorFilter) {
            setColorFilter(colorFilter)
            appliedColorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection
        }
        val drawContext = drawScope.drawContext
        // Insetting right and bottom by the spare space leaves a top-left area of the requested
        // size; for example, a 300 by 200 context with size 100 by 50 insets 200 and 150.
        val dx = drawContext.size.width - size.width
        val dy = drawContext.size.height - size.height
        drawContext.transform.inset(0.0f, 0.0f, dx, dy)

        // Nothing is drawn when alpha is zero or below, or when either dimension is not positive.
        if (alpha > 0.0f) {
            try {
                if (size.width > 0.0f && size.height > 0.0f) {
                    onDraw(drawScope)
                }
            } catch (e: Throwable) {
                // The inset is reversed before rethrowing, so the shared transform is left as it
                // was found.
                drawContext.transform.inset(-0.0f, -0.0f, -dx, -dy)
                throw e
            }
        }
        drawContext.transform.inset(-0.0f, -0.0f, -dx, -dy)
    }
}
