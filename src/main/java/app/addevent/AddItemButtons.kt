package app.addevent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Clickable "+ Disease" (kind 0) or "+ Expense Category" (other kinds) list item.
class AddItemButtons(
    val onClick: (Action) -> Unit,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only kind 0 gives the disease button; every other value gives the expense category
        // button.
        when (this.kind) {
            0 -> {
                Row(
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    val onClick = this@AddItemButtons.onClick
                    // The 2 is the action code passed to ActionInvoker for opening the new disease
                    // sheet; remember keeps one invoker per onClick.
                    val invoke = remember(onClick) { ActionInvoker(onClick, 2) }
                    Text(
                        text = "+ Disease",
                        modifier = Modifier.clickable(onClick = invoke),
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    )
                }
            }

            else -> {
                Row(
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    val onClick = this@AddItemButtons.onClick
                    // The 17 is the action code for opening the new expense category sheet, so it
                    // must stay apart from the disease code 2.
                    val invoke = remember(onClick) { ActionInvoker(onClick, 17) }
                    Text(
                        text = "+ Expense Category",
                        modifier = Modifier.clickable(onClick = invoke),
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    )
                }
            }
        }
    }
}
