package path

import android.graphics.Path

/**
 * Draws a path with an optional fill brush and an optional stroke brush. When the trim
 * values differ from 0 and 1, only the trimmed part of the path is drawn.
 *
 * The intermediate path, path measure and stroke style are kept for reuse between draws.
 */
class TrimPathPainter : VectorNode() {
    var fillPath: p0.o_2? = null
    var fill: Any = emptyList<Any>()
    var alpha: Float = 1.0f
    var strokeAlpha: Float = 1.0f
    var strokePath: p0.o_2? = null
    var trimStart: Float = 0f
    var trimEnd: Float = 1f
    var trimOffset: Float = 0f
    var strokeWidth: Float = 0f
    var strokeStyle: r0.h_2? = null
    var strokeCap: Int = 0
    var strokeJoin: Int = 0
    var strokeMiter: Float = 4f
    var pathDirty = true
    var strokeDirty = true
    var trimDirty = false
    val sourcePath: p0.h_2 = p0.I_2.i()
    var renderPath: p0.h_2 = sourcePath
    val measureHolder = lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.pathMeasureInstance)

    override fun draw(scope: r0.d_2) {
        // A dirty path is rebuilt from the nodes before trimming. If only the trim values changed,
        // the trimmed path is recomputed from the existing source.
        if (pathDirty) {
            PathNodes.toPath(fill as List<*>, sourcePath)
            updateRenderPath()
        } else if (trimDirty) {
            updateRenderPath()
        }
        pathDirty = false
        trimDirty = false

        fillPath?.let { r0.d_2.k(scope, renderPath, it, alpha, null, 56) }
        strokePath?.let {
            var style = strokeStyle
            // The stroke style is rebuilt only after a stroke property changed or when none is
            // cached yet.
            if (strokeDirty || style == null) {
                style = r0.h_2(strokeWidth, strokeMiter, strokeCap, strokeJoin, 16).also {
                    strokeStyle = it
                    strokeDirty = false
                }
            }
            r0.d_2.k(scope, renderPath, it, strokeAlpha, style, 48)
        }
    }

    fun updateRenderPath() {
        // Untrimmed drawing uses the source path directly, with no copy.
        if (trimStart == 0f && trimEnd == 1f) {
            renderPath = sourcePath
        } else {
            // The first trim gets its own path so the source is never overwritten. Later trims
            // reuse it, reading the fill type before the rewind and setting it again after.
            if (renderPath == sourcePath) {
                renderPath = p0.I_2.i()
            } else {
                val fillType = if (renderPath.a.fillType == Path.FillType.EVEN_ODD) 1 else 0
                renderPath.a.rewind()
                renderPath.f(fillType)
            }
            val measure = measureHolder.value as p0.j_2
            measure.a.setPath(sourcePath.a, false)
            val len = measure.a.length
            // With start 0.8, offset 0.3 and length 200, the start is (1.1 % 1) * 200 = 20. An end
            // of 1 with offset 0 becomes 0, so it falls into the two-segment branch.
            val trimStart = ((trimStart + trimOffset) % 1f) * len
            val trimEnd = ((trimEnd + trimOffset) % 1f) * len

            if (trimStart > trimEnd) {
                // The trim path passes through the starting point, make it two segments.
                measure.a(trimStart, len, renderPath)
                measure.a(0f, trimEnd, renderPath)
            } else {
                measure.a(trimStart, trimEnd, renderPath)
            }
        }
    }

    override fun toString(): String = sourcePath.toString()
}
