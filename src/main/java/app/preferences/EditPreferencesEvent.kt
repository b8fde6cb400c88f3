package app.preferences

/**
 * An input of the edit-preferences form; each kind stands on its own in this package
 * (SetWeightUnit, SetTraySize, SetEggWeight, SetCurrency, SavePreferences, ResetEffect).
 */
abstract class EditPreferencesEvent
