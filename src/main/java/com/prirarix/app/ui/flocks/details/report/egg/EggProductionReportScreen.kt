package com.prirarix.app.ui.flocks.details.report.egg

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.report.egg.EggProductionReportViewModel
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import com.prirarix.app.ui.flocks.details.report.ReportScreen

/**
 * The egg production report with its date range and Excel export, and the PDF buttons.
 */
@Composable
fun EggProductionReportScreen(
    viewModel: EggProductionReportViewModel,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val state = viewModel.dataState.collectAsState()
    val exportExcel = remember(activity, state) { ReportFileExporter(ExportSheetHandler(activity, 0), state as runtime.MutableState, 0) }
    val report = state.value
    @Suppress("UNCHECKED_CAST")
    ReportScreen(
        title = "Egg Production Report",
        startDate = report.startDate,
        endDate = report.endDate,
        onStartDateChange = { viewModel.onStartDateChange(it.toEpochMilli()) },
        onEndDateChange = { viewModel.onEndDateChange(it.toEpochMilli()) },
        sheets = linkedMapOf(
            "Flock" to listOf(report.flockHeaders) + report.flockData as List<List<Any?>>,
            "Production" to listOf(report.productionHeaders) + report.productionData as List<List<Any?>>,
        ),
        onBackPress = onBackPress,
        onExportExcel = { exportExcel.invoke() },
        showPdfActivityLauncher = showPdfActivityLauncher,
        sharePdfActivityLauncher = sharePdfActivityLauncher,
    )
}
