@file:JvmName("ComposeRecordScreens")
@file:JvmMultifileClass

package records

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.records.LabeledCardContent

/** A record's field and its value in one row (ComposableTextWrapper kind 1). */
@Composable
fun RecordRow(modifier: Modifier, label: String, value: String) {
    Column(modifier) {
        LabeledCardContent(label, value, 1)()
    }
}
