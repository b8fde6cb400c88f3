package com.prirarix.app.ui.dashboard.customers.details

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.common.InputField
import app.customer.form.CustomerDetailViewModel
import app.customer.form.CustomerEmailChanged
import app.customer.form.CustomerEvent
import app.customer.form.CustomerNameChanged
import app.customer.form.CustomerPhoneChanged
import app.customer.form.CustomerSaveRequest
import app.ui.composables.FeedActionDispatcher
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The customer's name, email and phone, editable and saved in place; e-mail, phone and WhatsApp
 * actions; and the customer's sales.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerDetailsScreen(viewModel: CustomerDetailViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val onEvent: (CustomerEvent) -> Unit = remember(viewModel) {
        val dispatcher = FeedActionDispatcher(1, viewModel, CustomerDetailViewModel::class.java, "onEvent",
            "onEvent(Lapp/customer/form/CustomerEvent;)V", 0, 8)
        val handler: (CustomerEvent) -> Unit = { event -> dispatcher(event) }
        handler
    }
    val customer = state.customer
    // The events change the customer in place, which leaves the state equal, so the fields keep
    // what is typed themselves.
    val name = remember(customer?.id) { mutableStateOf(customer?.name ?: "") }
    val email = remember(customer?.id) { mutableStateOf(customer?.email ?: "") }
    val phone = remember(customer?.id) { mutableStateOf(customer?.phone ?: "") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Customer Details") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Go Back Screen") }
                },
                actions = {
                    TextButton(
                        enabled = customer != null && name.value.isNotBlank(),
                        onClick = { customer?.let { onEvent(CustomerSaveRequest(state.farmId, it)) } },
                    ) { Text("Save") }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
            if (customer != null) {
                item {
                    InputField(Modifier.fillMaxWidth(), "Name", "Required", name.value, "Enter name",
                        { name.value = it; onEvent(CustomerNameChanged(it)) }, name.value.isBlank())
                }
                item {
                    InputField(Modifier.fillMaxWidth(), "Email", null, email.value, "Enter Email Id",
                        { email.value = it; onEvent(CustomerEmailChanged(it)) }, keyboardType = KeyboardType.Email)
                }
                item {
                    InputField(Modifier.fillMaxWidth(), "Phone", null, phone.value, "Enter Phone",
                        { phone.value = it; onEvent(CustomerPhoneChanged(it)) }, keyboardType = KeyboardType.Phone)
                }
                item {
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (customer.email.isNotBlank()) OutlinedButton(onClick = {
                            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + customer.email)))
                        }) { Text("Email") }
                        if (customer.phone.isNotBlank()) OutlinedButton(onClick = {
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer.phone)))
                        }) { Text("Phone") }
                        if (customer.phone.isNotBlank()) OutlinedButton(onClick = {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + customer.phone.filter { it.isDigit() })))
                        }) { Text("WhatsApp") }
                    }
                }
            }
            item { Text("Sales", modifier = Modifier.padding(vertical = 8.dp)) }
            items(state.sales) { sale ->
                val date = sale.date?.toDate()?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""
                ListItem(
                    headlineContent = { Text(sale.flockName.ifBlank { date }) },
                    supportingContent = { Text(date) },
                    trailingContent = { Text("Paid ${sale.paidAmount}" + if (sale.dueAmount > 0f) " / Due ${sale.dueAmount}" else "") },
                )
            }
        }
    }
}
