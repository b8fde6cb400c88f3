package com.prirarix.app.ui.flocks.details.report.health

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.healthreport.HealthRecordsReportViewModel
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfActions

/**
 * The health records report (app.healthreport.ReportScreenContent, kind 0: date range, table and
 * Excel export) with the PDF buttons.
 */
@Composable
fun ReportScreenContent(
    viewModel: HealthRecordsReportViewModel,
    screenTitle: String,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as HealthRecordsReportActivity
    ReportWithPdfActions(showPdfActivityLauncher, sharePdfActivityLauncher) {
        app.healthreport.ReportScreenContent(activity, 0).invoke(currentComposer, 0)
    }
}
