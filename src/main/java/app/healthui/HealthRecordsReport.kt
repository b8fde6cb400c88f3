package app.healthui

import androidx.compose.runtime.Composable
import app.report.ReportTable

/** The health records report's table (the report's page, as ReportPageContent kind 3 draws it). */
@Composable
fun HealthRecordsReport(header: List<Any?>, entries: List<Any?>) = ReportTable(header, entries)
