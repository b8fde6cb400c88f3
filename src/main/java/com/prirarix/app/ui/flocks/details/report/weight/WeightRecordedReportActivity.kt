package com.prirarix.app.ui.flocks.details.report.weight

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.U_2
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.apache.poi.hssf.model.b_2

/**
 * Shows the weight report titled "Weight Report", with PDF open and share actions.
 */
@AndroidEntryPoint
class WeightRecordedReportActivity : ComponentActivity() {
    private val dataMap = LinkedHashMap<Any, Any>()

    private val resultLauncher = registerForActivityResult(U_2(3), b_2(this, 22))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            val reportViewModel: WeightRecordedReportViewModel = hiltViewModel()
            LansaTixContent(
                viewModel = reportViewModel,
                screenTitle = "Weight Report",
                onBackPress = { finish() },
                showPdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        // A PDF is used only when no failure text is present and a file was
                        // produced; otherwise the user gets an alert instead.
                        errorFrom(reportViewModel.failureLiveData)
                        alertAlert("Failed to generate report")
                        return@LansaTixContent
                    }
                    pdfFile.openPdfWithIntent(context = this)
                },
                sharePdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        // On share failure the alert shows the failure text itself rather than a
                        // fixed message.
                        errorFrom(reportViewModel.failureLiveData).alertAlert()
                        return@LansaTixContent
                    }

                    pdfFile.shareFileWithChooser(context = this)
                },
            )
        }
    }
}
