/*
 * Shows the weight report inside the PDF button layout, using the same body class as the health
 * report but with kind 1. The body is built on the hosting activity and remembered per activity,
 * so each recomposition draws the same instance.
 */
package com.prirarix.app.ui.flocks.details.report.weight

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.healthreport.ReportScreenContent
import app.lansatix.LansaTixViewModel
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfButtons

/**
 * The weight report's screen (WeightRecordedReportActivity): the first commit's screen body
 * app.healthreport.ReportScreenContent kind 1 (back finishing the activity, the Excel export through
 * ExportSheetHandler kind 3, RecordScreens.ExportScreen), above the PDF buttons. The body takes the
 * same view model through hiltViewModel().
 */
@Composable
fun LansaTixContent(
    viewModel: LansaTixViewModel,
    screenTitle: String,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    // The cast throws ClassCastException outside a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val body = remember(activity) { ReportScreenContent(activity, 1) }
    ReportWithPdfButtons(showPdfActivityLauncher, sharePdfActivityLauncher) {
        // The body is drawn with the composer of this composition, above the PDF buttons.
        body.invoke(currentComposer, 0)
    }
}
