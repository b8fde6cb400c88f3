package com.prirarix.app.ui.flocks.details.report.finance

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.finance.FinanceReportViewModel
import app.preferences.TopBarWithBack
import app.report.egg.ExportSheetHandler
import com.prirarix.app.ui.flocks.details.report.ReportWithPdfActions

/**
 * The finance report with its date range and Excel export, and the PDF buttons.
 */
@Composable
fun FinanceReportScreen(
    viewModel: FinanceReportViewModel,
    onBackPress: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val exportSheets = remember(activity) { ExportSheetHandler(activity, 1) }
    ReportWithPdfActions(showPdfActivityLauncher, sharePdfActivityLauncher) {
        TopBarWithBack(onBackPress, exportSheets)
    }
}
