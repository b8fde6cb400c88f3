package app.expense

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.common.InputField
import app.datefield.DateField
import app.ui.composables.ScreenContentLambda
import app.util.formatDatePart
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The add or edit expense form: category with "+ Expense Category", amount, date and notes. A
 * finished save calls goBackScreen, as does up.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddExpenseForm(
    uiState: AddExpenseRecordUiState,
    goBackScreen: () -> Unit,
    onEvent: (ExpenseCategoryEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    saveState: AddExpenseAction?
) {
    // app.ui.composables.ScreenContentLambda kind 9: the top bar ("Add Expense", "Edit Expense" when
    // editing) with the back arrow, Save, the snackbar host and the form of AddExpensePage.
    ScreenContentLambda(uiState, goBackScreen, onEvent, snackbarHostState, saveState, 9).invoke(currentComposer, 0)
}

/**
 * The expense form's fields in a list ([modifier] places it): category with "+ Expense Category",
 * amount, date and notes; the saving dialog while [saveState] is saving and
 * the new-category dialog while the state asks for it. Edits go to [onEvent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddExpensePage(
    modifier: Modifier,
    uiState: AddExpenseRecordUiState,
    onEvent: (ExpenseCategoryEvent) -> Unit,
    saveState: AddExpenseAction?,
) {
    var categoryMenu by remember { mutableStateOf(false) }
    var amountText by remember(uiState.editExpenseRecord) { mutableStateOf(uiState.cost?.toString() ?: "") }
    var categoryName by remember { mutableStateOf("") }
    LazyColumn(modifier = modifier) {
            item {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    val index = uiState.selectedCategoryIndex
                    ExposedDropdownMenuBox(expanded = categoryMenu, onExpandedChange = { categoryMenu = it }, modifier = Modifier.weight(1f)) {
                        OutlinedTextField(
                            value = if (index != -1) uiState.categories[index].name else "",
                            onValueChange = {},
                            readOnly = true,
                            label = { Text("Select Expense Category") },
                            supportingText = { Text("Required") },
                            isError = index == -1,
                            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        )
                        ExposedDropdownMenu(expanded = categoryMenu, onDismissRequest = { categoryMenu = false }) {
                            uiState.categories.forEachIndexed { categoryIndex, category ->
                                DropdownMenuItem(
                                    text = { Text(category.name) },
                                    onClick = {
                                        categoryMenu = false
                                        onEvent(ExpenseTypeChanged(categoryIndex))
                                    }
                                )
                            }
                        }
                    }
                    TextButton(onClick = { onEvent(ExpenseArchiveChanged) }) { Text("+ Expense Category") }
                }
            }
            item {
                val cost = uiState.cost
                InputField(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = "Expense Amount",
                    value = amountText,
                    placeholder = "Enter expense amount",
                    onValueChange = {
                        amountText = it
                        onEvent(ExpenseAmountChanged(it.toFloatOrNull()))
                    },
                    isError = cost == null || cost <= 0.0F,
                    keyboardType = KeyboardType.Number
                )
            }
            item {
                val date = LocalDateTime.ofInstant(uiState.date, ZoneId.systemDefault())
                DateField(Modifier.fillMaxWidth().padding(top = 8.dp), "Date", "${formatDatePart(date.dayOfMonth)}.${formatDatePart(date.monthValue)}.${date.year}") { picked -> onEvent(SetDate(picked)) }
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
    }
    if (saveState is SavingState) {
        AlertDialog(onDismissRequest = {}, confirmButton = {}, text = { Text("Saving...") })
    }
    if (uiState.showBottomSheet) {
        AlertDialog(
            onDismissRequest = { onEvent(ExpenseFieldCleared) },
            title = { Text("Expense Category") },
            text = {
                OutlinedTextField(value = categoryName, onValueChange = { categoryName = it }, label = { Text("Name") })
            },
            confirmButton = {
                TextButton(onClick = {
                    onEvent(AddExpenseCategory(uiState.farmId, categoryName))
                    categoryName = ""
                }) { Text("Save") }
            }
        )
    }
}
