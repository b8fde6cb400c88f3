package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.records.ComposeRecordScreens
import com.prirarix.app.models.ExpenseRecord

/**
 * One expense record of a records list (app.records.WeightRecordListItems): its date, category and
 * amount, with a delete button ([onDelete]), as the weight record row shows a weight record.
 */
@Composable
fun ExpenseRecordItem(modifier: Modifier, record: ExpenseRecord, onDelete: () -> Unit) {
    ComposeRecordScreens.RecordCard(
        modifier, record.date?.toInstant(),
        listOf("Category" to (record.expenseCategoryName ?: ""), "Amount" to record.amount.toString()), onDelete
    )
}
