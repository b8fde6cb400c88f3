package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.Image
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import app.customer.form.CustomerDetailState
import app.customer.form.CustomerEmailChanged
import app.customer.form.CustomerNameChanged
import app.customer.form.CustomerPhoneChanged
import app.customer.form.CustomerSaveRequest
import app.customer.form.SalesListItemContent
import com.prirarix.app.R

/**
 * The customer details' body (ComposeScreenLambda kind 2 through ScreenContents.ScreenContent): the
 * customer's name, email and phone, edited through onEvent and saved with Save; the email, phone and
 * WhatsApp actions; then the customer's sales.
 */
@Composable
fun CustomerDetailContent(
    modifier: Modifier,
    state: CustomerDetailState,
    onEvent: (Any?) -> Unit,
    onEmail: () -> Unit,
    onPhone: () -> Unit,
    onWhatsApp: () -> Unit,
) {
    val customer = state.customer
    // The events change the customer in place, so the fields keep what is typed themselves.
    val name = remember(customer?.id) { mutableStateOf(customer?.name ?: "") }
    val email = remember(customer?.id) { mutableStateOf(customer?.email ?: "") }
    val phone = remember(customer?.id) { mutableStateOf(customer?.phone ?: "") }
    LazyColumn(modifier = modifier.padding(horizontal = 16.dp)) {
        if (customer != null) {
            item {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it; onEvent(CustomerNameChanged(it)) },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text("Name") },
                    isError = name.value.isBlank(),
                )
            }
            item {
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { email.value = it; onEvent(CustomerEmailChanged(it)) },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text("Email") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
            }
            item {
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = { phone.value = it; onEvent(CustomerPhoneChanged(it)) },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    label = { Text("Phone Number") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                )
            }
            item {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    IconButton(onClick = onEmail, enabled = customer.email.isNotBlank()) {
                        Icon(Icons.Filled.Email, "email")
                    }
                    IconButton(onClick = onPhone, enabled = customer.phone.isNotBlank()) {
                        Icon(Icons.Filled.Phone, "Phone")
                    }
                    IconButton(onClick = onWhatsApp, enabled = customer.phone.isNotBlank()) {
                        Image(painterResource(R.drawable.whatsapp), "WhatsApp")
                    }
                }
            }
            item {
                Button(
                    onClick = { onEvent(CustomerSaveRequest(state.farmId, customer)) },
                    enabled = name.value.isNotBlank(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Save") }
            }
        }
        item { Text("Sales", modifier = Modifier.padding(vertical = 8.dp)) }
        items(state.sales.size) { index ->
            SalesListItemContent(state.sales, 0).invoke(this, index, currentComposer, 0)
        }
    }
}
