package braleza

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
 * The farm's feed types, each with a delete action, and the sheet that adds one; editId holds the
 * name typed into the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditBraleZaScreen(
    modifier: Modifier,
    state: BraleZaUiState?,
    sheetState: SheetState,
    formState: FeedTypeForm,
    onSave: (FeedTypeAction) -> Unit,
    showSheet: MutableState<Boolean>,
    editId: MutableState<String>,
) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        items(formState.types) { type ->
            ListItem(
                headlineContent = { Text(type.name) },
                trailingContent = {
                    IconButton(onClick = { onSave(OnDeleteFeedTypeClicked(formState.farmId, type)) }) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            )
        }
    }
    if (state is ShowSavingDialog) {
        AlertDialog(onDismissRequest = {}, confirmButton = {}, text = { Text(state.message) })
    }
    if (showSheet.value) {
        ModalBottomSheet(onDismissRequest = { showSheet.value = false }, sheetState = sheetState) {
            OutlinedTextField(
                value = editId.value,
                onValueChange = { editId.value = it },
                label = { Text("Name") },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
            Button(
                onClick = {
                    onSave(FeedTypeEntity(formState.farmId, editId.value))
                    editId.value = ""
                    showSheet.value = false
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = FeedTypeButtons.saveButton
            )
        }
    }
}
