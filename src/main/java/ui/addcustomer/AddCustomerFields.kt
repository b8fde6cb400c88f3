/*
 * Renders one add-customer input field per lazy list item and picks the field by the item's index:
 * 0 is name, 1 is email, and every other index is phone. Each field shows the matching state
 * value, or an empty string when it is null. Each field reports every edit through onEvent as a
 * SetName, SetEmail or SetPhone event.
 */
package ui.addcustomer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.compose.common.InputField

@Composable
fun LazyItemScope.AddCustomerFields(
    index: Int,
    state: AddCustomerUiState,
    onEvent: (AddCustomerEvent) -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()
    when(index) {
        0 -> {
            // Name is the only field marked as an error, whenever its value is null, empty or
            // whitespace only, such as "  ".
            InputField(
                modifier = modifier,
                label = "Name",
                value = state.name ?: "",
                placeholder = "Enter name",
                onValueChange = { onEvent(SetName(it)) },
                isError = state.name.isNullOrBlank(),
                supportingText = "Required",
                keyboardType = KeyboardType.Text,
            )
        }

        1 -> {
            InputField(
                modifier = modifier,
                label = "Email",
                value = state.email ?: "",
                placeholder = "Enter Email Id",
                onValueChange = { onEvent(SetEmail(it)) },
                keyboardType = KeyboardType.Email
            )
        }

        else -> {
            // Any index other than 0 or 1, such as 2, 5 or -1, lands here, so a list with more
            // than three items repeats this phone field.
            InputField(
                modifier = modifier,
                label = "Phone",
                value = state.phone ?: "",
                placeholder = "Enter Phone",
                onValueChange = { onEvent(SetPhone(it)) },
                keyboardType = KeyboardType.Phone
            )
        }
    }
}
