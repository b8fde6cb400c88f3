/*
 * Hands the screen's callbacks, state, snackbar host, effect and chosen inventory to ScreenContent
 * in one call, which composes the whole screen inside the current composition.
 */
package app.zenverix

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks.ValueCallback
import app.records.ScreenContent
import app.ui.common.ContextHolder
import com.prirarix.app.models.FeedInventory

/**
 * The add feed consumption screen: app.records.ScreenContent's default kind, the scaffold with its
 * top bar (ScreenComposable kind 8), the Save button (PoultryScreenContent kind 17), the snackbar
 * host of [snackbarHostState] and the form (FeedScreenContent variant 5: the saving dialog of
 * [effect] and ScreenActionLambda kind 6's items, the date, [selectedInventory], quantity and
 * notes of [uiState]). goBackScreen(true) follows a save, goBackScreen(false) up; edits go to
 * [onEvent].
 */
@Composable
fun AddZenveRixRecordScaffold(
    goBackScreen: (Boolean) -> Unit,
    onEvent: (Action) -> Unit,
    uiState: AddZenveRixRecordUiState,
    snackbarHostState: SnackbarHostState,
    effect: Effect?,
    selectedInventory: FeedInventory?
) {
    // The casts require goBackScreen and onEvent to also be ValueCallback and snackbarHostState to
    // be a ContextHolder, otherwise ClassCastException is thrown. The built content runs at once
    // with the current composer and 0 as its change bits.
    ScreenContent(
        goBackScreen as ValueCallback, onEvent as ValueCallback, uiState, snackbarHostState as ContextHolder, effect, selectedInventory,
    ).invoke(currentComposer, 0)
}
