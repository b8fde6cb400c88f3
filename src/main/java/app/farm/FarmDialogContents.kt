/*
 * Thin composable wrappers that give the farm selection screen's dialogs and scaffold named entry
 * points. Each one builds a shared lambda object from its arguments and a kind number that picks
 * the content to draw, then invokes it at once with the current composer. State objects are passed
 * instead of values. This lets the dialogs close themselves by writing to that state, and lets the
 * scaffold read the selection at the moment of each action.
 */
package app.farm

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.ui.composables.ScaffoldContent
import app.ui.composables.ScreenContentLambda
import app.ui.composables2.PlanDialogLambda
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.CoroutineScope

/*
 * The parts of the farm selection screen (FarmScreens.FarmCreationScreen and FarmCreationContent)
 * that stand in compiled form under other names: its scaffold and the contents of its dialogs.
 */

/**
 * The dialog shown when the plan allows no more farms: app.ui.composables2.PlanDialogLambda kind 7,
 * whose buttons set [visible] back to false.
 */
@Composable
fun FarmLimitReachedContent(visible: MutableState<Boolean>) {
    // A new lambda object is built on every recomposition; only visible and the kind reach it.
    PlanDialogLambda(visible, 7).invoke(currentComposer, 0)
}

/** The dialog shown when the premium plan has expired: PlanDialogLambda kind 6, closed through [visible]. */
@Composable
fun SubscriptionExpiredContent(visible: MutableState<Boolean>) {
    // Differs from the limit dialog only in its kind, so a change to how one plan dialog is wired
    // should be mirrored in all three.
    PlanDialogLambda(visible, 6).invoke(currentComposer, 0)
}

/** The notice that the trial period has expired: PlanDialogLambda kind 8, closed through [visible]. */
@Composable
fun NoticeContent(visible: MutableState<Boolean>) {
    PlanDialogLambda(visible, 8).invoke(currentComposer, 0)
}

/**
 * The create farm dialog's content: app.ui.composables.ScreenContentLambda kind 11, which shows
 * the trial days of [uiState] and, on confirm, creates the farm through [viewModel] in [scope];
 * both its buttons set [showCreateFarmDialog] back to false.
 */
@Composable
fun CreateFarmDialogContent(
    scope: CoroutineScope,
    viewModel: SelectFarmViewModel,
    context: Context,
    uiState: State<SelectFarmUiState>,
    showCreateFarmDialog: MutableState<Boolean>,
) {
    // uiState is passed as a State rather than its value, so the dialog reads the trial days when
    // it draws instead of when this wrapper was called.
    ScreenContentLambda(scope, viewModel, context, uiState, showCreateFarmDialog, 11).invoke(currentComposer, 0)
}

/**
 * The farm selection screen's scaffold: app.ui.composables.ScaffoldContent kind 1, with the top
 * bar (its close button while [showCloseButton], through [closeScreen]), the Next button that
 * saves the [selectedFarm] ([onNextClicked]), the snackbar host, the create farm button
 * ([onCreateFarmClicked]) and the body: the farms of [uiState], picked with [onFarmSelected] and
 * deleted with [onFarmDeleted], and the pending invitations ([onAcceptInvitation],
 * [onRejectInvitation]).
 */
@Composable
fun SelectFarmScaffold(
    showCloseButton: Boolean,
    closeScreen: () -> Unit,
    context: Context,
    onFarmSelected: (Farm) -> Unit,
    onNextClicked: (Farm) -> Unit,
    selectedFarm: MutableState<Farm?>,
    snackbarHostState: SnackbarHostState,
    onCreateFarmClicked: () -> Unit,
    uiState: SelectFarmUiState,
    onAcceptInvitation: (FarmInvitation) -> Unit,
    onRejectInvitation: (FarmInvitation) -> Unit,
    onFarmDeleted: (Farm) -> Unit,
) {
    // Arguments are passed by position and must keep ScaffoldContent's parameter order. Swapping
    // two callbacks of the same type, such as onFarmSelected and onNextClicked, would still
    // compile.
    ScaffoldContent(
        showCloseButton,
        closeScreen,
        context,
        onFarmSelected,
        onNextClicked,
        selectedFarm,
        snackbarHostState,
        onCreateFarmClicked,
        uiState,
        onAcceptInvitation,
        onRejectInvitation,
        onFarmDeleted
    ).invoke(currentComposer, 0)
}
