package com.prirarix.app.ui.flocks.details.report.health

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.U_2
import androidx.hilt.navigation.compose.hiltViewModel
import app.healthreport.ReportScreenContent
import dagger.hilt.android.AndroidEntryPoint
import org.apache.poi.hssf.model.b_2

/**
 * Shows the health records report using the shared report screen titled "Health Records", with PDF
 * open and share actions.
 */
@AndroidEntryPoint
class HealthRecordsReportActivity : ComponentActivity() {
    private val dataMap = LinkedHashMap<Any, Any>()
    private val resultLauncher = registerForActivityResult(U_2(3), b_2(this, 20))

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
                        // A PDF is used only when no failure text is present and a file was
                        // produced; otherwise the user gets an alert instead.
                        errorFrom(reportViewModel.failureLiveData)
                        alertAlert("Failed to generate report")
                        // Returns from the click handler only, leaving the screen in place after
                        // the alert.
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
