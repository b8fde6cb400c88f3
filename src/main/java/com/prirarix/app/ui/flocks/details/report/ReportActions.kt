/*
 * Holds the shared pieces of the flock report screens: the view model's failure text, a plain OK
 * alert, opening or sharing a PDF file, a layout that puts Open PDF and Share PDF under a report
 * body, and From and To date buttons. Both PDF intents take their URI from contentUri and grant
 * the receiving app read access to it. The date buttons convert between instants and calendar days
 * in the device's zone, in both directions.
 */
package com.prirarix.app.ui.flocks.details.report

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.OutlinedButton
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
    // The null listener still closes the dialog when OK is tapped; show builds the dialog and
    // displays it at once.
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

// The file goes out through the app's FileProvider, so the receiving app reads it by a content URI.
// The provider serves the cache directory, where the temporary directory is on a device; a file
// written elsewhere is copied there first.
private fun File.contentUri(context: Context): Uri {
    // Canonical paths are compared, so a path written with .. or through a link still matches the
    // cache directory. Only a file directly inside cacheDir is used in place: cache/report.pdf
    // stays where it is, while files/out/report.pdf is copied to cache/report.pdf, replacing an
    // earlier copy of that name.
    val cached = if (parentFile?.canonicalPath == context.cacheDir.canonicalPath) this
        else copyTo(File(context.cacheDir, name), overwrite = true)
    // The authority is built from the package name, so it has to match the provider the app
    // declares; getUriForFile throws IllegalArgumentException for a file outside the provider's
    // paths.
    return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cached)
}

/**
 * Opens the PDF in a viewer that the user picks.
 */
fun File.openPdfWithIntent(context: Context) {
    // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI without a storage
    // permission of its own.
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(contentUri(context), "application/pdf")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // startActivity throws ActivityNotFoundException when no installed app handles
    // application/pdf.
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
    // The null title leaves the chooser with its default heading, and the user picks the receiving
    // app on each share.
    context.startActivity(Intent.createChooser(send, null))
}

/**
 * A report screen: [content], the first commit's report body (title and back, the date range, the
 * tabs over the pager of tables, Export Excel), above the Open PDF and Share PDF buttons, which no
 * first-commit body holds: they stay written here, run by the launchers that each report activity
 * hands its screen.
 */
@Composable
fun ReportWithPdfButtons(
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // Weight 1f gives the body the height the button row leaves, so the buttons stay at the
        // bottom.
        Box(Modifier.weight(1f)) { content() }
        // navigationBarsPadding keeps the buttons clear of the system navigation bar.
        Row(Modifier.fillMaxWidth().navigationBarsPadding(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = showPdfActivityLauncher) { Text("Open PDF") }
            TextButton(onClick = sharePdfActivityLauncher) { Text("Share PDF") }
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
            // Both labels format through reportDate, which takes a Firebase Timestamp, so the
            // instant is wrapped first.
            Text("From ${reportDate(Timestamp(startDate))}")
        }
        OutlinedButton(onClick = { pickDate(context, endDate, onEndDateChange) }) {
            Text("To ${reportDate(Timestamp(endDate))}")
        }
    }
}

// The picked day, at the start of that day in the device's zone.
private fun pickDate(context: Context, current: Instant, onPicked: (Instant) -> Unit) {
    // The picker opens on the day the current instant falls on in the device's zone.
    val day = current.atZone(ZoneId.systemDefault()).toLocalDate()
    // DatePickerDialog counts months from 0 while LocalDate counts from 1: for 15 March,
    // monthValue 3 goes in as 2, and a picked month 2 comes back as LocalDate month 3. The result
    // is midnight of the picked day in the device's zone, not the time of day of the old instant.
    DatePickerDialog(context, { _, year, month, dayOfMonth ->
        onPicked(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toInstant())
    }, day.year, day.monthValue - 1, day.dayOfMonth).show()
}
