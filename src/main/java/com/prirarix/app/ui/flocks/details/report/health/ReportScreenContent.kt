/*
 * Shows the health records report inside the PDF button layout. The report body is built from
 * app.healthreport.ReportScreenContent with kind 0 on the hosting activity. It is remembered per
 * activity, so recomposition reuses one body instead of making a new one on each pass.
 */
package com.prirarix.app.ui.flocks.details.report.health

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.healthreport.HealthRecordsReportViewModel
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfButtons

/**
 * The health records report's screen (HealthRecordsReportActivity): the first commit's screen body
 * app.healthreport.ReportScreenContent kind 0 (back finishing the activity, the Excel export through
 * ExportSheetHandler kind 2, ScreenComposables.FileSaveScreen), above the PDF buttons. The body takes
 * the same view model through hiltViewModel().
 */
@Composable
fun ReportScreenContent(
    viewModel: HealthRecordsReportViewModel,
    screenTitle: String,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    // Throws ClassCastException if the host is not a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val body = remember(activity) { app.healthreport.ReportScreenContent(activity, 0) }
    ReportWithPdfButtons(showPdfActivityLauncher, sharePdfActivityLauncher) {
        // The remembered body draws itself with the composer of this composition.
        body.invoke(currentComposer, 0)
    }
}
