/*
 * Builds a lazy list's items from a State holding HealthEventsUiState. It makes one item per
 * event, and each item is composed by a LazyItemsContent given the whole list and that item's
 * index.
 */
package app.ui.tabs

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.healthrecord.ui.HealthEventsUiState
import app.healthrecord.ui.LazyItemsContent

/**
 * The health records list's items (the one kind, 1, that the list builds): a card per record of
 * the state, drawn by LazyItemsContent kind 0.
 */
class RecordListContent(
    val uiState: State<*>,
    val listState: LazyListState,
    val viewModel: Any?,
    val context: Context,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Any other value in uiState throws ClassCastException here.
        val records = (uiState.value as HealthEventsUiState).events
        // records is read once per invoke, so the item count and every index refer to the same
        // list.
        scope.items(records.size) { index ->
            LazyItemsContent(records, listState, viewModel, uiState, context, 0).invoke(this, index, currentComposer, 0)
        }
    }
}
