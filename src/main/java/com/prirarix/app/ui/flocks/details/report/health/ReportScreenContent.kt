package com.prirarix.app.ui.flocks.details.report.health

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.healthreport.DateFilterSetter
import app.healthreport.HealthRecordsReportViewModel
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import com.prirarix.app.ui.flocks.details.report.ReportScreen

/**
 * The health records report with its date range and Excel export, and the PDF buttons.
 */
@Composable
fun ReportScreenContent(
    viewModel: HealthRecordsReportViewModel,
    screenTitle: String,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val state = viewModel.reportFlow.collectAsState()
    val exportExcel = remember(activity, state) { ReportFileExporter(ExportSheetHandler(activity, 2), state as runtime.MutableState, 2) }
    val report = state.value
    @Suppress("UNCHECKED_CAST")
    ReportScreen(
        title = screenTitle,
        startDate = report.startDate,
        endDate = report.endDate,
        onStartDateChange = remember(viewModel) { DateFilterSetter(0, viewModel) },
        onEndDateChange = remember(viewModel) { DateFilterSetter(1, viewModel) },
        sheets = linkedMapOf(
            "Flock" to listOf(report.flockHeaders) + report.flockData as List<List<Any?>>,
            "Health" to listOf(report.healthHeaders) + report.healthData as List<List<Any?>>,
        ),
        onBackPress = onBackPress,
        onExportExcel = { exportExcel.invoke() },
        showPdfActivityLauncher = showPdfActivityLauncher,
        sharePdfActivityLauncher = sharePdfActivityLauncher,
    )
}
