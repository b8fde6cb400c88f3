/*
 * Draws one of three slot bodies, chosen by kind, from three untyped slots: a weight record card
 * with edit and delete icons, the dashboard's bottom navigation items, or the feed inventory's
 * delete icon. Both constructors store the same four values and differ only in argument order;
 * invoke passes the composable scope through to Content. Each branch casts the slots back to the
 * types it needs, so callers must fill them in the order the chosen kind reads.
 */
package app.addevent

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.components.formatDate
import app.feed3.DeleteInventory
import app.feed3.FeedInventoryDetailUiState
import app.navigation.BadgeContent
import app.navigation.BottomNavigationItem
import app.navigation.Screen
import app.ui.composables2.ComposeSlot
import com.prirarix.app.models.WeightRecord
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity

/**
 * Composable slot content with a scope, merged by R8 into one class; [kind] picks the body:
 * 3 a weight record card (context, record, the delete click; the edit icon opens the record in
 * AddWeightRecordActivity), 6 the dashboard's bottom navigation items (items, the selected index,
 * the nav controller; each icon is ComposeSlot kind 1 under BadgeContent's badge), 9 the feed
 * inventory detail's delete action (state, back, onEvent).
 */
@Suppress("UNCHECKED_CAST")
class CardBody : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = app.components.runComposable(composer) { Content(scope) }

    /**
     * Picks the branch in Content: 3, 6, or any other value for the delete icon.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Composable
    private fun Content(scope: Any?) {
        when (kind) {
            3 -> {
                // The casts fix the slot order: context, record, then the delete click.
                val context = first as Context
                val record = second as WeightRecord
                val onDelete = third as () -> Unit
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column the spare width, pushing both icons to the
                    // end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = record.flockName, style = MaterialTheme.typography.titleMedium)
                        Text(text = "Average weight: ${record.weight}")
                        Text(text = "Number of birds: ${record.numberOfBirds}")
                        Text(text = formatDate(record.date), style = MaterialTheme.typography.bodySmall)
                    }
                    // The edit screen receives the record's id and its flock's id as extras.
                    IconButton(onClick = {
                        val intent = Intent(context, AddWeightRecordActivity::class.java)
                        intent.putExtra("weight_record_id", record.id)
                        intent.putExtra("FLOCK_ID_HEX", record.flockId)
                        context.startActivity(intent)
                    }) {
                        Icon(Icons.Filled.Edit, contentDescription = "Edit")
                    }
                    // The delete click comes from the caller; the card does not remove the record
                    // itself.
                    IconButton(onClick = onDelete) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            }
            6 -> {
                val items = first as List<BottomNavigationItem>
                val selected = second as MutableState<Int>
                val navController = third as NavHostController
                val row = scope as RowScope
                // For example, with three items and selected.value 1, only the second item draws
                // as selected; tapping the third sets the value to 2 and navigates to that item's
                // route.
                items.forEachIndexed { index, item ->
                    row.NavigationBarItem(
                        selected = selected.value == index,
                        onClick = {
                            selected.value = index
                            navController.navigate(item.screen.route) {
                                // Popping to Home while saving state keeps one copy of each tab on
                                // the back stack and remembers where the user left it.
                                popUpTo(Screen.Home.route) { saveState = true }
                                // launchSingleTop stops a second tap on the current tab from
                                // stacking another copy; restoreState brings back the saved state
                                // of the tab being entered.
                                launchSingleTop = true
                                restoreState = true
                            }
                        },
                        label = { Text(item.title) },
                        icon = {
                            BadgedBox(badge = { BadgeContent.Dot(item)(this) }) {
                                ComposeSlot(index, item, selected, 1)()
                            }
                        },
                    )
                }
            }
            else -> {
                // Any kind other than 3 and 6 reaches this branch, so its slots must hold the feed
                // state, the back callback and the event callback, in that order.
                val state = first as FeedInventoryDetailUiState
                val onBack = second as () -> Unit
                // The delete event carries the farm id, the inventory and onBack together, so
                // whatever handles it receives the back callback too.
                val onEvent = third as (Any?) -> Any?
                IconButton(onClick = { onEvent(DeleteInventory(state.farmId, state.feedInventory, onBack)) }) {
                    Icon(Icons.Filled.Delete, contentDescription = "Delete")
                }
            }
        }
    }
}
