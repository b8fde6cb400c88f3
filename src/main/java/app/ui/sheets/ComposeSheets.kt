/*
 * Adds two composables to the ComposeSheets JVM facade, which other files also contribute to
 * through @JvmMultifileClass. Each passes its state, optional effect or event, back callback and
 * event sink straight through.
 */
@file:JvmName("ComposeSheets")
@file:JvmMultifileClass

package app.ui.sheets

import androidx.compose.runtime.Composable
import app.records.SupplierUiState
import app.records.UiEvent
import app.records.WeightRecordsContent
import app.records.WeightRecordsScreenUIState
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerContent
import ui.addcustomer.AddCustomerEffect
import ui.addcustomer.AddCustomerEvent
import ui.addcustomer.AddCustomerUiState

/*
 * Screens for given states, under the facade name that the compiled-form restart lambdas call
 * (app.ui.composables.ComposableBlockLambda kinds 4 and 5).
 */

/** The weight records list (WeightRecordsContent). */
@Composable
fun weightRecordsScreen(uiState: WeightRecordsScreenUIState, event: SupplierUiState?, onBack: () -> Unit, onEvent: (UiEvent) -> Unit) {
    // The argument order is unchanged, and a null event reaches WeightRecordsContent as null.
    WeightRecordsContent(uiState, event, onBack, onEvent)
}

/** The add-customer form (AddCustomerContent). */
@Composable
fun addCustomerScreen(state: AddCustomerUiState, effect: AddCustomerEffect?, onBack: () -> Unit, onEvent: (AddCustomerEvent) -> Unit) {
    // This is the same pass-through, and a null effect is forwarded as it is.
    AddCustomerContent(state, effect, onBack, onEvent)
}
