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
                    // The 3 is the action code passed to ActionInvoker for adding a disease;
                    // remember keeps one invoker per onClick.
                    val invoke = remember(onClick) { ActionInvoker(onClick, 3) }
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
                    // The 18 is the action code for adding an expense category, so it must stay
                    // apart from the disease code 3.
                    val invoke = remember(onClick) { ActionInvoker(onClick, 18) }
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
