@file:JvmName("AddHealthEventKt")
@file:JvmMultifileClass

package app.data

import androidx.compose.runtime.Composable
import app.sale.action.AddSaleUiState
import app.sale.action.SaleAction
import app.sale.action.UiEvent
import com.prirarix.app.ui.dashboard.sales.add.AddEditSaleContent

/*
 * Screens for given states, under the facade name that the compiled-form restart lambdas call
 * (app.ui.composables.ComposableBlockLambda kind 8).
 */

/** The sale form (AddEditSaleContent); back and a finished save call [goBackScreen] with false. */
@Composable
fun addSaleScreen(state: AddSaleUiState, message: UiEvent?, onEvent: (SaleAction) -> Unit, goBackScreen: (Boolean) -> Unit) {
    AddEditSaleContent(state, message, onEvent) { goBackScreen(false) }
}
