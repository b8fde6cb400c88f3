/*
 * Lays out a sale's detail screen as a column: a back top bar titled Sale Detail, then the sale's
 * page content, which gets the state and the reminder event callback.
 */
@file:JvmName("SaleDetailScreens")

package saledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.records.ComposeRecordScreens
import app.sales.detail.ReminderEvent
import app.sales.detail.SaleDetailPageContent
import app.sales.detail.SaleDetailUiState

/**
 * The sale's detail for a given state (ComposableArgsWrapper kind 8): the title bar with back and
 * the sale's rows with its due reminder (SaleDetailPageContent), whose events go to [onEvent].
 */
@Composable
fun SaleDetailContent(state: SaleDetailUiState, onBackPress: () -> Unit, onEvent: (ReminderEvent) -> Unit) {
    Column {
        ComposeRecordScreens.BackTopBar("Sale Detail", onBackPress)
        // Zero padding, since no Scaffold here supplies insets.
        SaleDetailPageContent(PaddingValues(), state, onEvent)
    }
}
