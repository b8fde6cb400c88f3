package app.ui.records

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.records.UiEvent
import app.ui.screen.ExpenseRecordsUiState
import app.util.formatDatePart
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.ui.expense.add.AddExpenseRecordActivity
import java.time.LocalDateTime
import java.time.ZoneId
import app.records.ComposeRecordScreens

/**
 * The flock's expense records; a row opens the record for editing (expense_record_id), the add
 * button a new record for the flock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseRecordsScaffold(
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    context: Context,
    uiState: ExpenseRecordsUiState,
    onEvent: (UiEvent) -> Unit,
    selectedExpense: MutableState<Any?>
) {
    Scaffold(
        topBar = {
            ComposeRecordScreens.BackTopBar("Expenses", onBackPress)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = {
                val intent = Intent(context, AddExpenseRecordActivity::class.java)
                intent.putExtra("FLOCK_ID_HEX", uiState.flockHexId)
                context.startActivity(intent)
            }) {
                Icon(Icons.Filled.Add, contentDescription = "Add Expense")
            }
        }
    ) { padding -> ExpenseRecordsPage(padding, uiState, selectedExpense, onEvent) }
}

/**
 * The expense records in the scaffold's [padding]; a row, kept in [selectedExpense], opens for
 * editing. Also the body of records.ScreenContent's expense records scaffold (PageLambda kind 15).
 */
@Composable
fun ExpenseRecordsPage(padding: PaddingValues, uiState: ExpenseRecordsUiState, selectedExpense: MutableState<Any?>, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        items(uiState.records.filterIsInstance<ExpenseRecord>()) { record ->
            val date = record.date?.toInstant()?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
            ListItem(
                headlineContent = { Text(record.expenseCategoryName ?: "") },
                supportingContent = {
                    Text(date?.let { "${formatDatePart(it.dayOfMonth)}.${formatDatePart(it.monthValue)}.${it.year}" } ?: "")
                },
                trailingContent = { Text(record.amount.toString()) },
                modifier = Modifier.clickable {
                    selectedExpense.value = record
                    val intent = Intent(context, AddExpenseRecordActivity::class.java)
                    intent.putExtra("expense_record_id", record.id)
                    intent.putExtra("FLOCK_ID_HEX", record.flockId)
                    context.startActivity(intent)
                }
            )
        }
    }
}
