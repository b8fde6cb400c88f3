/*
 * Builds the finance report from FinanceReportViewModel. The screen turns the view model into
 * plain values and callbacks, and FinanceReportBody draws them inside the PDF button layout, with
 * a two-page pager and a selected-tab index that two effects keep in step. Date changes go to the
 * view model, whose next state comes back through collectAsState and recomposes the body.
 */
package com.prirarix.app.ui.flocks.details.report.finance

import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.finance.FinanceReportUiState
import app.finance.FinanceReportViewModel
import app.finance.RefreshCoroutine
import app.healthrecord.ui.ActivityFinisher
import app.sales.SaleListContent
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfButtons
import kotlinx.coroutines.CoroutineScope
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import app.ui.composables.CountRefreshCoroutine
import java.time.Instant

/**
 * The finance report of [viewModel]'s state: FinanceReportBody with its dates, Excel export
 * (ExportSheetHandler kind 1), back finishing the activity (ActivityFinisher kind 26) and PDF buttons.
 */
@Composable
fun FinanceReportScreen(
    viewModel: FinanceReportViewModel,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    // The activity hosts the finisher and the export handler; the cast fails with
    // ClassCastException outside a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val state = viewModel.uiState.collectAsState()
    // Keyed on the activity and the collected state object, so recomposition reuses the same
    // exporter.
    val exportExcel = remember(activity, state) { ReportFileExporter(ExportSheetHandler(activity, 1), state as runtime.MutableState, 1) }
    val finish = remember(activity) { ActivityFinisher(activity, 26) }
    // Reading state.value here subscribes the screen, so each new report recomposes the body with
    // it.
    FinanceReportBody(
        state.value, viewModel::setStartDate, viewModel::setEndDate, { finish() }, { exportExcel.invoke() },
        showPdfActivityLauncher, sharePdfActivityLauncher,
    )
}

/**
 * The finance report of [report]: the tabs and the pager kept in step (CountRefreshCoroutine scrolls
 * the pager to the selected tab, the report's own app.finance.RefreshCoroutine selects the page that
 * the pager stopped on), and the compiled-form scaffold app.sales.SaleListContent mode 4: the top bar
 * (app.ui.screen.ScreenContentLambda kind 14, back through [onBackPress]), the body,
 * app.healthrecord.ui.ComposeScreenLambda kind 7 (the start and end dates, the income and expense pie
 * chart, the Expenses and Sales tabs over their tables), and Export Excel at the bottom
 * ([onExportExcel], ScreenContentLambda kind 15); the PDF buttons below it.
 */
@Composable
fun FinanceReportBody(
    report: FinanceReportUiState,
    onStartDateChange: (Instant) -> Unit,
    onEndDateChange: (Instant) -> Unit,
    onBackPress: () -> Unit,
    onExportExcel: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    // Two pages, one for each tab of the body.
    val pagerState = rememberPagerState { 2 }
    // Page 0 is selected first, and the index is kept across recompositions.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Keyed on the selected index, so each tab change restarts the effect and cancels a scroll
    // still running from the previous change.
    LaunchedEffect(selectedTab.intValue, block = CountRefreshCoroutine(pagerState as E.d_2, selectedTab as W.a0_2, null))
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress, block = RefreshCoroutine(pagerState, selectedTab, null) as suspend CoroutineScope.() -> Unit)
    ReportWithPdfButtons(showPdfActivityLauncher, sharePdfActivityLauncher) {
        // The date callbacks are cast to untyped functions because the body takes them that way;
        // the casts are unchecked, so a mismatch would only surface when a date is picked.
        @Suppress("UNCHECKED_CAST")
        SaleListContent(
            onBackPress, onExportExcel, report, pagerState, onStartDateChange as (Any?) -> Any?,
            onEndDateChange as (Any?) -> Any?, selectedTab as W.a0_2, FINANCE_REPORT,
        ).invoke(currentComposer, 0)
    }
}

/** SaleListContent's mode of the finance report (it reads the report first, then the pager). */
private const val FINANCE_REPORT = 4
