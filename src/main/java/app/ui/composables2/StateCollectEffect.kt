/*
 * Maps each tap's x to the nearest point index by dividing the width into list.size - 1 segments
 * and rounding; e.g. width 300 and 4 items give 100px segments, so a tap at 160 selects 2.
 */
package app.ui.composables2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt

suspend fun PointerInputScope.StateCollectEffect(
    list: List<Int>,
    selectedIndex: MutableState<Int?>
) {
    detectTapGestures { offset ->
        // select the data point closest to the tapped x position
        val segmentWidth = size.width.toFloat() / (list.size - 1)
        selectedIndex.value = (offset.x / segmentWidth).roundToInt()
    }
}
