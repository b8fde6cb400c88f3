/*
 * Marks a record as awaiting delete confirmation by writing it into shared Compose state, which
 * recomposes everything that reads that state.
 */
package app.actions

import androidx.compose.runtime.MutableState

/**
 * A record row's delete button (app.records.WeightRecordListItems: kind 2 a weight record, 7 an
 * expense record, whose row draws none): puts [record] into [state], the record that the list's
 * confirmation dialog offers to delete.
 */
class RecordStateAction(val record: Any?, val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = record
    }
}
