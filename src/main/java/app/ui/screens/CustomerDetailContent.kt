/*
 * Lays out the customer details as one lazy column. While state.customer is set, it shows three
 * text fields seeded from that customer, a row of contact buttons and Save. After those, and in
 * every case, it shows a Sales heading and the sales rows. Typed text lives in MutableState
 * holders, one set per customer id, which the fields' change handlers and the save action share.
 * The contact buttons' visibility follows the customer in state.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.addevent.UiActionHandler
import app.customer.form.AnimatedVisibilityContent
import app.customer.form.CustomerDetailState
import app.customer.form.CustomerFormSingletons
import app.customer.form.CustomerSaveAction
import app.ui.common.composableSlot
import app.ui.composables2.TextChangeLambda

/**
 * The customer details' body (ComposeScreenLambda kind 2 through ScreenContents.ScreenContent), which
 * the first commit holds nowhere whole, drawn from its parts (app.customer.form): the name, email
 * and phone fields with their labels, edited through TextChangeLambda into onEvent; the email,
 * phone and WhatsApp buttons (AnimatedVisibilityContent), each shown while the customer has the
 * address it uses; Save (CustomerSaveAction kind 0 with SaveButtonContent); then the customer's
 * sales (UiActionHandler kind 7: SalesListItemContent's rows).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CustomerDetailContent(
    modifier: Modifier,
    state: CustomerDetailState,
    onEvent: (Any?) -> Unit,
    onEmail: () -> Unit,
    onPhone: () -> Unit,
    onWhatsApp: () -> Unit,
) {
    // A null customer, as before the view model's first emission, leaves only the sales part of
    // the column.
    val customer = state.customer
    // The fields keep what is typed themselves, while the same customer is shown.
    val name = remember(customer?.id) { mutableStateOf(customer?.name ?: "") }
    val email = remember(customer?.id) { mutableStateOf(customer?.email ?: "") }
    val phone = remember(customer?.id) { mutableStateOf(customer?.phone ?: "") }
    LazyColumn(modifier = modifier.padding(horizontal = 16.dp)) {
        if (customer != null) {
            item {
                // Only the name field is flagged as an error, and only while its text is blank or
                // whitespace.
                OutlinedTextField(
                    value = name.value,
                    onValueChange = TextChangeLambda(onEvent, name.let { it as MutableState<Any?> }, 1),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = composableSlot(CustomerFormSingletons.nameComposable),
                    isError = name.value.isBlank(),
                )
            }
            item {
                // The email and phone fields only set a keyboard type, and neither is marked as an
                // error when blank.
                OutlinedTextField(
                    value = email.value,
                    onValueChange = TextChangeLambda(onEvent, email.let { it as MutableState<Any?> }, 2),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = composableSlot(CustomerFormSingletons.emailComposable),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
            }
            item {
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = TextChangeLambda(onEvent, phone.let { it as MutableState<Any?> }, 3),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = composableSlot(CustomerFormSingletons.phoneComposable),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                )
            }
            item {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Visibility is read from the customer in state, not from the typed text, so a
                    // typed email shows this button only after onEvent's change comes back through
                    // state.
                    AnimatedVisibility(customer.email.isNotBlank(), content = composableSlot(AnimatedVisibilityContent(onEmail, 0)))
                    AnimatedVisibility(customer.phone.isNotBlank(), content = composableSlot(AnimatedVisibilityContent(onPhone, 1)))
                    // WhatsApp is tied to the phone number, so it appears and disappears together
                    // with the phone button.
                    AnimatedVisibility(customer.phone.isNotBlank(), content = composableSlot(AnimatedVisibilityContent(onWhatsApp, 2)))
                }
            }
            item {
                // Keyed on state and customer, so a new save action is built on every state
                // emission; it is handed the field holders themselves rather than their current
                // text.
                val onSave = remember(state, customer) {
                    CustomerSaveAction(onEvent, state, customer, name as W.W_2<*>, email as W.W_2<*>, phone as W.W_2<*>)
                }
                // The click goes through the remembered action, so it uses whichever action the
                // latest composition built.
                Button(onClick = { onSave.invoke() }, modifier = Modifier.fillMaxWidth(), content = composableSlot(CustomerFormSingletons.otherContentComposable))
            }
        }
        // The heading and the sales rows sit outside the customer check, so they are laid out even
        // while the customer is still null.
        item { Text("Sales", modifier = Modifier.padding(vertical = 8.dp)) }
        // UiActionHandler with state and 7 is invoked with this LazyListScope, so its rows land in
        // the same column after the heading.
        UiActionHandler(state, 7)(this)
    }
}
