/*
 * Suspending step that calls the supplied onReady callback each time run is called.
 */
package app.flock.ui

import androidx.compose.runtime.MutableState

class FlockReadyCoroutine(
    private val onReady: () -> Unit,
    private val stateFlow: MutableState<FlockDetailUiState?>,
    private val viewModel: FlockDetailViewModel
) {
    suspend fun run() {
        if (stateFlow.value != null) {
        }
        onReady.invoke()
    }
}
