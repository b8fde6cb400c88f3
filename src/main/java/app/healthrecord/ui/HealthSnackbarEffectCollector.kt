/*
 * Coroutine body for one pass over the screen effect. Any effect other than a ShowSnackBar,
 * including null, does nothing.
 */
package app.healthrecord.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a pending [ShowSnackBar] effect and then reports it as handled.
 */
class HealthSnackbarEffectCollector(
    val snackbarHostState: SnackbarHostState,
    val viewModel: HealthEventsViewModel,
    val effect: State<HealthRecordsScreenEffect?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (effect.value is ShowSnackBar) {
            val snackBar = effect.value as ShowSnackBar
            snackbarHostState.showSnackbar(snackBar.message, withDismissAction = true)
            // effectDone runs only after showSnackbar returns, which happens once the snackbar is
            // dismissed or times out; if the coroutine is cancelled first, this line is not
            // reached.
            viewModel.effectDone(Completion)
        }
    }
}
