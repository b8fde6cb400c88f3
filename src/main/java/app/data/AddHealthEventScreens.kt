/*
 * Thin composable entry points that forward their arguments to the sale form, a full-width save
 * button and the sale detail screen. With SelectField.kt this file shares the JVM facade class
 * AddHealthEventKt, so both must keep the same JvmName and JvmMultifileClass annotations.
 */
@file:JvmName("AddHealthEventKt")
@file:JvmMultifileClass

package app.data

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.addevent.SaveButtonContent
import app.sale.action.AddSaleUiState
import app.sale.action.UiEvent
import app.sales.detail.SaleDetailViewModel
import com.prirarix.app.ui.dashboard.sales.add.AddEditSaleContent

/*
 * Screens for given states, under the facade name that the compiled-form restart lambdas call
 * (app.ui.composables.ComposableBlockLambda kind 8).
 */

/** The sale form (AddEditSaleContent); back and a finished save call [goBackScreen]. */
@Composable
fun addSaleScreen(state: AddSaleUiState, message: UiEvent?, onEvent: (Any?) -> Any?, goBackScreen: (Boolean) -> Unit) {
    AddEditSaleContent(state, message, onEvent, goBackScreen)
}

/**
 * The health event form's save button, under the name that its restart lambda calls
 * (app.actions.ComposeContentLambda kind 0): enabled as [enabled] says, [onClick] on a tap.
 */
@Composable
fun ActionContent(enabled: Boolean, onClick: () -> Unit) {
    // Padding comes before fillMaxWidth, so the button spans the width less 16 dp on each side,
    // with 16 dp above and below.
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.padding(16.dp).fillMaxWidth()) {
        // The button's RowScope is passed on so the label lays out inside the button's row.
        SaveButtonContent(this)
    }
}

/** The sale detail screen (SaleDetailActivity's) with its view model given, as ScreenContentInvoker kind 10 restarts it. */
@Composable
fun SaleDetailScreen(onBackPress: () -> Unit, viewModel: SaleDetailViewModel) =
    com.prirarix.app.ui.dashboard.sales.detailscreen.SaleDetailScreen(onBackPress, viewModel)
