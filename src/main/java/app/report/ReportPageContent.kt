package app.report

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.finance.FinanceReportUiState
import app.healthreport.HealthRecordsReportUiState
import app.lansatix.LansaTixUiState
import app.report.egg.EggProductionReportUiState

/**
 * A report's pager page (the compiled-form report bodies of ComposeScreenLambda pass it to the
 * pager): the table of the page's tab. [kind] names the report and how [report] is read: 1 weight
 * (the weight records), 2 finance (page 0 the expenses, page 1 the sales), 3 health records,
 * 4 egg production.
 */
class ReportPageContent(val report: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /** The page as the pager calls it through Function4 (scope, page, composer, changed). */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@ReportPageContent(page as Int) }

    @Composable
    operator fun invoke(page: Int) {
        when (kind) {
            1 -> (report as LansaTixUiState).let { ReportTable(it.weightHeaders, it.weightData) }
            2 -> (report as FinanceReportUiState).let {
                if (page == 0) ReportTable(it.expenseHeaders, it.expenseData) else ReportTable(it.salesHeaders, it.salesData)
            }
            3 -> (report as HealthRecordsReportUiState).let { ReportTable(it.healthHeaders, it.healthData) }
            else -> (report as EggProductionReportUiState).let { ReportTable(it.productionHeaders, it.productionData) }
        }
    }
}

/**
 * The header row and one row per record (each a list of cells); no records, no table. The report
 * tables that ReportScreenLambda restarts (RecordScreens.HealthRecordsContent,
 * FinanceReportKt.financeReportScreen, FarmScreens.LansaTixContent, Descriptor.DataTable) are this.
 */
@Composable
fun ReportTable(headers: List<Any?>, rows: List<Any?>) {
    if (rows.isEmpty()) {
        Text("No records", Modifier.padding(16.dp))
        return
    }
    Column(
        Modifier.fillMaxSize().padding(10.dp).verticalScroll(rememberScrollState()).horizontalScroll(rememberScrollState())
    ) {
        Row {
            headers.forEach { ReportCell(it?.toString().orEmpty(), header = true) }
        }
        rows.forEach { row ->
            Row {
                (row as? List<*>)?.forEach { ReportCell(it?.toString().orEmpty(), header = false) }
            }
        }
    }
}

@Composable
private fun ReportCell(text: String, header: Boolean) {
    Text(
        text,
        Modifier.width(120.dp).border(0.5.dp, MaterialTheme.colorScheme.outline).padding(6.dp),
        fontWeight = if (header) FontWeight.Bold else null,
        style = MaterialTheme.typography.bodySmall,
    )
}
