/*
 * Returns the per-index item lambda for a lazy list. It renders weight records or expense records,
 * each with a delete action bound to the shared onDelete state.
 */
package app.records

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.RecordStateAction
import app.records.ComposeRecordScreens.WeightRecordItem
import app.screens.ExpenseRecordItem
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.WeightRecord

fun WeightRecordListItems(
    items: List<Any?>,
    onDelete: MutableState<*>,
    variant: Int
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (variant == 0) {
        // Variant 0 expects every element to be a WeightRecord, and any other element type makes
        // this cast throw.
        val item = items[index] as WeightRecord
        // Because it is keyed on the item, the action is built once per record and rebuilt only
        // when the record at this index changes.
        val deleteAction = remember(item) { RecordStateAction(item, onDelete, 2) }
        WeightRecordItem(item, deleteAction)
    } else {
        // Any non-zero variant treats the elements as ExpenseRecord, drawn full width with
        // horizontal padding and a bottom gap between items.
        val item = (items[index] as ExpenseRecord)
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp)
        val deleteAction = remember(item) { RecordStateAction(item, onDelete, 7) }
        ExpenseRecordItem(modifier, item, deleteAction)
    }
}
