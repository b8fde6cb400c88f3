package export

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.healthreport.HealthRecordsReportUiState
import app.healthreport.HealthReportContent
import app.ui.DiseaseScaffold
import com.prirarix.app.ui.flocks.details.report.DateRangeButtons
import java.time.Instant

/**
 * The health records report's screen (ScreenComposables.FileSaveScreen draws it for
 * HealthRecordsReportActivity): the title bar (back, the Excel export), the date range, whose ends
 * set the view model's filter, and the report's two sheets, the flock and its health records, each
 * a header row and one row a record. setSaveToLocation builds the workbook and asks for the
 * document (ReportFileExporter kind 2).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExportScreen(
    healthRecordsUiState: HealthRecordsReportUiState,
    setDateRangeStart: (Instant) -> Unit,
    setDateRangeEnd: (Instant) -> Unit,
    onBackClick: () -> Unit,
    setSaveToLocation: () -> Any?,
) {
    DiseaseScaffold(false, false) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { HealthReportContent.INSTANCE.invoke(currentComposer, 0) },
                    navigationIcon = {
                        IconButton(onClick = onBackClick) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go Back Screen")
                        }
                    },
                    actions = { TextButton(onClick = { setSaveToLocation() }) { Text("Export") } },
                )
            },
        ) { padding ->
            Column(
                Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            ) {
                DateRangeButtons(healthRecordsUiState.startDate, healthRecordsUiState.endDate, setDateRangeStart, setDateRangeEnd)
                Sheet("Flock", healthRecordsUiState.flockHeaders, healthRecordsUiState.flockData)
                Sheet("Health", healthRecordsUiState.healthHeaders, healthRecordsUiState.healthData)
            }
        }
    }
}

// A sheet: its name, the header row, then one row a record ("No records" when there are none).
@Composable
private fun Sheet(name: String, headers: List<Any>, rows: List<Any>) {
    Text(name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp))
    Text(headers.joinToString("  |  "), style = MaterialTheme.typography.labelLarge)
    if (rows.isEmpty()) {
        Text("No records")
    }
    rows.forEach { row ->
        Text(if (row is List<*>) row.joinToString("  |  ") { it?.toString().orEmpty() } else row.toString())
    }
}
