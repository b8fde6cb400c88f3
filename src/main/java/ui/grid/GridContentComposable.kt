/*
 * Lays out the children of content in a grid through GridMeasurePolicy. Column widths and row
 * heights live in remembered snapshot maps that the policy grows while measuring. The offset
 * holders start at a single zero and are refilled by the policy on each measure pass.
 */
package ui.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import kotlin.jvm.internal.Ref
import u.u0_2

@Composable
fun GridContentComposable(
    modifier: Modifier,
    columns: Int,
    rows: Int,
    maxCellWidth: Int,
    maxCellHeight: Int,
    horizontalSpacing: Float,
    verticalSpacing: Float,
    cellPadding: u0_2,
    contentPadding: u0_2,
    content: @Composable () -> Unit,
) {
    // remember keeps these maps across recompositions, so a column's width can only grow for as
    // long as this call stays in the composition.
    val cellWidths = remember { mutableStateMapOf<Int, Int>() }
    val cellHeights = remember { mutableStateMapOf<Int, Int>() }
    // Not remembered, so a new holder is made on each recomposition and the policy overwrites its
    // list during measurement.
    val xOffsets = Ref.ObjectRef<List<Int>>().apply { element = listOf(0) }
    val yOffsets = Ref.ObjectRef<List<Int>>().apply { element = listOf(0) }

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = GridMeasurePolicy(
            xOffsets,
            yOffsets,
            columns,
            cellWidths,
            cellHeights,
            maxCellWidth,
            maxCellHeight,
        ),
    )
}
