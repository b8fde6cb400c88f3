/*
 * Change handlers for text fields. Each call writes the new value into the shared MutableState
 * before calling onValueChange. Id 0 expects a TextFieldValue and forwards its plain text. Ids 1
 * and 2 and all others expect a String and wrap it as a customer name, email or phone event.
 */
package app.ui.composables2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.customer.form.CustomerEmailChanged
import app.customer.form.CustomerNameChanged
import app.customer.form.CustomerPhoneChanged

class TextChangeLambda(val onValueChange: (Any?) -> Unit, val state: MutableState<Any?>, val id: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                val updated = it as TextFieldValue
                // The whole TextFieldValue, including selection and composition, is stored in
                // state, while the callback receives only the text.
                this.state.value = updated
                onValueChange.invoke(updated.annotatedString.text)
            }
            1 -> {
                val newValue = it as String
                this.state.value = newValue
                onValueChange.invoke(CustomerNameChanged(newValue))
            }
            2 -> {
                val newValue = it as String
                this.state.value = newValue
                onValueChange.invoke(CustomerEmailChanged(newValue))
            }
            else -> {
                // Id 3 and any other unmatched id are treated as phone-number edits.
                val newValue = it as String
                this.state.value = newValue
                onValueChange.invoke(CustomerPhoneChanged(newValue))
            }
        }
    }
}
