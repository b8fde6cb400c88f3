package com.prirarix.app.ui.dashboard.sales.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.sale.action.FlockScreenUIState
import app.sale.action.FlockScreenViewModel
import com.prirarix.app.models.SaleType

/**
 * The flock picker: the farm's flocks that hold stock for the SALE_TYPE extra (eggs, or birds);
 * a tap hands the flock's id, name and quantity to onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectFlockContent(finish: () -> Unit, viewModel: FlockScreenViewModel = hiltViewModel(), onSelect: (String, String, Int) -> Unit) {
    val state by viewModel.uiState.collectAsState(FlockScreenUIState())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Select Flock") },
                navigationIcon = { IconButton(onClick = finish) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Go Back Screen") } },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            items(state.flockList) { flock ->
                val quantity = if (state.saleType == SaleType.BIRD) flock.numberOfActiveBirds
                    else flock.goodEggs + flock.badEggs + flock.goodTrays + flock.badTrays
                ListItem(
                    headlineContent = { Text(flock.name ?: "") },
                    supportingContent = { Text(if (state.saleType == SaleType.BIRD) "Birds: $quantity" else
                        "Good trays: ${flock.goodTrays}, good eggs: ${flock.goodEggs}, bad trays: ${flock.badTrays}, bad eggs: ${flock.badEggs}") },
                    modifier = Modifier.clickable { onSelect(flock.id, flock.name ?: "", quantity) },
                )
            }
        }
    }
}
