/*
 * Draws an expense as a shared record card with its date and two labelled fields.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.records.ComposeRecordScreens
import com.prirarix.app.models.ExpenseRecord

/**
 * One expense record of a records list (app.records.WeightRecordListItems): its date, category and
 * amount. The list opens a tapped record for editing; [onSelect], the row's RecordStateAction, is
 * not drawn as a button, as the list has no delete for expenses.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ExpenseRecordItem(modifier: Modifier, record: ExpenseRecord, onSelect: () -> Unit) {
    // The amount is printed with toString and no currency, e.g. 12.5 as "12.5". A missing category
    // prints empty, and a missing date is passed on as null.
    ComposeRecordScreens.RecordCard(
        modifier, record.date?.toInstant(),
        listOf("Category" to (record.expenseCategoryName ?: ""), "Amount" to record.amount.toString()), null
    )
}
