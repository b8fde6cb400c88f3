/*
 * Adapts the egg production report's callbacks to the shared sale-list content. The two date
 * callbacks are wrapped so that the Instant the date fields emit reaches the caller as epoch
 * milliseconds. Every other argument passes straight through, together with the report mode. Each
 * wrapper is remembered against its callback, so recomposition reuses it until the caller supplies
 * a new function.
 */
package app.export

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.report.egg.EggProductionReportUiState
import app.sales.SaleListContent
import java.time.Instant

/**
 * The state that FarmScreens.ExportContent shows: the egg production report (its callers pass
 * EggProductionReportViewModel's dataState; DeferredScreenComposable kind 6 casts it so).
 */
typealias ExportUiState = EggProductionReportUiState

/**
 * The egg production report's scaffold (FarmScreens.ExportContent): the compiled-form
 * app.sales.SaleListContent in mode 3, which lays out the top bar "Egg Production Report"
 * with the back arrow ([onBackClick]; ScreenContentLambda kind 11), Export Excel at the bottom
 * ([openFileSaveDialog]; kind 12) and the body (ComposeScreenLambda kind 6): the start and end date fields, the tabs ([selectedTab])
 * and the pager ([pagerState]) with the production table of [state]. The date fields hand the
 * picked day over as an Instant; [updateStartDate] and [updateEndDate] take it in epoch
 * milliseconds, as the report's view model does.
 */
@Composable
fun ExportScreenScaffold(
    onBackClick: () -> Unit,
    openFileSaveDialog: () -> Unit,
    pagerState: PagerState,
    state: ExportUiState,
    updateStartDate: (Long) -> Unit,
    updateEndDate: (Long) -> Unit,
    selectedTab: MutableIntState,
) {
    // The argument must be an Instant, or the cast throws ClassCastException. For example, an
    // Instant one day after the epoch is handed on as 86400000.
    val onStartDateChange = remember(updateStartDate) { { date: Any? -> updateStartDate((date as Instant).toEpochMilli()) } }
    // Same conversion for the end date, keyed on updateEndDate so that a new callback replaces the
    // wrapper.
    val onEndDateChange = remember(updateEndDate) { { date: Any? -> updateEndDate((date as Instant).toEpochMilli()) } }
    // The returned composable runs at once with the current composer and a changed value of zero,
    // so it composes as part of this function.
    SaleListContent(
        onBackClick,
        openFileSaveDialog,
        pagerState,
        state,
        onStartDateChange,
        onEndDateChange,
        selectedTab as W.a0_2,
        EGG_PRODUCTION_REPORT,
    ).invoke(currentComposer, 0)
}

/** SaleListContent's mode of the egg production report. */
private const val EGG_PRODUCTION_REPORT = 3
