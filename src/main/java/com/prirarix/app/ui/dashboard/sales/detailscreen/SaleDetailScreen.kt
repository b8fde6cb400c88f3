package com.prirarix.app.ui.dashboard.sales.detailscreen

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.sales.detail.SaleDetailViewModel
import app.sales.detail.ReminderEvent
import app.sales.detail.SaleDetailsContent
import app.ui.composables.FeedActionDispatcher
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity

/**
 * The sale named by the SALE_RECORD_ID extra: its rows, the due date when something is due, the
 * due reminder, and Edit, which opens the sale in AddSaleActivity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaleDetailScreen(onBackPress: () -> Unit, viewModel: SaleDetailViewModel = hiltViewModel()) {
    val activity = LocalContext.current as Activity
    val state by viewModel.uiState.collectAsState()
    val onEvent: (ReminderEvent) -> Unit = remember(viewModel) {
        val dispatcher = FeedActionDispatcher(1, viewModel, SaleDetailViewModel::class.java, "onEvent",
            "onEvent(Lapp/sales/detail/ReminderEvent;)V", 0, 11)
        val handler: (ReminderEvent) -> Unit = { event -> dispatcher(event) }
        handler
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Sale Detail") },
                navigationIcon = {
                    IconButton(onClick = onBackPress) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Go Back Screen") }
                },
                actions = {
                    TextButton(onClick = {
                        val intent = Intent(activity, AddSaleActivity::class.java)
                        intent.putExtra("FARM_ID", state.farmId)
                        intent.putExtra("SALE_RECORD_ID", state.saleRecord?.id)
                        activity.startActivity(intent)
                    }) { Text("Edit") }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
            SaleDetailsContent(state, onEvent)(this)
        }
    }
}
