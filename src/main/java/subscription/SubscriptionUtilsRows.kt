@file:JvmName("SubscriptionUtils")
@file:JvmMultifileClass

package subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.records.LabeledCardContent
import app.util.formatDatePart
import com.google.firebase.Timestamp
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * A plan's date under its label (ComposeInvoker's last kind), day.month.year; [variant] picks
 * LabeledCardContent's layout.
 */
@Composable
fun SubscriptionRow(date: Timestamp, label: String, variant: Int) {
    val time = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
    Column {
        LabeledCardContent(label, "${formatDatePart(time.dayOfMonth)}.${formatDatePart(time.monthValue)}.${time.year}", variant)()
    }
}
