package drawing.brush

import kotlin.jvm.internal.Lambda
import callback.ActionCallback

/**
 * Lambda arity 0 makes this usable as a no-argument function returning a brush property.
 */
internal class BrushPropertyGetter(val brushStyle: Brush, val kind: Int) : Lambda<Any?>(0), ActionCallback {
    // kind 0 yields the alpha, any other kind the brush itself
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> brushStyle.alpha
            else -> brushStyle
        }
    }
}
