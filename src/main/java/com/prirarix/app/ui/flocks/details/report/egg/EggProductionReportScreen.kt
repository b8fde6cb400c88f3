/*
 * Puts the egg production report body inside the PDF button layout. The body gets a finisher for
 * back and an export handler for the Excel save. Both are built on the hosting activity and
 * remembered per activity, so recompositions reuse them.
 */
package com.prirarix.app.ui.flocks.details.report.egg

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.healthrecord.ui.ActivityFinisher
import app.report.egg.EggProductionReportViewModel
import app.report.egg.ExportSheetHandler
import app.ui.screens.ScreenContent
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfButtons

/**
 * The egg production report's screen (EggProductionReportActivity): the first commit's
 * ScreenContent.expenseExportScreen, its back finishing the activity (ActivityFinisher kind 25) and
 * its Excel export asking for the document (ExportSheetHandler kind 0), above the PDF buttons. The
 * body takes the same view model through hiltViewModel().
 */
@Composable
fun EggProductionReportScreen(
    viewModel: EggProductionReportViewModel,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    // The cast throws ClassCastException if the screen is hosted by anything other than a
    // ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    val finish = remember(activity) { ActivityFinisher(activity, 25) }
    val openFileSaveDialog = remember(activity) { ExportSheetHandler(activity, 0) }
    ReportWithPdfButtons(showPdfActivityLauncher, sharePdfActivityLauncher) {
        // Back reaches the remembered finisher through a lambda, and the Excel save reaches the
        // remembered export handler.
        ScreenContent.expenseExportScreen({ finish() }, openFileSaveDialog)
    }
}
