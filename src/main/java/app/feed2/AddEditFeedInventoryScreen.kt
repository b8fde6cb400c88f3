/*
 * Connects the add feed inventory form to FeedReminderViewModel. The screen collects the view
 * model's form state and one-shot effect and hands them, with onEvent, to the content composable.
 * That composable keeps the snackbar host and the feed type dialog flag, and reruns the
 * notification permission effect whenever the reminder toggle changes. It also runs each new
 * effect's snackbar before drawing everything through ScreenContent.
 */
package app.feed2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.records.ScreenContent
import app.ui.common.ContextHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The add feed inventory screen of [viewModel]'s form state and effect; back and a finished save
 * call onBack.
 */
@Composable
fun AddEditFeedInventoryScreen(onBack: () -> Unit, viewModel: FeedReminderViewModel = hiltViewModel()) {
    // The form starts from an empty AddFeedInventoryUiState until reminderState first emits.
    val state by viewModel.reminderState.collectAsState(AddFeedInventoryUiState())
    val effect by viewModel.effect.collectAsState()
    AddEditFeedInventoryContent(onBack, state, effect, viewModel::onEvent)
}

/**
 * The add feed inventory screen for [state] and the one-shot [effect]: app.records.ScreenContent
 * kind 4, the scaffold with the "Add Feed Inventory" bar, the Save button (PoultryScreenContent
 * kind 7), the snackbar host and the form (FeedScreenContent variant 0: its items, the feed type
 * dialog and the saving dialog). A refused notification permission turns the reminder off with a
 * snackbar; edits go to [onEvent].
 */
@Composable
fun AddEditFeedInventoryContent(
    onBack: () -> Unit,
    state: AddFeedInventoryUiState,
    effect: FeedInventoryUiState?,
    onEvent: (FeedInventoryEvent) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val showFeedTypeDialog = remember { mutableStateOf(false) }
    // The permission result goes to FeedInventoryToggleCallback, which receives the coroutine
    // scope and snackbar host for the refusal path. The lambda casts its untyped argument back to
    // FeedInventoryEvent before forwarding it.
    val onPermissionResult = FeedInventoryToggleCallback(scope, { event: Any? -> onEvent(event as FeedInventoryEvent) }, snackbarHostState)
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult.invoke(granted)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.isReminderEnabled, block = NotificationPermissionEffect(state, context, permissionLauncher, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on effect, so each new effect runs once; a null effect does nothing.
    LaunchedEffect(effect) {
        effect?.let { ShowSnackBarEffect(it, snackbarHostState, onEvent).invoke(this) }
    }
    ScreenContent(
        onBack as ActionCallback, onEvent as ValueCallback, state, snackbarHostState as ContextHolder, effect,
        showFeedTypeDialog as app.sync.MutableState<*>,
    ).invoke(currentComposer, 0)
}
