/*
 * Shows health records through the shared report screen content with a fixed title, and lets the
 * user view or share them as a PDF. The view and share buttons each generate the file from the
 * activity-scoped model. They refuse it when the model's failure text is non-empty or no file came
 * back, and otherwise open or share it. A picked document URI is handed, with this activity, to a
 * save coroutine on the IO dispatcher.
 */
package com.prirarix.app.ui.flocks.details.report.health

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import app.healthreport.SaveReportCoroutine
import app.healthreport.HealthRecordsReportViewModel
import com.prirarix.app.ui.flocks.details.report.alertAlert
import com.prirarix.app.ui.flocks.details.report.errorFrom
import com.prirarix.app.ui.flocks.details.report.openPdfWithIntent
import com.prirarix.app.ui.flocks.details.report.shareFileWithChooser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HealthRecordsReportActivity : BaseInjectActivity() {
    /** The sheets of the export that waits for the user to pick its document. */
    @JvmField
    val entries = LinkedHashMap<String, List<List<String>>>()
    /** Writes entries into the document that the user picked; nothing when the user backs out. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A RESULT_OK reply whose intent carries no data URI is ignored as well.
        if (result.resultCode == RESULT_OK && uri != null) {
            // Dispatchers.IO moves the save off the main thread; lifecycleScope cancels it once
            // the activity is destroyed.
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(Dispatchers.IO, block = SaveReportCoroutine(this, uri, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            val reportViewModel: HealthRecordsReportViewModel = hiltViewModel()
            ReportScreenContent(
                viewModel = reportViewModel,
                screenTitle = "Health Records",
                onBackPress = {
                    finish()
                },
                showPdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        errorFrom(reportViewModel.failureLiveData)
                        // The failure text itself is not shown; the user sees this fixed message
                        // both for a null file and for a non-empty failure.
                        alertAlert("Failed to generate report")
                        // Returns from this lambda only; below, pdfFile is smart-cast to non-null
                        // since neither check held.
                        return@ReportScreenContent
                    }
                    pdfFile.openPdfWithIntent(this@HealthRecordsReportActivity)
                },
                sharePdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        errorFrom(reportViewModel.failureLiveData)
                        alertAlert("Failed to generate report")
                        return@ReportScreenContent
                    }

                    pdfFile.shareFileWithChooser(context = this)
                },
            )
        }
    }
}
