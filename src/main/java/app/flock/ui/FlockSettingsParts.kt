/*
 * Two composables for the flock settings screen that hand their arguments to prebuilt composable
 * function objects. FlockSettingsScaffold builds a SaleFormContent from all nine arguments and
 * invokes it with the current composer, so the dialog flags, tab index and pager state it receives
 * are read and written there. FlockDetailsDialogContent builds a RecordsScreenContent whose
 * callback sets showFlockDialog to false. Both composables share that same MutableState, so
 * closing the dialog from a record card updates the scaffold's flag.
 */
package app.flock.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.farm.screens.SettingScreenUiState
import app.sale.action.SaleFormContent
import app.ui.composables2.RecordsScreenContent

/*
 * The parts of FarmScreens.FlockSettingsContent (the flock's settings and details screen) that
 * stand in compiled form under other names.
 */

/**
 * The screen's scaffold: app.sale.action.SaleFormContent's flock detail screen (index 2), with
 * the top bar (back through [onBackClick], the flock's name), the bottom bar that opens the plan
 * expired dialog or the flock dialog ([showPlanExpiredDialog], [showFlockDialog]), and the body
 * (ComposeScreenLambda kind 5): the flock's header, tabs ([selectedTab]) and pager ([pagerState])
 * for the flock [flockId].
 */
@Composable
fun FlockSettingsScaffold(
    onBackClick: () -> Unit,
    context: Context,
    state: FlockDetailUiState?,
    settingViewModelUiState: SettingScreenUiState,
    showPlanExpiredDialog: MutableState<Boolean>,
    showFlockDialog: MutableState<Boolean>,
    pagerState: PagerState,
    selectedTab: MutableIntState,
    flockId: String?,
) {
    // SaleFormContent takes these arguments by position, so their order must stay as it is; the
    // trailing 0 passes no change information for them.
    SaleFormContent(
        onBackClick,
        context,
        state,
        settingViewModelUiState,
        showPlanExpiredDialog,
        showFlockDialog,
        pagerState,
        selectedTab,
        flockId,
    ).invoke(currentComposer, 0)
}

/**
 * The flock dialog's content, which the Record button opens: the record cards of the flock of
 * [state] (RecordsScreenContent's grid, case 8), each of which closes the dialog ([showFlockDialog])
 * as it opens its record screen. No flock, no content.
 */
@Composable
fun FlockDetailsDialogContent(state: FlockDetailUiState?, showFlockDialog: MutableState<Boolean>) {
    if (state == null) return
    // A null flockIdHex becomes an empty string, and the records grid is given empty padding.
    RecordsScreenContent(8, LocalContext.current, state.flockIdHex ?: "", { showFlockDialog.value = false })
        .invoke(PaddingValues(), currentComposer, 0)
}
