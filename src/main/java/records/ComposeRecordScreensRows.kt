@file:JvmName("ComposeRecordScreens")
@file:JvmMultifileClass

package records

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.runComposable
import app.datefield.DateField
import app.records.LabeledCardContent
import java.time.Instant

/** A record's field and its value in one row (ComposableTextWrapper kind 1). */
@Composable
fun RecordRow(modifier: Modifier, label: String, value: String) {
    Column(modifier) {
        LabeledCardContent(label, value, 1)()
    }
}

/**
 * The date field (app.datefield.DateField: label, the shown date, the picked day's callback) under
 * the name that its restart lambda, app.ui.composables2.ComposableHostLambda kind 0, calls; each
 * argument passed on unchanged.
 */
fun recordField(modifier: Modifier, label: String, value: String, onDateChange: (Instant) -> Unit, composer: Composer, changed: Int) {
    runComposable(composer) { DateField(modifier, label, value, onDateChange) }
}
