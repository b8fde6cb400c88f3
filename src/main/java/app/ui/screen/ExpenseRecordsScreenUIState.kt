/*
 * Holds two nullable ids, null by default, and a record list that defaults to empty.
 */
package app.ui.screen

data class ExpenseRecordsUiState(
    val farmId: String? = null,
    @JvmField val flockHexId: String? = null,
    val records: List<Any> = emptyList()
)
