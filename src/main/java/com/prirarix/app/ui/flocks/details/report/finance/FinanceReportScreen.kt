package com.prirarix.app.ui.flocks.details.report.finance

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.finance.FinanceReportViewModel
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import com.prirarix.app.ui.flocks.details.report.ReportScreen

/**
 * The finance report with its date range and Excel export, and the PDF buttons.
 */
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
    val report = state.value
    ReportScreen(
        title = "Finance Report",
        startDate = report.startDate,
        endDate = report.endDate,
        onStartDateChange = viewModel::setStartDate,
        onEndDateChange = viewModel::setEndDate,
        sheets = linkedMapOf(
            "Flock" to listOf(report.flockHeaders) + report.flockData,
            "Expense" to listOf(report.expenseHeaders) + report.expenseData,
            "Sales" to listOf(report.salesHeaders) + report.salesData,
            "Total" to listOf(listOf("Income", "Expense"), listOf(report.totalIncome, report.totalExpense)),
        ),
        onBackPress = onBackPress,
        onExportExcel = { exportExcel.invoke() },
        showPdfActivityLauncher = showPdfActivityLauncher,
        sharePdfActivityLauncher = sharePdfActivityLauncher,
    )
}
