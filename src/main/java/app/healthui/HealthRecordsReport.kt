package app.healthui

import androidx.compose.runtime.Composable
import app.report.ReportTable

/** The health records report's table (PagerPage's page of the report). */
@Composable
fun HealthRecordsReport(header: List<Any?>, entries: List<Any?>) = ReportTable(header, entries, 2)
