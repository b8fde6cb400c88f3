/*
 * Holds two small composables. The first places a labelled value row in a Column, and the second
 * places a health record's card in a Box with a delete icon button that calls onDelete. Both put
 * the modifier on their outer container and pass the rest through.
 */
@file:JvmName("SaleEditHelper")

package edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.records.LabeledCardContent
import com.prirarix.app.models.HealthRecord

/*
 * Composables under the facade name that the compiled-form restart lambdas call
 * (app.healthrecord.ui.ComposableTextWrapper kind 0, ComposableArgsWrapper kind 0).
 */

/** A label and its value in one row (LabeledCardContent's row layout). */
@Composable
fun LabeledValueRow(modifier: Modifier, label: String, value: String) {
    Column(modifier) {
        LabeledCardContent(label, value, 1)()
    }
}

/** A health record's card (the health events list's HealthRecordCard) with a delete button. */
@Composable
fun HealthRecordCard(modifier: Modifier, record: HealthRecord, onDelete: () -> Unit) {
    Box(modifier) {
        // The card is given the Context read from LocalContext during composition, and the delete
        // button goes in as the card's content lambda.
        com.prirarix.app.ui.health.list.HealthRecordCard(record, LocalContext.current) {
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete") }
        }
    }
}
