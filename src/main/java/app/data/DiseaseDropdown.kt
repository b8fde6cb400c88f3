/*
 * A picker for a disease name: a read-only text field anchors a menu of suggestions. The menu's
 * open state lives only here, while the chosen value is held by the caller.
 */
package app.data

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A read-only field with the chosen disease; its menu lists the farm's diseases and hands the
 * picked name to onDiseaseSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiseaseDropdown(
    modifier: Modifier,
    value: String,
    isError: Boolean,
    suggestions: List<String>,
    labelText: String,
    onDiseaseSelected: (String) -> Unit,
) {
    // Remembered, so the menu starts closed and keeps its open state across recompositions.
    var expanded by remember { mutableStateOf(false) }
    // Taps on the anchor toggle expanded through onExpandedChange.
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        // onValueChange ignores input, so the shown text changes only when the caller passes a new
        // value after onDiseaseSelected.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            isError = isError,
            label = { Text(labelText) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
        )
        // A tap outside or back closes the menu without a pick.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // One item per suggestion, in list order. Duplicate names show twice, and an empty
            // list opens a menu with no items.
            suggestions.forEach { name ->
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    expanded = false
                    onDiseaseSelected(name)
                })
            }
        }
    }
}
