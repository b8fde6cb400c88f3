/*
 * One stateless policy object that any layout can share, since measure reads only its arguments.
 */
package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measures every child with the layout's constraints loosened to a zero minimum and places them
 * all at the top-left corner, one over the other; the layout is as large as its largest child,
 * within the constraints (ComposeUtils.PolicyLayout).
 */
object ContentMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // Example: minimums 100×0 with children 50×20 and 120×80 give 120×80; with no children the
        // size falls back to the minimums. The result stays within the maxima, since each child
        // was measured within them.
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
