/*
 * When an index is selected, plays a long-press haptic, waits three seconds and clears the
 * selection; with none it returns at once.
 */
package app.ui.composables2

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun HapticFeedbackEffect(view: View, selectedIndex: MutableState<Int?>) {
    selectedIndex.value?.let {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        delay(3_000)

        selectedIndex.value = null
    }
}
