/*
 * Turns error-code strings into Google Play services Status objects, and draws the Compose screens
 * for data export, flock settings, farm selection and creation, invitations and team members,
 * along with helpers for sales charts, saved-state owners on views and pointer input. parseStatus
 * splits a "code: message" string and passes both parts to statusFromErrorCode, which looks the
 * code up in a fixed table. Screens that own a Hilt view model (FlockSettingsScreen,
 * FarmCreationScreen) collect its state and pass plain values and callbacks to a matching *Content
 * composable. Each *Content composable keeps its own tab, pager and dialog flags in remembered
 * state. Dialogs are drawn only while their boolean holder is true, and the holder itself is
 * handed to the dialog content or scaffold so they can open or close it.
 */
package app.screens

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composer
import app.components.runComposable
import com.prirarix.app.ui.dashboard.settings.team_manager.SettingsScreen as TeamManagerScreen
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
import kotlin.reflect.KProperty
import app.analyze.DataPoint
import app.util.formatDatePart
import app.common.DataGrid
import app.common.PropertyRef
import app.di.ValueProvider
import app.sales.SalesChartEntry
import app.util.twoDigits
import app.ui.components.HelpCardContent
import app.export.ExportScreenScaffold
import app.report.egg.ReportLoadCoroutine
import app.report.egg.ReportStatusCoroutine
import kotlinx.coroutines.CoroutineScope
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
import app.ui.composables.ClickAction
import app.ui.composables.showExtraTabs
import app.subscription.PlanExpiredDialog
import app.ui.dialogs.ConfirmationDialog
import app.ui.theme.AppTheme
import app.report.ReportTable

object FarmScreens {

    /**
     * Builds a fresh lookup table on every call and matches errorCode against it exactly, case
     * included. A code missing from the table gets the fallback 17499, and its text is kept in the
     * message. For example, ("FOO", "bar") gives Status(17499, "FOO:bar"), ("FOO", null) gives
     * Status(17499, "FOO"), and ("WEAK_PASSWORD", "too short") gives Status(17026, "too short").
     */
    fun statusFromErrorCode(errorCode: String, message: String?): Status {
        val commonStatusCode: Int
        val sCodeMap: MutableMap<String?, Int?> = HashMap()
        sCodeMap.put("CREDENTIAL_MISMATCH", 17002)
        sCodeMap.put("FEDERATED_USER_ID_ALREADY_LINKED", 17025)
        sCodeMap.put("WEAK_PASSWORD", 17026)
        sCodeMap.put("EXPIRED_OOB_CODE", 17029)
        sCodeMap.put("INVALID_OOB_CODE", 17030)
        sCodeMap.put("INVALID_MESSAGE_PAYLOAD", 17031)
        sCodeMap.put("INVALID_RECIPIENT_EMAIL", 17033)
        sCodeMap.put("INVALID_SENDER", 17032)
        sCodeMap.put("MISSING_EMAIL", 17034)
        sCodeMap.put("INVALID_EMAIL", 17008)
        sCodeMap.put("INVALID_IDENTIFIER", 17008)
        sCodeMap.put("INVALID_PASSWORD", 17009)
        sCodeMap.put("EMAIL_NOT_FOUND", 17011)
        sCodeMap.put("TOO_MANY_ATTEMPTS_TRY_LATER", 17010)
        sCodeMap.put("EMAIL_EXISTS", 17007)
        sCodeMap.put("TIMEOUT", 17020)
        // Not an upper-case token, so it matches only this exact text; it shares its number with
        // TIMEOUT, as several other keys here share one number.
        sCodeMap.put("<<Network Error>>", 17020)
        sCodeMap.put("TOKEN_EXPIRED", 17021)
        sCodeMap.put("USER_DISABLED", 17005)
        sCodeMap.put("MISSING_PHONE_NUMBER", 17041)
        sCodeMap.put("MISSING_CONTINUE_URI", 17040)
        sCodeMap.put("INVALID_PHONE_NUMBER", 17042)
        sCodeMap.put("USER_NOT_FOUND", 17011)
        sCodeMap.put("CREDENTIAL_TOO_OLD_LOGIN_AGAIN", 17014)
        sCodeMap.put("RESET_PASSWORD_EXCEED_LIMIT", 17010)
        sCodeMap.put("INVALID_CODE", 17044)
        sCodeMap.put("MISSING_SESSION_INFO", 17045)
        sCodeMap.put("SESSION_EXPIRED", 17051)
        sCodeMap.put("INVALID_SESSION_INFO", 17046)
        sCodeMap.put("MISSING_CODE", 17043)
        sCodeMap.put("INVALID_RECAPTCHA_TOKEN", 17202)
        sCodeMap.put("INVALID_RECAPTCHA_ACTION", 17203)
        sCodeMap.put("MISSING_RECAPTCHA_TOKEN", 17201)
        sCodeMap.put("MISSING_CLIENT_TYPE", 17204)
        sCodeMap.put("MISSING_RECAPTCHA_VERSION", 17205)
        sCodeMap.put("INVALID_RECAPTCHA_VERSION", 17206)
        sCodeMap.put("RECAPTCHA_NOT_ENABLED", 17200)
        sCodeMap.put("INVALID_REQ_TYPE", 17207)
        sCodeMap.put("INVALID_PROVIDER_ID", 17071)
        sCodeMap.put("INVALID_CUSTOM_TOKEN", 17000)
        sCodeMap.put("INVALID_TENANT_ID", 17079)
        sCodeMap.put("INVALID_IDP_RESPONSE", 17004)
        // Three keys map to one number, so callers can't tell these cases apart from the Status
        // code alone; only the message can distinguish them.
        sCodeMap.put("INVALID_LOGIN_CREDENTIALS", 17004)
        sCodeMap.put("INVALID_PENDING_TOKEN", 17004)
        sCodeMap.put("WEB_STORAGE_UNSUPPORTED", 17065)
        sCodeMap.put("INVALID_CERT_HASH", 17064)
        sCodeMap.put("WEB_INTERNAL_ERROR", 17062)
        sCodeMap.put("QUOTA_EXCEEDED", 17052)
        sCodeMap.put("CAPTCHA_CHECK_FAILED", 17056)
        sCodeMap.put("WEB_CONTEXT_CANCELED", 17058)
        sCodeMap.put("WEB_CONTEXT_ALREADY_PRESENTED", 17057)
        sCodeMap.put("WEB_NETWORK_REQUEST_FAILED", 17061)
        sCodeMap.put("DYNAMIC_LINK_NOT_ACTIVATED", 17068)
        sCodeMap.put("UNAUTHORIZED_DOMAIN", 17038)
        sCodeMap.put("USER_CANCELLED", 18001)
        sCodeMap.put("OPERATION_NOT_ALLOWED", 17006)
        sCodeMap.put("NO_SUCH_PROVIDER", 17016)
        sCodeMap.put("INVALID_ID_TOKEN", 17017)
        sCodeMap.put("MISSING_CLIENT_IDENTIFIER", 17093)
        sCodeMap.put("MISSING_OR_INVALID_NONCE", 17094)
        sCodeMap.put("PASSWORD_LOGIN_DISABLED", 17006)
        sCodeMap.put("INVALID_DYNAMIC_LINK_DOMAIN", 17074)
        sCodeMap.put("MISSING_MFA_PENDING_CREDENTIAL", 17081)
        sCodeMap.put("MISSING_MFA_ENROLLMENT_ID", 17082)
        sCodeMap.put("INVALID_MFA_PENDING_CREDENTIAL", 17083)
        sCodeMap.put("MFA_ENROLLMENT_NOT_FOUND", 17084)
        sCodeMap.put("ADMIN_ONLY_OPERATION", 17085)
        sCodeMap.put("UNVERIFIED_EMAIL", 17086)
        sCodeMap.put("SECOND_FACTOR_EXISTS", 17087)
        sCodeMap.put("SECOND_FACTOR_LIMIT_EXCEEDED", 17088)
        sCodeMap.put("UNSUPPORTED_FIRST_FACTOR", 17089)
        sCodeMap.put("EMAIL_CHANGE_NEEDS_VERIFICATION", 17090)
        sCodeMap.put("REQUIRES_SECOND_FACTOR_AUTH", 17078)
        sCodeMap.put("UNSUPPORTED_TENANT_OPERATION", 17073)
        sCodeMap.put("INVALID_HOSTING_LINK_DOMAIN", 17214)
        sCodeMap.put("REJECTED_CREDENTIAL", 17075)
        sCodeMap.put("INVALID_VERIFICATION_PROOF", 17049)
        sCodeMap.put("INVALID_APP_CREDENTIAL", 17028)
        sCodeMap.put("ALTERNATE_CLIENT_IDENTIFIER_REQUIRED", 18002)
        sCodeMap.put("UNSUPPORTED_PASSTHROUGH_OPERATION", 17095)
        sCodeMap.put("INTERNAL_SUCCESS_SIGN_OUT", 17091)
        sCodeMap.put("MISSING_PASSWORD", 17035)

        // Every value put above is non-null, so the !! cannot fail once containsKey has matched.
        if (sCodeMap.containsKey(errorCode)) {
            commonStatusCode = sCodeMap.get(errorCode)!!
        } else {
            commonStatusCode = 17499
        }

        // The test is on the resulting number, not on whether the key was found; no key in the
        // table maps to 17499, so both views agree.
        if (commonStatusCode == 17499) {
            if (message != null) {
                return Status(commonStatusCode, errorCode + ":" + message)
            } else {
                return Status(commonStatusCode, errorCode)
            }
        }

        // For a mapped code, the raw errorCode is dropped and the message passes through
        // unchanged, null included.
        return Status(commonStatusCode, message)
    }

    /**
     * Keeps the selected tab index and a two-page pager in remembered state, runs two effects that
     * tie them together, and hands both to the themed export scaffold with the caller's callbacks.
     */
    @JvmStatic
    @Composable
    fun ExportContent(
        state: ExportUiState,
        updateStartDate: (Long) -> Unit,
        updateEndDate: (Long) -> Unit,
        onBackClick: () -> Unit,
        openFileSaveDialog: () -> Unit,
    ) {
        val selectedTab = remember { mutableIntStateOf(0) }
        // The page count is fixed at two, so the selected tab index used with this pager has to
        // stay at 0 or 1.
        val pagerState = rememberPagerState { 2 }
        // Restarts each time the tab index changes, which cancels any run still in progress.
        LaunchedEffect(selectedTab.intValue) {
            ReportLoadCoroutine(pagerState as E.d_2, selectedTab as W.a0_2)(this)
        }
        // A new block object is built on every recomposition, but LaunchedEffect starts it only
        // when the current page or the scrolling flag changes.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress, block = ReportStatusCoroutine(pagerState, selectedTab, null) as suspend CoroutineScope.() -> Unit)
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


    /**
     * Shows one expense as a full-width card with the currency symbol, a space, then the amount,
     * followed by the category and the notes. The delete button calls onDeleteClick straight away,
     * with no confirmation step here.
     */
    @JvmStatic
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

    /**
     * Gets both view models from Hilt and collects their state. The flock flow starts from an
     * empty FlockDetailUiState until the flow emits. The delete callback given to the content
     * reads flockState.value at click time rather than the value captured during composition.
     */
    @JvmStatic
    @Composable
    fun FlockSettingsScreen(onBackClick: () -> Unit, flockId: String?) {
        val viewModel: FlockDetailViewModel = hiltViewModel()
        val flockState = viewModel.uiState.collectAsState(initial = FlockDetailUiState())
        val settingsViewModel: SettingsViewModel = hiltViewModel()
        val settingsState = settingsViewModel.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        val state = flockState.value
        // The collected value's type allows null; while it is null, nothing is drawn.
        if (state != null) {
            FlockSettingsContent(
                state,
                settingsState.value,
                onBackClick,
                flockId
            ) {
                // The scope belongs to this composition, so leaving the screen cancels the
                // launched work if it is still suspended. onBackClick runs only after deleteFlock
                // returns.
                scope.launch {
                    viewModel.deleteFlock(flockState.value)
                    onBackClick()
                }
            }
        }
    }

    /**
     * Holds three dialog flags and draws each dialog only while its flag is true. The scaffold
     * receives the flock-details and plan-expired flags so it can open them, along with the shared
     * tab and pager state.
     */
    @JvmStatic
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
            // usePlatformDefaultWidth = false lets the dialog content set its own width instead of
            // the platform's default dialog width.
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
            // Cancel only closes the dialog. Confirm runs the caller's delete first and then
            // closes it, so the dialog is still showing while deleteFlock runs.
            ConfirmationDialog(
                "Are you sure you want to delete this flock? This action is irreversible.",
                { showDeleteDialog.value = false },
                {
                    deleteFlock()
                    showDeleteDialog.value = false
                }
            )
        }

        // Starts on the first tab. The scaffold gets this holder so that tab clicks can write to
        // it.
        val selectedTab = remember { mutableIntStateOf(0) }
        // Same two-way tab and pager sync as the export screen. The page count must match the
        // tab count: Analyse and Reports join Timeline and Dashboard for the farm's owner.
        val pagerState = rememberPagerState { if (settingViewModelUiState.showExtraTabs) 4 else 2 }
        // Each tab change animates the pager to the same index.
        LaunchedEffect(selectedTab.intValue) {
            pagerState.animateScrollToPage(selectedTab.intValue)
        }
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            // The page is copied back only once scrolling has stopped. Writing it during a swipe
            // would restart the effect above and start an animation that fights the user's drag.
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

    /**
     * Shows a single message row when the list is empty, and otherwise one row per farm. Tapping a
     * row reports it as selected, and the trailing delete button reports it for deletion. The
     * delete icon is tinted primary only for the farm that equals farm by ==, so the highlight
     * depends on Farm's equals.
     */
    @Composable
    fun FarmList(
        farms: List<Farm>,
        farm: Farm?,
        onFarmSelected: (Farm) -> Unit,
        onFarmDeleted: (Farm) -> Unit,
    ) {
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
            if (farms.isEmpty()) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
                            .padding(16.dp)
                    ) {
                        Text(
                            text = "No Farm   yet. Create a new farm to get started!",
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontStyle = FontStyle.Italic,
                            )
                        )
                    }
                }
            } else {
                items(farms) { item ->
                    ListItem(
                        headlineContent = { Text(text = item.name) },
                        modifier = Modifier.clickable { onFarmSelected(item) },
                        trailingContent = {
                            IconButton(onClick = { onFarmDeleted(item) }) {
                                Icon(
                                    imageVector = Icons.Default.Delete,
                                    contentDescription = "Delete",
                                    tint = if (item == farm) MaterialTheme.colorScheme.primary else Color.Gray
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Shows one invitation's email in a card. The email is drawn in the primary colour only when
     * status is exactly "accepted", with case counted; the delete button always passes this same
     * invitation back.
     */
    @Composable
    @JvmStatic
    fun InvitationItem(farmInvitation: FarmInvitation, onDeleteClick: (FarmInvitation) -> Unit) {
        Card(
            modifier = Modifier.padding(top = 8.dp),
            elevation = CardDefaults.cardElevation(focusedElevation = 4.dp, hoveredElevation = 6.dp)
        ) {
            Column(modifier = Modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = farmInvitation.email,
                        color = if ((farmInvitation.status == "accepted")) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.weight(1f)
                    )
                    IconButton(onClick = { onDeleteClick(farmInvitation) }) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "Delete",
                            tint = Color.Red
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one InvitationItem per invite in list order; an empty list draws nothing.
     */
    @Composable
    fun InvitationList(invites: List<FarmInvitation>, onDeleteClick: (FarmInvitation) -> Unit) {
        LazyColumn(modifier = Modifier.padding(top = 8.dp)) {
            items(invites) { invite ->
                InvitationItem(invite, onDeleteClick)
            }
        }
    }

    // Puts the value into the upper 32 bits of a Long, leaving the lower 32 bits zero.
    fun packHighInt(value: Int): Long {
        // Int.toLong sign-extends, and the shift then pushes the sign bits out. For example, 1
        // gives 4294967296 and -1 gives -4294967296, which is 0xFFFFFFFF00000000.
        return (value.toLong() shl 32) or (0L and 0xffffffffL)
    }

    /**
     * Owns the screen's view model, which defaults to the Hilt one and can be supplied by the
     * caller, plus five dialog flags and the farm awaiting deletion. It turns view-model calls
     * into plain callbacks for FarmCreationContent, and then draws whichever dialogs are flagged.
     */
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

        // Arguments are positional: onSaveClicked becomes the content's onNextClicked, and
        // choosing a farm calls setActiveFarm on the view model right away.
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

        // A non-null farm both opens the delete dialog and says which farm it is for; dismissing
        // the dialog sets it back to null.
        if (farmToDelete.value != null) {
            Dialog(
                onDismissRequest = { farmToDelete.value = null },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // The content gets the holder itself rather than the farm, so it can read the farm
                // and reset the holder.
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
                // The create form gets this composition's scope, so work it launches is cancelled
                // if the screen leaves composition.
                CreateFarmDialogContent(scope, viewModel, context, uiState, showCreateFarmDialog)
            }
        }
    }

    /**
     * Takes no view model, only state and callbacks. It keeps a local selected farm and a snackbar
     * host, and passes them with everything else to the themed scaffold.
     */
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
        // Keyed on the message text, so the same text twice in a row is shown only once, and null
        // shows nothing. A new message cancels the effect still running, which also dismisses the
        // snackbar it was showing.
        LaunchedEffect(uiState.message) {
            uiState.message?.let { snackbarHostState.showSnackbar(it) }
        }
        // Any new uiState that isn't equal to the last one resets the local choice to the active
        // farm, which discards a selection not yet saved.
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

    /**
     * Composable to display the pending invitation list.
     */
    @Composable
    @JvmStatic
    fun PendingInvitationList(
        pendingInvites: List<FarmInvitation>,
        onAcceptInvitation: (FarmInvitation) -> Unit,
        onRejectInvitation: (FarmInvitation) -> Unit,
    ) {
        // Each row's buttons pass that row's invitation to the caller. The list changes only when
        // the caller passes a new list.
        LazyColumn {
            items(pendingInvites) { invitation ->
                ListItem(
                    headlineContent = { Text(text = invitation.email) },
                    trailingContent = {
                        Row {
                            IconButton(onClick = { onAcceptInvitation(invitation) }) {
                                Icon(imageVector = Icons.Default.Check, contentDescription = "Accept")
                            }
                            IconButton(onClick = { onRejectInvitation(invitation) }) {
                                Icon(imageVector = Icons.Default.Close, contentDescription = "Reject")
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Composable to display the list of team members.
     */
    @Composable
    @JvmStatic
    fun TeamMemberList(teamMembers: List<FarmInvitation>) {
        // One FarmInvitationRow per member, with 16 dp padding around the whole list.
        LazyColumn(contentPadding = PaddingValues(16.dp)) {
            items(teamMembers) { teamMember ->
                FarmInvitationRow(teamMember)
            }
        }
    }

    /**
     * Composable to display a single team member row.
     */
    @Composable
    fun FarmInvitationRow(teamMember: FarmInvitation) {
        // The headline reads "Invited" whatever the status. Only a status of exactly "accepted"
        // switches the icon to Person with the primary tint; any other status shows AccountBox in
        // gray.
        Card(
            modifier = Modifier.padding(top = 8.dp),
            elevation = CardDefaults.cardElevation(focusedElevation = 4.dp, hoveredElevation = 6.dp)
        ) {
            ListItem(
                headlineContent = {
                    Text(text = "Invited")
                },
                supportingContent = {
                    Text(
                        text = teamMember.email,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold,
                            color = Color.Gray
                        )
                    )
                },
                trailingContent = {
                    Icon(
                        imageVector = if ((teamMember.status == "accepted")) Icons.Default.Person else Icons.Default.AccountBox,
                        contentDescription = null,
                        tint = if ((teamMember.status == "accepted")) MaterialTheme.colorScheme.primary else Color.Gray
                    )
                },
                colors = ListItemDefaults.colors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    headlineColor = MaterialTheme.colorScheme.onSecondary,
                    supportingColor = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.8f)
                )
            )
        }
    }

    /**
     * Composable for a labeled value display (e.g., "Role: Admin").
     */
    @Composable
    @JvmStatic
    fun LabeledValue(modifier: Modifier, label: String?, value: String) {
        // A null label is shown as empty text. On each Text, the explicit color argument takes
        // precedence over the color in its style, so the label draws in primary and the value in
        // onSurface.
        Card(
            modifier = modifier,
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                Text(
                    text = label.orEmpty(),
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = value,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.Bold,
                        color = Color.Gray
                    ),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }

    /** The health records report's table (ReportScreenLambda kinds 4 and 5 restart it). */
    @Composable
    @JvmStatic
    fun LansaTixContent(headers: List<Any?>, rows: List<Any?>) = ReportTable(headers, rows, 2)

    // Waits until every pointer change is a fresh press while a secondary button is held.
    suspend fun AwaitPointerEventScope.awaitSecondaryButtonDown(): PointerInputChange {
        // Consumes no events and skips every event that doesn't match. It suspends until a match
        // arrives, or until the pointer-input coroutine is cancelled, and then returns the first
        // pointer's change.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
                return event.changes[0]
            }
        }
    }

    /**
     * The exception carries message as given, which may be null.
     */
    fun throwIfNull(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    // Sums paid and due amounts per day and returns one chart point per day, ordered by date.
    fun salesChartEntries(records: List<SaleRecord>): ArrayList<SalesChartEntry> {
        // Keys are year/MM/dd in the device's time zone. Records without a date are added under
        // the empty key, which sorts first and becomes an entry labelled "". Two records on one
        // day with due 5 + paid 10 and due 3 + paid 2 add up to a single total of 20.
        val totals = LinkedHashMap<String, Float>()
        for (record in records) {
            val instant = record.date?.toInstant()
            val key = if (instant == null) {
                ""
            } else {
                val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                "${time.year}/${twoDigits(time.monthValue)}/${twoDigits(time.dayOfMonth)}"
            }
            val previous = totals.getOrDefault(key, 0f)
            totals[key] = record.dueAmount + record.paidAmount + previous
        }
        // TreeMap orders the keys as strings, which follows calendar order only while every field
        // has a fixed width. This makes the LinkedHashMap's insertion order irrelevant.
        val sorted = TreeMap(totals)
        val entries = ArrayList<SalesChartEntry>(sorted.size)
        var x = 0f
        // x counts up 0, 1, 2, … in sorted order, so days with no sales leave no gap on the axis.
        // The label drops the year (year/03/07 becomes 03/07), and a key with no slash is kept
        // whole.
        for ((key, value) in sorted) {
            entries.add(SalesChartEntry(key.substringAfter("/", key), ChartPoint(x, value)))
            x += 1f
        }
        return entries
    }

    // Finds the SavedStateRegistryOwner set on this view or the nearest ancestor.
    fun getSavedStateOwner(view: View): SavedStateRegistryOwner? {
        // Checks the view first and then each parent that is itself a View, so the search ends at
        // the hierarchy's root. The nearest owner wins, and null is returned if no view on the
        // path has one.
        return generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
            .firstOrNull()
    }

    // Returns the instant 15 days before now.
    fun fifteenDaysAgo(): Instant {
        val instant = Instant.now()
        // 1296000 is 15 × 86400 seconds. The nanosecond part of now is kept, so only whole days
        // are taken off.
        return Instant.ofEpochSecond(instant.epochSecond - 1296000L, instant.nano.toLong())
    }

    fun provideValue(provider: ValueProvider, property: PropertyRef): Any? {
        // Calls the provider each time this runs and returns its result as is.
        return provider.invoke()
    }

    // Stores the SavedStateRegistryOwner on this view.
    fun setSavedStateOwner(view: View, savedStateOwner: SavedStateRegistryOwner?) {
        // Passing null clears the tag on this view, so getSavedStateOwner then looks on to the
        // ancestors.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
    }

    /**
     * Null or empty input gives Status(17499) with no message. Otherwise the text is split at the
     * first colon only, and both parts are trimmed. For example, "WEAK_PASSWORD : too short"
     * becomes Status(17026, "too short"), "A:b:c" keeps "b:c" as the message, and "WEAK_PASSWORD:"
     * passes an empty, non-null message.
     */
    fun parseStatus(statusCodePlusMessage: String?): Status {

        // Basic error-handling to check inputs
        if (TextUtils.isEmpty(statusCodePlusMessage)) {
            return Status(17499)
        }

        // If the statusCodePlusMessage is in the format "ErrorCode: MessageHere" AND the
        // ErrorCode is found as a key in sCodeMap, map the error code to a status code
        // and instantiate a new Status object with the status code and the message here

        val segments: MutableList<String?> = statusCodePlusMessage!!.split(":", limit = 2).toTypedArray().toMutableList()
        // Trimming every character up to and including the space strips control characters as well
        // as spaces, as String.trim does in Java.
        segments[0] = segments[0]!!.trim { it <= ' ' }
        if (segments.size > 1) {
            segments[1] = segments[1]!!.trim { it <= ' ' }
        }
        val segmentsList: MutableList<String?> = segments.toMutableList()
        if (segmentsList.size > 1) {
            return statusFromErrorCode(
                segmentsList[0]!!,
                segmentsList[1]!!
            )
        } else {
            return statusFromErrorCode(segmentsList[0]!!, null)
        }
    }

    /**
     * A full-width card whose body comes from HelpCardContent, built with the current context.
     */
    @Composable
    fun PlaceholderScreen() {
        val context = LocalContext.current
        Card(
            modifier = Modifier.fillMaxWidth(1f),
            elevation = CardDefaults.cardElevation(focusedElevation = 4.dp, hoveredElevation = 6.dp)
        ) {
            HelpCardContent(context)
        }
    }

    /**
     * With no data rows, nothing is drawn, not even the headers. The grid has one more row than
     * data, so row 0 shows headers[column] and row r shows data[r - 1][column]. Every data row
     * therefore needs at least headers.size entries.
     */
    @Composable
    fun DataTable(headers: List<String>, data: List<List<String>>) {
        if (data.isEmpty()) return

        DataGrid(
            Modifier.fillMaxSize().padding(10.dp),
            data.size + 1,
            headers.size,
            0,
            if (data.size <= 1) 0 else 1,
            320,
            0f,
            null,
            null,
        ) { row, column ->
            Text(text = if (row == 0) headers[column] else data[row - 1][column])
        }
    }

    /**
     * The team manager screen (TeamManagerScreens.kt) with its view model given, as
     * ScreenContentInvoker kind 16 restarts it.
     */
    @JvmStatic
    fun SettingsScreen(viewModel: TeamManagerViewModel, goBackScreen: () -> Unit, composer: Composer, changed: Int) {
        runComposable(composer) { TeamManagerScreen(viewModel, goBackScreen) }
    }
}
