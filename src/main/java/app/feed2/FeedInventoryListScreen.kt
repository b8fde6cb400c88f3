package app.feed2

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.ui.dashboard.feeds.AddFeedInventoryActivity
import com.prirarix.app.ui.dashboard.feeds.detailscreen.FeedInventoryDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Feeds tab: the farm's feed inventories (a row opens its detail, FEED_ID), the restock sheet
 * "Update {name} Inventory" that adds quantity and cost to an inventory, and the add button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun feedInventoryListScreen(viewModel: FeedInventoryListViewModel) {
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val quantity = remember { mutableStateOf(0.0) }
    val cost = remember { mutableStateOf(0.0) }
    val selectedFeed = remember { mutableStateOf<FeedInventory?>(null) }
    val showSheet = remember { mutableStateOf(false) }
    val quantityText = remember { mutableStateOf("") }
    val costText = remember { mutableStateOf("") }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            if (!state.value.isLoading && state.value.records.isEmpty()) {
                item {
                    Text(
                        "No feed inventory available. Click on the add button to add a new feed inventory.",
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
            items(state.value.records) { inventory ->
                ListItem(
                    headlineContent = { Text(inventory.feedName ?: "") },
                    supportingContent = { Text(inventory.availableQuantity.toString()) },
                    trailingContent = {
                        IconButton(onClick = {
                            selectedFeed.value = inventory
                            quantityText.value = ""
                            costText.value = ""
                            showSheet.value = true
                        }) {
                            Icon(Icons.Filled.AddCircle, contentDescription = "Restock")
                        }
                    },
                    modifier = Modifier.clickable {
                        val intent = Intent(context, FeedInventoryDetailActivity::class.java)
                        intent.putExtra("FEED_ID", inventory.id)
                        context.startActivity(intent)
                    }
                )
            }
        }
        ExtendedFloatingActionButton(
            onClick = { context.startActivity(Intent(context, AddFeedInventoryActivity::class.java)) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
        ) {
            Text("Add Feed Inventory")
        }
    }
    if (showSheet.value) {
        ModalBottomSheet(onDismissRequest = { showSheet.value = false }, sheetState = sheetState) {
            Text("Update ${selectedFeed.value?.feedName} Inventory", modifier = Modifier.padding(16.dp))
            OutlinedTextField(
                value = quantityText.value,
                onValueChange = {
                    quantityText.value = it
                    quantity.value = it.toDoubleOrNull() ?: 0.0
                },
                label = { Text("Quantity") },
                supportingText = { Text("Required") },
                placeholder = { Text("Enter quantity") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            OutlinedTextField(
                value = costText.value,
                onValueChange = {
                    costText.value = it
                    cost.value = it.toDoubleOrNull() ?: 0.0
                },
                label = { Text("Cost") },
                placeholder = { Text("Enter cost of feed inventory") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            Button(
                onClick = {
                    val formState = mutableStateOf(state.value)
                    @Suppress("UNCHECKED_CAST")
                    scope.launch(block = FeedInventorySubmitEffect(InventoryUpdater(viewModel, formState), quantity, cost, selectedFeed, showSheet, null) as suspend CoroutineScope.() -> Unit)
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                Text("Save")
            }
        }
    }
}
