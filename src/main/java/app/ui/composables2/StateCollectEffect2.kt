/*
 * Tracks a drag as a live selection. Drag start and every move map x to the nearest index, using
 * segments of width / (list.size - 1) and rounding. Ending or cancelling the drag clears it to
 * null, so a point stays selected only while the finger is down. Dragging past an edge can yield
 * an index outside the list, which GridLabelDrawer skips.
 */
package app.ui.composables2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt

suspend fun PointerInputScope.StateCollectEffect2(
    list: List<Int>,
    selectedIndex: MutableState<Int?>
) {
    detectDragGestures(
        onDragStart = { offset ->
            val segmentWidth = size.width.toFloat() / (list.size - 1)
            selectedIndex.value = (offset.x / segmentWidth).roundToInt()
        },
        onDragEnd = {
            selectedIndex.value = null
        },
        onDragCancel = {
            selectedIndex.value = null
        },
        onDrag = { change, _ ->
            val segmentWidth = size.width.toFloat() / (list.size - 1)
            selectedIndex.value = (change.position.x / segmentWidth).roundToInt()
        },
    )
}
