package com.prirarix.app.ui.flocks.details.report.finance

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.chart.model.PieChartConfig
import app.chart.model.PieChartData
import app.chart.model.PieSlice
import app.finance.FinanceReportUiState
import app.finance.FinanceReportViewModel
import app.healthrecord.ui.ChartContentLambda
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import com.prirarix.app.ui.flocks.details.report.ReportScreen
import java.time.Instant

/**
 * The finance report with its date range, its income and expense chart, the Excel export and the
 * PDF buttons.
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
    FinanceReportBody(
        state.value, viewModel::setStartDate, viewModel::setEndDate, onBackPress, { exportExcel.invoke() },
        showPdfActivityLauncher, sharePdfActivityLauncher,
    )
}

/**
 * The finance report for a given state: the date range, the chart and the tables, the Excel export
 * ([onExportExcel]) and the PDF buttons.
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
    ReportScreen(
        title = "Finance Report",
        startDate = report.startDate,
        endDate = report.endDate,
        onStartDateChange = onStartDateChange,
        onEndDateChange = onEndDateChange,
        sheets = linkedMapOf(
            "Flock" to listOf(report.flockHeaders) + report.flockData,
            "Expense" to listOf(report.expenseHeaders) + report.expenseData,
            "Sales" to listOf(report.salesHeaders) + report.salesData,
            "Total" to listOf(listOf("Income", "Expense"), listOf(report.totalIncome, report.totalExpense)),
        ),
        onBackPress = onBackPress,
        onExportExcel = onExportExcel,
        showPdfActivityLauncher = showPdfActivityLauncher,
        sharePdfActivityLauncher = sharePdfActivityLauncher,
    ) {
        // The income and expense chart of the compiled-form report body (ComposeScreenLambda
        // kind 7), once there is some income or expense: ChartContentLambda kind 15, the pie chart.
        AnimatedVisibility(report.totalIncome > 0f || report.totalExpense > 0f) {
            val chart = remember(report.totalIncome, report.totalExpense) {
                val income = PieSlice("Income", report.totalIncome, Color(0xFF306844))
                val expense = PieSlice("Expense", report.totalExpense, Color(0xFFF53844))
                ChartContentLambda(PieChartData(listOf(income, expense)), PieChartConfig(), 15)
            }
            chart.invoke(this, currentComposer, 0)
        }
    }
}
