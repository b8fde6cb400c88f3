package com.prirarix.app.ui.dashboard.sales.add

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.addevent.UiActionHandler
import app.compose.common.InputField
import app.sale.action.AddSaleUiState
import app.sale.action.AddSaleViewModel
import app.sale.action.FloatValueChanged
import app.sale.action.OnSaveClicked
import app.sale.action.ParseIntCallback
import app.sale.action.PermissionDeniedCoroutine
import app.sale.action.ResetFormEvent
import app.sale.action.SaleAction
import app.sale.action.SetCustomerHexId
import app.sale.action.SetDate
import app.sale.action.SetDueDate
import app.sale.action.SetDueReminderTime
import app.sale.action.SetFlockId
import app.sale.action.SetIsAmountDue
import app.sale.action.SetNotes
import app.sale.action.SetPaidAmount
import app.sale.action.SetSaleType
import app.sale.action.ShowSavingDialog
import app.sale.action.ShowSnackBar
import app.sale.action.ToggleDueReminder
import com.prirarix.app.models.SaleType
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The add-or-edit sale form (AddSaleViewModel, reduced by UiActionHandler kind 9): date, customer,
 * sale type (fixed when editing), flock, the egg counts or the bird count, paid amount, notes, and
 * the amount due with its due date and daily reminder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditSaleScreen(onBack: () -> Unit, viewModel: AddSaleViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val message by viewModel.uiEvent.collectAsState()
    val onEvent: (SaleAction) -> Unit = remember(viewModel) { { UiActionHandler(viewModel, 9)(it) } }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val customerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onEvent(SetCustomerHexId(result.data?.getStringExtra("CUSTOMER_HEX_ID_KEY")))
    }
    val flockLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onEvent(SetFlockId(result.data?.getStringExtra(SelectFlockContract.SELECTED_FLOCK_ID_KEY)))
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            onEvent(ToggleDueReminder(false))
            scope.launch { PermissionDeniedCoroutine(snackbarHostState)() }
        }
    }
    LaunchedEffect(message) {
        val shown = message
        if (shown is ShowSnackBar) {
            snackbarHostState.showSnackbar(shown.message, withDismissAction = true)
            onEvent(ResetFormEvent.INSTANCE)
        }
    }
    val editing = state.olderSaleRecord != null
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (editing) "Edit Sale" else "Add Sale") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Go Back Screen") } },
                actions = { TextButton(onClick = { onEvent(OnSaveClicked(state) { onBack() }) }) { Text("Save") } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            item {
                PickerRow("Customer", state.customer?.name ?: "Select Customer") {
                    customerLauncher.launch(Intent(context, SelectCustomerActivity::class.java))
                }
            }
            // The view model's state follows the form once a customer is chosen, so the rest of the
            // form shows from then on.
            if (state.customer != null) saleItems(state, editing, onEvent, context, flockLauncher, permissionLauncher)
        }
        if (message is ShowSavingDialog) CircularProgressIndicator(Modifier.padding(padding))
    }
}

private fun LazyListScope.saleItems(
    state: AddSaleUiState,
    editing: Boolean,
    onEvent: (SaleAction) -> Unit,
    context: Context,
    flockLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) {
    item { PickerRow("Date", formatDate(state.date)) { pickDate(context, state.date) { onEvent(SetDate(it)) } } }
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SaleType.entries.forEach { type ->
                RadioButton(selected = state.saleType == type, enabled = !editing, onClick = { onEvent(SetSaleType(type)) })
                Text(type.name.lowercase().replaceFirstChar { it.uppercase() })
            }
        }
    }
    if (state.saleType != SaleType.OTHER) item {
        PickerRow("Flock", state.flock?.name ?: "Select Flock") {
            val intent = Intent(context, SelectFlockActivity::class.java)
            intent.putExtra("SALE_TYPE", state.saleType.ordinal)
            flockLauncher.launch(intent)
        }
    }
    // The chosen flock's egg stock, four rows (UiActionHandler kind 10).
    if (state.saleType == SaleType.EGG && state.flock != null) UiActionHandler(state.flock, 10)(this)
    // The counts go through the form's ParseIntCallback: empty text is 0, other text that is no number is ignored.
    val dispatch: (Any?) -> Any? = { onEvent(it as SaleAction) }
    if (state.saleType == SaleType.EGG) {
        item { CountField("Good Egg Trays", state.goodEggTrayCount, state.hasGoodEggTrayCountError, ParseIntCallback(0, state, dispatch)) }
        item { CountField("Good Eggs not in Tray", state.goodEggsNotInTray, state.hasGoodEggsNotInTrayError, ParseIntCallback(2, state, dispatch)) }
        item { CountField("Bad Egg Trays", state.badEggTrayCount, state.hasBadEggTrayCountError, ParseIntCallback(1, state, dispatch)) }
        item { CountField("Bad Eggs not in Tray", state.badEggsNotInTray, state.hasBadEggsNotInTrayError, ParseIntCallback(3, state, dispatch)) }
    } else if (state.saleType == SaleType.BIRD) {
        item { CountField("Bird Count", state.birdCount, state.hasBirdCountError, ParseIntCallback(4, state, dispatch)) }
    }
    item {
        InputField(Modifier.fillMaxWidth(), "Paid Amount", "Amount paid by customer. Required if no due amount.",
            state.paidAmount?.toString() ?: "", "Enter amount paid by customer",
            { text -> text.toFloatOrNull()?.let { onEvent(SetPaidAmount(it)) } },
            !state.isAnyAmountDue && (state.paidAmount == null || state.paidAmount!! <= 0f), KeyboardType.Decimal)
    }
    item {
        InputField(Modifier.fillMaxWidth(), "Notes", null, state.notes ?: "", "Enter notes", { onEvent(SetNotes(it)) })
    }
    item {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Any Amount Due from customer?", Modifier.weight(1f))
            Switch(checked = state.isAnyAmountDue, onCheckedChange = { onEvent(SetIsAmountDue(it)) })
        }
    }
    if (state.isAnyAmountDue) {
        item {
            InputField(Modifier.fillMaxWidth(), "Due Amount", "Required", state.dueAmount?.toString() ?: "", "Enter due amount",
                { text -> text.toFloatOrNull()?.let { onEvent(FloatValueChanged(it)) } },
                state.dueAmount == null || state.dueAmount!! <= 0f, KeyboardType.Decimal)
        }
        item { PickerRow("Due Date", formatDate(state.dueDate)) { pickDate(context, state.dueDate) { onEvent(SetDueDate(it)) } } }
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Set Due Reminder", Modifier.weight(1f))
                Switch(checked = state.isDueReminderEnabled, onCheckedChange = { enabled ->
                    onEvent(ToggleDueReminder(enabled))
                    if (enabled && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                            Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                })
            }
        }
        if (state.isDueReminderEnabled) item {
            PickerRow("Remind daily at", formatTime(state.dueReminderTime)) {
                val time = LocalDateTime.ofInstant(state.dueReminderTime, ZoneId.systemDefault())
                TimePickerDialog(context, { _, hour, minute ->
                    val selected = Calendar.getInstance()
                    selected.set(Calendar.HOUR_OF_DAY, hour)
                    selected.set(Calendar.MINUTE, minute)
                    onEvent(SetDueReminderTime(selected.toInstant()))
                }, time.hour, time.minute, false).show()
            }
        }
    }
    item { Spacer(Modifier.padding(24.dp)) }
}

@Composable
private fun PickerRow(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}

@Composable
private fun CountField(label: String, count: Int, isError: Boolean, onText: ParseIntCallback) {
    InputField(Modifier.fillMaxWidth(), label, if (isError) "More than the flock holds" else null, count.toString(), "Enter count",
        { text -> onText(text) }, isError, KeyboardType.Number)
}

private fun formatDate(instant: Instant): String {
    val date = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    return "%02d.%02d.%d".format(date.dayOfMonth, date.monthValue, date.year)
}

private fun formatTime(instant: Instant): String {
    val time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    return "%02d:%02d".format(time.hour, time.minute)
}

private fun pickDate(context: Context, current: Instant, onDate: (Instant) -> Unit) {
    val date = LocalDateTime.ofInstant(current, ZoneId.systemDefault())
    DatePickerDialog(context, { _, year, month, day ->
        onDate(date.withYear(year).withMonth(month + 1).withDayOfMonth(day).atZone(ZoneId.systemDefault()).toInstant())
    }, date.year, date.monthValue - 1, date.dayOfMonth).show()
}
