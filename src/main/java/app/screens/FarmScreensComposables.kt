package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.prirarix.app.models.ExpenseRecord
import kotlinx.coroutines.launch
import app.farm.screens.SettingScreenUiState
import app.farm.screens.SettingsViewModel
import app.flock.ui.FlockDetailUiState
import app.flock.ui.FlockDetailViewModel
import app.flock.ui.FlockDetailsDialogContent
import app.flock.ui.FlockSettingsScaffold
import app.subscription.PlanExpiredDialog
import app.ui.dialogs.ConfirmationDialog
import app.ui.theme.AppTheme

/*
 * Composables of FarmScreens (app/screens/FarmScreens.kt) in the first commit's text that FarmScreens.kt
 * (in the build) can't hold yet, as extensions of the object so that FarmScreens.X(...) reaches them
 * (a second `object FarmScreens` here hid FarmScreens.kt's own members from the files compiled with
 * it): the expense row and the flock settings screen, whose scaffold and dialog content
 * (app/flock/ui/FlockSettingsParts.kt) are compiled-form holders of the start closure. Only Java
 * calls them (ComposableArgsWrapper, ScreenWrapperComposable, DeferredScreenComposable, all left out):
 * once the closure builds, they go back into the object with @JvmStatic. The other pieces stand as
 * extensions in their callers' packages: ExportContent in app/ui/screens/FarmScreensExport.kt,
 * FarmCreationScreen/Content in com/prirarix/app/ui/farm/FarmCreationScreens.kt, SettingsScreen/Content
 * in com/prirarix/app/ui/dashboard/settings/team_manager/TeamManagerScreens.kt.
 */

@Composable
fun FarmScreens.ExpenseItem(modifier: Modifier, record: ExpenseRecord, onDeleteClick: () -> Unit) {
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
fun FarmScreens.FlockSettingsScreen(onBackClick: () -> Unit, flockId: String?) {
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
fun FarmScreens.FlockSettingsContent(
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
        PlanExpiredDialog(settingViewModelUiState) { showPlanExpiredDialog.value = false }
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
