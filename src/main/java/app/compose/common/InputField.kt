/*
 * Wraps OutlinedTextField with the settings every form field shares: a single line, label and
 * placeholder slots, and the caller's keyboard type and error flag.
 */
package app.compose.common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * An outlined text field with a label, a placeholder and an optional supporting text; the form
 * screens' one text input.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    label: String,
    supportingText: String? = null,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The field holds no text of its own. It shows value and reports each edit to onValueChange,
    // so the caller must feed the new text back or typing has no effect. With supportingText null,
    // that slot is left empty rather than given an empty Text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        supportingText = supportingText?.let { { Text(it) } },
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
    )
}
