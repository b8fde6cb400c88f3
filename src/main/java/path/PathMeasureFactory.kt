/*
 * A no-argument function object used as a lazy initializer: kind 0 builds a new Compose path
 * measure around an Android PathMeasure, and any other kind returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package path

import android.graphics.PathMeasure
import kotlin.jvm.internal.Lambda

class PathMeasureFactory(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> androidx.compose.ui.graphics.AndroidPathMeasure(PathMeasure())
        else -> Unit
    }

    companion object {
        val pathMeasureInstance = PathMeasureFactory(0, 0)
        val unitInstance = PathMeasureFactory(0, 1)
    }
}
