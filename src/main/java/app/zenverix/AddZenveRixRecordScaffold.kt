package app.zenverix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import app.records.ComposeRecordScreens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.common.InputField
import app.datefield.DateField
import app.util.formatDatePart
import com.prirarix.app.models.FeedInventory
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The add feed consumption form: date, the feed inventory, the quantity (no more than the
 * inventory has left), notes and Save. goBackScreen(true) follows a save, goBackScreen(false) up.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddZenveRixRecordScaffold(
    goBackScreen: (Boolean) -> Unit,
    onEvent: (Action) -> Unit,
    uiState: AddZenveRixRecordUiState,
    snackbarHostState: SnackbarHostState,
    effect: Effect?,
    selectedInventory: FeedInventory?
) {
    val context = LocalContext.current
    var inventoryMenu by remember { mutableStateOf(false) }
    var quantityText by remember { mutableStateOf("") }
    Scaffold(
        topBar = { ComposeRecordScreens.BackTopBar(uiState.flockName ?: "", { goBackScreen(false) }) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            item {
                val date = LocalDateTime.ofInstant(uiState.date, ZoneId.systemDefault())
                DateField(Modifier.fillMaxWidth().padding(top = 8.dp), "Date", "${formatDatePart(date.dayOfMonth)}.${formatDatePart(date.monthValue)}.${date.year}") { picked -> onEvent(SetDate(picked)) }
            }
            item {
                ExposedDropdownMenuBox(expanded = inventoryMenu, onExpandedChange = { inventoryMenu = it }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    OutlinedTextField(
                        value = selectedInventory?.feedName ?: "",
                        onValueChange = {},
                        readOnly = true,
                        label = { Text("Select Feed Inventory") },
                        supportingText = { Text("Required") },
                        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    )
                    ExposedDropdownMenu(expanded = inventoryMenu, onDismissRequest = { inventoryMenu = false }) {
                        val onFeedName = FeedInputHandler(uiState, onEvent)
                        uiState.feedInventories.forEach { inventory ->
                            DropdownMenuItem(
                                text = { Text(inventory.feedName ?: "") },
                                onClick = {
                                    inventoryMenu = false
                                    quantityText = ""
                                    onFeedName(inventory.feedName)
                                }
                            )
                        }
                    }
                }
            }
            item {
                val onQuantity = FeedInputHandler(onEvent, uiState)
                InputField(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = "Quantity",
                    supportingText = "Max Input: " + (selectedInventory?.availableQuantity?.toString() ?: "0"),
                    value = quantityText,
                    placeholder = "Enter quantity of feed served",
                    onValueChange = {
                        quantityText = it
                        onQuantity(it)
                    },
                    isError = quantityText.isNotEmpty() && uiState.hasQuantityError,
                    keyboardType = KeyboardType.Number
                )
            }
            item {
                InputField(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = "Notes",
                    value = uiState.notes ?: "",
                    placeholder = "Enter notes",
                    onValueChange = { onEvent(SetNotes(it)) }
                )
            }
            item {
                Button(
                    onClick = { onEvent(OnSaveClicked(uiState) { goBackScreen(true) }) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    content = SaveButton.content
                )
            }
        }
    }
}
