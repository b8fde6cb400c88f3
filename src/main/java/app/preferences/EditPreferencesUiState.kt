/*
 * Holds the editable preference values, each defaulted until stored preferences load.
 */
package app.preferences

data class EditPreferencesUiState(
    val farmId: String? = null,
    val weightUnit: String = "kg",
    val traySize: Int = 30,
    val currency: String = "$",
    val eggWeightInGram: Int = 60,
)
