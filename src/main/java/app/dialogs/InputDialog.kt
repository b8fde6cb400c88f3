/*
 * A text prompt dialog whose typed text lives only inside it; the caller decides when it shows and
 * what confirm does.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A dialog with one text field; the confirm button hands the typed text to onConfirm.
 */
@Composable
fun InputDialog(title: String, placeholder: String, confirmText: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Starts empty each time the dialog enters composition, and keeps edits across recompositions.
    var text by remember { mutableStateOf("") }
    // Confirm does not close the dialog, so the caller must stop showing it. Only an outside tap
    // or back calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            OutlinedTextField(value = text, onValueChange = { text = it }, placeholder = { Text(placeholder) })
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(text) }) { Text(confirmText) }
        },
    )
}
