/*
 * Builds the add-sale form as a LazyColumn body: invoke registers one item per row on the given
 * LazyListScope, so the row order on screen is exactly the order of the scope.item calls. Rows
 * come from SaleFormLambda, chosen by its first argument, plus the customer and flock selectors
 * and the animated due-payment section.
 */
package app.sale.action

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Content of the sale form's LazyColumn: adds each form row as its own item, in display order.
 */
class LazyColumnContent(
    private val state: AddSaleUiState,
    private val onEvent: (SaleAction) -> Unit,
    private val pickerLauncher: ManagedActivityResultLauncher<*, *>,
    private val context: Context,
    private val exportLauncher: ManagedActivityResultLauncher<*, *>,
    private val importLauncher: ManagedActivityResultLauncher<*, *>,
) :
    (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        val currentState = state
        val currentOnEvent = onEvent
        val currentPickerLauncher = pickerLauncher
        val currentContext = context
        val currentExportLauncher = exportLauncher
        val currentImportLauncher = importLauncher
        // SaleFormLambda numbers run 12 to 24 by twos, then 1 to 11 by twos; the list follows call
        // order, not numeric order, so reordering rows means moving these calls.
        scope.item { SaleFormLambda(12, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item {
            SelectionFieldContent(
                currentState,
                currentPickerLauncher,
                currentContext,
                0
            )
        }
        scope.item { SaleFormLambda(14, currentState, currentOnEvent)(this, currentComposer, 0) }
        // Kind 2 shows the flock selector only after a customer is chosen, and it receives the
        // export launcher, not the picker launcher that the customer field above uses.
        scope.item {
            SelectionFieldContent(
                currentState,
                currentExportLauncher,
                currentContext,
                2
            )
        }
        scope.item { SaleFormLambda(16, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(18, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(20, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(22, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(24, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(1, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(3, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(5, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(7, currentState, currentOnEvent)(this, currentComposer, 0) }
        scope.item { SaleFormLambda(9, currentState, currentOnEvent)(this, currentComposer, 0) }
        // The import launcher is used only here, passed through the due-payment section to its
        // NavSectionContent.
        scope.item {
            AnimatedSectionContent(
                currentState,
                currentContext,
                currentOnEvent,
                currentImportLauncher,
                1
            )
        }
        scope.item { SaleFormLambda(11, currentState, currentOnEvent)(this, currentComposer, 0) }
    }
}
