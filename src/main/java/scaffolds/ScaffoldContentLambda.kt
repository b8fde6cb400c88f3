package scaffolds

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eggs.DeleteEggRecord
import app.eggs.Deleting
import app.eggs.EggRecordsUiState
import app.eggs.eggRecordItemContent
import app.feed4.DeleteRecord
import app.feed4.FeedConsumptionRecordsScreenUIState
import app.feed4.FlockInputSaving
import app.feed4.feedReductionItemContent

/**
 * The Scaffold content of the compiled-form record lists of app.sales.SaleListContent: kind 4 the
 * egg records (mode 1, as app.eggs.EggRecordsList), 6 the feed consumption records (mode 2, as
 * app.feed4.FeedConsumptionRecordsScreen). [response] is the list's delete response (a progress
 * indicator while the delete runs), [state] the list's state, [onEvent] takes the delete event of
 * a record's delete button. Implements Function3 (padding, composer, changed) itself, as
 * rememberComposableLambda's body must.
 */
class ScaffoldContentLambda(
    val response: Any?,
    val listState: Any?,
    val state: Any?,
    val onEvent: (Any?) -> Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { Content(padding as PaddingValues) }

    @Composable
    private fun Content(padding: PaddingValues) {
        if (kind == 4) {
            val uiState = state as EggRecordsUiState
            if (response is Deleting) CircularProgressIndicator(Modifier.padding(padding))
            LazyColumn(state = listState as LazyListState, modifier = Modifier.fillMaxSize().padding(padding)) {
                items(uiState.eggRecords) { record ->
                    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        eggRecordItemContent(record)(record)
                        IconButton(
                            onClick = { onEvent(DeleteEggRecord(record, uiState.farmId)) },
                            modifier = Modifier.align(Alignment.TopEnd)
                        ) {
                            Icon(Icons.Filled.Delete, contentDescription = "Delete")
                        }
                    }
                }
            }
        } else {
            val uiState = state as FeedConsumptionRecordsScreenUIState
            if (response is FlockInputSaving) CircularProgressIndicator(Modifier.padding(padding))
            LazyColumn(state = listState as LazyListState, modifier = Modifier.fillMaxSize().padding(padding)) {
                items(uiState.records) { record ->
                    feedReductionItemContent(record)(record)
                    IconButton(onClick = { onEvent(DeleteRecord(record, uiState.farmId)) }) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            }
        }
    }
}
