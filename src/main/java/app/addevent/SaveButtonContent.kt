package app.addevent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the form's ElevatedButton.
object SaveButtonContent : @Composable (RowScope) -> Unit {
    /**
     * Shared singleton, so the label has no state and looks the same on every button that uses it.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = "Save",
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
