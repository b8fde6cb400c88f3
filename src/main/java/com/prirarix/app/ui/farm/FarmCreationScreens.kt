package com.prirarix.app.ui.farm

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.farm.CreateFarmDialogContent
import app.farm.DeleteFarmDialogContent
import app.farm.FarmLimitReachedContent
import app.farm.NoticeContent
import app.farm.SelectFarmScaffold
import app.farm.SelectFarmUiState
import app.farm.SelectFarmViewModel
import app.farm.SubscriptionExpiredContent
import app.screens.FarmScreens
import app.ui.composables.ClickAction
import app.ui.theme.AppTheme
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation

/*
 * The first commit's FarmScreens.FarmCreationScreen and FarmCreationContent (app/screens/FarmScreens.kt),
 * bodies unchanged, as extensions of the FarmScreens object in SelectFarmActivity's package, so
 * that FarmScreens.FarmCreationScreen(...) reaches them without an import. Their scaffold and
 * dialog contents (app/farm/FarmDialogContents.kt) are compiled-form holders of the start closure,
 * which FarmScreens.kt (in the build) can't name yet; once the closure builds, they go back into
 * the object.
 */

@Composable
fun FarmScreens.FarmCreationScreen(
    showCloseButton: Boolean,
    closeScreen: () -> Unit,
    onSaveClicked: (Farm) -> Unit,
    viewModel: SelectFarmViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val showPlanExpiredDialog = remember { mutableStateOf(false) }
    val showNoticeDialog = remember { mutableStateOf(false) }
    val showFarmLimitDialog = remember { mutableStateOf(false) }
    val showCreateFarmDialog = remember { mutableStateOf(false) }
    val farmToDelete = remember { mutableStateOf<Farm?>(null) }

    FarmCreationContent(
        uiState.value,
        showCloseButton,
        closeScreen,
        // ClickAction's create-farm gate: the plan's dialogs, else the form or the trial offer
        { ClickAction(showPlanExpiredDialog, showNoticeDialog, context, uiState, showCreateFarmDialog, 2).invoke() },
        onSaveClicked,
        { farm -> viewModel.setActiveFarm(farm) },
        { farm -> farmToDelete.value = farm },
        { invitation -> viewModel.acceptInvitation(invitation) },
        { invitation -> viewModel.rejectInvitation(invitation) },
    )

    // A non-null farmToDelete both opens the delete dialog and says which farm is meant.
    // Dismissing clears it.
    if (farmToDelete.value != null) {
        Dialog(
            onDismissRequest = { farmToDelete.value = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            DeleteFarmDialogContent(viewModel, farmToDelete)
        }
    }

    if (showFarmLimitDialog.value) {
        Dialog(
            onDismissRequest = { showFarmLimitDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            FarmLimitReachedContent(showFarmLimitDialog)
        }
    }

    if (showPlanExpiredDialog.value) {
        Dialog(
            onDismissRequest = { showPlanExpiredDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            SubscriptionExpiredContent(showPlanExpiredDialog)
        }
    }

    if (showNoticeDialog.value) {
        Dialog(
            onDismissRequest = { showNoticeDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            NoticeContent(showNoticeDialog)
        }
    }

    if (showCreateFarmDialog.value) {
        Dialog(
            onDismissRequest = { showCreateFarmDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            CreateFarmDialogContent(scope, viewModel, context, uiState, showCreateFarmDialog)
        }
    }
}

@Composable
fun FarmScreens.FarmCreationContent(
    uiState: SelectFarmUiState,
    showCloseButton: Boolean,
    closeScreen: () -> Unit,
    onCreateFarmClicked: () -> Unit,
    onNextClicked: (Farm) -> Unit,
    onFarmSelected: (Farm) -> Unit,
    onFarmDeleted: (Farm) -> Unit,
    onAcceptInvitation: (FarmInvitation) -> Unit,
    onRejectInvitation: (FarmInvitation) -> Unit,
) {
    val context = LocalContext.current
    val selectedFarm = remember { mutableStateOf<Farm?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Runs again only when the message changes, so the same message twice in a row shows one
    // snackbar.
    LaunchedEffect(uiState.message) {
        uiState.message?.let { snackbarHostState.showSnackbar(it) }
    }
    // Any change to the state resets the local selection back to the active farm, overwriting
    // a choice the user has not yet saved.
    LaunchedEffect(uiState) {
        selectedFarm.value = uiState.activeFarm
    }
    AppTheme(false, false) {
        SelectFarmScaffold(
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
        )
    }
}
