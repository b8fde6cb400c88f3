/*
 * Shows a snackbar for ShowSnackBar events and ignores all others, then reports SupplierCancel
 * once it is dismissed.
 */
package app.records

import androidx.compose.material3.SnackbarHostState

suspend fun SnackBarEffectCollector(
    event: SupplierUiState,
    host: SnackbarHostState,
    onResult: (SupplierCancel) -> Unit
) {
    val value = event
    if (value !is ShowSnackBar) return

    host.showSnackbar(value.message)

    onResult(SupplierCancel)
}
