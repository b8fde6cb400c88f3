/*
 * Gathers the weight records sheets into one ComposeSheets class on the JVM. The header icon is
 * the auto-mirrored back arrow, which points the other way in right-to-left layouts. SheetSection
 * shows the records list and SheetRow the add-record form; each takes the back callback its caller
 * gives. inputField is not itself composable: it passes its arguments, the explicit Composer, the
 * changed flags and the defaults mask to InputField in app.sheets' ComposeSheets.
 */
@file:JvmName("ComposeSheets")

package sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
    // The back callback reaches the list screen as is, with no wrapping.
    WeightRecordsScreen(onBack)
}

/** The add weight record form (AddWeightRecordScreen); ComposableSectionWrapper kind 2. */
@Composable
fun SheetRow(onBack: () -> Unit) {
    // Likewise, the form receives the same callback unchanged.
    AddWeightRecordScreen(onBack)
}

/**
 * The labelled text field (app.compose.common.InputField: label, supporting text, value,
 * placeholder, onValueChange, isError, keyboard type) under the name that its restart lambda,
 * app.ui.composables2.FormFieldLambda, calls with the explicit Composer; each argument passed on
 * unchanged.
 */
fun inputField(
    modifier: Modifier?, label: String, supportingText: String?, value: String, placeholder: String,
    onValueChange: (String) -> Unit, isError: Boolean, keyboardType: Int, composer: Composer, changed: Int, defaults: Int,
) = app.sheets.ComposeSheets.InputField(modifier, label, supportingText, value, placeholder, onValueChange, isError, keyboardType,
    composer, changed, defaults)
