/*
 * Carries one message text as a SaleRecordUiState case compared by value.
 */
package app.sales

data class ShowSnackBar(val message: String) : SaleRecordUiState()
