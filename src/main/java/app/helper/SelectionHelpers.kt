/*
 * Reports whether an edited sale is still waiting for its customer or flock lookup to fill the
 * form state.
 */
package app.helper

import app.sale.action.AddSaleUiState

/**
 * True while a sale being edited has not yet brought back its customer or, when it names one, its
 * flock: the lookups that LoadSaleCoroutine starts are still running, so the pickers wait.
 */
fun isSelectionMissing(state: AddSaleUiState): Boolean {
    // A new sale, with no older record, never waits.
    val older = state.olderSaleRecord ?: return false
    return state.customer == null || (older.flockId != null && state.flock == null)
}
