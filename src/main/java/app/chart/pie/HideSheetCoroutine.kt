/*
 * Hides the given modal bottom sheet, suspending until its hide animation ends.
 */
package app.chart.pie

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheetCoroutine(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
