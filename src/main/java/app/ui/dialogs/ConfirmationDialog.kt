/*
 * Shows a Material 3 AlertDialog with fixed Confirm and Cancel buttons around the given message.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks the user to confirm an action: [message], Confirm calls [onConfirm], Cancel or a tap outside
 * calls [onDismiss].
 */
@Composable
fun ConfirmationDialog(message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog never closes itself: the caller must stop composing it in onConfirm or onDismiss.
    // Cancel and a tap outside both reach onDismiss in the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Confirm") },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("Confirm") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
