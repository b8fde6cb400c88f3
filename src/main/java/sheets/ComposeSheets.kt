@file:JvmName("ComposeSheets")

package sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.records.WeightRecordsScreen
import app.ui.addweight.AddWeightRecordScreen

/**
 * The weight records' header icon (app.records.ComposableContent's header, beside the "Weight
 * Records" title): the back arrow.
 */
val icon: ImageVector
    get() = Icons.AutoMirrored.Filled.ArrowBack

/**
 * The weight records list (WeightRecordsScreen), beside its header icon; ComposableSectionWrapper
 * kind 1.
 */
@Composable
fun SheetSection(onBack: () -> Unit) {
    WeightRecordsScreen(onBack)
}

/** The add weight record form (AddWeightRecordScreen); ComposableSectionWrapper kind 2. */
@Composable
fun SheetRow(onBack: () -> Unit) {
    AddWeightRecordScreen(onBack)
}
