package com.prirarix.app.ui.flocks.details.report.weight

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.lansatix.DateFilterUpdater
import app.lansatix.LansaTixViewModel
import app.report.egg.ExportSheetHandler
import app.report.egg.ReportFileExporter
import com.prirarix.app.ui.flocks.details.report.ReportScreen

/**
 * The weight report with its date range and Excel export, and the PDF buttons.
 */
@Composable
fun LansaTixContent(
    viewModel: LansaTixViewModel,
    screenTitle: String,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val state = viewModel.uiState.collectAsState()
    val exportExcel = remember(activity, state) { ReportFileExporter(ExportSheetHandler(activity, 3), state as runtime.MutableState, 3) }
    val report = state.value
    @Suppress("UNCHECKED_CAST")
    ReportScreen(
        title = screenTitle,
        startDate = report.startDate,
        endDate = report.endDate,
        onStartDateChange = remember(viewModel) { DateFilterUpdater(viewModel, 0) },
        onEndDateChange = remember(viewModel) { DateFilterUpdater(viewModel, 1) },
        sheets = linkedMapOf(
            "Flock" to listOf(report.flockHeaders) + report.flockData as List<List<Any?>>,
            "Weight" to listOf(report.weightHeaders) + report.weightData as List<List<Any?>>,
        ),
        onBackPress = onBackPress,
        onExportExcel = { exportExcel.invoke() },
        showPdfActivityLauncher = showPdfActivityLauncher,
        sharePdfActivityLauncher = sharePdfActivityLauncher,
    )
}
