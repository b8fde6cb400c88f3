package com.prirarix.app.ui.flocks.details.report.weight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.lansatix.LansaTixViewModel
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfActions

/**
 * The weight report (app.healthreport.ReportScreenContent, kind 1: date range, table and Excel
 * export) with the PDF buttons.
 */
@Composable
fun LansaTixContent(
    viewModel: LansaTixViewModel,
    screenTitle: String,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as WeightRecordedReportActivity
    ReportWithPdfActions(showPdfActivityLauncher, sharePdfActivityLauncher) {
        app.healthreport.ReportScreenContent(activity, 1).invoke(currentComposer, 0)
    }
}
