/*
 * Builds the grid by emitting every cell as a child of one layout, inside a modifier chain that
 * clips and then scrolls both ways. The pixel limits are worked out from the dp arguments with the
 * current density before layout.
 */
package app.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import ui.grid.GridContentComposable

/**
 * The table grid that the first commit's tables call (FarmScreens.DataTable, and the report tables
 * through RecordScreens' TableBasedComposable): rowCount × columnCount cells, cellContent drawing the
 * cell at (row, column), laid out by the first commit's ui.grid.GridContentComposable (each column as
 * wide as its widest cell, each row as tall as its tallest, a cell at most maxCellWidthDp wide and
 * maxCellHeightDp tall, 0 for no height limit), scrolling both ways with the caller's scroll states,
 * or the grid's own when null. That layout holds no sticky rows or columns, so stickyColumnCount and
 * stickyRowCount go unused.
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
    // A caller's state lets it read or drive the scroll from outside. With null, the grid
    // remembers its own state, kept across recompositions.
    val verticalScroll = verticalScrollState ?: rememberScrollState()
    val horizontalScroll = horizontalScrollState ?: rememberScrollState()
    val density = LocalDensity.current
    val maxWidth = with(density) { maxCellWidthDp.dp.roundToPx() }
    // A height of 0 or less means no limit and is passed as Constraints.Infinity. For example, 40f
    // at density 2 becomes 80 px, while the width is always converted.
    val maxHeight = if (maxCellHeightDp > 0f) with(density) { maxCellHeightDp.dp.roundToPx() } else Constraints.Infinity
    // clipToBounds comes before the scroll modifiers, so content scrolled outside the grid's
    // bounds is not drawn over its neighbours.
    GridContentComposable(
        modifier.clipToBounds().verticalScroll(verticalScroll).horizontalScroll(horizontalScroll),
        columnCount, rowCount, maxWidth, maxHeight, 0f, 0f, PaddingValues(0.dp), PaddingValues(0.dp),
    ) {
        // Cells are emitted row by row. With 2 rows and 3 columns the order is (0,0), (0,1),
        // (0,2), (1,0), (1,1), (1,2), and a count of 0 emits nothing.
        for (row in 0 until rowCount) {
            for (column in 0 until columnCount) {
                cellContent(row, column)
            }
        }
    }
}
