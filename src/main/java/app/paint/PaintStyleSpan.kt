/*
 * Changes how text glyphs are painted by editing the TextPaint it receives. A fill style switches
 * the paint to FILL. A stroke style switches it to STROKE and copies width, miter, join, cap and
 * path effect onto it.
 */
package app.paint

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import p0.BrushSpec
import r0.FillStyle
import r0.PaintStyle
import r0.StrokeStyle

// Applies a fill or stroke draw style to the text paint.
class PaintStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to change.
        if (paint == null) return
        when (style) {
            // Only the style is set, so stroke settings left on the paint stay as they were.
            FillStyle -> {
                paint.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join codes 0, 1 and 2 map to miter, round and bevel; any other code falls back
                // to miter.
                paint.strokeJoin = when {
                    BrushSpec.joinEquals(style.join, 0) -> Paint.Join.MITER
                    BrushSpec.joinEquals(style.join, 1) -> Paint.Join.ROUND
                    BrushSpec.joinEquals(style.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when {
                    BrushSpec.capEquals(style.cap, 0) -> Paint.Cap.BUTT
                    BrushSpec.capEquals(style.cap, 1) -> Paint.Cap.ROUND
                    BrushSpec.capEquals(style.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null path effect clears any effect already on the paint.
                paint.pathEffect = style.pathEffect?.value
            }
        }
    }
}
