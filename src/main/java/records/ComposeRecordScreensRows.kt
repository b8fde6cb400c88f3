/*
 * Composable rows and fields for record screens, merged with the farm details into one
 * ComposeRecordScreens class on the JVM. RecordRow and WeightRecordItem draw single records.
 * recordField is not itself composable: it takes the caller's Composer explicitly and hands it to
 * runComposable around DateField. FeedInventoryList owns the restock sheet's state and passes it,
 * with a coroutine scope, into FeedInventoryContent, which reads and writes those states; the
 * composable value that call returns is then invoked with the current composer.
 */
@file:JvmName("ComposeRecordScreens")
@file:JvmMultifileClass

package records

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import app.components.runComposable
import app.datefield.DateField
import app.feed2.FeedInventoryContent
import app.feed2.FeedInventoryListScreenUIState
import app.records.LabeledCardContent
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.WeightRecord
import java.time.Instant

/** A record's field and its value in one row (ComposableTextWrapper kind 1). */
@Composable
fun RecordRow(modifier: Modifier, label: String, value: String) {
    Column(modifier) {
        // LabeledCardContent returns composable content, and the trailing call draws it inside
        // this column; variant 1 picks its layout.
        LabeledCardContent(label, value, 1)()
    }
}

/**
 * The date field (app.datefield.DateField: label, the shown date, the picked day's callback) under
 * the name that its restart lambda, app.ui.composables2.ComposableHostLambda kind 0, calls; each
 * argument passed on unchanged.
 */
fun recordField(modifier: Modifier, label: String, value: String, onDateChange: (Instant) -> Unit, composer: Composer, changed: Int) {
    runComposable(composer) { DateField(modifier, label, value, onDateChange) }
}

/** A weight record's row with its delete button (app.records.ComposeRecordScreens), as ScreenContentInvoker kind 4 restarts it. */
@Composable
fun WeightRecordItem(record: WeightRecord, onDelete: () -> Unit) = app.records.ComposeRecordScreens.WeightRecordItem(record, onDelete)

/**
 * The feed inventory list with its restock sheet, as ScreenContentInvoker kind 8 restarts it and the
 * Feeds tab (app.feed2.feedInventoryListScreen) runs it: the
 * sheet's states for app.feed2.FeedInventoryContent (loading rows, the empty message or the rows,
 * and the sheet while showSheet is true), whose save hands them to [onAdd].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedInventoryList(state: FeedInventoryListScreenUIState, onAdd: Function3<*, *, *, *>) {
    // Each state below is remembered, so it survives recomposition but resets when this list
    // leaves the composition. showSheet starts false, which keeps the sheet closed, and
    // selectedFeed stays null until a feed is chosen.
    val sheetState = rememberModalBottomSheetState()
    val showSheet = remember { mutableStateOf(false) }
    val selectedFeed = remember { mutableStateOf<FeedInventory?>(null) }
    val quantity = remember { mutableStateOf(0.0) }
    val cost = remember { mutableStateOf(0.0) }
    FeedInventoryContent(state, sheetState, showSheet, selectedFeed, quantity, cost, rememberCoroutineScope(), onAdd)
        .invoke(currentComposer, 0)
}
