package app.feed2

import android.app.TimePickerDialog
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.common.InputField
import app.datefield.DateField
import app.util.formatDatePart
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import app.records.ComposeRecordScreens

/**
 * The add feed inventory form: date, feed type with "+ Feed Type", quantity, cost and the refill
 * reminder (threshold and time). A finished save calls onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditFeedInventoryScreen(onBack: () -> Unit, viewModel: FeedReminderViewModel = hiltViewModel()) {
    val state by viewModel.reminderState.collectAsState(AddFeedInventoryUiState())
    val effect by viewModel.effect.collectAsState()
    AddEditFeedInventoryContent(onBack, state, effect, viewModel::onEvent)
}

/**
 * The add feed inventory form for the given [state] and one-shot [effect]; back and a finished
 * save call [onBack], edits go to [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditFeedInventoryContent(
    onBack: () -> Unit,
    state: AddFeedInventoryUiState,
    effect: FeedInventoryUiState?,
    onEvent: (FeedInventoryEvent) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    var showFeedTypeDialog by remember { mutableStateOf(false) }
    var feedTypeName by remember { mutableStateOf("") }
    var feedTypeMenu by remember { mutableStateOf(false) }
    var quantityText by remember { mutableStateOf("") }
    var costText by remember { mutableStateOf("") }
    var thresholdText by remember { mutableStateOf("") }
    // A refused notification permission turns the reminder off with a snackbar.
    val onPermissionResult = FeedInventoryToggleCallback(scope, { event: Any? -> onEvent(event as FeedInventoryEvent) }, snackbarHostState)
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult.invoke(granted)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.isReminderEnabled, block = NotificationPermissionEffect(state, context, permissionLauncher, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(effect) {
        effect?.let { ShowSnackBarEffect(it, snackbarHostState, onEvent).invoke(this) }
    }
    Scaffold(
        topBar = {
            ComposeRecordScreens.BackTopBar("Add Feed Inventory", onBack)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            item {
                val date = LocalDateTime.ofInstant(state.date, ZoneId.systemDefault())
                DateField(Modifier.fillMaxWidth().padding(top = 8.dp), "Date", "${formatDatePart(date.dayOfMonth)}.${formatDatePart(date.monthValue)}.${date.year}") { picked -> onEvent(SetDate(picked)) }
            }
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    ExposedDropdownMenuBox(expanded = feedTypeMenu, onExpandedChange = { feedTypeMenu = it }, modifier = Modifier.weight(1f)) {
                        OutlinedTextField(
                            value = state.feedName ?: "",
                            onValueChange = {},
                            readOnly = true,
                            label = { Text("Select Feed Type") },
                            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        )
                        ExposedDropdownMenu(expanded = feedTypeMenu, onDismissRequest = { feedTypeMenu = false }) {
                            state.braleZa.forEachIndexed { index, type ->
                                DropdownMenuItem(
                                    text = { Text(type.name) },
                                    onClick = {
                                        feedTypeMenu = false
                                        onEvent(SetFeedType(index, type.name))
                                    }
                                )
                            }
                        }
                    }
                    TextButton(onClick = { showFeedTypeDialog = true }) { Text("+ Feed Type") }
                }
            }
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    InputField(
                        modifier = Modifier.weight(1f),
                        label = "Quantity",
                        value = quantityText,
                        placeholder = "Enter quantity of feed inventory",
                        onValueChange = {
                            quantityText = it
                            onEvent(SetQuantity(it.toDoubleOrNull() ?: 0.0))
                        },
                        keyboardType = KeyboardType.Number
                    )
                    InputField(
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        label = "Cost",
                        value = costText,
                        placeholder = "Enter cost of feed inventory",
                        onValueChange = {
                            costText = it
                            onEvent(SetCost(it.toDoubleOrNull() ?: 0.0))
                        },
                        keyboardType = KeyboardType.Number
                    )
                }
            }
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(
                        text = "Set Refill Reminder",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Switch(checked = state.isReminderEnabled, onCheckedChange = { onEvent(ToggleReminder(it)) })
                }
            }
            if (state.isReminderEnabled) {
                item {
                    InputField(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        label = "Threshold Quantity",
                        value = thresholdText,
                        placeholder = "Enter threshold quantity",
                        onValueChange = {
                            thresholdText = it
                            onEvent(SetThresholdQuantity(it.toIntOrNull() ?: 0))
                        },
                        keyboardType = KeyboardType.Number
                    )
                }
                item {
                    val time = LocalDateTime.ofInstant(state.reminderTime, ZoneId.systemDefault())
                    OutlinedTextField(
                        value = "${formatDatePart(time.hour)}:${formatDatePart(time.minute)}",
                        onValueChange = {},
                        readOnly = true,
                        label = { Text("Remind At") },
                        trailingIcon = {
                            IconButton(onClick = {
                                TimePickerDialog(context, { _, hour, minute ->
                                    val picked = time.withHour(hour).withMinute(minute).withSecond(0)
                                    onEvent(SetReminderTime(picked.atZone(ZoneId.systemDefault()).toInstant()))
                                }, time.hour, time.minute, true).show()
                            }) {
                                Icon(Icons.Filled.Schedule, contentDescription = "Pick time")
                            }
                        },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )
                }
            }
            item {
                Button(
                    onClick = { onEvent(SaveClickedEvent(state, onBack)) },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                ) {
                    Text("Save")
                }
            }
        }
    }
    if (effect is ShowSavingDialog) {
        AlertDialog(onDismissRequest = {}, confirmButton = {}, text = { Text((effect as ShowSavingDialog).message) })
    }
    if (showFeedTypeDialog) {
        AlertDialog(
            onDismissRequest = { showFeedTypeDialog = false },
            title = { Text("Feed Type") },
            text = {
                OutlinedTextField(value = feedTypeName, onValueChange = { feedTypeName = it }, label = { Text("Name") })
            },
            confirmButton = {
                TextButton(onClick = {
                    onEvent(AddFeedTypeEvent(state.farmId, feedTypeName))
                    feedTypeName = ""
                    showFeedTypeDialog = false
                }) { Text("Save") }
            }
        )
    }
}
