package com.prirarix.app.ui.flocks.details.report.egg

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.report.egg.EggProductionReportViewModel
import app.report.egg.ExportSheetHandler
import app.ui.screens.ScreenContent
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfActions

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
    val exportSheets = remember(activity) { ExportSheetHandler(activity, 0) }
    ReportWithPdfActions(showPdfActivityLauncher, sharePdfActivityLauncher) {
        ScreenContent.expenseExportScreen(onBackPress, exportSheets)
    }
}
