package com.prirarix.app.ui.dashboard.settings.diseases

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.DiseaseComposables
import app.ui2.DiseaseTypeEvent
import app.ui2.DiseaseTypesMessage
import app.ui2.DiseaseTypesUiState
import app.ui2.OnAddNewType
import app.ui2.OnDeleteClicked
import app.ui2.ShowSavingDialog

/**
 * The body of the disease types screen: the farm's disease types with a delete each, the sheet
 * that names a new one (showDialog, its text in name) and the saving dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiseaseTypesContent(
    padding: PaddingValues,
    state: DiseaseTypesUiState,
    message: DiseaseTypesMessage?,
    sheetState: SheetState,
    onEvent: (DiseaseTypeEvent) -> Unit,
    showDialog: MutableState<Boolean>,
    name: MutableState<String>,
) {
    if (message is ShowSavingDialog) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            text = {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    CircularProgressIndicator()
                    Text(message.message)
                }
            },
        )
    }
    if (showDialog.value) {
        ModalBottomSheet(onDismissRequest = { showDialog.value = false }, sheetState = sheetState) {
            Column(Modifier.padding(16.dp)) {
                DiseaseComposables.diseasesContent.invoke(currentComposer, 0)
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text("Name") },
                    placeholder = { Text("Enter disease name") },
                    supportingText = { Text("Required") },
                    isError = name.value.isBlank(),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Sends the typed name with the farm id, then clears the field and closes the sheet.
                Button(
                    onClick = {
                        onEvent(OnAddNewType(state.farmId, name.value))
                        name.value = ""
                        showDialog.value = false
                    },
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                ) { DiseaseComposables.errorContent.invoke(this, currentComposer, 0) }
            }
        }
    }
    LazyColumn(
        Modifier.padding(padding),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(state.types) { disease ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(start = 16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(disease.name, Modifier.weight(1f))
                    IconButton(onClick = { onEvent(OnDeleteClicked(state.farmId, disease)) }) {
                        Icon(Icons.Default.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
    }
}
