/*
 * Shows a Material 3 AlertDialog with no buttons. Its text slot holds a spinner and the message
 * side by side, centred vertically.
 */
package app.loading

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A dialog that can't be dismissed, with a spinner and the message of the work under way.
 */
@Composable
fun LoadingDialog(message: String) {
    // An empty onDismissRequest ignores back presses and outside taps, so the dialog stays until
    // the caller stops composing it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator()
                // The 16 dp start padding keeps the message clear of the spinner.
                Text(message, modifier = Modifier.padding(start = 16.dp))
            }
        },
    )
}
