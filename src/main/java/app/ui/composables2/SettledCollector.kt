/*
 * Wraps a swipe-to-dismiss state as a suspend function taking a coroutine scope; calling it resets
 * the state and ignores the scope.
 */
package app.ui.composables2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SettledCollector(
    private val state: SwipeToDismissBoxState,
) : suspend (CoroutineScope) -> Unit {
    // Moves the swipe state back to Settled
    override suspend fun invoke(scope: CoroutineScope) {
        state.reset()
    }
}
