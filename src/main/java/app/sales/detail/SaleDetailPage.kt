/*
 * JvmName makes the file's class SaleDetailPage, the name the Java content function calls; the
 * body lays the sale detail rows out in one lazy column.
 */
@file:JvmName("SaleDetailPage")

package app.sales.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sale detail scaffold's body (ReminderSectionLambda kind 3): the sale's rows, its due date,
 * and the due reminder section, whose actions go to [onEvent].
 */
@Composable
fun SaleDetailPageContent(padding: PaddingValues, state: SaleDetailUiState, onEvent: (ReminderEvent) -> Unit) {
    LazyColumn(modifier = Modifier.padding(padding).padding(horizontal = 16.dp)) {
        // SaleDetailsContent returns a list builder, applied here to this column's scope.
        SaleDetailsContent(state, onEvent)(this)
    }
}
