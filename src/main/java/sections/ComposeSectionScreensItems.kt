/*
 * Provides list items for section screens, merged into the ComposeSectionScreens class on the JVM.
 * SectionItem is a tappable named row with a trailing delete button. FeedInventoryCard defers to
 * FeedInventoryItemKt. Section is an empty column.
 */
@file:JvmName("ComposeSectionScreens")
@file:JvmMultifileClass

package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import layout.ModifierScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prirarix.app.models.FeedInventory
import inventory.FeedInventoryItemKt

/*
 * Composables under the facade name that ComposableArgsWrapper kinds 2 and 4 call.
 */

/** A named item of a list: a tap runs [onClick], the delete button [onDelete]. */
@Composable
fun SectionItem(title: String, onClick: () -> Unit, onDelete: () -> Unit) {
    // The IconButton consumes taps on the delete icon, so they run onDelete without also
    // triggering the row's clickable and onClick.
    ListItem(
        headlineContent = { Text(title) },
        trailingContent = {
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
        },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** A feed inventory's card of the Feeds tab (FeedInventoryItemKt.Content); [onClick] restocks it. */
@Composable
fun FeedInventoryCard(modifier: Modifier, inventory: FeedInventory, onClick: () -> Unit) {
    FeedInventoryItemKt.Content(modifier, inventory, onClick)
}

/**
 * The section that ScreenContentInvoker kind 5 restarts; the first commit holds nothing of its
 * content, so it is the column alone, with the modifier it is given.
 */
@Composable
fun Section(modifier: Modifier, scope: ModifierScope) {
    // With no children, the column draws nothing of its own; its size and look come only from the
    // modifier.
    Column(modifier) {}
}
