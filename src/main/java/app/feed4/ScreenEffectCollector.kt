package app.feed4

import androidx.compose.material3.SnackbarHostState

/**
 * A generic collector for one-time UI side-effects.
 * It consumes a UI Event and performs the corresponding Compose side-effect.
 */
suspend fun ScreenEffectCollector(
    uiEvent: FlockInputUiState?,
    snackbarHostState: SnackbarHostState,
    onSnackbarShown: (FeedAction) -> Unit
) {
    // Only ShowSnackBar triggers work; null and other states are ignored.
    when (uiEvent) {
        is ShowSnackBar -> {
            snackbarHostState.showSnackbar(
                message = uiEvent.message,
                withDismissAction = true
            )
            // Runs only after showSnackbar returns, that is once the message is dismissed or times
            // out, so the state is acknowledged after display.
            onSnackbarShown(SnackbarShown)
        }
        else -> Unit
    }
}
