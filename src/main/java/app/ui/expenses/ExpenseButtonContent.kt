/*
 * Supplies the label text inside an expense button's row, with one shared instance for the
 * extended FAB and one for the elevated Save button.
 */
package app.ui.expenses

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ExpenseButtonContent(val kind: Int) {
    companion object {
        val extendedFabContent = ExpenseButtonContent(0)
        val elevatedButtonContent = ExpenseButtonContent(1)
    }

    @Composable
    operator fun RowScope.invoke() {
        // Only kind 0 gives "Add New"; every other value, not only 1, renders "Save".
        when (kind) {
            0 -> Text(text = "Add New")
            else -> Text(text = "Save", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
        }

    }
}
