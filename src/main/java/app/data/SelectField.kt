/*
 * A read-only dropdown field like DiseaseDropdown, but with enabling and supporting text. It is
 * compiled into the same AddHealthEventKt facade as AddHealthEventScreens.kt.
 */
@file:JvmName("AddHealthEventKt")
@file:JvmMultifileClass

package app.data

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A read-only field with its menu of options (app.ui.composables2.ListFieldLambda restarts it):
 * [value] shown under [label], the supporting text under it, red when [isError]; a pick closes the
 * menu and goes to [onSelect]. A disabled field opens no menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    enabled: Boolean,
    isError: Boolean,
    options: List<String>,
    supportingText: String,
    onSelect: (String) -> Unit,
) {
    // Held as a State object rather than a delegate. Reads through expanded.value keep the menu
    // and the trailing icon in step.
    val expanded = remember { mutableStateOf(false) }
    // Opening needs enabled: with enabled false a tap yields true && false, so the menu stays
    // shut, while closing always goes through.
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it && enabled }, modifier = modifier) {
        // Passing enabled here also greys out the field, matching the menu that cannot open.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            enabled = enabled,
            isError = isError,
            label = { Text(label) },
            supportingText = { Text(supportingText) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
        )
        // An outside tap or back clears the flag without calling onSelect.
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Each option becomes one item, in list order. A pick clears the open flag first, then
            // reports the option.
            options.forEach { option ->
                DropdownMenuItem(text = { Text(option) }, onClick = {
                    expanded.value = false
                    onSelect(option)
                })
            }
        }
    }
}
