/*
 * Shows an alert with the given message and an OK button, and holds its own visibility so it can
 * close without any callback from the caller.
 */
package app.ui.popup

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The error dialog of a failed operation. The caller shows it while its status is an error and
 * passes no dismiss callback, so the dialog closes itself on OK; a new message opens it again.
 */
@Composable
fun MessageDialog(message: String) {
    // Keyed on message, so a different text recreates the state as true and reopens the dialog,
    // while the same text after OK stays closed.
    var visible by remember(message) { mutableStateOf(true) }
    if (visible) {
        AlertDialog(
            onDismissRequest = { visible = false },
            confirmButton = { TextButton(onClick = { visible = false }) { Text("OK") } },
            text = { Text(message) },
        )
    }
}
