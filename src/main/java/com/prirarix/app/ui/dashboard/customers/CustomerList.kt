/*
 * Shows the active farm's customers from the view model's StateFlow as a lazy list. Each row shows
 * the name and a contact line and reports taps to onSelect. isPicker only changes the wording of
 * the empty-list message.
 */
package com.prirarix.app.ui.dashboard.customers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.prirarix.app.models.Customer

/**
 * The active farm's customers; a tap hands the customer to onSelect (the picker returns it, the
 * customers page opens its detail).
 */
@Composable
fun CustomerList(isPicker: Boolean, onSelect: (Customer) -> Unit, viewModel: CustomerListViewModel = hiltViewModel()) {
    val customers by viewModel.customers.collectAsState()
    // The empty message is drawn in addition to the LazyColumn, which then has no rows.
    if (customers.isEmpty()) {
        Text(if (isPicker) "No customers yet. Add a customer first." else "No customers yet.")
    }
    LazyColumn {
        // The supporting line is the phone number, or the email when the phone is blank; for
        // example, a phone of "  " falls back to the email.
        items(customers) { customer ->
            ListItem(
                headlineContent = { Text(customer.name) },
                supportingContent = { Text(customer.phone.ifBlank { customer.email }) },
                modifier = Modifier.clickable { onSelect(customer) },
            )
        }
    }
}
