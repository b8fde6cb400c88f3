package com.prirarix.app.ui.dashboard.sales.add

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prirarix.app.ui.dashboard.customers.CustomerList

/**
 * The customer picker: the farm's customers; a tap hands the customer's id and name to onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectCustomerContent(finish: () -> Unit, onSelect: (String, String) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Select Customer") },
                navigationIcon = { IconButton(onClick = finish) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Go Back Screen") } },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            CustomerList(true, { customer -> onSelect(customer.id, customer.name) })
        }
    }
}
