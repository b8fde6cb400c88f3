package app.ui.expenses

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The farm's expense categories, each with a delete action, and the sheet that adds one; name
 * holds the text typed into the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseCategoriesContent(
    padding: PaddingValues,
    state: ExpenseCategoriesUiState,
    message: UiMessage?,
    sheetState: SheetState,
    onEvent: (ExpenseCategoryAction) -> Unit,
    showDialog: MutableState<Boolean>,
    name: MutableState<String>
) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        items(state.categories) { category ->
            ListItem(
                headlineContent = { Text(category.name) },
                trailingContent = {
                    IconButton(onClick = { onEvent(OnDeleteClicked(state.farmId, category)) }) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            )
        }
    }
    if (message is ShowSavingDialog) {
        AlertDialog(onDismissRequest = {}, confirmButton = {}, text = { Text(message.message) })
    }
    if (showDialog.value) {
        ModalBottomSheet(onDismissRequest = { showDialog.value = false }, sheetState = sheetState) {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                label = { Text("Name") },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Button(
                    onClick = {
                        onEvent(OnAddNewCategory(state.farmId, name.value))
                        name.value = ""
                        showDialog.value = false
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    with(ExpenseButtonContent.elevatedButtonContent) { this@Button.invoke() }
                }
            }
        }
    }
}
