package com.prirarix.app.ui.flocks.details.report.finance

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.finance.FinanceReportUiState
import app.finance.FinanceReportViewModel
import app.healthrecord.ui.ComposeScreenLambda
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import app.ui.composables.CountRefreshCoroutine
import app.ui.screen.ScreenContentLambda
import java.time.Instant

/** The finance report of [viewModel]'s state: FinanceReportBody with its dates, Excel export and PDF buttons. */
@Composable
fun FinanceReportScreen(
    viewModel: FinanceReportViewModel,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val state = viewModel.uiState.collectAsState()
    val exportExcel = remember(activity, state) { ReportFileExporter(ExportSheetHandler(activity, 1), state as runtime.MutableState, 1) }
    FinanceReportBody(
        state.value, viewModel::setStartDate, viewModel::setEndDate, onBackPress, { exportExcel.invoke() },
        showPdfActivityLauncher, sharePdfActivityLauncher,
    )
}

/**
 * The finance report of [report]: the top bar (app.ui.screen.ScreenContentLambda kind 14, back
 * through [onBackPress]), the body, app.healthrecord.ui.ComposeScreenLambda kind 7 (the start and end
 * dates, the income and expense pie chart, the Expenses and Sales tabs over their tables), and the
 * bottom bar: Export Excel ([onExportExcel], ScreenContentLambda kind 15) and the PDF buttons.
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
    val pagerState = rememberPagerState { 2 }
    val selectedTab = remember { mutableIntStateOf(0) }
    // The tabs set selectedTab; the pager follows it.
    LaunchedEffect(selectedTab.intValue, block = CountRefreshCoroutine(pagerState as E.d_2, selectedTab as W.a0_2, null))
    Scaffold(
        topBar = { ScreenContentLambda(onBackPress, 14)() },
        bottomBar = {
            Column {
                ScreenContentLambda(onExportExcel, 15)()
                // Written: the first commit's report bodies hold no PDF buttons, while
                // FinanceReportActivity hands this screen its PDF open and share.
                Row {
                    TextButton(onClick = showPdfActivityLauncher) { Text("Open PDF") }
                    TextButton(onClick = sharePdfActivityLauncher) { Text("Share PDF") }
                }
            }
        },
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        ComposeScreenLambda(report, pagerState, onStartDateChange as (Any?) -> Unit, onEndDateChange as (Any?) -> Unit, selectedTab, 7)
            .invoke(padding, currentComposer, 0)
    }
}
