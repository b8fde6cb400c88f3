/*
 * Measures every child to exactly its column's width and its row's height, taken from the maps,
 * then places it at positions read from the Ref holders. It never writes the maps or the
 * positions, so both must be filled before measuring. xPositions needs at least columns + 1
 * entries and yPositions at least rows + 1.
 */
package ui.grid

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class SimpleGridMeasurePolicy(
    val xPositions: Ref.ObjectRef<List<Int>>,
    val columns: Int,
    val yPositions: Ref.ObjectRef<List<Int>>,
    val rows: Int,
    private val cellWidths: SnapshotStateMap<Int, Int>,
    private val cellHeights: SnapshotStateMap<Int, Int>,
): MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.mapIndexed { index, measurable ->
            val col = index % columns
            val row = index / columns

            // Min and max are equal, so each child takes exactly its cell's size. A column or row
            // missing from its map yields zero in that dimension.
            val childConstraints = Constraints(
                minWidth = cellWidths[col] ?: 0,
                minHeight = cellHeights[row] ?: 0,
                maxWidth = cellWidths[col] ?: 0,
                maxHeight = cellHeights[row] ?: 0,
            )

            measurable.measure(childConstraints)
        }

        return run {
            // The entry after the last column is the right edge: positions [0, 40, 100] with
            // columns = 2 give a width of 100.
            val width = xPositions.element[columns]
            val height = yPositions.element[rows]

            layout(width = width, height = height) {
                placeables.forEachIndexed { index, placeable ->
                    val column = index % columns
                    val row = index / columns

                    // Each child sits at the top-left corner of its cell.
                    val x = xPositions.element[column]
                    val y = yPositions.element[row]

                    placeable.place(x, y)
                }
            }
        }
    }

}
