/*
 * Edit event carrying a new currency string for the draft state.
 */
package app.preferences

data class SetCurrency(
    val currency: String,
) : EditPreferencesEvent()
