/*
 * For a ShowErrorSnackBar effect, shows a dismissible snackbar and suspends until it closes, then
 * reports EffectConsumed. A null or any other effect does nothing.
 */
package app.flock.add

import androidx.compose.material3.SnackbarHostState

suspend fun ErrorSnackBarCollector(
    effect: AddFlockEffect?,
    contextHolder: SnackbarHostState,
    onDismissed: (EffectConsumed) -> Unit
) {
    when (effect) {
        is ShowErrorSnackBar -> {
            contextHolder.showSnackbar(effect.message, withDismissAction = true)
            onDismissed(EffectConsumed)
        }
    }

}
