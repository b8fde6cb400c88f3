/*
 * Draws one feed inventory as a card holding a list item, showing the feed name, its available
 * quantity and a restock icon button. The row and the button have separate actions: a tap on the
 * row runs a UiActionInvoker built from the context and the inventory, and the button runs
 * onClick. A static entry taking a Composer runs Content inside it.
 */
package inventory

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.records.UiActionInvoker
import com.prirarix.app.models.FeedInventory

/**
 * One feed inventory in the Feeds tab's list (ListItemRenderer kind 1): its feed's name and the
 * quantity still available. A tap on the row opens the inventory's detail (FEED_ID: the first
 * commit's UiActionInvoker kind 4); the restock button runs onClick, which selects the inventory
 * and opens the restock sheet.
 */
object FeedInventoryItemKt {

    @Composable
    fun Content(modifier: Modifier, inventory: FeedInventory, onClick: () -> Unit) {
        // The context is read during composition and is captured by the row's click action.
        val context = LocalContext.current
        Card(modifier = modifier) {
            // A null feed name shows as empty text, and the quantity is printed in its default
            // string form after "Available: ".
            ListItem(
                headlineContent = { Text(inventory.feedName ?: "") },
                supportingContent = { Text("Available: ${inventory.availableQuantity}") },
                trailingContent = {
                    IconButton(onClick = onClick) {
                        Icon(Icons.Filled.AddCircle, contentDescription = "Restock")
                    }
                },
                modifier = Modifier.clickable(onClick = UiActionInvoker(context, inventory, 4) as () -> Unit),
            )
        }
    }

    /** The compiled-form entry that ListItemRenderer calls with its Composer. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FeedInventoryItem(modifier: Modifier, inventory: FeedInventory, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The changed bits stop here, so Content gets no hint about which arguments changed.
        app.components.runComposable(composer) { Content(modifier, inventory, onClick) }
    }
}
