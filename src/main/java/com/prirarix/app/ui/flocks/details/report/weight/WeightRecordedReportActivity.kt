/*
 * Shows the weight report through LansaTixContent and lets the user open or share it as a
 * generated PDF. Each button builds the file from the activity-scoped LansaTixViewModel, alerts
 * and stops when the failure text is non-empty or no file came back, and otherwise hands the file
 * on. A picked document URI goes, with this activity, to LansaTixExportCoroutine on the IO
 * dispatcher.
 */
package com.prirarix.app.ui.flocks.details.report.weight

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import app.lansatix.LansaTixExportCoroutine
import app.lansatix.LansaTixViewModel
import com.prirarix.app.ui.flocks.details.report.alertAlert
import com.prirarix.app.ui.flocks.details.report.errorFrom
import com.prirarix.app.ui.flocks.details.report.openPdfWithIntent
import com.prirarix.app.ui.flocks.details.report.shareFileWithChooser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WeightRecordedReportActivity : BaseInjectActivity() {
    /** The sheets of the export that waits for the user to pick its document. */
    @JvmField
    val entries = LinkedHashMap<String, List<List<String>>>()

    /** Writes entries into the document that the user picked; nothing when the user backs out. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // Also skips a RESULT_OK reply without a data URI.
        if (result.resultCode == RESULT_OK && uri != null) {
            // lifecycleScope ties the export to this activity's lifetime, and Dispatchers.IO keeps
            // it off the main thread.
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(Dispatchers.IO, block = LansaTixExportCoroutine(this, uri, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            // Scoped to this activity, so the show and share lambdas use one model that survives
            // configuration changes.
            val reportViewModel: LansaTixViewModel = hiltViewModel()
            LansaTixContent(
                viewModel = reportViewModel,
                screenTitle = "Weight Report",
                onBackPress = { finish() },
                showPdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        errorFrom(reportViewModel.failureLiveData)
                        // The show path alerts with a fixed message, whatever the failure text
                        // says.
                        alertAlert("Failed to generate report")
                        return@LansaTixContent
                    }
                    pdfFile.openPdfWithIntent(context = this)
                },
                sharePdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        // Unlike the show path, sharing alerts with the failure text itself rather
                        // than a fixed message.
                        alertAlert(errorFrom(reportViewModel.failureLiveData))
                        // Returns from this lambda only; after the if, pdfFile is smart-cast to
                        // non-null.
                        return@LansaTixContent
                    }

                    pdfFile.shareFileWithChooser(context = this)
                },
            )
        }
    }
}
