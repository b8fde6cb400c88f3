package com.prirarix.app.ui.flocks.details.report

import android.app.Activity
import android.app.AlertDialog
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import java.io.File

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
private fun File.contentUri(context: Context): Uri =
    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", this)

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
 * A report screen with the PDF open and share buttons under it.
 */
@Composable
fun ReportWithPdfActions(
    showPdfActivityLauncher: () -> Unit,
    sharePdfActivityLauncher: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            content()
        }
        Row(Modifier.fillMaxWidth().navigationBarsPadding(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = showPdfActivityLauncher) { Text("Open PDF") }
            TextButton(onClick = sharePdfActivityLauncher) { Text("Share PDF") }
        }
    }
}
