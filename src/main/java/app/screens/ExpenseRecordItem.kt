package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.records.LabeledCardContent
import app.util.formatDatePart
import com.prirarix.app.models.ExpenseRecord
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * One expense record of a records list (app.records.WeightRecordListItems): its date, category and
 * amount, with a delete button ([onDelete]), as the weight record row shows a weight record.
 */
@Composable
fun ExpenseRecordItem(modifier: Modifier, record: ExpenseRecord, onDelete: () -> Unit) {
    Card(modifier = modifier) {
        val date = record.date?.toInstant()?.let {
            val time = LocalDateTime.ofInstant(it, ZoneId.systemDefault())
            "${formatDatePart(time.dayOfMonth)}.${formatDatePart(time.monthValue)}.${time.year}"
        } ?: ""
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                LabeledCardContent("Date", date, 1)()
                LabeledCardContent("Category", record.expenseCategoryName ?: "", 1)()
                LabeledCardContent("Amount", record.amount.toString(), 1)()
            }
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
        }
    }
}
