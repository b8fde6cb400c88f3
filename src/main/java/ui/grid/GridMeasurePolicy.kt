/*
 * Measures children laid out row-major in a fixed number of columns, then widens each column and
 * row to its largest child. The resulting sizes persist in the shared maps. Running sums of those
 * sizes become the x and y offsets used to place each child. The offsets are also published
 * through the Ref holders.
 */
package ui.grid

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class GridMeasurePolicy internal constructor(
    val xOffsets: Ref.ObjectRef<List<Int>>,
    val yOffsets: Ref.ObjectRef<List<Int>>,
    private val cells: Int,
    private val cellWidths: SnapshotStateMap<Int, Int>,
    private val cellHeights: SnapshotStateMap<Int, Int>,
    private val hoizontalSpacing: Int,
    private val verticalSpacing: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Row-major indexing: with cells = 3, index 4 maps to column 1, row 1.
        val placeables = measurables.mapIndexed { index, measurable ->
            val col = index % cells
            val row = index / cells

            // The minimum is the largest size seen so far for this column or row, so smaller
            // children are stretched to match. The maximum comes from the spacing parameters.
            val childConstraints = Constraints(
                minWidth = cellWidths[col] ?: 0,
                minHeight = cellHeights[row] ?: 0,
                maxWidth = hoizontalSpacing,
                maxHeight = verticalSpacing,
            )

            measurable.measure(childConstraints)
        }

        // Grow each column and row to fit its widest and tallest cell
        placeables.forEachIndexed { index, placeable ->
            val col = index % cells
            val row = index / cells

            val prevWidth = cellWidths[col] ?: 0
            val width = maxOf(prevWidth, placeable.width)
            // The maps are snapshot state, so writing only when a value grows avoids invalidating
            // readers with unchanged values.
            if (width > prevWidth) {
                cellWidths[col] = width
            }

            val prevHeight = cellHeights[row] ?: 0
            val height = maxOf(prevHeight, placeable.height)
            if (height > prevHeight) {
                cellHeights[row] = height
            }
        }

        // Running sums of the column widths and row heights
        xOffsets.element = mutableListOf(0).apply {
            // Assumes keys 0 to size-1 are all present, which holds because columns are written
            // from index 0 upward; a gap would make the !! throw. Widths {0:40, 1:60} give offsets
            // [0, 40, 100].
            for (i in 1..cellWidths.size) {
                val prevOffset = last()
                val width = cellWidths[i-1]!!
                add(prevOffset + width)
            }
        }

        yOffsets.element = mutableListOf(0).apply {
            for (i in 1..cellHeights.size) {
                val prevOffset = last()
                val height = cellHeights[i-1]!!
                add(prevOffset + height)
            }
        }

        return run {
            // The grid's size is the sum of all column widths and row heights; the incoming
            // constraints are not consulted.
            val width = xOffsets.element.last()
            val height = yOffsets.element.last()

            layout(width = width, height = height) {
                placeables.forEachIndexed { index, placeable ->
                    val column = index % cells
                    val row = index / cells

                    // Each child sits at the top-left corner of its cell.
                    val x = xOffsets.element[column]
                    val y = yOffsets.element[row]

                    placeable.place(x, y)
                }
            }
        }
    }

}
