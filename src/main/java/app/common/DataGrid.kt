package app.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * A table of rowCount × columnCount cells that scrolls both ways. Each column is as wide as its
 * widest cell and each row as tall as its tallest, a cell being at most maxCellWidthDp wide and
 * maxCellHeightDp tall (0 for no height limit). The first stickyRowCount rows and the first
 * stickyColumnCount columns stay in view while the rest scrolls under them. The scroll states are
 * the caller's, or the table's own when null. cellContent draws the cell at (row, column).
 */
@Composable
fun DataGrid(
    modifier: Modifier,
    rowCount: Int,
    columnCount: Int,
    stickyColumnCount: Int,
    stickyRowCount: Int,
    maxCellWidthDp: Int,
    maxCellHeightDp: Float,
    verticalScrollState: ScrollState?,
    horizontalScrollState: ScrollState?,
    cellContent: @Composable (row: Int, column: Int) -> Unit,
) {
    val verticalScroll = verticalScrollState ?: rememberScrollState()
    val horizontalScroll = horizontalScrollState ?: rememberScrollState()
    val density = LocalDensity.current
    val maxWidth = with(density) { maxCellWidthDp.dp.roundToPx() }
    val maxHeight = if (maxCellHeightDp > 0f) with(density) { maxCellHeightDp.dp.roundToPx() } else Constraints.Infinity
    val stickyBackground = MaterialTheme.colorScheme.surface
    Layout(
        content = {
            for (row in 0 until rowCount) {
                for (column in 0 until columnCount) {
                    // Sticky cells are opaque, so the cells scrolling under them don't show through.
                    val sticky = row < stickyRowCount || column < stickyColumnCount
                    Box(modifier = if (sticky) Modifier.background(stickyBackground) else Modifier) {
                        cellContent(row, column)
                    }
                }
            }
        },
        modifier = modifier
            .clipToBounds()
            .verticalScroll(verticalScroll)
            .horizontalScroll(horizontalScroll),
    ) { measurables, _ ->
        val placeables = measurables.map { it.measure(Constraints(maxWidth = maxWidth, maxHeight = maxHeight)) }
        val widths = IntArray(columnCount)
        val heights = IntArray(rowCount)
        placeables.forEachIndexed { index, placeable ->
            val row = index / columnCount
            val column = index % columnCount
            widths[column] = maxOf(widths[column], placeable.width)
            heights[row] = maxOf(heights[row], placeable.height)
        }
        val xs = IntArray(columnCount + 1)
        for (column in 0 until columnCount) xs[column + 1] = xs[column] + widths[column]
        val ys = IntArray(rowCount + 1)
        for (row in 0 until rowCount) ys[row + 1] = ys[row] + heights[row]
        layout(xs[columnCount], ys[rowCount]) {
            placeables.forEachIndexed { index, placeable ->
                val row = index / columnCount
                val column = index % columnCount
                val stickyRow = row < stickyRowCount
                val stickyColumn = column < stickyColumnCount
                // Sticky cells move with the scroll offset (read here, so scrolling only
                // re-places them) and are drawn above the others.
                val x = xs[column] + if (stickyColumn) horizontalScroll.value else 0
                val y = ys[row] + if (stickyRow) verticalScroll.value else 0
                val z = (if (stickyRow) 1f else 0f) + (if (stickyColumn) 1f else 0f)
                placeable.place(x, y, z)
            }
        }
    }
}
