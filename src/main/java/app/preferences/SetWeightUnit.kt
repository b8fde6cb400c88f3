/*
 * Edit event carrying a new weight unit for the draft state.
 */
package app.preferences

data class SetWeightUnit(
    val weightUnit: String,
) : EditPreferencesEvent()
