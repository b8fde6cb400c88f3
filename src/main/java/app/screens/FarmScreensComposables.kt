package app.screens

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.gms.common.api.Status
import com.prirarix.app.R
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.SaleRecord
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TreeMap
import kotlinx.coroutines.launch
import app.chart.ChartPoint
import app.common.DataGrid
import app.common.PropertyRef
import app.di.ValueProvider
import app.export.ExportScreenScaffold
import app.export.ExportUiState
import app.farm.CreateFarmDialogContent
import app.farm.DeleteFarmDialogContent
import app.farm.FarmLimitReachedContent
import app.farm.NoticeContent
import app.farm.SelectFarmScaffold
import app.farm.SelectFarmUiState
import app.farm.SelectFarmViewModel
import app.farm.SubscriptionExpiredContent
import app.farm.screens.SettingScreenUiState
import app.farm.screens.SettingsViewModel
import app.flock.ui.FlockDetailUiState
import app.flock.ui.FlockDetailViewModel
import app.flock.ui.FlockDetailsDialogContent
import app.flock.ui.FlockSettingsScaffold
import app.sales.SalesChartEntry
import app.subscription.PlanExpiredDialog
import app.subscription.planDisplayName
import app.ui.components.HelpCardContent
import app.ui.dialogs.ConfirmationDialog
import app.ui.theme.AppTheme
import app.ui.composables.ScaffoldContent
import app.ui.composables.ScreenContentLambda
import app.ui.composables2.PlanDialogLambda
import app.sale.action.SaleFormContent
import androidx.compose.runtime.currentComposer
import app.util.twoDigits

/**
 * Composables of FarmScreens (app/screens/FarmScreens.kt) that call composables and classes the first
 * commit lacks (AppTheme, ExportScreenScaffold/ExportUiState, FlockSettingsScaffold, the delete farm dialog,
 * DataGrid, HelpCardContent ...). They belong in that object. The farm selection and team manager screens
 * call their compiled scaffolds (app.ui.composables.ScaffoldContent kind 1, app.sale.action.SaleFormContent),
 * the trial dialog (ScreenContentLambda kind 11) and the plan dialogs (PlanDialogLambda 6, 7, 8); they move
 * back into FarmScreens when those compile.
 */
object FarmScreens {

    @Composable
    fun ExportContent(
        state: ExportUiState,
        updateStartDate: (String) -> Unit,
        updateEndDate: (String) -> Unit,
        onBackClick: () -> Unit,
        openFileSaveDialog: () -> Unit,
    ) {
        // The tab index and the pager page are kept in sync both ways. A tab tap scrolls the pager
        // to that page.
        val selectedTab = remember { mutableIntStateOf(0) }
        // The page count of 2 must match the number of tabs the scaffold shows.
        val pagerState = rememberPagerState { 2 }
        LaunchedEffect(selectedTab.intValue) {
            pagerState.animateScrollToPage(selectedTab.intValue)
        }
        // The tab is updated only when scrolling has stopped, so it does not flicker between pages
        // during a swipe or the animated scroll above.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress) {
                selectedTab.intValue = pagerState.currentPage
            }
        }
        AppTheme(false, false) {
            ExportScreenScaffold(
                onBackClick,
                openFileSaveDialog,
                pagerState,
                state,
                updateStartDate,
                updateEndDate,
                selectedTab
            )
        }
    }

    @Composable
    fun ExpenseItem(modifier: Modifier, record: ExpenseRecord, onDeleteClick: () -> Unit) {
        val context = LocalContext.current
        AppTheme(false, false) {
            Card(modifier = modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = record.currencySymbol + " " + record.amount)
                        Text(
                            text = record.category,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Text(
                            text = record.notes,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    IconButton(onClick = onDeleteClick) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "Delete",
                            tint = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun FlockSettingsScreen(onBackClick: () -> Unit, flockId: String?) {
        val viewModel: FlockDetailViewModel = hiltViewModel()
        val flockState = viewModel.uiState.collectAsState(initial = FlockDetailUiState())
        val settingsViewModel: SettingsViewModel = hiltViewModel()
        val settingsState = settingsViewModel.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        val state = flockState.value
        // The content is only shown once the flock state is non-null.
        if (state != null) {
            FlockSettingsContent(
                state,
                settingsState.value,
                onBackClick,
                flockId
            ) {
                // The screen goes back only after deleteFlock returns, so the delete is issued
                // before the screen leaves.
                scope.launch {
                    viewModel.deleteFlock(flockState.value)
                    onBackClick()
                }
            }
        }
    }

    @Composable
    fun FlockSettingsContent(
        state: FlockDetailUiState?,
        settingViewModelUiState: SettingScreenUiState,
        onBackClick: () -> Unit,
        flockId: String?,
        deleteFlock: () -> Unit,
    ) {
        val context = LocalContext.current
        val showFlockDialog = remember { mutableStateOf(false) }
        val showPlanExpiredDialog = remember { mutableStateOf(false) }
        val showDeleteDialog = remember { mutableStateOf(false) }

        if (showFlockDialog.value) {
            Dialog(
                onDismissRequest = { showFlockDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                FlockDetailsDialogContent(state, showFlockDialog)
            }
        }

        if (showPlanExpiredDialog.value) {
            val user = settingViewModelUiState.user
            // Only the exact plan string "trial" gets the trial title. A missing user or
            // subscription counts as not trial.
            val isTrial = user?.subscription?.plan == "trial"
            val title = if (isTrial) "Trial Plan Expired!" else "Plan Expired!"
            val planName = planDisplayName(user?.subscription)
            // A missing user or missing limits give no team access and a bird limit of 0.
            val hasTeamManagerAccess = user?.limits?.hasTeamManagerAccess ?: false
            val bird = user?.limits?.bird ?: 0
            PlanExpiredDialog(
                title,
                "Please upgrade or renew to continue using the app.",
                planName,
                hasTeamManagerAccess,
                bird
            ) { showPlanExpiredDialog.value = false }
        }

        if (showDeleteDialog.value) {
            ConfirmationDialog(
                "Are you sure you want to delete this flock? This action is irreversible.",
                { showDeleteDialog.value = false },
                {
                    deleteFlock()
                    showDeleteDialog.value = false
                }
            )
        }

        val selectedTab = remember { mutableIntStateOf(0) }
        // Same two-way tab and pager sync as the export screen. The page count of 2 must match the
        // tab count.
        val pagerState = rememberPagerState { 2 }
        LaunchedEffect(selectedTab.intValue) {
            pagerState.animateScrollToPage(selectedTab.intValue)
        }
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress) {
                selectedTab.intValue = pagerState.currentPage
            }
        }
        AppTheme(false, false) {
            FlockSettingsScaffold(
                onBackClick,
                context,
                state,
                settingViewModelUiState,
                showPlanExpiredDialog,
                showFlockDialog,
                pagerState,
                selectedTab,
                flockId
            )
        }
    }

    @Composable
    fun FarmCreationScreen(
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
            { showCreateFarmDialog.value = true },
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
                PlanDialogLambda(showFarmLimitDialog, 7).invoke(currentComposer, 0)
            }
        }

        if (showPlanExpiredDialog.value) {
            Dialog(
                onDismissRequest = { showPlanExpiredDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                PlanDialogLambda(showPlanExpiredDialog, 6).invoke(currentComposer, 0)
            }
        }

        if (showNoticeDialog.value) {
            Dialog(
                onDismissRequest = { showNoticeDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                PlanDialogLambda(showNoticeDialog, 8).invoke(currentComposer, 0)
            }
        }

        if (showCreateFarmDialog.value) {
            Dialog(
                onDismissRequest = { showCreateFarmDialog.value = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                ScreenContentLambda(scope, viewModel, context, uiState, showCreateFarmDialog, 11).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    fun FarmCreationContent(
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
        MaterialTheme {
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
    }

    /**
     * Entry point of the team manager screen.
     */
    @Composable
    fun SettingsScreen(viewModel: TeamManagerViewModel = hiltViewModel(), goBackScreen: () -> Unit) {
        val uiState = viewModel.uiState.collectAsState()
        val event = viewModel.events.collectAsStateWithLifecycle()
        SettingsContent(uiState.value, event.value, goBackScreen) { viewModel.onEventHandled(it) }
    }

    @Composable
    fun SettingsContent(
        uiState: TeamManagerUiState,
        event: DismissEvent?,
        goBackScreen: () -> Unit,
        onEventHandled: (DismissEvent) -> Unit,
    ) {
        val context = LocalContext.current
        val selectedTab = remember { mutableIntStateOf(0) }
        val snackbarHostState = remember { SnackbarHostState() }
        val showInviteDialog = remember { mutableStateOf(false) }
        rememberCoroutineScope()
        // After the snackbar has been shown, the event is reported as handled so it is not shown
        // again. showSnackbar suspends until the snackbar closes, so that report comes late.
        LaunchedEffect(event) {
            event?.let {
                snackbarHostState.showSnackbar(it.message)
                onEventHandled(it)
            }
        }
        MaterialTheme {
            SaleFormContent(
                goBackScreen,
                snackbarHostState,
                uiState,
                onEventHandled,
                showInviteDialog,
                event,
                uiState.teamMembers,
                selectedTab,
                uiState.invites
            ).invoke(currentComposer, 0)
        }
    }
}
