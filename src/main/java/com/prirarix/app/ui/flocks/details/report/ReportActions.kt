package com.prirarix.app.ui.flocks.details.report

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import app.report.reportDate
import com.google.firebase.Timestamp
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The failure text that the report's view model holds; empty when there is none.
 */
fun errorFrom(failure: LiveData<String>): String = failure.value.orEmpty()

/**
 * Shows the message in an alert with an OK button.
 */
fun Activity.alertAlert(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

// The file goes out through the app's FileProvider, so the receiving app reads it by a content URI.
// The provider serves the cache directory, where the temporary directory is on a device; a file
// written elsewhere is copied there first.
private fun File.contentUri(context: Context): Uri {
    val cached = if (parentFile?.canonicalPath == context.cacheDir.canonicalPath) this
        else copyTo(File(context.cacheDir, name), overwrite = true)
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cached)
}

/**
 * Opens the PDF in a viewer that the user picks.
 */
fun File.openPdfWithIntent(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(contentUri(context), "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(intent)
}

/**
 * Offers the PDF to the apps that take a shared file, through the system chooser.
 */
fun File.shareFileWithChooser(context: Context) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("application/pdf")
        .putExtra(Intent.EXTRA_STREAM, contentUri(context))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, null))
}

/**
 * A report: its title with a back button, the date range (each end opens a date picker), the
 * report's [chart] if it has one, each sheet as a table of rows, the Excel export, and the PDF open
 * and share buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportScreen(
    title: String,
    startDate: Instant,
    endDate: Instant,
    onStartDateChange: (Instant) -> Unit,
    onEndDateChange: (Instant) -> Unit,
    sheets: Map<String, List<List<Any?>>>,
    onBackPress: () -> Unit,
    onExportExcel: () -> Unit,
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
    chart: @Composable ColumnScope.() -> Unit = {},
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { TextButton(onClick = onBackPress) { Text("Back") } },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            DateRangeButtons(startDate, endDate, onStartDateChange, onEndDateChange)
            chart()
            for ((name, rows) in sheets) {
                Text(name, style = MaterialTheme.typography.titleMedium)
                rows.forEach { row -> Text(row.joinToString("  |  ") { it?.toString().orEmpty() }) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Button(onClick = onExportExcel) { Text("Export to Excel") }
                TextButton(onClick = showPdfActivityLauncher) { Text("Open PDF") }
                TextButton(onClick = sharePdfActivityLauncher) { Text("Share PDF") }
            }
        }
    }
}

/**
 * The start and end of a date range; each opens a date picker, whose day goes to its callback.
 */
@Composable
fun DateRangeButtons(
    startDate: Instant,
    endDate: Instant,
    onStartDateChange: (Instant) -> Unit,
    onEndDateChange: (Instant) -> Unit,
) {
    val context = LocalContext.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { pickDate(context, startDate, onStartDateChange) }) {
            Text("From ${reportDate(Timestamp(startDate))}")
        }
        OutlinedButton(onClick = { pickDate(context, endDate, onEndDateChange) }) {
            Text("To ${reportDate(Timestamp(endDate))}")
        }
    }
}

// The picked day, at the start of that day in the device's zone.
private fun pickDate(context: Context, current: Instant, onPicked: (Instant) -> Unit) {
    val day = current.atZone(ZoneId.systemDefault()).toLocalDate()
    DatePickerDialog(context, { _, year, month, dayOfMonth ->
        onPicked(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toInstant())
    }, day.year, day.monthValue - 1, day.dayOfMonth).show()
}
