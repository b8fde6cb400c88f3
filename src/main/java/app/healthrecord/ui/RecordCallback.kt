/*
 * Single-argument click handler that casts the clicked item according to kind, wraps it in a
 * kind-specific event and delivers it. Kind 0 goes to a HealthEventsViewModel; kinds 1 and 2, and
 * any kind outside 0 to 3, go to a plain function; kind 3 goes to an OverridingStrategy as an
 * inheritance conflict.
 */
@file:Suppress("UNCHECKED_CAST")

package app.healthrecord.ui

import androidx.compose.runtime.MutableState
import app.eggs.DeleteEggRecord as EggRecordClicked
import app.eggs.EggRecordsUiState
import app.feed4.DeleteRecord as FeedRecordClicked
import app.feed4.FeedConsumptionRecordsScreenUIState as FeedRecordsUiState
import app.sales.DeleteSaleRecord as SaleClicked
import app.sales.SaleListScreenUIState as SaleListScreenUiState
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.SaleRecord
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy

/**
 * Shared one-argument callback; [kind] selects how [handler] and [state] are used.
 */
class RecordCallback(val handler: Any?, val state: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val record = item as HealthRecord
                // farmId is read from the state's current value at click time, so a callback that
                // is remembered across recompositions still reports the latest farm id, which may
                // be null.
                val event = RecordClicked(record, (state as MutableState<HealthEventsUiState>).value.farmId)
                (handler as HealthEventsViewModel).effectDone(event)
            }
            1 -> {
                val record = item as SaleRecord
                val event = SaleClicked((state as SaleListScreenUiState).farmId, record)
                (handler as (Any?) -> Any?).invoke(event)
            }
            2 -> {
                val addition = item as EggAddition
                val event = EggRecordClicked(addition, (state as EggRecordsUiState).farmId)
                (handler as (Any?) -> Any?).invoke(event)
            }
            3 -> {
                val second = item as CallableMemberDescriptor
                val target = handler as OverridingStrategy
                val first = state as CallableMemberDescriptor
                // state is passed as the first descriptor and the clicked item as the second, so
                // the order of the two arguments depends on how the instance was built.
                target.inheritanceConflict(first, second)
            }
            else -> {
                val reduction = item as FeedReduction
                val event = FeedRecordClicked(reduction, (state as FeedRecordsUiState).farmId)
                (handler as (Any?) -> Any?).invoke(event)
            }
        }
    }
}
