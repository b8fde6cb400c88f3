/*
 * Composable item body for two kinds of record list. For each index it looks up the record in
 * records, wraps a remembered click callback around the handler and state, and draws a full-width
 * record card with the list's scroll-in-progress flag and its card content. Kind 0 expects a
 * HealthEventsViewModel and a MutableState of HealthEventsUiState; any other kind expects a click
 * function and a SaleListScreenUiState. The unchecked casts fail if the wrong objects are
 * supplied.
 */
@file:Suppress("UNCHECKED_CAST")

package app.healthrecord.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import app.sales.SaleListScreenUIState as SaleListScreenUiState
import app.ui.common.ComposableCalls
import com.prirarix.app.ui.CompositionLocal2.RecordItem as HealthRecordCard
import com.prirarix.app.ui.CompositionLocal2.RecordItem as SaleRecordCard
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.SaleRecord

/**
 * Item content for lazy lists of records; [kind] 0 shows health records, otherwise sale records.
 */
class LazyItemsContent(
    val records: List<*>,
    val listState: LazyListState,
    val handler: Any?,
    val state: Any?,
    val context: Context,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // The composer is asked about itemScope only when the caller has not already
                // reported its state in changed; the answer adds 4 if it changed and 2 if it did
                // not.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Nothing changed: reuse the previous composition.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // records[index] is cast to HealthRecord without a check, so the list must
                    // hold only health records and index must be within its size.
                    val record = records[index] as HealthRecord
                    composer.startReplaceGroup(-829796265)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val active = listState.isScrollInProgress
                    composer.startReplaceGroup(1635807102)
                    val viewModel = handler as HealthEventsViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val uiState = state as MutableState<HealthEventsUiState>
                    val keysChanged = viewModelChanged or composer.changed(uiState)
                    var onClick = composer.rememberedValue()
                    // The callback is rebuilt only on first composition or when the view model
                    // instance or the state object changes; otherwise the remembered instance is
                    // reused, so the card gets a stable callback across recompositions.
                    if (keysChanged || onClick === Composer.Empty) {
                        onClick = RecordCallback(viewModel, uiState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val callback = onClick as (Any?) -> Any?
                    composer.endReplaceGroup()
                    HealthRecordCard(
                        modifier, record, active, callback,
                        ComposableCalls.rememberComposableLambda(317030216, RecordCardContent(record, context, 1), composer), composer,
                        0x6006
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Nothing changed: reuse the previous composition.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val record = records[index] as SaleRecord
                    composer.startReplaceGroup(-2070076589)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val active = listState.isScrollInProgress
                    composer.startReplaceGroup(210326613)
                    val onSaleClick = handler as (Any?) -> Any?
                    val handlerChanged = composer.changed(onSaleClick)
                    val uiState = state as SaleListScreenUiState
                    // Here the handler is compared with changed and the state with
                    // changedInstance, the reverse of the health branch.
                    val keysChanged = handlerChanged or composer.changedInstance(uiState)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === Composer.Empty) {
                        onClick = RecordCallback(onSaleClick, uiState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val callback = onClick as (Any?) -> Any?
                    composer.endReplaceGroup()
                    SaleRecordCard(
                        modifier, record, active, callback,
                        ComposableCalls.rememberComposableLambda(-859287894, RecordCardContent(record, context, 8), composer), composer,
                        0x6006
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
