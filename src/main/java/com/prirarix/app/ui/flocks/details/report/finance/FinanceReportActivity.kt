package com.prirarix.app.ui.flocks.details.report.finance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.U_2
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.apache.poi.hssf.model.b_2

/**
 * Shows the finance report and lets the user open or share it as a PDF.
 */
@AndroidEntryPoint
class FinanceReportActivity : ComponentActivity() {

    private val dataMap = LinkedHashMap<Any, Any>()

    private val resultLauncher = registerForActivityResult(U_2(3), b_2(this, 19))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            val reportViewModel: FinanceReportViewModel = hiltViewModel()
            FinanceReportScreen(
                viewModel = reportViewModel,
                onBackPress = {
                    finish()
                },
                showPdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        // A PDF is used only when no failure text is present and a file was
                        // produced; otherwise the user gets an alert instead.
                        errorFrom(reportViewModel.failureLiveData)
                        alertAlert("Failed create report")
                        // Returns from the click handler only, leaving the screen in place after
                        // the alert.
                        return@FinanceReportScreen
                    }
                    pdfFile.openPdfWithIntent(this@FinanceReportActivity)
                },
                sharePdfActivityLauncher = {
                    val pdfFile = reportViewModel.generatePdf()
                    if (errorFrom(reportViewModel.failureLiveData).isNotEmpty() || pdfFile == null) {
                        errorFrom(reportViewModel.failureLiveData)
                        alertAlert("Failed create report")
                        return@FinanceReportScreen
                    }

                    pdfFile.shareFileWithChooser(context = this)
                },
            )
        }
    }
}
