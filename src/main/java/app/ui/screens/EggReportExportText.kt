package app.ui.screens

import app.report.egg.EggProductionReportUiState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

/*
 * The file that ScreenContent.expenseExportScreen hands to its openFileSaveDialog(fileName, fileContent)
 * for the egg production report: the name that ReportFileExporter gives the report's workbook, and the
 * report's two sheets (Flock, then Production) as comma-separated text.
 */

private fun dayText(instant: Instant?): String {
    if (instant == null) return ""
    val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    return String.format(Locale.ROOT, "%02d.%02d.%d", time.dayOfMonth, time.monthValue, time.year)
}

/** Egg-Report-<flock>-<start>-<end>, the dates as dd.MM.yyyy; without an extension. */
val EggProductionReportUiState.fileName: String
    get() = "Egg-Report-$flockName-${dayText(startDate)}-${dayText(endDate)}"

// A value in quotes when it holds a comma, a quote or a line break, its quotes doubled.
private fun csvValue(value: Any?): String {
    val text = value?.toString().orEmpty()
    return if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + text.replace("\"", "\"\"") + "\"" else text
}

private fun StringBuilder.sheet(name: String, headers: List<Any?>, rows: List<Any?>) {
    append(csvValue(name)).append('\n')
    append(headers.joinToString(",") { csvValue(it) }).append('\n')
    for (row in rows) {
        val values = if (row is List<*>) row else listOf(row)
        append(values.joinToString(",") { csvValue(it) }).append('\n')
    }
}

/** The sheets Flock and Production, each its name, its header row and its rows, a blank line between them. */
val EggProductionReportUiState.fileContent: String
    get() = buildString {
        sheet("Flock", flockHeaders, flockData)
        append('\n')
        sheet("Production", productionHeaders, productionData)
    }
